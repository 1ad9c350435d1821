/*
 * Binds the summary's title and grade texts to two LiveData of a SummaryViewModel: bits 0x1 and
 * 0x2 stand for those LiveData and 0x4 for the model itself, and any set bit makes executeBindings
 * re-read and re-apply both.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.viewModel.SummaryViewModel;

/** The summary's title and grade follow the view model's title and grade. */
public class ViewSummaryBindingImpl extends ViewSummaryBinding {
    private long mDirtyFlags = -1L;

    public ViewSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields, ids 0 and 1, for the title and grade LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SummaryViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 marks both LiveData bits and the view model bit.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SummaryViewModel viewModel = mViewModel;
        LiveData<String> titleData = viewModel != null ? viewModel.getTitle() : null;
        LiveData<String> gradeData = viewModel != null ? viewModel.getGrade() : null;
        // Re-registering on every rebind moves observation to the new model's LiveData when the
        // model changes; a null LiveData only removes the old observer.
        updateLiveDataRegistration(0, titleData);
        updateLiveDataRegistration(1, gradeData);
        // With no view model or no value yet, setText(null) shows an empty title, and the same
        // holds for grade.
        title.setText(titleData != null ? titleData.getValue() : null);
        grade.setText(gradeData != null ? gradeData.getValue() : null);
    }
}
