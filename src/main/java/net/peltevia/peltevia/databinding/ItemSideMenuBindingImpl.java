/*
 * Concrete binding for the side menu row, whose root is a CardView and which has no variables to
 * bind. mapBindings fills an eleven-slot array, with the root at index 0 and the ten ids of
 * sViewsWithIds at 1 to 10. The private constructor casts each slot to its declared type and
 * passes them to the superclass in its parameter order. It then queues a first rebind, which only
 * clears the dirty flags.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

public class ItemSideMenuBindingImpl extends ItemSideMenuBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * For example Ya maps to slot 5, which the constructor passes as titleText, and T4 to slot 1,
     * which becomes selectionView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.T4, 1);
        sViewsWithIds.put(R.id.g4, 2);
        sViewsWithIds.put(R.id.Ib, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.Ya, 5);
        sViewsWithIds.put(R.id.t0, 6);
        sViewsWithIds.put(R.id.c7, 7);
        sViewsWithIds.put(R.id.o2, 8);
        sViewsWithIds.put(R.id.Y1, 9);
        sViewsWithIds.put(R.id.Y3, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The CardView root is kept here because the superclass exposes only its children;
        // clearing its tag and calling setRootTag associates the root with this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because executeBindings never checks which change caused
                // the rebind.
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

    /**
     * With nothing to bind, the pass only zeroes the flags so that hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
