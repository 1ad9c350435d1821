/*
 * Binds a reset-password screen's views to a ResetPasswordViewModel. Fifteen LiveData values from
 * the view model set enabled state, backgrounds, one label's text and several views' visibility,
 * and text and click events on the views are passed back to view-model methods. Pending work is
 * kept as bits in the shared mDirtyFlags word, which setViewModel, invalidateAll and the
 * per-LiveData change handlers set under the object lock. setViewModel and invalidateAll request a
 * rebind directly, while the change handlers return true to the base binding. executeBindings
 * takes and clears that word, re-reads only the values whose bits are set, and writes them into
 * the matching views. Listener objects are built once in the constructor, attached only on a full
 * invalidation, and look up the current view model each time an event fires.
 */
package net.peltevia.peltevia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.BR;
import net.peltevia.peltevia.R;
import net.peltevia.peltevia.util.BindingAdapterKt;
import net.peltevia.peltevia.viewModel.ResetPasswordViewModel;

/**
 * Implements both callback listener interfaces so that the ten callback objects built in the
 * constructor can route every text and click event into the two _internalCallback methods, keyed
 * by the source id each callback was created with.
 */
public class ActivityResetPasswordSubBindingImpl extends ActivityResetPasswordSubBinding implements net.peltevia.peltevia.generated.callback.OnTextChanged.Listener, net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have no binding expression but still need a slot in the bindings array, so
     * that mapBindings can find them and the constructor can hand them to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put stores a view id with its slot index; slots 18 to 21 sit above the slots of
        // views that have expressions and below the array size of 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fb, 18);
        sViewsWithIds.put(R.id.a5, 19);
        sViewsWithIds.put(R.id.c3, 20);
        sViewsWithIds.put(R.id.r6, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field, mboundView0 and the three fields below hold bound views that the superclass does
     * not declare; every other bound view is a superclass field filled through the private
     * constructor's super call.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    private final androidx.appcompat.widget.AppCompatButton mboundView17;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback16;
    /**
     * Each callback wraps this binding with a source id fixed in the constructor, and that id
     * selects the switch case on an event. The number in a field name does not match its id; for
     * example, mCallback16 carries id 8.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback14;
    private final TextViewBindingAdapter.OnTextChanged mCallback17;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback18;
    // Properties
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array, indexes 0 to 21. The
     * private constructor then unpacks that array by fixed index.
     */
    public ActivityResetPasswordSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 given to super is the number of observable local fields, and it matches slots 0 to 14
     * used by onFieldChange and updateLiveDataRegistration. Each cast takes a fixed slot, so slot
     * order must agree with the layout that mapBindings read.
     */
    private ActivityResetPasswordSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[7]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[15]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[3]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Clears the tags that were used to map the layout into the bindings array, leaving each
        // bound view's tag unset.
        this.confirmBtn.setTag(null);
        this.emailBtn.setTag(null);
        this.emailEditTxt.setTag(null);
        this.mboundView15.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mdTop.setTag(null);
        this.mevBottom.setTag(null);
        this.mevTop.setTag(null);
        this.mighSt.setTag(null);
        this.mlgtBottom.setTag(null);
        this.mlgtTop.setTag(null);
        this.mtxhelp.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback16 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 8);
        mCallback14 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 4);
        mCallback17 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 9);
        mCallback10 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mCallback11 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback13 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 6);
        mCallback12 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback15 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback18 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 10);
        // Runs last, after every final field is assigned. The first executeBindings therefore sees
        // the full-refresh bit, attaches all listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the bit instead of OR-ing it. The bit 0x10000 is included in every mask that
        // executeBindings tests (for example 0x18001), so this one bit forces every block to run,
        // including the listener block that tests 0x10000 alone. It also replaces the starting
        // value of -1L.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1L start value before the constructor's
        // invalidateAll. executeBindings sets the word back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 15, so a caller can tell that this layout has no
        // such variable. A non-null object of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.ResetPasswordViewModel ViewModel) {
        // Stores the model before raising its bit so that the next pass reads the new object. A
        // null model is accepted: the next pass then gives the views null text and drawables and
        // false for booleans.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-value mask in executeBindings includes 0x8000, so a new view model
            // re-reads all fifteen LiveData values and the plain getters. The listener block is
            // not rerun because it tests 0x10000 alone.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(15);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
        // case casts to the type registered under that slot, so slot numbers must stay the same in
        // both methods. Any id outside 0 to 14 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFieldEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEditEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFieldBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelVisibilityFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPairVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelFlagVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelToggleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelBackgroundTwo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeViewModelBackgroundOne((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1 (1 << 0) and drives mboundView11's visibility. Only a change reported as
     * BR._all sets the bit and returns true; any other field id returns false.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 and drives mlgtBottom's text.
     */
    private boolean onChangeViewModelSecondLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4; its drawable becomes mboundView3's background.
     */
    private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 and drives whether mboundView17 is enabled.
     */
    private boolean onChangeViewModelSubmitEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 and drives whether mboundView3 is enabled.
     */
    private boolean onChangeViewModelFieldEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFieldEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 and drives whether confirmBtn is enabled.
     */
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 and drives whether emailEditTxt is enabled.
     */
    private boolean onChangeViewModelEditEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80; its drawable becomes mboundView12's background.
     */
    private boolean onChangeViewModelFieldBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelFieldBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 and drives mevTop's visibility, inverted.
     */
    private boolean onChangeViewModelVisibilityFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibilityFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 and drives mlgtTop and mtxhelp in opposite states.
     */
    private boolean onChangeViewModelPairVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPairVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 and drives whether emailBtn is enabled.
     */
    private boolean onChangeViewModelSecondEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSecondEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800 and drives mighSt and mlgtBottom in opposite states.
     */
    private boolean onChangeViewModelFlagVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlagVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000 and drives mdTop and mevBottom in opposite states.
     */
    private boolean onChangeViewModelToggleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToggleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000; its drawable becomes mboundView15's background.
     */
    private boolean onChangeViewModelBackgroundTwo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelBackgroundTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000; its drawable becomes emailEditTxt's background.
     */
    private boolean onChangeViewModelBackgroundOne(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelBackgroundOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one lock. A change that arrives during this pass then sets
        // a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so that every block in this pass uses the same object, even if
        // setViewModel runs meanwhile.
        ResetPasswordViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or a LiveData value is null.
        String viewModelEmailText = null;
        String viewModelFirstFieldText = null;
        String viewModelSecondFieldText = null;
        String viewModelThirdFieldText = null;
        View.OnFocusChangeListener viewModelFocusChangeListener = null;
        View.OnKeyListener viewModelKeyListener = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        LiveData<Boolean> viewModelErrorVisible = null;
        boolean viewModelErrorVisibleGetValue = false;
        int viewModelErrorVisibleViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelSecondLabel = null;
        String viewModelSecondLabelGetValue = null;
        LiveData<Drawable> viewModelIcon = null;
        Drawable viewModelIconGetValue = null;
        LiveData<Boolean> viewModelSubmitEnable = null;
        boolean viewModelSubmitEnableGetValue = false;
        LiveData<Boolean> viewModelFieldEnable = null;
        boolean viewModelFieldEnableGetValue = false;
        LiveData<Boolean> viewModelButtonEnable = null;
        boolean viewModelButtonEnableGetValue = false;
        LiveData<Boolean> viewModelEditEnable = null;
        boolean viewModelEditEnableGetValue = false;
        LiveData<Drawable> viewModelFieldBackground = null;
        Drawable viewModelFieldBackgroundGetValue = null;
        LiveData<Boolean> viewModelVisibilityFlag = null;
        boolean viewModelVisibilityFlagGetValue = false;
        int viewModelVisibilityFlagViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelPairVisibility = null;
        boolean viewModelPairVisibilityGetValue = false;
        int viewModelPairVisibilityViewVISIBLEViewGONE = 0;
        int viewModelPairVisibilityViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelSecondEnable = null;
        boolean viewModelSecondEnableGetValue = false;
        LiveData<Boolean> viewModelFlagVisibility = null;
        boolean viewModelFlagVisibilityGetValue = false;
        int viewModelFlagVisibilityViewVISIBLEViewGONE = 0;
        int viewModelFlagVisibilityViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelToggleVisibility = null;
        boolean viewModelToggleVisibilityGetValue = false;
        int viewModelToggleVisibilityViewVISIBLEViewGONE = 0;
        int viewModelToggleVisibilityViewGONEViewVISIBLE = 0;
        LiveData<Drawable> viewModelBackgroundTwo = null;
        Drawable viewModelBackgroundTwoGetValue = null;
        LiveData<Drawable> viewModelBackgroundOne = null;
        Drawable viewModelBackgroundOneGetValue = null;

        // 0x1ffff covers bits 0 to 16: the fifteen LiveData slots, the view-model bit 0x8000 and
        // the full-refresh bit 0x10000.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is 0x10000 | 0x8000 | 0x1. The block runs on a full refresh, on a new view
            // model or on a slot-0 change. For example, after a submitEnable change only 0x8 is
            // set, 0x8 & 0x18001 is 0, and errorVisible is not re-read.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    // Keeps slot 0 tied to the LiveData just read, so that after a view-model
                    // swap, changes to the new object reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelErrorVisible);


                    // read viewModel.errorVisible.getValue()
                    viewModelErrorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.getValue() : null);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelErrorVisibleGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.errorVisible ? View.VISIBLE : View.GONE
                    viewModelErrorVisibleViewVISIBLEViewGONE = ((viewModelErrorVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }


            // These seven values come from plain getters, not LiveData, so nothing is registered
            // for them. They are re-read only on a new view model or a full refresh, and a later
            // change inside the view model does not reach the views until one of those happens.
            if ((dirtyFlags & 0x18000L) != 0) {


                if (viewModel != null) {
                    viewModelSecondFieldText = viewModel.getSecondFieldText();
                    viewModelThirdFieldText = viewModel.getThirdFieldText();
                    viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                    viewModelEmailText = viewModel.getEmailText();
                    viewModelKeyListener = viewModel.getKeyListener();
                    viewModelFirstFieldText = viewModel.getFirstFieldText();
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                }
            }


            // The label string is used as it is, so a null value is passed on as null text.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondLabel
                        viewModelSecondLabel = viewModel.getSecondLabel();
                    }
                    updateLiveDataRegistration(1, viewModelSecondLabel);


                    // read viewModel.secondLabel.getValue()
                    if (viewModelSecondLabel != null) {
                        viewModelSecondLabelGetValue = viewModelSecondLabel.getValue();
                    }
            }


            // The icon drawable is read here and later used as mboundView3's background.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateLiveDataRegistration(2, viewModelIcon);


                    // read viewModel.icon.getValue()
                    if (viewModelIcon != null) {
                        viewModelIconGetValue = viewModelIcon.getValue();
                    }
            }


            // 0x18008 adds slot 3's bit to the full-refresh and view-model bits; a null value
            // unboxes to false.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnable
                        viewModelSubmitEnable = viewModel.getSubmitEnable();
                    }
                    updateLiveDataRegistration(3, viewModelSubmitEnable);


                    // read viewModel.submitEnable.getValue()
                    viewModelSubmitEnableGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnable != null ? viewModelSubmitEnable.getValue() : null);
            }


            // Slot 4's block; a null value unboxes to false and disables mboundView3.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fieldEnable
                        viewModelFieldEnable = viewModel.getFieldEnable();
                    }
                    updateLiveDataRegistration(4, viewModelFieldEnable);


                    // read viewModel.fieldEnable.getValue()
                    viewModelFieldEnableGetValue = ViewDataBinding.safeUnbox(viewModelFieldEnable != null ? viewModelFieldEnable.getValue() : null);
            }


            // Slot 5's block; confirmBtn stays disabled until buttonEnable holds true.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    updateLiveDataRegistration(5, viewModelButtonEnable);


                    // read viewModel.buttonEnable.getValue()
                    viewModelButtonEnableGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnable != null ? viewModelButtonEnable.getValue() : null);
            }


            // Slot 6's block; a null value unboxes to false and disables emailEditTxt.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEnable
                        viewModelEditEnable = viewModel.getEditEnable();
                    }
                    updateLiveDataRegistration(6, viewModelEditEnable);


                    // read viewModel.editEnable.getValue()
                    viewModelEditEnableGetValue = ViewDataBinding.safeUnbox(viewModelEditEnable != null ? viewModelEditEnable.getValue() : null);
            }


            // Slot 7's block; a null drawable is passed on to mboundView12 as is.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fieldBackground
                        viewModelFieldBackground = viewModel.getFieldBackground();
                    }
                    updateLiveDataRegistration(7, viewModelFieldBackground);


                    // read viewModel.fieldBackground.getValue()
                    if (viewModelFieldBackground != null) {
                        viewModelFieldBackgroundGetValue = viewModelFieldBackground.getValue();
                    }
            }


            // Slot 8's block; the flag is read inverted below, so true hides mevTop and false or
            // null shows it.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityFlag
                        viewModelVisibilityFlag = viewModel.getVisibilityFlag();
                    }
                    updateLiveDataRegistration(8, viewModelVisibilityFlag);


                    // read viewModel.visibilityFlag.getValue()
                    viewModelVisibilityFlagGetValue = ViewDataBinding.safeUnbox(viewModelVisibilityFlag != null ? viewModelVisibilityFlag.getValue() : null);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelVisibilityFlagGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.visibilityFlag ? View.GONE : View.VISIBLE
                    viewModelVisibilityFlagViewGONEViewVISIBLE = ((viewModelVisibilityFlagGetValue) ? (View.GONE) : (View.VISIBLE));
            }


            // One value drives two views in opposite states: true gives mlgtTop VISIBLE and
            // mtxhelp GONE, and false or null gives the reverse.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pairVisibility
                        viewModelPairVisibility = viewModel.getPairVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelPairVisibility);


                    // read viewModel.pairVisibility.getValue()
                    viewModelPairVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPairVisibility != null ? viewModelPairVisibility.getValue() : null);
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelPairVisibilityGetValue) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.pairVisibility ? View.VISIBLE : View.GONE
                    viewModelPairVisibilityViewVISIBLEViewGONE = ((viewModelPairVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.pairVisibility ? View.GONE : View.VISIBLE
                    viewModelPairVisibilityViewGONEViewVISIBLE = ((viewModelPairVisibilityGetValue) ? (View.GONE) : (View.VISIBLE));
            }


            // Slot 10's block; its value becomes emailBtn's enabled state.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondEnable
                        viewModelSecondEnable = viewModel.getSecondEnable();
                    }
                    updateLiveDataRegistration(10, viewModelSecondEnable);


                    // read viewModel.secondEnable.getValue()
                    viewModelSecondEnableGetValue = ViewDataBinding.safeUnbox(viewModelSecondEnable != null ? viewModelSecondEnable.getValue() : null);
            }


            // true gives mighSt VISIBLE and mlgtBottom GONE, and false or null gives the reverse.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagVisibility
                        viewModelFlagVisibility = viewModel.getFlagVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelFlagVisibility);


                    // read viewModel.flagVisibility.getValue()
                    viewModelFlagVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFlagVisibility != null ? viewModelFlagVisibility.getValue() : null);
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelFlagVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.flagVisibility ? View.GONE : View.VISIBLE
                    viewModelFlagVisibilityViewGONEViewVISIBLE = ((viewModelFlagVisibilityGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.flagVisibility ? View.VISIBLE : View.GONE
                    viewModelFlagVisibilityViewVISIBLEViewGONE = ((viewModelFlagVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }


            // 0x19000 is 0x10000 | 0x8000 | 0x1000. true gives mdTop VISIBLE and mevBottom GONE,
            // and false or null gives the reverse.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleVisibility
                        viewModelToggleVisibility = viewModel.getToggleVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelToggleVisibility);


                    // read viewModel.toggleVisibility.getValue()
                    viewModelToggleVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelToggleVisibility != null ? viewModelToggleVisibility.getValue() : null);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelToggleVisibilityGetValue) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.toggleVisibility ? View.GONE : View.VISIBLE
                    viewModelToggleVisibilityViewGONEViewVISIBLE = ((viewModelToggleVisibilityGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.toggleVisibility ? View.VISIBLE : View.GONE
                    viewModelToggleVisibilityViewVISIBLEViewGONE = ((viewModelToggleVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }


            // 0x1a000 is 0x10000 | 0x8000 | 0x2000, which is slot 13's bit.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundTwo
                        viewModelBackgroundTwo = viewModel.getBackgroundTwo();
                    }
                    updateLiveDataRegistration(13, viewModelBackgroundTwo);


                    // read viewModel.backgroundTwo.getValue()
                    if (viewModelBackgroundTwo != null) {
                        viewModelBackgroundTwoGetValue = viewModelBackgroundTwo.getValue();
                    }
            }


            // 0x1c000 is 0x10000 | 0x8000 | 0x4000, which is slot 14's bit.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundOne
                        viewModelBackgroundOne = viewModel.getBackgroundOne();
                    }
                    updateLiveDataRegistration(14, viewModelBackgroundOne);


                    // read viewModel.backgroundOne.getValue()
                    if (viewModelBackgroundOne != null) {
                        viewModelBackgroundOneGetValue = viewModelBackgroundOne.getValue();
                    }
            }
        }

        // Each view write repeats the mask of the block that computed its value. A view is touched
        // only when its input was re-read; otherwise its local variable would still hold the
        // default and would overwrite the view.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.confirmBtn.setEnabled(viewModelButtonEnableGetValue);
        }
        // Listeners are attached only on a full refresh. The callbacks are final and read
        // mViewModel when an event fires, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.confirmBtn.setOnClickListener(mCallback15);
            this.emailBtn.setOnClickListener(mCallback10);
            // Only the on-change hook is set; the last null is the inverse-binding listener, so
            // typed text reaches the view model only through the callback, not by two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.emailEditTxt, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback13, (TextViewBindingAdapter.AfterTextChanged) null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback17, (TextViewBindingAdapter.AfterTextChanged) null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback14, (TextViewBindingAdapter.AfterTextChanged) null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback16, (TextViewBindingAdapter.AfterTextChanged) null, null);
            this.mboundView0.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView17.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback9);
        }
        // emailBtn follows secondEnable, separately from the other enabled flags.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.emailBtn.setEnabled(viewModelSecondEnableGetValue);
        }
        // emailEditTxt's background follows backgroundOne.
        if ((dirtyFlags & 0x1c000L) != 0) {
            ViewBindingAdapter.setBackground(this.emailEditTxt, viewModelBackgroundOneGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.emailEditTxt.setEnabled(viewModelEditEnableGetValue);
        }
        // The same focus and key listener objects go to all four edit texts. Only mboundView15
        // also gets the editor-action listener.
        if ((dirtyFlags & 0x18000L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditTxt, viewModelEmailText);
            BindingAdapterKt.bindFocusChangeListener(this.emailEditTxt, viewModelFocusChangeListener);
            BindingAdapterKt.bindKeyListener(this.emailEditTxt, viewModelKeyListener);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelThirdFieldText);
            BindingAdapterKt.bindEditorActionListener(this.mboundView15, viewModelEditorActionListener);
            BindingAdapterKt.bindFocusChangeListener(this.mboundView15, viewModelFocusChangeListener);
            BindingAdapterKt.bindKeyListener(this.mboundView15, viewModelKeyListener);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFirstFieldText);
            BindingAdapterKt.bindFocusChangeListener(this.mboundView3, viewModelFocusChangeListener);
            BindingAdapterKt.bindKeyListener(this.mboundView3, viewModelKeyListener);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelSecondFieldText);
            BindingAdapterKt.bindFocusChangeListener(this.mboundView12, viewModelFocusChangeListener);
            BindingAdapterKt.bindKeyListener(this.mboundView12, viewModelKeyListener);
        }
        // mboundView15's background follows backgroundTwo.
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView15, viewModelBackgroundTwoGetValue);
        }
        // The icon drawable is set as mboundView3's background, not as an image.
        if ((dirtyFlags & 0x18004L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelIconGetValue);
        }
        // mboundView3's enabled state follows fieldEnable.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.mboundView3.setEnabled(viewModelFieldEnableGetValue);
        }
        // mboundView12's background follows fieldBackground.
        if ((dirtyFlags & 0x18080L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView12, viewModelFieldBackgroundGetValue);
        }
        // mboundView11 is shown only while errorVisible holds true.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.mboundView11.setVisibility(viewModelErrorVisibleViewVISIBLEViewGONE);
        }
        // mboundView17 follows submitEnable, while confirmBtn follows buttonEnable.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.mboundView17.setEnabled(viewModelSubmitEnableGetValue);
        }
        // mdTop and mevBottom always receive opposite visibility from the one toggle value.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.mdTop.setVisibility(viewModelToggleVisibilityViewVISIBLEViewGONE);
            this.mevBottom.setVisibility(viewModelToggleVisibilityViewGONEViewVISIBLE);
        }
        // mevTop is hidden while visibilityFlag holds true.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.mevTop.setVisibility(viewModelVisibilityFlagViewGONEViewVISIBLE);
        }
        // mighSt and mlgtBottom always receive opposite visibility; mlgtBottom's text is set
        // separately from slot 1 just below.
        if ((dirtyFlags & 0x18800L) != 0) {
            this.mighSt.setVisibility(viewModelFlagVisibilityViewVISIBLEViewGONE);
            this.mlgtBottom.setVisibility(viewModelFlagVisibilityViewGONEViewVISIBLE);
        }
        // mlgtBottom's text comes from secondLabel.
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.mlgtBottom, viewModelSecondLabelGetValue);
        }
        // mlgtTop and mtxhelp always receive opposite visibility from pairVisibility.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.mlgtTop.setVisibility(viewModelPairVisibilityViewVISIBLEViewGONE);
            this.mtxhelp.setVisibility(viewModelPairVisibilityViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the id given to each text callback in the constructor. Only the new text,
        // callbackArg_0, is passed on; the three int arguments of the text-change event are
        // dropped. An id with no case does nothing.
        switch(sourceId) {
            // Id 4 is mCallback14, watching mboundView3.
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // When no view model is set, the event is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstFieldChanged(callbackArg_0);
                }
                break;
            }
            // Id 6 is mCallback13, watching emailEditTxt.
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
            }
            // Id 8 is mCallback16, watching mboundView12.
            case 8: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondFieldChanged(callbackArg_0);
                }
                break;
            }
            // Id 9 is mCallback17, watching mboundView15.
            case 9: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThirdFieldChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click callback in the constructor; a click is dropped
        // when no view model is set.
        switch(sourceId) {
            // Id 10 is mCallback18 on mboundView17; onSubmitClick receives no view.
            case 10: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
            // Id 3 is mCallback9 on mboundView2. It calls the same handler as id 1, and the
            // clicked view passed along tells the two apart.
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackgroundClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is mCallback12 on mboundView1; onBackClick receives no view.
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            // Id 1 is mCallback11 on mboundView0, the root container from slot 0.
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackgroundClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is mCallback10 on emailBtn, which also receives the clicked view.
            case 5: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailButtonClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is mCallback15 on confirmBtn, which also receives the clicked view.
            case 7: {
                // localize variables for thread safety
                // viewModel
                net.peltevia.peltevia.viewModel.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
