/*
 * Binds a LearningWord into a result row. setWord stores the word and sets flag 0x1, invalidateAll
 * sets 0x2, and executeBindings, when either bit is set, writes getExample into titleText and
 * getName into subtitleText. The two icon views are found by id and never written. With no
 * included layouts and no observed fields, onFieldChange always answers false.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWordResultBindingImpl extends ItemWordResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x2. It is read and
     * written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are the icons looked up by id. mapBindings fills slots 1 and 2, the two
        // bound texts, from the layout itself.
        sViewsWithIds.put(net.peltevia.peltevia.R.id.x, 3);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.V, 4);
    }

    public ItemWordResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWordResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The bound texts and the root have their tags reset to null once they are held.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is bit 0x2 here, because word takes bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Other ids leave word unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWord(net.peltevia.peltevia.modelKt.LearningWord Word) {
        this.word = Word;
        synchronized(this) {
            // Only marks the word bit; titleText and subtitleText change in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property 4 is the same id that setVariable routes to setWord.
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
        // Taking the snapshot and clearing the mask under one lock keeps a word set during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordExample = null;
        java.lang.String wordSubtitle = null;
        net.peltevia.peltevia.modelKt.LearningWord word = this.word;

        // 0x3 covers both bits, a new word (0x1) and a full invalidation (0x2). After setWord, 0x1
        // & 0x3 = 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null word leaves both strings null, and both texts are then set from null.
                if (word != null) {
                    // read word.example
                    wordExample = word.getExample();
                    // read word.name
                    wordSubtitle = word.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText shows getExample and subtitleText shows getName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, wordExample);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, wordSubtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): null
    flag mapping end*/
}
