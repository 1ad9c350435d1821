/*
 * Binds a purchase history layout to a PurchaseHistoryAdapter and a PurchaseHistoryViewModel. The
 * adapter goes into the RecyclerView, and taps on the image view are passed to the view model's
 * onImageClick. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears that mask and applies only the
 * parts whose bits are set. Bit 0x1 marks the adapter, 0x2 the view model and 0x4 a full rebind.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.adpater.PurchaseHistoryAdapter;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.viewModel.PurchaseHistoryViewModel;

public class ActivityPurchaseHistoryBindingImpl extends ActivityPurchaseHistoryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 7 of the bindings array; slots 0 to 2 hold the root, the image
     * view and the RecyclerView, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Ya, 3);
        sViewsWithIds.put(R.id.z2, 4);
        sViewsWithIds.put(R.id.u6, 5);
        sViewsWithIds.put(R.id.I, 6);
        sViewsWithIds.put(R.id.C9, 7);
    }
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mImageClickListener;

    public ActivityPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7, which the private constructor casts into the base class
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            );
        this.carImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which has only one listener and so
        // never checks it.
        mImageClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits, but 0x4 alone passes both
                // tests in executeBindings, so the adapter and listener are still applied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the adapter and id 15 the view model; any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAdapter((PurchaseHistoryAdapter) variable);
        }
        else if (15 == variableId) {
            setViewModel((PurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(PurchaseHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view is bound from the view model, so bit 0x2 updates no view; the click callback
            // reads mViewModel at tap time, so the new model serves the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PurchaseHistoryAdapter adapter = mAdapter;
        // Mask 0x5 is adapter or full rebind: after the first bind, setAdapter leaves 0x1 and 0x1
        // & 0x5 = 1, so the adapter is replaced; setViewModel alone leaves 0x2, and 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.carImage.setOnClickListener(mImageClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PurchaseHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // While no view model is set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onImageClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
