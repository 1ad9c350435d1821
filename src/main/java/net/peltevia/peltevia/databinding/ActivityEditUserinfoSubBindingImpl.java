/*
 * Binds an EditUserInfoViewModel to the edit-user-info screen by keeping a 64-bit dirty mask. Bits
 * 0–5 mark six observed LiveData values, bit 6 marks a new view model and bit 7 marks a full
 * rebind. Setters and LiveData change handlers only set bits and request a rebind. executeBindings
 * later snapshots and clears the mask, re-reads just the values whose bits are set, re-registers
 * the LiveData observers and pushes the values into the views. View events flow back the other
 * way: ten listener objects carry ids 1–10, and the two _internalCallback methods route each id to
 * a view model method, doing nothing while no model is set.
 */
package net.peltevia.peltevia.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.EditUserInfoViewModel;

public class ActivityEditUserinfoSubBindingImpl extends ActivityEditUserinfoSubBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener, net.peltevia.peltevia.generated.callback.OnTextChanged.Listener {

    /**
     * Stays null because this layout declares no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 14–24 of the array that mapBindings fills; these views are
     * found by id rather than by binding tag, and each slot number must match the cast at that
     * index in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.fb, 14);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.a5, 15);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.a, 16);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.c3, 17);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Ja, 18);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.dc, 19);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.O3, 20);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.N3, 21);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.A2, 22);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.ba, 23);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.ca, 24);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback8;
    /**
     * Text-watcher listener with id 4, attached to inputEditText; each text change is forwarded to
     * _internalCallbackOnTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mTextChangedCallback4;
    /**
     * Click listener id 9, set on actionLayout and routed to onLogoutClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback9;
    /**
     * Click listener id 5, set on firstOptionTextView and routed to onGenderSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback5;
    /**
     * Click listener id 1, set on contentLayout and routed to onInputChanged.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    /**
     * Click listener id 10, set on saveButton and routed to onSendClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback10;
    /**
     * Click listener id 6, set on secondOptionTextView and routed to onGenderSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback6;
    /**
     * Click listener id 2, set on backImageView and routed to onBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    /**
     * Click listener id 7, set on thirdOptionTextView and routed to onGenderSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback7;
    /**
     * Click listener id 3, set on guideTextView and routed to onSubtitleOptionsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array: tagged views land in
     * slots 0–13, and the views listed in sViewsWithIds land in slots 14–24.
     */
    public ActivityEditUserinfoSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserinfoSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per LiveData that executeBindings registers
        // (ids 0–5 in onFieldChange). The casts must follow the superclass constructor's parameter
        // order, and bindings[0], the NestedScrollView, is the root.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[16]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatButton) bindings[13]
            , (AppCompatTextView) bindings[22]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (CustomEditText) bindings[4]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (View) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[18]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (AppCompatTextView) bindings[19]
            );
        // Removes the tags that were used to locate the 14 bound views during mapping; setRootTag
        // then links root to this binding.
        this.contentLayout.setTag(null);
        this.backImageView.setTag(null);
        this.saveButton.setTag(null);
        this.selectLayout.setTag(null);
        this.selectTextView.setTag(null);
        this.inputEditText.setTag(null);
        this.firstOptionTextView.setTag(null);
        this.guideTextView.setTag(null);
        this.secondOptionTextView.setTag(null);
        this.thirdOptionTextView.setTag(null);
        this.scrollView.setTag(null);
        this.actionLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback8 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 8);
        // Each listener keeps this binding and its id. The id comes back as sourceId in the
        // _internalCallback methods, so renumbering one here needs the matching case changed
        // below.
        mTextChangedCallback4 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 4);
        mClickCallback9 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 9);
        mClickCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mClickCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mClickCallback10 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 10);
        mClickCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mClickCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        mClickCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mClickCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind before any view model is set, so the listeners are
        // attached even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x80 is part of every mask tested in executeBindings, so
        // this one bit forces every block there to run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still awaits an update; the lock pairs with the writers that
        // set bits from setters and LiveData callbacks.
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
        // 15 is the variable id this binding uses for its view model, the same id setViewModel
        // passes to notifyPropertyChanged; any other id leaves the state untouched and returns
        // false.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.EditUserInfoViewModel ViewModel) {
        // The model is stored before its bit is set, and executeBindings reads mViewModel only
        // after taking the mask, so the next pass sees the new model. With null, later passes push
        // null or false values and every callback does nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // right icon, 1 submit enabled, 2 icon, 3 valid, 4 birthday, 5 message. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, so the next pass re-reads just that LiveData; only
     * fieldId 0 counts as a change, and any other fieldId returns false.
     */
    private boolean onChangeField0(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelSelectBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelInputBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it under the lock. A change that arrives during the rest of
        // this method then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditUserInfoViewModel viewModel = mViewModel;
        Drawable viewModelSelectBackgroundGetValue = null;
        boolean viewModelSaveEnabledGetValue = false;
        Drawable viewModelInputBackgroundGetValue = null;
        // Each local is used only by the setter block below that tests the same mask as the block
        // filling it, so its default never reaches a view unread.
        int indicatorVisibility = 0;
        String viewModelMessageGetValue = null;
        String viewModelSelectTextGetValue = null;
        String viewModelInputText = null;
        View.OnFocusChangeListener viewModelInputFocusListener = null;
        InputFilter[] viewModelInputFilters = null;
        int messageVisibility = 0;

        // 0xff covers bits 0–7. Each mask below joins one LiveData bit with 0xc0 (new model or
        // full rebind). For example, 0xc1 = 0x80|0x40|0x1 re-reads the right icon when it changed,
        // when the model changed, or after invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Drawable> viewModelSelectBackground = null;
                if (viewModel != null) {
                    viewModelSelectBackground = viewModel.getRightIconLiveData();
                }
                // Registration runs even when the LiveData is null, so a model swap moves the
                // slot-0 observer to the new LiveData or removes it.
                updateLiveDataRegistration(0, viewModelSelectBackground);
                if (viewModelSelectBackground != null) {
                    viewModelSelectBackgroundGetValue = viewModelSelectBackground.getValue();
                }
            }
            // These three are plain getters with no observer registered by this binding. They are
            // re-read only on a model change or a full rebind (0xc0), not when values inside the
            // model change.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelInputText = viewModel.getUserName();
                    viewModelInputFocusListener = viewModel.getFocusChangeListener();
                    viewModelInputFilters = viewModel.getInputFilters();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> viewModelSaveEnabled = null;
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.getSubmitEnabledLiveData();
                }
                updateLiveDataRegistration(1, viewModelSaveEnabled);
                // safeUnbox turns a null Boolean, from a missing model or an unset LiveData, into
                // false, so the save button stays disabled until the LiveData holds true.
                viewModelSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Drawable> viewModelInputBackground = null;
                if (viewModel != null) {
                    viewModelInputBackground = viewModel.getIconLiveData();
                }
                updateLiveDataRegistration(2, viewModelInputBackground);
                if (viewModelInputBackground != null) {
                    viewModelInputBackgroundGetValue = viewModelInputBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> viewModelIndicatorVisible = null;
                if (viewModel != null) {
                    viewModelIndicatorVisible = viewModel.getValidLiveData();
                }
                updateLiveDataRegistration(3, viewModelIndicatorVisible);
                // Example: valid true gives indicatorView VISIBLE and messageTextView GONE; false
                // or null shows the message and hides the indicator.
                boolean viewModelIndicatorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIndicatorVisible != null ? viewModelIndicatorVisible.getValue() : null);
                // record which branch was taken in flags 8-11
                if (viewModelIndicatorVisibleGetValue) {
                    dirtyFlags |= 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
                indicatorVisibility = viewModelIndicatorVisibleGetValue ? View.VISIBLE : View.GONE;
                messageVisibility = viewModelIndicatorVisibleGetValue ? View.GONE : View.VISIBLE;
            }
            // The birthday text uses slot 4; selectTextView takes this text and, through slot 0,
            // its background, so the two are refreshed independently.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelSelectText = null;
                if (viewModel != null) {
                    viewModelSelectText = viewModel.getBirthdayLiveData();
                }
                updateLiveDataRegistration(4, viewModelSelectText);
                if (viewModelSelectText != null) {
                    viewModelSelectTextGetValue = viewModelSelectText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessageLiveData();
                }
                updateLiveDataRegistration(5, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind because they don't depend on the model:
        // each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {
            this.contentLayout.setOnClickListener(mClickCallback1);
            this.backImageView.setOnClickListener(mClickCallback2);
            this.saveButton.setOnClickListener(mClickCallback10);
            this.selectLayout.setOnClickListener(mClickCallback8);
            // Only the on-text-changed slot is filled; the before-change, after-change and
            // attribute-change arguments are null.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, mTextChangedCallback4, null, null);
            this.firstOptionTextView.setOnClickListener(mClickCallback5);
            this.guideTextView.setOnClickListener(mClickCallback3);
            this.secondOptionTextView.setOnClickListener(mClickCallback6);
            this.thirdOptionTextView.setOnClickListener(mClickCallback7);
            this.actionLayout.setOnClickListener(mClickCallback9);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.saveButton.setEnabled(viewModelSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.selectTextView, viewModelSelectBackgroundGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.selectTextView, viewModelSelectTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.inputEditText, viewModelInputBackgroundGetValue);
        }
        // The text watcher is attached earlier in this method, so when setText changes the text
        // here it also fires mTextChangedCallback4, which passes the text back to setUserName. The
        // two calls after setText use adapters from the util package.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelInputText);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.inputEditText, viewModelInputFocusListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setInputFilters(this.inputEditText, viewModelInputFilters);
        }
        // Both visibilities come from the same LiveData value, so exactly one of the indicator and
        // the message is shown after each pass through this block.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.indicatorView.setVisibility(indicatorVisibility);
            this.messageTextView.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, viewModelMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = mViewModel;

        // Only callbackArg_0, the new text, is passed on. The start, before and count arguments
        // are ignored, and the change is dropped while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setUserName(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.EditUserInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each listener in the constructor. Id 4 belongs to the text
        // watcher and has no case here, and any id without a case is ignored. Cases 5–7 share
        // onGenderSelected and pass the clicked view, so one handler serves all three option
        // views.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInputChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubtitleOptionsClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGenderSelected(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGenderSelected(callbackArg_0);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGenderSelected(callbackArg_0);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBirthdayClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSendClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectBackground
        flag 1 (0x2L): viewModel.saveEnabled
        flag 2 (0x4L): viewModel.inputBackground
        flag 3 (0x8L): viewModel.indicatorVisible
        flag 4 (0x10L): viewModel.selectText
        flag 5 (0x20L): viewModel.message
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.indicatorVisible.getValue() is false
        flag 9 (0x200L): viewModel.indicatorVisible.getValue() is true
        flag 10 (0x400L): viewModel.indicatorVisible.getValue() is false
        flag 11 (0x800L): viewModel.indicatorVisible.getValue() is true
    flag mapping end*/
}
