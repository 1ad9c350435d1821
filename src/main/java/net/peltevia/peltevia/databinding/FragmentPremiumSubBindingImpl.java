/*
 * Connects one inflated layout to a PremiumViewModel and two adapters. It finds the layout's views
 * by slot, shows eight LiveData values from the view model as text or as VISIBLE/GONE, installs a
 * RecyclerView adapter and a ViewPager2 adapter, and forwards three clicks to view-model methods.
 * The shared state is the bit mask mDirtyFlags. The setters and the LiveData change callbacks set
 * bits in it under a lock, and executeBindings takes and clears the whole mask, then re-applies
 * only the views whose bits were set. The constructor ends with invalidateAll, so the first pass
 * sets every view and listener, and later passes are partial.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.R;

/**
 * Implements the click Listener interface so the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their ids 1, 2 and 3.
 */
public class FragmentPremiumSubBindingImpl extends FragmentPremiumSubBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings treats the layout as having no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry sends the view with that R.id to the given index of the bindings array that
     * mapBindings fills. The indices run from 14 to 64, the top of the 65 slots requested in the
     * constructor, so slots 0 to 13 are not filled through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // SparseIntArray keeps one value per key, so putting the same id twice would keep only the
        // later index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.D8, 14);
        sViewsWithIds.put(R.id.H0, 15);
        sViewsWithIds.put(R.id.lb, 16);
        sViewsWithIds.put(R.id.hb, 17);
        sViewsWithIds.put(R.id.D0, 18);
        sViewsWithIds.put(R.id.B3, 19);
        sViewsWithIds.put(R.id.x3, 20);
        sViewsWithIds.put(R.id.w3, 21);
        sViewsWithIds.put(R.id.A3, 22);
        sViewsWithIds.put(R.id.i7, 23);
        sViewsWithIds.put(R.id.J8, 24);
        sViewsWithIds.put(R.id.H8, 25);
        sViewsWithIds.put(R.id.G8, 26);
        sViewsWithIds.put(R.id.I8, 27);
        sViewsWithIds.put(R.id.j7, 28);
        sViewsWithIds.put(R.id.C0, 29);
        sViewsWithIds.put(R.id.y1, 30);
        sViewsWithIds.put(R.id.J0, 31);
        sViewsWithIds.put(R.id.c4, 32);
        sViewsWithIds.put(R.id.b4, 33);
        sViewsWithIds.put(R.id.C5, 34);
        sViewsWithIds.put(R.id.I5, 35);
        sViewsWithIds.put(R.id.F8, 36);
        sViewsWithIds.put(R.id.s8, 37);
        sViewsWithIds.put(R.id.k1, 38);
        sViewsWithIds.put(R.id.R0, 39);
        sViewsWithIds.put(R.id.W0, 40);
        sViewsWithIds.put(R.id.V0, 41);
        sViewsWithIds.put(R.id.T0, 42);
        sViewsWithIds.put(R.id.d6, 43);
        sViewsWithIds.put(R.id.f6, 44);
        sViewsWithIds.put(R.id.e6, 45);
        sViewsWithIds.put(R.id.U0, 46);
        sViewsWithIds.put(R.id.S0, 47);
        sViewsWithIds.put(R.id.i9, 48);
        sViewsWithIds.put(R.id.Ya, 49);
        sViewsWithIds.put(R.id.X9, 50);
        sViewsWithIds.put(R.id.pa, 51);
        sViewsWithIds.put(R.id.U6, 52);
        sViewsWithIds.put(R.id.P6, 53);
        sViewsWithIds.put(R.id.V6, 54);
        sViewsWithIds.put(R.id.W6, 55);
        sViewsWithIds.put(R.id.T6, 56);
        sViewsWithIds.put(R.id.O6, 57);
        sViewsWithIds.put(R.id.s7, 58);
        sViewsWithIds.put(R.id.t7, 59);
        sViewsWithIds.put(R.id.r7, 60);
        sViewsWithIds.put(R.id.y, 61);
        sViewsWithIds.put(R.id.z, 62);
        sViewsWithIds.put(R.id.x, 63);
        sViewsWithIds.put(R.id.i1, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the button taken from bindings[13]; it receives mCallback3, which calls
     * onGetPremiumClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    /**
     * Holds the text view taken from bindings[3]; it receives mCallback1, which calls
     * openPaymentHistory.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is created once and stays the same object for the binding's lifetime, so a
     * full rebind re-attaches the identical listener.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the root view and fills a 65-slot array using
     * sViewsWithIds, and the private constructor then takes the views out of that array.
     */
    public FragmentPremiumSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; slot 0 is the root ConstraintLayout, kept as mboundView0.
     */
    private FragmentPremiumSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of local observable fields, matching the
        // LiveData slots 0 to 7 that onFieldChange dispatches and executeBindings registers. The
        // cast views follow the superclass constructor's parameter order, so reordering this list
        // would put views in the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TableRow) bindings[52]
            , (android.widget.TableRow) bindings[54]
            , (android.widget.TableRow) bindings[55]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (android.view.View) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (net.peltevia.peltevia.view.views.indicator.DotsIndicator) bindings[48]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.TableLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            );
        // Tags are cleared on each view that executeBindings writes to, once it has been taken
        // from the bindings array.
        this.buttonAction.setTag(null);
        this.containerThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names and slots differ: mboundView12 comes from slot 13 and mboundView2 from slot
        // 3. A change to the layout's slot numbering must update these indices, not the names.
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.layoutLinearSecond.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView11.setTag(null);
        this.tableRow4.setTag(null);
        this.tableRow5.setTag(null);
        this.recyclerList.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        // The int passed is the source id that _internalCallbackOnClick switches on. mCallback2
        // goes to buttonAction, mCallback3 to mboundView12 and mCallback1 to mboundView2.
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        // Placed after the callbacks are assigned, since the full rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with bit 11 (0x800), the full-rebind bit. Every test in
     * executeBindings includes 0x800, so the next pass re-reads all eight LiveData values, re-sets
     * both adapters and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the superclass to schedule a binding pass; the new bits only reach the views when
        // executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a setter or LiveData change and the
     * executeBindings pass that clears the mask.
     */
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
     * Generic setter for callers that only know variable ids: 12 sets the review adapter, 11 the
     * purchase adapter and 15 the view model. Any other id leaves state unchanged and returns
     * false. The casts throw ClassCastException when the object has the wrong type, while null
     * passes them and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setReviewAdapter((net.peltevia.peltevia.adpater.PremiumReviewAdapter) variable);
        }
        else if (11 == variableId) {
            setPurchaseAdapter((net.peltevia.peltevia.adpater.NewPremiumPurchaseAdapter) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the reference, set its dirty bit under the lock,
     * notify listeners of the variable id, then request a rebind. Bit 0x100 matches only the 0x900
     * test in executeBindings, so a new review adapter re-sets the ViewPager2 adapter without
     * re-reading any LiveData.
     */
    @Override
    public void setReviewAdapter(@Nullable net.peltevia.peltevia.adpater.PremiumReviewAdapter ReviewAdapter) {
        this.mReviewAdapter = ReviewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x200 matches only the 0xa00 test, so this re-sets the RecyclerView adapter and nothing
     * else.
     */
    @Override
    public void setPurchaseAdapter(@Nullable net.peltevia.peltevia.adpater.NewPremiumPurchaseAdapter PurchaseAdapter) {
        this.mPurchaseAdapter = PurchaseAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every LiveData mask (0xc01 to 0xc80) but not of 0xa00 or 0x900. A new
     * view model therefore re-reads and re-registers all eight LiveData objects while leaving the
     * adapters and listeners alone.
     */
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.PremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called by the superclass when the LiveData observed in slot localFieldId changes; the slot
     * number picks the handler that marks the matching dirty bit. Returning true makes the
     * superclass request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldDirty0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFieldDirty1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldDirty2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldDirty3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFieldDirty4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldDirty5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onFieldDirty6((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onFieldDirty7((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id a LiveData change is reported with, so only that case sets bit 0x1 for
     * restoring; other ids are ignored. The seven handlers below differ only in the bit: slot n
     * sets 1 << n, e.g. slot 4 (expiryText) sets 0x10.
     */
    private boolean onFieldDirty0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRestoring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldDirty1(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldDirty2(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldDirty3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpiryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldDirty4(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldDirty5(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldDirty6(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnglish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldDirty7(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask joins one source bit with 0x400 (view model replaced) and 0x800 (full rebind). For
     * example, 0xc01 = 0x800 | 0x400 | 0x1, so tableRow5 is updated when restoring changes, when
     * the view model is swapped, or on a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter or LiveData change that arrives
        // while views are being set then marks a fresh bit and gets its own pass, instead of being
        // wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A skipped block leaves its local at the default, but then its view is not written
        // either. When the view model is null, the boolean reads fall back to false and so to
        // GONE, and the text reads stay null.
        java.lang.String viewModelNoteGetValue = null;
        boolean viewModelPremiumGetValue = false;
        // The three fields are read once into locals, so one pass works with one consistent set of
        // references even if a setter runs meanwhile.
        net.peltevia.peltevia.adpater.PremiumReviewAdapter reviewAdapter = mReviewAdapter;
        net.peltevia.peltevia.adpater.NewPremiumPurchaseAdapter purchaseAdapter = mPurchaseAdapter;
        net.peltevia.peltevia.viewModel.PremiumViewModel viewModel = mViewModel;
        int viewModelEnglishViewGoneViewVISIBLE1 = 0;
        java.lang.String viewModelExpiryTextGet17Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRestoring = null;
        boolean viewModelRestoringGetValue = false;
        boolean viewModelEnglishGetValue = false;
        boolean viewModelExpiryVisibleGetValue = false;
        int viewModelExpiryVisibleViewVISIBLEViewGONE = 0;
        int viewModelPremiumViewGoneViewVISIBLE = 0;
        java.lang.String viewModelTitle13Value = null;
        int viewModelRestoringViewGoneViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpiryVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnglish = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPremium = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelSubtitleGetValue1 = null;

        // 0xcff covers the eight LiveData bits plus 0x400 and 0x800, so when only adapter bits are
        // set the whole view-model section is skipped. Example: after setReviewAdapter alone the
        // mask is 0x100, 0x100 & 0xcff is 0, and only the viewPager test below fires.
        if ((dirtyFlags & 0xcffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.restoring
                        viewModelRestoring = viewModel.getRestoring();
                    }
                    // Re-points observer slot 0 at the current restoring LiveData; with a null
                    // view model it receives null, which drops any observer left from an earlier
                    // view model. safeUnbox then turns a null LiveData or null value into false,
                    // which maps to GONE. Slots 1 to 7 below work the same way, and a slot is only
                    // re-registered when its block runs.
                    updateLiveDataRegistration(0, viewModelRestoring);


                    // read viewModel.restoring.getValue()
                    viewModelRestoringGetValue = safeUnbox(viewModelRestoring != null ? viewModelRestoring.getValue() : null);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelRestoringGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read android.view.View.VISIBLE : android.view.View.GONE
                    viewModelRestoringViewGoneViewVISIBLEViewGONE1 = viewModelRestoringGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text values are passed on as read; a null LiveData or null value leaves the text
            // null.
            if ((dirtyFlags & 0xc02L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle13Value = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(2, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // expiryVisible drives layoutLinearSecond's visibility with the same null-to-GONE rule
            // as restoring.
            if ((dirtyFlags & 0xc08L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.expiryVisible
                        viewModelExpiryVisible = viewModel.getExpiryVisible();
                    }
                    updateLiveDataRegistration(3, viewModelExpiryVisible);


                    // read viewModel.expiryVisible.getValue()
                    viewModelExpiryVisibleGetValue = safeUnbox(viewModelExpiryVisible != null ? viewModelExpiryVisible.getValue() : null);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelExpiryVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read android.view.View.VISIBLE : android.view.View.GONE
                    viewModelExpiryVisibleViewVISIBLEViewGONE = viewModelExpiryVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc10L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.expiryText
                        viewModelExpiryText = viewModel.getExpiryText();
                    }
                    updateLiveDataRegistration(4, viewModelExpiryText);


                    if (viewModelExpiryText != null) {
                        // read viewModel.expiryText.getValue()
                        viewModelExpiryTextGet17Value = viewModelExpiryText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue1 = viewModelSubtitle.getValue();
                    }
            }
            // english drives tableRow4's visibility; false or missing hides the row.
            if ((dirtyFlags & 0xc40L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.english
                        viewModelEnglish = viewModel.getEnglish();
                    }
                    updateLiveDataRegistration(6, viewModelEnglish);


                    // read viewModel.english.getValue()
                    viewModelEnglishGetValue = safeUnbox(viewModelEnglish != null ? viewModelEnglish.getValue() : null);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelEnglishGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read android.view.View.VISIBLE : android.view.View.GONE
                    viewModelEnglishViewGoneViewVISIBLE1 = viewModelEnglishGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // premium drives containerThird; a false or missing value uses GONE, so the container
            // takes no layout space.
            if ((dirtyFlags & 0xc80L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.premium
                        viewModelPremium = viewModel.getPremium();
                    }
                    updateLiveDataRegistration(7, viewModelPremium);


                    // read viewModel.premium.getValue()
                    viewModelPremiumGetValue = safeUnbox(viewModelPremium != null ? viewModelPremium.getValue() : null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelPremiumGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read android.view.View.VISIBLE : android.view.View.GONE
                    viewModelPremiumViewGoneViewVISIBLE = viewModelPremiumGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs only on a full rebind, such as the one the constructor's invalidateAll requests.
        // The three click listeners and the list's item spacing are set here and not on later
        // partial passes; setItemSpacing receives 12f and two nulls.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonAction.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback1);
            net.peltevia.peltevia.util.BindingAdapterKt.setItemSpacing(this.recyclerList, 12f, null, null);
        }
        // Each view is written only when its mask matches, so a single LiveData change touches one
        // view. For example, a premium change sets 0x80, and of the tests in this section only
        // 0xc80 matches, so only containerThird is updated.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.containerThird.setVisibility(viewModelPremiumViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.layoutLinearSecond.setVisibility(viewModelExpiryVisibleViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text, avoiding needless relayouts.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitle13Value);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSubtitleGetValue1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelExpiryTextGet17Value);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tableRow4.setVisibility(viewModelEnglishViewGoneViewVISIBLE1);
        }
        // restoring drives tableRow5; with the view model unset it is GONE.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.tableRow5.setVisibility(viewModelRestoringViewGoneViewVISIBLEViewGONE1);
        }
        // 0xa00 means a full rebind or a new purchase adapter; a null purchaseAdapter clears the
        // RecyclerView's adapter.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.recyclerList.setAdapter(purchaseAdapter);
        }
        // 0x900 means a full rebind or a new review adapter; swapping the view model does not
        // reach this test.
        if ((dirtyFlags & 0x900L) != 0) {

            this.viewPager.setAdapter(reviewAdapter);
        }
    }
    /**
     * Receives clicks from the three callback objects, keyed by the id each was built with.
     * mViewModel is read once into a local so the null check and the call use the same reference;
     * with no view model set, every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.PremiumViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 1 comes from mCallback1 on mboundView2.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPaymentHistory();
                }
                break;
            }
            // Ids 2 and 3 both call onGetPremiumClick. They come from buttonAction and
            // mboundView12, so those two buttons act the same.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGetPremiumClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGetPremiumClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.restoring
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): viewModel.expiryVisible
        flag 4 (0x10L): viewModel.expiryText
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.english
        flag 7 (0x80L): viewModel.premium
        flag 8 (0x100L): reviewAdapter
        flag 9 (0x200L): purchaseAdapter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.expiryVisible ? View.VISIBLE : View.GONE == false
        flag 13 (0x2000L): viewModel.expiryVisible ? View.VISIBLE : View.GONE == true
        flag 14 (0x4000L): viewModel.premium ? View.VISIBLE : View.GONE == false
        flag 15 (0x8000L): viewModel.premium ? View.VISIBLE : View.GONE == true
        flag 16 (0x10000L): viewModel.restoring ? View.VISIBLE : View.GONE == false
        flag 17 (0x20000L): viewModel.restoring ? View.VISIBLE : View.GONE == true
        flag 18 (0x40000L): viewModel.english ? View.VISIBLE : View.GONE == false
        flag 19 (0x80000L): viewModel.english ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
