/*
 * Exposes three image views and one text view of a unit item layout as public final fields and
 * inflates that layout through the data binding library; callers inflate it, then set content on
 * the views through these fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemMainUnitBinding extends ViewDataBinding {

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconThree;

    /**
     * Assigns the four views the subclass located; _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ItemMainUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView titleText,
            AppCompatImageView iconThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.iconThree = iconThree;
    }

    public static ItemMainUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the unit layout through inflateInternal, which chooses the concrete binding class
     * for it and so makes the cast hold.
     */
    public static ItemMainUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemMainUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Z1, root, attachToRoot, bindingComponent);
    }
}
