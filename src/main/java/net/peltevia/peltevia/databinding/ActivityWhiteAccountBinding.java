/*
 * Declares the view fields and view-model slot for an account screen, so callers reach views by
 * name without lookups. A subclass fills every field through the constructor and implements
 * setViewModel, which stores the model in mViewModel and schedules the rebind that pushes its data
 * into the views.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.AccountViewModel;

public abstract class ActivityWhiteAccountBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView titleText;

  public final AppCompatEditText emailEditText;

  public final AppCompatTextView statusText;

  public final View firstDivider;

  public final AppCompatTextView firstLabel;

  public final View secondDivider;

  public final AppCompatTextView secondLabel;

  public final View thirdDivider;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView valueText;

  public final ConstraintLayout container;

  public final AppCompatTextView footerText;

  public final View footerDivider;

  /**
   * Written only by the subclass setter and null until that setter runs. getViewModel returns it
   * as is.
   */
  protected AccountViewModel mViewModel;

  protected ActivityWhiteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatTextView titleText,
      AppCompatEditText emailEditText, AppCompatTextView statusText, View firstDivider,
      AppCompatTextView firstLabel, View secondDivider, AppCompatTextView secondLabel,
      View thirdDivider, AppCompatTextView thirdLabel, AppCompatTextView valueText,
      ConstraintLayout container, AppCompatTextView footerText, View footerDivider) {
    // _localFieldCount tells ViewDataBinding how many observable sources a subclass may register;
    // the account subclass passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.emailEditText = emailEditText;
    this.statusText = statusText;
    this.firstDivider = firstDivider;
    this.firstLabel = firstLabel;
    this.secondDivider = secondDivider;
    this.secondLabel = secondLabel;
    this.thirdDivider = thirdDivider;
    this.thirdLabel = thirdLabel;
    this.valueText = valueText;
    this.container = container;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
  }

  /**
   * Implementations store the model and request a rebind. Assigning mViewModel alone would mark
   * nothing dirty.
   */
  public abstract void setViewModel(AccountViewModel viewModel);

  public AccountViewModel getViewModel() {
    return mViewModel;
  }
}
