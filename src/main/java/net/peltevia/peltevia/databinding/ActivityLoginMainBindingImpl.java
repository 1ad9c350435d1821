/*
 * Binds the login main screen to a LoginMainViewModel only through click listeners. Seven views
 * get one listener each, and every click is routed by id to a view-model method. No LiveData is
 * observed, so mDirtyFlags tracks only a full invalidate (0x2) and a new view model (0x1).
 * Listeners are attached on the first pass after invalidateAll and look up the current view model
 * at click time, so setViewModel takes effect without rewiring.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views in slots 0 and 6 that this class uses but the base class does not expose; slot 6 is a
     * clickable text view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Each listener carries an id from 1 to 7 that must match a case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 come from these ids and become layout1 and layout7, which get no listener.
        sViewsWithIds.put(R.id.Y0, 8);
        sViewsWithIds.put(R.id.M3, 9);
    }

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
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
        // Resets the tag on the eight views in slots 0 to 7, each of which is given a listener or
        // is the root.
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.layout8.setTag(null);
        setRootTag(root);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the only bit executeBindings acts on.
     */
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

    /**
     * Accepts only variable id 11, the view model; other ids return false and store nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LoginMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings checks only 0x2, so the pass changes
     * no view. Clicks pick up the new model because they read the field when they fire.
     */
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.LoginMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then acts outside it, so a change that arrives
     * mid-pass leaves fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Callback ids by view: image 1, layout5 2, layout2 3, layout4 4, layout3 5, slot-6 text
        // view 6, layout8 7.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layout2.setOnClickListener(mCallback3);
            this.layout3.setOnClickListener(mCallback5);
            this.layout4.setOnClickListener(mCallback4);
            this.layout5.setOnClickListener(mCallback2);
            this.imageView.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback6);
            this.layout8.setOnClickListener(mCallback7);
        }
    }
    /**
     * Reads viewModel at click time, and a null model makes the click a no-op. Ids 1 and 6 call
     * methods without arguments; the others pass the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // viewModel.onGoogleClick(view)
                net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGoogleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel.countLogoTap()
                net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.countLogoTap();
                }
                break;
            }
            case 2: {
                // viewModel.onAppleClick(view)
                net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAppleClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.checkServerChange()
                net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.checkServerChange();
                }
                break;
            }
            case 7: {
                // viewModel.onSignupEmailClick(view)
                net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSignupEmailClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel.onFacebookClick(view)
                net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFacebookClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel.onSigninEmailClick(view)
                net.peltevia.peltevia.viewModel.LoginMainViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSigninEmailClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
