/*
 * Binds the word-selection layout to a SelectWordViewModel with a dirty-bit scheme. setViewModel
 * and LiveData change callbacks set bits in mDirtyFlags, and executeBindings clears them in one
 * step. It then re-reads only the LiveData whose bits are set, re-registers each in its slot 0 to
 * 4 and writes the values into the text views. The view model's touch listener goes to the four
 * selectable texts, and five click callbacks route taps back to the view model through
 * _internalCallbackOnClick. The view model is the only variable, and no layout is included.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.generated.callback.OnClickListener;

public class ViewAudioWordBindingImpl extends ViewAudioWordBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three untagged views are found by id; the values 7, 8 and 9 are their indices in the
        // bindings array, which is why the private constructor passes bindings[8], [9] and [7] as
        // dividers one, two and three.
        sViewsWithIds.put(net.peltevia.peltevia.R.id.z9, 7);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.z1, 8);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.j3, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewAudioWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root layout, 1 to 6 the tagged views and 7 to 9 the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewAudioWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields match the five LiveData slots used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the dividers, found by id, are left as
        // they are.
        this.exampleText.setTag(null);
        this.hintText.setTag(null);
        this.meaningText.setTag(null);
        this.pictureImage.setTag(null);
        this.phoneticText.setTag(null);
        this.wordText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and lies inside every mask in executeBindings, so
                // one pass rebuilds every view and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, pending work depends only on this object's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.SelectWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.SelectWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 belongs to every view-model mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // view model re-reads all five LiveData and the touch listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 carry example1, example2, example3, word and example4, in the order they
        // are registered in executeBindings, so slot 0 holds example1 although its handler is
        // onChangeWordData.
        switch (localFieldId) {
            case 0 :
                return onChangeWordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneticData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMeaningData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHintData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeExampleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWordData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> WordData, int fieldId) {
        // Each handler sets only its own bit: slot 0 sets 0x1, and slots 1 to 4 set 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneticData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> PhoneticData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeaningData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> MeaningData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> HintData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExampleData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> ExampleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.viewModel.SelectWordViewModel viewModel = mViewModel;
        android.view.View.OnTouchListener viewModelTouchListener = null;
        java.lang.String viewModelExample1GetValue = null;
        java.lang.String viewModelExample2GetValue = null;
        java.lang.String viewModelExample3GetValue = null;
        java.lang.String viewModelWordGetValue = null;
        java.lang.String viewModelExample4GetValue = null;

        // 0x7f is the union of all bits in use, so this test skips the reads only when nothing
        // relevant changed.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The touch listener is a plain value, not LiveData, so it is re-read only when the
            // view model is replaced or on a full refresh (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.touchListener
                        viewModelTouchListener = viewModel.getTouchListener();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelExample1 = null;
                    if (viewModel != null) {
                        // read viewModel.example1
                        viewModelExample1 = viewModel.getExample1();
                    }
                    // Example: if only example1 changes, bit 0x1 is set and 0x61 matches, so
                    // wordText gets the new text, while 0x62, 0x64, 0x68 and 0x70 fail and the
                    // other texts are left alone.
                    updateLiveDataRegistration(0, viewModelExample1);

                    if (viewModelExample1 != null) {
                        // read viewModel.example1.getValue()
                        viewModelExample1GetValue = viewModelExample1.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelExample2 = null;
                    if (viewModel != null) {
                        // read viewModel.example2
                        viewModelExample2 = viewModel.getExample2();
                    }
                    updateLiveDataRegistration(1, viewModelExample2);

                    if (viewModelExample2 != null) {
                        // read viewModel.example2.getValue()
                        viewModelExample2GetValue = viewModelExample2.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelExample3 = null;
                    if (viewModel != null) {
                        // read viewModel.example3
                        viewModelExample3 = viewModel.getExample3();
                    }
                    updateLiveDataRegistration(2, viewModelExample3);

                    if (viewModelExample3 != null) {
                        // read viewModel.example3.getValue()
                        viewModelExample3GetValue = viewModelExample3.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelWord = null;
                    if (viewModel != null) {
                        // read viewModel.word
                        viewModelWord = viewModel.getWord();
                    }
                    // The word LiveData feeds hintText, not wordText.
                    updateLiveDataRegistration(3, viewModelWord);

                    if (viewModelWord != null) {
                        // read viewModel.word.getValue()
                        viewModelWordGetValue = viewModelWord.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelExample4 = null;
                    if (viewModel != null) {
                        // read viewModel.example4
                        viewModelExample4 = viewModel.getExample4();
                    }
                    updateLiveDataRegistration(4, viewModelExample4);

                    if (viewModelExample4 != null) {
                        // read viewModel.example4.getValue()
                        viewModelExample4GetValue = viewModelExample4.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The picture and each text get their own callback id; the view model is looked up
            // only when a click arrives.
            this.exampleText.setOnClickListener(mCallback5);
            this.meaningText.setOnClickListener(mCallback3);
            this.phoneticText.setOnClickListener(mCallback4);
            this.pictureImage.setOnClickListener(mCallback1);
            this.wordText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // wordText shows example1, phoneticText example2, meaningText example3 and exampleText
            // example4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, viewModelExample1GetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same touch listener object, which may be null, is handed to all four texts.
            net.peltevia.peltevia.util.BindingAdapterKt.setTouchListener(this.wordText, viewModelTouchListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setTouchListener(this.phoneticText, viewModelTouchListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setTouchListener(this.meaningText, viewModelTouchListener);
            net.peltevia.peltevia.util.BindingAdapterKt.setTouchListener(this.exampleText, viewModelTouchListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticText, viewModelExample2GetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, viewModelExample3GetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, viewModelExample4GetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelWordGetValue);
        }
    }

    // callback id 1 is the picture image, ids 2 to 5 are the four selectable texts
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so a click while no view model is set does nothing.
        net.peltevia.peltevia.viewModel.SelectWordViewModel viewModel = mViewModel;
        switch (sourceId) {
            // Id 1 is mCallback1 on the picture image and starts the audio.
            case 1:
                if (viewModel != null) {
                    viewModel.startAudio();
                }
                break;
            // All four texts share one handler and pass the clicked view, which is the only thing
            // here that tells them apart.
            case 2:
            case 3:
            case 4:
            case 5:
                if (viewModel != null) {
                    viewModel.onWordSelected(callbackArg_0);
                }
                break;
        }
    }

    // bit set of bindings that still have to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
