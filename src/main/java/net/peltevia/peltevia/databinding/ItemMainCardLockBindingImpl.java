/*
 * Fills the eleven view fields of the locked main card from a twelve-slot array that mapBindings
 * builds: the root at slot 0 and every other view found by id. The layout has no variables, so the
 * binding passes scheduled by invalidateAll only reset the dirty flags. hasPendingBindings stays
 * true from construction until the first executeBindings.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ItemMainCardLockBindingImpl extends ItemMainCardLockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 are all mapped by id, because no view in this layout carries a binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m5, 1);
        sViewsWithIds.put(R.id.r5, 2);
        sViewsWithIds.put(R.id.t5, 3);
        sViewsWithIds.put(R.id.s5, 4);
        sViewsWithIds.put(R.id.q5, 5);
        sViewsWithIds.put(R.id.p5, 6);
        sViewsWithIds.put(R.id.n5, 7);
        sViewsWithIds.put(R.id.o5, 8);
        sViewsWithIds.put(R.id.Q, 9);
        sViewsWithIds.put(R.id.P, 10);
        sViewsWithIds.put(R.id.l9, 11);
    }
    private final ConstraintLayout mboundView0;

    public ItemMainCardLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root plus the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMainCardLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: for example, lockText
        // comes from slot 10 and lockLayout from slot 9.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single full-rebind bit is enough because there are no variables.
        synchronized(this) {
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
        // With 0 local fields registered, there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
