/*
 * Binds the white notice detail screen. Views found by id become the superclass's title, date,
 * divider, container and web view fields, and the only work executeBindings does is attaching the
 * back-button listener. setViewModel and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears them. A back click calls navigateBack on the
 * NoticeDetailViewModel held at that moment, so changing the view model needs no view update.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;

public class ActivityWhiteNoticeDetailBindingImpl extends ActivityWhiteNoticeDetailBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each R.id entry maps to a slot of the bindings array. Slots 0 and 1, the root layout and
        // the back button, are not listed here, and mapBindings is sized 7 to hold slots 0 through
        // 6.
        sViewsWithIds.put(R.id.fb, 2);
        sViewsWithIds.put(R.id.Ya, 3);
        sViewsWithIds.put(R.id.z2, 4);
        sViewsWithIds.put(R.id.a5, 5);
        sViewsWithIds.put(R.id.qc, 6);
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

    public ActivityWhiteNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass by position: 4 for the title, 5 for the divider, 3 for the
        // date, 2 for the container and 6 for the web view. Swapping two of them would misplace
        // views or throw ClassCastException. The count 0 leaves onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // Called after backClickListener is created, so the first pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bind-everything bit; it replaces the initial -1 before the first
                // pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 15 is accepted; every other id returns false and leaves the binding
        // unchanged.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.NoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.NoticeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model, but executeBindings tests only 0x2. This rebind
            // therefore applies nothing, and the new model is picked up at the next click.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only on a full rebind; a pass caused by setViewModel alone (flags 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.NoticeDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, the back click is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.navigateBack();
        }
    }
}
