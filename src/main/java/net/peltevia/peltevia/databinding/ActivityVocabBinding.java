/*
 * Looks up the vocabulary screen's views by id from the root and takes the summary's binding
 * ready-made. It keeps three nullable variables (view model, word, meaning) whose setters a
 * subclass implements; the getters return the stored fields unchanged.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.VocabViewModel;

/**
 * Binding base for the vocabulary screen (activity_vocab): the first word and its meaning, the
 * pager of words, the bottom button, the loading cover and the summary.
 */
public abstract class ActivityVocabBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final TextView wordText;
    public final TextView meaningText;
    public final ViewPager2 pager;
    public final View bottomButton;
    public final TextView bottomText;
    public final View progressBackground;
    public final ViewSummaryBinding summary;

    /**
     * All three variables start null; only the subclass setters assign them.
     */
    @Nullable
    protected VocabViewModel mVm;
    @Nullable
    protected String mWord;
    @Nullable
    protected String mMeaning;

    /**
     * findViewById returns null for an id the layout lacks, so a missing view shows up as a null
     * field here, not as an error.
     */
    protected ActivityVocabBinding(Object bindingComponent, View root, int localFieldCount, ViewSummaryBinding summary) {
        super(bindingComponent, root, localFieldCount);
        closeButton = root.findViewById(R.id.vocab_close);
        wordText = root.findViewById(R.id.vocab_word);
        meaningText = root.findViewById(R.id.vocab_meaning);
        pager = root.findViewById(R.id.vocab_pager);
        bottomButton = root.findViewById(R.id.vocab_bottom_button);
        bottomText = root.findViewById(R.id.vocab_bottom_text);
        progressBackground = root.findViewById(R.id.vocab_progress_background);
        // Stored as given; the caller builds it for the included summary layout.
        this.summary = summary;
    }

    public abstract void setVm(@Nullable VocabViewModel vm);

    public abstract void setWord(@Nullable String word);

    public abstract void setMeaning(@Nullable String meaning);

    @Nullable
    public VocabViewModel getVm() {
        return mVm;
    }

    @Nullable
    public String getWord() {
        return mWord;
    }

    @Nullable
    public String getMeaning() {
        return mMeaning;
    }
}
