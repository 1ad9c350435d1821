/*
 * Declares the views of the white password-change screen as public final fields: three
 * CustomEditText inputs, two labels, a subtitle, three error texts, a divider and the container.
 * It also holds the ChangePasswordViewModel that a subclass binds. Subclasses supply the views
 * through the constructor and implement setViewModel, and getViewModel returns whatever is in
 * mViewModel.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.ChangePasswordViewModel;

public abstract class ActivityWhitePasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView errorThree;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView errorOne;

  @NonNull
  public final CustomEditText currentPasswordInput;

  @NonNull
  public final CustomEditText newPasswordInput;

  @NonNull
  public final CustomEditText confirmPasswordInput;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView errorTwo;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Null until a subclass stores a model; getViewModel hands it back as is.
   */
  protected ChangePasswordViewModel mViewModel;

  /**
   * Views arrive by position and are stored unchanged. Seven parameters share a type or supertype
   * with another (six AppCompatTextView, three CustomEditText), so a caller passing two of them in
   * swapped order would still compile but bind the wrong view behind each field.
   */
  protected ActivityWhitePasswordChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView subtitleText, AppCompatTextView errorThree,
      AppCompatTextView labelOne, AppCompatTextView errorOne,
      CustomEditText currentPasswordInput, CustomEditText newPasswordInput,
      CustomEditText confirmPasswordInput, View divider, AppCompatTextView labelTwo,
      AppCompatTextView errorTwo, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.errorThree = errorThree;
    this.labelOne = labelOne;
    this.errorOne = errorOne;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.divider = divider;
    this.labelTwo = labelTwo;
    this.errorTwo = errorTwo;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }
}
