/*
 * Concrete binding for item_word_top: it finds the word slot view and passes it to
 * ItemWordTopBinding's constructor, tags the root, and implements the data binding hooks as no-ops
 * because it accepts no variables.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/** One answer slot of the drag-and-drop exercise (item_word_top). */
public class ItemWordTopBindingImpl extends ItemWordTopBinding {
    public ItemWordTopBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        // The lookup uses root directly because arguments are evaluated before super runs and no
        // field is set yet; if the id is missing, null is passed on.
        super(bindingComponent, root, 0, root.findViewById(R.id.word_slot));
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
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
