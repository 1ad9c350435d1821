/*
 * Binds the learning-alarm screen to a LearningAlarmViewModel. One Boolean LiveData,
 * getAlarmEnabled, switches between two opposite views, and two click listeners forward taps to
 * the view model. setViewModel and onFieldChange OR bits 0x2 and 0x1 into mDirtyFlags under a
 * lock, and invalidateAll assigns 0x4. executeBindings takes and clears those bits, re-reads the
 * LiveData and writes the views. Listeners are attached only on the full invalidation the
 * constructor starts.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.BR;
import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.LearningAlarmViewModel;

public class ActivityWhiteLearningAlarmBindingImpl extends ActivityWhiteLearningAlarmBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 5 to 11 of the 12-slot array. Slots 0 to 4 hold tagged
        // views, with toggleLayout at 4.
        sViewsWithIds.put(R.id.fb, 5);
        sViewsWithIds.put(R.id.d3, 6);
        sViewsWithIds.put(R.id.g3, 7);
        sViewsWithIds.put(R.id.h3, 8);
        sViewsWithIds.put(R.id.f3, 9);
        sViewsWithIds.put(R.id.X8, 10);
        sViewsWithIds.put(R.id.A, 11);
    }
    // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        @NonNull
        private final androidx.appcompat.widget.AppCompatImageView mboundView1;
        @NonNull
        private final androidx.appcompat.widget.AppCompatButton mboundView3;
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, the same id setViewModel reports. Other ids return
        // false.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LearningAlarmViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.LearningAlarmViewModel ViewModel) {
        // Bit 0x2 lies inside the 0x7 mask, so a new model makes the next pass re-read
        // getAlarmEnabled from it. With null, the value unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ActivityWhiteLearningAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteLearningAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only getAlarmEnabled is observed, under id 0.
        // actionLayout comes from the R.id.fb slot 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.toggleLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass both evaluates
        // alarmEnabled and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits to be cleared by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the alarm-enabled LiveData. Only a whole-object change (BR._all) sets 0x1 and
     * returns true. Other field ids report no change.
     */
    private boolean onChangeViewModelIsFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass leaves a bit for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearningAlarmViewModel viewModel = mViewModel;
        // Any of the three bits re-reads the LiveData. The defaults are never written, because the
        // write-out block below tests the same 0x7 mask.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        int mboundView2Visibility = 0;
        int toggleLayoutVisibility;
        if (viewModelDirtyFlags != 0) {
            LiveData viewModelAlarmEnabled;
            if (viewModel != null) {
                viewModelAlarmEnabled = viewModel.getAlarmEnabled();
            } else {
                viewModelAlarmEnabled = null;
            }
            // Ties field 0 to the current model's LiveData, replacing any earlier registration. A
            // null model registers null.
            updateLiveDataRegistration(0, viewModelAlarmEnabled);
            boolean alarmEnabled = ViewDataBinding.safeUnbox(viewModelAlarmEnabled != null ? (Boolean) viewModelAlarmEnabled.getValue() : null);
            if (viewModelDirtyFlags != 0) {
                if (alarmEnabled) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
            // The two views are opposite. True gives mboundView2 GONE (8) and toggleLayout VISIBLE
            // (0), while false or null gives the reverse.
            mboundView2Visibility = alarmEnabled ? 8 : 0;
            toggleLayoutVisibility = alarmEnabled ? 0 : 8;
        } else {
            toggleLayoutVisibility = 0;
        }
        // Id 1 on mboundView1 calls onBackClick and id 2 on mboundView3 calls onButtonClick. Both
        // read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.toggleLayout.setVisibility(toggleLayoutVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        net.peltevia.peltevia.viewModel.LearningAlarmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With a null view model both clicks do nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 2: {
                // viewModel.onButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel.onBackClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAlarmEnabled()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
