/*
 * Extends ViewDataBinding but binds nothing through it: the constructor finds each view by id, and
 * the public setters write straight to those views. The overrides report no pending bindings,
 * accept no variables and execute nothing, so executePendingBindings and setVariable leave the row
 * unchanged.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/**
 * A line of a content's summary (item_new_content_summary): its text, meaning and score image; a
 * conversation's line also shows its speaker and a try-again button.
 */
public class ItemNewContentSummaryBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView description;
    public final ImageView speak;
    public final ImageView score;
    public final TextView speaker;
    public final View tryAgainLine;
    public final TextView tryAgainView;

    protected ItemNewContentSummaryBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // A local field count of zero matches onFieldChange returning false: no observable is
        // tracked.
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.summary_item_title);
        description = root.findViewById(R.id.summary_item_description);
        speak = root.findViewById(R.id.summary_item_speak);
        score = root.findViewById(R.id.summary_item_score);
        speaker = root.findViewById(R.id.summary_item_speaker);
        tryAgainLine = root.findViewById(R.id.summary_item_try_again_line);
        tryAgainView = root.findViewById(R.id.summary_item_try_again);
        // Tags the root with this binding, so ViewDataBinding lookups on the root, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
    }

    public static ItemNewContentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new ItemNewContentSummaryBinding(null, inflater.inflate(R.layout.item_new_content_summary, parent, attachToParent));
    }

    /** A line with audio shows its speak button. */
    public void setHasSentence(boolean hasSentence) {
        // This setter and setIsHaveVoice drive the same button, so whichever runs later decides
        // whether it shows. For example, hasSentence true followed by isHaveVoice false leaves the
        // button GONE.
        speak.setVisibility(hasSentence ? View.VISIBLE : View.GONE);
    }

    /** A selected line is shown highlighted. */
    public void setIsSelected(boolean isSelected) {
        // Sets the selected state on the root view only, where a selector drawable on the root can
        // show it.
        getRoot().setSelected(isSelected);
    }

    /** A line with audio shows its speak button. */
    public void setIsHaveVoice(boolean isHaveVoice) {
        speak.setVisibility(isHaveVoice ? View.VISIBLE : View.GONE);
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
