/*
 * Wraps an already-inflated LinearLayout and hands it back from getRoot. The constructor is the
 * only place the root is set, and no child views are held.
 */
package net.peltevia.peltevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemFaqCategoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public ItemFaqCategoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
