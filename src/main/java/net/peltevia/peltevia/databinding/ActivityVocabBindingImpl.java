/*
 * Binds the vocabulary screen: the close and bottom buttons forward to the VocabViewModel, and
 * each rebind shows the summary, the word and the meaning from the current variables and two
 * LiveData values of the model. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the bits, re-registers both LiveData, writes every view and
 * finally runs the summary's own bindings.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.VocabViewModel;

/**
 * Close and the bottom button go to the view model; the summary follows isSummaryShown (the
 * vocabulary's summary has no feedback), the meaning is hidden while vocabSettingOff.
 */
public class ActivityVocabBindingImpl extends ActivityVocabBinding {
    /**
     * Starts with all bits set so the first pass runs; 0x1 and 0x2 are LiveData slots 0 and 1, 0x4
     * is vm, 0x8 is word, 0x10 is meaning.
     */
    private long mDirtyFlags = -1L;

    public ActivityVocabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2, new ViewSummaryBindingImpl(bindingComponent, root.findViewById(R.id.summary_layout)));
        // mVm is read at click time, so a model set later is used and a click before setVm does
        // nothing.
        closeButton.setOnClickListener(v -> {
            if (mVm != null) mVm.onCloseClick();
        });
        bottomButton.setOnClickListener(v -> {
            if (mVm != null) mVm.onBottomButtonClick();
        });
        // Hidden once here; executeBindings never touches it again.
        summary.feedback.setVisibility(View.GONE);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable VocabViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setWord(@Nullable String word) {
        mWord = word;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setMeaning(@Nullable String meaning) {
        mMeaning = meaning;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
            // 0x1F sets all five bits, so every part counts as changed.
            mDirtyFlags = 0x1FL;
        }
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return summary.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: a change of the setting LiveData (slot 1) sets bit 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        VocabViewModel vm = mVm;
        LiveData<Boolean> summaryShown = vm != null ? vm.isSummaryShown() : null;
        LiveData<Boolean> settingOff = vm != null ? vm.getVocabSettingOff() : null;
        // A null LiveData, as when vm is null, drops the observer left from the previous pass.
        updateLiveDataRegistration(0, summaryShown);
        updateLiveDataRegistration(1, settingOff);
        summary.getRoot().setVisibility(summaryShown != null && Boolean.TRUE.equals(summaryShown.getValue()) ? View.VISIBLE : View.GONE);
        wordText.setText(mWord);
        meaningText.setText(mMeaning);
        // Hidden only when the setting is TRUE; a null model or null value keeps the meaning
        // visible.
        meaningText.setVisibility(settingOff != null && Boolean.TRUE.equals(settingOff.getValue()) ? View.GONE : View.VISIBLE);
        executeBindingsOn(summary);
    }
}
