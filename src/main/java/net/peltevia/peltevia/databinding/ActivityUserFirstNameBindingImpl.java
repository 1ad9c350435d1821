/*
 * Binds a UserFirstNameViewModel to a layout with a name input, an image view, a text view, a
 * button and an included title-close layout. The view model's LiveData values for the input
 * background, image hiding, button enabling and title visibility are observed in local slots 0, 1,
 * 3 and 4. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * applies only the view updates whose masks overlap the collected bits. Clicks and text changes
 * come back as numeric source ids and are forwarded to view-model methods, and nothing happens
 * while no view model is set. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package net.peltevia.peltevia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.util.BindingAdapterKt;

public class ActivityUserFirstNameBindingImpl extends ActivityUserFirstNameBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener, net.peltevia.peltevia.generated.callback.OnTextChanged.Listener {

    /**
     * Describes one layout included in the root (binding index 0): "view_title_close",
     * R.layout.U2, placed at index 5 of the bindings array. The 7 is the array size, the same
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place the view with id R.id.z8 at index 6 of the bindings array, where the
     * constructor reads it as the text view handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_close"},
            new int[] {5},
            new int[] {net.peltevia.peltevia.R.layout.U2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.z8, 6);
    }
    /**
     * Root view from bindings index 0. It also takes the mCallback1 click listener, which forwards
     * to onBackgroundClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Text view at bindings index 3 whose visibility follows the view model's isTitleVisible
     * value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Button at bindings index 4. Its enabled state follows isButtonEnabled, and its clicks reach
     * onButtonClick through mCallback3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    /**
     * These listeners are created once in the constructor and attached only during a full rebind.
     * Each one carries the source id that the _internalCallback methods switch on, and that id is
     * not the number in the field name: mCallback4 has id 3 and mCallback3 has id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and collects 7 views or bindings by binding tag, include
     * and sViewsWithIds. It then hands that array to the private constructor.
     */
    public ActivityUserFirstNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserFirstNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0-4) that onFieldChange handles. Bindings 2, 1, 6
        // and 5 become the image view, the name input, a text view and the included titleClose
        // binding, all held by the base class.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (net.peltevia.peltevia.databinding.ViewTitleCloseBinding) bindings[5]
            );
        // Tags are cleared once mapBindings has used them to locate each view.
        this.imageView.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child of this one, so a rebind requested by the
        // child goes through this binding.
        setContainedBinding(this.titleClose);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Listeners are built after the views are assigned and before invalidateAll schedules the
        // first pass that attaches them.
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnTextChanged(this, 2);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40, the full-rebind bit, which every mask in
     * executeBindings includes. The included binding is invalidated as well, and then a pass is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleClose.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, including 0x4 from the included
     * binding, or when the included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, and it goes to setViewModel. Any other id changes nothing
     * and returns false. A non-null value of another type fails the cast with ClassCastException,
     * while null passes and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.UserFirstNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass re-read every view-model value and re-register each LiveData
     * slot against the new model. notifyPropertyChanged(10) tells observers of this binding about
     * the swap before the rebind runs.
     */
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.UserFirstNameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same lifecycle owner, so its LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleClose.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots are those passed to updateLiveDataRegistration in executeBindings, not the handler
     * names: 0 input background, 1 image hidden, 3 button enabled, 4 title visible. Slot 2
     * receives the ViewTitleCloseBinding. Returning true makes the framework request a rebind, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelName((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTitleClose((net.peltevia.peltevia.databinding.ViewTitleCloseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelHintVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets 0x4, which no mask in executeBindings tests, so
     * it only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeTitleClose(net.peltevia.peltevia.databinding.ViewTitleCloseBinding TitleClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the input-background LiveData. Bit 0x1 makes the next pass refresh the name
     * input's background.
     */
    private boolean onChangeViewModelPhone(MutableLiveData ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds isImageHidden, and bit 0x2 selects the image view's visibility update.
     */
    private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds isButtonEnabled, and bit 0x8 selects the button's enabled update.
     */
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds isTitleVisible, and bit 0x10 selects the title text's visibility update.
     */
    private boolean onChangeViewModelHintVisible(MutableLiveData ViewModelHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A change that arrives while views are being
     * updated therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from one instance. With a null
        // model each slot is registered with null, which drops its observer, and the locals keep
        // their defaults.
        net.peltevia.peltevia.viewModel.UserFirstNameViewModel viewModel = this.viewModel;
        Drawable viewModelInputBackground = null;
        int imageViewVisibility = 0;
        boolean viewModelButtonEnabled = false;
        String viewModelNameText = null;
        View.OnFocusChangeListener viewModelFocusChangeListener = null;
        int titleTextVisibility = 0;

        // 0x7b covers every bit that needs a value read (0x1, 0x2, 0x8, 0x10, 0x20, 0x40) but not
        // 0x4. Example: a change only to button enabling leaves the flags at 0x8. Only the 0x68
        // block then reads a value, and only setEnabled runs below.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData backgroundData = null;
                if (viewModel != null) {
                    backgroundData = viewModel.getInputBackground();
                }
                // Re-registering on each pass keeps the slot observing the LiveData returned by
                // the current model and replaces any earlier one.
                updateLiveDataRegistration(0, backgroundData);
                if (backgroundData != null) {
                    viewModelInputBackground = (Drawable) backgroundData.getValue();
                }
            }
            // Name text and focus listener come from plain getters and are not observed. They
            // refresh only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelNameText = viewModel.getNameText();
                viewModelFocusChangeListener = viewModel.getFocusChangeListener();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData imageHiddenData = null;
                if (viewModel != null) {
                    imageHiddenData = viewModel.isImageHidden();
                }
                updateLiveDataRegistration(1, imageHiddenData);
                // safeUnbox turns a missing value into false, so a null LiveData or unset value
                // leaves the image VISIBLE.
                boolean imageHidden = ViewDataBinding.safeUnbox(imageHiddenData != null ? (Boolean) imageHiddenData.getValue() : null);
                dirtyFlags |= imageHidden ? 0x400L : 0x200L;
                imageViewVisibility = imageHidden ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData buttonEnabledData = null;
                if (viewModel != null) {
                    buttonEnabledData = viewModel.isButtonEnabled();
                }
                updateLiveDataRegistration(3, buttonEnabledData);
                // A null LiveData or unset value leaves the button disabled.
                viewModelButtonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData titleVisibleData = null;
                if (viewModel != null) {
                    titleVisibleData = viewModel.isTitleVisible();
                }
                updateLiveDataRegistration(4, titleVisibleData);
                // Unlike the image, a false or missing value here hides the title (GONE).
                boolean titleVisible = ViewDataBinding.safeUnbox(titleVisibleData != null ? (Boolean) titleVisibleData.getValue() : null);
                dirtyFlags |= titleVisible ? 0x100L : 0x80L;
                titleTextVisibility = titleVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Wiring runs only on a full rebind because the callback objects never change. The text
        // watcher gets only onTextChanged, and its other hooks stay null.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageView.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.rootLayout.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Each view update uses the same mask that computed its value, so a view whose inputs did
        // not change is left untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.nameInput, viewModelInputBackground);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapterKt.setOnFocusChange(this.nameInput, viewModelFocusChangeListener);
            // TextViewBindingAdapter.setText skips the update when the input already shows equal
            // text, so the user's cursor is not reset while typing.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setEnabled(viewModelButtonEnabled);
        }
        // The included binding's own pending updates run at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(titleClose);
    }

    /**
     * There is only one text-change listener, so sourceId is not checked. Only the new text is
     * forwarded, and the start, before and count arguments are dropped. Nothing happens while no
     * model is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        net.peltevia.peltevia.viewModel.UserFirstNameViewModel viewModel = this.viewModel;
        boolean viewModelIsNull = viewModel != null;
        if (viewModelIsNull) {


            viewModel.onNameChanged(callbackArg_0);
        }
    }
    /**
     * Ids come from the constructor: 3 is the image view and calls onImageViewClick, 1 is the root
     * layout and calls onBackgroundClick with the clicked view, and 4 is the button and calls
     * onButtonClick. An unknown id or a null model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserFirstNameViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onImageViewClick();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserFirstNameViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackgroundClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                net.peltevia.peltevia.viewModel.UserFirstNameViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }

    // bits 0-4: observed fields, bit 5: view model, bit 6: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
