/*
 * Holds the purchase-history screen's seven views, which a subclass passes in, along with a
 * PurchaseHistoryAdapter variable and a PurchaseHistoryViewModel variable. The subclass supplies
 * both setters and passes the observed-field count on to ViewDataBinding. Each getter returns
 * whatever was last stored, which is null before its setter runs.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatImageView backImage;

    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    public final androidx.appcompat.widget.AppCompatTextView totalText;

    public final androidx.recyclerview.widget.RecyclerView historyList;

    public final androidx.appcompat.widget.AppCompatTextView dateText;

    public final androidx.appcompat.widget.AppCompatTextView amountText;

    // variables
    @Nullable
    protected net.peltevia.peltevia.adpater.PurchaseHistoryAdapter mAdapter;
    @Nullable
    protected net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel mViewModel;


    /**
     * Views are stored in parameter order and any of them may be null. A subclass that passes them
     * in another order puts views into the wrong fields or fails at its casts.
     */
    protected ActivityPurchaseHistoryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatTextView titleText
        , @Nullable androidx.appcompat.widget.AppCompatImageView backImage
        , @Nullable androidx.appcompat.widget.AppCompatTextView emptyText
        , @Nullable androidx.appcompat.widget.AppCompatTextView totalText
        , @Nullable androidx.recyclerview.widget.RecyclerView historyList
        , @Nullable androidx.appcompat.widget.AppCompatTextView dateText
        , @Nullable androidx.appcompat.widget.AppCompatTextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backImage = backImage;
        this.emptyText = emptyText;
        this.totalText = totalText;
        this.historyList = historyList;
        this.dateText = dateText;
        this.amountText = amountText;
    }
    /**
     * This is left to the subclass, which must store into mAdapter for getAdapter to return the
     * value.
     */
    public abstract void setAdapter(@Nullable net.peltevia.peltevia.adpater.PurchaseHistoryAdapter Adapter);
    @Nullable
    public net.peltevia.peltevia.adpater.PurchaseHistoryAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * This is left to the subclass, which must store into mViewModel for getViewModel to return
     * the value.
     */
    public abstract void setViewModel(@Nullable net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel viewModel);
    @Nullable
    public net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
