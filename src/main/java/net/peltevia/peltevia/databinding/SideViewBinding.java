/*
 * Holds the four views of the side panel as public final fields so callers can reach them
 * directly; SideViewBindingImpl supplies them from its view array, and no variable setter is
 * declared here.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SideViewBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView sideIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout sideContainer;
    public final androidx.recyclerview.widget.RecyclerView sideList;
    public final androidx.appcompat.widget.AppCompatTextView sideTitle;
    /**
     * The subclass constructor passes in the views, and the local field count goes on to
     * ViewDataBinding unchanged.
     */
    protected SideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView sideIcon,
        androidx.constraintlayout.widget.ConstraintLayout sideContainer,
        androidx.recyclerview.widget.RecyclerView sideList,
        androidx.appcompat.widget.AppCompatTextView sideTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sideIcon = sideIcon;
        this.sideContainer = sideContainer;
        this.sideList = sideList;
        this.sideTitle = sideTitle;
    }
}
