/*
 * Declares the binding type for item_content_actor_summary. It holds that layout's container and
 * its name and summary text views as final fields set by the constructor, and has inflate methods
 * that create the concrete binding through the data binding library.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContentActorSummaryBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final androidx.appcompat.widget.AppCompatTextView summaryView;

    protected ItemContentActorSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.appcompat.widget.AppCompatTextView summaryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.nameView = nameView;
        this.summaryView = summaryView;
    }

    /**
     * Delegates, using the data binding library's default component.
     */
    public static ItemContentActorSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_content_actor_summary into root, attaching it only when attachToRoot is true,
     * and casts the resulting binding to this type.
     */
    public static ItemContentActorSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemContentActorSummaryBinding) ViewDataBinding.inflateInternal(inflater, net.peltevia.peltevia.R.layout.item_content_actor_summary, root, attachToRoot, component);
    }
}
