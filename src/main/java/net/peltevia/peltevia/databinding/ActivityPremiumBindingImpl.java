/*
 * Connects the premium screen's views to a PremiumPurchaseAdapter and a PremiumViewModel,
 * recording what changed as bits in mDirtyFlags. Setters and onFieldChange raise bits under the
 * lock and request a rebind. executeBindings then takes and clears the bits and reads four
 * LiveData from the view model. It registers each LiveData in a numbered slot so later changes
 * return through onFieldChange, and finally updates only the views whose masks match. Five click
 * callbacks share one dispatcher, _internalCallbackOnClick, which reads mViewModel at click time.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

/**
 * Serves as the Listener for the five OnClickListener objects built in the constructor, each
 * carrying its own source id.
 */
public class ActivityPremiumBindingImpl extends ActivityPremiumBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 63 are found by these ids, and slots 0 to 14 come from binding tags in the
        // layout. Those fifteen tagged views are exactly the ones whose tags the constructor
        // clears. The 64 passed to mapBindings is one past the highest slot.
        sViewsWithIds.put(net.peltevia.peltevia.R.id.D8, 15);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.H0, 16);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.pb, 17);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Z, 18);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.s0, 19);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.r0, 20);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.o0, 21);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.jb, 22);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.i0, 23);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.h0, 24);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.l0, 25);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.q0, 26);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.p0, 27);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.N6, 28);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.f0, 29);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.e0, 30);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.d0, 31);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.a0, 32);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.c0, 33);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.b0, 34);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Ya, 35);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.X9, 36);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.pa, 37);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.U6, 38);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.P6, 39);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.V6, 40);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Q6, 41);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.W6, 42);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.R6, 43);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.S6, 44);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.T6, 45);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.O6, 46);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.i6, 47);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.v6, 48);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.i1, 49);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.hb, 50);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.y1, 51);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.J0, 52);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.b4, 53);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.I5, 54);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.N0, 55);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Q0, 56);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.O0, 57);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Y0, 58);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.P0, 59);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.a1, 60);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.l1, 61);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.m1, 62);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.b1, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private fields hold tagged views that have bindings but no public field. Slot 0 is the
     * root, slots 1, 4 and 8 get click callbacks 1, 2 and 3, and slots 10 to 13 get the background
     * set by setBackgroundRes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback ids map to these view model calls in _internalCallbackOnClick: 1 calls close, 2
     * calls openPaymentHistory, 3 and 5 call onGetPremiumClick, and 4 calls onRestoreClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 64-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the LiveData slots 0 to 3 that executeBindings registers
        // with updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[49]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TableRow) bindings[38]
            , (android.widget.TableRow) bindings[40]
            , (android.widget.TableRow) bindings[42]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TableLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // The tags that mapBindings read on slots 0 to 14 are cleared once each view is held in a
        // field.
        this.restoreContainer.setTag(null);
        this.closeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.purchaseContainer.setTag(null);
        this.expiryText.setTag(null);
        this.tableRowFour.setTag(null);
        this.tableRowFive.setTag(null);
        this.purchaseList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x40 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every view mask in executeBindings includes it (0x61,
                // 0x62, 0x64, 0x68 and 0x50), so a full pass refreshes every bound view.
                mDirtyFlags = 0x40L;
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
        // Id 11 goes to setPurchaseAdapter and id 15 to setViewModel, and a value of the wrong
        // class throws ClassCastException at the cast. Any other id returns false.
        if (11 == variableId) {
            setPurchaseAdapter((net.peltevia.peltevia.adpater.PremiumPurchaseAdapter) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseAdapter(@Nullable net.peltevia.peltevia.adpater.PremiumPurchaseAdapter PurchaseAdapter) {
        this.mPurchaseAdapter = PurchaseAdapter;
        synchronized(this) {
            // Only mask 0x50 tests bit 0x10, so a new adapter updates purchaseList and nothing
            // else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.PremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of 0x61, 0x62, 0x64 and 0x68, so a new view model causes all four
            // LiveData to be reread and re-registered. The click callbacks need no bit because
            // they read mViewModel on every click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // getExpiryVisible, 1 is getRestoring, 2 is getExpiryText and 3 is getEnglish. Each
        // handler raises bit 1 << slot and returns true, which makes the base class request a
        // rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValuePurchaseVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValueTableFiveVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValueExpiryVisible((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelValueTableFourVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValuePurchaseVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValuePurchaseVisible, int fieldId) {
        // A LiveData change reports fieldId 0; any other fieldId raises nothing and returns false.
        // Bit 0x1 reaches executeBindings through mask 0x61, which drives purchaseContainer's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueTableFiveVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValueTableFiveVisible, int fieldId) {
        // Slot 1 holds getRestoring, and its bit 0x2 matches only mask 0x62, which drives
        // tableRowFive.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueExpiryVisible(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValueExpiryVisible, int fieldId) {
        // Slot 2 holds getExpiryText, and its bit 0x4 matches only mask 0x64, which sets
        // expiryText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueTableFourVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValueTableFourVisible, int fieldId) {
        // Slot 3 holds getEnglish, and its bit 0x8 matches only mask 0x68, which drives
        // tableRowFour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.PremiumViewModel viewModel3 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel
        net.peltevia.peltevia.viewModel.PremiumViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // viewModel and viewModel3 are both read from mViewModel on entry. In every case a null
        // view model makes the click do nothing, and ids outside 1 to 5 match no case.
        switch(sourceId) {
            case 1:
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.close();
                }
                break;
            case 2:
                viewModelJavaLangObjectNull1 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel3.openPaymentHistory();
                }
                break;
            case 3:
                viewModelJavaLangObjectNull4 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModel3.onGetPremiumClick();
                }
                break;
            case 4:
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel.onRestoreClick();
                }
                break;
            case 5:
                viewModelJavaLangObjectNull2 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel3.onGetPremiumClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means changes made during this pass
            // raise fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // purchaseAdapter
        net.peltevia.peltevia.adpater.PremiumPurchaseAdapter purchaseAdapter = mPurchaseAdapter;
        // viewModel
        net.peltevia.peltevia.viewModel.PremiumViewModel viewModel = mViewModel;
        // color resource applied to mboundView10 to mboundView13
        int colorRes = 0;
        // viewModel != null ? viewModel.getExpiryVisible() : null
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpiryVisible = null;
        // viewModel != null ? viewModel.getExpiryText() : null
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpiryText = null;
        java.lang.String viewModelExpiryTextGetValue = null;
        // viewModel != null ? viewModel.getRestoring() : null
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestoring = null;
        // viewModel != null ? viewModel.getEnglish() : null
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnglish = null;
        java.lang.Boolean viewModelEnglishGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnglishGetValue = false;
        int viewModelEnglishGetValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueGetValue = false;
        int viewModelExpiryVisibleViewGONEViewVISIBLE = 0;
        int viewModelRestoringViewGONEViewVISIBLE = 0;

        // colorRes is given its resource only on a full pass, and the same 0x40 test guards the
        // setBackgroundRes calls below, so the 0 default never reaches a view.
        if ((dirtyFlags & 0x40L) != 0) {

                colorRes = R.color.A;
        }
        // 0x6f is the union of the four LiveData masks 0x61, 0x62, 0x64 and 0x68. When none of
        // them match, every LiveData read is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // This block runs on a full pass (0x40), a new view model (0x20) or a change in slot 0
            // (0x1). Example: a null value, or no view model at all, gives safeUnbox false, and
            // purchaseContainer becomes GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.getExpiryVisible() : null
                    viewModelExpiryVisible = ((viewModel != null) ? viewModel.getExpiryVisible() : null);
                    // Registering under slot 0 routes later changes to onFieldChange case 0, and
                    // passing null when there is no view model drops whatever was registered
                    // there. Changes only arrive once the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelExpiryVisible);


                    // read viewModelExpiryVisible.getValue()
                    viewModelValueGetValue = ((viewModelExpiryVisible != null) ? viewModelExpiryVisible.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpiryVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValueGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelValueGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpiryVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelExpiryVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block reuses the Boolean and unboxed locals from the block above; the expiry
            // result was already copied into its own int, so overwriting them leaves that result
            // unchanged. Example: getRestoring emits true, so onFieldChange sets 0x2. Only this
            // block then matches, since 0x2 ANDed with 0x61, 0x64, 0x68, 0x40 or 0x50 gives 0.
            // tableRowFive becomes VISIBLE and no other view is touched.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.getRestoring() : null
                    viewModelRestoring = ((viewModel != null) ? viewModel.getRestoring() : null);
                    updateLiveDataRegistration(1, viewModelRestoring);


                    // read viewModelRestoring.getValue()
                    viewModelValueGetValue = ((viewModelRestoring != null) ? viewModelRestoring.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestoring.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValueGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelValueGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestoring.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRestoringViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text is passed on as is. A missing view model, LiveData or value leaves
            // viewModelExpiryTextGetValue null, and setText receives that null.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.getExpiryText() : null
                    viewModelExpiryText = ((viewModel != null) ? viewModel.getExpiryText() : null);
                    updateLiveDataRegistration(2, viewModelExpiryText);


                    // read viewModelExpiryText.getValue()
                    viewModelExpiryTextGetValue = ((viewModelExpiryText != null) ? viewModelExpiryText.getValue() : null);
            }
            // getEnglish decides tableRowFour's visibility: true gives VISIBLE, while false or
            // null gives GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.getEnglish() : null
                    viewModelEnglish = ((viewModel != null) ? viewModel.getEnglish() : null);
                    updateLiveDataRegistration(3, viewModelEnglish);


                    // read viewModelEnglish.getValue()
                    viewModelEnglishGetValue = ((viewModelEnglish != null) ? viewModelEnglish.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnglish.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnglishGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnglishGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnglishGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnglish.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEnglishGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEnglishGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners and backgrounds are applied only on a full pass, because the callback objects
        // are final and colorRes is set only under this bit.
        if ((dirtyFlags & 0x40L) != 0) {

            this.restoreContainer.setOnClickListener(mCallback4);
            this.closeText.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            net.peltevia.peltevia.util.BindingAdapterKt.setBackgroundRes(this.mboundView10, colorRes);
            net.peltevia.peltevia.util.BindingAdapterKt.setBackgroundRes(this.mboundView11, colorRes);
            net.peltevia.peltevia.util.BindingAdapterKt.setBackgroundRes(this.mboundView12, colorRes);
            net.peltevia.peltevia.util.BindingAdapterKt.setBackgroundRes(this.mboundView13, colorRes);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        // Each view update uses the same mask as the block that computed its value, so a view
        // changes only when its source was reread in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.purchaseContainer.setVisibility(viewModelExpiryVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, viewModelExpiryTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tableRowFour.setVisibility(viewModelEnglishGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tableRowFive.setVisibility(viewModelRestoringViewGONEViewVISIBLE);
        }
        // 0x50 is the full-pass bit together with the adapter bit 0x10, and a null adapter is
        // installed as is.
        if ((dirtyFlags & 0x50L) != 0) {

            this.purchaseList.setAdapter(purchaseAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
