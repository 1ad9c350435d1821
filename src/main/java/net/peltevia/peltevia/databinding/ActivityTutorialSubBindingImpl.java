/*
 * Binds a tutorial layout of twenty views to fixed fields and holds no variables or observed data.
 * The public constructor walks the root view with mapBindings into a twenty-slot array. The
 * private constructor casts each slot into a superclass view field, and invalidateAll then queues
 * one rebind. With nothing bound, executeBindings only clears the pending flag, so all the work is
 * done once the views are found.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import net.peltevia.peltevia.R;

public class ActivityTutorialSubBindingImpl extends ActivityTutorialSubBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 stays free for the
     * root, so the ids take slots 1 to 19 and the size passed below must be 20.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r3, 1);
        sViewsWithIds.put(R.id.eb, 2);
        sViewsWithIds.put(R.id.db, 3);
        sViewsWithIds.put(R.id.j4, 4);
        sViewsWithIds.put(R.id.g5, 5);
        sViewsWithIds.put(R.id.ea, 6);
        sViewsWithIds.put(R.id.fa, 7);
        sViewsWithIds.put(R.id.h5, 8);
        sViewsWithIds.put(R.id.i5, 9);
        sViewsWithIds.put(R.id.Yb, 10);
        sViewsWithIds.put(R.id.zb, 11);
        sViewsWithIds.put(R.id.Bb, 12);
        sViewsWithIds.put(R.id.Ab, 13);
        sViewsWithIds.put(R.id.f5, 14);
        sViewsWithIds.put(R.id.u7, 15);
        sViewsWithIds.put(R.id.O7, 16);
        sViewsWithIds.put(R.id.P7, 17);
        sViewsWithIds.put(R.id.b8, 18);
        sViewsWithIds.put(R.id.j1, 19);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityTutorialSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange returning false. The
        // casts fix which slot becomes which superclass field, so changing slot numbers above
        // without reordering these arguments hands the fields the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the lookup tag on the root layout, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. While it is set, hasPendingBindings
                // reports true.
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
        // Reports every variable id as accepted and stores nothing, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false after a pass.
            mDirtyFlags = 0;
        }
    }
}
