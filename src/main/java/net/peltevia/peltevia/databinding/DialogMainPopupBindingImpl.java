/*
 * Maps the popup's views from an inflated tree into the slots expected by DialogMainPopupBinding
 * and keeps the root CardView privately. It declares no variables and observes no fields, so
 * binding passes change nothing in the views and only clear a dirty bit. invalidateAll in the
 * constructor sets that bit, so hasPendingBindings is true until the first pass runs.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMainPopupBindingImpl extends DialogMainPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids map to slots 1 to 13, and the root CardView takes slot 0, which gives the
        // 14 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.lb, 1);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.I1, 2);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.hb, 3);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Qa, 4);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.J0, 5);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.x0, 6);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.y3, 7);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.b4, 8);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.z3, 9);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.I5, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.C3, 11);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.w, 12);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.L8, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogMainPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogMainPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots to superclass parameters: for example slot 12 becomes
        // backgroundView, slot 13 actionButton and slot 1 iconImage. Changing a slot or an id in
        // the table above requires matching changes here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root CardView is not exposed by the superclass, so it is kept here and its layout
        // tag is cleared after mapping.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, even though the pass has nothing to
        // bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id reports success and the value is dropped, since this layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag so that hasPendingBindings becomes false; no view property is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
