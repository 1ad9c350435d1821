/*
 * Concrete binding for the unit item layout: it finds four views by id, passes them to the parent
 * fields and keeps only a pending-rebind flag, since the layout binds no variables. invalidateAll
 * sets that flag to 1 and requests a rebind, and executeBindings clears it again without touching
 * any view.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ItemMainUnitBindingImpl extends ItemMainUnitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids fill slots 1 to 4 and slot 0 is the root, which gives the array size 5 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.E2, 1);
        sViewsWithIds.put(R.id.Y3, 2);
        sViewsWithIds.put(R.id.Jb, 3);
        sViewsWithIds.put(R.id.Ya, 4);
    }

    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work before its first pass; the
     * constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ItemMainUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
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
     * The casts follow the slots, not the parameter order: titleText takes slot 4 (R.id.Ya) and
     * iconThree slot 3 (R.id.Jb), so changing either map entry without changing these casts fails
     * with a ClassCastException.
     */
    private ItemMainUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then schedules the first rebind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

}
