/*
 * Binds a language-picker screen to a LanguageViewModel. Seven Boolean LiveData values from the
 * view model drive four things: the confirm button's enabled state, the icon visibility and label
 * color of five item rows, and the visibility of a block of rows and plain views. Seven click
 * listeners send taps back to the view model. setViewModel and onFieldChange OR a bit into
 * mDirtyFlags under a lock, and invalidateAll overwrites it with 0x100. executeBindings later
 * takes and clears those bits in one step, re-reads only the LiveData whose bits are set,
 * re-registers them and writes only the affected views.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.BR;
import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.LanguageViewModel;

public class ActivityWhiteLanguageBindingImpl extends ActivityWhiteLanguageBinding implements net.peltevia.peltevia.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The one view found by id rather than by tag is R.id.fb, placed in slot 22 of the
        // bindings array. That slot is handed to the superclass as its last ConstraintLayout
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fb, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Views that carry bindings but have no public field. Each is read from the bindings array at
     * the index in its name, so mboundView1 is bindings[1]. mboundView5, 9, 13 and 17 only follow
     * the more-languages visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView21;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * There is one listener per clickable view, each wrapping this binding and a source id from 1
     * to 7. _internalCallbackOnClick switches on that id, so each id must stay paired with the
     * action it triggers.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Accepts only variable id 15, the same id setViewModel reports through notifyPropertyChanged.
     * Any other id is ignored and false tells the caller nothing was applied. A value of another
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model and sets 0x80, which is part of every group mask in
     * executeBindings (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0). The next pass therefore
     * re-reads all seven LiveData values from the new instance. Null is allowed; every value then
     * unboxes to false, so icons and the extra rows are GONE and confirm is disabled.
     */
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * mapBindings walks the root's view tree into a 23-slot array (indices 0 to 22), placing
     * tagged views at their tag index and R.id.fb at 22. It then passes the array to the private
     * constructor.
     */
    public ActivityWhiteLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 7 gives one slot to each LiveData observed in executeBindings, ids
     * 0 to 6. The array entries here become the public item layout, icon and label fields.
     */
    private ActivityWhiteLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        // Resets each mapped view's tag to null once mapBindings has located the view through it.
        this.itemFiveIcon.setTag(null);
        this.itemFiveLabel.setTag(null);
        this.itemFiveLayout.setTag(null);
        this.itemFourIcon.setTag(null);
        this.itemFourLabel.setTag(null);
        this.itemFourLayout.setTag(null);
        this.itemOneIcon.setTag(null);
        this.itemOneLabel.setTag(null);
        this.itemOneLayout.setTag(null);
        this.itemThreeIcon.setTag(null);
        this.itemThreeLabel.setTag(null);
        this.itemThreeLayout.setTag(null);
        this.itemTwoIcon.setTag(null);
        this.itemTwoLabel.setTag(null);
        this.itemTwoLayout.setTag(null);
        // The private views come from fixed slots: 0 is the root layout, 1 the image whose click
        // calls onBackClick, and 21 the button whose click calls onConfirmClick.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 7);
        mCallback3 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 4);
        mCallback1 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 1);
        mCallback5 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 5);
        mCallback6 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 6);
        mCallback2 = new net.peltevia.peltevia.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x100 alone. Every group mask includes
        // 0x100, so the first executeBindings computes every view, and it also attaches the click
        // listeners, which only happens under that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because 0x100 on its
     * own makes every group re-evaluate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to clear it, including the all-ones
     * value set before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called with the local field id under which executeBindings registered a LiveData, and id n
     * maps to bit 1 << n. Id 0 is getConfirmEnabled, 1 getViSelected, 2 getJaSelected, 3
     * getKoreanSelected, 4 getTwSelected, 5 getPtSelected and 6 getEnSelected. An unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFlag1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFlag2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFlag4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFlag8((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFlag16((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFlag32((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFlag64((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind. Any
     * other field id counts as no change. The six methods below do the same for bits 0x2 through
     * 0x40.
     */
    private boolean onChangeViewModelIsFlag1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlag2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlag4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlag8(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlag16(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlag32(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag32, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlag64(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlag64, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group mask joins one LiveData bit with 0x80 (view model replaced) and 0x100 (invalidate
     * all); for example, 0x182 means the ViSelected value or everything changed. Groups that are
     * not dirty get placeholder defaults. These are never written, because each write-out block
     * below tests the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets a fresh bit in mDirtyFlags and leads to another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageViewModel viewModel = mViewModel;
        boolean confirmEnabled;
        boolean itemTwoSelected;
        int itemTwoIconVisibility;
        boolean itemFourSelected;
        int itemFourIconVisibility;
        int moreLanguagesVisibility;
        boolean itemFiveSelected;
        int itemFiveIconVisibility;
        boolean itemThreeSelected;
        int itemThreeIconVisibility;
        boolean itemOneSelected;
        int itemOneIconVisibility;
        // 0x1ff covers bits 0 through 8. When none of them is set, every value takes the defaults
        // in the else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData confirmEnabledData;
                if (viewModel != null) {
                    confirmEnabledData = viewModel.getConfirmEnabled();
                } else {
                    confirmEnabledData = null;
                }
                // Ties local field 0 to whatever LiveData the current view model returns,
                // replacing any earlier registration under that id. A missing view model registers
                // null.
                updateLiveDataRegistration(0, confirmEnabledData);
                // safeUnbox turns a null LiveData or a null value into false, so the confirm
                // button stays disabled until the view model supplies true.
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledData != null ? (Boolean) confirmEnabledData.getValue() : null);
            } else {
                confirmEnabled = false;
            }
            long itemTwoDirty = dirtyFlags & 0x182L;
            if (itemTwoDirty != 0) {
                LiveData itemTwoSelectedData;
                if (viewModel != null) {
                    itemTwoSelectedData = viewModel.getViSelected();
                } else {
                    itemTwoSelectedData = null;
                }
                updateLiveDataRegistration(1, itemTwoSelectedData);
                itemTwoSelected = ViewDataBinding.safeUnbox(itemTwoSelectedData != null ? (Boolean) itemTwoSelectedData.getValue() : null);
                if (itemTwoDirty != 0) {
                    // record which color resource the item needs
                    if (itemTwoSelected) {
                        // Marks in the local copy which color the label will need. 0x4000 is later
                        // tested by the selected-color mask 0x44504000, and 0x2000 by the
                        // unselected-color mask 0x22282000.
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the item's icon is shown only while its
                // value is true.
                itemTwoIconVisibility = itemTwoSelected ? 0 : 8;
            } else {
                itemTwoSelected = false;
                itemTwoIconVisibility = 0;
            }
            // Same pattern for itemFour, driven by getJaSelected on field 2. Selected adds
            // 0x400000 to the selected-color mask hits, unselected adds 0x200000 to the other
            // mask.
            long itemFourDirty = dirtyFlags & 0x184L;
            if (itemFourDirty != 0) {
                LiveData itemFourSelectedData;
                if (viewModel != null) {
                    itemFourSelectedData = viewModel.getJaSelected();
                } else {
                    itemFourSelectedData = null;
                }
                updateLiveDataRegistration(2, itemFourSelectedData);
                itemFourSelected = ViewDataBinding.safeUnbox(itemFourSelectedData != null ? (Boolean) itemFourSelectedData.getValue() : null);
                if (itemFourDirty != 0) {
                    if (itemFourSelected) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                    }
                }
                itemFourIconVisibility = itemFourSelected ? 0 : 8;
            } else {
                itemFourSelected = false;
                itemFourIconVisibility = 0;
            }
            // getKoreanSelected on field 3 picks no color. It only sets moreLanguagesVisibility,
            // applied to the itemTwo through itemFive layouts, itemTwoLabel and the plain views
            // mboundView5, 9, 13 and 17. True shows them, while false or null removes them with
            // GONE.
            long moreLanguagesDirty = dirtyFlags & 0x188L;
            if (moreLanguagesDirty != 0) {
                LiveData moreLanguagesData;
                if (viewModel != null) {
                    moreLanguagesData = viewModel.getKoreanSelected();
                } else {
                    moreLanguagesData = null;
                }
                updateLiveDataRegistration(3, moreLanguagesData);
                boolean moreLanguagesVisible = ViewDataBinding.safeUnbox(moreLanguagesData != null ? (Boolean) moreLanguagesData.getValue() : null);
                if (moreLanguagesDirty != 0) {
                    dirtyFlags |= moreLanguagesVisible ? 0x1000000L : 0x800000L;
                }
                moreLanguagesVisibility = moreLanguagesVisible ? 0 : 8;
            } else {
                moreLanguagesVisibility = 0;
            }
            // itemFive follows getTwSelected on field 4, with 0x4000000 for selected and 0x2000000
            // for unselected.
            long itemFiveDirty = dirtyFlags & 0x190L;
            if (itemFiveDirty != 0) {
                LiveData itemFiveSelectedData;
                if (viewModel != null) {
                    itemFiveSelectedData = viewModel.getTwSelected();
                } else {
                    itemFiveSelectedData = null;
                }
                updateLiveDataRegistration(4, itemFiveSelectedData);
                itemFiveSelected = ViewDataBinding.safeUnbox(itemFiveSelectedData != null ? (Boolean) itemFiveSelectedData.getValue() : null);
                if (itemFiveDirty != 0) {
                    if (itemFiveSelected) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000000L;
                    }
                }
                itemFiveIconVisibility = itemFiveSelected ? 0 : 8;
            } else {
                itemFiveSelected = false;
                itemFiveIconVisibility = 0;
            }
            // itemThree follows getPtSelected on field 5, with 0x40000000 for selected and
            // 0x20000000 for unselected.
            long itemThreeDirty = dirtyFlags & 0x1a0L;
            if (itemThreeDirty != 0) {
                LiveData itemThreeSelectedData;
                if (viewModel != null) {
                    itemThreeSelectedData = viewModel.getPtSelected();
                } else {
                    itemThreeSelectedData = null;
                }
                updateLiveDataRegistration(5, itemThreeSelectedData);
                itemThreeSelected = ViewDataBinding.safeUnbox(itemThreeSelectedData != null ? (Boolean) itemThreeSelectedData.getValue() : null);
                if (itemThreeDirty != 0) {
                    if (itemThreeSelected) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x20000000L;
                    }
                }
                itemThreeIconVisibility = itemThreeSelected ? 0 : 8;
            } else {
                itemThreeSelected = false;
                itemThreeIconVisibility = 0;
            }
            // itemOne follows getEnSelected on field 6, with 0x100000 for selected and 0x80000 for
            // unselected.
            long itemOneDirty = dirtyFlags & 0x1c0L;
            if (itemOneDirty != 0) {
                LiveData itemOneSelectedData;
                if (viewModel != null) {
                    itemOneSelectedData = viewModel.getEnSelected();
                } else {
                    itemOneSelectedData = null;
                }
                updateLiveDataRegistration(6, itemOneSelectedData);
                itemOneSelected = ViewDataBinding.safeUnbox(itemOneSelectedData != null ? (Boolean) itemOneSelectedData.getValue() : null);
                if (itemOneDirty != 0) {
                    if (itemOneSelected) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    }
                }
                itemOneIconVisibility = itemOneSelected ? 0 : 8;
            } else {
                itemOneSelected = false;
                itemOneIconVisibility = 0;
            }
        } else {
            itemOneSelected = false;
            itemThreeSelected = false;
            itemThreeIconVisibility = 0;
            confirmEnabled = false;
            itemFourSelected = false;
            itemFourIconVisibility = 0;
            itemFiveSelected = false;
            itemFiveIconVisibility = 0;
            moreLanguagesVisibility = 0;
            itemOneIconVisibility = 0;
            itemTwoSelected = false;
            itemTwoIconVisibility = 0;
        }
        int selectedColor;
        // R.color.J is chosen only when some dirty item is selected, otherwise the value is 0. For
        // example, if only itemOne turns selected, dirtyFlags holds 0x40, 0x40000 and 0x100000.
        // 0x100000 hits this mask, so selectedColor is R.color.J, unselectedColor stays 0, and
        // itemOneColor becomes R.color.J.
        if ((dirtyFlags & 0x44504000L) != 0) {
            selectedColor = R.color.J;
        } else {
            selectedColor = 0;
        }
        int unselectedColor;
        // R.color.C is chosen only when some dirty item is unselected, matched by bit 0x2000,
        // 0x80000, 0x200000, 0x2000000 or 0x20000000.
        if ((dirtyFlags & 0x22282000L) != 0) {
            unselectedColor = R.color.C;
        } else {
            unselectedColor = 0;
        }
        // Each dirty item picks between the two colors, and its own bit guarantees the one it
        // picks was resolved. An item that is not dirty gets 0, which is never written because its
        // block below is skipped.
        long itemTwoDirty = dirtyFlags & 0x182L;
        int itemTwoColor;
        if (itemTwoDirty != 0) {
            if (itemTwoSelected) {
                itemTwoColor = selectedColor;
            } else {
                itemTwoColor = unselectedColor;
            }
        } else {
            itemTwoColor = 0;
        }
        long itemOneDirty = dirtyFlags & 0x1c0L;
        int itemOneColor = itemOneDirty != 0 ? itemOneSelected ? selectedColor : unselectedColor : 0;
        long itemFourDirty = dirtyFlags & 0x184L;
        int itemFourColor = itemFourDirty != 0 ? itemFourSelected ? selectedColor : unselectedColor : 0;
        long itemFiveDirty = dirtyFlags & 0x190L;
        int itemFiveColor = itemFiveDirty != 0 ? itemFiveSelected ? selectedColor : unselectedColor : 0;
        long itemThreeDirty = dirtyFlags & 0x1a0L;
        int itemThreeColor = itemThreeDirty != 0 ? itemThreeSelected ? selectedColor : unselectedColor : 0;

        // Listeners are attached only on a full invalidation. They read mViewModel when clicked,
        // so replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.itemOneLayout.setOnClickListener(mCallback2);
            this.itemTwoLayout.setOnClickListener(mCallback3);
            this.itemThreeLayout.setOnClickListener(mCallback4);
            this.itemFourLayout.setOnClickListener(mCallback5);
            this.itemFiveLayout.setOnClickListener(mCallback6);
            this.mboundView21.setOnClickListener(mCallback7);
        }
        // Mask 0x188 is the more-languages group: field 3, view-model replacement or full
        // invalidation.
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView13.setVisibility(moreLanguagesVisibility);
            this.mboundView17.setVisibility(moreLanguagesVisibility);
            this.mboundView5.setVisibility(moreLanguagesVisibility);
            this.mboundView9.setVisibility(moreLanguagesVisibility);
            this.itemFiveLayout.setVisibility(moreLanguagesVisibility);
            this.itemFourLayout.setVisibility(moreLanguagesVisibility);
            this.itemThreeLayout.setVisibility(moreLanguagesVisibility);
            this.itemTwoLayout.setVisibility(moreLanguagesVisibility);
            this.itemTwoLabel.setVisibility(moreLanguagesVisibility);
        }
        // The confirm button's enabled state follows getConfirmEnabled through mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView21.setEnabled(confirmEnabled);
        }
        // For each dirty item, the icon visibility is written and the chosen color resource id
        // goes to BindingAdapterKt.setTextColorRes for the label.
        if (itemFiveDirty != 0) {
            this.itemFiveIcon.setVisibility(itemFiveIconVisibility);
            net.peltevia.peltevia.util.BindingAdapterKt.setTextColorRes(this.itemFiveLabel, itemFiveColor);
        }
        if (itemOneDirty != 0) {
            this.itemOneIcon.setVisibility(itemOneIconVisibility);
            net.peltevia.peltevia.util.BindingAdapterKt.setTextColorRes(this.itemOneLabel, itemOneColor);
        }
        if (itemFourDirty != 0) {
            this.itemFourIcon.setVisibility(itemFourIconVisibility);
            net.peltevia.peltevia.util.BindingAdapterKt.setTextColorRes(this.itemFourLabel, itemFourColor);
        }
        if (itemThreeDirty != 0) {
            this.itemThreeIcon.setVisibility(itemThreeIconVisibility);
            net.peltevia.peltevia.util.BindingAdapterKt.setTextColorRes(this.itemThreeLabel, itemThreeColor);
        }
        if (itemTwoDirty != 0) {
            this.itemTwoIcon.setVisibility(itemTwoIconVisibility);
            net.peltevia.peltevia.util.BindingAdapterKt.setTextColorRes(this.itemTwoLabel, itemTwoColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        net.peltevia.peltevia.viewModel.LanguageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Dispatches on the id each listener was built with. 1 calls onBackClick. 2 to 6 call
        // selectLanguage with EN, VI, PT, JA and TW for the itemOne through itemFive layouts. 7
        // calls onConfirmClick with the clicked view. A null view model turns every click into a
        // no-op.
        switch(sourceId) {
            case 1: {
                // viewModel.onBackClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel.selectLanguage("EN")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectLanguage("EN");
                }
                break;
            }
            case 3: {
                // viewModel.selectLanguage("VI")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectLanguage("VI");
                }
                break;
            }
            case 4: {
                // viewModel.selectLanguage("PT")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectLanguage("PT");
                }
                break;
            }
            case 5: {
                // viewModel.selectLanguage("JA")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectLanguage("JA");
                }
                break;
            }
            case 6: {
                // viewModel.selectLanguage("TW")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectLanguage("TW");
                }
                break;
            }
            case 7: {
                // viewModel.onConfirmClick(v)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getConfirmEnabled()
        flag 1 (0x2L): viewModel.getViSelected()
        flag 2 (0x4L): viewModel.getJaSelected()
        flag 3 (0x8L): viewModel.getKoreanSelected()
        flag 4 (0x10L): viewModel.getTwSelected()
        flag 5 (0x20L): viewModel.getPtSelected()
        flag 6 (0x40L): viewModel.getEnSelected()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
