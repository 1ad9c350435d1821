/*
 * Abstract holder for a rating bar, a RecyclerView and a text view, which a subclass fills once
 * through the protected constructor after the ViewDataBinding base is built; the three public
 * fields never change after that.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.view.views.SimpleRatingBar;

public abstract class ViewPremiumReviewsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * _localFieldCount goes unchanged to the base class, and the implementation in this package
   * passes 0.
   */
  protected ViewPremiumReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar ratingBar, RecyclerView reviewList, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.reviewList = reviewList;
    this.summaryText = summaryText;
  }
}
