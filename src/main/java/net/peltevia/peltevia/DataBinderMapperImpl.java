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
            case R.layout.z: return new ActivityNewPurchaseHistoryBindingImpl(component, view);
            case R.layout.f2: return new ItemNewPurchaseHistoryBindingImpl(component, view);
            case R.layout.F: return new ActivityPremiumBindingImpl(component, view);
            case R.layout.o2: return new ItemPremiumBindingImpl(component, view);
            // endregion

            // region community (issue 10)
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
