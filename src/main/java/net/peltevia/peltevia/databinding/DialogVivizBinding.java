/*
 * Exposes the nineteen views of layout R.layout.Y0 as public final fields and creates bindings for
 * that layout. A subclass finds the views and passes them, in parameter order, to the protected
 * constructor, which stores each in its field. The static inflate methods inflate the layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. The one-argument form
 * delegates to the two-argument form with the default component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/**
 * Abstract, so instances come from inflate or from a subclass such as DialogVivizBindingImpl,
 * which supplies every view.
 */
public abstract class DialogVivizBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat buttonRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final LinearLayoutCompat actionRow;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatTextView footerTitle;

  @NonNull
  public final AppCompatTextView footerMessage;

  @NonNull
  public final AppCompatTextView footerAction;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatImageView bottomIcon;

  @NonNull
  public final CardView bottomCard;

  /**
   * Views must arrive in the same order as the parameters, since each is stored in the field of
   * the same name; _localFieldCount tells ViewDataBinding how many observed fields the subclass
   * tracks, 0 for DialogVivizBindingImpl.
   */
  protected DialogVivizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerIcon, CardView headerCard, ConstraintLayout contentLayout,
      LinearLayoutCompat buttonRow, AppCompatTextView titleText, AppCompatTextView messageText,
      AppCompatTextView confirmText, LinearLayoutCompat actionRow, AppCompatTextView cancelText,
      CardView footerCard, ConstraintLayout footerLayout, AppCompatImageView footerIcon,
      AppCompatTextView footerTitle, AppCompatTextView footerMessage, AppCompatTextView footerAction,
      ConstraintLayout bottomLayout, AppCompatTextView bottomText, AppCompatImageView bottomIcon,
      CardView bottomCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerCard = headerCard;
    this.contentLayout = contentLayout;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.actionRow = actionRow;
    this.cancelText = cancelText;
    this.footerCard = footerCard;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerTitle = footerTitle;
    this.footerMessage = footerMessage;
    this.footerAction = footerAction;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.bottomIcon = bottomIcon;
    this.bottomCard = bottomCard;
  }

  @NonNull
  public static DialogVivizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with DataBindingUtil.getDefaultComponent() as the component,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVivizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false the new root is attached to nothing, so the caller
    // must place it, for example as a dialog's content view; the cast succeeds only if the binding
    // made for R.layout.Y0 extends this class.
    return (DialogVivizBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Y0, null, false, component);
  }
}
