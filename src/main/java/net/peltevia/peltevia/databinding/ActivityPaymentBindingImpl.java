/*
 * Binds a layout to its view references and keeps three included sub-layouts in step with it. It
 * holds no model variables of its own. The constructor calls mapBindings with the include and id
 * tables from the static block and hands the resulting slots to the base class. It then clears the
 * mapping tags and registers the includes as contained bindings, and only then calls
 * invalidateAll. Each refresh pass clears the dirty-flag word and runs executeBindingsOn for
 * premiumReviews, premiumPlan and bottomTimer in that order, so this class sets no view properties
 * itself.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    /**
     * Records which included layouts sit inside which parent slot. Slot 0 holds the include placed
     * at slot 6, and slot 1 holds the includes placed at slots 4 and 5. Each include is inflated
     * from the layout resource listed beside it, and the table size of 22 matches the slot count
     * passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_timer"},
            new int[] {6},
            new int[] {net.peltevia.peltevia.R.layout.I2});
        sIncludes.setIncludes(1, 
            new String[] {"view_premium_reviews", "view_premium_plan"},
            new int[] {4, 5},
            new int[] {net.peltevia.peltevia.R.layout.O2,
                net.peltevia.peltevia.R.layout.N2});
        // Maps view ids to slots 7 to 21, so mapBindings can place views that carry an id rather
        // than a binding tag; the constructor then reads these slots by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.z2, 7);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.R0, 8);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.K8, 9);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.f7, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.M8, 11);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.q2, 12);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.G0, 13);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.N8, 14);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.P8, 15);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Y, 16);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.j6, 17);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.I8, 18);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.W, 19);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.g1, 20);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.A0, 21);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    private final net.peltevia.peltevia.databinding.ViewWhyPremiumBinding mboundView11;
    private final net.peltevia.peltevia.databinding.ViewPremiumBenefitsBinding mboundView12;

    public ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree under root and returns 22 slots, filled from binding
        // tags, from sIncludes and from sViewsWithIds. The private constructor then casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of local fields, one per included binding that
        // onFieldChange reports on.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (net.peltevia.peltevia.databinding.ViewBottomTimerBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (net.peltevia.peltevia.databinding.ViewPremiumPlanBinding) bindings[5]
            , (net.peltevia.peltevia.databinding.ViewPremiumReviewsBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Registering each include as a contained binding ties its rebinding to this one.
        // premiumPlan and premiumReviews are registered further down, after the remaining slots
        // have been read.
        setContainedBinding(this.bottomTimer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 hold plain views whose nested bindings are created here with bind. If a
        // slot is empty, the field is left null instead of failing.
        Object childViewModel2 = bindings[2];
        this.mboundView11 = (childViewModel2 != null) ? net.peltevia.peltevia.databinding.ViewWhyPremiumBinding.bind((View) childViewModel2) : null;
        Object childViewModel3 = bindings[3];
        this.mboundView12 = (childViewModel3 != null) ? net.peltevia.peltevia.databinding.ViewPremiumBenefitsBinding.bind((View) childViewModel3) : null;
        setContainedBinding(this.premiumPlan);
        setContainedBinding(this.premiumReviews);
        setRootTag(root);
        // invalidateAll must come last, after every field is assigned, because it calls
        // invalidateAll on all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        premiumReviews.invalidateAll();
        premiumPlan.invalidateAll();
        bottomTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (premiumReviews.hasPendingBindings()) {
            return true;
        }
        if (premiumPlan.hasPendingBindings()) {
            return true;
        }
        if (bottomTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        premiumReviews.setLifecycleOwner(lifecycleOwner);
        premiumPlan.setLifecycleOwner(lifecycleOwner);
        bottomTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePremiumReviews((net.peltevia.peltevia.databinding.ViewPremiumReviewsBinding) object, fieldId);
            case 1 :
                return onChangePremiumPlan((net.peltevia.peltevia.databinding.ViewPremiumPlanBinding) object, fieldId);
            case 2 :
                return onChangeBottomTimer((net.peltevia.peltevia.databinding.ViewBottomTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumReviews(net.peltevia.peltevia.databinding.ViewPremiumReviewsBinding PremiumReviews, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind
        // follows. The plan and timer handlers below do the same with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumPlan(net.peltevia.peltevia.databinding.ViewPremiumPlanBinding PremiumPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomTimer(net.peltevia.peltevia.databinding.ViewBottomTimerBinding BottomTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass does the same work
        // whichever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(premiumReviews);
        executeBindingsOn(premiumPlan);
        executeBindingsOn(bottomTimer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumReviews
        flag 1 (0x2L): premiumPlan
        flag 2 (0x4L): bottomTimer
        flag 3 (0x8L): null
    flag mapping end*/
}
