/*
 * Maps the twenty child views of the main card layout into the superclass fields. The layout has
 * no bound variables, so a binding pass only clears the dirty flags. The constructor has
 * mapBindings fill twenty-one slots (the root plus twenty views found by id). It casts them in
 * superclass parameter order, clears the root's tag, then calls invalidateAll to schedule the
 * first pass. hasPendingBindings stays true from construction until executeBindings resets the
 * flags.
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

public class ItemMainCardBindingImpl extends ItemMainCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is mapped by id here, in slots 1 to 20, because none of them carries
        // a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s1, 1);
        sViewsWithIds.put(R.id.T4, 2);
        sViewsWithIds.put(R.id.Ya, 3);
        sViewsWithIds.put(R.id.n8, 4);
        sViewsWithIds.put(R.id.g4, 5);
        sViewsWithIds.put(R.id.W3, 6);
        sViewsWithIds.put(R.id.U5, 7);
        sViewsWithIds.put(R.id.Y1, 8);
        sViewsWithIds.put(R.id.d2, 9);
        sViewsWithIds.put(R.id.G7, 10);
        sViewsWithIds.put(R.id.s3, 11);
        sViewsWithIds.put(R.id.m5, 12);
        sViewsWithIds.put(R.id.r5, 13);
        sViewsWithIds.put(R.id.t5, 14);
        sViewsWithIds.put(R.id.s5, 15);
        sViewsWithIds.put(R.id.q5, 16);
        sViewsWithIds.put(R.id.p5, 17);
        sViewsWithIds.put(R.id.n5, 18);
        sViewsWithIds.put(R.id.o5, 19);
        sViewsWithIds.put(R.id.Tb, 20);
    }
    private final ConstraintLayout mboundView0;

    public ItemMainCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: the root plus the twenty views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemMainCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A type mismatch throws
        // ClassCastException when the binding is built, but two slots of the same type could be
        // swapped without any error.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[2]
            , (CardView) bindings[12]
            , (AppCompatTextView) bindings[18]
            , (View) bindings[19]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (CardView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it.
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
                // Accepts any variable id and stores nothing, since the layout declares no
                // variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, this is never given a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
