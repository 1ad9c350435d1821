/*
 * Implements ViewBinding by returning the RelativeLayout held in rootView from getRoot.
 */
package net.peltevia.peltevia.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoLayoutStandardBinding implements ViewBinding {
    private RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
