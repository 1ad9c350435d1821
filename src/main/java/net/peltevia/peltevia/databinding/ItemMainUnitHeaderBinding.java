/*
 * Binds one image view of a unit header layout to a public final field and inflates that layout
 * through the data binding library, for callers that then set the image through that field.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemMainUnitHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    /**
     * Assigns the single located view; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemMainUnitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public static ItemMainUnitHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the header layout; inflateInternal picks the concrete binding for it, so the cast
     * holds.
     */
    public static ItemMainUnitHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemMainUnitHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a2, root, attachToRoot, bindingComponent);
    }
}
