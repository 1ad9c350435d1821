/*
 * Binds a fixed layout that has no data inputs. The constructor locates twelve views, hands them
 * to the base binding and marks the binding dirty. The first executeBindings then gives the three
 * row layouts a border background. The dirty-flag word is the only state, and executeBindings
 * reads and clears it under the object's lock.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

@SuppressWarnings("unchecked")
public class ViewYearEndSettlementTotalInfoBindingImpl extends ViewYearEndSettlementTotalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These fill slots 4 to 11, while
        // slots 0 to 3 hold the root and the three rows that are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.z8, 4);
        sViewsWithIds.put(R.id.H7, 5);
        sViewsWithIds.put(R.id.p9, 6);
        sViewsWithIds.put(R.id.k9, 7);
        sViewsWithIds.put(R.id.C7, 8);
        sViewsWithIds.put(R.id.x7, 9);
        sViewsWithIds.put(R.id.V6, 10);
        sViewsWithIds.put(R.id.L6, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewYearEndSettlementTotalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, so every slot in sViewsWithIds must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewYearEndSettlementTotalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the base
        // constructor's parameter order, which is why slot 11 is passed first.
        super(bindingComponent, root, 0
            , (net.peltevia.peltevia.view.views.CountAnimationTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.peltevia.peltevia.view.views.CountAnimationTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (net.peltevia.peltevia.view.views.CountAnimationTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched, leaving these views' tags free for other code.
        this.mboundView0.setTag(null);
        this.totalRow.setTag(null);
        this.refundRow.setTag(null);
        this.balanceRow.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the backgrounds are applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x1 is the only flag bit this binding tests.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a concurrent invalidateAll is either seen
            // in this pass or leaves 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int x0ColorRes = 0;

        // Example: right after construction dirtyFlags is 0x1, the test passes and x0ColorRes
        // becomes R.color.x0. A later pass with no new invalidateAll reads 0 and skips both
        // blocks.
        if ((dirtyFlags & 0x1L) != 0) {
            // the color resource id itself is passed to the adapter
            x0ColorRes = R.color.x0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All three rows receive identical arguments, so a change here must be repeated for
            // each of them.
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.totalRow, x0ColorRes, 14, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.refundRow, x0ColorRes, 14, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.balanceRow, x0ColorRes, 14, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
