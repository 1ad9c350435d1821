/*
 * Looks up the views of view_vocab_c that code drives, once, at construction: a plain View, the
 * ConstraintLayout contain, and four child layouts, each wrapped in its own
 * ItemVocabChoiceBinding. The four choice bindings are separate fields rather than an array, so
 * code that reaches a choice by number must map 0 to 3 onto choice0 to choice3 itself. No
 * variables or observed fields exist, so the hooks below are empty or return false.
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

/** Exercise C of the new vocabulary screen (view_vocab_c): four choice cards and the word's audio button. */
public class ViewVocabCBinding extends ViewDataBinding {
    public final View a;
    public final ConstraintLayout contain;
    public final ItemVocabChoiceBinding choice0;
    public final ItemVocabChoiceBinding choice1;
    public final ItemVocabChoiceBinding choice2;
    public final ItemVocabChoiceBinding choice3;

    public ViewVocabCBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        a = root.findViewById(R.id.a);
        contain = root.findViewById(R.id.contain);
        // Each choice binding is built around the view found under its own id and shares this
        // binding's component.
        choice0 = new ItemVocabChoiceBinding(bindingComponent, root.findViewById(R.id.choice0));
        choice1 = new ItemVocabChoiceBinding(bindingComponent, root.findViewById(R.id.choice1));
        choice2 = new ItemVocabChoiceBinding(bindingComponent, root.findViewById(R.id.choice2));
        choice3 = new ItemVocabChoiceBinding(bindingComponent, root.findViewById(R.id.choice3));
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
