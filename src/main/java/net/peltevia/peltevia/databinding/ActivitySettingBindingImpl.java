/*
 * Connects the layout's views to a SettingViewModel. Seventeen click targets forward to view model
 * methods, and the LiveData<Boolean> from isLogined() decides which of two text views is shown.
 * Setting the model marks bit 0x2 and schedules a rebind. executeBindings then re-reads isLogined,
 * re-registers its LiveData at local field 0 and updates both visibilities. Listeners and the
 * background of loggedInText are set only on a full refresh (bit 0x4), which the constructor
 * triggers through invalidateAll; clicks read the model when they happen, so the model can be set
 * after binding.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. The id table places seven views without binding tags into
        // slots 19 to 25.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.G8, 19);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.P3, 20);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.a, 21);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.r9, 22);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.D5, 23);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.C5, 24);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.A5, 25);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view at slot 1 is held privately. Its clicks go through callback 1 to
     * onItemImage1Click.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * There is one listener per clickable view, numbered 1 to 17, and each number matches a case
     * in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Creates 26 slots. Slots 0 to 18 are the tagged views whose tags are cleared below, and
        // slots 19 to 25 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the isLogined LiveData, which executeBindings registers as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (net.peltevia.peltevia.view.views.RatingBarSvg) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        // Each view located through its binding tag has that tag cleared once it is captured in a
        // field.
        this.itemText2.setTag(null);
        this.loggedInText.setTag(null);
        this.itemText12.setTag(null);
        this.itemText11.setTag(null);
        this.itemImage16.setTag(null);
        this.itemText5.setTag(null);
        this.loggedOutText.setTag(null);
        this.itemText15.setTag(null);
        this.itemText3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.itemText6.setTag(null);
        this.itemText8.setTag(null);
        this.itemText14.setTag(null);
        this.itemText7.setTag(null);
        this.itemText13.setTag(null);
        this.itemImage17.setTag(null);
        this.itemText4.setTag(null);
        this.itemImage18.setTag(null);
        setRootTag(root);
        // Each listener is built with this binding and its number. All of them are assigned before
        // invalidateAll, so they exist when the first full-refresh pass attaches them.
        mCallback15 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 15);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback11 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 11);
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback16 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 16);
        mCallback12 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 12);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mCallback13 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 13);
        mCallback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 9);
        mCallback17 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 17);
        mCallback8 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        mCallback14 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 14);
        mCallback10 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 10);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing the initial all-ones value, so the next pass
                // re-attaches every listener and recomputes visibility.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsLogined((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLogined(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogined, int fieldId) {
        // A new LiveData value sets bit 0x1 and returns true, so a rebind follows. That bit alone
        // passes the 0x7 mask but not the 0x4 test, so only visibility is refreshed.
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
        // Copying and clearing under the lock means updates arriving mid-pass schedule another
        // pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
        boolean viewModelIsLoginedGetValue = false;
        int viewModelIsLoginedViewGONEViewVISIBLE = 0;
        int viewModelIsLoginedViewVISIBLEViewGONE = 0;
        // The color resource is looked up only on a full refresh and is otherwise left at 0. It is
        // only used inside the full-refresh block below.
        int loggedInTextColorRes = ((dirtyFlags & 0x4L) != 0) ? net.peltevia.peltevia.R.color.T : 0;

        // The mask 0x7 covers all three bits, so a new isLogined value, a new model or a full
        // refresh each re-read the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLogined = null;
            if (viewModel != null) {
                // read viewModel.isLogined
                viewModelIsLogined = viewModel.isLogined();
            }
            // Registering at field 0 points observation at the current model's LiveData and
            // releases the previous one when the model changes; with a null model nothing is
            // observed. LiveData changes reach this binding only once a lifecycle owner has been
            // set on it.
            updateLiveDataRegistration(0, viewModelIsLogined);
            // A missing LiveData or a null value unboxes to false, so the logged-out state is the
            // default.
            viewModelIsLoginedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLogined != null ? viewModelIsLogined.getValue() : null);
            dirtyFlags |= viewModelIsLoginedGetValue ? 0x50L : 0x28L;
            // The values 0x8 and 0x0 are View.GONE and View.VISIBLE. With true, loggedInText gets
            // 0 (visible) and loggedOutText gets 8 (gone); with false the two values swap.
            viewModelIsLoginedViewGONEViewVISIBLE = ((viewModelIsLoginedGetValue) ? (0x8) : (0x0));
            viewModelIsLoginedViewVISIBLEViewGONE = ((viewModelIsLoginedGetValue) ? (0x0) : (0x8));
        }
        // Listeners never depend on the model, so they are attached only on a full refresh. By
        // number, mboundView1 takes callback 1, itemText2 to itemText8 take 2 to 8, and
        // loggedInText takes 9. From itemText11 onward each view's callback is one less than the
        // number in its name, so itemText11 takes 10 and itemImage18 takes 17. loggedOutText gets
        // no listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemText2.setOnClickListener(mCallback2);
            this.loggedInText.setOnClickListener(mCallback9);
            net.peltevia.peltevia.util.BindingAdapterKt.bindBackground(this.loggedInText, loggedInTextColorRes, 6, null, null);
            this.itemText12.setOnClickListener(mCallback11);
            this.itemText11.setOnClickListener(mCallback10);
            this.itemImage16.setOnClickListener(mCallback15);
            this.itemText5.setOnClickListener(mCallback5);
            this.itemText15.setOnClickListener(mCallback14);
            this.itemText3.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.itemText6.setOnClickListener(mCallback6);
            this.itemText8.setOnClickListener(mCallback8);
            this.itemText14.setOnClickListener(mCallback13);
            this.itemText7.setOnClickListener(mCallback7);
            this.itemText13.setOnClickListener(mCallback12);
            this.itemImage17.setOnClickListener(mCallback16);
            this.itemText4.setOnClickListener(mCallback4);
            this.itemImage18.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied whenever any of the three low bits was set, after the
            // listeners if those were attached in the same pass.
            this.loggedInText.setVisibility(viewModelIsLoginedViewVISIBLEViewGONE);
            this.loggedOutText.setVisibility(viewModelIsLoginedViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemImage1Click();
                }
                break;
            }
            case 2: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText2Click();
                }
                break;
            }
            case 3: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText3Click();
                }
                break;
            }
            case 4: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText4Click();
                }
                break;
            }
            case 5: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText5Click();
                }
                break;
            }
            case 6: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText6Click();
                }
                break;
            }
            case 7: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText7Click();
                }
                break;
            }
            case 8: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText8Click();
                }
                break;
            }
            case 9: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLoggedInTextClick();
                }
                break;
            }
            case 10: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText11Click();
                }
                break;
            }
            case 11: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText12Click();
                }
                break;
            }
            case 12: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText13Click();
                }
                break;
            }
            case 13: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText14Click();
                }
                break;
            }
            case 14: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemText15Click();
                }
                break;
            }
            case 15: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemImage16Click();
                }
                break;
            }
            case 16: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemImage17Click();
                }
                break;
            }
            case 17: {
                net.peltevia.peltevia.viewModel.SettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemImage18Click();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogined
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
