/*
 * Binds the white feedback screen to a FeedbackViewModel and a WhiteCategoryAdapter. Setters and
 * LiveData change hooks record pending work as bits in mDirtyFlags, under the object lock, and
 * then request a rebind. executeBindings later takes and clears those bits, re-reads only the view
 * model values whose bits are set, and pushes them into the views. Four listener objects are
 * created in the constructor. They route text and click events back through the _internalCallback
 * methods to whichever view model is set when the event arrives, so events that arrive while no
 * view model is set are dropped.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/**
 * Implements both listener interfaces itself, so this one instance is the target of all four
 * callback objects; the integer source id passed to each callback object is what tells the events
 * apart.
 */
public class ActivityWhiteFeedbackBindingImpl extends ActivityWhiteFeedbackBinding implements net.peltevia.peltevia.generated.callback.OnTextChanged.Listener, net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves indexes 6, 7 and 8 of the bindings array for the views with these ids; the
        // constructor also reads indexes 0 to 5 from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fb, 6);
        sViewsWithIds.put(R.id.Y1, 7);
        sViewsWithIds.put(R.id.a4, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged messageTextChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener rootClickCallback;
    @Nullable
    private final android.view.View.OnClickListener iconClickCallback;
    @Nullable
    private final android.view.View.OnClickListener submitClickCallback;

    public ActivityWhiteFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers indexes 0 to 8, the highest being 8 from sViewsWithIds; a
        // smaller size would leave the casts in the private constructor reading past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData registration ids 0,
        // 1 and 2 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags are cleared once each view has been resolved into the bindings array.
        this.categoryRecycler.setTag(null);
        this.messageEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.secondLabel.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        messageTextChangedCallback = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 3);
        // Source ids 1, 2 and 4 are the case labels switched on in _internalCallbackOnClick, and 3
        // belongs to the text callback, so renumbering one here needs the matching change there.
        rootClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        iconClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        submitClickCallback = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // invalidate-all bit 0x20. Every mask tested in executeBindings includes 0x20, so the
        // first pass fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x20 alone already selects every block of
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Ids 2 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves state unchanged and returns false, and a value of the wrong type for a known id
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setCategoryAdapter((net.peltevia.peltevia.adapter.WhiteCategoryAdapter) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryAdapter(@Nullable net.peltevia.peltevia.adapter.WhiteCategoryAdapter CategoryAdapter) {
        // Bit 0x8 alone reaches only the setAdapter block. For example, flags 0x8 give 0x8 & 0x37
        // = 0, so no LiveData is re-read, while 0x8 & 0x28 = 0x8 rebinds the adapter.
        this.mCategoryAdapter = CategoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.FeedbackViewModel ViewModel) {
        // Bit 0x10 is inside every per-value mask (0x31, 0x32, 0x34, 0x30). So a new view model
        // makes the next pass re-read all three LiveData objects, move the registrations to them
        // and fetch the focus listener again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration in
        // executeBindings; an unknown id, or a false from the helper, reports that nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSubmitBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSubmitBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSubmitBtn, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelMessageBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same pattern with bit 0x2, which selects the message background blocks.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 selects the blocks that read and set the second label text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSubmitBtn = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelMessageBg = null;
        net.peltevia.peltevia.adapter.WhiteCategoryAdapter categoryAdapter = mCategoryAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondLabel = null;
        java.lang.Boolean viewModelShowSubmitBtnValue = null;
        boolean viewModelShowSubmitBtnValueUnboxed = false;
        android.graphics.drawable.Drawable viewModelMessageBgValue = null;
        android.view.View.OnFocusChangeListener fbOnFocusChange = null;
        net.peltevia.peltevia.viewModel.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondLabelValue = null;

        // 0x37 is every bit except the adapter bit 0x8, so when only the adapter changed the view
        // model is not read at all.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSubmitBtn
                        viewModelShowSubmitBtn = viewModel.getShowSubmitBtn();
                    }
                    // Called even when the LiveData is null, so the registration under id 0
                    // follows the current view model.
                    updateLiveDataRegistration(0, viewModelShowSubmitBtn);


                    if (viewModelShowSubmitBtn != null) {
                        // read viewModel.showSubmitBtn.getValue()
                        viewModelShowSubmitBtnValue = viewModelShowSubmitBtn.getValue();
                    }
                // safeUnbox turns a null Boolean into false, so with no view model, no LiveData or
                // no value, the submit button ends up disabled.
                viewModelShowSubmitBtnValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubmitBtnValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageBg
                        viewModelMessageBg = viewModel.getMessageBg();
                    }
                    // Registration id 1 is the one onFieldChange maps to
                    // onChangeViewModelMessageBg.
                    updateLiveDataRegistration(1, viewModelMessageBg);


                    if (viewModelMessageBg != null) {
                        // read viewModel.messageBg.getValue()
                        viewModelMessageBgValue = viewModelMessageBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondLabel
                            viewModelSecondLabel = viewModel.getSecondLabel();
                        }
                        // Registration id 2 is the one onFieldChange maps to
                        // onChangeViewModelSecondLabel.
                        updateLiveDataRegistration(2, viewModelSecondLabel);


                        if (viewModelSecondLabel != null) {
                            // read viewModel.secondLabel.getValue()
                            viewModelSecondLabelValue = viewModelSecondLabel.getValue();
                        }
            }
            // The focus listener is a plain value, not LiveData, so it is re-read only when the
            // view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageOnFocusChange
                    fbOnFocusChange = viewModel.getMessageOnFocusChange();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            this.categoryRecycler.setAdapter(categoryAdapter);
        }
        // These calls run only on a full invalidation, which the constructor triggers, because the
        // callback objects they install are final and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            net.peltevia.peltevia.util.BindingAdapterKt.addAlbumColumnDecoration(this.categoryRecycler, 12.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)messageTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.rootLayout.setOnClickListener(rootClickCallback);
            this.iconView.setOnClickListener(iconClickCallback);
            this.submitButton.setOnClickListener(submitClickCallback);
        }
        // A null background value, from a missing view model or LiveData, is passed straight to
        // setBackground.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageEditText, viewModelMessageBgValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.messageEditText, fbOnFocusChange);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelSecondLabelValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the enabled state is changed here; the button's visibility is not touched.
            this.submitButton.setEnabled(viewModelShowSubmitBtnValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        net.peltevia.peltevia.viewModel.FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the new text reaches the view model: the start, before and count arguments are
        // dropped, and events are ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMessageChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.peltevia.peltevia.viewModel.FeedbackViewModel viewModel = mViewModel;



        // sourceId matches the ids given to the callback objects in the constructor. The root
        // click passes the clicked view on, the icon and submit clicks pass nothing, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRootClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIconClick();
                }
                break;
            }
            case 4: {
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
        flag 0 (0x1L): viewModel.showSubmitBtn
        flag 1 (0x2L): viewModel.messageBg
        flag 2 (0x4L): viewModel.secondLabel
        flag 3 (0x8L): categoryAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
