/*
 * Binds a bottom-sheet layout that nests three copies of an included switch layout inside the
 * container at slot 1. The constructor resolves all 13 views through mapBindings, registers each
 * nested switch binding as a contained binding, then invalidates everything. The binding declares
 * no variables or expressions of its own, so the invalidate, pending-check, lifecycle and execute
 * steps all forward to the three nested switch bindings. mDirtyFlags records which of those
 * switches reported a change.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetLearningLevelBindingImpl extends BottomSheetLearningLevelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots; slot 1, the inner ConstraintLayout, holds three
        // includes of the same switch layout, placed in slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_switch", "view_setting_switch", "view_setting_switch"},
            new int[] {2, 3, 4},
            new int[] {net.peltevia.peltevia.R.layout.o3, net.peltevia.peltevia.R.layout.o3, net.peltevia.peltevia.R.layout.o3});
        // Views with ids but no expressions get slots 5 to 12 so the constructor can pass them to
        // the superclass; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.d9, 5);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.ob, 6);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.W4, 7);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.y0, 8);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.n4, 9);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.t, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.a5, 11);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.da, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BottomSheetLearningLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 13-entry array indexed by the
        // slot numbers above, which the private constructor casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetLearningLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves observable field ids 0, 1 and 2, one per nested
        // switch binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (net.peltevia.peltevia.databinding.ViewSettingSwitchBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (net.peltevia.peltevia.databinding.ViewSettingSwitchBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (net.peltevia.peltevia.databinding.ViewSettingSwitchBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registering each switch as a contained binding routes a rebind requested by the child
        // through this parent.
        setContainedBinding(this.switchFirst);
        setContainedBinding(this.switchSecond);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's marker tag on the container is cleared, since the view carries no
        // expressions of its own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.switchThird);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set here; flags 0 to 2 are set only by the onChangeSwitch
                // callbacks. Each child is then invalidated too, so a full refresh reaches the
                // nested layouts.
                mDirtyFlags = 0x8L;
        }
        switchSecond.invalidateAll();
        switchFirst.invalidateAll();
        switchThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested switch counts as pending for the parent, even when this
        // binding's own flags are zero.
        if (switchSecond.hasPendingBindings()) {
            return true;
        }
        if (switchFirst.hasPendingBindings()) {
            return true;
        }
        if (switchThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 2 come from the three contained switches; any other id is ignored and
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitch0((net.peltevia.peltevia.databinding.ViewSettingSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSwitch1((net.peltevia.peltevia.databinding.ViewSettingSwitchBinding) object, fieldId);
            case 2 :
                return onChangeSwitch2((net.peltevia.peltevia.databinding.ViewSettingSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitch0(net.peltevia.peltevia.databinding.ViewSettingSwitchBinding Switch0, int fieldId) {
        // fieldId 0 means the whole child binding changed; it sets bit 0x1 and returns true so a
        // rebind follows, while any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch1(net.peltevia.peltevia.databinding.ViewSettingSwitchBinding Switch1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch2(net.peltevia.peltevia.databinding.ViewSettingSwitchBinding Switch2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData observed by the nested switch layouts follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        switchSecond.setLifecycleOwner(lifecycleOwner);
        switchFirst.setLifecycleOwner(lifecycleOwner);
        switchThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the method returns true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run; with no expressions of its own, this pass
            // only forwards execution to each nested switch.
            mDirtyFlags = 0;
        }
        executeBindingsOn(switchSecond);
        executeBindingsOn(switchFirst);
        executeBindingsOn(switchThird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Switch0
        flag 1 (0x2L): Switch1
        flag 2 (0x4L): Switch2
        flag 3 (0x8L): null
    flag mapping end*/
}
