/*
 * Keeps the speak-word screen in step with its SpeakWordViewModel and ExerciseWordList by
 * recording changes in one bit set and redrawing only the affected views. Setters and LiveData
 * change callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits in one locked step, re-reads each LiveData whose
 * bit is set, re-registers it in its observer slot and pushes the values into the views. The
 * nested speak panel is invalidated, given the lifecycle owner and rebound together with this
 * binding. Clicks come back through _internalCallbackOnClick, which forwards them to the current
 * view model.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.modelKt.ExerciseWordList;

public class ViewAudioSpeakWordBindingImpl extends ViewAudioSpeakWordBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the included speak panel layout hangs under the root at index 0 and
        // fills slot 7, which is why the private constructor casts bindings[7] to
        // SpeakViewBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"speak_view"},
            new int[] {7},
            new int[] {net.peltevia.peltevia.R.layout.b3});
        // Null here means mapBindings finds views only through their binding tags and the include,
        // with no extra id lookups.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewAudioSpeakWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the eight-entry array that the
        // private constructor casts into the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAudioSpeakWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields: slot 0 for the speak panel and slots 1 to 5
        // for the view model's LiveData, matching the cases in onFieldChange. Array indices map to
        // views, for example bindings[2] is the back button and bindings[6] the play button.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (net.peltevia.peltevia.databinding.SpeakViewBinding) bindings[7]
            );
        // Clearing the binding tags returns the views to ordinary use once mapBindings has used
        // the tags to find them.
        this.backButton.setTag(null);
        this.playButton.setTag(null);
        this.wordText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meaningText.setTag(null);
        this.pronunciationText.setTag(null);
        this.exampleText.setTag(null);
        // Registers the include as a child binding so that it follows this binding's rebind cycle.
        setContainedBinding(this.speakInclude);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first full bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so the next pass recomputes all views and also reattaches the
                // click listeners; plain assignment drops any finer bits, which this bit already
                // covers.
                mDirtyFlags = 0x100L;
        }
        // The nested panel is invalidated too, because its state is not tracked by this object's
        // flags.
        speakInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; with none set, the answer depends only on
            // the nested panel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (speakInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the word list and 15 the view model; any other id returns false to tell the
        // caller that this layout does not declare that variable.
        if (4 == variableId) {
            setWordList((net.peltevia.peltevia.modelKt.ExerciseWordList) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.SpeakWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordList(@Nullable ExerciseWordList WordList) {
        this.mWordList = WordList;
        synchronized(this) {
            // Bit 0x40 is tested only through mask 0x140, so a new word list refreshes just the
            // pronunciation text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.SpeakWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x182, 0x184, 0x188, 0x190, 0x1a0), so
            // replacing the view model re-reads all five LiveData and moves their observers to the
            // new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        speakInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered in; slots 1 to 5 match the
        // updateLiveDataRegistration calls for label, loading, hint, active and text, in that
        // order, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((net.peltevia.peltevia.databinding.SpeakViewBinding) object, fieldId);
            case 1 :
                return onChangeTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFlagData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLabelData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeExtraData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(net.peltevia.peltevia.databinding.SpeakViewBinding IncludedBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id leaves the flags alone and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTextData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Label changes set 0x2, which mask 0x182 picks up to rewrite meaningText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Loading changes set 0x4, which mask 0x184 picks up to switch the play button
                    // and speak panel visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> LabelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Hint changes set 0x8, which mask 0x188 picks up to rewrite wordText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Active changes set 0x10, which mask 0x190 picks up to show or hide
                    // meaningText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> ExtraData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Text changes set 0x20, which mask 0x1a0 picks up to rewrite exampleText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.peltevia.peltevia.modelKt.ExerciseWordList wordList = mWordList;
        net.peltevia.peltevia.viewModel.SpeakWordViewModel viewModel = mViewModel;
        java.lang.String wordListPronunciation = null;
        java.lang.String viewModelLabelGetValue = null;
        java.lang.String viewModelHintGetValue = null;
        java.lang.String viewModelTextGetValue = null;
        int ViewModelLoadingViewVISIBLEViewGONE = 0;
        int ViewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int ViewModelActiveViewVISIBLEViewGONE = 0;

        // Example: after setWordList only 0x40 is set, 0x40 & 0x140 is nonzero, so the
        // pronunciation is re-read; a null word list leaves the value null before it is written to
        // the view.
        if ((dirtyFlags & 0x140L) != 0 && wordList != null) {
            // read wordList.pronunciation
            wordListPronunciation = wordList.getRomanization();
        }
        // 0x1be is the union of the five LiveData masks below, so this outer test skips them all
        // when only the word list changed.
        if ((dirtyFlags & 0x1beL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Registration runs even when the LiveData is null, so slot 1 stops observing
                    // whatever LiveData it held before.
                    updateLiveDataRegistration(1, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGetValue = viewModelLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    java.lang.Boolean viewModelLoadingGetValue = null;
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value counts as not loading: the play button stays VISIBLE and the
                    // speak panel becomes INVISIBLE, keeping its space; true makes the button GONE
                    // and the panel VISIBLE.
                    boolean viewModelLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelLoadingUnboxed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                ViewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                ViewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(3, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActive = null;
                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.getActive();
                    }
                    updateLiveDataRegistration(4, viewModelActive);

                    java.lang.Boolean viewModelActiveGetValue = null;
                    if (viewModelActive != null) {
                        // read viewModel.active.getValue()
                        viewModelActiveGetValue = viewModelActive.getValue();
                    }

                    // Null again unboxes to false, which hides meaningText with GONE instead of
                    // INVISIBLE, so it gives up its space.
                    boolean viewModelActiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelActiveUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.active.getValue() ? View.VISIBLE : View.GONE
                ViewModelActiveViewVISIBLEViewGONE = ((viewModelActiveUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text LiveData is observed in slot 5 and its value ends up in exampleText.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateLiveDataRegistration(5, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        viewModelTextGetValue = viewModelText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full refresh because the callback objects are
            // final; they look up the view model when clicked, so replacing it needs no reattach.
            this.backButton.setOnClickListener(mCallback3);
            this.playButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Both visibilities come from the same loading value, so the play button and the speak
            // panel are never shown together.
            this.playButton.setVisibility(ViewModelLoadingViewVISIBLEViewGONE);
            this.speakInclude.getRoot().setVisibility(ViewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // wordText shows the hint value and meaningText shows the label, each updated only
            // when its own bit, the view-model bit or the full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.meaningText.setVisibility(ViewModelActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The same pronunciation string goes first to the standard text adapter and then to
            // bindMeaningText on the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronunciationText, wordListPronunciation);
            net.peltevia.peltevia.util.BindingAdapterKt.bindMeaningText(this.pronunciationText, wordListPronunciation);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, viewModelTextGetValue);
        }
        // Runs the nested panel's pending bindings after this layout's own, so both update in the
        // same pass.
        executeBindingsOn(speakInclude);
    }

    // routes clicks by callback id: 1 = back button, 2 = play button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a click while it is null does nothing.
        net.peltevia.peltevia.viewModel.SpeakWordViewModel viewModel = mViewModel;
        switch (sourceId) {
            // Id 1 is mCallback3 on backButton and calls onStartAudio; id 2 is mCallback4 on
            // playButton and passes the clicked view to startSpeak.
            case 1:
                if (viewModel != null) {
                    viewModel.onStartAudio();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.startSpeak(callbackArg_0);
                }
                break;
        }
    }

    // bit set of bindings that still have to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
