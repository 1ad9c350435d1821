/*
 * Exposes a popup's thirteen views (text, images, a button and several plain View elements such as
 * dividers and backgrounds) as public non-null fields, and inflates the layout through the
 * data-binding base class. A subclass constructor provides the views after mapping them from the
 * inflated tree. The class binds no data, so callers configure text, images and listeners on the
 * fields directly.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class DialogMainPopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView buttonText;
    @NonNull
    public final View closeDivider;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final View dimView;
    @NonNull
    public final View discountDivider;
    @NonNull
    public final View frameView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final View innerView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order is not the field declaration order, so a subclass must pass views in
     * exactly this sequence: background, close divider, discount divider, close image, body,
     * button text, title, inner, dim, action button, spacer, frame, icon. Swapping two View
     * parameters still compiles but attaches the wrong views.
     */
    protected DialogMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backgroundView, View closeDivider, View discountDivider,
            AppCompatImageView closeImage, AppCompatTextView bodyText,
            AppCompatTextView buttonText, AppCompatTextView titleText, View innerView,
            View dimView, AppCompatButton actionButton, View spacerView, View frameView,
            AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.closeDivider = closeDivider;
        this.discountDivider = discountDivider;
        this.closeImage = closeImage;
        this.bodyText = bodyText;
        this.buttonText = buttonText;
        this.titleText = titleText;
        this.innerView = innerView;
        this.dimView = dimView;
        this.actionButton = actionButton;
        this.spacerView = spacerView;
        this.frameView = frameView;
        this.iconImage = iconImage;
    }

    @NonNull
    public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so a caller can inflate without supplying one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // dialog or container itself.
        return inflateInternal(inflater, R.layout.T0, null, false, component);
    }
}
