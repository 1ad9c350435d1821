/*
 * Finds the post screen's views under the root once, gives the comment list a vertical
 * LinearLayoutManager, and routes the back, more and send taps to the view model as string
 * commands. Setting the view model or the adapter calls invalidateAll to ask for a rebind, and
 * bind then puts the stored CommentAdapter on the list. The refresh layout and the comment editor
 * are only exposed as fields; this class wires nothing to them.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.adpater.CommentAdapter;
import net.peltevia.peltevia.view.views.MentionEditText;
import net.peltevia.peltevia.viewModel.CommunityDetailViewModel;

/** Binding of the post screen (activity_community_detail): the post and comments, and the editor. */
public class ActivityCommunityDetailBinding extends CommunityDataBinding {
    public final View backButton;
    public final View moreButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView commentList;
    public final MentionEditText commentEditor;
    public final TextView sendButton;
    private CommunityDetailViewModel viewModel;
    private CommentAdapter adapter;

    public ActivityCommunityDetailBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        backButton = root.findViewById(R.id.back_button);
        moreButton = root.findViewById(R.id.more_button);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        commentList = root.findViewById(R.id.comment_list);
        commentEditor = root.findViewById(R.id.comment_editor);
        sendButton = root.findViewById(R.id.send_button);
        // The layout manager is set once here, so the list can lay out rows as soon as an adapter
        // is attached in bind.
        commentList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public CommunityDetailViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CommunityDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // Each command is a plain string passed to onClick: "finish", "more" and "comment send".
        // The view model's handling has to use the same strings.
        backButton.setOnClickListener(v -> viewModel.onClick("finish"));
        moreButton.setOnClickListener(v -> viewModel.onClick("more"));
        sendButton.setOnClickListener(v -> viewModel.onClick("comment send"));
        invalidateAll();
    }

    public CommentAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommentAdapter adapter) {
        this.adapter = adapter;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The identity check stops a rebind from setting the same adapter again, which would make
        // RecyclerView drop and recreate its item views; setting null after a real adapter
        // detaches the list.
        if (commentList.getAdapter() != adapter) commentList.setAdapter(adapter);
    }
}
