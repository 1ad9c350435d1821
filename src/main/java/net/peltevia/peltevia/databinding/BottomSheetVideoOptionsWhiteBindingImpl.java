/*
 * Binds a bottom sheet of video options to a VideoOptionViewModel and hides views when the model's
 * full-screen or landscape LiveData is true. The constructor maps four included switch-row
 * bindings from the inflated tree, and invalidation, pending checks, lifecycle owners and binding
 * passes are then forwarded to them. Changes to the view model, its two LiveData or the included
 * bindings set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * recomputes visibility only for the views those bits affect, then runs each included binding. A
 * click on the first switch row reaches the view model's onClick through mCallback6.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import net.peltevia.peltevia.generated.callback.OnClickListener;

public class BottomSheetVideoOptionsWhiteBindingImpl extends BottomSheetVideoOptionsWhiteBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 1 contains four includes of the same switch layout, and their bindings land in
     * slots 6 through 9 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two views that are found only by id go to slots 10 and 11, so the array needs 12 slots (0 to
     * 11).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 12 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"view_white_setting_switch", "view_white_setting_switch", "view_white_setting_switch", "view_white_setting_switch"},
                new int[] {6, 7, 8, 9},
                new int[] {net.peltevia.peltevia.R.layout.r3, net.peltevia.peltevia.R.layout.r3,
                net.peltevia.peltevia.R.layout.r3, net.peltevia.peltevia.R.layout.r3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.ob, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.aa, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public BottomSheetVideoOptionsWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array using the two static tables;
        // the private constructor then picks each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetVideoOptionsWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, which matches cases 0 to 5 in
        // onFieldChange. The casts must follow the superclass parameter order, so for example slot
        // 9 becomes the first switch binding.
        super(bindingComponent, root, 6
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[9]
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[7]
            , (android.view.View) bindings[3]
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Registering each included binding as contained lets its changes and rebinds pass through
        // this binding.
        setContainedBinding(this.optionOneSwitch);
        setContainedBinding(this.optionTwoSwitch);
        // The views were already located by mapBindings, so the tag they carried from the layout
        // is cleared here.
        this.optionOne.setTag(null);
        setContainedBinding(this.optionThreeSwitch);
        this.optionThree.setTag(null);
        this.optionTwo.setTag(null);
        // mboundView1 holds slot 0 (the root) and mboundView2 holds slot 1.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        setContainedBinding(this.optionFourSwitch);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Schedules the first full bind, which sets every visibility and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x80 is inside every mask that
                // executeBindings tests (0xe2, 0xe0, 0x1e0, 0x80), so a full pass recomputes
                // everything.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their own views are fully re-bound on the
        // same pass.
        optionThreeSwitch.invalidateAll();
        optionTwoSwitch.invalidateAll();
        optionFourSwitch.invalidateAll();
        optionOneSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or any of the four included bindings still has work
        // queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionThreeSwitch.hasPendingBindings()) {
            return true;
        }
        if (optionTwoSwitch.hasPendingBindings()) {
            return true;
        }
        if (optionFourSwitch.hasPendingBindings()) {
            return true;
        }
        if (optionOneSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        optionThreeSwitch.setLifecycleOwner(lifecycleOwner);
        optionTwoSwitch.setLifecycleOwner(lifecycleOwner);
        optionFourSwitch.setLifecycleOwner(lifecycleOwner);
        optionOneSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 is accepted. Any other id returns false and leaves the model
        // unchanged, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.VideoOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.VideoOptionViewModel ViewModel) {
        // The field is written before bit 0x40 is set, so the pass that follows reads the new
        // model. A null model leaves both LiveData unregistered and unboxes them as false, making
        // all bound views VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2, 3 and 4 are the included switch bindings. Ids 1 and 5 are the LiveData
        // that executeBindings registers through updateLiveDataRegistration. An unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchBinding0((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSwitchBinding2((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
            case 3 :
                return onChangeSwitchBinding3((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
            case 4 :
                return onChangeSwitchBinding4((net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding) object, fieldId);
            case 5 :
                return onChangeLiveData5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeSwitchBinding0(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding SwitchBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the full-screen LiveData, and its bit 0x2 lies inside mask 0xe2, so only the
     * full-screen-driven visibilities are recomputed.
     */
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchBinding2(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding SwitchBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchBinding3(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding SwitchBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchBinding4(net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding SwitchBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is the landscape LiveData, and bit 0x20 lies inside both 0xe2 and 0xe0, so both the
     * combined and the landscape-only visibilities are recomputed.
     */
    private boolean onChangeLiveData5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFullScreenLiveData1 = null;
        java.lang.Boolean viewModelIsFullScreen1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLandScapeLiveData = null;
        java.lang.Boolean viewModelIsLandScape = null;
        // A local copy means one pass uses a single model even if setViewModel runs at the same
        // time.
        net.peltevia.peltevia.viewModel.VideoOptionViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreen1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScapeViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScape = false;

        // This runs when the full-screen value, the landscape value, the model or the all bit is
        // dirty.
        if ((dirtyFlags & 0xe2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFullScreen
                    viewModelIsFullScreenLiveData1 = viewModel.isFullScreen();
                }
                // This re-points observation of field 1 to the current LiveData; passing null
                // drops it. With a null LiveData, safeUnbox(null) gives false.
                updateLiveDataRegistration(1, viewModelIsFullScreenLiveData1);


                if (viewModelIsFullScreenLiveData1 != null) {
                    // read viewModel.isFullScreen.getValue()
                    viewModelIsFullScreen1 = viewModelIsFullScreenLiveData1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFullScreen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreen1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFullScreen1);
            if((dirtyFlags & 0xe2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreen1) {
                        // Bit 0x200 records that full screen is true and bit 0x100 that it is
                        // false. Bit 0x100 later forces a landscape read, because the false branch
                        // of the combined visibility depends on landscape.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Landscape is read here only if the model, the landscape value or the all bit
                // changed. A change to full screen alone skips this block.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isLandScape
                            viewModelIsLandScapeLiveData = viewModel.isLandScape();
                        }
                        updateLiveDataRegistration(5, viewModelIsLandScapeLiveData);


                        if (viewModelIsLandScapeLiveData != null) {
                            // read viewModel.isLandScape.getValue()
                            viewModelIsLandScape = viewModelIsLandScapeLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLandScape.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScape = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLandScape);
                    if((dirtyFlags & 0x1e0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScape) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLandScape.getValue()) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScapeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScape) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // This covers a change to full screen alone. For example, dirty is 0x2 and isFullScreen
        // becomes false: bit 0x100 is set, the 0xe0 test fails, and landscape is read here. If
        // landscape is true, the combined result becomes GONE.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLandScape
                    viewModelIsLandScapeLiveData = viewModel.isLandScape();
                }
                updateLiveDataRegistration(5, viewModelIsLandScapeLiveData);


                if (viewModelIsLandScapeLiveData != null) {
                    // read viewModel.isLandScape.getValue()
                    viewModelIsLandScape = viewModelIsLandScapeLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLandScape.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScape = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLandScape);
            if((dirtyFlags & 0x1e0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScape) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLandScape.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScapeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScape) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Full screen true gives GONE; otherwise landscape true gives GONE; otherwise VISIBLE. For
        // example, false and false gives VISIBLE, and false and true gives GONE.
        if ((dirtyFlags & 0xe2L) != 0) {



                // read safeUnbox(viewModel.isFullScreen.getValue()) ? View.GONE : the landscape visibility
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreen1) ? (android.view.View.GONE) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScapeViewGONEViewVISIBLE));
        }

        // mCallback6 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.optionOneSwitch.getRoot().setOnClickListener(mCallback6);
        }
        // Six views share the combined visibility. optionFourSwitch receives no visibility binding
        // here.
        if ((dirtyFlags & 0xe2L) != 0) {

                this.optionOneSwitch.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible);
                this.optionTwoSwitch.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible);
                this.optionOne.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible);
                this.optionThree.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible);
                this.optionTwo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible);
                this.subtitleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullScreenViewGoneViewVisible);
        }
        // optionThreeSwitch depends only on landscape. In portrait full screen it stays VISIBLE
        // while the other six views are GONE.
        if ((dirtyFlags & 0xe0L) != 0) {

                this.optionThreeSwitch.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLandScapeViewGONEViewVISIBLE);
        }
        // The included bindings run after this binding's own views; each one does work only if it
        // has pending changes.
        executeBindingsOn(optionThreeSwitch);
        executeBindingsOn(optionTwoSwitch);
        executeBindingsOn(optionFourSwitch);
        executeBindingsOn(optionOneSwitch);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click is forwarded only while a view model is set; with a null model it is dropped.
        // sourceId does not affect the result.
        net.peltevia.peltevia.viewModel.VideoOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0, 2, 3, 4 (0x1L, 0x4L, 0x8L, 0x10L): included switch bindings
        flag 1 (0x2L): viewModel.isFullScreen
        flag 5 (0x20L): viewModel.isLandScape
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all
        flag 8 (0x100L): viewModel.isFullScreen is false
        flag 9 (0x200L): viewModel.isFullScreen is true
        flag 10 (0x400L): viewModel.isLandScape is false
        flag 11 (0x800L): viewModel.isLandScape is true
    flag mapping end*/
}
