/*
 * Holds the six views of the ad bottom sheet (two text views, two image views, a container and a
 * button) as final fields set once by the protected constructor; there is no view model field.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetAdBinding extends ViewDataBinding {
  public final AppCompatTextView closeAdButton;

  public final AppCompatImageView adImage;

  public final AppCompatImageView small;

  public final ConstraintLayout adContainer;

  public final AppCompatButton watchAdButton;

  public final AppCompatTextView adDescription;

  protected BottomSheetAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeAdButton, AppCompatImageView adImage, AppCompatImageView small,
      ConstraintLayout adContainer, AppCompatButton watchAdButton, AppCompatTextView adDescription) {
    // Each argument goes to the same-named field; the two text views and the two image views share
    // types, so their order matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAdButton = closeAdButton;
    this.adImage = adImage;
    this.small = small;
    this.adContainer = adContainer;
    this.watchAdButton = watchAdButton;
    this.adDescription = adDescription;
  }
}
