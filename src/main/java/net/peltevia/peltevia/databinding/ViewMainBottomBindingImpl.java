/*
 * Connects views of a bottom layout to a MainViewModel, so that clicks on four of them, item1 to
 * item4, call the view model's matching onItemNClick method. The constructor maps the root's view
 * tree into fifteen slots and passes them to the superclass. It then creates one click listener
 * per item, carrying ids 1 to 4, and marks the listener-wiring flag dirty. executeBindings
 * attaches those listeners, guided by the bits in mDirtyFlags, and every click comes back through
 * _internalCallbackOnClick, which reads the current view model at click time. Setting the view
 * model only records it and requests a rebind, and no view changes when it does.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.peltevia.peltevia.R;

public class ViewMainBottomBindingImpl extends ViewMainBottomBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 5 to 14. Slots 0 to 4 are absent here, so mapBindings
        // fills them from view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.X6, 5);
        sViewsWithIds.put(R.id.b7, 6);
        sViewsWithIds.put(R.id.Y6, 7);
        sViewsWithIds.put(R.id.c7, 8);
        sViewsWithIds.put(R.id.W6, 9);
        sViewsWithIds.put(R.id.a7, 10);
        sViewsWithIds.put(R.id.V6, 11);
        sViewsWithIds.put(R.id.c0, 12);
        sViewsWithIds.put(R.id.Z6, 13);
        sViewsWithIds.put(R.id.o3, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;

    public ViewMainBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 must cover the highest slot index used below, 14, or the array
        // lookups in the private constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewMainBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // These tags were only needed to locate the tagged views during mapBindings, so they are
        // cleared once the views are held.
        this.item4.setTag(null);
        this.item3.setTag(null);
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item0.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mClickListener3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mClickListener1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mClickListener2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        // This sets only flag 0x2, so the first executeBindings pass attaches the four click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them, which drops any
                // pending 0x1. That bit changes nothing in executeBindings anyway.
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
        // Only variable id 10 is accepted. Any other id returns false and stores nothing.
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings tests only 0x2, so the
            // rebind this requests updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set while the views are being
        // updated waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x2 and the listeners are attached. A
        // later setViewModel sets only 0x1, so this block is skipped, which is harmless because
        // each click reads mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.item4.setOnClickListener(mClickListener4);
            this.item3.setOnClickListener(mClickListener3);
            this.item1.setOnClickListener(mClickListener1);
            this.item2.setOnClickListener(mClickListener2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.MainViewModel viewModel = mViewModel;



        // viewModel was copied from mViewModel once, so the null check and the call in each case
        // use the same object. A click made while no view model is set, or from an unknown id,
        // does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem4Click();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem3Click();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem1Click();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem2Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
