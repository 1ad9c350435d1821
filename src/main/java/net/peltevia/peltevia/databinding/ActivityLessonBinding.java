/*
 * Base of the lesson video binding: the constructor finds each view of the player, popup, voice
 * meter and score result by id inside root, and stores the controller and summary bindings it is
 * given. Subclasses supply setViewModel and the binding logic, and they read the protected
 * mViewModel. getViewModel returns whatever a subclass stored there, or null before then.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.view.views.VoiceDocView;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;
import net.peltevia.peltevia.viewModel.ReviewQuizViewModel;

/**
 * Binding base for the lesson video screen (activity_lesson): the video, the popup with the line
 * to speak and its result, the voice meter, the controller and the summary.
 */
public abstract class ActivityLessonBinding extends ViewDataBinding {
    /**
     * Player surface from media3's PlayerView.
     */
    public final androidx.media3.ui.PlayerView exoPlayerView;
    public final net.peltevia.peltevia.view.views.FocusView popupFocusView;
    public final View popupFocusBg;
    public final ProgressBar videoProgress;
    public final TextView closeButton;
    public final LinearLayout linearPopup;
    public final View popupAnchor;
    public final LinearLayout popupDetailPr;
    public final TextView practiceSentence;
    public final TextView practiceMeaningText;
    public final LinearLayout popupDetailQt;
    public final TextView questionNumber;
    public final TextView questionSentence;
    public final TextView questionAnswerText;
    public final TextView answerHintQt;
    public final TextView showHintButton;
    public final LinearLayout sttTooltip;
    public final TextView sttText;
    public final CircularProgressIndicator speakProgressView;
    public final net.peltevia.peltevia.view.views.VoiceView voiceView;
    /**
     * Five separate VoiceDocView bars, each found by its own id.
     */
    public final VoiceDocView voiceBar1;
    public final VoiceDocView voiceBar2;
    public final VoiceDocView voiceBar3;
    public final VoiceDocView voiceBar4;
    public final VoiceDocView voiceBar5;
    /**
     * The speak result group: its score area, grade, retry message and the replay, retry and next
     * buttons.
     */
    public final LinearLayout speakResultLayout;
    public final FrameLayout scoreLayout;
    public final View scoreBg;
    public final CircularProgressIndicator scoreProgress;
    public final TextView scoreGrade;
    public final TextView retryMessage;
    public final TextView replayButton;
    public final TextView resultRetryButton;
    public final TextView resultNextButton;
    /**
     * Included layouts are built by the subclass and passed in, instead of being looked up here.
     */
    public final LessonControllerBinding controllerLayout;
    public final ViewSummaryBinding summaryLayout;

    @Nullable
    protected ReviewQuizViewModel mViewModel;

    /**
     * Every lookup is relative to root, so root must be the inflated lesson layout; any id not
     * found leaves its field null.
     */
    protected ActivityLessonBinding(Object bindingComponent, View root, int localFieldCount,
            LessonControllerBinding controllerLayout, ViewSummaryBinding summaryLayout) {
        // localFieldCount sizes the base class's table of observed LiveData slots, and the
        // subclass chooses it.
        super(bindingComponent, root, localFieldCount);
        exoPlayerView = root.findViewById(R.id.exo_player_view);
        popupFocusView = root.findViewById(R.id.popup_focus_view);
        popupFocusBg = root.findViewById(R.id.popup_focus_bg);
        videoProgress = root.findViewById(R.id.video_progress);
        closeButton = root.findViewById(R.id.close_button);
        linearPopup = root.findViewById(R.id.linear_popup);
        popupAnchor = root.findViewById(R.id.popup_anchor);
        popupDetailPr = root.findViewById(R.id.popup_detail_pr);
        practiceSentence = root.findViewById(R.id.practice_sentence);
        practiceMeaningText = root.findViewById(R.id.practice_meaning_text);
        popupDetailQt = root.findViewById(R.id.popup_detail_qt);
        questionNumber = root.findViewById(R.id.question_number);
        questionSentence = root.findViewById(R.id.question_sentence);
        questionAnswerText = root.findViewById(R.id.question_answer_text);
        answerHintQt = root.findViewById(R.id.answer_hint_qt);
        showHintButton = root.findViewById(R.id.show_hint_button);
        sttTooltip = root.findViewById(R.id.stt_tooltip);
        sttText = root.findViewById(R.id.stt_text);
        speakProgressView = root.findViewById(R.id.speak_progress_view);
        voiceView = root.findViewById(R.id.voice_view);
        voiceBar1 = root.findViewById(R.id.voice_bar1);
        voiceBar2 = root.findViewById(R.id.voice_bar2);
        voiceBar3 = root.findViewById(R.id.voice_bar3);
        voiceBar4 = root.findViewById(R.id.voice_bar4);
        voiceBar5 = root.findViewById(R.id.voice_bar5);
        speakResultLayout = root.findViewById(R.id.speak_result_layout);
        scoreLayout = root.findViewById(R.id.score_layout);
        scoreBg = root.findViewById(R.id.score_bg);
        scoreProgress = root.findViewById(R.id.score_progress);
        scoreGrade = root.findViewById(R.id.score_grade);
        retryMessage = root.findViewById(R.id.retry_message);
        replayButton = root.findViewById(R.id.replay_button);
        resultRetryButton = root.findViewById(R.id.result_retry_button);
        resultNextButton = root.findViewById(R.id.result_next_button);
        this.controllerLayout = controllerLayout;
        this.summaryLayout = summaryLayout;
    }

    /**
     * Each subclass decides how the model is stored and when views refresh.
     */
    public abstract void setViewModel(@Nullable ReviewQuizViewModel viewModel);

    @Nullable
    public ReviewQuizViewModel getViewModel() {
        return mViewModel;
    }
}
