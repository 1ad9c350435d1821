/*
 * Abstract data binding for a side menu row that exposes ten child views (a ConstraintLayout, an
 * icon, three text views and five plain View elements) and declares no binding variables. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with layout v2, and the shorter one
 * supplies DataBindingUtil's default component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View selectionView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * Parameters arrive in the subclass's binding-array order, which differs from the field order;
   * each one is stored in the field of the same name, so the argument order must match exactly.
   */
  protected ItemSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerMiddle, AppCompatTextView subtitleText, AppCompatTextView badgeText,
      View indicatorView, AppCompatImageView iconImage, View selectionView, View dividerTop,
      AppCompatTextView titleText, ConstraintLayout itemLayout, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.indicatorView = indicatorView;
    this.subtitleText = subtitleText;
    this.selectionView = selectionView;
    this.spacerView = spacerView;
    this.titleText = titleText;
    this.badgeText = badgeText;
  }

  @NonNull
  public static ItemSideMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates layout v2 and returns the generated subclass bound to it, attaching
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSideMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSideMenuBinding>inflateInternal(inflater, R.layout.v2, root, attachToRoot, bindingComponent);
  }
}
