/*
 * Declares the abstract binding base for a registration layout. It keeps final references to
 * fifteen views, handed in by a subclass constructor, along with the current RegisterViewModel.
 * Storing a new model is left to the subclass's setViewModel.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.RegisterViewModel;

public abstract class ActivityRegisterSubBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a model; getViewModel returns whatever was last assigned here.
     */
    protected RegisterViewModel mViewModel;

    public final AppCompatButton submitButton;
    public final AppCompatTextView titleText;
    public final CustomEditText firstInput;
    public final CustomEditText secondInput;
    public final CustomEditText thirdInput;
    public final AppCompatTextView hintText;
    public final View divider;
    public final AppCompatTextView caption;
    public final AppCompatTextView helperText;
    public final AppCompatTextView labelText;
    public final View separatorTop;
    public final AppCompatTextView statusText;
    public final View separatorBottom;
    public final AppCompatTextView footerText;
    public final ConstraintLayout container;

    /**
     * The argument order decides which view lands in which field; _localFieldCount tells the base
     * class how many observable fields the subclass watches.
     */
    protected ActivityRegisterSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, AppCompatTextView titleText, CustomEditText firstInput,
        CustomEditText secondInput, CustomEditText thirdInput, AppCompatTextView hintText,
        View divider, AppCompatTextView caption, AppCompatTextView helperText,
        AppCompatTextView labelText, View separatorTop, AppCompatTextView statusText,
        View separatorBottom, AppCompatTextView footerText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final and set only here after super, so it cannot be pointed at
        // another view later.
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.hintText = hintText;
        this.divider = divider;
        this.caption = caption;
        this.helperText = helperText;
        this.labelText = labelText;
        this.separatorTop = separatorTop;
        this.statusText = statusText;
        this.separatorBottom = separatorBottom;
        this.footerText = footerText;
        this.container = container;
    }

    /**
     * getViewModel sees the new model only if the implementation assigns mViewModel; the
     * implementation also decides how the change marks the binding for a rebind.
     */
    public abstract void setViewModel(RegisterViewModel viewModel);

    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
}
