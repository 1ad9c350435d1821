/*
 * Exposes a key dialog's root ConstraintLayout, title, close icon, confirm button and two text
 * views as public fields, and inflates that layout through the data-binding base class. A subclass
 * supplies the views; callers set text and listeners on the fields themselves.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class DialogKeyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order (root, title, close, confirm, first, second) differs from the field
     * order, and subclasses must follow it.
     */
    protected DialogKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatTextView titleText,
            AppCompatImageView closeImage, AppCompatButton confirmButton,
            AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Uses DataBindingUtil's default component, so a caller without a custom DataBindingComponent
     * can inflate directly.
     */
    @NonNull
    public static DialogKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself. The root's layout_ attributes are not resolved against a parent at
        // inflation time.
        return inflateInternal(inflater, R.layout.P0, null, false, component);
    }
}
