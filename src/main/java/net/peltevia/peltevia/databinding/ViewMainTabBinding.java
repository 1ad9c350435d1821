package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of the main screen's tab bar (view_main_tab): home, branded, premium and my page,
 * with the week's update mark. `layout` is the branded tab, shown only where branded content exists.
 */
public final class ViewMainTabBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatImageView tapMenuIconHome;
    public final AppCompatImageView tapMenuIconBranded;
    public final AppCompatImageView tapMenuIconPremium;
    public final AppCompatImageView tapMenuIconMe;
    public final View weekLayout;
    public final View layout;

    /**
     * The constructor is private, so instances come from bind. bind wraps an already inflated root
     * and inflates nothing.
     */
    private ViewMainTabBinding(View rootView) {
        this.rootView = rootView;
        this.tapMenuIconHome = rootView.findViewById(R.id.tap_menu_icon_home);
        this.tapMenuIconBranded = rootView.findViewById(R.id.tap_menu_icon_branded);
        this.tapMenuIconPremium = rootView.findViewById(R.id.tap_menu_icon_premium);
        this.tapMenuIconMe = rootView.findViewById(R.id.tap_menu_icon_me);
        // These field names differ from their ids: weekLayout reads tap_menu_week and layout reads
        // bottom_branded.
        this.weekLayout = rootView.findViewById(R.id.tap_menu_week);
        this.layout = rootView.findViewById(R.id.bottom_branded);
    }

    /**
     * Views missing from the root are stored as null, not reported.
     */
    public static ViewMainTabBinding bind(View rootView) {
        return new ViewMainTabBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
