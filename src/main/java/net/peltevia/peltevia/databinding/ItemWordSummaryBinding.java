/*
 * Declares the word summary row's four views and two abstract setters; a concrete subclass passes
 * the views through the protected constructor and decides how a word and a selection flag are
 * shown. inflate leaves creation to DataBindingUtil, which returns the subclass the data binding
 * mapper produces for item_word_summary.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.LearningWord;

/**
 * A row of the word results list (item_word_summary): the speak icon, the word, its meaning and
 * its example.
 */
public abstract class ItemWordSummaryBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView wordText;
    public final AppCompatTextView meaningText;
    public final AppCompatTextView exampleText;

    /**
     * Protected so an implementing subclass can store the last values its setters received; both
     * start null.
     */
    protected Boolean selected;
    protected LearningWord learningWord;

    protected ItemWordSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, AppCompatTextView wordText, AppCompatTextView meaningText,
            AppCompatTextView exampleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.wordText = wordText;
        this.meaningText = meaningText;
        this.exampleText = exampleText;
    }

    /**
     * Marked Nullable, so implementations must handle a null flag.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * Marked Nullable, so implementations must handle a null word.
     */
    public abstract void setLearningWord(@Nullable LearningWord learningWord);

    @NonNull
    public static ItemWordSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this abstract type, so the mapper's class for
        // item_word_summary must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.item_word_summary, root, attachToRoot);
    }
}
