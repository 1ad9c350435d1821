/*
 * Wraps the inflated view_vocab_b root and looks up three views by id. Two of them are wrapped
 * again in ItemVocabListBinding, and the third is kept as a plain View. No variables or observed
 * fields exist, so the data-binding hooks do nothing and code sets the views directly.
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

/** Exercise B of the new vocabulary screen (view_vocab_b): two list items and the word's audio button. */
public class ViewVocabBBinding extends ViewDataBinding {
    public final ItemVocabListBinding b;
    public final ItemVocabListBinding d;
    public final View e;

    public ViewVocabBBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both nested bindings share this binding's component and are built once, here, around the
        // views found under their own ids.
        b = new ItemVocabListBinding(bindingComponent, root.findViewById(R.id.b));
        d = new ItemVocabListBinding(bindingComponent, root.findViewById(R.id.d));
        e = root.findViewById(R.id.e);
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
        // Returns false for every id because this layout declares no variables to set.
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
