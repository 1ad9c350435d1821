package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the statistics card of the study section; the study section's layout has no such card, so nothing binds one. */
public final class LayoutStatisticsBinding implements ViewBinding {
    private final View rootView;

    private LayoutStatisticsBinding(View rootView) {
        this.rootView = rootView;
    }

    public static LayoutStatisticsBinding bind(View view) {
        // Only keeps view as the root. No child views are looked up or checked.
        return new LayoutStatisticsBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
