/*
 * Binds a dialog layout's root ConstraintLayout and nineteen views, each found by its id, to the
 * fields of DialogVivizBinding, with no variables or observed data. The static table gives
 * mapBindings the array slot for each id, and the private constructor casts those slots in the
 * order the superclass constructor lists its views, not in slot order. Rebinding only clears a
 * single dirty bit set by invalidateAll, and hasPendingBindings reports whether that bit is still
 * set.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

@SuppressWarnings("unchecked")
public class DialogVivizBindingImpl extends DialogVivizBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table: R.id.G0 goes to slot 1 and so on up to R.id.r1 in slot 19; slot
        // 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.G0, 1);
        sViewsWithIds.put(R.id.S, 2);
        sViewsWithIds.put(R.id.qa, 3);
        sViewsWithIds.put(R.id.Ya, 4);
        sViewsWithIds.put(R.id.E9, 5);
        sViewsWithIds.put(R.id.F9, 6);
        sViewsWithIds.put(R.id.i2, 7);
        sViewsWithIds.put(R.id.j2, 8);
        sViewsWithIds.put(R.id.G9, 9);
        sViewsWithIds.put(R.id.Qb, 10);
        sViewsWithIds.put(R.id.Nb, 11);
        sViewsWithIds.put(R.id.Mb, 12);
        sViewsWithIds.put(R.id.Ob, 13);
        sViewsWithIds.put(R.id.Pb, 14);
        sViewsWithIds.put(R.id.e1, 15);
        sViewsWithIds.put(R.id.V5, 16);
        sViewsWithIds.put(R.id.W5, 17);
        sViewsWithIds.put(R.id.o1, 18);
        sViewsWithIds.put(R.id.r1, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVivizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 and the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogVivizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are cast out of order:
        // headerIcon gets slot 2 (R.id.S), headerCard slot 1 (R.id.G0), contentLayout slot 15
        // (R.id.e1); changing a slot number here would fail the cast or put a view in the wrong
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes a first pass pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, so it is assigned rather than OR'd.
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
        // The layout has no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound values to write, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
