/*
 * Finds the nine views of view_vocab_d that code sets directly, once, at construction. They are
 * three plain Views named by a letter, two TextViews named by a letter, the hintAudio view, the
 * answerBox view, and two TextViews, furiganaText and answerText. Nothing is bound through
 * expressions: there are no variables and no observed fields, so every data-binding hook returns
 * false or does nothing.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.view.views.stack.CardStackView;

/**
 * Exercise D of the new vocabulary screen (view_vocab_d): the word's audio button, the hint audio,
 * the answer box with its text and reading.
 */
public class ViewVocabDBinding extends ViewDataBinding {
    public final View a;
    public final View b;
    public final TextView f;
    public final TextView g;
    public final View h;
    public final View hintAudio;
    public final TextView furiganaText;
    public final TextView answerText;
    public final View answerBox;

    public ViewVocabDBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        a = root.findViewById(R.id.a);
        b = root.findViewById(R.id.b);
        // f and g are typed TextView, so their ids must name TextViews in the layout, or the
        // assignment fails with a ClassCastException when the binding is built.
        f = root.findViewById(R.id.f);
        g = root.findViewById(R.id.g);
        h = root.findViewById(R.id.h);
        hintAudio = root.findViewById(R.id.hint_audio);
        furiganaText = root.findViewById(R.id.furigana_text);
        answerText = root.findViewById(R.id.answer_text);
        answerBox = root.findViewById(R.id.answer_box);
        setRootTag(root);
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
