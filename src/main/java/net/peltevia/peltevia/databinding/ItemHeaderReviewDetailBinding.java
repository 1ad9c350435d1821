/*
 * Wraps a review tab view that already exists and exposes its name and count texts. There is no
 * inflate method, so the tab view has to be created elsewhere and passed to bind.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** View binding of a tab of the review screen (item_header_review_detail): its name and count. */
public final class ItemHeaderReviewDetailBinding implements ViewBinding {
    private final View rootView;
    public final View tabView;
    public final TextView nameText;
    public final TextView countText;

    private ItemHeaderReviewDetailBinding(View rootView) {
        this.rootView = rootView;
        // tabView is the root itself, kept under a second name.
        tabView = rootView;
        nameText = rootView.findViewById(R.id.review_tab_name);
        countText = rootView.findViewById(R.id.review_tab_count);
    }

    public static ItemHeaderReviewDetailBinding bind(View view) {
        return new ItemHeaderReviewDetailBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
