package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the friends' news card of the study section; the study section's layout has no such card, so nothing binds one. */
public final class LayoutFriendNewFeedViewBinding implements ViewBinding {
    private final View rootView;

    private LayoutFriendNewFeedViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public static LayoutFriendNewFeedViewBinding bind(View view) {
        // Wraps view as it is, with no lookups, so any view is accepted and nothing is checked.
        return new LayoutFriendNewFeedViewBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
