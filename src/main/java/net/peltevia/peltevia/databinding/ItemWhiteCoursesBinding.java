/*
 * Inflates item_white_courses and finds the icon, name and check views inside its LinearLayout
 * root. The binding holds no data; callers set the views directly.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import net.peltevia.peltevia.R;

/**
 * View binding of one course row (item_white_courses): its icon, name and check mark.
 */
public final class ItemWhiteCoursesBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;
    public final AppCompatImageView check;

    private ItemWhiteCoursesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The ids icon, name and check are searched only under this row's root, so equal ids in
        // other rows do not clash.
        this.icon = rootView.findViewById(R.id.icon);
        this.name = rootView.findViewById(R.id.name);
        this.check = rootView.findViewById(R.id.check);
    }

    public static ItemWhiteCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires inflate to return a LinearLayout, or a ClassCastException follows.
        return new ItemWhiteCoursesBinding((LinearLayout) inflater.inflate(R.layout.item_white_courses, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
