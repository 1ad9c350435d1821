package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.peltevia.peltevia.R;

/**
 * Binding of the year-end review (activity_year_end_settlement): one scroll of four parts, the
 * opening card (intro), the app's totals (total), the user's statistics and the share card.
 */
public class ActivityYearEndSettlementBinding extends CommunityDataBinding {
    public final NestedScrollView scroll;
    public final ViewYearEndSettlementTopBinding intro;
    public final ViewYearEndSettlementTotalInfoBinding total;
    public final ViewYearEndSettlementUserInfoBinding statistics;
    public final ViewYearEndSettlementSharedBinding share;

    public ActivityYearEndSettlementBinding(@Nullable DataBindingComponent component, View root) {
        // No observed fields; each of the four parts is bound by its own binding from
        // DataBindingUtil.bind.
        super(component, root, 0);
        scroll = root.findViewById(R.id.scroll);
        intro = DataBindingUtil.bind(root.findViewById(R.id.intro));
        total = DataBindingUtil.bind(root.findViewById(R.id.total));
        statistics = DataBindingUtil.bind(root.findViewById(R.id.statistics));
        share = DataBindingUtil.bind(root.findViewById(R.id.share));
    }

    /**
     * Nothing to bind at this level; the part bindings hold all the data.
     */
    @Override
    protected void bind() {
    }
}
