/*
 * Wraps an already inflated LinearLayout as a ViewBinding; getRoot returns the instance given to
 * the constructor.
 */
package net.peltevia.peltevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAlert2Binding implements ViewBinding {

    private final LinearLayout rootLayout;

    public DialogAlert2Binding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
