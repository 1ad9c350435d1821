/*
 * Looks up the achievements card's title, see-all link and list in the given root and prepares the
 * list once, at construction. bind() adds no data binding and no adapter is set here, so filling
 * the list is left to code outside this class.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;

/** Binding of the achievements card of the study section (layout_achievements, alias B2). */
public class LayoutAchievementsBinding extends CommunityDataBinding {
    public final TextView title;
    public final TextView seeAll;
    public final RecyclerView achievementList;

    public LayoutAchievementsBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        seeAll = root.findViewById(R.id.see_all);
        achievementList = root.findViewById(R.id.achievement_list);
        // A LinearLayoutManager built this way lays items out vertically, one per row; a
        // RecyclerView without a layout manager lays out no items.
        achievementList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // Turns off nested scrolling, so the list does not scroll by itself inside an enclosing
        // scrolling view.
        achievementList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void bind() {
    }
}
