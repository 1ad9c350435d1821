/*
 * Binds the conversation screen to its view model. The constructor wires the controller's buttons
 * and the learner's-turn buttons to view-model calls, and executeBindings reads the model's
 * LiveData flags into visibilities, texts and alphas. One dirty flag, read and written under the
 * lock, marks that a rebind is needed: setViewModel, invalidateAll and any change in an observed
 * LiveData set it, and executeBindings clears it before reading. Each LiveData is registered under
 * a fixed slot from 0 to 16, and FIELDS gives that count.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.ConversationViewModel;
import net.peltevia.peltevia.viewModel.SummaryViewModel;

/**
 * What the conversation screen shows follows its view model (the summary, controller, voice
 * meter, record button, lesson card, controller menus and the summary's title and grade); the
 * controller's and the turn's buttons hand their taps to the view model.
 */
public class ActivityConversationBindingImpl extends ActivityConversationBinding {
    /**
     * The 17 slots are 0 to 11 and 14 to 16 for the view model's flags and 12 and 13 for the
     * summary's title and grade; observing another value needs a new slot and a larger count.
     */
    private static final int FIELDS = 17;
    /**
     * Starts true, so the first pass binds every view.
     */
    private boolean dirty = true;

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, FIELDS);
        // Each listener reads mViewModel at tap time, not when it is wired, so a model set later
        // still receives taps, and taps before any model is set do nothing.
        controller.close.setOnClickListener(v -> { if (mViewModel != null) mViewModel.post(ConversationViewModel.EVENT_CLOSE, null); });
        controller.previous.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onStep(false); });
        controller.next.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onStep(true); });
        controller.playPause.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onPlayPause(); });
        controller.scriptButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onScriptClick(); });
        controller.boxButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onBoxClick(); });
        controller.goToSummary.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onGoToSummary(); });
        controller.showStudy.setOnClickListener(v -> toggle(ConversationViewModel.EVENT_SHOW_STUDY));
        controller.showLocal.setOnClickListener(v -> toggle(ConversationViewModel.EVENT_SHOW_LOCAL));
        controller.showRomanization.setOnClickListener(v -> toggle(ConversationViewModel.EVENT_SHOW_ROMANIZATION));
        micButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onRecordClick(); });
        sampleButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSampleClick(); });
        sampleStop.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSampleStopClick(); });
        // setRootTag links the root view to this binding, so DataBindingUtil.getBinding can find
        // the binding from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the views take the defaults chosen in
        // executeBindings even before a model is set.
        invalidateAll();
    }

    private void toggle(String type) {
        if (mViewModel != null) mViewModel.toggle(type);
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // The lock covers only the flag; the rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so setting a variable by id is refused; the view model
        // arrives only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in a registered LiveData marks the whole binding dirty; returning true tells
        // the base class to schedule a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /**
     * Registers data under slot field, or clears the slot when data is null, and returns its
     * value; a null LiveData or a null value gives absent. With no model, for example, slot 1
     * (absent true) keeps the controller VISIBLE, while slot 0 (absent false) leaves the summary
     * GONE.
     */
    private boolean on(int field, @Nullable LiveData<Boolean> data, boolean absent) {
        updateLiveDataRegistration(field, data);
        return data == null || data.getValue() == null ? absent : data.getValue();
    }

    private static int shown(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before anything is read, so a change that arrives during this
            // pass sets it again and is not lost.
            dirty = false;
        }
        ConversationViewModel vm = mViewModel;
        SummaryViewModel summaryVm = summary.viewModel;
        // Every slot is registered again on each pass, so after the model is swapped the observers
        // move to the new model's LiveData.
        summary.root.setVisibility(shown(on(0, vm != null ? vm.isSummaryVisible() : null, false)));
        controlLayout.setVisibility(shown(on(1, vm != null ? vm.isControllerVisible() : null, true)));
        voiceLayout.setVisibility(shown(on(2, vm != null ? vm.isVoiceVisible() : null, false)));
        recordLayout.setVisibility(shown(on(3, vm != null ? vm.isRecordVisible() : null, false)));
        curriculumImage.setVisibility(shown(on(4, vm != null ? vm.isScoreVisible() : null, false)));
        cardView.setVisibility(shown(on(5, vm != null ? vm.isLessonShown() : null, false)));
        summary.feedback.setVisibility(shown(on(6, vm != null ? vm.isFeedbackVisible() : null, false)));
        boolean sample = on(7, vm != null ? vm.getShowSampleButton() : null, false);
        // Both sample buttons follow the same flag, so they show and hide together.
        sampleButton.setVisibility(shown(sample));
        sampleStop.setVisibility(shown(sample));
        controller.scriptView.setVisibility(shown(on(8, vm != null ? vm.isScriptVisible() : null, false)));
        controller.boxView.setVisibility(shown(on(9, vm != null ? vm.isBoxVisible() : null, false)));
        timerProgress.setVisibility(shown(on(10, vm != null ? vm.isTimerVisible() : null, false)));
        // A paused player shows the play label and a playing one the pause label; with no value,
        // the pause label shows.
        controller.playPause.setText(on(11, vm != null ? vm.isPaused() : null, false) ? R.string.player_play : R.string.player_pause);
        LiveData<String> title = summaryVm != null ? summaryVm.getTitle() : null;
        LiveData<String> grade = summaryVm != null ? summaryVm.getGrade() : null;
        // Title and grade are registered even when null, which clears their slots if the summary's
        // view model has been removed.
        updateLiveDataRegistration(12, title);
        updateLiveDataRegistration(13, grade);
        summary.title.setText(title != null ? title.getValue() : null);
        summary.grade.setText(grade != null ? grade.getValue() : null);
        // Each text option is fully opaque when on or unknown, and drawn at 0.4 alpha when off.
        controller.showStudy.setAlpha(on(14, vm != null ? vm.getShowStudy() : null, true) ? 1f : 0.4f);
        controller.showLocal.setAlpha(on(15, vm != null ? vm.getShowLocal() : null, true) ? 1f : 0.4f);
        controller.showRomanization.setAlpha(on(16, vm != null ? vm.getShowRomanization() : null, true) ? 1f : 0.4f);
    }
}
