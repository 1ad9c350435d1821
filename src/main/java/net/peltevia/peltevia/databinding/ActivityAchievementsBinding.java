/*
 * Finds the back button and the achievements list under the root once, and wires the back button
 * to the model when setModel is called. bind is empty, so the list's adapter and rows are set by
 * other code.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.AchievementsViewModel;

/** Binding of the achievements screen (activity_achievements). */
public class ActivityAchievementsBinding extends CommunityDataBinding {
    public final View backButton;
    public final RecyclerView achievements;
    private AchievementsViewModel model;

    public ActivityAchievementsBinding(@Nullable DataBindingComponent component, View root) {
        // Passing 0 as the field count means this binding observes no fields of its own.
        super(component, root, 0);
        backButton = root.findViewById(R.id.back_button);
        achievements = root.findViewById(R.id.achievements);
    }

    public AchievementsViewModel getModel() {
        return model;
    }

    public void setModel(AchievementsViewModel model) {
        this.model = model;
        // The tap calls onClick("back") on the model passed here, captured by the lambda; a later
        // setModel replaces the listener with one for the new model.
        backButton.setOnClickListener(v -> model.onClick("back"));
    }

    @Override
    protected void bind() {
    }
}
