/*
 * Inflates a notice row into a ConstraintLayout and finds its title, date, content and
 * selected-marker views by id once. The caller fills the texts and shows or hides the marker.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a notice row (item_notice): title, date, text and the mark of the notice the
 * list points at.
 */
public final class ItemNoticeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView contentText;
    public final View selectedIndicator;

    private ItemNoticeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.notice_title);
        this.dateText = rootView.findViewById(R.id.notice_date);
        this.contentText = rootView.findViewById(R.id.notice_content);
        this.selectedIndicator = rootView.findViewById(R.id.notice_selected);
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root to be a ConstraintLayout. An id that is not found
        // leaves its field null rather than failing here.
        return new ItemNoticeBinding((ConstraintLayout) inflater.inflate(R.layout.item_notice, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
