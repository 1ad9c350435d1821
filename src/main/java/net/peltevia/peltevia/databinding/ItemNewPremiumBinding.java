/*
 * Declares the views and the two variables of a premium offer row: thirteen view fields, a
 * NewPurchaseData item and an ItemPremiumViewModel. Callers inflate the layout, then call setItem
 * and setViewModel; the subclass stores each value in the protected fields, marks which one
 * changed, and on the next binding pass turns them into text, visibility and drawables on the
 * views.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.NewPurchaseData;
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel;

public abstract class ItemNewPremiumBinding extends ViewDataBinding {

    /**
     * Last view model passed to setViewModel; it formats every text the row shows and is null
     * until that setter runs.
     */
    protected ItemPremiumViewModel mViewModel;

    /**
     * Last purchase entry passed to setItem; its payment and product details are the inputs of the
     * view model calls.
     */
    protected NewPurchaseData mItem;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout badgeLayout;

    public final AppCompatTextView priceText;

    public final AppCompatTextView originalPriceText;

    public final AppCompatTextView discountText;

    public final ConstraintLayout actionLayout;

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView benefitText;

    public final AppCompatTextView periodText;

    public final AppCompatTextView noteText;

    public final ConstraintLayout rootLayout;

    /**
     * The views arrive already located; both variables start null until their setters run.
     */
    protected ItemNewPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout badgeLayout,
            AppCompatTextView priceText, AppCompatTextView originalPriceText, AppCompatTextView discountText,
            ConstraintLayout actionLayout, View dividerView, AppCompatImageView iconView,
            AppCompatTextView benefitText, AppCompatTextView periodText, AppCompatTextView noteText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeLayout = badgeLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.actionLayout = actionLayout;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.benefitText = benefitText;
        this.periodText = periodText;
        this.noteText = noteText;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the value and request a rebind, so the views change on the next
     * binding pass rather than during this call.
     */
    public abstract void setViewModel(ItemPremiumViewModel viewModel);

    public abstract void setItem(NewPurchaseData item);

    public static ItemNewPremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the premium row layout; inflateInternal picks the matching concrete class, so the
     * cast holds.
     */
    public static ItemNewPremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemNewPremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e2, root, attachToRoot, bindingComponent);
    }
}
