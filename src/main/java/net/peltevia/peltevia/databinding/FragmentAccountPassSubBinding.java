/*
 * Holds nine views of a layout with three CustomEditText inputs, plus the AccountPassViewModel
 * they are bound to. A subclass finds the views and hands them to the protected constructor, and
 * implements setViewModel; FragmentAccountPassSubBindingImpl stores the model in mViewModel, which
 * getViewModel returns.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.AccountPassViewModel;

public abstract class FragmentAccountPassSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView infoLabel;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final AppCompatTextView captionLabel;

  @NonNull
  public final AppCompatTextView helperLabel;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomEditText confirmInput;

  @NonNull
  public final CustomEditText newPasswordInput;

  @NonNull
  public final AppCompatTextView countLabel;

  @NonNull
  public final AppCompatTextView statusLabel;

  /**
   * Null until setViewModel is called; the subclass reads it in each binding pass and whenever a
   * click or text callback fires.
   */
  protected AccountPassViewModel mViewModel;

  protected FragmentAccountPassSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView infoLabel, AppCompatTextView errorLabel,
      AppCompatTextView captionLabel, AppCompatTextView helperLabel, CustomEditText passwordInput,
      CustomEditText confirmInput, CustomEditText newPasswordInput, AppCompatTextView countLabel,
      AppCompatTextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLabel = infoLabel;
    this.errorLabel = errorLabel;
    this.captionLabel = captionLabel;
    this.helperLabel = helperLabel;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.newPasswordInput = newPasswordInput;
    this.countLabel = countLabel;
    this.statusLabel = statusLabel;
  }

  /**
   * In FragmentAccountPassSubBindingImpl this stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AccountPassViewModel viewModel);

  @Nullable
  public AccountPassViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }
}
