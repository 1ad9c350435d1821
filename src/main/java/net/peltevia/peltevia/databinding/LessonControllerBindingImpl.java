/*
 * Connects the lesson controller to a ReviewQuizViewModel: each button's click is forwarded to
 * onClick as a fixed string, and on every rebind the speed and setting menus are shown or hidden,
 * and the play button relabelled, from three observed LiveData values. Dirty bits 0x1, 0x2 and 0x4
 * stand for those LiveData and 0x8 for the view model; any set bit leads to a full rebind.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.ReviewQuizViewModel;

/**
 * The controller's buttons post their events to the view model; the speed and setting menus follow
 * speedVisible and settingVisible, the play button playingState.
 */
public class LessonControllerBindingImpl extends LessonControllerBinding {
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears it; the constructor narrows it to 0xf through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LessonControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local fields, one per observed LiveData, matching the ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3);
        previousButton.setOnClickListener(v -> click("player previous"));
        nextButton.setOnClickListener(v -> click("player next"));
        playPauseButton.setOnClickListener(v -> click("play pause"));
        speedText.setOnClickListener(v -> click("player speed"));
        quizButton.setOnClickListener(v -> click("move quiz"));
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Drops the click when no view model is set yet, so buttons pressed before setViewModel do
     * nothing.
     */
    private void click(String type) {
        if (mViewModel != null) mViewModel.onClick(type);
    }

    @Override
    public void setViewModel(@Nullable ReviewQuizViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 marks the view model itself as changed; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets the three LiveData bits 0x1, 0x2 and 0x4 together with the view model bit
            // 0x8.
            mDirtyFlags = 0xfL;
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
            // localFieldId 0, 1 or 2 sets bit 0x1, 0x2 or 0x4; returning true makes the base class
            // request a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, and every view below is set whichever bit was on,
            // so one change re-applies all three values.
            mDirtyFlags = 0;
        }
        ReviewQuizViewModel viewModel = mViewModel;
        LiveData<Boolean> speed = viewModel != null ? viewModel.getSpeedVisible() : null;
        LiveData<Boolean> setting = viewModel != null ? viewModel.getSettingVisible() : null;
        LiveData<Boolean> playing = viewModel != null ? viewModel.getPlayingState() : null;
        // Registers an observer on each LiveData under its local field id, replacing whatever was
        // registered under that id before; a null value only removes the old registration.
        updateLiveDataRegistration(0, speed);
        updateLiveDataRegistration(1, setting);
        updateLiveDataRegistration(2, playing);
        speedLayout.setVisibility(isTrue(speed) ? View.VISIBLE : View.GONE);
        settingLayout.setVisibility(isTrue(setting) ? View.VISIBLE : View.GONE);
        // Pause is shown while playing holds true and also when there is no playingState LiveData
        // at all; only a LiveData holding false or null gives the play label. Example: with no
        // view model, playing is null and the text is player_pause.
        playPauseButton.setText(playing == null || isTrue(playing) ? R.string.player_pause : R.string.player_play);
    }

    private static boolean isTrue(@Nullable LiveData<Boolean> data) {
        return data != null && Boolean.TRUE.equals(data.getValue());
    }
}
