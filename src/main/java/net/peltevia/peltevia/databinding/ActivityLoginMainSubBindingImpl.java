/*
 * Binds the login main screen to a LoginMainViewModel purely through clicks. Seven views each get
 * a click wrapper carrying a numeric source id, and _internalCallbackOnClick turns that id into
 * the matching view-model call. Nothing flows from the view model into the views, so there are no
 * observable slots, onFieldChange returns false and executeBindings only attaches listeners. The
 * view model is read at click time, so setting or replacing it takes effect on the next click
 * without any view update.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

public class ActivityLoginMainSubBindingImpl extends ActivityLoginMainSubBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9, which become firstLayout and seventhLayout, are found by id; slots 0–7
        // are found by layout tag. These two layouts get no click listener here.
        sViewsWithIds.put(R.id.g2, 8);
        sViewsWithIds.put(R.id.g6, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTitleTextView;
    // listeners
    private final android.view.View.OnClickListener mThirdLayoutClickCallback;
    private final android.view.View.OnClickListener mFourthLayoutClickCallback;
    private final android.view.View.OnClickListener mEighthLayoutClickCallback;
    private final android.view.View.OnClickListener mTitleClickCallback;
    private final android.view.View.OnClickListener mFifthLayoutClickCallback;
    private final android.view.View.OnClickListener mLogoClickCallback;
    private final android.view.View.OnClickListener mSecondLayoutClickCallback;
    /**
     * Bits: 0x1 view model replaced, 0x2 full rebind. The constructor's invalidateAll replaces the
     * -1L start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginMainSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, 0–9, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no LiveData is read. Views are passed positionally, so for
        // example firstLayout receives slot 8 and logoImageView slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // Clears the layout tags of slots 0–7 after capture; firstLayout and seventhLayout, found
        // by id, are not touched.
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.logoImageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mTitleTextView.setTag(null);
        this.eighthLayout.setTag(null);
        setRootTag(root);
        // listeners
        mThirdLayoutClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mFourthLayoutClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mEighthLayoutClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mTitleClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mFifthLayoutClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mLogoClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mSecondLayoutClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LoginMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.LoginMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this bit only makes hasPendingBindings
            // report true and triggers a pass that changes nothing. Clicks pick up the new view
            // model from mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches the listeners; a view-model change alone leaves them
        // as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.secondLayout.setOnClickListener(mSecondLayoutClickCallback);
            this.thirdLayout.setOnClickListener(mThirdLayoutClickCallback);
            this.fourthLayout.setOnClickListener(mFourthLayoutClickCallback);
            this.fifthLayout.setOnClickListener(mFifthLayoutClickCallback);
            this.logoImageView.setOnClickListener(mLogoClickCallback);
            this.mTitleTextView.setOnClickListener(mTitleClickCallback);
            this.eighthLayout.setOnClickListener(mEighthLayoutClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean secondViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean thirdViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean fourthViewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean titleViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean fifthViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean eighthViewModelJavaLangObjectNull = false;



        // Example: a tap on secondLayout fires the wrapper with id 5, lands in case 5 and calls
        // onSecondClick with that view. Logo and title clicks call their handlers without the
        // view. viewModel is read once before the switch, and a null value skips the call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogoClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                eighthViewModelJavaLangObjectNull = (viewModel) != (null);
                if (eighthViewModelJavaLangObjectNull) {


                    viewModel.onEighthClick(view);
                }
                break;
            }
            case 5: {
                // viewModel != null
                secondViewModelJavaLangObjectNull = (viewModel) != (null);
                if (secondViewModelJavaLangObjectNull) {


                    viewModel.onSecondClick(view);
                }
                break;
            }
            case 3: {
                // viewModel != null
                thirdViewModelJavaLangObjectNull = (viewModel) != (null);
                if (thirdViewModelJavaLangObjectNull) {


                    viewModel.onThirdClick(view);
                }
                break;
            }
            case 4: {
                // viewModel != null
                fourthViewModelJavaLangObjectNull = (viewModel) != (null);
                if (fourthViewModelJavaLangObjectNull) {


                    viewModel.onFourthClick(view);
                }
                break;
            }
            case 6: {
                // viewModel != null
                titleViewModelJavaLangObjectNull = (viewModel) != (null);
                if (titleViewModelJavaLangObjectNull) {


                    viewModel.onTitleClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                fifthViewModelJavaLangObjectNull = (viewModel) != (null);
                if (fifthViewModelJavaLangObjectNull) {


                    viewModel.onFifthClick(view);
                }
                break;
            }
        }
    }
}
