/*
 * Binds the coming-soon card layout, whose root is a ConstraintLayout that holds one CardView.
 * mapBindings fills a two-slot array: the root at 0 and the card, found by id, at 1. The
 * constructor passes the card to the superclass, clears the root's tag, and schedules a first
 * pass. With no variables, every pass only resets the dirty flags.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ItemMainCardSoonBindingImpl extends ItemMainCardSoonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card is the only mapped child, so slot 1 is the last slot.
        sViewsWithIds.put(R.id.Tb, 1);
    }
    private final ConstraintLayout mboundView0;

    public ItemMainCardSoonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMainCardSoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one view is passed, matching the superclass constructor's single view parameter.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-rebind bit is enough because there are no variables.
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
    public boolean setVariable(int variableId, Object variable)  {
                // Accepts any variable id and stores nothing.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only clears the flags, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
