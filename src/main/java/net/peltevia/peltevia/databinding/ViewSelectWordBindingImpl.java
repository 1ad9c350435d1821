/*
 * Binds a SelectWordViewModel to a layout of eight text views. wordText1 to wordText4 show
 * example1 to example4 and act as buttons, wordText5 to wordText8 show wordB, wordD, wordC and
 * word, and selected shows or hides wordText6. The view-model setter and the LiveData change
 * handlers only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers just the LiveData
 * whose bits are set, and writes the values to the views. Clicks on the four example views return
 * through numbered OnClickListener objects to _internalCallbackOnClick, which forwards them to the
 * view model.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.util.BindingAdapterKt;
import net.peltevia.peltevia.viewModel.SelectWordViewModel;

public class ViewSelectWordBindingImpl extends ViewSelectWordBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to place the views of this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 9, 10 and 11 so that mapBindings can find those views
     * by id; the constructor passes them to the superclass as plain Views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z9, 9);
        sViewsWithIds.put(R.id.z1, 10);
        sViewsWithIds.put(R.id.j3, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    // click listeners, one per word button
    private final View.OnClickListener mCallback4;
    /**
     * Each listener holds this binding and a number, and its click calls back into
     * _internalCallbackOnClick with that number.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public ViewSelectWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array (slots 0 to 11), which the constructor below reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewSelectWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed fields, matching local field ids 0 to 8 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 9
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The tags that let mapBindings place each view are cleared once the views sit in their
        // slots.
        this.wordText1.setTag(null);
        this.wordText2.setTag(null);
        this.wordText3.setTag(null);
        this.wordText4.setTag(null);
        this.wordText5.setTag(null);
        this.wordText6.setTag(null);
        this.wordText7.setTag(null);
        this.wordText8.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with the full-invalidation bit set, so the first executeBindings attaches the
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings (for example 0x601 is
                // 0x400 | 0x200 | 0x1), so this one bit forces a full pass; assigning rather than
                // OR-ing drops the other bits, which the full pass covers anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this binding accepts; any other id returns false so the
        // caller can tell it was not taken.
        if (15 == variableId) {
            setViewModel((SelectWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelectWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every LiveData mask, so a new view model makes the next pass fetch
            // all nine LiveData from it and re-register them.
            mDirtyFlags |= 0x200L;
        }
        // Property id 15 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings, and each handler sets the bit 1 << id; for example id 3 (example1) sets
        // 0x8. Returning false means the change is not recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeData1((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeData2((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeData3((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeData4((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeData5((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeData6((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeData7((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeData8((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData3(MutableLiveData<String> ViewModelExample1, int fieldId) {
        // Field id 0 is what a LiveData value change reports; any other id is left unrecorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData4(MutableLiveData<String> ViewModelExample2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData5(MutableLiveData<String> ViewModelExample3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData7(MutableLiveData<String> ViewModelExample4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(MutableLiveData<String> ViewModelWordB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData2(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData0(MutableLiveData<String> ViewModelWordD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData8(MutableLiveData<String> ViewModelWordC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData6(MutableLiveData<String> ViewModelWord, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets its bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectWordViewModel viewModel = mViewModel;
        String ViewModelExample1GetValue = null;
        String ViewModelExample2GetValue = null;
        String ViewModelExample3GetValue = null;
        String ViewModelExample4GetValue = null;
        String ViewModelWordBGetValue = null;
        String ViewModelWordDGetValue = null;
        int ViewModelSelectedViewVISIBLEViewGONE = 0;
        String ViewModelWordCGetValue = null;
        View.OnTouchListener ViewModelTouchListener = null;
        String ViewModelWordGetValue = null;

        // 0x7ff covers bits 0 to 10, so this whole block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Runs when wordD changed, the view model was replaced, or everything was invalidated;
            // each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    LiveData<String> ViewModelWordD = null;
                    if (viewModel != null) {
                        // read ViewModel.wordD
                        ViewModelWordD = viewModel.getWordD();
                    }
                    // Registering before the value is read points field 0 at the current view
                    // model's wordD, so its later changes come back through onChangeData0.
                    updateLiveDataRegistration(0, ViewModelWordD);
                    if (ViewModelWordD != null) {
                        // read ViewModel.wordD.getValue()
                        ViewModelWordDGetValue = ViewModelWordD.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData<String> ViewModelWordB = null;
                    if (viewModel != null) {
                        // read ViewModel.wordB
                        ViewModelWordB = viewModel.getWordB();
                    }
                    updateLiveDataRegistration(1, ViewModelWordB);
                    if (ViewModelWordB != null) {
                        // read ViewModel.wordB.getValue()
                        ViewModelWordBGetValue = ViewModelWordB.getValue();
                    }
            }
            // 0x604 is the selected bit together with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x604L) != 0) {
                    LiveData<Boolean> ViewModelSelected = null;
                    if (viewModel != null) {
                        // read ViewModel.selected
                        ViewModelSelected = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(2, ViewModelSelected);
                    Boolean viewModelSelectedGetValue = null;
                    if (ViewModelSelected != null) {
                        // read ViewModel.selected.getValue()
                        viewModelSelectedGetValue = ViewModelSelected.getValue();
                    }
                    // safeUnbox turns a null or unset value into false, so wordText6 stays GONE
                    // until selected holds true.
                    boolean viewModelSelectedUnboxed = ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
                    dirtyFlags |= viewModelSelectedUnboxed ? 0x1000L : 0x800L;
                // read ViewModel.selected.getValue() ? View.VISIBLE : View.GONE
                ViewModelSelectedViewVISIBLEViewGONE = viewModelSelectedUnboxed ? View.VISIBLE : View.GONE;
            }
            // touchListener is a plain getter, not LiveData, so nothing observes it and it is
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read ViewModel.touchListener
                ViewModelTouchListener = viewModel.getTouchListener();
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    LiveData<String> ViewModelExample1 = null;
                    if (viewModel != null) {
                        // read ViewModel.example1
                        ViewModelExample1 = viewModel.getExample1();
                    }
                    updateLiveDataRegistration(3, ViewModelExample1);
                    if (ViewModelExample1 != null) {
                        // read ViewModel.example1.getValue()
                        ViewModelExample1GetValue = ViewModelExample1.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    LiveData<String> ViewModelExample2 = null;
                    if (viewModel != null) {
                        // read ViewModel.example2
                        ViewModelExample2 = viewModel.getExample2();
                    }
                    updateLiveDataRegistration(4, ViewModelExample2);
                    if (ViewModelExample2 != null) {
                        // read ViewModel.example2.getValue()
                        ViewModelExample2GetValue = ViewModelExample2.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    LiveData<String> ViewModelExample3 = null;
                    if (viewModel != null) {
                        // read ViewModel.example3
                        ViewModelExample3 = viewModel.getExample3();
                    }
                    updateLiveDataRegistration(5, ViewModelExample3);
                    if (ViewModelExample3 != null) {
                        // read ViewModel.example3.getValue()
                        ViewModelExample3GetValue = ViewModelExample3.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData<String> ViewModelWord = null;
                    if (viewModel != null) {
                        // read ViewModel.word
                        ViewModelWord = viewModel.getWord();
                    }
                    updateLiveDataRegistration(6, ViewModelWord);
                    if (ViewModelWord != null) {
                        // read ViewModel.word.getValue()
                        ViewModelWordGetValue = ViewModelWord.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData<String> ViewModelExample4 = null;
                    if (viewModel != null) {
                        // read ViewModel.example4
                        ViewModelExample4 = viewModel.getExample4();
                    }
                    updateLiveDataRegistration(7, ViewModelExample4);
                    if (ViewModelExample4 != null) {
                        // read ViewModel.example4.getValue()
                        ViewModelExample4GetValue = ViewModelExample4.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData<String> ViewModelWordC = null;
                    if (viewModel != null) {
                        // read ViewModel.wordC
                        ViewModelWordC = viewModel.getWordC();
                    }
                    updateLiveDataRegistration(8, ViewModelWordC);
                    if (ViewModelWordC != null) {
                        // read ViewModel.wordC.getValue()
                        ViewModelWordCGetValue = ViewModelWordC.getValue();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full invalidation,
        // which the constructor always triggers.
        if ((dirtyFlags & 0x400L) != 0) {
            this.wordText1.setOnClickListener(mCallback1);
            // wordText2 gets listener 3 and wordText3 gets listener 2; every case in
            // _internalCallbackOnClick calls the same method with the clicked view, so the view,
            // not the number, tells them apart.
            this.wordText2.setOnClickListener(mCallback3);
            this.wordText3.setOnClickListener(mCallback2);
            this.wordText4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.wordText1, ViewModelExample1GetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The same touch listener goes on all four example views; with no view model set, null
            // is passed here.
            BindingAdapterKt.setTouchListener(this.wordText1, ViewModelTouchListener);
            BindingAdapterKt.setTouchListener(this.wordText2, ViewModelTouchListener);
            BindingAdapterKt.setTouchListener(this.wordText3, ViewModelTouchListener);
            BindingAdapterKt.setTouchListener(this.wordText4, ViewModelTouchListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.wordText2, ViewModelExample2GetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.wordText3, ViewModelExample3GetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.wordText4, ViewModelExample4GetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.wordText5, ViewModelWordBGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.wordText6, ViewModelWordDGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Only wordText6, which shows wordD, depends on selected.
            this.wordText6.setVisibility(ViewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.wordText7, ViewModelWordCGetValue);
            // bindMeaningText receives the same wordC value right after setText, so whatever it
            // applies to wordText7 comes last.
            BindingAdapterKt.bindMeaningText(this.wordText7, ViewModelWordCGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.wordText8, ViewModelWordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All four sources lead to onWordSelected with the clicked view; a click while no view
        // model is set does nothing.
        switch(sourceId) {
            case 4: {
                SelectWordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWordSelected(callbackArg_0);
                }
                break;
            }
            case 2: {
                SelectWordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWordSelected(callbackArg_0);
                }
                break;
            }
            case 3: {
                SelectWordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWordSelected(callbackArg_0);
                }
                break;
            }
            case 1: {
                SelectWordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWordSelected(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordD
        flag 1 (0x2L): viewModel.wordB
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel.example1
        flag 4 (0x10L): viewModel.example2
        flag 5 (0x20L): viewModel.example3
        flag 6 (0x40L): viewModel.word
        flag 7 (0x80L): viewModel.example4
        flag 8 (0x100L): viewModel.wordC
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
