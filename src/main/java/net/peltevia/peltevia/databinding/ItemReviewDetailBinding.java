/*
 * Inflates item_review_detail and resolves its title, meaning and bookmark text views once in the
 * constructor; the binding holds no data of its own, so callers write into those fields directly.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** View binding of a review row (item_review_detail): the expression, its meaning and its bookmark. */
public final class ItemReviewDetailBinding implements ViewBinding {
    private final View rootView;
    public final TextView title;
    public final TextView meaning;
    public final TextView bookmark;

    private ItemReviewDetailBinding(View rootView) {
        this.rootView = rootView;
        title = rootView.findViewById(R.id.review_title);
        meaning = rootView.findViewById(R.id.review_meaning);
        bookmark = rootView.findViewById(R.id.review_bookmark);
    }

    public static ItemReviewDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view inflate returns becomes the root for every lookup, so it must contain the three
        // ids or the matching fields come out null.
        return new ItemReviewDetailBinding(inflater.inflate(R.layout.item_review_detail, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
