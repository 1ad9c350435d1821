/*
 * Binds the inbox layout to a NotificationViewModel and a NotificationAdapter; each setter stores
 * its object and calls invalidateAll. bind attaches the adapter, registers the view model's five
 * LiveData values under local ids 0-4 and copies their current values into the empty view, the
 * option titles and their on/off labels.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.adpater.NotificationAdapter;
import net.peltevia.peltevia.viewModel.NotificationViewModel;

/** Binding of the inbox (activity_notification): two option rows over the list of notices. */
public class ActivityNotificationBinding extends CommunityDataBinding {
    public final View backButton;
    public final View moreButton;
    public final TextView optionOneTitle;
    public final TextView optionOneState;
    public final TextView optionTwoTitle;
    public final TextView optionTwoState;
    public final RecyclerView recyclerView;
    public final View emptyView;
    private NotificationViewModel viewModel;
    private NotificationAdapter adapter;

    public ActivityNotificationBinding(@Nullable DataBindingComponent component, View root) {
        // 5 is the number of LiveData slots bind registers, ids 0-4.
        super(component, root, 5);
        backButton = root.findViewById(R.id.back_button);
        moreButton = root.findViewById(R.id.more_button);
        optionOneTitle = root.findViewById(R.id.option_one_title);
        optionOneState = root.findViewById(R.id.option_one_state);
        optionTwoTitle = root.findViewById(R.id.option_two_title);
        optionTwoState = root.findViewById(R.id.option_two_state);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public NotificationViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        // The lambdas capture the argument, not the field, so each call replaces both listeners
        // with ones bound to the new view model.
        backButton.setOnClickListener(v -> viewModel.onClick("finish"));
        moreButton.setOnClickListener(v -> viewModel.onClick("more"));
        invalidateAll();
    }

    public NotificationAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NotificationAdapter adapter) {
        this.adapter = adapter;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Runs before the null check so the list gets its adapter without a view model; the
        // reference check avoids calling setAdapter again for the same adapter, which would drop
        // the views the list holds.
        if (recyclerView.getAdapter() != adapter) recyclerView.setAdapter(adapter);
        if (viewModel == null) return;
        updateLiveDataRegistration(0, viewModel.getHasItems());
        updateLiveDataRegistration(1, viewModel.getOptionOneTitle());
        updateLiveDataRegistration(2, viewModel.getOptionOneOn());
        updateLiveDataRegistration(3, viewModel.getOptionTwoTitle());
        updateLiveDataRegistration(4, viewModel.getOptionTwoOn());
        // Boolean.TRUE.equals reads a null value as false, so the empty view shows until hasItems
        // is exactly true.
        emptyView.setVisibility(Boolean.TRUE.equals(viewModel.getHasItems().getValue()) ? View.GONE : View.VISIBLE);
        optionOneTitle.setText(viewModel.getOptionOneTitle().getValue());
        // Uses the resource-id overload of setText; a null state shows notification_off.
        optionOneState.setText(Boolean.TRUE.equals(viewModel.getOptionOneOn().getValue()) ? R.string.notification_on : R.string.notification_off);
        optionTwoTitle.setText(viewModel.getOptionTwoTitle().getValue());
        optionTwoState.setText(Boolean.TRUE.equals(viewModel.getOptionTwoOn().getValue()) ? R.string.notification_on : R.string.notification_off);
    }
}
