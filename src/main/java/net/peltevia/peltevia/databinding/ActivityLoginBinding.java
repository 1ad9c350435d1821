/*
 * Base binding for the login screen: it exposes two buttons and a logo image as final fields that
 * the generated subclass fills from its mapped views.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatImageView logoImage;
    public final AppCompatButton secondaryButton;

    /**
     * Stores each view as passed and forwards _localFieldCount to the base class.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton primaryButton, AppCompatImageView logoImage, AppCompatButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.logoImage = logoImage;
        this.secondaryButton = secondaryButton;
    }

}
