/*
 * Fills the abstract binding's three references from four mapped slots and configures the list
 * once per full refresh. Slot 0 is the root, slot 1 the RecyclerView, slot 2 the included title
 * binding and slot 3 the text view found by id. The include is registered as contained, so
 * invalidation, pending-work checks, the lifecycle owner and each execution pass all reach it
 * after this binding's own work.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivitySelectLearnLanguageBindingImpl extends ActivitySelectLearnLanguageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one include, placed at slot 2 and inflated from the listed
        // layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_back"},
            new int[] {2},
            new int[] {net.peltevia.peltevia.R.layout.S2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.A9, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectLearnLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLearnLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which onFieldChange maps to titleBack.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (net.peltevia.peltevia.databinding.ViewTitleBackBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tag that mapBindings used to locate each view is cleared once the view is held in a
        // field.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and it is the only bit that makes
                // executeBindings configure the RecyclerView.
                mDirtyFlags = 0x2L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBack.setLifecycleOwner(lifecycleOwner);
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
                return onChangeTitleBack((net.peltevia.peltevia.databinding.ViewTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBack(net.peltevia.peltevia.databinding.ViewTitleBackBinding TitleBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindRecyclerView runs only on a full refresh, that is, after the constructor or
        // invalidateAll. A titleBack change sets bit 0x1 alone, so it skips this call and only
        // re-executes the include.
        if ((dirtyFlags & 0x2L) != 0) {
            net.peltevia.peltevia.util.BindingAdapterKt.bindRecyclerView(this.recyclerView, 16.f, null, null);
        }
        executeBindingsOn(titleBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBack
        flag 1 (0x2L): null
    flag mapping end*/
}
