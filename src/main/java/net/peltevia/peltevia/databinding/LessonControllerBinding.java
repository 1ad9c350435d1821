/*
 * Declares the lesson controller's views, found by id in the inflated root, and the view model
 * slot that a subclass fills through setViewModel. The subclass wires the clicks and the menus'
 * visibility to the view model; this base only holds the view references and returns the stored
 * model.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.HideLayout;
import net.peltevia.peltevia.view.views.SlideButton;
import net.peltevia.peltevia.viewModel.ReviewQuizViewModel;

/**
 * Binding base for the lesson video's controller (lesson_controller): skip back and forward,
 * play/pause, speed and quiz, with the speed and setting menus that hide themselves.
 */
public abstract class LessonControllerBinding extends ViewDataBinding {
    public final SlideButton previousButton;
    public final SlideButton nextButton;
    public final TextView playPauseButton;
    public final TextView speedText;
    public final TextView quizButton;
    public final HideLayout speedLayout;
    public final HideLayout settingLayout;

    /**
     * Null until setViewModel is called; LessonControllerBindingImpl reads it on each click and
     * each rebind, so while it is null the buttons do nothing and both menus stay hidden.
     */
    @Nullable
    protected ReviewQuizViewModel mViewModel;

    protected LessonControllerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        previousButton = root.findViewById(net.peltevia.peltevia.R.id.previous_button);
        nextButton = root.findViewById(net.peltevia.peltevia.R.id.next_button);
        playPauseButton = root.findViewById(net.peltevia.peltevia.R.id.play_pause_button);
        speedText = root.findViewById(net.peltevia.peltevia.R.id.speed_text);
        quizButton = root.findViewById(net.peltevia.peltevia.R.id.quiz_button);
        speedLayout = root.findViewById(net.peltevia.peltevia.R.id.speed_layout);
        settingLayout = root.findViewById(net.peltevia.peltevia.R.id.setting_layout);
    }

    /**
     * LessonControllerBindingImpl stores the model in mViewModel, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ReviewQuizViewModel viewModel);

    @Nullable
    public ReviewQuizViewModel getViewModel() {
        return mViewModel;
    }
}
