/*
 * Holds the eleven views of the locked main card layout; the layout has no bound variables. The
 * fields are final and are set once, in the constructor. Unlike the other abstract bindings in
 * this package, this class declares no inflate factory, so instances come from the
 * ItemMainCardLockBindingImpl constructor.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMainCardLockBinding extends ViewDataBinding {
  public final AppCompatTextView lockText;

  public final ConstraintLayout lockLayout;

  public final CardView cardView;

  public final AppCompatTextView cardSubText;

  public final View cardDivider;

  public final AppCompatImageView cardIcon;

  public final AppCompatImageView cardImage;

  public final ConstraintLayout cardHeaderLayout;

  public final ConstraintLayout cardBodyLayout;

  public final AppCompatTextView cardTitleText;

  public final ConstraintLayout contentLayout;

  /**
   * ItemMainCardLockBindingImpl passes its mapped slots in exactly this parameter order.
   * Reordering the parameters means reordering those casts too, or views would land in the wrong
   * fields.
   */
  protected ItemMainCardLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lockText, ConstraintLayout lockLayout, CardView cardView, AppCompatTextView cardSubText,
      View cardDivider, AppCompatImageView cardIcon, AppCompatImageView cardImage,
      ConstraintLayout cardHeaderLayout, ConstraintLayout cardBodyLayout, AppCompatTextView cardTitleText,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockText = lockText;
    this.lockLayout = lockLayout;
    this.cardView = cardView;
    this.cardSubText = cardSubText;
    this.cardDivider = cardDivider;
    this.cardIcon = cardIcon;
    this.cardImage = cardImage;
    this.cardHeaderLayout = cardHeaderLayout;
    this.cardBodyLayout = cardBodyLayout;
    this.cardTitleText = cardTitleText;
    this.contentLayout = contentLayout;
  }

}
