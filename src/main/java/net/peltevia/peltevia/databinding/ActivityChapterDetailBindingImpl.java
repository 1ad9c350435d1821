/*
 * Binds a chapter detail screen to a ChapterDetailViewModel and a ChapterAdapter. It maps the
 * inflated views into fields, watches two LiveData values of the view model and turns their
 * changes into visibility updates, and routes seven click listeners back to view model methods.
 * Setters and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. A full
 * invalidation, done once at construction, also installs the click listeners and the toolbar
 * background, which no other bit touches.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.base.BaseViewModel;

/**
 * Implements the Listener callback so each click listener can pass its numeric source id back into
 * _internalCallbackOnClick, letting one method dispatch all seven clicks.
 */
public class ActivityChapterDetailBindingImpl extends ActivityChapterDetailBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places these views at fixed slots 12 to 23 of the array that mapBindings fills. The
        // constructor casts each slot to the type of the matching field, so a slot number here
        // must agree with the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.G3, 12);
        sViewsWithIds.put(R.id.i4, 13);
        sViewsWithIds.put(R.id.p8, 14);
        sViewsWithIds.put(R.id.K, 15);
        sViewsWithIds.put(R.id.J1, 16);
        sViewsWithIds.put(R.id.Ya, 17);
        sViewsWithIds.put(R.id.Y1, 18);
        sViewsWithIds.put(R.id.V4, 19);
        sViewsWithIds.put(R.id.G7, 20);
        sViewsWithIds.put(R.id.D4, 21);
        sViewsWithIds.put(R.id.E4, 22);
        sViewsWithIds.put(R.id.e4, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public ActivityChapterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, enough for the views at 0 to 11 plus the id-mapped views at 12 to
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChapterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots. Slot 0 watches viewModel.hintVisible and slot 1
        // watches viewModel.startEnabled, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Each view that carries a binding has its tag cleared once it has been mapped; together
        // these calls cover every slot from 0 to 11.
        this.chapterAction.setTag(null);
        this.chapterList.setTag(null);
        this.chapterLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.pageText.setTag(null);
        this.overlayView.setTag(null);
        this.textAction.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback15 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback13 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback11 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback12 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback10 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        // Runs after the listeners exist, so the first pass can attach them. It also replaces the
        // all-ones initial value of mDirtyFlags with the single full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 is part of every view-group mask that
                // executeBindings checks (0x1b, 0x19, 0x14 and 0x10), so the next pass still
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter, a LiveData change or invalidateAll has set a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 15 select adapter and viewModel. Any other id changes nothing and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setAdapter((net.peltevia.peltevia.adpater.ChapterAdapter) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.ChapterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable net.peltevia.peltevia.adpater.ChapterAdapter Adapter) {
        // The field is written before the dirty bit so the requested pass reads the new adapter.
        // Bit 0x4 only feeds the 0x14 check that calls chapterList.setAdapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.ChapterDetailViewModel ViewModel) {
        // Bit 0x8 lies in masks 0x1b and 0x19, so the next pass re-reads both LiveData values from
        // the new view model and re-registers slots 0 and 1 on them. With a null view model both
        // values read as false, which hides chapterLock, pageText and overlayView.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for hintVisible and 1
        // for startEnabled. The helpers set the slot's dirty bit, and a true result lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHintVisible, int fieldId) {
        // Only fieldId 0, the id used for a whole-value change, sets bit 0x1. Any other fieldId
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartEnabled, int fieldId) {
        // Follows the same rule as hintVisible but sets bit 0x2. Only mask 0x1b includes that bit,
        // so a startEnabled change updates pageText and overlayView but not chapterLock.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one adapter and
        // one view model.
        net.peltevia.peltevia.adpater.ChapterAdapter adapter = mAdapter;
        net.peltevia.peltevia.viewModel.ChapterDetailViewModel viewModel = mViewModel;
        int viewModelStartEnabledVisibility = 0;
        // The color resource is resolved only on a full invalidation. In other passes it stays 0,
        // but it is never applied then, because toolBar is updated only under the same 0x10 bit.
        int toolBarColorRes = (dirtyFlags & 0x10L) != 0 ? R.color.c : 0;
        MutableLiveData<Boolean> viewModelHintVisible = null;
        Boolean viewModelHintVisibleValue;
        boolean viewModelStartEnabled;
        int viewModelHintVisibleVisibility;

        // Mask 0x1b covers hintVisible, startEnabled, viewModel and full invalidation. Mask 0x19
        // narrows this to the inputs chapterLock depends on by leaving out startEnabled.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.hintVisible
                viewModelHintVisible = (viewModel != null) ? viewModel.getHintVisible() : null;
                // Registering slot 0 here keeps the binding observing whichever hintVisible
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelHintVisible);

                // read viewModel.hintVisible.getValue()
                viewModelHintVisibleValue = (viewModelHintVisible != null) ? viewModelHintVisible.getValue() : null;
                // safeUnbox turns a missing view model, a missing LiveData or an unset value into
                // false.
                boolean viewModelHintVisibleBoolean = safeUnbox(viewModelHintVisibleValue);
                if ((dirtyFlags & 0x400L) != 0) {
                    if (viewModelHintVisibleBoolean) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelHintVisibleBoolean) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // chapterLock follows hintVisible directly: true gives VISIBLE and false gives
                // GONE.
                viewModelHintVisibleVisibility = viewModelHintVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelHintVisibleVisibility = 0;
                viewModelHintVisible = null;
                viewModelHintVisibleValue = null;
            }

            // read viewModel.startEnabled
            LiveData<Boolean> viewModelStartEnabledData = (viewModel != null) ? viewModel.getStartEnabled() : null;
            updateLiveDataRegistration(1, viewModelStartEnabledData);

            // read viewModel.startEnabled.getValue()
            viewModelStartEnabled = safeUnbox((viewModelStartEnabledData != null) ? viewModelStartEnabledData.getValue() : null);
            // Bit 0x400 records that startEnabled is true; that bit is what enables the second
            // hintVisible read below.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelStartEnabled) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            viewModelStartEnabled = false;
            viewModelHintVisibleVisibility = 0;
            viewModelHintVisibleValue = null;
        }

        // only needed when startEnabled is true: pageText is shown while the hint is hidden
        long startEnabledTrueFlag = dirtyFlags & 0x400L;
        int viewModelHintVisibleInverseVisibility;
        if (startEnabledTrueFlag != 0) {
            LiveData<Boolean> viewModelHintVisibleData = (viewModel != null) ? viewModel.getHintVisible() : viewModelHintVisible;
            updateLiveDataRegistration(0, viewModelHintVisibleData);
            boolean viewModelHintVisibleBoolean = safeUnbox((viewModelHintVisibleData != null) ? viewModelHintVisibleData.getValue() : viewModelHintVisibleValue);
            if (startEnabledTrueFlag != 0) {
                if (viewModelHintVisibleBoolean) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelHintVisibleBoolean) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // This is the inverse of the chapterLock rule: with startEnabled true, hintVisible
            // true gives GONE and hintVisible false gives VISIBLE.
            viewModelHintVisibleInverseVisibility = viewModelHintVisibleBoolean ? View.GONE : View.VISIBLE;
        }
        else {
            viewModelHintVisibleInverseVisibility = 0;
        }

        long visibilityFlags = 0x1bL & dirtyFlags;
        if (visibilityFlags != 0) {
            // Worked cases: startEnabled false gives GONE whatever hintVisible is. startEnabled
            // true with hintVisible false gives VISIBLE. Both true gives GONE while chapterLock
            // becomes VISIBLE, so after a pass pageText and chapterLock are not both VISIBLE.
            viewModelStartEnabledVisibility = viewModelStartEnabled ? viewModelHintVisibleInverseVisibility : View.GONE;
        }

        // Listeners and the toolbar background are set only on full invalidation. The click
        // callbacks look up mViewModel when clicked, so they need no rebinding when the view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.chapterAction.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback10);
            this.pageText.setOnClickListener(mCallback13);
            this.textAction.setOnClickListener(mCallback9);
            net.peltevia.peltevia.util.BindingAdapterKt.setBackgroundRes(this.toolBar, toolBarColorRes);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on an adapter change or a full invalidation. A null adapter is passed to the
            // RecyclerView as it is.
            this.chapterList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.chapterLock.setVisibility(viewModelHintVisibleVisibility);
        }
        if (visibilityFlags != 0) {
            // pageText and overlayView share one computed visibility, so after each pass they are
            // either both shown or both hidden.
            this.pageText.setVisibility(viewModelStartEnabledVisibility);
            this.overlayView.setVisibility(viewModelStartEnabledVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Each case reads mViewModel at click time and does nothing if none is bound. Source 1
            // comes from mboundView2 and source 6 from chapterAction, and both call
            // onKeyButtonClick.
            case 1: {
                net.peltevia.peltevia.viewModel.ChapterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onKeyButtonClick();
                }
                break;
            }
            // Source 2 comes from pageText. It is the only click that passes its view on to the
            // view model.
            case 2: {
                net.peltevia.peltevia.viewModel.ChapterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStartClick(callbackArg_0);
                }
                break;
            }
            // Sources 3, 4 and 5 come from mboundView6, mboundView7 and mboundView8. The cast back
            // to ChapterDetailViewModel holds because mViewModel is declared with that type.
            case 3: {
                // Cases 3 to 5 all close the screen, and three different views lead here.
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ((net.peltevia.peltevia.viewModel.ChapterDetailViewModel) viewModel).onCloseClick();
                }
                break;
            }
            case 4: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ((net.peltevia.peltevia.viewModel.ChapterDetailViewModel) viewModel).onCloseClick();
                }
                break;
            }
            case 5: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ((net.peltevia.peltevia.viewModel.ChapterDetailViewModel) viewModel).onCloseClick();
                }
                break;
            }
            case 6: {
                net.peltevia.peltevia.viewModel.ChapterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onKeyButtonClick();
                }
                break;
            }
            // Source 7 comes from textAction and also calls onCloseClick, making four views that
            // lead to that method.
            case 7: {
                net.peltevia.peltevia.viewModel.ChapterDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintVisible
        flag 1 (0x2L): viewModel.startEnabled
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (invalidateAll)
        flags 5-10 (0x20L-0x400L): branch results of viewModel.hintVisible and viewModel.startEnabled
    flag mapping end*/
}
