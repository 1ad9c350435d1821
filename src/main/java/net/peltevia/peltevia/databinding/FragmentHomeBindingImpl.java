/*
 * Binds a layout's views to a HomeViewModel through the Android Data Binding library. The
 * constructor maps 36 views of the root into an array, passes them to the parent at fixed
 * positions, and creates four click callbacks. Dirty flags, guarded by the instance lock, decide
 * what executeBindings does. invalidateAll sets bit 0x2, which attaches the click listeners and
 * item decorations. setViewModel only stores the model and sets bit 0x1. Clicks come back through
 * _internalCallbackOnClick, which reads mViewModel at click time, so a model set after binding is
 * still reached without rebinding the listeners.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import net.peltevia.peltevia.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to array slots 8 through 35. Slots 0 through 7 are not listed here;
     * they hold the eight views whose tags the constructor clears and that executeBindings later
     * wires.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q8, 8);
        sViewsWithIds.put(R.id.hc, 9);
        sViewsWithIds.put(R.id.p8, 10);
        sViewsWithIds.put(R.id.K, 11);
        sViewsWithIds.put(R.id.J1, 12);
        sViewsWithIds.put(R.id.nb, 13);
        sViewsWithIds.put(R.id.kb, 14);
        sViewsWithIds.put(R.id.g0, 15);
        sViewsWithIds.put(R.id.j0, 16);
        sViewsWithIds.put(R.id.n0, 17);
        sViewsWithIds.put(R.id.m0, 18);
        sViewsWithIds.put(R.id.k0, 19);
        sViewsWithIds.put(R.id.Ya, 20);
        sViewsWithIds.put(R.id.v0, 21);
        sViewsWithIds.put(R.id.c7, 22);
        sViewsWithIds.put(R.id.o2, 23);
        sViewsWithIds.put(R.id.B1, 24);
        sViewsWithIds.put(R.id.o3, 25);
        sViewsWithIds.put(R.id.p3, 26);
        sViewsWithIds.put(R.id.l3, 27);
        sViewsWithIds.put(R.id.n3, 28);
        sViewsWithIds.put(R.id.m3, 29);
        sViewsWithIds.put(R.id.M5, 30);
        sViewsWithIds.put(R.id.N5, 31);
        sViewsWithIds.put(R.id.g9, 32);
        sViewsWithIds.put(R.id.fb, 33);
        sViewsWithIds.put(R.id.Rb, 34);
        sViewsWithIds.put(R.id.f9, 35);
    }
    /**
     * Each callback is built once in the constructor and reused on every full rebind. Each one
     * wraps this binding with a source id from 1 to 4, which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 36 slots, one more than the largest index used (35). The parent
        // constructor receives the views by fixed positions in this array, so any change to the
        // slot map must keep both in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.view.View) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the eight views held in slots 0 to 7, once they have been placed in
        // the array.
        this.cardView.setTag(null);
        this.chapterListRecycle.setTag(null);
        this.actionImage.setTag(null);
        this.mainDrawer.setTag(null);
        this.unitInfoLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.drawerMenu.setTag(null);
        this.drawerChapterList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with just bit 0x2, so the first
        // executeBindings attaches the listeners and decorations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setViewModel is dropped.
                // Nothing is lost, because executeBindings never tests bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, even when only 0x1 is set and executeBindings
            // would do nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id accepted, and it is routed to setViewModel. Any other id is
        // ignored and reported with false.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the change, but executeBindings acts only on bit 0x2. The click callbacks pick
            // up the new model because they read mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A bit set by another thread during the
        // binding pass then survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation does work here. For example, setViewModel alone leaves
        // dirtyFlags at 0x1; 0x1 & 0x2 is 0, so nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
            // Called again on every invalidateAll, with 16 for chapterListRecycle and drawerMenu
            // and 15 for drawerChapterList.
            net.peltevia.peltevia.util.BindingAdapterKt.addAlbumColumnDecoration(this.chapterListRecycle, 16.0f);
            this.actionImage.setOnClickListener(mCallback4);
            this.unitInfoLayout.setOnClickListener(mCallback2);
            this.containerLayout.setOnClickListener(mCallback3);
            net.peltevia.peltevia.util.BindingAdapterKt.addAlbumColumnDecoration(this.drawerMenu, 16.0f);
            net.peltevia.peltevia.util.BindingAdapterKt.addAlbumColumnDecoration(this.drawerChapterList, 15.0f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each case localizes the view model for thread safety
        switch (sourceId) {
            case 1: {
                // The field is read once into a local, so a concurrent setViewModel(null) between
                // the check and the call cannot cause a NullPointerException. A click with no
                // model is simply ignored.
                net.peltevia.peltevia.viewModel.HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCardClick();
                }
                break;
            }
            case 2: {
                net.peltevia.peltevia.viewModel.HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLinearLayoutClick();
                }
                break;
            }
            case 3: {
                net.peltevia.peltevia.viewModel.HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onContainerClick();
                }
                break;
            }
            case 4: {
                net.peltevia.peltevia.viewModel.HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
    flag mapping end*/
}
