/*
 * Inflates the empty-comments row, casts its root to FrameLayout, and keeps the one text view
 * found inside it.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import net.peltevia.peltevia.R;

/**
 * View binding of the row that says a post has no comments yet (item_empty_comment).
 */
public final class ItemEmptyCommentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyView;

    private ItemEmptyCommentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.emptyView = rootView.findViewById(R.id.empty_view);
    }

    /**
     * The layout's root must be a FrameLayout or the cast throws. Pass attachToParent as false
     * when a RecyclerView adds the row itself.
     */
    public static ItemEmptyCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemEmptyCommentBinding((FrameLayout) inflater.inflate(R.layout.item_empty_comment, parent, attachToParent));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
