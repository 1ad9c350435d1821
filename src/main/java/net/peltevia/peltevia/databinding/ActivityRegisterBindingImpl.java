/*
 * Keeps a registration form's views in step with a RegisterViewModel and sends user input back to
 * it. Seven LiveData values are observed under local field ids 0 to 6. Each change to one of them,
 * a new view model, or invalidateAll sets a bit in mDirtyFlags, as listed in the flag mapping at
 * the end. executeBindings takes and clears those bits under a lock, reads only the sources whose
 * bits are set, and renews the LiveData registrations. It then pushes text, backgrounds, enabled
 * state and visibility into the views. Text edits and clicks come back through numbered callback
 * objects, are routed by id to view-model methods, and are dropped while no view model is set.
 */
package net.peltevia.peltevia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.viewModel.RegisterViewModel;

/**
 * Implements both callback Listener interfaces so every numbered text-change and click callback
 * built in the constructor reports back to this object, which then picks the view-model method by
 * the callback's id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements net.peltevia.peltevia.generated.callback.OnTextChanged.Listener, net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expressions, keyed by resource id to their slot in the
     * bindings array built by mapBindings; slots 12 to 17 are handed to the superclass constructor
     * by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(net.peltevia.peltevia.R.id.contentLayout, 12);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.headerLine, 13);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.labelText, 14);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.descriptionText, 15);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.titleText, 16);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.footerText, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0), an image view (slot 1) and an inner layout (slot 2) carry bound click
     * listeners but have no public field in the superclass, so they are kept here; mboundView1
     * leads to onBackClick and mboundView2 to onLayoutClick.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mboundView3androidTextTextAttrChanged;
    /**
     * The forwarder with id 3 is attached to editText2 and reaches onNameChanged, id 4 goes to
     * editText3 and onEmailChanged, and id 5 goes to editText1 and onPasswordChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mboundView4androidTextTextAttrChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mboundView5androidTextTextAttrChanged;
    /**
     * Click forwarders with ids 1, 2 and 6: mCallback1 on mboundView1 calls onBackClick,
     * mCallback2 on mboundView2 calls onLayoutClick with the clicked view, and mCallback6 on
     * button calls onRegisterClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Maps the inflated root into 18 view slots (indexes 0 to 17), using sViewsWithIds for the
     * views found by id, and passes that array to the private constructor.
     */
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching the LiveData registration ids 0
        // to 6 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[9]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[3]
            , (net.peltevia.peltevia.view.views.CustomEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the tag that marked each bound view during mapping; the root is instead tagged
        // with this binding by setRootTag below.
        this.button.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.linkView.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.progressView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView4androidTextTextAttrChanged = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 4);
        this.mboundView5androidTextTextAttrChanged = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 5);
        this.mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        this.mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        this.mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        this.mboundView3androidTextTextAttrChanged = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 3);
        // Runs last so the first binding pass, which attaches these listener fields, is scheduled
        // only once all of them are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with just flag 8 (0x100). Because 0x100 lies inside every
        // mask tested in executeBindings, the next pass rereads all sources and also reattaches
        // the listeners and text watchers that only this flag triggers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, that is, between a change being recorded and
        // executeBindings clearing mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 11, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id changes nothing and returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.peltevia.peltevia.viewModel.RegisterViewModel ViewModel) {
        // The field is written before flag 7 (0x80) is raised, so the pass that flag triggers
        // reads the new instance. 0x80 lies inside every 0x18x mask, so all view-model-driven
        // views refresh and every LiveData registration moves to the new view model's values. A
        // null view model leaves texts and listeners null and the booleans false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the id given to
        // updateLiveDataRegistration, so case 3, for example, is emailBorderImage. Returning true
        // means a flag was raised and a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBorderImage((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordBorderImage((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailBorderImage((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressStates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHyperLinkStates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBorderImage(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelBorderImage, int fieldId) {
        // Only a change reported for BR._all counts; any other field id reports no change. The
        // same check guards the six handlers below, each raising its own bit, from 0x2 for
        // registerBtn up to 0x40 for hyperLinkStates.
        if (fieldId != net.peltevia.peltevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelRegisterBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRegisterBtn, int fieldId) {
        if (fieldId != net.peltevia.peltevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPasswordBorderImage(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPasswordBorderImage, int fieldId) {
        if (fieldId != net.peltevia.peltevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelEmailBorderImage(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelEmailBorderImage, int fieldId) {
        if (fieldId != net.peltevia.peltevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId != net.peltevia.peltevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelProgressStates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressStates, int fieldId) {
        if (fieldId != net.peltevia.peltevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelHyperLinkStates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHyperLinkStates, int fieldId) {
        if (fieldId != net.peltevia.peltevia.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        String viewModelEmailText = null;
        Drawable viewModelBorderImageGetValue = null;
        boolean viewModelRegisterBtnGetValue = false;
        Drawable viewModelPasswordBorderImageGetValue = null;
        Drawable viewModelEmailBorderImageGetValue = null;
        int hintViewVisibility = 0;
        View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        View.OnKeyListener viewModelOnKeyListener = null;
        String viewModelPasswordText = null;
        String viewModelNameText = null;
        int linkViewVisibility = 0;
        int progressViewVisibility = 0;
        TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
        int secondDividerVisibility = 0;
        int firstDividerVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {
                // These plain getters are read only when the view model was replaced or everything
                // was invalidated (0x180). They are not observed, so a new text or listener from
                // the view model shows up only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    viewModelEmailText = viewModel.getEmailText();
                    viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    viewModelOnKeyListener = viewModel.getOnKeyListener();
                    viewModelPasswordText = viewModel.getPasswordText();
                    viewModelNameText = viewModel.getNameText();
                    viewModelOnEditorActionListener = viewModel.getOnEditorActionListener();
                }
                // Mask 0x181 is flag 0 plus the view-model and invalidateAll bits; each block
                // below follows the same pattern with its own bit, for example 0x188 for
                // emailBorderImage.
                if ((dirtyFlags & 0x181L) != 0) {
                        LiveData viewModelBorderImage = null;
                        if (viewModel != null) {
                            // read viewModel.borderImage
                            viewModelBorderImage = viewModel.getBorderImage();
                        }
                        // Registers an observer under id 0 on whatever LiveData the current view
                        // model returns, so later value changes reach onFieldChange case 0. With
                        // no view model, null is registered and editText2's background becomes
                        // null.
                        updateLiveDataRegistration(0, viewModelBorderImage);

                        if (viewModelBorderImage != null) {
                            // read viewModel.borderImage.getValue()
                            viewModelBorderImageGetValue = (Drawable) viewModelBorderImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        LiveData viewModelRegisterBtn = null;
                        if (viewModel != null) {
                            // read viewModel.registerBtn
                            viewModelRegisterBtn = viewModel.getRegisterBtn();
                        }
                        updateLiveDataRegistration(1, viewModelRegisterBtn);

                        // read viewModel.registerBtn.getValue()
                        viewModelRegisterBtnGetValue = ViewDataBinding.safeUnbox(viewModelRegisterBtn != null ? (Boolean) viewModelRegisterBtn.getValue() : null);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        LiveData viewModelPasswordBorderImage = null;
                        if (viewModel != null) {
                            // read viewModel.passwordBorderImage
                            viewModelPasswordBorderImage = viewModel.getPasswordBorderImage();
                        }
                        updateLiveDataRegistration(2, viewModelPasswordBorderImage);

                        if (viewModelPasswordBorderImage != null) {
                            // read viewModel.passwordBorderImage.getValue()
                            viewModelPasswordBorderImageGetValue = (Drawable) viewModelPasswordBorderImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        LiveData viewModelEmailBorderImage = null;
                        if (viewModel != null) {
                            // read viewModel.emailBorderImage
                            viewModelEmailBorderImage = viewModel.getEmailBorderImage();
                        }
                        updateLiveDataRegistration(3, viewModelEmailBorderImage);

                        if (viewModelEmailBorderImage != null) {
                            // read viewModel.emailBorderImage.getValue()
                            viewModelEmailBorderImageGetValue = (Drawable) viewModelEmailBorderImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        LiveData viewModelIsLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                        updateLiveDataRegistration(4, viewModelIsLoading);

                        // A null or missing isLoading counts as false. For example, true gives
                        // progressView VISIBLE and hintView GONE, and false gives the reverse, so
                        // exactly one of the two is shown.
                        boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                    if((dirtyFlags & 0x190L) != 0) {
                            dirtyFlags |= viewModelIsLoadingGetValue ? 0x50000L : 0x28000L;
                    }
                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    progressViewVisibility = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
                    // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                    hintViewVisibility = viewModelIsLoadingGetValue ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        LiveData viewModelProgressStates = null;
                        if (viewModel != null) {
                            // read viewModel.progressStates
                            viewModelProgressStates = viewModel.getProgressStates();
                        }
                        updateLiveDataRegistration(5, viewModelProgressStates);

                        boolean viewModelProgressStatesGetValue = ViewDataBinding.safeUnbox(viewModelProgressStates != null ? (Boolean) viewModelProgressStates.getValue() : null);
                    if((dirtyFlags & 0x1a0L) != 0) {
                            dirtyFlags |= viewModelProgressStatesGetValue ? 0x4400L : 0x2200L;
                    }
                        // read viewModel.progressStates.getValue() ? View.GONE : View.VISIBLE
                        secondDividerVisibility = viewModelProgressStatesGetValue ? View.GONE : View.VISIBLE;
                        // read viewModel.progressStates.getValue() ? View.VISIBLE : View.GONE
                        firstDividerVisibility = !viewModelProgressStatesGetValue ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        LiveData viewModelHyperLinkStates = null;
                        if (viewModel != null) {
                            // read viewModel.hyperLinkStates
                            viewModelHyperLinkStates = viewModel.getHyperLinkStates();
                        }
                        updateLiveDataRegistration(6, viewModelHyperLinkStates);

                        boolean viewModelHyperLinkStatesGetValue = ViewDataBinding.safeUnbox(viewModelHyperLinkStates != null ? (Boolean) viewModelHyperLinkStates.getValue() : null);
                    if((dirtyFlags & 0x1c0L) != 0) {
                            dirtyFlags |= viewModelHyperLinkStatesGetValue ? 0x1000L : 0x800L;
                    }
                        // read viewModel.hyperLinkStates.getValue() ? View.GONE : View.VISIBLE
                        linkViewVisibility = viewModelHyperLinkStatesGetValue ? View.GONE : View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            this.button.setEnabled(viewModelRegisterBtnGetValue);
        }
        // Flag 8 alone: click listeners and text watchers are attached once per invalidateAll and
        // are not replaced on setViewModel, since each callback reads mViewModel at the moment it
        // fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.button.setOnClickListener(mCallback6);
            // editText1's watcher is the id-5 callback that leads to onPasswordChanged. The
            // before, after and inverse-binding slots are null, so only onTextChanged is
            // forwarded.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mboundView5androidTextTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mboundView3androidTextTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mboundView4androidTextTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // editText1 takes its background from passwordBorderImage, editText2 from borderImage
            // and editText3 from emailBorderImage, each refreshed only under its own flag plus
            // 0x180.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editText1, viewModelPasswordBorderImageGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All three fields share one focus listener and one key listener from the view model,
            // while only editText1 also gets the editor-action listener; all of them are set
            // through BindingAdapterKt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, viewModelPasswordText);
            net.peltevia.peltevia.util.BindingAdapterKt.setEditorActionListener(this.editText1, viewModelOnEditorActionListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.editText1, viewModelOnFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.editText1, viewModelOnKeyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelNameText);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.editText2, viewModelOnFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.editText2, viewModelOnKeyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, viewModelEmailText);
            net.peltevia.peltevia.util.BindingAdapterKt.setFocusChangeListener(this.editText3, viewModelOnFocusChangeListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setKeyListener(this.editText3, viewModelOnKeyListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editText2, viewModelBorderImageGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editText3, viewModelEmailBorderImageGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.linkView.setVisibility(linkViewVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.firstDivider.setVisibility(firstDividerVisibility);
            this.secondDivider.setVisibility(secondDividerVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.progressView.setVisibility(progressViewVisibility);
            this.hintView.setVisibility(hintViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the number given to each OnTextChanged forwarder in the constructor. Only
        // the typed text (callbackArg_0) is passed on; the three int arguments are dropped. The
        // view model is read once into a local so the null check and the call use the same
        // instance.
        switch (sourceId) {
            case 3: {
                net.peltevia.peltevia.viewModel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNameChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                net.peltevia.peltevia.viewModel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                net.peltevia.peltevia.viewModel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPasswordChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 6 match mCallback1, mCallback2 and mCallback6, and only onLayoutClick
        // receives the clicked view. Clicks that arrive while no view model is set do nothing.
        switch (sourceId) {
            case 1: {
                net.peltevia.peltevia.viewModel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                net.peltevia.peltevia.viewModel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLayoutClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                net.peltevia.peltevia.viewModel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.borderImage
        flag 1 (0x2L): viewModel.registerBtn
        flag 2 (0x4L): viewModel.passwordBorderImage
        flag 3 (0x8L): viewModel.emailBorderImage
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.progressStates
        flag 6 (0x40L): viewModel.hyperLinkStates
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
