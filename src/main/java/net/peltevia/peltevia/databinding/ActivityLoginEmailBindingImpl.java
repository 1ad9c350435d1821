/*
 * Connects the email login screen's layout to a LoginEmailViewModel. It mirrors the view model's
 * LiveData flags onto the views as visibility, backgrounds, error text and the login button's
 * enabled state, and sends text edits and clicks back to the view model. Every change ORs a bit
 * into mDirtyFlags: setViewModel does so, as does each LiveData observer through onFieldChange,
 * and invalidateAll resets the flags to a single bit. requestRebind then schedules
 * executeBindings, which takes and clears the flags under the lock and updates only the views
 * whose mask matches. The included title binding is invalidated, checked for pending work, given
 * the lifecycle owner and rebound together with this one.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivityLoginEmailBindingImpl extends ActivityLoginEmailBinding implements net.peltevia.peltevia.generated.callback.OnTextChanged.Listener, net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 0 includes view_title_back, and its binding lands in bindings slot 10, which the
     * constructor passes as the title binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to slots 11 to 13, so mapBindings
     * can place them in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: slots 0 to 9 hold views with expressions, 10 holds the
        // include and 11 to 13 hold the id-only views; the public constructor passes the same
        // count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_back"},
            new int[] {10},
            new int[] {net.peltevia.peltevia.R.layout.view_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.scroll_view, 11);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.email_label, 12);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.password_label, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback114;
    /**
     * Each listener holds a source id that is set in the constructor and calls back into this
     * object with it. For example, mCallback115 carries 7, which _internalCallbackOnClick sends to
     * navigateToReset.
     */
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback118;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns the 14-slot array that the private
     * constructor casts into typed views.
     */
    public ActivityLoginEmailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots, ids 0 to 6, that onFieldChange
     * switches on. The array order decides which view becomes which field, so slot 9 is the login
     * button, slot 2 the email field and slot 5 the password field.
     */
    private ActivityLoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (net.peltevia.peltevia.databinding.ViewTitleBackBinding) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold those markers.
        this.loginButton.setTag(null);
        this.mEmail.setTag(null);
        this.mPassword.setTag(null);
        this.emailClear.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.password.setTag(null);
        this.emailError.setTag(null);
        this.passwordError.setTag(null);
        // Makes this binding the container of the included title binding before the first rebind
        // is requested.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback114 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 3);
        mCallback115 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback116 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback117 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        mCallback118 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 5);
        mCallback119 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback120 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback121 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        // Runs after all callback fields are assigned, because the first executeBindings attaches
        // them and must not see nulls.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x100. Every mask in executeBindings includes 0x100, so every
     * value block runs; for example 0x100 & 0x181 = 0x100, which is nonzero. The listener wiring
     * that tests 0x100 alone also runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Forces the included title to rebind as well; otherwise a full invalidation would refresh
        // only this layout's own views.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included title still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted and routed to setViewModel; any other id returns false so
     * the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LoginEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every value mask, so a new view model re-reads all values and
     * re-registers every LiveData observer. It does not re-attach the listeners, because the
     * callbacks read mViewModel at the moment of each event.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable net.peltevia.peltevia.viewModel.LoginEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the included title as well. LiveData observed through
     * updateLiveDataRegistration only delivers updates once a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration (0
     * passwordValid, 2 loginEnabled, 3 emailEmpty, 4 passwordEmpty, 5 emailValid, 6 errorMessage),
     * and slot 1 is the title include. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((net.peltevia.peltevia.databinding.ViewTitleBackBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoginEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to passwordValid sets 0x1, so the next pass runs the blocks masked with 0x181,
     * which refresh the password background and error visibility. A fieldId other than BR._all
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelPasswordValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordValid, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not in any mask that executeBindings tests, so it only makes hasPendingBindings
     * report work until the next pass clears it. The title's own views are refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeTitle(net.peltevia.peltevia.databinding.ViewTitleBackBinding Title, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x184 block, which updates the login button's enabled state.
     */
    private boolean onChangeViewModelLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoginEnabled, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x188 block, which sets the visibility of the email clear view.
     */
    private boolean onChangeViewModelEmailEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailEmpty, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x190 block, which sets the visibility of the view wired to
     * clearPassword.
     */
    private boolean onChangeViewModelPasswordEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordEmpty, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x1a0 block, which updates the email background and the email error
     * visibility.
     */
    private boolean onChangeViewModelEmailValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailValid, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x1c0 block, which copies the error message into the passwordError
     * view.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets new bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a setViewModel call during the pass cannot mix two view
        // models in one update.
        net.peltevia.peltevia.viewModel.LoginEmailViewModel ViewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        // These defaults are what a null view model produces. Each flag unboxes to false, so both
        // error views become VISIBLE, both backgrounds use et_custom_bg, both clear views become
        // VISIBLE, the login button is disabled, and the text and listener values are null.
        int emailClearVisibility = 0;
        java.lang.String viewModelErrorMessageValue = null;
        int passwordClearVisibility = 0;
        android.graphics.drawable.Drawable emailBackground = null;
        java.lang.String viewModelEmail = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        int passwordErrorVisibility = 0;
        android.graphics.drawable.Drawable passwordBackground = null;
        boolean viewModelLoginEnabledValue = false;
        int emailErrorVisibility = 0;
        android.view.View.OnFocusChangeListener viewModelFocusChangeListener = null;
        android.view.View.OnKeyListener viewModelKeyListener = null;

        // 0x1fd covers every bit except the title's 0x2, so a change to the title alone skips all
        // value reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // These getters return plain values, not LiveData, and nothing registers an observer
            // for them. They are re-read only when 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x180L) != 0 && ViewModel != null) {
                viewModelPassword = ViewModel.getPassword();
                viewModelFocusChangeListener = ViewModel.getFocusChangeListener();
                viewModelKeyListener = ViewModel.getKeyListener();
                viewModelEmail = ViewModel.getEmail();
                viewModelEditorActionListener = ViewModel.getEditorActionListener();
            }

            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordValid = null;
                if (ViewModel != null) {
                    viewModelPasswordValid = ViewModel.getPasswordValid();
                }
                // Observes passwordValid in slot 0, the same slot that onFieldChange case 0
                // handles. Passing null when there is no view model removes the previous observer.
                updateLiveDataRegistration(0, viewModelPasswordValid);
                // safeUnbox turns both a missing LiveData and a null value into false.
                boolean viewModelPasswordValidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValid != null ? viewModelPasswordValid.getValue() : null);
                if (viewModelPasswordValidValue) {
                    dirtyFlags |= 0x4400L;
                } else {
                    dirtyFlags |= 0x2200L;
                }
                // When the password is valid, the error view becomes GONE and the field gets
                // et_custom_bg_focus; when it is not valid, the error becomes VISIBLE and the
                // field gets et_custom_bg.
                passwordErrorVisibility = ((viewModelPasswordValidValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                passwordBackground = ((viewModelPasswordValidValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mPassword.getContext(), net.peltevia.peltevia.R.drawable.et_custom_bg_focus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mPassword.getContext(), net.peltevia.peltevia.R.drawable.et_custom_bg)));
            }

            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginEnabled = null;
                if (ViewModel != null) {
                    viewModelLoginEnabled = ViewModel.getLoginEnabled();
                }
                updateLiveDataRegistration(2, viewModelLoginEnabled);
                viewModelLoginEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailEmpty = null;
                if (ViewModel != null) {
                    viewModelEmailEmpty = ViewModel.getEmailEmpty();
                }
                updateLiveDataRegistration(3, viewModelEmailEmpty);
                boolean viewModelEmailEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailEmpty != null ? viewModelEmailEmpty.getValue() : null);
                if (viewModelEmailEmptyValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // When the email is empty, its clear view becomes GONE; otherwise it is VISIBLE.
                emailClearVisibility = ((viewModelEmailEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordEmpty = null;
                if (ViewModel != null) {
                    viewModelPasswordEmpty = ViewModel.getPasswordEmpty();
                }
                updateLiveDataRegistration(4, viewModelPasswordEmpty);
                boolean viewModelPasswordEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordEmpty != null ? viewModelPasswordEmpty.getValue() : null);
                if (viewModelPasswordEmptyValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                // When the password is empty, the view wired to clearPassword becomes GONE.
                passwordClearVisibility = ((viewModelPasswordEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailValid = null;
                if (ViewModel != null) {
                    viewModelEmailValid = ViewModel.getEmailValid();
                }
                updateLiveDataRegistration(5, viewModelEmailValid);
                boolean viewModelEmailValidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailValid != null ? viewModelEmailValid.getValue() : null);
                if (viewModelEmailValidValue) {
                    dirtyFlags |= 0x11000L;
                } else {
                    dirtyFlags |= 0x8800L;
                }
                // The email check mirrors the password check: a valid email hides emailError and
                // uses the focus background.
                emailErrorVisibility = ((viewModelEmailValidValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                emailBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mEmail.getContext(), viewModelEmailValidValue ? net.peltevia.peltevia.R.drawable.et_custom_bg_focus : net.peltevia.peltevia.R.drawable.et_custom_bg);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
                if (ViewModel != null) {
                    viewModelErrorMessage = ViewModel.getErrorMessage();
                }
                updateLiveDataRegistration(6, viewModelErrorMessage);
                // A null LiveData leaves the text null, so setText at the end of the pass shows no
                // error message.
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x184L) != 0) {
            this.loginButton.setEnabled(viewModelLoginEnabledValue);
        }
        // Listeners are attached only on a full invalidation, which happens once after
        // construction. They do not depend on the view model because each callback reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.loginButton.setOnClickListener(mCallback117);
            // Only the on-text-changed hook is installed; before, after and inverse listeners are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback114, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback118, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.emailClear.setOnClickListener(mCallback116);
            this.forgotPassword.setOnClickListener(mCallback115);
            // The root and the inner LinearLayout use ids 1 and 2, and both lead to
            // onBackgroundClick with the clicked view.
            this.mboundView0.setOnClickListener(mCallback119);
            this.mboundView1.setOnClickListener(mCallback121);
            this.password.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mEmail, emailBackground);
            this.emailError.setVisibility(emailErrorVisibility);
        }
        // The email and password text and the listeners from the view model share mask 0x180, so
        // they change only with a new view model or a full invalidation, not with any LiveData.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEmail, viewModelEmail);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.mEmail, viewModelFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.mEmail, viewModelKeyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPassword, viewModelPassword);
            net.peltevia.peltevia.util.BindingAdapterKt.setEditorActionListener(this.mPassword, viewModelEditorActionListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.mPassword, viewModelFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.mPassword, viewModelKeyListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mPassword, passwordBackground);
            this.passwordError.setVisibility(passwordErrorVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.emailClear.setVisibility(emailClearVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.password.setVisibility(passwordClearVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The error message from the view model goes into the passwordError view, whose
            // visibility is controlled separately by passwordValid.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, viewModelErrorMessageValue);
        }
        // The included title is bound last, within the same pass.
        executeBindingsOn(title);
    }

    /**
     * Source 3 is the email watcher and source 5 is the password watcher. If no view model is set,
     * the edit is dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence s, int start, int before, int count) {
        switch(sourceId) {
            case 3: {
                // viewModel
                net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEmailChanged(s);
                }
                break;
            }
            case 5: {
                // viewModel
                net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPasswordChanged(s);
                }
                break;
            }
        }
    }

    /**
     * The click source ids map as follows: 1 and 2 are the background views, 4 is emailClear, 6 is
     * the password clear view, 7 is forgotPassword and 8 is loginButton. If no view model is set,
     * the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            case 2: {
                // viewModel
                net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackgroundClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearEmail();
                }
                break;
            }
            case 6: {
                // viewModel
                net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearPassword();
                }
                break;
            }
            case 7: {
                // viewModel
                net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToReset();
                }
                break;
            }
            case 8: {
                // viewModel
                net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.doLogin(callbackArg_0);
                }
                break;
            }
        }
    }
}
