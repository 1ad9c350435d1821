/*
 * Connects the lesson video screen to its ReviewQuizViewModel and passes refreshes on to the
 * included controller and summary bindings. Popup button taps reach the model through click. Dirty
 * state is a bit mask: bit 0 is the result LiveData, bit 1 the play LiveData and bit 2 the view
 * model. executeBindings clears the mask, registers both LiveData again, sets the two included
 * roots' visibility and then runs the included bindings in the same pass.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.ReviewQuizViewModel;

/**
 * The popup's buttons post their events to the view model ("retry Speck", "next", "listen again",
 * "show hint", "close"); the summary follows resultVisible and the controller playVisible.
 */
public class ActivityLessonBindingImpl extends ActivityLessonBinding {
    /**
     * -1 sets every bit, so the binding starts fully dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field slots, for resultVisible and playVisible. The included bindings are
        // built from their own subviews of root.
        super(bindingComponent, root, 2,
                new LessonControllerBindingImpl(bindingComponent, root.findViewById(R.id.controller_layout)),
                new ViewSummaryBindingImpl(bindingComponent, root.findViewById(R.id.summary_layout)));
        closeButton.setOnClickListener(v -> click("close"));
        resultRetryButton.setOnClickListener(v -> click("retry Speck"));
        resultNextButton.setOnClickListener(v -> click("next"));
        replayButton.setOnClickListener(v -> click("listen again"));
        showHintButton.setOnClickListener(v -> click("show hint"));
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Taps before a view model is set are ignored; the string is the event key onClick receives.
     */
    private void click(String type) {
        if (mViewModel != null) mViewModel.onClick(type);
    }

    @Override
    public void setViewModel(@Nullable ReviewQuizViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 2 (0x4) for the view model, then asks for a rebind.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so their LiveData observations
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        controllerLayout.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets all three bits, for the two LiveData slots and the view model.
            mDirtyFlags = 0x7L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views.
        controllerLayout.invalidateAll();
        summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set; otherwise the answer depends on the included
            // bindings.
            if (mDirtyFlags != 0) return true;
        }
        return controllerLayout.hasPendingBindings() || summaryLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Marks only the changed slot's bit. For example, a change in playVisible (slot 1)
            // sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that arrives mid-pass schedules another pass.
            mDirtyFlags = 0;
        }
        ReviewQuizViewModel viewModel = mViewModel;
        LiveData<Boolean> result = viewModel != null ? viewModel.getResultVisible() : null;
        LiveData<Boolean> play = viewModel != null ? viewModel.getPlayVisible() : null;
        updateLiveDataRegistration(0, result);
        updateLiveDataRegistration(1, play);
        // The summary shows only on an exact TRUE; a missing LiveData or a false or null value
        // hides it.
        summaryLayout.getRoot().setVisibility(result != null && Boolean.TRUE.equals(result.getValue()) ? View.VISIBLE : View.GONE);
        // The controller works the other way: with no view model it stays visible, and only false
        // or a null value hides it.
        controllerLayout.getRoot().setVisibility(play == null || Boolean.TRUE.equals(play.getValue()) ? View.VISIBLE : View.GONE);
        // Runs any pending bindings of the included layouts in this same pass, after their
        // visibility is set.
        executeBindingsOn(controllerLayout);
        executeBindingsOn(summaryLayout);
    }
}
