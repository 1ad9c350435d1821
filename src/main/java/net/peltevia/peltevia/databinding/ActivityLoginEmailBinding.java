/*
 * Base binding for the email login screen. It holds the view references, the nested binding for
 * the title layout and the LoginEmailViewModel variable, whose setter the subclass implements. The
 * view fields are assigned once in the constructor; only mViewModel can change later.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.LoginEmailViewModel;

public abstract class ActivityLoginEmailBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass setViewModel assigns it, and getViewModel returns it as is.
     */
    protected LoginEmailViewModel mViewModel;
    public final AppCompatButton loginButton;
    public final AppCompatEditText mEmail;
    public final AppCompatEditText mPassword;
    public final AppCompatImageView emailClear;
    public final AppCompatTextView titleText;
    public final AppCompatTextView forgotPassword;
    public final AppCompatImageView password;
    public final AppCompatTextView helperText;
    public final NestedScrollView scrollView;
    public final AppCompatTextView emailError;
    public final AppCompatTextView passwordError;
    /**
     * title is the binding of an included layout, not a single view.
     */
    public final ViewTitleBackBinding title;

    /**
     * Keeps each view exactly as passed; the subclass supplies them from its mapped bindings
     * array, and _localFieldCount goes to the base class for observer bookkeeping.
     */
    protected ActivityLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton loginButton, AppCompatEditText mEmail, AppCompatEditText mPassword,
        AppCompatImageView emailClear, AppCompatTextView titleText, AppCompatTextView forgotPassword,
        AppCompatImageView password, AppCompatTextView helperText, NestedScrollView scrollView,
        AppCompatTextView emailError, AppCompatTextView passwordError, ViewTitleBackBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.mEmail = mEmail;
        this.mPassword = mPassword;
        this.emailClear = emailClear;
        this.titleText = titleText;
        this.forgotPassword = forgotPassword;
        this.password = password;
        this.helperText = helperText;
        this.scrollView = scrollView;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.title = title;
    }
    /**
     * Abstract, so each concrete binding supplies it; because getViewModel reads only mViewModel,
     * an implementation that does not assign that field leaves the getter returning null.
     */
    public abstract void setViewModel(LoginEmailViewModel viewModel);
    public LoginEmailViewModel getViewModel() {
        return mViewModel;
    }

}
