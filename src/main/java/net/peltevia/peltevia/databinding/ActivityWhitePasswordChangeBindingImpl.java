/*
 * Binds the white password-change form to a ChangePasswordViewModel. Nine LiveData values from the
 * view model drive two error texts, three error visibilities, three input backgrounds and the
 * submit button's enabled state. The view model's focus and key listeners are shared by all three
 * password inputs. Each LiveData is registered under a local field id from 0 to 8; a change
 * reaches onFieldChange, which sets that field's bit in mDirtyFlags. executeBindings then re-reads
 * only the values whose own bit, the view-model bit or the bind-everything bit is set. Four click
 * listeners route taps on the root, the back button, the content layout and the submit button to
 * the view model.
 */
package net.peltevia.peltevia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.util.BindingAdapterKt;

public class ActivityWhitePasswordChangeBindingImpl extends ActivityWhitePasswordChangeBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 14 are found by id and become the container, divider, labelOne, labelTwo and
        // subtitleText fields. Slots 0 to 9 are not listed here, and mapBindings is sized 15 to
        // hold slots 0 through 14.
        sViewsWithIds.put(R.id.fb, 10);
        sViewsWithIds.put(R.id.a5, 11);
        sViewsWithIds.put(R.id.t2, 12);
        sViewsWithIds.put(R.id.P5, 13);
        sViewsWithIds.put(R.id.W1, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    private final View.OnClickListener rootClickListener;
    /**
     * Each click listener carries the id that _internalCallbackOnClick branches on: root 1, back
     * 2, content 3, submit 4.
     */
    private final View.OnClickListener contentClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener submitClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityWhitePasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWhitePasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of watched LiveData fields, ids 0 to 8 in onFieldChange. Views reach
        // the superclass by position, for example slot 7 is the current-password input, 3 the new
        // one and 5 the confirm one. Reordering them would misplace or mis-cast views.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[7]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[3]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // setTag(null) is called for every slot from 0 to 9. The by-id views in slots 10 to 14 are
        // left untouched.
        this.errorThree.setTag(null);
        this.errorOne.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.submitButton.setTag(null);
        this.errorTwo.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new OnClickListener(this, 1);
        contentClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 2);
        submitClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the bind-everything bit, and every update mask in executeBindings
                // includes it. The first pass therefore refreshes every view and registers all
                // nine LiveData values.
                mDirtyFlags = 0x400L;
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
        // Only variable id 15 is accepted. A value of another type fails at the cast, and any
        // other id returns false.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 marks a new view model. Together with 0x400 it forms 0x600, which is part of
            // every LiveData mask, so executeBindings fetches each LiveData again from the current
            // model and moves the registrations to it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so case n must keep pointing
        // at the handler whose bit the matching executeBindings block tests. Ids outside 0 to 8
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorTwoText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeConfirmPasswordBackground((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeErrorOneText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSubmitEnabled((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeNewPasswordBackground((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCurrentPasswordBackground((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeErrorOneHidden((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeErrorThreeHidden((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeErrorTwoHidden((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0 and sets one bit, in field order: 0x1 here, then
     * 0x2, 0x4 and so on up to 0x100. It returns true so that a rebind follows; any other fieldId
     * returns false and leaves the flags as they are.
     */
    private boolean onChangeErrorTwoText(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPasswordBackground(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorOneText(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 leads only to the submit block (mask 0x608), which reads the value and sets the button's
     * enabled state.
     */
    private boolean onChangeSubmitEnabled(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPasswordBackground(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPasswordBackground(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40, 0x80 and 0x100 feed the visibility blocks for errorOne, errorThree and errorTwo,
     * through masks 0x640, 0x680 and 0x700.
     */
    private boolean onChangeErrorOneHidden(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorThreeHidden(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorTwoHidden(MutableLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets new bits for a later pass, rather than having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        // These locals keep their defaults when their block is skipped. Each view update below
        // uses the same mask as the block that computes its value, so a default is never written
        // to a view by a pass that did not compute it.
        View.OnFocusChangeListener viewModelFocusChangeListener = null;
        View.OnKeyListener viewModelKeyListener = null;
        String viewModelErrorTwoTextValue = null;
        Drawable viewModelConfirmPasswordBackgroundValue = null;
        String viewModelErrorOneTextValue = null;
        boolean viewModelSubmitEnabledValue = false;
        Drawable viewModelNewPasswordBackgroundValue = null;
        Drawable viewModelCurrentPasswordBackgroundValue = null;
        int viewModelErrorOneHiddenViewGONEViewVISIBLE = 0;
        int viewModelErrorThreeHiddenViewGONEViewVISIBLE = 0;
        int viewModelErrorTwoHiddenViewGONEViewVISIBLE = 0;

        // 0x7ff covers all eleven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // The listeners come from no LiveData, so they are re-read only for a new view
                // model or a full rebind. With a null view model both stay null and are passed on
                // as null.
                if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                        viewModelKeyListener = viewModel.getKeyListener();
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        LiveData viewModelErrorTwoText = null;
                        if (viewModel != null) {
                            viewModelErrorTwoText = viewModel.getErrorTwoText();
                        }
                        // Registration runs even when the LiveData is null, so switching to a null
                        // view model drops the watch on the old LiveData.
                        updateLiveDataRegistration(0, viewModelErrorTwoText);

                        if (viewModelErrorTwoText != null) {
                            viewModelErrorTwoTextValue = (String) viewModelErrorTwoText.getValue();
                        }
                }
                // Example: a new confirm background arrives as field 1 and leaves the flags at
                // 0x2. Since 0x2 & 0x602 is nonzero this block runs, while 0x2 & 0x601 is 0, so
                // errorTwo's text is not touched.
                if ((dirtyFlags & 0x602L) != 0) {
                        LiveData viewModelConfirmPasswordBackground = null;
                        if (viewModel != null) {
                            viewModelConfirmPasswordBackground = viewModel.getConfirmPasswordBackground();
                        }
                        updateLiveDataRegistration(1, viewModelConfirmPasswordBackground);

                        if (viewModelConfirmPasswordBackground != null) {
                            viewModelConfirmPasswordBackgroundValue = (Drawable) viewModelConfirmPasswordBackground.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        LiveData viewModelErrorOneText = null;
                        if (viewModel != null) {
                            viewModelErrorOneText = viewModel.getErrorOneText();
                        }
                        updateLiveDataRegistration(2, viewModelErrorOneText);

                        if (viewModelErrorOneText != null) {
                            viewModelErrorOneTextValue = (String) viewModelErrorOneText.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        LiveData viewModelSubmitEnabled = null;
                        if (viewModel != null) {
                            viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelSubmitEnabled);

                        // safeUnbox turns a missing LiveData or a null value into false, so the
                        // submit button stays disabled until the view model posts true.
                        viewModelSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        LiveData viewModelNewPasswordBackground = null;
                        if (viewModel != null) {
                            viewModelNewPasswordBackground = viewModel.getNewPasswordBackground();
                        }
                        updateLiveDataRegistration(4, viewModelNewPasswordBackground);

                        if (viewModelNewPasswordBackground != null) {
                            viewModelNewPasswordBackgroundValue = (Drawable) viewModelNewPasswordBackground.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        LiveData viewModelCurrentPasswordBackground = null;
                        if (viewModel != null) {
                            viewModelCurrentPasswordBackground = viewModel.getCurrentPasswordBackground();
                        }
                        updateLiveDataRegistration(5, viewModelCurrentPasswordBackground);

                        if (viewModelCurrentPasswordBackground != null) {
                            viewModelCurrentPasswordBackgroundValue = (Drawable) viewModelCurrentPasswordBackground.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        LiveData viewModelErrorOneHidden = null;
                        if (viewModel != null) {
                            viewModelErrorOneHidden = viewModel.getErrorOneHidden();
                        }
                        updateLiveDataRegistration(6, viewModelErrorOneHidden);

                        // A missing LiveData or a null value unboxes to false, which shows the
                        // error: true gives View.GONE and false gives View.VISIBLE.
                        boolean viewModelErrorOneHiddenValue = ViewDataBinding.safeUnbox(viewModelErrorOneHidden != null ? (Boolean) viewModelErrorOneHidden.getValue() : null);
                        if ((dirtyFlags & 0x640L) != 0) {
                            if (viewModelErrorOneHiddenValue) {
                                dirtyFlags |= 0x4000L;
                            } else {
                                dirtyFlags |= 0x2000L;
                            }
                        }

                        // hidden ? View.GONE : View.VISIBLE
                        viewModelErrorOneHiddenViewGONEViewVISIBLE = ((viewModelErrorOneHiddenValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        LiveData viewModelErrorThreeHidden = null;
                        if (viewModel != null) {
                            viewModelErrorThreeHidden = viewModel.getErrorThreeHidden();
                        }
                        updateLiveDataRegistration(7, viewModelErrorThreeHidden);

                        // Same rule for errorThree: a null value leaves it VISIBLE.
                        boolean viewModelErrorThreeHiddenValue = ViewDataBinding.safeUnbox(viewModelErrorThreeHidden != null ? (Boolean) viewModelErrorThreeHidden.getValue() : null);
                        if ((dirtyFlags & 0x680L) != 0) {
                            if (viewModelErrorThreeHiddenValue) {
                                dirtyFlags |= 0x1000L;
                            } else {
                                dirtyFlags |= 0x800L;
                            }
                        }

                        // hidden ? View.GONE : View.VISIBLE
                        viewModelErrorThreeHiddenViewGONEViewVISIBLE = ((viewModelErrorThreeHiddenValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        LiveData viewModelErrorTwoHidden = null;
                        if (viewModel != null) {
                            viewModelErrorTwoHidden = viewModel.getErrorTwoHidden();
                        }
                        updateLiveDataRegistration(8, viewModelErrorTwoHidden);

                        // Same rule for errorTwo, under bit 0x100.
                        boolean viewModelErrorTwoHiddenValue = ViewDataBinding.safeUnbox(viewModelErrorTwoHidden != null ? (Boolean) viewModelErrorTwoHidden.getValue() : null);
                        if ((dirtyFlags & 0x700L) != 0) {
                            if (viewModelErrorTwoHiddenValue) {
                                dirtyFlags |= 0x10000L;
                            } else {
                                dirtyFlags |= 0x8000L;
                            }
                        }

                        // hidden ? View.GONE : View.VISIBLE
                        viewModelErrorTwoHiddenViewGONEViewVISIBLE = ((viewModelErrorTwoHiddenValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.errorThree.setVisibility(viewModelErrorThreeHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.errorOne, viewModelErrorOneTextValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.errorOne.setVisibility(viewModelErrorOneHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdapter.setBackground(this.currentPasswordInput, viewModelCurrentPasswordBackgroundValue);
        }
        // The same focus and key listeners go to all three inputs, so a shared listener can tell
        // them apart only through the View it receives.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapterKt.setFocusChangeListener(this.currentPasswordInput, viewModelFocusChangeListener);
            BindingAdapterKt.setKeyListener(this.currentPasswordInput, viewModelKeyListener);
            BindingAdapterKt.setFocusChangeListener(this.newPasswordInput, viewModelFocusChangeListener);
            BindingAdapterKt.setKeyListener(this.newPasswordInput, viewModelKeyListener);
            BindingAdapterKt.setFocusChangeListener(this.confirmPasswordInput, viewModelFocusChangeListener);
            BindingAdapterKt.setKeyListener(this.confirmPasswordInput, viewModelKeyListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.setBackground(this.newPasswordInput, viewModelNewPasswordBackgroundValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapter.setBackground(this.confirmPasswordInput, viewModelConfirmPasswordBackgroundValue);
        }
        // Click listeners are attached only on a full rebind. They read the current view model
        // when the click arrives, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.contentLayout.setOnClickListener(contentClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Example: submitEnabled posts true, and onFieldChange(3, …, 0) sets 0x8. The next
            // pass runs only the 0x608 block, then enables the button, while every other block is
            // skipped.
            this.submitButton.setEnabled(viewModelSubmitEnabledValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.errorTwo, viewModelErrorTwoTextValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.errorTwo.setVisibility(viewModelErrorTwoHiddenViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // sourceId 1 (root) and 3 (content layout) both go to onBackgroundClick with the tapped
        // view; 2 is the back button and 4 the submit button. An unknown id, or a null view model,
        // does nothing.
        if (sourceId == 1) {
            if (viewModelJavaLangObjectNull) {

                viewModel.onBackgroundClick(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            if (viewModelJavaLangObjectNull) {

                viewModel.navigateBack();
            }
        }
        else if (sourceId == 3) {
            if (viewModelJavaLangObjectNull) {

                viewModel.onBackgroundClick(callbackArg_0);
            }
        }
        else if (sourceId == 4) {
            if (viewModelJavaLangObjectNull) {

                viewModel.onSubmitClick();
            }
        }
    }
}
