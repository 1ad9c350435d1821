/*
 * Binds one screen's views to a NoticeSubAdapter and a NoticeViewModel. Each setter stores its
 * value, raises a bit in mDirtyFlags under the lock and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose masks match. The image view gets a
 * single click listener, and its clicks come back through _internalCallbackOnClick, which reads
 * mViewModel at click time and calls navigateBack. Because the view model is never pushed into a
 * view, replacing it changes no view.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is found by this id, while slots 0 to 2 come from binding
        // tags in the layout; that makes four slots, matching the 4 passed to mapBindings.
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Ya, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, so onFieldChange has
        // nothing to report. Slot 1 becomes imageView, slot 2 recyclerView and slot 3 the view
        // found by id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        // Field initializers run after super returns, so mDirtyFlags already holds all ones here;
        // this call replaces that with the single full-bind bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setAdapter and id 15 to setViewModel, and a value of the wrong class throws
        // ClassCastException at the cast. Any other id returns false, so the caller can tell this
        // layout does not take it.
        if (1 == variableId) {
            setAdapter((net.peltevia.peltevia.adpater.NoticeSubAdapter) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable net.peltevia.peltevia.adpater.NoticeSubAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the view model is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.NoticeViewModel viewModel = mViewModel;



        // Only one click source exists, so sourceId is not checked; with no view model set, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass raises fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        net.peltevia.peltevia.adpater.NoticeSubAdapter adapter = mAdapter;

        // Bit 0x4 comes only from invalidateAll, so the listener is attached on a full bind and
        // left alone on later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        // Mask 0x5 is the adapter bit or the full-bind bit. Example: setAdapter after the first
        // pass leaves dirtyFlags at 0x1; 0x1 & 0x4 is 0, so the listener is untouched, and 0x1 &
        // 0x5 is 1, so the new adapter, even null, is installed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
