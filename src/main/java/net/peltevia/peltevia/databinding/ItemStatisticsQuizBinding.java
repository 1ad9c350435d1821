/*
 * Inflates item_statistics_quiz and exposes its unit type text, title text and icon image, each
 * looked up by id once. Compared with ItemStatisticsBinding it has no cover and no second title,
 * and it uses its own ids.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** A learned quiz line (item_statistics_quiz): where it comes from, its text and score icon. */
public final class ItemStatisticsQuizBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.TextView unitType;
    public final android.widget.TextView title;
    public final android.widget.ImageView icon;

    /**
     * Each lookup returns null if the layout lacks the id, and the field keeps that null for the
     * binding's life.
     */
    private ItemStatisticsQuizBinding(View rootView) {
        this.rootView = rootView;
        unitType = rootView.findViewById(R.id.statistics_quiz_unit_type);
        title = rootView.findViewById(R.id.statistics_quiz_title);
        icon = rootView.findViewById(R.id.statistics_quiz_icon);
    }

    public static ItemStatisticsQuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemStatisticsQuizBinding(inflater.inflate(R.layout.item_statistics_quiz, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
