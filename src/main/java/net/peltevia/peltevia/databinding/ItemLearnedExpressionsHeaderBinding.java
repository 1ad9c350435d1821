/*
 * Inflates the header of the learned-expressions list and keeps the one text view that the caller
 * fills with the count.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** The learned expressions list's header (item_learned_expressions_header): how many there are. */
public final class ItemLearnedExpressionsHeaderBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.TextView count;

    private ItemLearnedExpressionsHeaderBinding(View rootView) {
        this.rootView = rootView;
        count = rootView.findViewById(R.id.learned_header_count);
    }

    public static ItemLearnedExpressionsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is not cast, so any view type at the top of the layout works; only
        // learned_header_count has to exist for count to be non-null.
        return new ItemLearnedExpressionsHeaderBinding(inflater.inflate(R.layout.item_learned_expressions_header, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
