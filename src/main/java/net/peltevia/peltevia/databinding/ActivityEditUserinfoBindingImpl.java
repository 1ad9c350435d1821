/*
 * Binds the edit-user-info screen's views to an EditUserInfoViewModel. It finds the views,
 * attaches click and text-change listeners that forward to the view model, and pushes the view
 * model's LiveData values into the views: icon, submit-enabled, name background, valid flag,
 * birthday and message. Every change source sets a bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose masks they hit. Until setViewModel is called, every value stays null or false and every
 * callback does nothing.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/**
 * Implements both callback listener interfaces so each small listener object can route back here
 * with its numeric id, which the switch in _internalCallbackOnClick uses to choose the view-model
 * method.
 */
public class ActivityEditUserinfoBindingImpl extends ActivityEditUserinfoBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener, net.peltevia.peltevia.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 14 to 24 come from this map, while slots
     * 0 to 13 are the views this class writes to or listens on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 to 0x20 are local fields 0 to 5 (the observed LiveData slots), 0x40
     * is a new view model and 0x80 is a full invalidate. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x80. Every later read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor, each listener carries an id from 1 to 10; mCallback4 is the
     * only text-change listener and the rest are click listeners.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback6;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r7, 14);
        sViewsWithIds.put(R.id.a3, 15);
        sViewsWithIds.put(R.id.a, 16);
        sViewsWithIds.put(R.id.N1, 17);
        sViewsWithIds.put(R.id.U6, 18);
        sViewsWithIds.put(R.id.W7, 19);
        sViewsWithIds.put(R.id.k2, 20);
        sViewsWithIds.put(R.id.j2, 21);
        sViewsWithIds.put(R.id.n1, 22);
        sViewsWithIds.put(R.id.o6, 23);
        sViewsWithIds.put(R.id.p6, 24);
    }

    /**
     * Finds all 25 views under root in one pass, filling slots 0 to 24, and hands the array to the
     * private constructor, which casts each slot to its view type.
     */
    public ActivityEditUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, matching the six LiveData slots 0 to 5 used by
     * onFieldChange and updateLiveDataRegistration. The casted slots must follow the superclass
     * constructor's parameter order; slot 0 is passed as the scroll view.
     */
    private ActivityEditUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Resets the tag on each of the 14 views in slots 0 to 13.
        this.inputLayout.setTag(null);
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.birthdayLayout.setTag(null);
        this.birthdayText.setTag(null);
        this.nameEditText.setTag(null);
        this.firstGenderOption.setTag(null);
        this.logoutText.setTag(null);
        this.secondGenderOption.setTag(null);
        this.thirdGenderOption.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleOptionsLayout.setTag(null);
        this.validView.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Each callback's id must match a case in _internalCallbackOnClick, or, for id 4, the
        // text-change handler.
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback10 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 10);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 4);
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback8 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mCallback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 9);
        // Schedules the first pass, the only one that sets bit 0x80 and so the only one that
        // attaches listeners.
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing, which loses nothing: every section mask in executeBindings
     * (0x80, 0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so a full invalidate reruns
     * every section anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags.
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
     * Accepts only variable id 11, the view model; the cast throws ClassCastException for another
     * type. Other ids return false and store nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x40 so the next pass reads it. Because 0x40 is in every
     * value mask, all six LiveData slots are re-registered against the new model and every value
     * is re-read. notifyPropertyChanged(11) tells this binding's own observers that the viewModel
     * property changed.
     */
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.EditUserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId emits. Each case casts the object to
     * that slot's type and sets the slot's bit, 1 shifted left by the slot number. Returning true
     * asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtName((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIconLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelValidLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthdayLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, which executeBindings registers with iconLiveData. For example, a new icon sets 0x1,
     * and only the birthdayText background section (mask 0xc1) reruns. Any fieldId other than
     * BR._all is ignored.
     */
    private boolean onChangeViewModelEtName(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelEtName, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, submitEnabledLiveData; bit 0x2 reruns only the submit button's enabled state (mask
     * 0xc2).
     */
    private boolean onChangeViewModelSubmitEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabledLiveData, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, which executeBindings registers with userNameBackgroundLiveData; bit 0x4 reruns only
     * the name field background (mask 0xc4).
     */
    private boolean onChangeViewModelIconLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIconLiveData, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, validLiveData; bit 0x8 reruns the validView and messageText visibility (mask 0xc8).
     */
    private boolean onChangeViewModelValidLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValidLiveData, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, birthdayLiveData; bit 0x10 reruns only the birthday text (mask 0xd0).
     */
    private boolean onChangeViewModelBirthdayLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayLiveData, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, messageLiveData; bit 0x20 reruns only the message text (mask 0xe0).
     */
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageLiveData, int fieldId) {
        if (fieldId == net.peltevia.peltevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works on the copy outside it. A change
     * arriving mid-pass therefore sets fresh bits for another pass instead of being lost. Values
     * are read in a first block and applied to views in a second, each guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the view model or a LiveData is null: null objects
        // and false flags.
        android.graphics.drawable.Drawable viewModelIconLiveDataGetValue = null;
        java.lang.String userNameGetValue = null;
        java.lang.String viewModelBirthdayLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabledLiveData = null;
        java.lang.String viewModelMessageLiveDataGetValue = null;
        android.view.View.OnFocusChangeListener viewModelFocusChangeListener = null;
        net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelValidLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthdayLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidLiveData = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelIconLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledLiveDataGetValue = false;
        java.lang.Boolean viewModelSubmitEnabledLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageLiveData = null;
        android.text.InputFilter[] viewModelInputFilters = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelUserNameBackgroundLiveData = null;
        android.graphics.drawable.Drawable viewModelUserNameBackgroundLiveDataGetValue = null;

        // 0xff covers all eight source bits, so nothing is read when only higher local bits could
        // be set.
        if ((dirtyFlags & 0xffL) != 0) {

            // Runs on a full invalidate (0x80), a new view model (0x40) or a slot 0 emission
            // (0x1). For example, dirtyFlags 0x01 enters here but skips the 0xc0 block below.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconLiveData
                    viewModelIconLiveData = viewModel.getIconLiveData();
                }
                // Points slot 0's observer at the current LiveData, or at null when there is no
                // view model, so a replaced model's LiveData no longer dirties this binding.
                updateLiveDataRegistration(0, viewModelIconLiveData);

                if (viewModelIconLiveData != null) {
                    viewModelIconLiveDataGetValue = viewModelIconLiveData.getValue();
                }
            }
            // userName, the focus listener and the input filters are plain getters with no
            // LiveData, so they refresh only on a full invalidate or a new view model, never while
            // the user types.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    userNameGetValue = viewModel.getUserName();
                    viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                    viewModelInputFilters = viewModel.getInputFilters();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabledLiveData
                    viewModelSubmitEnabledLiveData = viewModel.getSubmitEnabledLiveData();
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabledLiveData);

                if (viewModelSubmitEnabledLiveData != null) {
                    viewModelSubmitEnabledLiveDataGetValue = viewModelSubmitEnabledLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset LiveData leaves the
                // submit button disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNameBackgroundLiveData
                    viewModelUserNameBackgroundLiveData = viewModel.getUserNameBackgroundLiveData();
                }
                // Slot 2 is bound to userNameBackgroundLiveData, which is why a slot 2 emission
                // leads to the name field background.
                updateLiveDataRegistration(2, viewModelUserNameBackgroundLiveData);

                if (viewModelUserNameBackgroundLiveData != null) {
                    viewModelUserNameBackgroundLiveDataGetValue = viewModelUserNameBackgroundLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validLiveData
                    viewModelValidLiveData = viewModel.getValidLiveData();
                }
                updateLiveDataRegistration(3, viewModelValidLiveData);

                if (viewModelValidLiveData != null) {
                    viewModelValidLiveDataGetValue = viewModelValidLiveData.getValue();
                }

                // A null valid value unboxes to false, which hides validView and shows messageText
                // below.
                androidxDatabindingViewDataBindingSafeUnboxViewModelValidLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidLiveDataGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelValidLiveDataGetValue) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthdayLiveData
                    viewModelBirthdayLiveData = viewModel.getBirthdayLiveData();
                }
                updateLiveDataRegistration(4, viewModelBirthdayLiveData);

                if (viewModelBirthdayLiveData != null) {
                    viewModelBirthdayLiveDataGetValue = viewModelBirthdayLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = viewModel.getMessageLiveData();
                }
                updateLiveDataRegistration(5, viewModelMessageLiveData);

                if (viewModelMessageLiveData != null) {
                    viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
                }
            }
        }
        // Listeners are set only on a full invalidate because the callback objects are final and
        // never change. They read this.viewModel when they fire, so a new view model needs no
        // rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.inputLayout.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback10);
            this.birthdayLayout.setOnClickListener(mCallback8);
            // Installs only the on-text-changed hook; the before and after hooks and the inverse
            // binding listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.firstGenderOption.setOnClickListener(mCallback5);
            this.logoutText.setOnClickListener(mCallback3);
            this.secondGenderOption.setOnClickListener(mCallback6);
            this.thirdGenderOption.setOnClickListener(mCallback7);
            this.subtitleOptionsLayout.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledLiveDataGetValue);
        }
        // The icon is applied as birthdayText's background, not as an image.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.birthdayText, viewModelIconLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelBirthdayLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameEditText, viewModelUserNameBackgroundLiveDataGetValue);
        }
        // The name text is written only under 0xc0, so passes for other bits leave what the user
        // typed untouched.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, userNameGetValue);
            // The focus listener and input filters go through the project's own adapter functions,
            // with null when there is no view model.
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.nameEditText, viewModelFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setInputFilters(this.nameEditText, viewModelInputFilters);
        }
        // The two views always take opposite states: true shows validView and hides messageText,
        // and false, including a null value, does the reverse.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.validView.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelValidLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.messageText.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelValidLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageLiveDataGetValue);
        }
    }
    /**
     * Routes a click from callback sourceId to the view model as read at click time; a null view
     * model makes the click a no-op. Ids 5, 6 and 7 all call onGenderSelected with the clicked
     * view, so that view tells which option was picked. Id 4 is the text callback and has no case
     * here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel.onInputChanged(view)
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onInputChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onLogoutClick()
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 5: {
                // viewModel.onGenderSelected(view)
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGenderSelected(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.onGenderSelected(view)
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGenderSelected(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel.onGenderSelected(view)
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGenderSelected(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel.onBirthdayClick(view)
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBirthdayClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // viewModel.onSendClick(view)
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSendClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.onBackClick()
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 9: {
                // viewModel.onSubtitleOptionsClick()
                net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSubtitleOptionsClick();
                }
                break;
            }
        }
    }
    /**
     * Only one text callback exists (id 4), so sourceId goes unchecked. Only the new text is
     * forwarded; the start, before and count arguments are not passed on.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onUserNameChanged(callbackArg_0);
        }
    }
}
