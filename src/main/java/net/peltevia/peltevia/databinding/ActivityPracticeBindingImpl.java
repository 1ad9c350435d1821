/*
 * Concrete practice binding: six click listeners check the view model, then forward, and
 * executeBindings watches message (local id 0) and isSummaryShown (id 1). Bits 0x1 and 0x2 stand
 * for those values and 0x4 for the view model; each pass rebinds everything and then runs the
 * nested summary binding.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.PracticeViewModel;

/**
 * The buttons post their actions on the view model; the message follows message, the summary
 * follows isSummaryShown.
 */
public class ActivityPracticeBindingImpl extends ActivityPracticeBinding {
    private long mDirtyFlags = -1L;

    public ActivityPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields; the summary binding wraps the summary_layout view found under this
        // root.
        super(bindingComponent, root, 2, new ViewSummaryBindingImpl(bindingComponent, root.findViewById(R.id.summary_layout)));
        closeButton.setOnClickListener(v -> {
            // Clicks can arrive before setVm, so each listener reads mVm at click time and drops
            // the click while it is null.
            if (mVm != null) mVm.onClick("close");
        });
        optionButton.setOnClickListener(v -> {
            if (mVm != null) mVm.onClick("option");
        });
        audioButton.setOnClickListener(v -> {
            if (mVm != null) mVm.onAudioClick(v);
        });
        pauseButton.setOnClickListener(v -> {
            if (mVm != null) mVm.onClick("pause");
        });
        nextButton.setOnClickListener(v -> {
            if (mVm != null) mVm.onClick("next");
        });
        summary.feedback.setOnClickListener(v -> {
            if (mVm != null) mVm.onClick("click feedback");
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable PracticeViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 marks both LiveData bits and the view-model bit; the summary is invalidated too
            // so both bindings rebind.
            mDirtyFlags = 0x7L;
        }
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending while this binding or the nested summary has dirty bits.
        return summary.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; the view model can only be set with setVm.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local id 0 sets 0x1, id 1 sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared but never tested: every pass reads both values and sets both
            // views.
            mDirtyFlags = 0;
        }
        PracticeViewModel vm = mVm;
        LiveData<String> message = vm != null ? vm.getMessage() : null;
        LiveData<Boolean> summaryShown = vm != null ? vm.isSummaryShown() : null;
        updateLiveDataRegistration(0, message);
        updateLiveDataRegistration(1, summaryShown);
        messageText.setText(message != null ? message.getValue() : null);
        // Visible only when the value is exactly true; a missing view model or a null value hides
        // the summary.
        summary.getRoot().setVisibility(summaryShown != null && Boolean.TRUE.equals(summaryShown.getValue()) ? View.VISIBLE : View.GONE);
        executeBindingsOn(summary);
    }
}
