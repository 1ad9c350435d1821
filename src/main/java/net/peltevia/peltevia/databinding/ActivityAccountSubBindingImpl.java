/*
 * Connects an AccountViewModel to the views of its layout. Five LiveData values from the model
 * drive text and visibility, and clicks and text edits are passed back to model methods. A dirty
 * mask records what changed: bits 0x01 to 0x10 stand for the five observed LiveData slots, 0x20
 * for a new view model and 0x40 for a full invalidation. onFieldChange and setViewModel set bits
 * and ask for a rebind. executeBindings then takes and clears the mask under the lock, re-reads
 * only the values whose bits are set and updates only the affected views.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.generated.callback.OnTextChanged;
import net.peltevia.peltevia.viewModel.AccountViewModel;

public class ActivityAccountSubBindingImpl extends ActivityAccountSubBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each callback carries a fixed id that _internalCallbackOnClick or
     * _internalCallbackOnTextChanged switches on. The numbers in the field names differ from those
     * ids; for example, mCallback12 uses id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;

    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback15;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40
     * alone. It is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback16;

    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 19 of the bindings array. The views in slots 0 to 7 are not
        // listed here; their tags are cleared in the constructor once they are held in fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ya, 8);
        sViewsWithIds.put(R.id.c3, 9);
        sViewsWithIds.put(R.id.b3, 10);
        sViewsWithIds.put(R.id.r6, 11);
        sViewsWithIds.put(R.id.p6, 12);
        sViewsWithIds.put(R.id.q6, 13);
        sViewsWithIds.put(R.id.ac, 14);
        sViewsWithIds.put(R.id.cc, 15);
        sViewsWithIds.put(R.id.H3, 16);
        sViewsWithIds.put(R.id.refer_input, 17);
        sViewsWithIds.put(R.id.refer_line, 18);
        sViewsWithIds.put(R.id.refer_button, 19);
    }

    /**
     * mapBindings fills the array from the inflated tree, and the private constructor below picks
     * each view out of it by slot.
     */
    public ActivityAccountSubBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, indexes 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        // The field is written before the lock is taken. The 0x20 bit then makes every LiveData
        // block in executeBindings run, because each of their masks (0x61, 0x62, 0x64, 0x68, 0x70)
        // includes it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        // 15 is the binding id of the viewModel variable
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id this binding accepts. Any other id returns false, telling the
        // caller the value was not applied.
        if (15 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long l = 0;
        String s = null;
        int i = 0;
        String s2 = null;
        String s3 = null;
        int i2 = 0;
        // The mask is copied and cleared in one locked step. Changes that arrive during this pass
        // therefore set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountViewModel viewModel = this.mViewModel;
        // 0x7f is the union of the five LiveData bits, the view-model bit 0x20 and the
        // full-invalidate bit 0x40. Each block below tests its own bit together with 0x20 and
        // 0x40.
        if ((0x7fL & l) != 0) {
            // Example: when only the username LiveData changes, onHeaderDataChanged sets 0x01, so
            // l is 0x01. Only this block matches, and below only inputField's text is set.
            if ((l & 0x61L) != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.usernameData() : null;
                // Replaces whatever was observed in slot 0 with the current model's LiveData, or
                // with nothing when there is no model. Changes from a replaced model therefore
                // stop reaching this binding.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    s = liveData.getValue();
                } else {
                    s = null;
                }
            }
            if ((l & 0x62L) != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.errorMessage() : null;
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    s3 = liveData.getValue();
                } else {
                    s3 = null;
                }
            }
            if ((l & 0x64) != 0) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.usernameEditable() : null;
                this.updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a missing or null Boolean into false, so without a model
                // valueView keeps visibility 0 (VISIBLE).
                boolean z = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((l & 0x64) != 0) {
                    // The bits added here (0x80 to 0x400) lie outside every mask tested later in
                    // this method, so they do not change which views are updated.
                    if (z) {
                        l |= 0x400;
                    } else {
                        l |= 0x200;
                    }
                }
                // 8 is View.GONE, so an editable username hides valueView. Otherwise i2 stays 0,
                // which is View.VISIBLE.
                if (z) {
                    i2 = 8;
                }
            }
            if ((l & 0x68) != 0) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getActionButtonHidden() : null;
                this.updateLiveDataRegistration(3, liveData);
                boolean z = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((l & 0x68) != 0) {
                    if (z) {
                        l |= 0x100;
                    } else {
                        l |= 0x80;
                    }
                }
                // A true hidden flag gives actionButton GONE (8); false leaves it at 0 (VISIBLE).
                if (z) {
                    i = 8;
                }
            }
            if ((l & 0x70) != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.getLabelText() : null;
                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    s2 = liveData.getValue();
                } else {
                    s2 = null;
                }
            }
        }
        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor unless invalidateAll is called again. The refer button and refer input get
        // new lambdas each time. These lambdas read mViewModel when they fire, so they follow
        // later setViewModel calls.
        if ((l & 0x40) != 0) {
            this.iconView.setOnClickListener(this.mCallback12);
            this.actionButton.setOnClickListener(this.mCallback16);
            this.secondaryButton.setOnClickListener(this.mCallback18);
            this.titleView.setOnClickListener(this.mCallback17);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, this.mCallback15, null, null);
            this.rootLayout.setOnClickListener(this.mCallback14);
            this.referButton.setOnClickListener(v -> { if (this.mViewModel != null) this.mViewModel.onReferButtonClick(); });
            TextViewBindingAdapter.setTextWatcher(this.referInput, null, (text, start, before, count) -> { if (this.mViewModel != null) this.mViewModel.referIdData().setValue(text.toString()); }, null, null);
        }
        // Each view update uses the same mask as the read that produced its value. A view is
        // touched only when its source LiveData, the view model or a full invalidation changed.
        if ((l & 0x68) != 0) {
            this.actionButton.setVisibility(i);
        }
        if ((l & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.inputField, s);
        }
        if ((l & 0x70) != 0) {
            TextViewBindingAdapter.setText(this.labelView, s2);
        }
        if ((l & 0x62) != 0) {
            TextViewBindingAdapter.setText(this.valueView, s3);
        }
        if ((l & 0x64) != 0) {
            this.valueView.setVisibility(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x40, which on its own
            // reaches every block in executeBindings.
            this.mDirtyFlags = 0x40;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object view, int i) {
        // index is the slot given to updateLiveDataRegistration: 0 username, 1 error message, 2
        // username-editable, 3 action-button-hidden and 4 label text. Each handler sets the
        // matching bit from 0x01 to 0x10.
        switch (index) {
            case 0: {
                return this.onHeaderDataChanged((MutableLiveData<String>) view, i);
            }
            case 1: {
                return this.onSubtitleDataChanged((MutableLiveData<String>) view, i);
            }
            case 2: {
                return this.onToggleDataChanged((MutableLiveData<Boolean>) view, i);
            }
            case 3: {
                return this.onVisibilityDataChanged((MutableLiveData<Boolean>) view, i);
            }
            case 4: {
                return this.onTitleDataChanged((MutableLiveData<String>) view, i);
            }
        }
        return false;
    }

    private boolean onTitleDataChanged(MutableLiveData<String> mutableLiveData, int i) {
        // Only a change id of 0 marks the slot dirty. Any other id returns false and leaves the
        // mask alone.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onToggleDataChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityDataChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderDataChanged(MutableLiveData<String> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleDataChanged(MutableLiveData<String> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Only one text callback is created (id 4, on inputField), so callbackArg_0 is not checked.
     * The change is ignored while no model is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_0, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        AccountViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onInputTextChanged(s);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        AccountViewModel viewModel;
        // The ids match the OnClickListener instances made in the constructor: 1 root layout, 2
        // icon, 3 action button, 5 secondary button and 6 title. Any other id does nothing. Only
        // onRootClick and onSecondaryButtonClick receive the clicked view.
        switch (_internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRootClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIconClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryButtonClick(view);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTitleClick();
                }
                break;
            }
        }
    }

    /**
     * Each bindings index is tied to one parameter, so changing the slot map or the layout means
     * changing these indexes too. The 5 passed up is the number of LiveData slots handled by
     * onFieldChange.
     */
    private ActivityAccountSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (AppCompatImageView) bindings[1],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatEditText) bindings[4],
                (AppCompatTextView) bindings[2],
                (View) bindings[10],
                (AppCompatTextView) bindings[9],
                (FrameLayout) bindings[16],
                (AppCompatTextView) bindings[12],
                (View) bindings[13],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[14],
                (View) bindings[15],
                (AppCompatEditText) bindings[17],
                (View) bindings[18],
                (AppCompatButton) bindings[19]);
        // Clears the tags of the views in slots 0 to 7, rootLayout included below, once they are
        // held in fields.
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleView.setTag(null);
        this.inputField.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on the root view so that it can be found again from the view.
        this.setRootTag(root);
        // listeners
        this.mCallback12 = new OnClickListener(this, 2);
        this.mCallback17 = new OnClickListener(this, 6);
        this.mCallback15 = new OnTextChanged(this, 4);
        this.mCallback14 = new OnClickListener(this, 1);
        this.mCallback18 = new OnClickListener(this, 5);
        this.mCallback16 = new OnClickListener(this, 3);
        // Sets the mask to 0x40 and requests the first binding pass, which attaches the listeners
        // and fills every bound view.
        this.invalidateAll();
    }
}
