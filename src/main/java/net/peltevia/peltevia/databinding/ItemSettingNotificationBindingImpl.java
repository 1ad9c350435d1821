/*
 * Binds a layout that has no data variables. The constructor picks the root ConstraintLayout and
 * three views found by id out of the mapped array, hands the three to the superclass and schedules
 * a first rebind. Because nothing is bound, executeBindings only clears the dirty mask, so each
 * rebind just resets that state.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettingNotificationBindingImpl extends ItemWhiteSettingNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.z3, 1);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.w3, 2);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.x3, 3);
    }

    public ItemSettingNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4 slots. Slot 0 is the root and slots 1 to 3 come from
        // sViewsWithIds; the private constructor passes them to the superclass in the order 2, 3,
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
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
        // No variable is stored for any id, and the call still reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask. No view is written here, since this layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
