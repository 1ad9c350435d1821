package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/** The speak view (speak_view) of the new vocabulary screen and the word exercises: the listening indicator and a mic button that listens again. */
public class SpeakViewBinding extends ViewDataBinding {
    public final TextView micButton;

    /**
     * The local field count is 0, so this binding observes nothing and the empty overrides below
     * never schedule work. micButton is null if the root holds no mic_button view.
     */
    public SpeakViewBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        micButton = root.findViewById(R.id.mic_button);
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
