/*
 * Declares the abstract binding base for a reset-password layout. It keeps final references to
 * seventeen views, handed in by a subclass constructor, along with the current
 * ResetPasswordViewModel. Storing a new model is left to the subclass's setViewModel.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.ResetPasswordViewModel;

public abstract class ActivityResetPasswordSubBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a model; getViewModel returns whatever was last assigned here.
     */
    protected ResetPasswordViewModel mViewModel;

    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final CustomEditText emailInput;
    public final CustomEditText codeInput;
    public final CustomEditText newPasswordInput;
    public final CustomEditText confirmPasswordInput;
    public final AppCompatTextView titleText;
    public final View divider1;
    public final AppCompatTextView hintText;
    public final View divider2;
    public final AppCompatTextView labelText;
    public final AppCompatTextView statusText;
    public final View divider3;
    public final AppCompatTextView footerText;
    public final View divider4;
    public final AppCompatTextView helperText;
    public final ConstraintLayout container;

    /**
     * The argument order decides which view lands in which field; _localFieldCount goes to the
     * base class as the number of observable fields the subclass watches.
     */
    protected ActivityResetPasswordSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton confirmButton, AppCompatButton cancelButton, CustomEditText emailInput,
        CustomEditText codeInput, CustomEditText newPasswordInput, CustomEditText confirmPasswordInput,
        AppCompatTextView titleText, View divider1, AppCompatTextView hintText, View divider2,
        AppCompatTextView labelText, AppCompatTextView statusText, View divider3,
        AppCompatTextView footerText, View divider4, AppCompatTextView helperText,
        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and assigned only here after super, so it keeps pointing at the
        // same view for the binding's lifetime.
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.hintText = hintText;
        this.divider2 = divider2;
        this.labelText = labelText;
        this.statusText = statusText;
        this.divider3 = divider3;
        this.footerText = footerText;
        this.divider4 = divider4;
        this.helperText = helperText;
        this.container = container;
    }

    /**
     * getViewModel sees the new model only if the implementation assigns mViewModel; the
     * implementation also decides how the change marks the binding for a rebind.
     */
    public abstract void setViewModel(ResetPasswordViewModel viewModel);

    /**
     * Returns the stored reference with no rebind or lock, so a model set from another thread may
     * be read as it stands.
     */
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
