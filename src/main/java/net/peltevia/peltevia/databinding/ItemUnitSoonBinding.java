/*
 * Inflates item_unit_soon and finds its cover image and title text, using the same detach-then-add
 * inflation as the other unit bindings so the root is always the row.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a unit still to come (item_unit_soon).
 */
public final class ItemUnitSoonBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.ImageView conversationCover;
    public final android.widget.TextView title;

    private ItemUnitSoonBinding(View rootView) {
        this.rootView = rootView;
        this.conversationCover = rootView.findViewById(R.id.unit_soon_cover);
        this.title = rootView.findViewById(R.id.unit_soon_title);
    }

    public static ItemUnitSoonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_unit_soon, parent, false);
        if (attachToParent) parent.addView(root);
        // Built from root rather than parent, so both lookups search only this row.
        return new ItemUnitSoonBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
