/*
 * Inflates the light dialog's layout and keeps its title, description and two buttons, found by
 * id.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of the light two-button dialog (dialog_light).
 */
public final class DialogLightBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final Button positiveButton;
    public final Button negativeButton;

    /**
     * Private, so instances come only from inflate.
     */
    private DialogLightBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.description = rootView.findViewById(R.id.description);
        this.positiveButton = rootView.findViewById(R.id.positive_button);
        this.negativeButton = rootView.findViewById(R.id.negative_button);
    }

    public static DialogLightBinding inflate(LayoutInflater inflater) {
        // Not attached to a parent; the cast throws ClassCastException if the layout's root is not
        // a LinearLayout.
        return new DialogLightBinding((LinearLayout) inflater.inflate(R.layout.dialog_light, null, false));
    }

    /**
     * Typed as LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
