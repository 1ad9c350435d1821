/*
 * Holds the single letter view of a word tile, looked up by id in the given root, with a binding
 * that has no variables and observes nothing, so each data-binding hook does nothing.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/** One letter tile of the drag-and-drop exercise (item_word_view). */
public class ItemWordViewBinding extends ViewDataBinding {
    /**
     * Nothing in this binding writes to this view, since executeBindings is empty; its text and
     * look are set directly through this field.
     */
    public final AppCompatTextView textView;

    public ItemWordViewBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        textView = root.findViewById(R.id.word_letter);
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
