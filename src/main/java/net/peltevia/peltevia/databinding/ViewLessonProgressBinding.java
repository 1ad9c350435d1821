/*
 * Exposes a LinearLayout as the root view required by the ViewBinding interface, returning the
 * rootView field from getRoot.
 */
package net.peltevia.peltevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewLessonProgressBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
