/*
 * Presents a LinearLayout field as the root of a ViewBinding; getRoot returns whatever rootLayout
 * holds.
 */
package net.peltevia.peltevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogLoginDialogBinding implements ViewBinding {

    private LinearLayout rootLayout;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
