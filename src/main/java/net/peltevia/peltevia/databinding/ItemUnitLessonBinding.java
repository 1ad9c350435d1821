/*
 * Inflates item_unit_lesson and finds its title and subtitle texts plus result and play images. It
 * inflates detached and adds the row to parent itself when asked, so getRoot returns the lesson
 * row even when attached.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of one lesson of a story unit (item_unit_lesson).
 */
public final class ItemUnitLessonBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView result;
    public final android.widget.ImageView playBtn;

    private ItemUnitLessonBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.unit_lesson_title);
        this.subtitle = rootView.findViewById(R.id.unit_lesson_subtitle);
        this.result = rootView.findViewById(R.id.unit_lesson_result);
        this.playBtn = rootView.findViewById(R.id.unit_lesson_play);
    }

    public static ItemUnitLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the lesson row; LayoutInflater would return parent
        // instead if asked to attach.
        View root = inflater.inflate(R.layout.item_unit_lesson, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return new ItemUnitLessonBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
