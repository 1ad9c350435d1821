/*
 * Binds a post's header views, found by id in the constructor, to a CommunityDetail and an
 * ItemCommunityViewModel. Of the two setters, only setData touches a view, writing the post body
 * into content. The nickname, category, counts, icons and media container are left for the caller
 * to fill.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.peltevia.peltevia.modelKt.CommunityDetail;
import net.peltevia.peltevia.viewModel.ItemCommunityViewModel;

import net.peltevia.peltevia.R;

/**
 * View binding of a post at the top of its comments (item_detail_community).
 */
public final class ItemDetailCommunityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView profile;
    public final View titleView;
    public final TextView nickname;
    public final TextView category;
    public final View more;
    public final TextView content;
    public final LinearLayout mediaContainer;
    public final View likeView;
    public final ImageView likeIcon;
    public final TextView likeCountText;
    public final ImageView commentIcon;
    public final TextView commentCountText;
    /**
     * Stored only; nothing in this class reads it, and it stays null until setViewModel runs.
     */
    private ItemCommunityViewModel viewModel;
    private CommunityDetail data;

    public ItemCommunityViewModel getViewModel() { return viewModel; }
    public void setViewModel(ItemCommunityViewModel viewModel) { this.viewModel = viewModel; }
    public CommunityDetail getData() { return data; }

    /** The post shown: its text (the text as shown, else as written). */
    public void setData(CommunityDetail data) {
        this.data = data;
        // Uses getText when it is non-null and falls back to getContent otherwise. For example, a
        // post whose text is null and whose content is "Hello" shows "Hello". A null data clears
        // the view instead of keeping the previous post's body.
        content.setText(data == null ? null : data.getText() != null ? data.getText() : data.getContent());
    }

    /**
     * findViewById returns null when no view with that id exists in the inflated tree. In that
     * case the field stays null and fails only when it is first used.
     */
    private ItemDetailCommunityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.profile = rootView.findViewById(R.id.profile);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.nickname = rootView.findViewById(R.id.nickname);
        this.category = rootView.findViewById(R.id.category);
        this.more = rootView.findViewById(R.id.more);
        this.content = rootView.findViewById(R.id.content);
        this.mediaContainer = rootView.findViewById(R.id.media_container);
        this.likeView = rootView.findViewById(R.id.like_view);
        this.likeIcon = rootView.findViewById(R.id.like_icon);
        this.likeCountText = rootView.findViewById(R.id.like_count_text);
        this.commentIcon = rootView.findViewById(R.id.comment_icon);
        this.commentCountText = rootView.findViewById(R.id.comment_count_text);
    }

    public static ItemDetailCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemDetailCommunityBinding((LinearLayout) inflater.inflate(R.layout.item_detail_community, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
