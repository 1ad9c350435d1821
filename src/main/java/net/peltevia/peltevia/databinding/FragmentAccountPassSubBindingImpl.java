/*
 * Connects a layout with three CustomEditText inputs, several labels and a button to an
 * AccountPassViewModel: nine LiveData values from the view model drive backgrounds, texts,
 * visibilities, a top margin and the button's enabled state, while text edits and two clicks are
 * passed back to the view model. Each LiveData is local field 0 to 8 with its own dirty bit, 0x1
 * to 0x100; 0x200 marks a new view model and 0x400, set by invalidateAll, marks the pass that
 * attaches listeners. executeBindings takes and clears the bits, re-reads only the groups whose
 * bits are set, then updates just the views those groups feed. Click and text callbacks come back
 * through the two _internalCallback methods with the source id each was built with.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

@SuppressWarnings("unchecked")
public class FragmentAccountPassSubBindingImpl extends FragmentAccountPassSubBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener, net.peltevia.peltevia.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only captionLabel (slot 9) and countLabel (slot 10) are found by id; slots 1 to 8 hold
        // the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t2, 9);
        sViewsWithIds.put(R.id.P5, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback12;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentAccountPassSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root at 0, bound views 1 to 8, and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPassSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields match the nine LiveData indices 0 to 8 handled in onFieldChange. Slots
        // map as infoLabel 5, errorLabel 7, captionLabel 9, helperLabel 2, passwordInput 6,
        // confirmInput 1, newPasswordInput 3, countLabel 10, statusLabel 4.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[6]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[1]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared only on views that have bindings; captionLabel and countLabel keep
        // theirs.
        this.infoLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.helperLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 8 button has no field in the superclass, so it is held here; its click and
        // enabled state are bound below.
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        // Each callback carries the source id that comes back to the _internalCallback methods: 1
        // for the root click, 2 for confirmInput text, 3 for newPasswordInput text, 4 for
        // passwordInput text and 5 for the button click, as attached in the 0x400 step of
        // executeBindings.
        mCallback12 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 4);
        mCallback10 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 2);
        mCallback11 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 3);
        mCallback13 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        // The listeners are built before this so the first pass, which carries 0x400, has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for a full pass: every group mask in executeBindings
                // includes it (0x601 = 0x400 | 0x200 | 0x1), and it is the only bit that attaches
                // the text watchers and click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 15 is the binding id of the view model variable
            if (15 == variableId) {
                setViewModel((net.peltevia.peltevia.viewModel.AccountPassViewModel) variable);
            }
            else {
                // Any other id is refused, so the caller learns this binding has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.AccountPassViewModel ViewModel) {
        // Stored before the bit is set so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every group mask, so all nine LiveData are re-read and re-registered on
            // the new model; 0x400 is not set, so listeners are not reattached, and the callbacks
            // still reach the new model because they read mViewModel when they fire.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, and
        // each maps to one bit, 0 to 0x1 up to 8 to 0x100; case 6 calls the handler that sets 0x40
        // and case 7 the one that sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onBackgroundChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onSecondBackgroundChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSecondTextChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onCoverBackgroundChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSecondVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Indices outside 0 to 8 need no rebind.
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onBackgroundChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelNewPasswordIcon, int fieldId) {
        // Local field 0, the LiveData from getNewPasswordIcon; bit 0x1 reruns the newPasswordInput
        // background step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding request a rebind; any other fieldId leaves the
            // bits unchanged.
            return true;
        }
        return false;
    }
    /**
     * Local field 1, from getPasswordMessage; bit 0x2 reruns helperLabel's text.
     */
    private boolean onSecondBackgroundChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, from getSubmitEnabled; bit 0x4 reruns the button's enabled state.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, from getPasswordIcon; bit 0x8 reruns confirmInput's background.
     */
    private boolean onSecondTextChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPasswordIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, from getConfirmIcon; bit 0x10 reruns passwordInput's background.
     */
    private boolean onCoverBackgroundChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelConfirmIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, from getPasswordValid; bit 0x20 reruns helperLabel's visibility.
     */
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, from getNewPasswordMessage; bit 0x80 reruns statusLabel's text.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPasswordMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, from getConfirmValid; bit 0x40 reruns errorLabel's visibility.
     */
    private boolean onSecondVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8, from getNewPasswordValid; bit 0x100 reruns infoLabel's margin and
     * statusLabel's visibility.
     */
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNewPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model; if it is null every LiveData stays null,
        // each registration is dropped, and views get the defaults: null texts and backgrounds,
        // VISIBLE labels, a margin of 10 and a disabled button.
        net.peltevia.peltevia.viewModel.AccountPassViewModel viewModel = mViewModel;
        android.view.View.OnFocusChangeListener viewModelFocusListener = null;
        android.view.View.OnKeyListener viewModelKeyListener = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelNewPasswordIcon = null;
        android.graphics.drawable.Drawable viewModelNewPasswordIconValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordMessage = null;
        java.lang.String viewModelPasswordMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPasswordIcon = null;
        android.graphics.drawable.Drawable viewModelPasswordIconValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelConfirmIcon = null;
        android.graphics.drawable.Drawable viewModelConfirmIconValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid = false;
        int viewModelPasswordValidViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmValid = false;
        int viewModelConfirmValidViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPasswordMessage = null;
        java.lang.String viewModelNewPasswordMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewPasswordValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValid = false;
        int viewModelNewPasswordValidViewGONEViewVISIBLE = 0;
        int viewModelNewPasswordValidInt20Int10 = 0;

        // 0x7ff covers every bit from 0x1 to 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The focus and key listeners come from plain getters, not LiveData, so they refresh
            // only on the first pass or when the view model changes.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::focusListener
                        viewModelFocusListener = viewModel.getFocusListener();
                        // read viewModel::keyListener
                        viewModelKeyListener = viewModel.getKeyListener();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::newPasswordIcon
                        viewModelNewPasswordIcon = viewModel.getNewPasswordIcon();
                    }
                    // Switches local field 0 to observe the current LiveData; it is called even
                    // with null so an old model's LiveData stops reporting here.
                    updateLiveDataRegistration(0, viewModelNewPasswordIcon);


                    if (viewModelNewPasswordIcon != null) {
                        // read viewModel.newPasswordIcon.getValue()
                        viewModelNewPasswordIconValue = viewModelNewPasswordIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::passwordMessage
                        viewModelPasswordMessage = viewModel.getPasswordMessage();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordMessage);


                    if (viewModelPasswordMessage != null) {
                        // read viewModel.passwordMessage.getValue()
                        viewModelPasswordMessageValue = viewModelPasswordMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    java.lang.Boolean viewModelSubmitEnabledValue = null;

                    if (viewModel != null) {
                        // read viewModel::submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledValue = viewModelSubmitEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::passwordIcon
                        viewModelPasswordIcon = viewModel.getPasswordIcon();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordIcon);


                    if (viewModelPasswordIcon != null) {
                        // read viewModel.passwordIcon.getValue()
                        viewModelPasswordIconValue = viewModelPasswordIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::confirmIcon
                        viewModelConfirmIcon = viewModel.getConfirmIcon();
                    }
                    updateLiveDataRegistration(4, viewModelConfirmIcon);


                    if (viewModelConfirmIcon != null) {
                        // read viewModel.confirmIcon.getValue()
                        viewModelConfirmIconValue = viewModelConfirmIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    java.lang.Boolean viewModelPasswordValidValue = null;

                    if (viewModel != null) {
                        // read viewModel::passwordValid
                        viewModelPasswordValid = viewModel.getPasswordValid();
                    }
                    updateLiveDataRegistration(5, viewModelPasswordValid);


                    if (viewModelPasswordValid != null) {
                        // read viewModel.passwordValid.getValue()
                        viewModelPasswordValidValue = viewModelPasswordValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValidValue);


                    if((dirtyFlags & 0x620L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue()) ? View.GONE : View.VISIBLE
                        viewModelPasswordValidViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    java.lang.Boolean viewModelConfirmValidValue = null;

                    if (viewModel != null) {
                        // read viewModel::confirmValid
                        viewModelConfirmValid = viewModel.getConfirmValid();
                    }
                    updateLiveDataRegistration(6, viewModelConfirmValid);


                    if (viewModelConfirmValid != null) {
                        // read viewModel.confirmValid.getValue()
                        viewModelConfirmValidValue = viewModelConfirmValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmValidValue);


                    if((dirtyFlags & 0x640L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmValid) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmValid.getValue()) ? View.GONE : View.VISIBLE
                        viewModelConfirmValidViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::newPasswordMessage
                        viewModelNewPasswordMessage = viewModel.getNewPasswordMessage();
                    }
                    updateLiveDataRegistration(7, viewModelNewPasswordMessage);


                    if (viewModelNewPasswordMessage != null) {
                        // read viewModel.newPasswordMessage.getValue()
                        viewModelNewPasswordMessageValue = viewModelNewPasswordMessage.getValue();
                    }
            }
            // newPasswordValid feeds two values. statusLabel gets GONE when true and VISIBLE when
            // false or null. infoLabel gets 20 through setTopMarginDp when true and 10 otherwise.
            if ((dirtyFlags & 0x700L) != 0) {
                    java.lang.Boolean viewModelNewPasswordValidValue = null;

                    if (viewModel != null) {
                        // read viewModel::newPasswordValid
                        viewModelNewPasswordValid = viewModel.getNewPasswordValid();
                    }
                    updateLiveDataRegistration(8, viewModelNewPasswordValid);


                    if (viewModelNewPasswordValid != null) {
                        // read viewModel.newPasswordValid.getValue()
                        viewModelNewPasswordValidValue = viewModelNewPasswordValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewPasswordValidValue);


                    if((dirtyFlags & 0x700L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValid) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordValid.getValue()) ? View.GONE : View.VISIBLE
                        viewModelNewPasswordValidViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordValid.getValue()) ? 20 : 10
                        viewModelNewPasswordValidInt20Int10 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValid) ? (20) : (10));
            }
        }
        // Each view is updated only when the mask of its read group is set: if only
        // newPasswordMessage changed, dirtyFlags is 0x80, only the 0x680 read above runs, and only
        // statusLabel's text is set here.
        if ((dirtyFlags & 0x700L) != 0) {

            // Passes 20 or 10 to the app's BindingAdapterKt.setTopMarginDp.
            net.peltevia.peltevia.util.BindingAdapterKt.setTopMarginDp(this.infoLabel, viewModelNewPasswordValidInt20Int10);
            this.statusLabel.setVisibility(viewModelNewPasswordValidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // errorLabel is hidden while confirmValid is true and shown when it is false or null.
            this.errorLabel.setVisibility(viewModelConfirmValidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperLabel, viewModelPasswordMessageValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.helperLabel.setVisibility(viewModelPasswordValidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // passwordInput's background comes from confirmIcon, while confirmInput's (the 0x608
            // step) comes from passwordIcon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordInput, viewModelConfirmIconValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // All three inputs share the same focus listener and key listener from the view model.
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.passwordInput, viewModelFocusListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.passwordInput, viewModelKeyListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.confirmInput, viewModelFocusListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.confirmInput, viewModelKeyListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.newPasswordInput, viewModelFocusListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.newPasswordInput, viewModelKeyListener);
        }
        // Runs only after invalidateAll, so the watchers and click listeners then stay in place
        // across view model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only onTextChanged is given, so each edit in passwordInput reaches
            // _internalCallbackOnTextChanged with source id 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback12, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // A click on the root sends source id 1 (onSubmit with the clicked view); the button
            // sends 5 (requestPasswordChange).
            this.mboundView0.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmInput, viewModelPasswordIconValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newPasswordInput, viewModelNewPasswordIconValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The button is disabled when submitEnabled is false or null.
            this.mboundView8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // statusLabel's text comes from newPasswordMessage; its visibility is set in the 0x700
            // step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelNewPasswordMessageValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.AccountPassViewModel viewModel = mViewModel;



        // sourceId picks the input; only the new text in callbackArg_0 is used, the three int
        // arguments (start, before and count of the change) are ignored, and with a null view
        // model the edit is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is confirmInput's watcher, so its text goes to setPassword.
                    viewModel.setPassword(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4 is passwordInput's watcher, so its text goes to setConfirmPassword.
                    viewModel.setConfirmPassword(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 is newPasswordInput's watcher.
                    viewModel.setNewPassword(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Handles clicks from the root (source 1) and the button (source 5); the model is read at
     * click time, so a replaced model receives the click and a null one drops it.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        net.peltevia.peltevia.viewModel.AccountPassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Receives the clicked view, which is the root, since mCallback9 is attached
                    // only there.
                    viewModel.onSubmit(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The button click calls requestPasswordChange with no arguments.
                    viewModel.requestPasswordChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
