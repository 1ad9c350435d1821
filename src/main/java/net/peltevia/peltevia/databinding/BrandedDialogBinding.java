/*
 * Inflates the branded-tab dialog's layout and keeps its text and close views, found by id.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of the dialog that introduces the branded tab (dialog_branded).
 */
public final class BrandedDialogBinding implements ViewBinding {
    private final View rootView;
    public final TextView brandText;
    public final View closeButton;

    /**
     * Private, so instances come only from inflate.
     */
    private BrandedDialogBinding(View rootView) {
        this.rootView = rootView;
        this.brandText = rootView.findViewById(R.id.branded_dialog_text);
        this.closeButton = rootView.findViewById(R.id.branded_dialog_close);
    }

    public static BrandedDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the dialog that shows it adds the root.
        return new BrandedDialogBinding(inflater.inflate(R.layout.dialog_branded, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
