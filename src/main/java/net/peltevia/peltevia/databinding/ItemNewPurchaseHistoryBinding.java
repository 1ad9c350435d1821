/*
 * Exposes four text views of a purchase history row as public final fields and inflates that
 * layout through the data binding library; callers inflate it, then fill the texts through these
 * fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemNewPurchaseHistoryBinding extends ViewDataBinding {

    public final AppCompatTextView dateText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView detailText;

    /**
     * Assigns the four located views once; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemNewPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView statusText,
            AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public static ItemNewPurchaseHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the history row layout; inflateInternal selects the concrete binding class for it,
     * which makes the cast hold.
     */
    public static ItemNewPurchaseHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemNewPurchaseHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f2, root, attachToRoot, bindingComponent);
    }
}
