/*
 * Binds the friend search screen: the constructor finds its views by id and sets up the result
 * list, and setViewModel connects the back and cancel buttons to FindFriendViewModel.onClick using
 * string event keys. No LiveData is observed, and bind does nothing.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.FindFriendViewModel;

/** Binding of the friend search (activity_find_friend). */
public class ActivityFindFriendBinding extends CommunityDataBinding {
    public final View backButton;
    public final EditText searchEdit;
    public final View cancelButton;
    public final TextView countText;
    public final NestedScrollView scrollView;
    public final RecyclerView listRecycle;
    private FindFriendViewModel viewModel;

    public ActivityFindFriendBinding(@Nullable DataBindingComponent component, View root) {
        // Zero local field slots, since nothing is observed.
        super(component, root, 0);
        backButton = root.findViewById(R.id.back_button);
        searchEdit = root.findViewById(R.id.search_edit);
        cancelButton = root.findViewById(R.id.cancel_button);
        countText = root.findViewById(R.id.count_text);
        scrollView = root.findViewById(R.id.scroll_view);
        listRecycle = root.findViewById(R.id.list_recycle);
        listRecycle.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // Nested scrolling is off so the list scrolls together with the surrounding
        // NestedScrollView rather than on its own.
        listRecycle.setNestedScrollingEnabled(false);
    }

    public FindFriendViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(FindFriendViewModel viewModel) {
        this.viewModel = viewModel;
        // The listeners capture the model passed here, so each call replaces them. The strings
        // "back" and "edit cancel" are the keys onClick receives.
        backButton.setOnClickListener(v -> viewModel.onClick("back"));
        cancelButton.setOnClickListener(v -> viewModel.onClick("edit cancel"));
    }

    @Override
    protected void bind() {
    }
}
