/*
 * Looks up the video player's surface, thumbnail layout and tap area in a freshly inflated
 * FrameLayout and exposes them as fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** View binding of a video of a post (item_detail_video): the player, its thumbnail and a tap area. */
public final class ItemDetailVideoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SurfaceView playView;
    public final ConstraintLayout thumbnailLayout;
    public final View touchView;

    private ItemDetailVideoBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.playView = rootView.findViewById(R.id.play_view);
        this.thumbnailLayout = rootView.findViewById(R.id.thumbnail_layout);
        this.touchView = rootView.findViewById(R.id.touch_view);
    }

    public static ItemDetailVideoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied and the view
        // is not attached. The caller must add getRoot() to a container and give it layout params
        // there.
        return new ItemDetailVideoBinding((FrameLayout) inflater.inflate(R.layout.item_detail_video, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
