/*
 * Declares the new purchase history screen's binding type, with seven view references and two
 * bindable variables: a PurchaseHistoryViewModel and a NewPurchaseHistoryAdapter. Subclasses
 * implement both setters and must store into mPurchaseViewModel and mAdapter, since the getters
 * only return those fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.adpater.NewPurchaseHistoryAdapter;
import net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel;

public abstract class ActivityNewPurchaseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthTextView;
    /**
     * Both fields start null and hold whatever the last setter call passed, null included.
     */
    protected PurchaseHistoryViewModel mPurchaseViewModel;
    protected NewPurchaseHistoryAdapter mAdapter;

    protected ActivityNewPurchaseHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatTextView firstTextView,
        androidx.appcompat.widget.AppCompatImageView imageView,
        androidx.appcompat.widget.AppCompatTextView secondTextView,
        androidx.appcompat.widget.AppCompatTextView thirdTextView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.AppCompatTextView fourthTextView,
        androidx.appcompat.widget.AppCompatTextView fifthTextView) {
        // The view references are assigned once here and cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.recyclerView = recyclerView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }
    public abstract void setPurchaseViewModel(@Nullable PurchaseHistoryViewModel PurchaseViewModel);
    @Nullable
    public PurchaseHistoryViewModel getPurchaseViewModel() {
        return mPurchaseViewModel;
    }

    /**
     * The adapter is a separate variable from the view model, so it can be set or replaced on its
     * own.
     */
    public abstract void setAdapter(@Nullable NewPurchaseHistoryAdapter Adapter);
    @Nullable
    public NewPurchaseHistoryAdapter getAdapter() {
        return mAdapter;
    }
}
