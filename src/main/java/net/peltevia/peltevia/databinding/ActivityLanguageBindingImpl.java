/*
 * Binds the language-selection screen to a LanguageViewModel. Seven LiveData<Boolean> values from
 * the model control which language rows, dividers and flag images are visible, which text color
 * each language label gets, and whether submit is enabled. A LiveData change reaches
 * onFieldChange, which sets one dirty bit per value; setLanguageViewModel and invalidateAll set
 * broader bits. executeBindings later reads and clears the mask, re-registers observers and pushes
 * only the affected values to views. Clicks come back through _internalCallbackOnClick, which maps
 * each listener's source id to a view-model call, and listeners are attached only in the full pass
 * that the constructor's closing invalidateAll triggers.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.generated.callback.OnClickListener;
import net.peltevia.peltevia.util.BindingAdapterKt;
import net.peltevia.peltevia.viewModel.LanguageViewModel;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one view without a binding expression is looked up by id: R.id.G8 lands at index 23
        // of the bindings array, which is the ConstraintLayout handed to the base class.
        sViewsWithIds.put(R.id.G8, 23);
    }
    // Dirty bits 0x1-0x40 track the LiveData fields, 0x80 the view model, 0x100 a full rebind.
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayoutCompat rootLayout;
    /**
     * Views that executeBindings updates but the base class does not expose; each is read from the
     * bindings array in the private constructor.
     */
    private final AppCompatImageView bindingRootLayoutBackImage;
    private final View bindingRootLayoutDividerMiddleTopView;
    private final View bindingRootLayoutDividerMiddleView;
    private final View bindingRootLayoutDividerMiddleBottomView;
    private final AppCompatButton bindingRootLayoutSubmitButton;
    private final View bindingRootLayoutDividerTopLeftView;
    private final View bindingRootLayoutDividerTopRightView;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback wraps this binding together with the source id that _internalCallbackOnClick
     * switches on; the ids are set in the private constructor and do not follow the field names.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback8;

    /**
     * Maps the 24 views of the inflated root into an array, placing the id-only view by
     * sViewsWithIds, and hands it to the private constructor.
     */
    public ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 4, the tw LiveData. Only fieldId 0, which is how a LiveData value change is
     * reported, sets bit 0x10 and returns true, so the framework schedules a rebind; any other id
     * returns false and nothing is queued.
     */
    private boolean onField4Changed(MutableLiveData<Boolean> twSelected, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // lock, so a bit set here is either seen by the running pass or kept for the next one.
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, submitEnabled: bit 0x1 is tested through mask 0x181 to refresh the submit
     * button's enabled state.
     */
    private boolean onSubmitEnabledChanged(MutableLiveData<Boolean> submitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6, en: bit 0x40 is tested through mask 0x1c0 and refreshes flag image 2 and
     * textLang2.
     */
    private boolean onField6Changed(MutableLiveData<Boolean> enSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, ja: bit 0x4 is tested through mask 0x184 and refreshes flag image 3 and
     * textLang3.
     */
    private boolean onField2Changed(MutableLiveData<Boolean> jaSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, otherLanguagesVisible: bit 0x8 is tested through mask 0x188 and refreshes the
     * visibility of rows 1, 3, 4 and 5, the dividers and textLang5.
     */
    private boolean onField3Changed(MutableLiveData<Boolean> otherLanguagesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, pt: bit 0x20 is tested through mask 0x1a0 and refreshes flag image 4 and
     * textLang4.
     */
    private boolean onField5Changed(MutableLiveData<Boolean> ptSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, vi: bit 0x2 is tested through mask 0x182 and refreshes flag image 5 and
     * textLang5.
     */
    private boolean onField1Changed(MutableLiveData<Boolean> viSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Receives every click from the seven listener wrappers. While the view model is null, every
     * click is dropped. Id 1 is back, ids 2 to 6 pass a language code to selectLanguage, and id 7
     * is submit. For example, a tap on layoutLang2 goes through mCallback5, which carries id 2,
     * and selects "EN".
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean languageViewModelJavaLangObjectNull = false;
        LanguageViewModel languageViewModel = this.languageViewModel;

        languageViewModelJavaLangObjectNull = (languageViewModel) != (null);
        if (languageViewModelJavaLangObjectNull) {
            // An id outside 1 to 7 matches no case and does nothing.
            switch (sourceId) {
                case 1: {
                    languageViewModel.onBackClick();
                    break;
                }
                case 2: {
                    languageViewModel.selectLanguage("EN");
                    break;
                }
                case 3: {
                    languageViewModel.selectLanguage("VI");
                    break;
                }
                case 4: {
                    languageViewModel.selectLanguage("PT");
                    break;
                }
                case 5: {
                    languageViewModel.selectLanguage("JA");
                    break;
                }
                case 6: {
                    languageViewModel.selectLanguage("TW");
                    break;
                }
                case 7: {
                    languageViewModel.onSubmitClick();
                    break;
                }
            }
        }
    }

    /**
     * Stores the model and sets bit 0x80, which is inside every section mask, so the next pass
     * re-reads all seven LiveData from the new model and re-registers their observers. It then
     * notifies variable id 10, the same id setVariable accepts, and schedules a rebind rather than
     * binding at once.
     */
    @Override
    public void setLanguageViewModel(LanguageViewModel languageViewModel) {
        this.languageViewModel = languageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the dirty mask under the lock, so changes that arrive during this pass
     * set fresh bits for the next one. Each value is recomputed only when its own bit, 0x80 or
     * 0x100 is set. Recomputing re-points that local field's observer at the current model's
     * LiveData; with a null model the registration is dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageViewModel languageViewModel = this.languageViewModel;
        boolean submitEnabled;
        boolean viSelected;
        int viImageVisibility;
        boolean jaSelected;
        int jaImageVisibility;
        int otherLanguagesVisibility;
        boolean twSelected;
        int twImageVisibility;
        boolean ptSelected;
        int ptImageVisibility;
        boolean enSelected;
        int enImageVisibility;
        // 0x1ff covers every tracked bit. When none is set, the else branch zeroes all values, and
        // every view update below is skipped because its mask is also clear.
        if ((0x1ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<Boolean> data;
                if (languageViewModel != null) {
                    data = languageViewModel.getSubmitEnabled();
                } else {
                    data = null;
                }
                // Local field 0 now observes the current submitEnabled LiveData, so its later
                // value changes reach onSubmitEnabledChanged.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing LiveData or a null value into false.
                submitEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                submitEnabled = false;
            }
            long viDirty = dirtyFlags & 0x182L;
            // 8 is View.GONE and 0 is View.VISIBLE; a language whose selected flag is false gets
            // its flag image hidden.
            int gone = 8;
            if (viDirty != 0L) {
                LiveData<Boolean> data;
                if (languageViewModel != null) {
                    data = languageViewModel.getViSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                viSelected = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (viDirty != 0L) {
                    // Records which color resource this label needs: selected adds 0x40000, which
                    // falls inside the 0x5144000 mask tested below, and unselected adds 0x20000,
                    // which falls inside the 0x28a2000 mask.
                    dirtyFlags |= viSelected ? 327680L : 163840L;
                }
                if (!viSelected) {
                    viImageVisibility = 8;
                } else {
                    viImageVisibility = 0;
                }
            } else {
                // These defaults never reach a view, because the matching update below is guarded
                // by the same 0x182 mask.
                viSelected = false;
                viImageVisibility = 0;
            }
            long jaDirty = dirtyFlags & 0x184L;
            if (jaDirty != 0L) {
                LiveData<Boolean> data;
                if (languageViewModel != null) {
                    data = languageViewModel.getJaSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                jaSelected = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (jaDirty != 0L) {
                    // Selected adds 0x100000, inside the selected-color mask; unselected adds
                    // 0x80000, inside the unselected-color mask.
                    dirtyFlags |= jaSelected ? 1074790400L : 537395200L;
                }
                if (!jaSelected) {
                    jaImageVisibility = 8;
                } else {
                    jaImageVisibility = 0;
                }
            } else {
                jaSelected = false;
                jaImageVisibility = 0;
            }
            long otherLanguagesDirty = dirtyFlags & 0x188L;
            if (otherLanguagesDirty != 0L) {
                LiveData<Boolean> data;
                if (languageViewModel != null) {
                    data = languageViewModel.getOtherLanguagesVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                boolean otherLanguagesVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (otherLanguagesDirty != 0L) {
                    dirtyFlags |= otherLanguagesVisible ? 268435456L : 134217728L;
                }
                // False hides the optional rows and dividers; true shows them.
                if (!otherLanguagesVisible) {
                    otherLanguagesVisibility = 8;
                } else {
                    otherLanguagesVisibility = 0;
                }
            } else {
                otherLanguagesVisibility = 0;
            }
            long twDirty = dirtyFlags & 0x190L;
            if (twDirty != 0L) {
                LiveData<Boolean> data;
                if (languageViewModel != null) {
                    data = languageViewModel.getTwSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                twSelected = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (twDirty != 0L) {
                    // Selected adds 0x1000000, inside the selected-color mask; unselected adds
                    // 0x800000, inside the unselected-color mask.
                    dirtyFlags |= twSelected ? 16781312L : 8390656L;
                }
                if (!twSelected) {
                    twImageVisibility = 8;
                } else {
                    twImageVisibility = 0;
                }
            } else {
                twSelected = false;
                twImageVisibility = 0;
            }
            long ptDirty = dirtyFlags & 0x1a0L;
            if (ptDirty != 0L) {
                LiveData<Boolean> data;
                if (languageViewModel != null) {
                    data = languageViewModel.getPtSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                ptSelected = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (ptDirty != 0L) {
                    // Selected adds 0x4000000, inside the selected-color mask; unselected adds
                    // 0x2000000, inside the unselected-color mask.
                    dirtyFlags |= ptSelected ? 67109888L : 33554944L;
                }
                if (!ptSelected) {
                    ptImageVisibility = 8;
                } else {
                    ptImageVisibility = 0;
                }
            } else {
                ptSelected = false;
                ptImageVisibility = 0;
            }
            long enDirty = dirtyFlags & 0x1c0L;
            if (enDirty != 0L) {
                LiveData<Boolean> data;
                if (languageViewModel != null) {
                    data = languageViewModel.getEnSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                enSelected = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (enDirty != 0L) {
                    // Selected adds 0x4000, inside the selected-color mask; unselected adds
                    // 0x2000, inside the unselected-color mask.
                    dirtyFlags |= enSelected ? 4210688L : 2105344L;
                }
                enImageVisibility = enSelected ? 0 : gone;
            } else {
                enSelected = false;
                enImageVisibility = 0;
            }
        } else {
            enSelected = false;
            ptSelected = false;
            ptImageVisibility = 0;
            submitEnabled = false;
            viSelected = false;
            viImageVisibility = 0;
            jaSelected = false;
            jaImageVisibility = 0;
            twSelected = false;
            twImageVisibility = 0;
            otherLanguagesVisibility = 0;
            enImageVisibility = 0;
        }
        int selectedColor;
        // A color resource is resolved only when some recomputed label needs it. For example, a
        // pass where only vi turned true adds 0x40000, so selectedColor becomes R.color.p0 while
        // unselectedColor stays 0 and no label uses it.
        if ((0x5144000L & dirtyFlags) != 0L) {
            selectedColor = R.color.p0;
        } else {
            selectedColor = 0;
        }
        int unselectedColor;
        if ((dirtyFlags & 0x28a2000L) != 0L) {
            unselectedColor = R.color.r0;
        } else {
            unselectedColor = 0;
        }
        long enDirty = dirtyFlags & 0x1c0L;
        // Each label takes one of the two resolved resources only when its row was recomputed;
        // otherwise the value is 0 and the label is left untouched below.
        int enTextColor = enDirty != 0L ? enSelected ? selectedColor : unselectedColor : 0;
        long viDirty = dirtyFlags & 0x182L;
        int viTextColor;
        if (viDirty != 0L) {
            if (viSelected) {
                viTextColor = selectedColor;
            } else {
                viTextColor = unselectedColor;
            }
        } else {
            viTextColor = 0;
        }
        long jaDirty = dirtyFlags & 0x184L;
        int jaTextColor = jaDirty != 0L ? jaSelected ? selectedColor : unselectedColor : 0;
        long twDirty = dirtyFlags & 0x190L;
        int twTextColor = twDirty != 0L ? twSelected ? selectedColor : unselectedColor : 0;
        long ptDirty = dirtyFlags & 0x1a0L;
        // selectedColor now becomes the text color of the PT entry
        if (ptDirty != 0L) {
            // When pt is selected the variable already holds R.color.p0; otherwise it takes the
            // unselected resource.
            if (!ptSelected) {
                selectedColor = unselectedColor;
            }
        } else {
            // Zero when pt was not recomputed, and textLang4 is then not updated.
            selectedColor = 0;
        }
        // Listeners are attached only on a full rebind (0x100), which the constructor's
        // invalidateAll guarantees for the first pass. The rows map as layoutLang1 TW, layoutLang2
        // EN, layoutLang3 JA, layoutLang4 PT and layoutLang5 VI.
        if ((dirtyFlags & 0x100L) != 0L) {
            bindingRootLayoutBackImage.setOnClickListener(mCallback1);
            bindingRootLayoutSubmitButton.setOnClickListener(mCallback9);
            layoutLang1.setOnClickListener(mCallback7);
            layoutLang2.setOnClickListener(mCallback5);
            layoutLang3.setOnClickListener(mCallback3);
            layoutLang4.setOnClickListener(mCallback8);
            layoutLang5.setOnClickListener(mCallback4);
        }
        // A single value drives all the optional views: layoutLang2, the EN row, is not hidden
        // here, while rows 1, 3, 4 and 5, five dividers and textLang5 follow
        // otherLanguagesVisible.
        if ((dirtyFlags & 0x188L) != 0L) {
            bindingRootLayoutDividerMiddleTopView.setVisibility(otherLanguagesVisibility);
            bindingRootLayoutDividerMiddleView.setVisibility(otherLanguagesVisibility);
            bindingRootLayoutDividerMiddleBottomView.setVisibility(otherLanguagesVisibility);
            bindingRootLayoutDividerTopLeftView.setVisibility(otherLanguagesVisibility);
            bindingRootLayoutDividerTopRightView.setVisibility(otherLanguagesVisibility);
            layoutLang1.setVisibility(otherLanguagesVisibility);
            layoutLang3.setVisibility(otherLanguagesVisibility);
            layoutLang4.setVisibility(otherLanguagesVisibility);
            layoutLang5.setVisibility(otherLanguagesVisibility);
            textLang5.setVisibility(otherLanguagesVisibility);
        }
        // Submit stays disabled whenever the LiveData is absent or null, because safeUnbox gave
        // false.
        if ((dirtyFlags & 0x181L) != 0L) {
            bindingRootLayoutSubmitButton.setEnabled(submitEnabled);
        }
        // Each language updates its flag image and label color together, on the row that its click
        // listener selects: tw row 1, en row 2, ja row 3, pt row 4, vi row 5.
        if (twDirty != 0L) {
            bindingRootLayoutImageFlag1.setVisibility(twImageVisibility);
            BindingAdapterKt.setTextColorRes(textLang1, twTextColor);
        }
        if (enDirty != 0L) {
            bindingRootLayoutImageFlag2.setVisibility(enImageVisibility);
            BindingAdapterKt.setTextColorRes(textLang2, enTextColor);
        }
        if (jaDirty != 0L) {
            bindingRootLayoutImageFlag3.setVisibility(jaImageVisibility);
            BindingAdapterKt.setTextColorRes(this.textLang3, jaTextColor);
        }
        if (ptDirty != 0L) {
            bindingRootLayoutImageFlag4.setVisibility(ptImageVisibility);
            BindingAdapterKt.setTextColorRes(this.textLang4, selectedColor);
        }
        if (viDirty != 0L) {
            bindingRootLayoutImageFlag5.setVisibility(viImageVisibility);
            BindingAdapterKt.setTextColorRes(textLang5, viTextColor);
        }
    }

    /**
     * True from a change notification or invalidateAll until the next executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with 0x100 rather than OR-ing into it; since 0x100 lies inside every
     * section mask, the next pass recomputes every value and re-attaches listeners, so no dropped
     * bit is missed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Routes an observer callback by local field id, the same ids 0 to 6 passed to
     * updateLiveDataRegistration; an unknown id returns false, so no rebind is requested.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSubmitEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onField1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onField2Changed((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onField3Changed((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onField4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onField5Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onField6Changed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 10, the view model, and returns false for any other id so the
     * caller knows nothing was applied; a value of another type for id 10 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setLanguageViewModel((LanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes 7 as the local field count, one per observed LiveData, and hands the base class its
     * views from their bindings indexes; index 23 is the view found through R.id.G8.
     */
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[18]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (LinearLayout) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[23]
            );
        // Each bound view has its tag cleared once it has been taken from the mapped array.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.bindingRootLayoutBackImage = (AppCompatImageView) bindings[1];
        this.bindingRootLayoutBackImage.setTag(null);
        this.bindingRootLayoutDividerMiddleTopView = (View) bindings[13];
        this.bindingRootLayoutDividerMiddleTopView.setTag(null);
        this.bindingRootLayoutDividerMiddleView = (View) bindings[17];
        this.bindingRootLayoutDividerMiddleView.setTag(null);
        this.bindingRootLayoutDividerMiddleBottomView = (View) bindings[21];
        this.bindingRootLayoutDividerMiddleBottomView.setTag(null);
        this.bindingRootLayoutSubmitButton = (AppCompatButton) bindings[22];
        this.bindingRootLayoutSubmitButton.setTag(null);
        this.bindingRootLayoutDividerTopLeftView = (View) bindings[5];
        this.bindingRootLayoutDividerTopLeftView.setTag(null);
        this.bindingRootLayoutDividerTopRightView = (View) bindings[9];
        this.bindingRootLayoutDividerTopRightView.setTag(null);
        this.layoutLang1.setTag(null);
        this.bindingRootLayoutImageFlag1.setTag(null);
        this.textLang1.setTag(null);
        this.layoutLang2.setTag(null);
        this.bindingRootLayoutImageFlag2.setTag(null);
        this.textLang2.setTag(null);
        this.layoutLang3.setTag(null);
        this.bindingRootLayoutImageFlag3.setTag(null);
        this.textLang3.setTag(null);
        this.layoutLang4.setTag(null);
        this.bindingRootLayoutImageFlag4.setTag(null);
        this.textLang4.setTag(null);
        this.layoutLang5.setTag(null);
        this.bindingRootLayoutImageFlag5.setTag(null);
        this.textLang5.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 5);
        // Source ids are 1 for back, 2 to 6 for the language rows and 7 for submit. Field names
        // and ids differ (mCallback3 carries 5), so follow the id.
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        // Must come last: it sets 0x100 and requests the first pass, which attaches the listeners
        // created above.
        invalidateAll();
    }
}
