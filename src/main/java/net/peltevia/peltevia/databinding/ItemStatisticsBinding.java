/*
 * Inflates item_statistics and holds its cover and icon images and three text views, each found
 * once by id in the constructor. The binding stores no data; callers fill the views.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** A learned expression (item_statistics): its cover, where it comes from, its texts and score icon. */
public final class ItemStatisticsBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.ImageView cover;
    public final android.widget.TextView unitType;
    public final android.widget.TextView title;
    /**
     * A separate text view from title, found under statistics_title_kr, so the two texts are
     * written independently.
     */
    public final android.widget.TextView titleKr;
    public final android.widget.ImageView icon;

    private ItemStatisticsBinding(View rootView) {
        this.rootView = rootView;
        cover = rootView.findViewById(R.id.statistics_cover);
        unitType = rootView.findViewById(R.id.statistics_unit_type);
        title = rootView.findViewById(R.id.statistics_title);
        titleKr = rootView.findViewById(R.id.statistics_title_kr);
        icon = rootView.findViewById(R.id.statistics_icon);
    }

    public static ItemStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater.inflate, and its result becomes the root
        // used for every lookup.
        return new ItemStatisticsBinding(inflater.inflate(R.layout.item_statistics, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
