/*
 * Abstract data binding that only holds thirteen views, typed as ConstraintLayout,
 * AppCompatTextView, AppCompatImageView or plain View. It has no inflate methods and no binding
 * variables, so a subclass must supply every view through the constructor.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUnitZeroConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarImage;

  @NonNull
  public final AppCompatTextView attachmentIcon;

  @NonNull
  public final View closeIcon;

  @NonNull
  public final AppCompatImageView contentLayout;

  @NonNull
  public final AppCompatImageView messageText;

  @NonNull
  public final View timeText;

  @NonNull
  public final View bubbleView;

  @NonNull
  public final View statusIcon;

  @NonNull
  public final AppCompatImageView dividerView;

  @NonNull
  public final AppCompatImageView highlightView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView shadowView;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Each argument is stored in the field of the same name, and the declared types set what the
   * subclass must cast its bindings to, for example avatarImage and rootLayout as ConstraintLayout
   * and messageText as AppCompatImageView.
   */
  protected ItemUnitZeroConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout avatarImage, AppCompatTextView attachmentIcon,
      View closeIcon, AppCompatImageView contentLayout, AppCompatImageView messageText,
      View timeText, View bubbleView, View statusIcon, AppCompatImageView dividerView,
      AppCompatImageView highlightView, ConstraintLayout rootLayout, AppCompatTextView shadowView,
      AppCompatTextView nameText) {
    // The superclass receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.attachmentIcon = attachmentIcon;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.timeText = timeText;
    this.bubbleView = bubbleView;
    this.statusIcon = statusIcon;
    this.dividerView = dividerView;
    this.highlightView = highlightView;
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
    this.nameText = nameText;
  }
}
