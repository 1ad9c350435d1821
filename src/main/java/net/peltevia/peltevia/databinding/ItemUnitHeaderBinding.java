/*
 * Inflates item_unit_header and finds the cover image, five AppCompat text views and a start
 * button view. Like the other unit bindings it inflates detached and adds the view to parent
 * itself, so the root is always the header row.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a story's header row (item_unit_header): cover, title, cast and the start button.
 */
public final class ItemUnitHeaderBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.ImageView cover;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final androidx.appcompat.widget.AppCompatTextView description;
    public final androidx.appcompat.widget.AppCompatTextView starring;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    /**
     * A plain View, so any clickable layout can serve as the start button; callers attach
     * listeners to it.
     */
    public final View startBtn;

    private ItemUnitHeaderBinding(View rootView) {
        this.rootView = rootView;
        this.cover = rootView.findViewById(R.id.unit_header_cover);
        this.title = rootView.findViewById(R.id.unit_header_title);
        this.subtitle = rootView.findViewById(R.id.unit_header_subtitle);
        this.description = rootView.findViewById(R.id.unit_header_description);
        this.starring = rootView.findViewById(R.id.unit_header_starring);
        this.headerText = rootView.findViewById(R.id.unit_header_text);
        this.startBtn = rootView.findViewById(R.id.unit_header_start);
    }

    public static ItemUnitHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater build layout params for parent's type,
        // without attaching, and returns the header view rather than parent.
        View root = inflater.inflate(R.layout.item_unit_header, parent, false);
        // Requires a non-null parent when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return new ItemUnitHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
