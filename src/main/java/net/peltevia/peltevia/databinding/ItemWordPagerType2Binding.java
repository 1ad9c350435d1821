package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.LearningWord;

/**
 * A card of the word exercise's word pager (item_word_pager_type2), a word with its example: the word, its romanization (shown when
 * selected), its meaning, and the badge that plays it.
 */
public class ItemWordPagerType2Binding extends ViewDataBinding {
    public final AppCompatImageView badgeImage;
    public final TextView wordText;
    public final TextView romanizationText;
    public final TextView meaningText;
    public final TextView exampleText;

    private LearningWord learningWord;
    private Boolean selected;

    public ItemWordPagerType2Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        badgeImage = root.findViewById(R.id.word_badge);
        wordText = root.findViewById(R.id.word_title);
        romanizationText = root.findViewById(R.id.word_romanization);
        meaningText = root.findViewById(R.id.word_meaning);
        exampleText = root.findViewById(R.id.word_example);
        setRootTag(root);
    }

    @NonNull
    public static ItemWordPagerType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_word_pager_type2, root, attachToRoot);
    }

    public LearningWord getLearningWord() {
        return learningWord;
    }

    public void setLearningWord(LearningWord learningWord) {
        this.learningWord = learningWord;
        wordText.setText(learningWord == null ? null : learningWord.getWordTitle());
        romanizationText.setText(learningWord == null ? null : learningWord.getRomanization());
        meaningText.setText(learningWord == null ? null : learningWord.getWordTitleLanguage());
        if (exampleText != null) exampleText.setText(learningWord == null ? null : learningWord.getVariation());
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        romanizationText.setVisibility(Boolean.TRUE.equals(selected) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
