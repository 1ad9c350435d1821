/*
 * Gives view-binding callers the LinearLayout held in rootView as the layout's root.
 */
package net.peltevia.peltevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemConvNextListBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
