/*
 * Binds four clickable rows to a SignInViewModel and forwards each tap to a handler on it, keeping
 * an included close-title binding in step. Setting the model marks bit 0x2 and schedules a rebind.
 * executeBindings attaches listeners only on a full refresh (bit 0x4), and each click reads the
 * model at tap time, so a new model needs no rebinding of views. The include follows this binding
 * through every invalidation, pending-work check, lifecycle owner change and execution pass.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivitySignInMainBindingImpl extends ActivitySignInMainBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots. The root at 0 contains one include placed at slot 5, the image view is
        // found by id at slot 6, and slots 1 to 4 are the tagged rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_close"},
            new int[] {5},
            new int[] {net.peltevia.peltevia.R.layout.U2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.X3, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivitySignInMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignInMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments run layoutOne, layoutTwo, layoutThree, layoutFour. So layoutOne
        // comes from slot 2, layoutTwo from 4, layoutThree from 3 and layoutFour from 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (net.peltevia.peltevia.databinding.ViewTitleCloseBinding) bindings[5]
            );
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleClose);
        setRootTag(root);
        // Each listener carries a number that matches a case in the switch of
        // _internalCallbackOnClick.
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit that attaches the listeners, and it replaces the
                // initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        titleClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled, as the view model, and other ids return false.
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.SignInViewModel ViewModel) {
        // Any value, including null, is stored. A null model makes every click do nothing.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleClose. A change in it sets bit 0x1, which makes the next pass
        // re-execute only the include.
        switch(localFieldId) {
            case 0 :
                return onChangeTitleClose((net.peltevia.peltevia.databinding.ViewTitleCloseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleClose(net.peltevia.peltevia.databinding.ViewTitleCloseBinding TitleClose, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full refresh the rows get callbacks 2, 4, 3 and 1. The switch routes these to
        // onLayoutOneClick, onLayoutTwoClick, onLayoutThreeClick and onLayoutFourClick, so each
        // row reaches the handler with its own name.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutOne.setOnClickListener(mCallback2);
            this.layoutTwo.setOnClickListener(mCallback4);
            this.layoutThree.setOnClickListener(mCallback3);
            this.layoutFour.setOnClickListener(mCallback1);
        }
        // The include is executed on every pass, whichever bit was set.
        executeBindingsOn(titleClose);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once per click, before the switch. Ids outside 1 to 4 match no case
        // and do nothing.
        net.peltevia.peltevia.viewModel.SignInViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLayoutThreeClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLayoutTwoClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLayoutFourClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLayoutOneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleClose
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
