/*
 * Binds a notice item layout that has no variables or expressions. The constructor takes the root
 * and four id-mapped views from mapBindings, passes the four to the superclass and schedules a
 * first rebind. Since nothing is bound, executeBindings only clears the dirty mask, and
 * onFieldChange never reports a change.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWhiteNoticeBindingImpl extends ItemWhiteNoticeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until invalidateAll replaces the value with 0x1. Any nonzero value counts
     * as a pending rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Y7, 1);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.J1, 2);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.l1, 3);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.s4, 4);
    }

    public ItemWhiteNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root at 0 and slots 1 to 4 from sViewsWithIds. The private
        // constructor passes them on as bodyText 1, subtitleText 2, titleText 3 and iconView 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWhiteNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset to null once the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full invalidation.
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
        // Accepts any id without storing anything and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed, and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask, because no view depends on data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
