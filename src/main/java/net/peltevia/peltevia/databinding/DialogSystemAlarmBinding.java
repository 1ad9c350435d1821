/*
 * Exposes a system-style alarm dialog's title, message, positive button and negative button as
 * public fields, and inflates that layout through the data-binding base class. A subclass passes
 * the mapped views into the constructor; callers set text and click handling on the fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class DialogSystemAlarmBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order (title, positive, negative, message) differs from the field order, and
     * subclasses must follow it.
     */
    protected DialogSystemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatButton positiveButton,
            AppCompatButton negativeButton, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogSystemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSystemAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller attaches the returned root
        // itself.
        return inflateInternal(inflater, R.layout.X0, null, false, component);
    }
}
