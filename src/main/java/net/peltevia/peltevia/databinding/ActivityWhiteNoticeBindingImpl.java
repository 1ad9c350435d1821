/*
 * Binds the white notice list screen. It looks up the root layout, the back button, the recycler
 * view and the R.id.fb view from the inflated layout. It attaches the back-button click listener
 * and a recycler-view divider on a full rebind, and passes the WhiteNoticeAdapter to the recycler
 * view whenever the adapter changes. Setters record changes as bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits and applies only the matching view updates.
 * The NoticeViewModel is bound to no view and is read only when the back button is clicked, to
 * call navigateBack.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;

public class ActivityWhiteNoticeBindingImpl extends ActivityWhiteNoticeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.fb is found by id into slot 3 of the bindings array, which the constructor hands to
        // the superclass as its ConstraintLayout argument; the size 4 given to mapBindings must
        // cover this highest slot.
        sViewsWithIds.put(R.id.fb, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    // listeners
    private final View.OnClickListener backClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityWhiteNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by position: slot 2 becomes the recycler view and slot 3 the
        // R.id.fb layout. The count 0 means no observable fields are watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // Runs last so that the views and backClickListener are assigned before the first
        // executeBindings uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means bind everything. It replaces the initial -1, so the first pass
                // applies the listener, the divider and the adapter.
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
        // Variable id 1 goes to setAdapter and id 15 goes to setViewModel. A value of the wrong
        // type fails at the cast, and any other id returns false without changing anything.
        if (1 == variableId) {
            setAdapter((net.peltevia.peltevia.adpater.WhiteNoticeAdapter) variable);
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
    public void setAdapter(@Nullable net.peltevia.peltevia.adpater.WhiteNoticeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks a new adapter. executeBindings tests it through mask 0x5, so a new
            // adapter reaches the recycler view without the listener and divider being applied
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded, but no view update tests it, because the view model is only
            // read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits and gets its own later rebind, instead of having its bits cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.adpater.WhiteNoticeAdapter adapter = mAdapter;
        int BlackBackgroundMain = 0;

        if ((dirtyFlags & 0x4L) != 0) {
                // @color/p resource id
                BlackBackgroundMain = R.color.p;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setDivider(this.recyclerView, 1.0f, BlackBackgroundMain, null);
        }
        // Example: after the first pass, setAdapter leaves the flags at 0x1. Since 0x1 & 0x4 is 0,
        // the listener and divider are skipped, while 0x1 & 0x5 is nonzero, so only
        // recyclerView.setAdapter runs, possibly with null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.NoticeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the back click do nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.navigateBack();
        }
    }
}
