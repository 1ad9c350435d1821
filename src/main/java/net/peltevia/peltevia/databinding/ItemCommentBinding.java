/*
 * Wraps an inflated comment block. The constructor looks up each child by id, binds the nested
 * comment row through ItemCommentContentBinding, and prepares the reply list so it can lay out
 * items as soon as an adapter is set.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a comment with its replies (item_comment): the comment row, "view more
 * replies", and the reply list with its hide button inside parent.
 */
public final class ItemCommentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ItemCommentContentBinding commentLayout;
    public final TextView seeAll;
    public final View parent;
    public final RecyclerView replyList;
    public final TextView hideReplies;

    private ItemCommentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The view with id comment_layout must be a LinearLayout, because
        // ItemCommentContentBinding.bind casts it.
        this.commentLayout = ItemCommentContentBinding.bind(rootView.findViewById(R.id.comment_layout));
        this.seeAll = rootView.findViewById(R.id.see_all);
        this.parent = rootView.findViewById(R.id.parent);
        this.replyList = rootView.findViewById(R.id.reply_list);
        this.hideReplies = rootView.findViewById(R.id.hide_replies);
        // A RecyclerView lays out nothing without a layout manager, so a vertical
        // LinearLayoutManager is attached here, once per binding.
        replyList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemCommentBinding((LinearLayout) inflater.inflate(R.layout.item_comment, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
