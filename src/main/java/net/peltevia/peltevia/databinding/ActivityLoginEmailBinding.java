package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.LoginEmailViewModel;

/**
 * Bound views and the view-model variable for the email login screen. The subclass implements
 * setViewModel.
 */
public abstract class ActivityLoginEmailBinding extends ViewDataBinding {

    protected LoginEmailViewModel viewModel;
    public final AppCompatButton submitButton;
    public final AppCompatEditText emailField;
    public final AppCompatEditText passwordField;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView backImage;
    public final AppCompatTextView helperText;
    public final NestedScrollView scrollView;
    public final AppCompatTextView forgotPasswordText;
    public final AppCompatTextView signupText;
    /**
     * titleBar is the binding of an included layout, not a single view.
     */
    public final ViewTitleBackBinding titleBar;

    protected ActivityLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, AppCompatEditText emailField, AppCompatEditText passwordField,
        AppCompatImageView logoImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatImageView backImage, AppCompatTextView helperText, NestedScrollView scrollView,
        AppCompatTextView forgotPasswordText, AppCompatTextView signupText, ViewTitleBackBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backImage = backImage;
        this.helperText = helperText;
        this.scrollView = scrollView;
        this.forgotPasswordText = forgotPasswordText;
        this.signupText = signupText;
        this.titleBar = titleBar;
    }
    /**
     * The implementation is expected to store the model in viewModel and schedule a rebind, and
     * getViewModel returns that stored field.
     */
    public abstract void setViewModel(LoginEmailViewModel viewModel);
    public LoginEmailViewModel getViewModel() {
        return viewModel;
    }

}
