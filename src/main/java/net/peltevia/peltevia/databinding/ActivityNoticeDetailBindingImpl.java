/*
 * Binds the notice detail layout. Its only dynamic part is a click listener on the image view in
 * slot 1; it is attached on a full invalidation and calls navigateBack on the current view model.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five views without expressions take slots 2 to 6. The root is in slot 0 and the
        // clickable image view in slot 1.
        sViewsWithIds.put(net.peltevia.peltevia.R.id.container, 2);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.subtitle, 3);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.title, 4);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.divider, 5);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.web_view, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNoticeDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that executeBindings tests, and it wires the click
                // listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.NoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings never tests, so a new view model changes no views. The click
     * still reaches the new object because the callback reads mViewModel at click time.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable net.peltevia.peltevia.viewModel.NoticeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback63);
        }
    }

    /**
     * Reads mViewModel when the click happens; if it is null, the click has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        net.peltevia.peltevia.viewModel.NoticeDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateBack();
        }
    }
}
