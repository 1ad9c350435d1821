/*
 * Binds the follow lists screen: the constructor finds its views by id and gives the list a
 * vertical layout manager, and setViewModel connects the buttons to FriendViewModel.onClick using
 * string keys. No LiveData is observed, and bind does nothing.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.FriendViewModel;

/** Binding of the follow lists (activity_friend): following and follower tabs over one list. */
public class ActivityFriendBinding extends CommunityDataBinding {
    public final View backButton;
    public final View findFriendButton;
    public final TabLayout tabLayoutFriend;
    public final RecyclerView recyclerViewFriend;
    public final View empty;
    private FriendViewModel viewModel;

    public ActivityFriendBinding(@Nullable DataBindingComponent component, View root) {
        // Zero local field slots, since nothing is observed.
        super(component, root, 0);
        backButton = root.findViewById(R.id.back_button);
        findFriendButton = root.findViewById(R.id.find_friend_button);
        tabLayoutFriend = root.findViewById(R.id.tab_layout_friend);
        recyclerViewFriend = root.findViewById(R.id.recycler_view_friend);
        empty = root.findViewById(R.id.empty);
        recyclerViewFriend.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public FriendViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(FriendViewModel viewModel) {
        this.viewModel = viewModel;
        // The listeners capture the model passed here, so calling setViewModel again replaces
        // them.
        backButton.setOnClickListener(v -> viewModel.onClick("back"));
        findFriendButton.setOnClickListener(v -> viewModel.onClick("find friend"));
        // Tapping the empty view sends the same "find friend" key as the find friend button, so
        // both lead to the same handling.
        empty.setOnClickListener(v -> viewModel.onClick("find friend"));
    }

    @Override
    protected void bind() {
    }
}
