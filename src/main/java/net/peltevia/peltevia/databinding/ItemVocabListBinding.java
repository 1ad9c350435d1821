/*
 * Wraps an inflated list card as a ViewDataBinding with no variables: the root is taken as the
 * card, and the text and check views are found inside it. The overrides report nothing pending and
 * accept no variable, so callers write the text and check state themselves.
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

/** One item of exercise B's list (item_vocab_list): its card, its text and its check mark. */
public class ItemVocabListBinding extends ViewDataBinding {
    public final CardView itemCard;
    public final TextView itemText;
    /**
     * Typed as View, so only View methods such as setVisibility are available without a cast.
     */
    public final View itemCheck;

    public ItemVocabListBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root must be a CardView, or this cast throws a ClassCastException.
        itemCard = (CardView) root;
        itemText = root.findViewById(R.id.item_text);
        itemCheck = root.findViewById(R.id.item_check);
        // Tags the root so DataBindingUtil.getBinding can return this binding for the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // false means executePendingBindings finds nothing to run; executeBindings is empty in any
        // case.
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
