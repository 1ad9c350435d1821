/*
 * Binds a layout with no data inputs that contains 54 located views plus the root. The constructor
 * builds a 55-slot array through mapBindings, casts each slot in the order the abstract parent's
 * constructor expects, clears the tags used for lookup and marks the binding dirty. The first
 * executeBindings then gives eight views a border background, using one of two colour resources.
 * As in the total-info binding, the dirty-flag word is the only state, and it is read and cleared
 * under the object's lock.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

@SuppressWarnings("unchecked")
public class ViewYearEndSettlementUserInfoBindingImpl extends ViewYearEndSettlementUserInfoBinding  {

    /**
     * Null because no other bound layouts are included, so mapBindings fills no nested binding
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 9 to 54. Slots 1 to 8 hold the eight views found by
        // their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.z8, 9);
        sViewsWithIds.put(R.id.H7, 10);
        sViewsWithIds.put(R.id.k1, 11);
        sViewsWithIds.put(R.id.C7, 12);
        sViewsWithIds.put(R.id.y7, 13);
        sViewsWithIds.put(R.id.V6, 14);
        sViewsWithIds.put(R.id.B7, 15);
        sViewsWithIds.put(R.id.r7, 16);
        sViewsWithIds.put(R.id.n7, 17);
        sViewsWithIds.put(R.id.m9, 18);
        sViewsWithIds.put(R.id.l9, 19);
        sViewsWithIds.put(R.id.Q2, 20);
        sViewsWithIds.put(R.id.E4, 21);
        sViewsWithIds.put(R.id.g9, 22);
        sViewsWithIds.put(R.id.m8, 23);
        sViewsWithIds.put(R.id.F2, 24);
        sViewsWithIds.put(R.id.C2, 25);
        sViewsWithIds.put(R.id.F6, 26);
        sViewsWithIds.put(R.id.w6, 27);
        sViewsWithIds.put(R.id.g2, 28);
        sViewsWithIds.put(R.id.v4, 29);
        sViewsWithIds.put(R.id.R2, 30);
        sViewsWithIds.put(R.id.V2, 31);
        sViewsWithIds.put(R.id.L8, 32);
        sViewsWithIds.put(R.id.S2, 33);
        sViewsWithIds.put(R.id.T2, 34);
        sViewsWithIds.put(R.id.U2, 35);
        sViewsWithIds.put(R.id.Q4, 36);
        // Slot 37 is the first view cast in the constructor, so it becomes titleText and then the
        // parent's cardName field.
        sViewsWithIds.put(R.id.t, 37);
        sViewsWithIds.put(R.id.K0, 38);
        sViewsWithIds.put(R.id.J0, 39);
        sViewsWithIds.put(R.id.f4, 40);
        sViewsWithIds.put(R.id.a9, 41);
        sViewsWithIds.put(R.id.D9, 42);
        sViewsWithIds.put(R.id.n8, 43);
        sViewsWithIds.put(R.id.I2, 44);
        sViewsWithIds.put(R.id.Z5, 45);
        sViewsWithIds.put(R.id.S7, 46);
        sViewsWithIds.put(R.id.L1, 47);
        sViewsWithIds.put(R.id.g4, 48);
        sViewsWithIds.put(R.id.b9, 49);
        sViewsWithIds.put(R.id.E9, 50);
        sViewsWithIds.put(R.id.o8, 51);
        sViewsWithIds.put(R.id.J2, 52);
        sViewsWithIds.put(R.id.a6, 53);
        sViewsWithIds.put(R.id.T7, 54);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewYearEndSettlementUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array length: one root slot, eight tagged views and 46 id-mapped views. Any
        // new slot must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ViewYearEndSettlementUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Order follows the parent's parameter list
        // rather than slot order, for example bindings[37] is passed first and bindings[50] last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.peltevia.peltevia.view.views.CountAnimationTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.peltevia.peltevia.view.views.CountAnimationTextView) bindings[13]
            , (net.peltevia.peltevia.view.views.CountAnimationTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            );
        // Slot 0 is the root ConstraintLayout; it is kept privately because the parent declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These eight views sit in slots 6, 7, 8, 2, 3, 1, 5 and 4, matching the tagged slots 1 to
        // 8. They are the same eight that executeBindings styles.
        this.summaryLayout.setTag(null);
        this.row6Layout.setTag(null);
        this.valueText2.setTag(null);
        this.countLayout1.setTag(null);
        this.countLayout2.setTag(null);
        this.countLayout3.setTag(null);
        this.valueText8.setTag(null);
        this.countLayout4.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the styling pass runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of ORing because it is the only bit executeBindings tests.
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
        // Returns false because the binding observes nothing; with a local field count of 0, no
        // field change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a concurrent invalidateAll is either
            // handled now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bColorRes = 0;
        int x0ColorRes = 0;

        // Example: after construction dirtyFlags is 0x1, so bColorRes becomes R.color.b and
        // x0ColorRes becomes R.color.x0. With flags 0 both stay 0, but the second block is skipped
        // as well, so those zeros are never passed on.
        if ((dirtyFlags & 0x1L) != 0) {
            // the color resource ids themselves are passed to the adapter
            bColorRes = R.color.b;
            x0ColorRes = R.color.x0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The layouts all receive R.color.x0 with 14. The two text views receive R.color.b
            // with 8 and with 10.
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.summaryLayout, x0ColorRes, 14, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.row6Layout, x0ColorRes, 14, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.valueText2, bColorRes, 8, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.countLayout1, x0ColorRes, 14, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.countLayout2, x0ColorRes, 14, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.countLayout3, x0ColorRes, 14, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.valueText8, bColorRes, 10, null, null);
            net.peltevia.peltevia.util.BindingAdapterKt.setBorderBackground(this.countLayout4, x0ColorRes, 14, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
