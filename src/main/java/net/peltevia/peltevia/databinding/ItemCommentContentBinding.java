/*
 * Holds the views of one comment row, each found by id in the constructor, plus two plain
 * references: a view model and the Comment shown. Instances come either from inflate, which
 * creates the row, or from bind, which wraps a row that already exists; both cast the root to
 * LinearLayout. The setters for the view model and data only store the reference and change no
 * view, so the caller fills the texts and icons itself.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.peltevia.peltevia.modelKt.Comment;
import net.peltevia.peltevia.viewModel.ItemCommunityViewModel;

import net.peltevia.peltevia.R;

/**
 * View binding of a comment or a reply (item_comment_content).
 */
public final class ItemCommentContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView profile;
    public final View titleView;
    public final TextView nickname;
    public final View more;
    public final TextView content;
    public final View likeView;
    public final ImageView likeIcon;
    public final TextView likeCountText;
    public final TextView reply;
    /**
     * Neither this field nor data is read inside the class; both stay null until their setters
     * run.
     */
    private ItemCommunityViewModel viewModel;
    private Comment data;

    public ItemCommunityViewModel getViewModel() { return viewModel; }
    public void setViewModel(ItemCommunityViewModel viewModel) { this.viewModel = viewModel; }
    public Comment getData() { return data; }
    public void setData(Comment data) { this.data = data; }

    private ItemCommentContentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.profile = rootView.findViewById(R.id.profile);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.nickname = rootView.findViewById(R.id.nickname);
        this.more = rootView.findViewById(R.id.more);
        this.content = rootView.findViewById(R.id.content);
        this.likeView = rootView.findViewById(R.id.like_view);
        this.likeIcon = rootView.findViewById(R.id.like_icon);
        this.likeCountText = rootView.findViewById(R.id.like_count_text);
        this.reply = rootView.findViewById(R.id.reply);
    }

    /** The binding of a comment row already inflated (e.g. included in another layout). */
    public static ItemCommentContentBinding bind(android.view.View view) {
        // A view that is not a LinearLayout fails the cast with ClassCastException. A null view
        // passes the cast but then fails at the first findViewById in the constructor.
        return new ItemCommentContentBinding((LinearLayout) view);
    }

    public static ItemCommentContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemCommentContentBinding((LinearLayout) inflater.inflate(R.layout.item_comment_content, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
