/*
 * Inflates a category chip and keeps its FrameLayout root and its label.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a category chip (item_faq_category_sub).
 */
public final class ItemFaqCategorySubBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout rootLayout;
    public final TextView categoryText;

    private ItemFaqCategorySubBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // rootLayout and rootView refer to the same object, so a listener or selection state set
        // through either one applies to the whole chip.
        this.rootLayout = rootView;
        this.categoryText = rootView.findViewById(R.id.category_text);
    }

    public static ItemFaqCategorySubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root to be a FrameLayout.
        return new ItemFaqCategorySubBinding((FrameLayout) inflater.inflate(R.layout.item_faq_category_sub, parent, attachToParent));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
