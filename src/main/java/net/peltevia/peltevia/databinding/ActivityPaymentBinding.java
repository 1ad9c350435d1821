/*
 * Declares the payment screen binding as 18 final fields: plain views, text and image views, a
 * plan container, and three included bindings for the bottom timer, the premium plan and the
 * reviews. It declares no view model variable.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  public final View backgroundView;

  public final View overlayView;

  /**
   * bottomTimer, premiumPlan and premiumReviews are bindings of included layouts, not views, so
   * their contents are reached through their own fields.
   */
  public final ViewBottomTimerBinding bottomTimer;

  public final AppCompatTextView priceText;

  public final LinearLayoutCompat planContainer;

  public final AppCompatImageButton closeButton;

  public final AppCompatTextView titleText;

  public final View divider;

  public final AppCompatImageView iconView;

  public final ViewPremiumPlanBinding premiumPlan;

  public final ViewPremiumReviewsBinding premiumReviews;

  public final AppCompatImageView badgeView;

  public final View headerView;

  public final View footerView;

  public final View bottomBar;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView buttonText;

  public final AppCompatTextView noteText;

  /**
   * The arguments are assigned one-to-one to the fields of the same name. A subclass must pass
   * them in this order, because several share the type View or AppCompatTextView and a swap would
   * still compile.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, View overlayView, ViewBottomTimerBinding bottomTimer,
      AppCompatTextView priceText, LinearLayoutCompat planContainer,
      AppCompatImageButton closeButton, AppCompatTextView titleText, View divider,
      AppCompatImageView iconView, ViewPremiumPlanBinding premiumPlan,
      ViewPremiumReviewsBinding premiumReviews, AppCompatImageView badgeView, View headerView,
      View footerView, View bottomBar, AppCompatTextView descriptionText,
      AppCompatTextView buttonText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
    this.bottomTimer = bottomTimer;
    this.priceText = priceText;
    this.planContainer = planContainer;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.divider = divider;
    this.iconView = iconView;
    this.premiumPlan = premiumPlan;
    this.premiumReviews = premiumReviews;
    this.badgeView = badgeView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.bottomBar = bottomBar;
    this.descriptionText = descriptionText;
    this.buttonText = buttonText;
    this.noteText = noteText;
  }
}
