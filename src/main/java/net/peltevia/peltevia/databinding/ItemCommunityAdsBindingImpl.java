/*
 * Concrete binding for the native ad item layout. It locates eight views, observes nothing and has
 * no expressions, so a binding pass writes nothing. Its dirty flag only records that a pass is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package net.peltevia.peltevia.databinding;

public class ItemCommunityAdsBindingImpl extends ItemCommunityAdsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no included bindings are mapped.
        sIncludes = null;
        // Seven views found by id take slots 1 to 7, and slot 0 is the root NativeAdView, which
        // gives the 8 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.topLayout, 1);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.adChoicesIcon, 2);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.title, 3);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.muteStatus, 4);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.mediaView, 5);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.headlineView, 6);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.adChoicesView, 7);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemCommunityAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommunityAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.gms.ads.nativead.AdChoicesView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        this.unifiedNativeAdView.setTag(null);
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

    /**
     * Any id is reported as set, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
