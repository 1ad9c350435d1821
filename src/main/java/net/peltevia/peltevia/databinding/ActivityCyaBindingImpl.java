/*
 * Keeps the adventure screen's views in step with its CYAViewModel and with the summary's own view
 * model, using one dirty flag. Setting the view model, or a change in any observed LiveData, marks
 * the binding dirty and asks for a rebind. executeBindings then clears the flag, registers each
 * LiveData again under its own fixed slot (0 to 14) and recomputes every visibility and text.
 * Because there is one flag rather than one per slot, a change in any single source reruns the
 * whole pass.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.viewModel.CYAViewModel;
import net.peltevia.peltevia.viewModel.SummaryViewModel;

/**
 * What the adventure screen shows follows its view model: the actor's line, the learner's line or
 * choices, the speaking area's parts, the summary and the summary's title, grade and total.
 */
public class ActivityCyaBindingImpl extends ActivityCyaBinding {
    /**
     * Starts true so the first pass binds the initial state; it is only read or written while
     * holding the binding's lock.
     */
    private boolean dirty = true;

    public ActivityCyaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 16 local field slots for LiveData registrations; executeBindings uses slots 0
        // through 14.
        super(bindingComponent, root, 16);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CYAViewModel viewModel) {
        mViewModel = viewModel;
        // A new view model can change every source at once, so the whole binding is invalidated
        // rather than a single slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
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
        // Returns false for every id, so the view model can only be supplied through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change in any registered LiveData marks everything dirty; returning true tells
            // the base class to schedule a rebind.
            dirty = true;
        }
        return true;
    }

    private int shown(int field, @Nullable LiveData<Boolean> data) {
        // Registering the LiveData under its slot makes later value changes reach onFieldChange;
        // passing null drops whatever the slot observed before.
        updateLiveDataRegistration(field, data);
        // Only an exact TRUE shows the view. A missing LiveData, a null value or false all give
        // GONE, so with no view model set every part is hidden.
        return data != null && Boolean.TRUE.equals(data.getValue()) ? View.VISIBLE : View.GONE;
    }

    private String text(int field, @Nullable LiveData<String> data) {
        updateLiveDataRegistration(field, data);
        // Returns the current value, or null when there is no source, which clears the TextView.
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before any value is read, so a change that arrives during the
            // pass sets it again and triggers another pass instead of being lost.
            dirty = false;
        }
        CYAViewModel vm = mViewModel;
        // The summary's visibility and texts (slots 11 to 14) follow the included summary
        // binding's view model, not mViewModel, and it is read again on each pass.
        SummaryViewModel summaryVm = summary.viewModel;
        actorScript.root.setVisibility(shown(0, vm != null ? vm.isActorTime() : null));
        userScript.root.setVisibility(shown(1, vm != null ? vm.isScriptVisible() : null));
        multiList.setVisibility(shown(2, vm != null ? vm.isMultiSelect() : null));
        userTime.setVisibility(shown(3, vm != null ? vm.isUserTime() : null));
        speakArea.setVisibility(shown(4, vm != null ? vm.isSpeakAreaVisible() : null));
        audio.setVisibility(shown(5, vm != null ? vm.isAudioVisible() : null));
        audioGuide.setVisibility(shown(6, vm != null ? vm.isAudioGuideVisible() : null));
        speechTooltip.setVisibility(shown(7, vm != null ? vm.isSpeakGuideVisible() : null));
        buttonSpeak.setVisibility(shown(8, vm != null ? vm.isSpeakButtonVisible() : null));
        speakStart.setVisibility(shown(9, vm != null ? vm.isSpeakStartVisible() : null));
        summary.root.setVisibility(shown(10, vm != null ? vm.isSummary() : null));
        summary.feedback.setVisibility(shown(11, summaryVm != null ? summaryVm.isFeedbackVisible() : null));
        summary.title.setText(text(12, summaryVm != null ? summaryVm.getTitle() : null));
        summary.grade.setText(text(13, summaryVm != null ? summaryVm.getGrade() : null));
        summary.total.setText(text(14, summaryVm != null ? summaryVm.getTotalText() : null));
    }
}
