/*
 * Holds every view of the conversation screen, each found by id once in the constructor and kept
 * in a final field, so the concrete binding and the activity read them without further lookups.
 * Views of the included sections (controller, summary, the learner's line and the video's line)
 * are grouped in nested holders, and each holder looks up its ids only under its section's root.
 * The conversation view model is kept in mViewModel, which the subclass sets through setViewModel
 * and reads when it binds; Controller and Summary also carry view-model fields of their own that
 * callers assign.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.view.views.HideLayout;
import net.peltevia.peltevia.view.views.VoiceDocView;
import net.peltevia.peltevia.view.views.VoiceView;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;
import net.peltevia.peltevia.viewModel.ConversationViewModel;
import net.peltevia.peltevia.viewModel.SummaryViewModel;

/**
 * Binding base for the conversation screen (activity_conversation, R.layout.f): the video with its
 * intro, the script lines (normalScript, userScript), the learner's turn (record button, voice
 * meter, score), the lesson card, the controller and the two-tab summary.
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
    /**
     * The media3 PlayerView is named by its full package here rather than imported.
     */
    public final androidx.media3.ui.PlayerView exoPlayerView;
    public final ImageView captureImage;
    public final View introFadeView;
    public final View introTextBox;
    public final TextView introTyping;
    public final TextView introFakeText;
    public final ProgressBar videoProgress;
    public final View sttTooltip;
    public final TextView sttText;
    public final View voiceLayout;
    public final CircularProgressIndicator timerProgress;
    public final VoiceView voiceView;
    /**
     * The five wave views are separate VoiceDocView instances with ids conv_wave1 to conv_wave5,
     * kept as five fields rather than an array.
     */
    public final VoiceDocView wave1;
    public final VoiceDocView wave2;
    public final VoiceDocView wave3;
    public final VoiceDocView wave4;
    public final VoiceDocView wave5;
    public final View recordLayout;
    public final TextView sampleButton;
    public final TextView sampleStop;
    public final TextView micButton;
    public final ImageView curriculumImage;
    public final View scoreLayout;
    public final View scoreOval;
    public final CircularProgressIndicator scoreProgress;
    public final ImageView scoreImage;
    public final ImageView failImage;
    public final View cardView;
    public final ImageView lessonImage;
    public final TextView lessonTitle;
    public final TextView lessonDescription;
    public final View controlLayout;
    /**
     * The four section holders are created after the flat fields, each from its section root; if a
     * section id is missing from the layout, the holder's constructor calls findViewById on null
     * and construction throws NullPointerException.
     */
    public final Controller controller;
    public final Summary summary;
    public final UserScript userScript;
    public final NormalScript normalScript;

    /**
     * Protected so the concrete binding can write it; nullable because the binding is built before
     * any model is set, and setViewModel accepts null.
     */
    @Nullable
    protected ConversationViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the base class keeps for this binding; the
     * concrete class passes the count of LiveData it registers.
     */
    protected ActivityConversationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches the whole tree under root and returns the first match, so each id
        // must be unique in the layout for the intended view to be picked; an absent id leaves the
        // field null.
        exoPlayerView = root.findViewById(R.id.conv_player_view);
        captureImage = root.findViewById(R.id.conv_capture_image);
        introFadeView = root.findViewById(R.id.conv_intro_fade);
        introTextBox = root.findViewById(R.id.conv_intro_box);
        introTyping = root.findViewById(R.id.conv_intro_typing);
        introFakeText = root.findViewById(R.id.conv_intro_fake);
        videoProgress = root.findViewById(R.id.conv_video_progress);
        sttTooltip = root.findViewById(R.id.conv_stt_tooltip);
        sttText = root.findViewById(R.id.conv_stt_text);
        voiceLayout = root.findViewById(R.id.conv_voice_layout);
        timerProgress = root.findViewById(R.id.conv_timer_progress);
        voiceView = root.findViewById(R.id.conv_voice_view);
        wave1 = root.findViewById(R.id.conv_wave1);
        wave2 = root.findViewById(R.id.conv_wave2);
        wave3 = root.findViewById(R.id.conv_wave3);
        wave4 = root.findViewById(R.id.conv_wave4);
        wave5 = root.findViewById(R.id.conv_wave5);
        recordLayout = root.findViewById(R.id.conv_record_layout);
        sampleButton = root.findViewById(R.id.conv_sample_button);
        sampleStop = root.findViewById(R.id.conv_sample_stop);
        micButton = root.findViewById(R.id.conv_mic_button);
        curriculumImage = root.findViewById(R.id.conv_curriculum_image);
        scoreLayout = root.findViewById(R.id.conv_score_layout);
        scoreOval = root.findViewById(R.id.conv_score_oval);
        scoreProgress = root.findViewById(R.id.conv_score_progress);
        scoreImage = root.findViewById(R.id.conv_score_image);
        failImage = root.findViewById(R.id.conv_fail_image);
        cardView = root.findViewById(R.id.conv_card_view);
        lessonImage = root.findViewById(R.id.conv_lesson_image);
        lessonTitle = root.findViewById(R.id.conv_lesson_title);
        lessonDescription = root.findViewById(R.id.conv_lesson_description);
        controlLayout = root.findViewById(R.id.conv_control_layout);
        controller = new Controller(root.findViewById(R.id.conv_controller));
        summary = new Summary(root.findViewById(R.id.conv_summary));
        userScript = new UserScript(root.findViewById(R.id.conv_user_script));
        normalScript = new NormalScript(root.findViewById(R.id.conv_normal_script));
    }

    /**
     * Abstract so the concrete binding decides how a new model reaches the views; the getter below
     * only returns the stored field.
     */
    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    /** The video controller (conversation_controller): steps, play/pause, script pager and text options. */
    public static final class Controller {
        public final View root;
        public final TextView close;
        public final TextView goToSummary;
        public final TextView scriptButton;
        public final TextView boxButton;
        public final HideLayout boxView;
        public final TextView showStudy;
        public final TextView showLocal;
        public final TextView showRomanization;
        public final HideLayout scriptView;
        public final ViewPager2 scriptPager;
        public final TextView previous;
        public final TextView playPause;
        public final TextView next;
        /**
         * Public and mutable, unlike the view fields; nothing in this class assigns it, so it
         * stays null until a caller does.
         */
        @Nullable
        public ConversationViewModel viewModel;

        /**
         * The holder constructors are package-private, so only classes in this package can create
         * the holders.
         */
        Controller(View root) {
            this.root = root;
            close = root.findViewById(R.id.conv_close);
            goToSummary = root.findViewById(R.id.conv_go_to_summary);
            scriptButton = root.findViewById(R.id.conv_script_button);
            boxButton = root.findViewById(R.id.conv_box_button);
            boxView = root.findViewById(R.id.conv_box_view);
            showStudy = root.findViewById(R.id.conv_show_study);
            showLocal = root.findViewById(R.id.conv_show_local);
            showRomanization = root.findViewById(R.id.conv_show_romanization);
            scriptView = root.findViewById(R.id.conv_script_view);
            scriptPager = root.findViewById(R.id.conv_script_pager);
            previous = root.findViewById(R.id.conv_previous);
            playPause = root.findViewById(R.id.conv_play_pause);
            next = root.findViewById(R.id.conv_next);
        }
    }

    /** The summary (conversation_summary): the curriculum lines and the full script in two tabs. */
    public static final class Summary {
        public final View root;
        public final TextView title;
        public final TextView grade;
        public final CircularProgressIndicator progress;
        public final TextView count;
        public final TabLayout tabLayout;
        public final View tabLayoutLine;
        public final RecyclerView resultList;
        public final Button retry;
        public final Button feedback;
        public final Button close;
        /**
         * The concrete binding reads this field for the summary's title and grade on each rebind;
         * while it is null, both texts are cleared.
         */
        @Nullable
        public SummaryViewModel viewModel;

        Summary(View root) {
            this.root = root;
            title = root.findViewById(R.id.conv_summary_title);
            grade = root.findViewById(R.id.conv_summary_grade);
            progress = root.findViewById(R.id.conv_summary_progress);
            count = root.findViewById(R.id.conv_summary_count);
            tabLayout = root.findViewById(R.id.conv_summary_tabs);
            tabLayoutLine = root.findViewById(R.id.conv_summary_tabs_line);
            resultList = root.findViewById(R.id.conv_summary_list);
            retry = root.findViewById(R.id.conv_summary_retry);
            feedback = root.findViewById(R.id.conv_summary_feedback);
            close = root.findViewById(R.id.conv_summary_close);
        }
    }

    /** The learner's line (conversation_user_script). */
    public static final class UserScript {
        public final View root;
        public final View textLayout;
        public final TextView script;
        public final TextView romanization;
        public final TextView local;

        /**
         * This holder has no view-model field, so its texts are filled directly by the code that
         * uses it.
         */
        UserScript(View root) {
            this.root = root;
            textLayout = root.findViewById(R.id.conv_user_text_layout);
            script = root.findViewById(R.id.conv_user_script_text);
            romanization = root.findViewById(R.id.conv_user_romanization);
            local = root.findViewById(R.id.conv_user_local);
        }
    }

    /** The video's own line and its local subtitle (conversation_normal_script). */
    public static final class NormalScript {
        public final View root;
        public final TextView study;
        public final TextView local;

        /**
         * Like UserScript, this holder only finds its two texts under the section root and leaves
         * their contents to callers.
         */
        NormalScript(View root) {
            this.root = root;
            study = root.findViewById(R.id.conv_normal_study);
            local = root.findViewById(R.id.conv_normal_local);
        }
    }
}
