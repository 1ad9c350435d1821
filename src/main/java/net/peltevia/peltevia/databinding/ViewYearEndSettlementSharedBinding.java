/*
 * Abstract holder for seven image views and three text views, filled once by a subclass through
 * the protected constructor. Several parameters are stored under other names: iconFirst goes to
 * image, iconSecond to shadowStar, iconThird to shadowStar1 and iconFourth to shadowStar2, so a
 * caller must follow the parameter order, not the field names.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewYearEndSettlementSharedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconFifth;

  /**
   * Holds the iconFirst argument, the first view passed after the field count.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView shadowStar2;

  @NonNull
  public final AppCompatImageView shadowStar;

  @NonNull
  public final AppCompatImageView iconSeventh;

  @NonNull
  public final AppCompatImageView iconSixth;

  @NonNull
  public final AppCompatImageView shadowStar1;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * A subclass must pass four images, titleText, three more images, subtitleText, then valueText.
   */
  protected ViewYearEndSettlementSharedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, AppCompatImageView iconFourth, AppCompatTextView titleText,
      AppCompatImageView iconFifth, AppCompatImageView iconSixth, AppCompatImageView iconSeventh,
      AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = iconFirst;
    this.shadowStar = iconSecond;
    this.shadowStar1 = iconThird;
    this.shadowStar2 = iconFourth;
    this.titleText = titleText;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
