/*
 * Inflates item_score_header and exposes four views found by id: the score and percent texts, a
 * CircularProgressIndicator and a plain view for the grade colour. The binding sets no values
 * itself; callers write into these fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** The pronunciations list's header (item_score_header): lines passed of all, the rate and its ring. */
public final class ItemScoreHeaderBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.TextView scoreText;
    public final android.widget.TextView percentText;
    /**
     * findViewById is generic, so if the layout put another class under this id the assignment
     * would fail with a ClassCastException.
     */
    public final net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator progressView;
    /**
     * Only a View, so callers can colour it through its background without knowing its concrete
     * type.
     */
    public final android.view.View gradeBackgroundColor;

    private ItemScoreHeaderBinding(View rootView) {
        this.rootView = rootView;
        scoreText = rootView.findViewById(R.id.score_header_text);
        percentText = rootView.findViewById(R.id.score_header_percent);
        progressView = rootView.findViewById(R.id.score_header_progress);
        gradeBackgroundColor = rootView.findViewById(R.id.score_header_grade);
    }

    public static ItemScoreHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemScoreHeaderBinding(inflater.inflate(R.layout.item_score_header, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
