/*
 * Abstract base that looks up the practice layout's views by id in the constructor and holds the
 * PracticeViewModel, which subclasses store through setVm.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.PracticeViewModel;

/**
 * Binding base for the practice screen (activity_practice): the stage line, the group's words or
 * word cards, the message under them, the audio, pause and next buttons and the summary.
 */
public abstract class ActivityPracticeBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final TextView optionButton;
    public final TextView stageText;
    public final TextView wordsText;
    public final LinearLayout cardLayout;
    public final TextView messageText;
    public final View audioButton;
    public final View pauseButton;
    public final View nextButton;
    /**
     * Binding of the summary section, built by the subclass and passed in rather than looked up
     * here.
     */
    public final ViewSummaryBinding summary;

    /**
     * Null until setVm is called; the subclass null-checks it before forwarding clicks.
     */
    @Nullable
    protected PracticeViewModel mVm;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observed values the
     * subclass uses; views not found under root stay null.
     */
    protected ActivityPracticeBinding(Object bindingComponent, View root, int localFieldCount, ViewSummaryBinding summary) {
        super(bindingComponent, root, localFieldCount);
        closeButton = root.findViewById(R.id.practice_close);
        optionButton = root.findViewById(R.id.practice_option);
        stageText = root.findViewById(R.id.practice_stage);
        wordsText = root.findViewById(R.id.practice_words);
        cardLayout = root.findViewById(R.id.practice_cards);
        messageText = root.findViewById(R.id.practice_message);
        audioButton = root.findViewById(R.id.practice_audio);
        pauseButton = root.findViewById(R.id.practice_pause);
        nextButton = root.findViewById(R.id.practice_next);
        this.summary = summary;
    }

    public abstract void setVm(@Nullable PracticeViewModel vm);

    @Nullable
    public PracticeViewModel getVm() {
        return mVm;
    }
}
