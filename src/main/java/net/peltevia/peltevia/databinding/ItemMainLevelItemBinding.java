/*
 * Implements ViewBinding for a layout whose root is a LinearLayout, returning the stored rootView
 * from getRoot.
 */
package net.peltevia.peltevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemMainLevelItemBinding implements ViewBinding {

    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
