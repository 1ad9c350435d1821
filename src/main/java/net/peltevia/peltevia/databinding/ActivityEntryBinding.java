/*
 * Gives typed access to three views of an entry screen: a logo image, an arrow image and a title
 * text, with no bindable variables.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Stores each view argument into its same-named final field after ViewDataBinding records the
   * root.
   */
  protected ActivityEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLogo, AppCompatImageView imageArrow, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
  }
}
