/*
 * Connects the video end-result screen to a LessonSubViewModel. Four Boolean LiveData values on
 * the model decide the visibility of the retry button and status text, the next button and the
 * footer, and ten click listeners route taps back to view-model methods. setViewModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then reads only the
 * LiveData whose bits are set, re-registers observers, and writes the affected views. Listeners
 * and the list divider are applied only on a full rebind (bit 0x20), which the constructor starts
 * through invalidateAll. Clicks go through _internalCallbackOnClick, which reads mViewModel at
 * click time.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import net.peltevia.peltevia.R;

public class VideoEndResultBindingImpl extends VideoEndResultBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 13 to 42 of the bindings array; slots 0 to 12 are the thirteen
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.e8, 13);
        sViewsWithIds.put(R.id.Q7, 14);
        sViewsWithIds.put(R.id.O7, 15);
        sViewsWithIds.put(R.id.N7, 16);
        sViewsWithIds.put(R.id.c8, 17);
        sViewsWithIds.put(R.id.d8, 18);
        sViewsWithIds.put(R.id.T7, 19);
        sViewsWithIds.put(R.id.Z7, 20);
        sViewsWithIds.put(R.id.W7, 21);
        sViewsWithIds.put(R.id.X7, 22);
        sViewsWithIds.put(R.id.Y7, 23);
        sViewsWithIds.put(R.id.U7, 24);
        sViewsWithIds.put(R.id.V7, 25);
        sViewsWithIds.put(R.id.S7, 26);
        sViewsWithIds.put(R.id.S1, 27);
        sViewsWithIds.put(R.id.T1, 28);
        sViewsWithIds.put(R.id.K7, 29);
        sViewsWithIds.put(R.id.J2, 30);
        sViewsWithIds.put(R.id.ka, 31);
        sViewsWithIds.put(R.id.L7, 32);
        sViewsWithIds.put(R.id.ga, 33);
        sViewsWithIds.put(R.id.ia, 34);
        sViewsWithIds.put(R.id.ja, 35);
        sViewsWithIds.put(R.id.G7, 36);
        sViewsWithIds.put(R.id.d7, 37);
        sViewsWithIds.put(R.id.V3, 38);
        sViewsWithIds.put(R.id.U3, 39);
        sViewsWithIds.put(R.id.o2, 40);
        sViewsWithIds.put(R.id.Q4, 41);
        sViewsWithIds.put(R.id.R4, 42);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views take a listener but are not exposed through VideoEndResultBinding.
     */
    private final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    private final androidx.appcompat.widget.AppCompatTextView shareText;
    private final androidx.appcompat.widget.AppCompatTextView statusText;
    private final androidx.appcompat.widget.AppCompatTextView homeText;
    private final androidx.cardview.widget.CardView cardContainer;
    private final android.widget.FrameLayout overlayFrame;
    // listeners
    private final android.view.View.OnClickListener homeClickListener;
    private final android.view.View.OnClickListener headerClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener thumbnailClickListener;
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View.OnClickListener retryClickListener;
    private final android.view.View.OnClickListener statusClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener footerClickListener;
    private final android.view.View.OnClickListener overlayClickListener;

    public VideoEndResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 slots: the thirteen views at 0 to 12 plus the thirty id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private VideoEndResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves LiveData slots 0 to 3, which
        // updateLiveDataRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[31]
            );
        // Tags are cleared on exactly the thirteen views taken from slots 0 to 12, whether they
        // are inherited fields or private ones.
        this.headerContainer.setTag(null);
        this.retryButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.thumbnailImage.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[2];
        this.cardContainer.setTag(null);
        this.overlayFrame = (android.widget.FrameLayout) bindings[3];
        this.overlayFrame.setTag(null);
        this.shareText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.shareText.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.statusText.setTag(null);
        this.homeText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.homeText.setTag(null);
        this.nextButton.setTag(null);
        this.wordList.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        // listeners
        homeClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        headerClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        closeClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        thumbnailClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 9);
        cardClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        retryClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 10);
        statusClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        shareClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        footerClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        overlayClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        // This runs after the listeners exist, because the full rebind it schedules is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It falls within every mask tested in
                // executeBindings except 0x80, so all visibilities are recomputed and all
                // listeners attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any bit, including those just set by a LiveData change or setViewModel, counts as pending
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the property id setViewModel notifies. Other ids return false and leave the
        // binding unchanged, and a value of the wrong type fails the cast.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LessonSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.LessonSubViewModel ViewModel) {
        // Bit 0x10 falls within masks 0x31, 0x32 and 0x3c, so a new model makes the next pass
        // re-read all three LiveData groups and register the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isStatusOn, 1
        // isNextVisible, 2 isFooterVisible, 3 isFooterVisibleOn. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFourthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 sets this slot's bit and returns true, which lets the base class schedule
        // a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which falls only within mask 0x32, so just the next button's
     * visibility is recomputed.
     */
    private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls within mask 0x3c and recomputes the footer visibility.
     */
    private boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also falls within 0x3c, so a change in isFooterVisibleOn re-reads isFooterVisible
     * first and reaches its own block only through bit 0x80.
     */
    private boolean onFourthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each group whose mask matches, reads the current LiveData, unboxes its Boolean with null
     * treated as false, maps it to VISIBLE or GONE, and then writes only the views whose mask
     * matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a LiveData change during this
            // pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.viewModel.LessonSubViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsStatusOnGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNextVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStatusOn = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsFooterVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFooterVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsNextVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsStatusOnViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsNextVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStatusOnGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFooterVisibleOnGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFooterVisibleOn = null;

        // color resource id handed to the list adapter on a full rebind
        int colorYInt1 = (dirtyFlags & 0x20L) != 0
                ? R.color.Y
                : 0;
        // 0x3f covers every input bit and the full-rebind bit; the inner blocks narrow it per
        // LiveData.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isStatusOn (0x1), viewModel (0x10) or full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the LiveData stays null and getValue is skipped.
                    // safeUnbox(null) gives false, so the result is GONE.
                    if (viewModel != null) {
                        // read viewModel.isStatusOn
                        viewModelIsStatusOn = viewModel.isStatusOn();
                    }
                    // This is called on each pass through the block so slot 0 tracks the current
                    // model's isStatusOn, which is what routes its changes to
                    // onFirstLiveDataChanged.
                    updateLiveDataRegistration(0, viewModelIsStatusOn);


                    if (viewModelIsStatusOn != null) {
                        // read viewModel.isStatusOn.getValue()
                        viewModelIsStatusOnGetValue = viewModelIsStatusOn.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusOn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStatusOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStatusOnGetValue);
                // Bits 0x200 and 0x100 only record which branch was taken; nothing later in this
                // method reads them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStatusOnGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusOn.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsStatusOnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStatusOnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is isNextVisible (0x2), viewModel or full rebind. Example: a change in
            // isNextVisible alone gives dirtyFlags 0x2, so only this block and the nextButton
            // write run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextVisible
                        viewModelIsNextVisible = viewModel.isNextVisible();
                    }
                    // Slot 1 tracks the current model's isNextVisible so its changes reach
                    // onSecondLiveDataChanged.
                    updateLiveDataRegistration(1, viewModelIsNextVisible);


                    if (viewModelIsNextVisible != null) {
                        // read viewModel.isNextVisible.getValue()
                        viewModelIsNextVisibleGetValue = viewModelIsNextVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextVisibleGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextVisible.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsNextVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3c covers both footer LiveData (0x4 and 0x8) plus viewModel and full rebind,
            // because the footer visibility depends on both values.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFooterVisible
                        viewModelIsFooterVisible = viewModel.isFooterVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsFooterVisible);


                    if (viewModelIsFooterVisible != null) {
                        // read viewModel.isFooterVisible.getValue()
                        viewModelIsFooterVisibleGetValue = viewModelIsFooterVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFooterVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFooterVisibleGetValue);
                if((dirtyFlags & 0x3cL) != 0) {
                    // Setting 0x80 here is what opens the isFooterVisibleOn block below within
                    // this same pass, so this block has to stay before it.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFooterVisible.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs only when isFooterVisible held true in this pass, and its result then
            // overwrites the footer visibility. Example: isFooterVisible true and
            // isFooterVisibleOn false sets 0x80 and then gives GONE. isFooterVisible false skips
            // this block and leaves GONE. So the footer is VISIBLE only when both are true.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFooterVisibleOn
                        viewModelIsFooterVisibleOn = viewModel.isFooterVisibleOn();
                    }
                    // Slot 3 is registered only here, so isFooterVisibleOn is first observed after
                    // isFooterVisible has held true in some pass.
                    updateLiveDataRegistration(3, viewModelIsFooterVisibleOn);


                    if (viewModelIsFooterVisibleOn != null) {
                        // read viewModel.isFooterVisibleOn.getValue()
                        viewModelIsFooterVisibleGetValue = viewModelIsFooterVisibleOn.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFooterVisibleOn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFooterVisibleOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFooterVisibleGetValue);
                // Bits 0x800 and 0x400 only record the branch and are not read later in this
                // method.
                if((dirtyFlags & 0x80L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFooterVisibleOnGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFooterVisibleOn.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFooterVisibleOnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the footer value as last set above, which is the isFooterVisibleOn result whenever
        // that block ran.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.footerContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFooterVisibleViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit wires listeners and the divider, so these run after
        // invalidateAll and not on each LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.headerContainer.setOnClickListener(this.headerClickListener);
            this.retryButton.setOnClickListener(this.retryClickListener);
            this.closeIcon.setOnClickListener(this.closeClickListener);
            this.thumbnailImage.setOnClickListener(this.thumbnailClickListener);
            this.cardContainer.setOnClickListener(this.cardClickListener);
            this.overlayFrame.setOnClickListener(this.overlayClickListener);
            this.shareText.setOnClickListener(this.shareClickListener);
            this.statusText.setOnClickListener(this.statusClickListener);
            this.homeText.setOnClickListener(this.homeClickListener);
            // Receives 15.0f, colorYInt1 and null. colorYInt1 is R.color.Y here, because this
            // block runs only when bit 0x20 is set, the same condition that chose it.
            net.peltevia.peltevia.util.BindingAdapterKt.setItemDivider(this.wordList, 15.0f, colorYInt1, null);
            this.footerContainer.setOnClickListener(this.footerClickListener);
        }
        // retryButton and statusText share the isStatusOn result, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x31L) != 0) {

            this.retryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsStatusOnViewVISIBLEViewGONE);
            this.statusText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsStatusOnViewVISIBLEViewGONE);
        }
        // nextButton alone follows isNextVisible. A null value, or no view model, hides it.
        if ((dirtyFlags & 0x32L) != 0) {

            this.nextButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsNextVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.LessonSubViewModel viewModel = mViewModel;
        // viewModel
        net.peltevia.peltevia.viewModel.ControllerViewModel viewModel1 = mViewModel;
        // viewModel
        net.peltevia.peltevia.viewModel.LessonSubViewModel viewModel2 = mViewModel;
        // viewModel
        net.peltevia.peltevia.viewModel.base.BaseViewModel viewModel3 = mViewModel;
        // viewModel
        net.peltevia.peltevia.viewModel.LessonSubViewModel viewModel4 = mViewModel;
        // viewModel
        net.peltevia.peltevia.viewModel.LessonSubViewModel viewModel5 = mViewModel;
        // viewModel
        net.peltevia.peltevia.viewModel.LessonSubViewModel viewModel6 = mViewModel;

        // Each case re-reads mViewModel and calls one handler only when it is non-null, so a tap
        // before setViewModel does nothing. Source ids 1 (closeIcon) and 9 (thumbnailImage) call
        // onCloseClick. Ids 2 (cardContainer) and 4 (headerContainer) call onHeaderClick, and 6
        // (statusText) and 10 (retryButton) call onRetryClick. Id 3 (overlayFrame) calls
        // onOverlayClick, 5 (shareText) onShareClick, 7 (footerContainer) onFooterClick and 8
        // (homeText) onHomeClick.
        switch (sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 10: {
                // viewModel
                viewModel6 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel6.onRetryClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onHeaderClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel5 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel5.onOverlayClick();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onHeaderClick();
                }
                break;
            }
            // onShareClick is called through the ControllerViewModel type, which mViewModel can be
            // assigned to, so LessonSubViewModel is one.
            case 5: {
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onShareClick();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRetryClick();
                }
                break;
            }
            // onFooterClick is called through BaseViewModel, a type mViewModel can also be
            // assigned to.
            case 7: {
                // viewModel
                viewModel3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.onFooterClick();
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel4 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel4.onHomeClick();
                }
                break;
            }
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isStatusOn
        flag 1 (0x2L): viewModel.isNextVisible
        flag 2 (0x4L): viewModel.isFooterVisible
        flag 3 (0x8L): viewModel.isFooterVisibleOn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isFooterVisible.getValue() is false
        flag 7 (0x80L): viewModel.isFooterVisible.getValue() is true
        flag 8 (0x100L): viewModel.isStatusOn.getValue() is false
        flag 9 (0x200L): viewModel.isStatusOn.getValue() is true
        flag 10 (0x400L): viewModel.isFooterVisibleOn.getValue() is false
        flag 11 (0x800L): viewModel.isFooterVisibleOn.getValue() is true
        flag 12 (0x1000L): viewModel.isNextVisible.getValue() is false
        flag 13 (0x2000L): viewModel.isNextVisible.getValue() is true
    flag mapping end*/
}
