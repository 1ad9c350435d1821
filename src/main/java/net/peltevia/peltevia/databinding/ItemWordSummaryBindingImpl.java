/*
 * Fills one word-summary row from a LearningWord and a selected flag. The setters store the value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and writes only the views whose inputs changed. The selected flag decides whether the icon is
 * shown, and the word supplies the text of three text views, two of which also pass through
 * bindMeaningText. invalidateAll sets the full-rebind bit, so the first pass after construction
 * writes every view. mDirtyFlags is read and written under the instance lock.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

public class ItemWordSummaryBindingImpl extends ItemWordSummaryBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id lookups; every view it
     * returns is found through the layout itself.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemWordSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout, and slots 1 to 4 go to the
        // base class as the icon and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWordSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view has its tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.wordText.setTag(null);
        this.meaningText.setTag(null);
        this.exampleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view even before any
        // variable is set. With both variables still null, the icon ends up GONE and the three
        // texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls within both masks 0x5 and 0x6, so assigning
                // it replaces any earlier bits without skipping either block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, the full-rebind one included, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 4 are the property ids the matching setters notify. Any other id returns false
        // and changes nothing, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setLearningWord((net.peltevia.peltevia.modelKt.LearningWord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        // Bit 0x1 limits the next pass to the icon's visibility; the text views keep their current
        // text.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLearningWord(net.peltevia.peltevia.modelKt.LearningWord LearningWord) {
        // Bit 0x2 limits the next pass to the three text views; the icon is left as it is.
        this.learningWord = LearningWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String learningWordMeaning = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewGONE = 0;
        java.lang.String learningWordExample = null;
        net.peltevia.peltevia.modelKt.LearningWord learningWord = this.learningWord;
        java.lang.String learningWordText = null;

        // 0x5 is the selected bit or the full-rebind bit. Example: after setSelected(true) alone,
        // dirtyFlags is 0x1, so this block makes the icon VISIBLE while the 0x6 blocks are
        // skipped. safeUnbox turns a null selected into false, so null hides the icon.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            // Bits 0x10 and 0x8 only record which branch was taken; nothing later
                            // in this method reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null word all three strings stay null, and the text views are then given
                // null text.
                if (learningWord != null) {
                    // read learningWord.meaning
                    learningWordMeaning = learningWord.getWordTitleLanguage();
                    // read learningWord.example
                    learningWordExample = learningWord.getVariation();
                    // read learningWord.text
                    learningWordText = learningWord.getWordTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, learningWordText);
            // wordText and exampleText each get the plain setText and then bindMeaningText with
            // the same string, while meaningText gets only setText.
            net.peltevia.peltevia.util.BindingAdapterKt.bindMeaningText(this.wordText, learningWordText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, learningWordMeaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, learningWordExample);
            net.peltevia.peltevia.util.BindingAdapterKt.bindMeaningText(this.exampleText, learningWordExample);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): learningWord
        flag 2 (0x4L): null
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
    flag mapping end*/
}
