/*
 * Holds an ad popup's image, title, message and action button as non-null public fields that
 * callers fill in code. The class only stores references passed in by a subclass constructor and
 * binds no data of its own.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdPopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field order: image, button, title, message.
     */
    protected DialogAdPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, AppCompatButton actionButton,
            AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
