/*
 * Inflates item_premium_reviews, caches its rating bar and three text views, and keeps a review
 * item. setItem writes the title, contents and name-and-time strings into those texts; the rating
 * bar is never touched by setItem, so callers set its rating themselves.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.PaymentReviewData;

/** View binding of one review on the premium tab (item_premium_reviews): its item fills the texts. */
public final class ItemPremiumReviewsBinding implements ViewBinding {
    private final View rootView;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final TextView contentsText;
    public final TextView nameText;
    /**
     * Null until setItem; getItem returns whatever was last set, including null.
     */
    private PaymentReviewData item;

    private ItemPremiumReviewsBinding(View rootView) {
        this.rootView = rootView;
        this.ratingBar = rootView.findViewById(R.id.review_rating_bar);
        this.titleText = rootView.findViewById(R.id.review_title);
        this.contentsText = rootView.findViewById(R.id.review_contents);
        this.nameText = rootView.findViewById(R.id.review_name);
    }

    public static ItemPremiumReviewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemPremiumReviewsBinding(inflater.inflate(R.layout.item_premium_reviews, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public PaymentReviewData getItem() {
        return item;
    }

    public void setItem(PaymentReviewData item) {
        this.item = item;
        // A null item clears all three texts instead of leaving the previous review's values,
        // which matters when a recycled view is rebound: setItem(null) after a review leaves
        // title, contents and name empty.
        titleText.setText(item == null ? null : item.getTitle());
        contentsText.setText(item == null ? null : item.getContents());
        nameText.setText(item == null ? null : item.getNameAndTime());
    }
}
