/*
 * Binds the email login screen's views to a LoginEmailViewModel. Click and text-change events from
 * the root layout, back image, subtitle, login button and the two text fields become view-model
 * calls. In the other direction, the view model's help text, error flag, field backgrounds, texts
 * and listeners are pushed into the views. Pending work lives in mDirtyFlags, a bit set filled by
 * setViewModel, invalidateAll and the four LiveData change handlers; executeBindings drains it in
 * one step and updates only the views whose bits were set. LiveData changes reach the views only
 * after executeBindings has registered each LiveData in local field slots 0–3, so a later change
 * comes back through onFieldChange, which sets the matching bit. Event callbacks read mViewModel
 * at the moment of the event and drop the event when no view model is set.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

/**
 * Implements the text-change and click Listener interfaces so each callback wrapper built in the
 * constructor can hand its event back to this binding along with a numeric source id.
 */
public class ActivityLoginEmailSubBindingImpl extends ActivityLoginEmailSubBinding implements net.peltevia.peltevia.generated.callback.OnTextChanged.Listener, net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array: the four views in slots 7–10 are
        // looked up by id, while slots 0–6 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fb, 7);
        sViewsWithIds.put(R.id.a5, 8);
        sViewsWithIds.put(R.id.c3, 9);
        sViewsWithIds.put(R.id.r6, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backImageView;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mPasswordTextChangedCallback;
    private final android.view.View.OnClickListener mBackClickCallback;
    private final android.view.View.OnClickListener mSubtitleClickCallback;
    private final android.view.View.OnClickListener mLoginClickCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mEmailTextChangedCallback;
    private final android.view.View.OnClickListener mRootClickCallback;
    /**
     * Pending-change bits, read and written only under synchronized(this): 0x1 help text, 0x2
     * error flag, 0x4 email background, 0x8 password background, 0x10 view model replaced, 0x20
     * full rebind. The -1L start value is overwritten with 0x20 by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginEmailSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 11 entries, one per slot 0–10,
        // which the private constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginEmailSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, matching localFieldId 0–3 in onFieldChange and
        // updateLiveDataRegistration. Views are passed positionally, so swapping two casts would
        // put the wrong view in a field; for example, loginButton receives slot 5 and helpTextView
        // slot 4.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[2]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the layout tags that located slots 0–6, now that each of those seven views is
        // held in a field.
        this.loginButton.setTag(null);
        this.emailEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.subtitleTextView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.backImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backImageView.setTag(null);
        this.helpTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mPasswordTextChangedCallback = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 4);
        mBackClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mSubtitleClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mLoginClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mEmailTextChangedCallback = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 3);
        mRootClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so listeners and view-model values are applied once even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is inside every mask
                // executeBindings tests (0x3f, 0x31, 0x38, 0x30, 0x32, 0x34 and 0x20), so it alone
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and the value is cast to LoginEmailViewModel, so
        // another type under that id throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LoginEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.LoginEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 alone matches every view-model mask in executeBindings, so replacing the view
            // model re-reads all its LiveData, hints and listeners. It does not re-attach the
            // click and text callbacks; only 0x20 does that.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property id 15, the same id setVariable accepts, before requesting the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered LiveData in slot localFieldId changes. Returning true means a bit
        // was set and another pass is needed; any slot outside 0–3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHelpText, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        // The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is picked up by mask 0x32, which recomputes the helpTextView visibility
                    // and the login button margin together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelEmailBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is picked up by mask 0x34, which reapplies only the email field
                    // background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPasswordBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches only the password field background, through mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // while views are being updated then sets a fresh bit and is handled in the next pass
        // rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelEmailBackground = null;
        int viewModelIsErrorVisibleGoneViewVISIBLE = 0;
        int viewModelIsErrorVisibleTopMargin = 0;
        java.lang.String viewModelEmailHint = null;
        android.graphics.drawable.Drawable viewModelPasswordBackgroundGetValue = null;
        java.lang.String viewModelHelpTextGetValue = null;
        boolean viewModelIsErrorVisibleGetValue = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPasswordBackground = null;
        net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelpText = null;
        android.graphics.drawable.Drawable viewModelEmailBackgroundGetValue = null;
        java.lang.String viewModelPasswordHint = null;
        android.view.View.OnFocusChangeListener viewModelFocusChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorVisible = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        android.view.View.OnKeyListener viewModelKeyListener = null;

        // 0x3f is the union of all six bits, and every test below uses a mask inside it, so with
        // none set nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a help-text change sets only 0x1. 0x1 & 0x31 is nonzero, while 0x1 & 0x38,
            // 0x30, 0x32 and 0x34 are zero, so only this branch and the helpTextView text update
            // run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpText
                        viewModelHelpText = viewModel.getHelpText();
                    }
                    // Points slot 0 at the LiveData just read so its later changes reach
                    // onFieldChange. With no view model the argument is null and the slot follows
                    // nothing.
                    updateLiveDataRegistration(0, viewModelHelpText);


                    if (viewModelHelpText != null) {
                        // read viewModel.helpText.getValue()
                        viewModelHelpTextGetValue = viewModelHelpText.getValue();
                    }
            }
            // Mask 0x38 means password background, view model or full rebind. Slot 3 here matches
            // onChangeViewModelPasswordBackground.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordBackground
                        viewModelPasswordBackground = viewModel.getPasswordBackground();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordBackground);


                    if (viewModelPasswordBackground != null) {
                        // read viewModel.passwordBackground.getValue()
                        viewModelPasswordBackgroundGetValue = viewModelPasswordBackground.getValue();
                    }
            }
            // These values come from plain getters, not LiveData, so they have no slot. They are
            // re-read only when the view model is replaced or everything is invalidated (0x30); a
            // later change inside the view model does not reach the views.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordHint
                        viewModelPasswordHint = viewModel.getPasswordHint();
                        // read viewModel.focusChangeListener
                        viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                        // read viewModel.emailHint
                        viewModelEmailHint = viewModel.getEmailHint();
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                        // read viewModel.keyListener
                        viewModelKeyListener = viewModel.getKeyListener();
                    }
            }
            // Example: a true error value gives View.GONE for helpTextView and 20 for the login
            // button's top margin. False, or a null LiveData value, gives View.VISIBLE and 24. The
            // pair is computed even with no view model, which yields VISIBLE and 24.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorVisible
                        viewModelIsErrorVisible = viewModel.isErrorVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsErrorVisible);


                    if (viewModelIsErrorVisible != null) {
                        // read viewModel.isErrorVisible.getValue()
                        viewModelIsErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisible.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsErrorVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isErrorVisible.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsErrorVisibleGoneViewVISIBLE = ((viewModelIsErrorVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isErrorVisible.getValue() ? 20 : 24
                    viewModelIsErrorVisibleTopMargin = ((viewModelIsErrorVisibleGetValue) ? (20) : (24));
            }
            // Slot 2 follows the email background LiveData; a null value read here is passed on to
            // setBackground unchanged.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailBackground
                        viewModelEmailBackground = viewModel.getEmailBackground();
                    }
                    updateLiveDataRegistration(2, viewModelEmailBackground);


                    if (viewModelEmailBackground != null) {
                        // read viewModel.emailBackground.getValue()
                        viewModelEmailBackgroundGetValue = viewModelEmailBackground.getValue();
                    }
            }
        }
        // Only a full rebind reaches this branch, so the callback wrappers are attached at the
        // first pass after construction or after an explicit invalidateAll. They keep working
        // across view-model swaps because they read mViewModel when fired.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loginButton.setOnClickListener(mLoginClickCallback);
            // Only the on-text-changed hook is supplied; the before, after and attribute-changed
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mEmailTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.TextAttrChanged)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mPasswordTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.TextAttrChanged)null);
            this.subtitleTextView.setOnClickListener(mSubtitleClickCallback);
            this.mRootLayout.setOnClickListener(mRootClickCallback);
            this.backImageView.setOnClickListener(mBackClickCallback);
        }
        // Margin and helpTextView visibility come from the same error value, so they always change
        // together.
        if ((dirtyFlags & 0x32L) != 0) {

            net.peltevia.peltevia.util.BindingAdapterKt.setButtonTopMargin(this.loginButton, viewModelIsErrorVisibleTopMargin);
            this.helpTextView.setVisibility(viewModelIsErrorVisibleGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailEditText, viewModelEmailBackgroundGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both fields get their text, through setText, from getEmailHint and getPasswordHint.
            // Both share one focus-change listener and one key listener from the view model, while
            // the editor-action listener goes on the password field only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailHint);
            net.peltevia.peltevia.util.BindingAdapterKt.setOnFocusChange(this.emailEditText, viewModelFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setOnKey(this.emailEditText, viewModelKeyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordHint);
            net.peltevia.peltevia.util.BindingAdapterKt.setOnEditorAction(this.passwordEditText, viewModelEditorActionListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setOnFocusChange(this.passwordEditText, viewModelFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setOnKey(this.passwordEditText, viewModelKeyListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordEditText, viewModelPasswordBackgroundGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Null help text, for example when no view model is set, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpTextView, viewModelHelpTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 3 comes from the email field and id 4 from the password field. Only the new text is
        // forwarded; start, before and count are not used.
        switch(sourceId) {
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the keystroke is not forwarded anywhere.
                if (viewModelJavaLangObjectNull) {




                    viewModel.updatePassword(text);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateEmail(text);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.LoginEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean subtitleViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean backViewModelJavaLangObjectNull = false;




        // Ids 1, 2, 5 and 6 match the click wrappers made in the constructor. Root and login
        // clicks pass the clicked view on; back and subtitle clicks do not. Each case re-reads
        // mViewModel and skips the call when it is null.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                backViewModelJavaLangObjectNull = (viewModel) != (null);
                if (backViewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                subtitleViewModelJavaLangObjectNull = (viewModel) != (null);
                if (subtitleViewModelJavaLangObjectNull) {


                    viewModel.onSubtitleClick();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                loginViewModelJavaLangObjectNull = (viewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    viewModel.onLoginClick(view);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRootClick(view);
                }
                break;
            }
        }
    }
}
