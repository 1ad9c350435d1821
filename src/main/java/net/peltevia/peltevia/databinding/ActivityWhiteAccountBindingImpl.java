/*
 * Binds the account screen's views to an AccountViewModel and sends their clicks back to it.
 * setViewModel and the LiveData change callbacks each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads only the LiveData
 * whose bits are set, re-registers observers on them, and writes text and visibility into the
 * matching views. Six click listeners share one callback, _internalCallbackOnClick, which tells
 * them apart by the source id each was built with.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import net.peltevia.peltevia.R;

public class ActivityWhiteAccountBindingImpl extends ActivityWhiteAccountBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 17 hold views found by id. Slots 0 to 8 are filled from layout tags: the
        // root, the back button, the content layout and six views this class writes to or listens
        // on.
        sViewsWithIds.put(R.id.fb, 9);
        sViewsWithIds.put(R.id.a5, 10);
        sViewsWithIds.put(R.id.c3, 11);
        sViewsWithIds.put(R.id.b3, 12);
        sViewsWithIds.put(R.id.r6, 13);
        sViewsWithIds.put(R.id.p6, 14);
        sViewsWithIds.put(R.id.q6, 15);
        sViewsWithIds.put(R.id.ac, 16);
        sViewsWithIds.put(R.id.cc, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views exist only here, for click listeners, and have no field in the abstract parent.
     */
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener rootClickListener;
    private final android.view.View.OnClickListener titleClickListener;
    private final android.view.View.OnClickListener primaryButtonClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener secondaryButtonClickListener;
    private final android.view.View.OnClickListener contentClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityWhiteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 covers local field ids 0 to 4, one per LiveData that updateLiveDataRegistration
        // watches and onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the lookup tags on the bound views now that mapBindings has resolved them.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.emailEditText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        titleClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        primaryButtonClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        backClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        secondaryButtonClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        contentClickListener = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with 0x40 alone, so the first pass reads all data and wires all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask that executeBindings tests. One invalidation
                // therefore re-reads all five LiveData values and re-attaches the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the id this binding uses for the view model. Any other id returns false, so the
        // caller can tell the value was not taken.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 sits in masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new model makes every
            // LiveData be fetched again and its observer move to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 email, 1 value, 2
        // valueHidden, 3 primaryButtonHidden, 4 status. A handler that returns true makes
        // ViewDataBinding schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValueHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryButtonHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // For LiveData, fieldId 0 means the whole value changed. Any other fieldId is ignored here
        // and in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Pairs with mask 0x61, so only the email field is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Pairs with mask 0x62, the value text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValueHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Pairs with mask 0x64, the value text's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryButtonHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrimaryButtonHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Pairs with mask 0x68, the primary button's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Pairs with mask 0x70, the status text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        int viewModelValueHiddenViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrimaryButtonHidden = null;
        java.lang.String viewModelValueGetValue = null;
        java.lang.String viewModelStatusGetValue = null;
        int viewModelPrimaryButtonHiddenViewGONEViewVISIBLE = 0;
        boolean viewModelValueHiddenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelValueHidden = null;
        boolean viewModelPrimaryButtonHiddenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
        net.peltevia.peltevia.viewModel.AccountViewModel viewModel = mViewModel;

        // 0x7f is the union of the five data bits, the view-model bit 0x20 and the invalidate bit
        // 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1. A change to any other LiveData skips this block and
            // leaves the email text untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Runs even when the getter gave null, so a null source drops the old observer
                    // in slot 0 instead of keeping it.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    updateLiveDataRegistration(1, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.getValue()
                        viewModelValueGetValue = viewModelValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueHidden
                        viewModelValueHidden = viewModel.getValueHidden();
                    }
                    updateLiveDataRegistration(2, viewModelValueHidden);


                    // safeUnbox turns a null Boolean into false, so an unset valueHidden leaves
                    // the value text visible.
                    if (viewModelValueHidden != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.valueHidden.getValue())
                        viewModelValueHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValueHidden.getValue());
                    }


                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelValueHiddenGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Example: valueHidden posts true, onChangeViewModelValueHidden sets 0x4, and
                    // 0x4 & 0x64 is non-zero, so this block runs and valueText gets View.GONE.
                    // With false or null it gets View.VISIBLE.
                    viewModelValueHiddenViewGONEViewVISIBLE = ((viewModelValueHiddenGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryButtonHidden
                        viewModelPrimaryButtonHidden = viewModel.getPrimaryButtonHidden();
                    }
                    updateLiveDataRegistration(3, viewModelPrimaryButtonHidden);


                    if (viewModelPrimaryButtonHidden != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryButtonHidden.getValue())
                        viewModelPrimaryButtonHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryButtonHidden.getValue());
                    }


                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPrimaryButtonHiddenGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // The primary button follows the same rule: true gives GONE, while false or
                    // null gives VISIBLE.
                    viewModelPrimaryButtonHiddenViewGONEViewVISIBLE = ((viewModelPrimaryButtonHiddenGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(4, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation. They read mViewModel at click time, so
        // swapping the model needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryButton.setOnClickListener(primaryButtonClickListener);
            this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
            this.titleText.setOnClickListener(titleClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.contentLayout.setOnClickListener(contentClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.primaryButton.setVisibility(viewModelPrimaryButtonHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueGetValue);
        }
        // Visibility has its own mask, apart from 0x62, so hiding the value text does not rewrite
        // its text.
        if ((dirtyFlags & 0x64L) != 0) {

            this.valueText.setVisibility(viewModelValueHiddenViewGONEViewVISIBLE);
        }
    }
    // dispatches clicks by the source id given to each listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Ids 1 and 3, the root and content layouts, both call onBackgroundClick with the clicked
        // view. 2 is the back button, 4 and 5 the primary and secondary buttons, and 6 the title.
        // Each case reads mViewModel once and does nothing when it is null.
        switch (sourceId) {
            case 1: {
                net.peltevia.peltevia.viewModel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackgroundClick(view);
                }
                break;
            }
            case 2: {
                net.peltevia.peltevia.viewModel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                net.peltevia.peltevia.viewModel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackgroundClick(view);
                }
                break;
            }
            case 4: {
                net.peltevia.peltevia.viewModel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
            case 5: {
                net.peltevia.peltevia.viewModel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryButtonClick(view);
                }
                break;
            }
            case 6: {
                net.peltevia.peltevia.viewModel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTitleClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
