/*
 * Declares the view fields for a bottom sheet with one message text and two actions; the generated
 * subclass resolves the views and passes them to the constructor, which stores them as public
 * final references.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetOneTextTwoButtonBlackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatTextView secondButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding can track.
     */
    protected BottomSheetOneTextTwoButtonBlackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton firstButton, AppCompatTextView secondButton, ConstraintLayout rootLayout
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
