/*
 * Moves a LearningWord into the second pager layout and keeps its included speak_view_small
 * binding in step. setWord sets bit 0x2, a change in the child sets 0x1, and invalidateAll sets
 * 0x4; each of these requests a rebind. executeBindings snapshots and clears the mask, and when
 * 0x2 or 0x4 is set it reads seven getters of the word and writes them into seven views. It then
 * always runs the included binding. Two of the written text views have no public field and are
 * kept privately.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemVocabPagerType2BindingImpl extends ItemVocabPagerType2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * mboundView3 and mboundView4 are bound text views with no superclass field. They show the
     * bracketed romanization and the variation.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Starts with every bit set. From then on it is read and written only under
     * synchronized(this), so bits set during a bind pass survive.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are twelve slots. Slot 8 is the included speak_view_small under the root, and
        // slots 9, 10 and 11 come from R.id.V5, R.id.v7 and R.id.t7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"speak_view_small"},
            new int[] {8},
            new int[] {net.peltevia.peltevia.R.layout.F2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.V5, 9);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.v7, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.t7, 11);
    }

    public ItemVocabPagerType2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVocabPagerType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives speakView field id 0, which is the case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (net.peltevia.peltevia.databinding.SpeakViewSmallBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Bound views have their tags reset to null once they are held from the bindings array.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 4 are kept here because the superclass has no field for them.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.pronunciationText.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.speakView);
        this.exampleText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x4 alone forces every view to be rewritten, so other
                // pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // Also marks the child dirty, so its views are rewritten too.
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
        // The child's pending work counts as pending for this binding.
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
            // Other ids leave word as it was and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWord(net.peltevia.peltevia.modelKt.LearningWord Word) {
        this.word = Word;
        synchronized(this) {
            // Adds 0x2 without clearing other bits; the views are written later in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Property 4 matches the id that setVariable routes to setWord.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        speakView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, speakView, is observed.
                return onSpeakViewChange((net.peltevia.peltevia.databinding.SpeakViewSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSpeakViewChange(net.peltevia.peltevia.databinding.SpeakViewSmallBinding SpeakView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls outside the 0x6 mask, so a child change alone rebinds only the
                        // child.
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
        // The snapshot is taken and the mask cleared in one locked step, so a setWord arriving
        // mid-pass leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordBracket = null;
        net.peltevia.peltevia.modelKt.LearningWord word = this.word;
        java.lang.String wordEg = null;
        java.lang.String wordExtra = null;
        java.lang.String wordMeaning = null;
        java.lang.String wordName2 = null;
        java.lang.String wordSuperscriptKorean = null;
        java.lang.String wordImageUrl = null;
         java.lang.String wordSuperscript = null;

        // Example: after invalidateAll the mask is 0x4, and 0x4 & 0x6 = 4, so everything is read;
        // a mask of 0x1 gives 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null word leaves all seven strings null, but wordSuperscript still becomes
                // "[null]". Romanization "ro" gives "[ro]".
                if (word != null) {
                    // read word.bracket
                    wordBracket = word.getRomanization();
                    // read word.meaning
                    wordMeaning = word.getWordTitleLanguage();
                    // read word.example
                    wordEg = word.getVariation();
                    // read word.extra
                    wordExtra = word.getDescription();
                    // read word.superscriptKorean
                    wordSuperscriptKorean = word.getSuperscript();
                    // read word.imageUrl
                    wordImageUrl = word.getImageUrl();
                    // read word.name
                    wordName2 = word.getWordTitle();
                }


                // read ( "[" + word.bracket ) + "]"
                wordSuperscript = ( "[" + wordBracket) + "]";
        }
        // Same mask as the read step, so views are written only with freshly read values.
        if ((dirtyFlags & 0x6L) != 0) {

            net.peltevia.peltevia.util.BindingAdapterKt.setImageUrl(this.imageView, wordImageUrl);
            // mboundView3 shows the bracketed romanization and mboundView4 shows getVariation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wordSuperscript);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wordEg);
            // titleText receives getSuperscript.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, wordSuperscriptKorean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronunciationText, wordMeaning);
            // bindMeaningText runs after setText, so it sees pronunciationText already holding
            // getWordTitleLanguage.
            net.peltevia.peltevia.util.BindingAdapterKt.bindMeaningText(this.pronunciationText, wordMeaning);
            // exampleText shows getWordTitle and extraText shows getDescription. meaningText,
            // cardView and contentLayout are found by id only and are not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, wordName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, wordExtra);
        }
        // Called on every pass, outside the mask checks, so the included layout rebinds whatever
        // is pending in it.
        executeBindingsOn(speakView);
    }
    /* flag mapping
        flag 0 (0x1L): speakView
        flag 1 (0x2L): word
        flag 2 (0x4L): null
    flag mapping end*/
}
