/*
 * Abstract data binding for a premium plan item that holds the layout's views and two binding
 * variables, an ItemPremiumViewModel and a NewPurchaseData, whose setters the generated subclass
 * implements. Both inflate overloads go through ViewDataBinding.inflateInternal with layout o2,
 * which creates the concrete subclass, and the shorter one supplies DataBindingUtil's default
 * component.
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
import net.peltevia.peltevia.modelKt.NewPurchaseData;
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel;

public abstract class ItemPremiumBinding extends ViewDataBinding {
  /**
   * Kept here for the subclass, which reads both variables each time it rebinds.
   */
  protected ItemPremiumViewModel mViewModel;

  protected NewPurchaseData mPurchaseData;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /** The label around the plan's promotion text. */
  @NonNull
  public final View promotionTitle;

  /**
   * Six views come from the subclass's binding array, in an order that differs from the field
   * order; promotionTitle is instead looked up by id on the root view during construction.
   */
  protected ItemPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView discountText, AppCompatImageView badgeIcon,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.badgeIcon = badgeIcon;
    this.container = container;
    this.promotionTitle = _root.findViewById(R.id.promotion_title);
  }

  public abstract void setViewModel(@Nullable ItemPremiumViewModel viewModel);

  public abstract void setPurchaseData(@Nullable NewPurchaseData purchaseData);

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent is passed through to the created binding, and inflateInternal attaches the
   * view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPremiumBinding>inflateInternal(inflater, R.layout.o2, root, attachToRoot, bindingComponent);
  }
}
