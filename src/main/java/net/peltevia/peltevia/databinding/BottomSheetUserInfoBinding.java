/*
 * Inflates the level sheet's layout and keeps its three option rows and three check marks, all
 * found by id, for the code that shows the sheet.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import net.peltevia.peltevia.R;

/**
 * View binding of the level sheet of the profile step (bottom_sheet_user_info): three options,
 * each with its check mark.
 */
public final class BottomSheetUserInfoBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final View beginnerOption;
    public final View intermediateOption;
    public final View advancedOption;
    public final AppCompatImageView beginnerCheck;
    public final AppCompatImageView intermediateCheck;
    public final AppCompatImageView advancedCheck;

    /**
     * Private, so instances come only from inflate.
     */
    private BottomSheetUserInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.beginnerOption = rootView.findViewById(R.id.beginner_option);
        this.intermediateOption = rootView.findViewById(R.id.intermediate_option);
        this.advancedOption = rootView.findViewById(R.id.advanced_option);
        this.beginnerCheck = rootView.findViewById(R.id.beginner_check);
        this.intermediateCheck = rootView.findViewById(R.id.intermediate_check);
        this.advancedCheck = rootView.findViewById(R.id.advanced_check);
    }

    public static BottomSheetUserInfoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so whoever shows the sheet adds the root. A
        // root that is not a LinearLayout fails this cast with ClassCastException.
        return new BottomSheetUserInfoBinding((LinearLayout) inflater.inflate(R.layout.bottom_sheet_user_info, null, false));
    }

    /**
     * Returns the LinearLayout type so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
