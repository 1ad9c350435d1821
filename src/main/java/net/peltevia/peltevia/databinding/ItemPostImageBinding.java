/*
 * Inflates item_post_image and looks up its image and overlay views once in the constructor, so
 * holders reach them as fields; getRoot hands back the FrameLayout the constructor received.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.peltevia.peltevia.R;

/**
 * View binding of a picture of a post being written (item_post_image).
 */
public final class ItemPostImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;
    /**
     * Typed as a plain View, so any view class under R.id.overlay fits, with only View methods
     * available.
     */
    public final View overlay;

    private ItemPostImageBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.image = rootView.findViewById(R.id.image);
        this.overlay = rootView.findViewById(R.id.overlay);
    }

    public static ItemPostImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires inflate to return a FrameLayout, otherwise a ClassCastException is
        // thrown here.
        return new ItemPostImageBinding((FrameLayout) inflater.inflate(R.layout.item_post_image, parent, attachToParent));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
