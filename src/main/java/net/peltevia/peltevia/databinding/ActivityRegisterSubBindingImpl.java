/*
 * Binds a registration layout to a RegisterViewModel in both directions. On rebind it reads plain
 * getters for three input texts and their listeners, plus seven LiveData values: three drawables
 * and four booleans. It registers each LiveData for observation and pushes the results into input
 * backgrounds and texts, the submit button's enabled state and five visibilities. Changes are
 * recorded as bits in mDirtyFlags under the instance lock: setViewModel sets 0x80, LiveData
 * updates set 0x1 to 0x40 through onFieldChange, and invalidateAll sets 0x100. executeBindings
 * runs only the blocks whose masks match. User input flows back through text watchers and click
 * listeners, whose source ids the two _internalCallback methods route to view-model methods,
 * dropping events while no view model is set.
 */
package net.peltevia.peltevia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.generated.callback.OnTextChanged;
import net.peltevia.peltevia.util.BindingAdapterKt;
import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.RegisterViewModel;

public class ActivityRegisterSubBindingImpl extends ActivityRegisterSubBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 17 of the bindings array; slots 0 to 11 hold the views whose
     * tags the constructor clears below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fb, 12);
        sViewsWithIds.put(R.id.a5, 13);
        sViewsWithIds.put(R.id.c3, 14);
        sViewsWithIds.put(R.id.r6, 15);
        sViewsWithIds.put(R.id.W1, 16);
        sViewsWithIds.put(R.id.h9, 17);
    }
    private final ConstraintLayout mRootLayout;
    private final AppCompatImageView mImageView;
    private final ConstraintLayout mClickableLayout;
    /**
     * Each of the six callback objects is built once in the constructor and carries a source id
     * that _internalCallbackOnTextChanged or _internalCallbackOnClick switches on.
     */
    private final TextViewBindingAdapter.OnTextChanged mThirdInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged mFirstInputTextChanged;
    private final View.OnClickListener mImageClickListener;
    private final View.OnClickListener mLayoutClickListener;
    private final View.OnClickListener mSubmitClickListener;
    private final TextViewBindingAdapter.OnTextChanged mSecondInputTextChanged;

    public ActivityRegisterSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, indices 0 to 17, matching every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields, one for each LiveData slot 0 to 6 used by
        // updateLiveDataRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 7
            , (AppCompatButton) bindings[11]
            , (AppCompatTextView) bindings[16]
            , (CustomEditText) bindings[9]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[6]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[12]
            );
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The image view and the clickable layout are not public fields; they are kept here so
        // executeBindings can attach their click listeners.
        this.mImageView = (AppCompatImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mClickableLayout = (ConstraintLayout) bindings[2];
        this.mClickableLayout.setTag(null);
        this.labelText.setTag(null);
        this.separatorTop.setTag(null);
        this.statusText.setTag(null);
        this.separatorBottom.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Text-change ids are 3 for secondInput, 4 for thirdInput and 5 for firstInput; click ids
        // are 1 for the image view, 2 for the clickable layout and 6 for the submit button.
        mThirdInputTextChanged = new OnTextChanged(this, 4);
        mFirstInputTextChanged = new OnTextChanged(this, 5);
        mImageClickListener = new OnClickListener(this, 1);
        mLayoutClickListener = new OnClickListener(this, 2);
        mSubmitClickListener = new OnClickListener(this, 6);
        mSecondInputTextChanged = new OnTextChanged(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full rebind reads
                // and reapplies all values even though the assignment drops any bits already
                // pending.
                mDirtyFlags = 0x100L;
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
        // Only id 15 is accepted; any other id returns false and leaves the binding unchanged.
        if (15 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x180, 0x181 through 0x1c0), so a new model
            // makes every getter and LiveData be read again. It is not in the 0x100 block, so the
            // watchers and click listeners stay as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to that
        // slot's LiveData type; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileDrawable((MutableLiveData<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputDrawable((MutableLiveData<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIdInputDrawable((MutableLiveData<Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowHint((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowError((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowContent((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileDrawable(MutableLiveData<Drawable> ViewModelProfileDrawable, int fieldId) {
        // Only fieldId 0 marks the profile drawable dirty and returns true; any other id returns
        // false and sets no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits follow slot numbers: slot n sets 1 << n, so slot 1 here sets 0x2 and slot 4
     * (isShowHint) sets 0x10.
     */
    private boolean onChangeViewModelIsSubmitButtonEnabled(MutableLiveData<Boolean> ViewModelIsSubmitButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputDrawable(MutableLiveData<Drawable> ViewModelPasswordInputDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdInputDrawable(MutableLiveData<Drawable> ViewModelIdInputDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHint(MutableLiveData<Boolean> ViewModelIsShowHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowError(MutableLiveData<Boolean> ViewModelIsShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContent(MutableLiveData<Boolean> ViewModelIsShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets LiveData changes or setViewModel calls made
            // during binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RegisterViewModel viewModel = mViewModel;
        // These defaults stand when the view model is null: texts, listeners and drawables stay
        // null and every boolean false, and they are still applied to the views.
        String viewModelThirdInputText = null;
        Drawable viewModelProfileDrawableGetValue = null;
        Drawable viewModelPasswordInputDrawableGetValue = null;
        Drawable viewModelIdInputDrawableGetValue = null;
        int viewModelIsShowHintViewGONEViewVISIBLE = 0;
        View.OnFocusChangeListener viewModelFocusListener = null;
        String viewModelFirstInputText = null;
        String viewModelSecondInputText = null;
        int viewModelIsShowContentViewGONEViewVISIBLE = 0;
        boolean viewModelIsSubmitButtonEnabledGetValue = false;
        int viewModelIsShowHintViewVISIBLEViewGONE = 0;
        View.OnKeyListener viewModelKeyListener = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        int viewModelIsShowErrorViewGONEViewVISIBLE = 0;
        int viewModelIsShowErrorViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 to 8, so any pending change enters the block that reads the view
        // model.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // These getters are not observed, so they are read again only when the model is
            // replaced (0x80) or on a full rebind (0x100). Changes inside the model do not reach
            // the views otherwise.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        viewModelThirdInputText = viewModel.getThirdInputText();
                        viewModelFocusListener = viewModel.getFocusListener();
                        viewModelKeyListener = viewModel.getKeyListener();
                        viewModelFirstInputText = viewModel.getFirstInputText();
                        viewModelSecondInputText = viewModel.getSecondInputText();
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<Drawable> viewModelProfileDrawable = null;
                    if (viewModel != null) {
                        viewModelProfileDrawable = viewModel.getProfileDrawable();
                    }
                    // Points slot 0's observer at the current LiveData, or clears it when there is
                    // none, so a later change to this LiveData arrives in onFieldChange case 0 and
                    // sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelProfileDrawable);

                    if (viewModelProfileDrawable != null) {
                        viewModelProfileDrawableGetValue = viewModelProfileDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<Boolean> viewModelIsSubmitButtonEnabled = null;
                    if (viewModel != null) {
                        viewModelIsSubmitButtonEnabled = viewModel.isSubmitButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsSubmitButtonEnabled);

                    // safeUnbox maps a null Boolean to false, so a missing LiveData or an unset
                    // value leaves the submit button disabled.
                    viewModelIsSubmitButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsSubmitButtonEnabled != null ? viewModelIsSubmitButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<Drawable> viewModelPasswordInputDrawable = null;
                    if (viewModel != null) {
                        viewModelPasswordInputDrawable = viewModel.getPasswordInputDrawable();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordInputDrawable);

                    if (viewModelPasswordInputDrawable != null) {
                        viewModelPasswordInputDrawableGetValue = viewModelPasswordInputDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<Drawable> viewModelIdInputDrawable = null;
                    if (viewModel != null) {
                        viewModelIdInputDrawable = viewModel.getIdInputDrawable();
                    }
                    updateLiveDataRegistration(3, viewModelIdInputDrawable);

                    if (viewModelIdInputDrawable != null) {
                        viewModelIdInputDrawableGetValue = viewModelIdInputDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<Boolean> viewModelIsShowHint = null;
                    if (viewModel != null) {
                        viewModelIsShowHint = viewModel.isShowHint();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowHint);

                    boolean viewModelIsShowHintGetValue = ViewDataBinding.safeUnbox(viewModelIsShowHint != null ? viewModelIsShowHint.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowHintGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // Example: isShowHint true gives separatorBottom VISIBLE and footerText GONE;
                    // false or null gives the reverse.
                    viewModelIsShowHintViewVISIBLEViewGONE = viewModelIsShowHintGetValue ? View.VISIBLE : View.GONE;
                    viewModelIsShowHintViewGONEViewVISIBLE = viewModelIsShowHintGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<Boolean> viewModelIsShowError = null;
                    if (viewModel != null) {
                        viewModelIsShowError = viewModel.isShowError();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowError);

                    boolean viewModelIsShowErrorGetValue = ViewDataBinding.safeUnbox(viewModelIsShowError != null ? viewModelIsShowError.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowErrorGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // isShowError true makes separatorTop VISIBLE and statusText GONE; false or
                    // null reverses them.
                    viewModelIsShowErrorViewGONEViewVISIBLE = viewModelIsShowErrorGetValue ? View.GONE : View.VISIBLE;
                    viewModelIsShowErrorViewVISIBLEViewGONE = viewModelIsShowErrorGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<Boolean> viewModelIsShowContent = null;
                    if (viewModel != null) {
                        viewModelIsShowContent = viewModel.isShowContent();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowContent);

                    boolean viewModelIsShowContentGetValue = ViewDataBinding.safeUnbox(viewModelIsShowContent != null ? viewModelIsShowContent.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsShowContentGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // isShowContent true hides labelText; false or null shows it.
                    viewModelIsShowContentViewGONEViewVISIBLE = viewModelIsShowContentGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // Example: when only isSubmitButtonEnabled changed, dirtyFlags is 0x2 and 0x2 & 0x182 is
        // nonzero, so setEnabled runs while blocks whose masks lack 0x2 are skipped.
        if ((dirtyFlags & 0x182L) != 0) {
            this.submitButton.setEnabled(viewModelIsSubmitButtonEnabledGetValue);
        }
        // The listener and watcher objects never change, so they are attached only on a full
        // rebind; setViewModel alone does not run this block.
        if ((dirtyFlags & 0x100L) != 0) {
            this.submitButton.setOnClickListener(mSubmitClickListener);
            // Only the on-changed callback is set; the before-change and after-change arguments
            // stay null.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, mFirstInputTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, mSecondInputTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, mThirdInputTextChanged, null, null);
            this.mImageView.setOnClickListener(mImageClickListener);
            this.mClickableLayout.setOnClickListener(mLayoutClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Backgrounds come from three different LiveData: firstInput from slot 2, secondInput
            // from slot 0 and thirdInput from slot 3. Each is reapplied only when its own bit,
            // 0x80 or 0x100 is set.
            ViewBindingAdapter.setBackground(this.firstInput, viewModelPasswordInputDrawableGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The same focus and key listeners go to all three inputs; only firstInput gets the
            // editor-action listener.
            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInputText);
            BindingAdapterKt.setOnEditorActionButtonListener(this.firstInput, viewModelEditorActionListener);
            BindingAdapterKt.setOnFocusChangeListener(this.firstInput, viewModelFocusListener);
            BindingAdapterKt.setOnKeyListener(this.firstInput, viewModelKeyListener);
            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInputText);
            BindingAdapterKt.setOnFocusChangeListener(this.secondInput, viewModelFocusListener);
            BindingAdapterKt.setOnKeyListener(this.secondInput, viewModelKeyListener);
            TextViewBindingAdapter.setText(this.thirdInput, viewModelThirdInputText);
            BindingAdapterKt.setOnFocusChangeListener(this.thirdInput, viewModelFocusListener);
            BindingAdapterKt.setOnKeyListener(this.thirdInput, viewModelKeyListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter.setBackground(this.secondInput, viewModelProfileDrawableGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapter.setBackground(this.thirdInput, viewModelIdInputDrawableGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // labelText follows isShowContent only, so it changes on bit 0x40, 0x80 or 0x100.
            this.labelText.setVisibility(viewModelIsShowContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.separatorTop.setVisibility(viewModelIsShowErrorViewVISIBLEViewGONE);
            this.statusText.setVisibility(viewModelIsShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.separatorBottom.setVisibility(viewModelIsShowHintViewVISIBLEViewGONE);
            this.footerText.setVisibility(viewModelIsShowHintViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        RegisterViewModel viewModel = mViewModel;

        // The changed text is passed on as received; the start, before and count arguments are not
        // used.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFirstInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onThirdInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSecondInputTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only the layout click (id 2) passes the clicked view; ids 1 and 6 call methods with no
        // argument.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLayoutClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ProfileDrawable
        flag 1 (0x2L): viewModel.IsSubmitButtonEnabled
        flag 2 (0x4L): viewModel.PasswordInputDrawable
        flag 3 (0x8L): viewModel.IdInputDrawable
        flag 4 (0x10L): viewModel.IsShowHint
        flag 5 (0x20L): viewModel.IsShowError
        flag 6 (0x40L): viewModel.IsShowContent
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
        higher flags record which branch of a visibility condition was taken
    flag mapping end*/
}
