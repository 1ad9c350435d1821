/*
 * Holds the one view of the view_vocab_a layout that code uses, found by id when the binding is
 * built around an inflated root. The binding takes no variables and observes no fields, so the
 * data-binding hooks below are empty or return false, and code drives the view through stackView
 * directly.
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

/** Exercise A of the new vocabulary screen (view_vocab_a): the stack of word cards. */
public class ViewVocabABinding extends ViewDataBinding {
    public final CardStackView stackView;

    public ViewVocabABinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        stackView = root.findViewById(R.id.stack_view);
        // Tags the root with this binding, so the binding can be looked up again from the view.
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
