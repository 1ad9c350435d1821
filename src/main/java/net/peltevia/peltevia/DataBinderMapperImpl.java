package net.peltevia.peltevia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import net.peltevia.peltevia.databinding.*;

/**
 * The app's layouts with data binding, each with its binding class (what the Android Gradle
 * plugin would generate).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // region start
            case R.layout.activity_intro: return new ActivityIntroBindingImpl(component, view);
            // endregion
            // region account (issue 3)
            // endregion

            // region main (issue 4)
            // endregion

            // region lesson (issue 5)
            // endregion

            // region conversation (issue 6)
            // endregion

            // region vocab (issue 7)
            // endregion

            // region settings (issue 8)
            // endregion

            // region premium (issue 9)
            // endregion

            // region community (issue 10)
            case R.layout.activity_community_detail: return new ActivityCommunityDetailBinding(component, view);
            case R.layout.activity_post_community: return new ActivityPostCommunityBinding(component, view);
            case R.layout.activity_notification: return new ActivityNotificationBinding(component, view);
            case R.layout.activity_friend: return new ActivityFriendBinding(component, view);
            case R.layout.activity_find_friend: return new ActivityFindFriendBinding(component, view);
            case R.layout.S: return new ActivityUserInfoBindingImpl(component, view);
            case R.layout.activity_achievements: return new ActivityAchievementsBinding(component, view);
            case R.layout.fragment_study: return new FragmentStudyBindingImpl(component, view);
            case R.layout.B2: return new LayoutAchievementsBinding(component, view);
            case R.layout.activity_year_end_settlement: return new ActivityYearEndSettlementBinding(component, view);
            case R.layout.view_year_end_settlement: return new ViewYearEndSettlementBindingImpl(component, view);
            case R.layout.view_year_end_settlement_top: return new ViewYearEndSettlementTopBindingImpl(component, view);
            case R.layout.view_year_end_settlement_total_info: return new ViewYearEndSettlementTotalInfoBindingImpl(component, view);
            case R.layout.view_year_end_settlement_user_info: return new ViewYearEndSettlementUserInfoBindingImpl(component, view);
            case R.layout.view_year_end_settlement_shared: return new ViewYearEndSettlementSharedBindingImpl(component, view);
            // endregion
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
