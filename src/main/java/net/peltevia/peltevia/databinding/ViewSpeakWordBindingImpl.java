/*
 * Binds an ExerciseWordList and a SpeakWordViewModel to a word-speaking layout that contains a
 * nested SpeakViewBinding. The list supplies the word, translation, bracketed transliteration and
 * image URL, and the view model's LiveData set the example text and the visibility of the speak
 * button, hint button, nested view and two toggled views. Setters and change handlers set bits in
 * mDirtyFlags and request a rebind, and executeBindings re-reads only the dirty parts.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are handed on to the
 * nested binding, and the two buttons call back into the view model.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.modelKt.ExerciseWordList;
import net.peltevia.peltevia.util.BindingAdapterKt;
import net.peltevia.peltevia.viewModel.SpeakWordViewModel;

public class ViewSpeakWordBindingImpl extends ViewSpeakWordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots; slot 0, the root, contains one included layout with tag name speak_view, whose
        // binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"speak_view"},
            new int[] {9},
            new int[] {R.layout.b3});
        sViewsWithIds = new SparseIntArray();
        // The one view found by id lands in slot 10, which the constructor passes on as
        // rootLayout.
        sViewsWithIds.put(R.id.Y1, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bound but not public: it shows the bracketed transliteration and follows toggled.
     */
    private final AppCompatTextView mboundView7;
    // click listeners
    private final View.OnClickListener mCallback1;
    /**
     * Listener 1 serves the hint button and listener 2 the speak button.
     */
    private final View.OnClickListener mCallback2;

    public ViewSpeakWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSpeakWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields: the nested binding as id 0 and four LiveData as ids 1 to 4.
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (SpeakViewBinding) bindings[9]
            );
        this.containerView.setTag(null);
        this.exampleText.setTag(null);
        this.hintButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.speakButton.setTag(null);
        this.translationText.setTag(null);
        this.wordImage.setTag(null);
        this.wordText.setTag(null);
        // Registers the nested binding as part of this one.
        setContainedBinding(this.speakView);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Starts fully dirty, so the first pass attaches the click listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 appears in every mask tested in executeBindings, so it alone forces a
                // full pass; the nested binding is fully invalidated as well.
                mDirtyFlags = 0x80L;
        }
        speakView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (speakView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the word list and 15 the view model; other ids are refused with false.
        if (4 == variableId) {
            setExerciseWordList((ExerciseWordList) variable);
        }
        else if (15 == variableId) {
            setViewModel((SpeakWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExerciseWordList(ExerciseWordList ExerciseWordList) {
        this.mExerciseWordList = ExerciseWordList;
        synchronized(this) {
            // Bit 0x20 reruns only the word-list section (mask 0xa0), not the view-model reads.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SpeakWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc2, 0xc4, 0xc8, 0xd0), so all four LiveData
            // are fetched from the new model and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData are observed under the same
        // lifecycle.
        speakView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the nested binding itself; ids 1 to 4 are the LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((SpeakViewBinding) object, fieldId);
            case 1 :
                return onChangeData1((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeData2((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeData3((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeData4((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(SpeakViewBinding IncludedBinding, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings, so a change here only causes a pass
        // in which executeBindingsOn(speakView) does the work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(MutableLiveData<Boolean> ViewModelToggled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData2(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData3(MutableLiveData<Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData4(MutableLiveData<String> ViewModelText, int fieldId) {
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
        // Copied and cleared under the lock, so changes that arrive mid-pass set their bits again
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseWordList exerciseWordList = mExerciseWordList;
        SpeakWordViewModel viewModel = mViewModel;
        String wordImageUrl = null;
        String exerciseWordListTranslated = null;
        String exerciseWordListWord = null;
        String stringLeftBracketExerciseWordListTransliterationStringRightBracket = null;
        int viewModelToggledViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelActiveViewVISIBLEViewGONE = 0;
        String viewModelTextGetValue = null;

        // 0xa0 is the word-list bit plus the full-invalidation bit.
        if ((dirtyFlags & 0xa0L) != 0) {
                String exerciseWordListTransliteration = null;
                // With a null list every value stays null, so the views are cleared; the bracket
                // text below is built by string concatenation, so romanization "abc" gives "[abc]"
                // and null gives "[null]".
                if (exerciseWordList != null) {
                    wordImageUrl = exerciseWordList.getImageUrl();
                    exerciseWordListTranslated = exerciseWordList.getWordTitleLanguage();
                    exerciseWordListTransliteration = exerciseWordList.getRomanization();
                    exerciseWordListWord = exerciseWordList.getWordTitle();
                }


                // read ("[") + (exerciseWordList.transliteration)
                stringLeftBracketExerciseWordListTransliterationStringRightBracket = ("[") + (exerciseWordListTransliteration);


                // read (("[") + (exerciseWordList.transliteration)) + ("]")
                stringLeftBracketExerciseWordListTransliterationStringRightBracket = stringLeftBracketExerciseWordListTransliterationStringRightBracket + ("]");
        }
        // 0xde joins the toggled, loading, active and text bits with the view-model and
        // full-invalidation bits.
        if ((dirtyFlags & 0xdeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<Boolean> viewModelToggled = null;
                    if (viewModel != null) {
                        // read ViewModel.toggled
                        viewModelToggled = viewModel.getToggled();
                    }
                    updateLiveDataRegistration(1, viewModelToggled);
                    Boolean viewModelToggledGetValue = null;
                    if (viewModelToggled != null) {
                        // read ViewModel.toggled.getValue()
                        viewModelToggledGetValue = viewModelToggled.getValue();
                    }
                    // safeUnbox treats a null or unset value as false, so the toggled views stay
                    // GONE until toggled holds true.
                    boolean viewModelToggledUnboxed = ViewDataBinding.safeUnbox(viewModelToggledGetValue);
                    dirtyFlags |= viewModelToggledUnboxed ? 0x2000L : 0x1000L;
                    // read ViewModel.toggled.getValue() ? View.VISIBLE : View.GONE
                    viewModelToggledViewVISIBLEViewGONE = viewModelToggledUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);
                    Boolean viewModelLoadingGetValue = null;
                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // Loading true hides the speak button (GONE) and shows the nested view; false
                    // shows the button and makes the nested view INVISIBLE, which keeps its space
                    // in the layout.
                    boolean viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if (viewModelLoadingUnboxed) {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                    // read ViewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingUnboxed ? View.GONE : View.VISIBLE;
                    // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = viewModelLoadingUnboxed ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<Boolean> viewModelActive = null;
                    if (viewModel != null) {
                        // read ViewModel.active
                        viewModelActive = viewModel.getActive();
                    }
                    updateLiveDataRegistration(3, viewModelActive);
                    Boolean viewModelActiveGetValue = null;
                    if (viewModelActive != null) {
                        // read ViewModel.active.getValue()
                        viewModelActiveGetValue = viewModelActive.getValue();
                    }
                    // Same null-to-false rule: the hint button is GONE unless active holds true.
                    boolean viewModelActiveUnboxed = ViewDataBinding.safeUnbox(viewModelActiveGetValue);
                    dirtyFlags |= viewModelActiveUnboxed ? 0x8000L : 0x4000L;
                    // read ViewModel.active.getValue() ? View.VISIBLE : View.GONE
                    viewModelActiveViewVISIBLEViewGONE = viewModelActiveUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData<String> viewModelText = null;
                    if (viewModel != null) {
                        // read ViewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registers the current text LiveData as field 4 before its value is read.
                    updateLiveDataRegistration(4, viewModelText);
                    if (viewModelText != null) {
                        // read ViewModel.text.getValue()
                        viewModelTextGetValue = viewModelText.getValue();
                    }
            }
        }
        // All word-list views are written together whenever the list or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.wordText, exerciseWordListWord);
            BindingAdapterKt.setImageUrl(this.wordImage, wordImageUrl);
            TextViewBindingAdapter.setText(this.mboundView7, stringLeftBracketExerciseWordListTransliterationStringRightBracket);
            TextViewBindingAdapter.setText(this.translationText, exerciseWordListTranslated);
            // bindMeaningText receives the same translation right after setText, so whatever it
            // applies to translationText comes last.
            BindingAdapterKt.bindMeaningText(this.translationText, exerciseWordListTranslated);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.speakButton.setOnClickListener(mCallback2);
            this.hintButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.speakButton.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            // Only the visibility of the nested binding's root view is set here; its content is
            // written by the nested binding.
            this.speakView.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.hintButton.setVisibility(viewModelActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // One toggled value drives both the transliteration view and containerView.
            this.mboundView7.setVisibility(viewModelToggledViewVISIBLEViewGONE);
            this.containerView.setVisibility(viewModelToggledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.exampleText, viewModelTextGetValue);
        }
        // Runs on every pass, after this binding's views are set, so the nested binding's pending
        // changes are written too.
        executeBindingsOn(speakView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 2 passes the speak button to startSpeak and case 1 calls toggle without arguments;
        // with no view model set, clicks do nothing.
        switch(sourceId) {
            case 2: {
                SpeakWordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startSpeak(callbackArg_0);
                }
                break;
            }
            case 1: {
                SpeakWordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speakView
        flag 1 (0x2L): viewModel.toggled
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.active
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): exerciseWordList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flags 8-15 (0x100L-0x8000L): branches of loading, toggled and active
    flag mapping end*/
}
