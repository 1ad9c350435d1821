/*
 * Binds a screen with a button, a list and a clickable text to a SelectMyCoursesViewModel using
 * click callbacks only. No LiveData is observed, so the local field count is 0 and onFieldChange
 * always returns false. The only binding work, triggered by invalidateAll's flag 0x2, attaches
 * both click listeners and adds a divider decoration to the RecyclerView. Clicks are routed by
 * callback id to onLogoutClick or onContinueClick on whichever view model is set when the click
 * happens.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivitySelectMyCoursesBindingImpl extends ActivitySelectMyCoursesBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 and 5 are views found by id that have no bound expressions; together with slots
        // 0 to 3 they make up the six passed to mapBindings.
        sViewsWithIds.put(net.peltevia.peltevia.R.id.container, 4);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.title, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySelectMyCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMyCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mButton.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.SelectMyCoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.SelectMyCoursesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings acts only on 0x2, so a new view model
            // changes no view; the click callbacks pick it up the next time they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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

        // Runs only after invalidateAll, including the one in the constructor: the listeners are
        // attached and the decoration is added with 12f and two null arguments.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mButton.setOnClickListener(mCallback2);
            net.peltevia.peltevia.util.BindingAdapterKt.addColoredDividerDecoration(this.mRecyclerView, 12f, null, null);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 or 2 as given in the constructor. Other ids, and clicks while no view
        // model is set, are ignored.
        switch (sourceId) {
            case 1: {
                net.peltevia.peltevia.viewModel.SelectMyCoursesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 2: {
                net.peltevia.peltevia.viewModel.SelectMyCoursesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
