/*
 * Holds the adventure screen's views, each found by id once in the constructor and kept in a final
 * field; the controller, summary, actor's line and learner's line are grouped in nested holders
 * that look up their ids under their section roots. The view model is kept in mViewModel and set
 * by the concrete class through setViewModel. The choices adapter is stored in mAdapter and
 * attached to multiList in the same call, so the field and the list always agree. Controller and
 * Summary carry view-model fields of their own that callers assign.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.adpater.MultiSelectUserAdapter;
import net.peltevia.peltevia.view.views.SpeakWaveView;
import net.peltevia.peltevia.view.views.VoiceView;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;
import net.peltevia.peltevia.viewModel.CYAViewModel;
import net.peltevia.peltevia.viewModel.SummaryViewModel;

/**
 * Binding base for the adventure screen (activity_cya, R.layout.h): the video, the actor's line,
 * the learner's line or choices (multiList, with its adapter), the speaking area and its result,
 * the controller and the summary.
 */
public abstract class ActivityCyaBinding extends ViewDataBinding {
    public final androidx.media3.ui.PlayerView player;
    public final ImageView videoCapture;
    public final View dimView;
    public final ProgressBar videoProgress;
    /**
     * The choices list gets its adapter only through setAdapter, not on a rebind.
     */
    public final RecyclerView multiList;
    public final View userTime;
    public final View speakArea;
    public final TextView audio;
    public final TextView audioGuide;
    public final TextView speechTooltip;
    public final SpeakWaveView speakWave;
    public final VoiceView voiceView;
    public final TextView buttonSpeak;
    public final TextView speakStart;
    public final View speakResult;
    public final View speakResultBg;
    public final CircularProgressIndicator speakProgress;
    public final ImageView speakResultSuccess;
    public final ImageView speakResultFail;
    public final Controller controller;
    public final Summary summary;
    public final ActorScript actorScript;
    public final UserScript userScript;

    /**
     * Null until the concrete binding's setViewModel stores a model.
     */
    @Nullable
    protected CYAViewModel mViewModel;
    @Nullable
    protected MultiSelectUserAdapter mAdapter;

    /**
     * The holders are built from section roots found here; a missing section id makes the holder's
     * constructor call findViewById on null and throw NullPointerException.
     */
    protected ActivityCyaBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        player = root.findViewById(R.id.cya_player);
        videoCapture = root.findViewById(R.id.cya_video_capture);
        dimView = root.findViewById(R.id.cya_dim);
        videoProgress = root.findViewById(R.id.cya_video_progress);
        multiList = root.findViewById(R.id.cya_multi_list);
        userTime = root.findViewById(R.id.cya_user_time);
        speakArea = root.findViewById(R.id.cya_speak_area);
        audio = root.findViewById(R.id.cya_audio);
        audioGuide = root.findViewById(R.id.cya_audio_guide);
        speechTooltip = root.findViewById(R.id.cya_speech_tooltip);
        speakWave = root.findViewById(R.id.cya_speak_wave);
        voiceView = root.findViewById(R.id.cya_voice_view);
        buttonSpeak = root.findViewById(R.id.cya_button_speak);
        speakStart = root.findViewById(R.id.cya_speak_start);
        speakResult = root.findViewById(R.id.cya_speak_result);
        speakResultBg = root.findViewById(R.id.cya_speak_result_bg);
        speakProgress = root.findViewById(R.id.cya_speak_progress);
        speakResultSuccess = root.findViewById(R.id.cya_speak_result_success);
        speakResultFail = root.findViewById(R.id.cya_speak_result_fail);
        // Each holder looks up ids only under its own root, so the same child id could appear in
        // two different sections without clashing.
        controller = new Controller(root.findViewById(R.id.cya_controller));
        summary = new Summary(root.findViewById(R.id.cya_summary));
        actorScript = new ActorScript(root.findViewById(R.id.cya_actor_script));
        userScript = new UserScript(root.findViewById(R.id.cya_user_script));
    }

    /**
     * Abstract so the concrete binding decides how a model reaches the views; the getter below
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable CYAViewModel viewModel);

    @Nullable
    public CYAViewModel getViewModel() {
        return mViewModel;
    }

    /** The choices' adapter, which the choices list shows. */
    public void setAdapter(@Nullable MultiSelectUserAdapter adapter) {
        // The list is updated right away, with no wait for a rebind; passing null clears both the
        // field and the list's adapter.
        mAdapter = adapter;
        multiList.setAdapter(adapter);
    }

    @Nullable
    public MultiSelectUserAdapter getAdapter() {
        return mAdapter;
    }

    /** The controller: close, and 3 s steps back and on. */
    public static final class Controller {
        public final View root;
        public final TextView closeBtn;
        public final TextView previous;
        public final TextView next;
        /**
         * Nothing in this class assigns it, so it stays null until a caller sets it.
         */
        @Nullable
        public CYAViewModel viewModel;

        Controller(View root) {
            this.root = root;
            closeBtn = root.findViewById(R.id.cya_close);
            previous = root.findViewById(R.id.cya_previous);
            next = root.findViewById(R.id.cya_next);
        }
    }

    /** The summary (cya_summary): correct rate and count, each line with its score. */
    public static final class Summary {
        public final View root;
        public final TextView title;
        public final TextView grade;
        public final CircularProgressIndicator scoreProgress;
        public final TextView scoreText;
        public final TextView total;
        public final RecyclerView resultList;
        public final Button retry;
        public final Button feedback;
        public final Button close;
        /**
         * Like the controller's field, this is public and mutable and is left for callers to fill.
         */
        @Nullable
        public SummaryViewModel viewModel;

        /**
         * The score progress, score text and total are only found here; their contents are set by
         * whoever uses the summary.
         */
        Summary(View root) {
            this.root = root;
            title = root.findViewById(R.id.cya_summary_title);
            grade = root.findViewById(R.id.cya_summary_grade);
            scoreProgress = root.findViewById(R.id.cya_summary_progress);
            scoreText = root.findViewById(R.id.cya_summary_score);
            total = root.findViewById(R.id.cya_summary_total);
            resultList = root.findViewById(R.id.cya_summary_list);
            retry = root.findViewById(R.id.cya_summary_retry);
            feedback = root.findViewById(R.id.cya_summary_feedback);
            close = root.findViewById(R.id.cya_summary_close);
        }
    }

    /** An actor's line and its meaning. */
    public static final class ActorScript {
        public final View root;
        public final TextView study;
        public final TextView local;

        ActorScript(View root) {
            this.root = root;
            study = root.findViewById(R.id.cya_actor_study);
            local = root.findViewById(R.id.cya_actor_local);
        }

        /**
         * ActorScript and UserScript expose getRoot, which Controller and Summary lack; it returns
         * the same view as the public root field.
         */
        public View getRoot() {
            return root;
        }
    }

    /** The learner's line: the line, its romanization and meaning. */
    public static final class UserScript {
        public final View root;
        public final TextView study;
        public final TextView romanization;
        public final TextView local;

        UserScript(View root) {
            this.root = root;
            study = root.findViewById(R.id.cya_user_study);
            romanization = root.findViewById(R.id.cya_user_romanization);
            local = root.findViewById(R.id.cya_user_local);
        }

        /**
         * Returns the learner's-line section root, the same view as the public root field.
         */
        public View getRoot() {
            return root;
        }
    }
}
