/*
 * Resolves the ad bottom sheet into six slots, the root container at 0 and five id-matched views
 * at 1 to 5, and hands them to BottomSheetAdBinding. With no variables and no observed fields,
 * mDirtyFlags only records that a pass is owed, and executeBindings just clears it.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class BottomSheetAdBindingImpl extends BottomSheetAdBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Traced through the constructor: g4 becomes small, H1 becomes adImage, Ya becomes
        // adDescription, W8 becomes watchAdButton and p1 becomes closeAdButton.
        sViewsWithIds.put(net.peltevia.peltevia.R.id.g4, 1);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.H1, 2);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Ya, 3);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.W8, 4);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.p1, 5);
    }

    public BottomSheetAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, in line with onFieldChange, which returns false for any
        // input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.adContainer.setTag(null);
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
                // Returns true for every id and stores nothing.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates, so a pass only clears the flags; hasPendingBindings then
        // stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
