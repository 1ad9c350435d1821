/*
 * Moves a LearningWord into a vocabulary pager item and keeps an included speak_view_small binding
 * in step with it. setWord and changes in the child set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears that mask, reads the word's getters once, writes the
 * text and image views, and then runs the included binding. Bit 0x1 marks a child change, 0x2 a
 * new word and 0x4 a full invalidation, so only 0x2 or 0x4 rewrites this layout's own views.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemVocabPagerBindingImpl extends ItemVocabPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only inside synchronized(this) blocks, so a bit set during a bind pass is
     * not lost.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        // There are nine binding slots. Slot 6 is filled by including speak_view_small under the
        // root at index 0, and slots 7 and 8 by looking up R.id.v7 and R.id.t7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"speak_view_small"},
            new int[] {6},
            new int[] {net.peltevia.peltevia.R.layout.F2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.v7, 7);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.t7, 8);
    }

    public ItemVocabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVocabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for speakView, which onFieldChange
        // depends on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (net.peltevia.peltevia.databinding.SpeakViewSmallBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view is held in the bindings array.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bracketText.setTag(null);
        this.meaningText.setTag(null);
        // Registers speakView as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.speakView);
        this.pronunciationText.setTag(null);
        this.exampleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any pending bits,
                // because 0x4 alone already forces every view to be rewritten.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, otherwise its own views would keep their old values.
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
        // A pending rebind in the included layout also counts, so the answer covers both levels.
        if (speakView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the bound word
        if (4 == variableId) {
            setWord((net.peltevia.peltevia.modelKt.LearningWord) variable);
        }
        else {
            // Any other id leaves word untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWord(net.peltevia.peltevia.modelKt.LearningWord Word) {
        this.word = Word;
        synchronized(this) {
            // Only bit 0x2 is added here. The views change later in executeBindings, not in this
            // call.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding is tied to the same lifecycle as this
        // one.
        speakView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is speakView, the only observed field.
                return onSpeakViewChange((net.peltevia.peltevia.databinding.SpeakViewSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSpeakViewChange(net.peltevia.peltevia.databinding.SpeakViewSmallBinding SpeakView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is ignored by the 0x6 checks in executeBindings, so a child
                        // change alone leaves this layout's own views untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the mask under the lock. A setWord that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordExampleText = null;
        java.lang.String wordMeaning = null;
        java.lang.String wordBracket = null;
        java.lang.String wordImageUrl = null;
        java.lang.String wordSuperscript = null;
        net.peltevia.peltevia.modelKt.LearningWord word = this.word;
        java.lang.String wordName = null;

        // 0x6 covers a new word (0x2) and a full invalidation (0x4). After setWord the mask is
        // 0x2, and 0x2 & 0x6 = 2, so the views are rewritten; a child-only change gives 0x1 & 0x6
        // = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null word every string stays null and the views are set from nulls. The
                // bracket text still becomes "[null]" through string concatenation, while
                // romanization "ro" gives "[ro]".
                if (word != null) {
                    // read word.imageUrl
                    wordImageUrl = word.getImageUrl();
                    // read word.bracket
                    wordBracket = word.getRomanization();
                    // read word.meaning
                    wordMeaning = word.getWordTitleLanguage();
                    // read word.example
                    wordExampleText = word.getVariation();
                    // read word.name
                    wordName = word.getWordTitle();
                }


                // read ( "[" + word.bracket ) + "]"
                wordSuperscript = ( "[" + wordBracket) + "]";
        }
        // Uses the same mask as above, so the views are written only in passes where the values
        // were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            net.peltevia.peltevia.util.BindingAdapterKt.setImageUrl(this.imageView, wordImageUrl);
            // bracketText receives the bracketed romanization, not the raw value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bracketText, wordSuperscript);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, wordMeaning);
            // bindMeaningText runs after the plain setText, so it receives meaningText already
            // holding wordMeaning.
            net.peltevia.peltevia.util.BindingAdapterKt.bindMeaningText(this.meaningText, wordMeaning);
            // pronunciationText shows getWordTitle and exampleText shows getVariation. titleText
            // and cardView are found by id only and are not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronunciationText, wordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, wordExampleText);
        }
        // Runs outside the mask checks, so the included layout is bound on every pass, even when
        // this layout's views are skipped.
        executeBindingsOn(speakView);
    }
    /* flag mapping
        flag 0 (0x1L): speakView
        flag 1 (0x2L): word
        flag 2 (0x4L): null
    flag mapping end*/
}
