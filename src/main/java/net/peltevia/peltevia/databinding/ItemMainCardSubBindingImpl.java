/*
 * Concrete binding for the card item layout. The public constructor locates the views by id, the
 * private one hands them to the parent fields, and the remaining methods only track whether a
 * rebind is pending. There are no variables, so a rebind just clears mDirtyFlags, and the
 * requestRebind from invalidateAll moves the flag from 1 back to 0.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ItemMainCardSubBindingImpl extends ItemMainCardSubBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is held for the
     * root, so the ids take 1 to 15 and the largest slot, 15, gives the array size 16 passed in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s1, 1);
        sViewsWithIds.put(R.id.T4, 2);
        sViewsWithIds.put(R.id.Ya, 3);
        sViewsWithIds.put(R.id.n8, 4);
        sViewsWithIds.put(R.id.g4, 5);
        sViewsWithIds.put(R.id.W3, 6);
        sViewsWithIds.put(R.id.U5, 7);
        sViewsWithIds.put(R.id.N4, 8);
        sViewsWithIds.put(R.id.M4, 9);
        sViewsWithIds.put(R.id.Y1, 10);
        sViewsWithIds.put(R.id.d2, 11);
        sViewsWithIds.put(R.id.G7, 12);
        sViewsWithIds.put(R.id.s3, 13);
        sViewsWithIds.put(R.id.Hb, 14);
        sViewsWithIds.put(R.id.Gb, 15);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before any binding pass
     * runs; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemMainCardSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, so reads and writes of the
        // flag from different threads see one consistent value.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Casts each slot to the type the parent field expects, for example slot 1, keyed by R.id.s1,
     * becomes cardView and slot 10 becomes labelText; moving or retyping a view in the layout
     * needs matching changes in sViewsWithIds and in these casts, or a ClassCastException follows.
     */
    private ItemMainCardSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root ConstraintLayout; its tag is cleared once the views are mapped, and
        // setRootTag records this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
