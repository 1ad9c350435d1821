/*
 * Binds the new purchase history screen: it puts the given NewPurchaseHistoryAdapter on
 * recyclerView and makes taps on imageView call navigateBack on the PurchaseHistoryViewModel.
 * Setters record bits in mDirtyFlags and request a rebind; executeBindings drains the bits and
 * applies only what they select. No LiveData is observed, so there are no observable slots and
 * onFieldChange returns false.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

public class ActivityNewPurchaseHistoryBindingImpl extends ActivityNewPurchaseHistoryBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views, slots 3–7, are found by id. The root, imageView and recyclerView in slots
        // 0–2 are found by layout tag and have those tags cleared in the constructor.
        sViewsWithIds.put(R.id.Ya, 3);
        sViewsWithIds.put(R.id.z2, 4);
        sViewsWithIds.put(R.id.u6, 5);
        sViewsWithIds.put(R.id.I, 6);
        sViewsWithIds.put(R.id.C9, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mBackClickCallback;
    /**
     * Bits: 0x1 adapter, 0x2 view model, 0x4 full rebind. invalidateAll in the constructor
     * replaces the -1L start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, 0–7, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the adapter and id 15 the view model; anything else returns false and
        // changes nothing.
        if (1 == variableId) {
            setAdapter((net.peltevia.peltevia.adpater.NewPurchaseHistoryAdapter) variable);
        }
        else if (15 == variableId) {
            setPurchaseViewModel((net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseViewModel(@Nullable net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel PurchaseViewModel) {
        this.mPurchaseViewModel = PurchaseViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so this pass changes no view; the click
            // handler reads mPurchaseViewModel when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable net.peltevia.peltevia.adpater.NewPurchaseHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.adpater.NewPurchaseHistoryAdapter adapter = mAdapter;
        // The back listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mBackClickCallback);
        }
        // Mask 0x5 means adapter or full rebind. Example: setAdapter sets 0x1, and 0x1 & 0x5 is
        // nonzero, so recyclerView gets the adapter. Passing null hands null to
        // RecyclerView.setAdapter, which removes the current adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel viewModel = mPurchaseViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a single wrapper, id 1, the source id is not checked; a tap with no view model set
        // does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }
}
