/*
 * Abstract base for the forgot-password binding: it keeps three views the screen uses directly,
 * handed in by the subclass, and the ResetPasswordViewModel that the subclass's setViewModel
 * stores.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.ResetPasswordViewModel;

/**
 * Base binding of the forgot-password screen (layout J): the views the screen sets itself and its
 * ResetPasswordViewModel.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final CustomEditText codeInput;
    public final AppCompatTextView messageView;

    /**
     * Set only through the subclass's setViewModel; null until then.
     */
    protected ResetPasswordViewModel mViewModel;

    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton actionButton, CustomEditText codeInput, AppCompatTextView messageView) {
        // _localFieldCount is the number of LiveData slots the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.codeInput = codeInput;
        this.messageView = messageView;
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);

    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
