/*
 * Plays a conversation lesson video with Korean and local subtitles, and at each learner sentence
 * loops a segment, runs speech recognition, scores the attempt, then retries or moves on; at the
 * end it shows a summary with scores, an ad, a streak award and a feedback prompt.
 * requestConvDetail loads the content, sorts the subtitle and sentence lists and calls initPlayer,
 * which enters STATE_RECORDING. Once the video starts, a 50 ms handler loop (pollVideoProgress to
 * onVideoProgress) moves the subtitle cursors and drives the playState machine through
 * updateState. SpeakManager callbacks feed handleSpeechResult, which switches to STATE_RESULT.
 * Near the end of the video, completeContent posts the average score, and the server's reply calls
 * finishContentFlow. currentIndex, playState, tickCount and attemptCount are shared by the loop,
 * the recognition callbacks and the controller events, so changing any of them affects all three
 * paths.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.Locale

import kotlin.math.abs

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityConversationSubBinding
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.enums.ContentType
import net.peltevia.peltevia.enums.KeyContentType
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.enums.StudyType
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.eventbus.NewContentFinish
import net.peltevia.peltevia.interfaced.AdManagerListener
import net.peltevia.peltevia.interfaced.OnFinishHide
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AdManager
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.NotiflyManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.ConversationBus
import net.peltevia.peltevia.modelKt.ConversationContentResponse
import net.peltevia.peltevia.modelKt.GetAdData
import net.peltevia.peltevia.modelKt.IntroData
import net.peltevia.peltevia.modelKt.SubscriptData
import net.peltevia.peltevia.modelKt.UserSubscriptData
import net.peltevia.peltevia.request.ContentLoggingRequest
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.GetConversationRequest
import net.peltevia.peltevia.request.NewContentCompleteRequest
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.request.WordPhonetics
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.checkSpeechRecognition
import net.peltevia.peltevia.util.fromHtml
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getColorDrawable
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.getLongExtraOrNull
import net.peltevia.peltevia.util.getScoreMessage
import net.peltevia.peltevia.util.getScoreResource
import net.peltevia.peltevia.util.getSerializableExtraCompat
import net.peltevia.peltevia.util.isValidIndex
import net.peltevia.peltevia.util.playHaptic
import net.peltevia.peltevia.util.select
import net.peltevia.peltevia.util.setHtmlText
import net.peltevia.peltevia.util.startWaveAnimation
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.LightDialog
import net.peltevia.peltevia.view.dialog.bottomsheet.BaseBottomSheet
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.dialog.fragment.StreakFullDialog
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator
import net.peltevia.peltevia.viewModel.ControllerViewModel
import net.peltevia.peltevia.viewModel.ConversationViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Keeps one lesson's playback, recognition and permission state in plain mutable fields instead of
 * a view model. The progress loop, the speech listener and the controller events all read and
 * write these fields, so a change to one field's meaning has to be checked against
 * onVideoProgress, updateState and startRecordingIfReady together.
 */
class ConversationActivitySub : BaseActivity(progressCancelEnable = true) {
    // --- Companion Object ---
    companion object {
        /**
         * Jump size in ms for seekRelative. For example, a forward jump from 10 500 ms targets 13
         * 500 ms, and a rewind from 1 000 ms clamps to 0.
         */
        private const val SKIP_SUBTITLE_MS: Int = 3000
        /**
         * Cap applied to an item's retryCount in startRecordingIfReady: retryCount 5 becomes 2, 1
         * stays 1, and null stays null (so the guide pause never fires for that item).
         */
        private const val SPEECH_MAX_RETRIES: Int = 2
        /**
         * Request code that onRequestPermissionsResult matches before it acts on a microphone
         * grant or denial.
         */
        private const val REQUEST_RECORD_AUDIO: Int = 1
        /**
         * Values of playState. onVideoProgress reacts to RECORDING through CLEANUP, updateState
         * treats READY like CLEANUP, and completeContent sets the literal 10 to mark the lesson
         * done.
         */
        private const val STATE_READY: Int = 0
        /**
         * Normal playback up to the current sentence's speakStartTime, then the state switches to
         * STATE_PLAYING.
         */
        private const val STATE_RECORDING: Int = 1
        /**
         * Loops the sentence's speak segment and starts recognition while the learner speaks.
         */
        private const val STATE_PLAYING: Int = 2
        /**
         * Loops the reply segment. Entered from CLEANUP or on resume after a guide pause.
         */
        private const val STATE_WAITING: Int = 3
        /**
         * Shows the score for about 23 progress ticks, then either advances to the next sentence
         * or counts a failed attempt.
         */
        private const val STATE_RESULT: Int = 4
        /**
         * Plays on until replyStartTime and then hands over to STATE_WAITING.
         */
        private const val STATE_CLEANUP: Int = 5
    }

    // --- View Binding ---
    private val bindingLazy = bindingView<ActivityConversationSubBinding>(R.layout.activity_conversation_sub)
    /**
     * Resolves the lazily created binding. Listeners and handlers defined as properties only touch
     * it when they fire, after onCreate.
     */
    private val binding get() = bindingLazy.value

    // --- Video Subtitle Data ---
    private var subtitlesKr: ArrayList<SubscriptData>? = null
    /**
     * Both subtitle lists are sorted by startTime in requestConvDetail. onVideoProgress moves each
     * cursor forward by at most one cue per tick, so it relies on that order.
     */
    private var subtitlesLocal: ArrayList<SubscriptData>? = null

    // --- Intro Data ---
    private var introData: IntroData? = null

    // --- Content Data ---
    private var contentResponse: ConversationContentResponse? = null
    /**
     * Set to the response's videoUrl, or "" when the response has none, before initPlayer reads
     * it.
     */
    private var videoUrl: String? = null

    // --- 기본 설정 정보 ---
    private var unitIndex: Int? = null
    /**
     * Read from intent extras in onCreate. All three of unitIndex, subjectIndex and contentIndex
     * equal to 0 select full resolution for non-premium users in initPlayer. They are also passed
     * back in NewContentFinish.
     */
    private var subjectIndex: Int? = null
    private var contentIndex: Int? = null
    private var contentId: Long? = null
    private var contentRecordId: Long? = null
    private var studyType: StudyType? = null

    // --- 진행 상태 ---
    private var streakDone: Boolean = false
    /**
     * Becomes true once the summary screen is shown. Back presses then leave directly instead of
     * opening the quit sheet, and the summary's retry button sets it back to false.
     */
    private var progressFinished: Boolean = false
    /**
     * Counts accepted completions in this activity. The first one is tracked as videoCompleted and
     * later ones as retryCompleted.
     */
    private var completedCount: Int = 0
    /**
     * Score from the most recent recognition. showSpeechResult copies it into the current item's
     * userScore.
     */
    private var score: Int = 0
    /**
     * Whether the most recent score reached the item's passScore. Read by the RESULT branch of
     * onVideoProgress and sent with the speech log.
     */
    private var lastAttemptSuccess: Boolean = false
    /**
     * Average score accepted by the server. Drives the summary ring and its result message.
     */
    private var lastScore: Int? = null

    // --- 재생 상태 및 카운터 ---
    private var playState: Int = 0
    /**
     * Index into contentItems. It is always read through getCurrentIndex, which clamps it to the
     * list size.
     */
    private var currentIndex: Int = 0
    /**
     * Non-null only while a sentence picked from the result list is replayed. It blocks the guide
     * pause and makes the captured-frame animation end the lesson after that one sentence.
     */
    private var seekIndex: Int? = null
    /**
     * Reset to 0 by every updateState and increased on each unpaused 50 ms poll. The RESULT branch
     * uses it as a timer: 23 ticks is about 1.15 s of playback.
     */
    private var tickCount: Int = 0
    /**
     * Failed attempts on the current sentence, compared with retryCount. It returns to 0 when the
     * lesson moves to the next sentence or restarts.
     */
    private var attemptCount: Int = 0
    /**
     * True when the last result came from a recognition timeout. showSpeechResult then colours the
     * whole sentence instead of highlighting matched words.
     */
    private var retryMode: Boolean = false

    /**
     * Cursors into subtitlesKr and subtitlesLocal. onVideoProgress advances them, seekRelative
     * recomputes them, and a restart sets them to 0.
     */
    private var subtitleKrIndex: Int = 0
    private var subtitleLocalIndex: Int = 0

    // --- UI 표시 제어 플래그 ---
    private var subtitleKrEnabled: Boolean = true
    /**
     * Start from the user's saved preferences (true when none are saved) and are updated by the
     * controller's subtitle and phonetic toggle events.
     */
    private var subtitleLocalEnabled: Boolean = true
    private var phoneticsEnabled: Boolean = true

    /**
     * True while the sentence prompt card is on screen. subtitleHandler leaves the prompt alone
     * while this is set.
     */
    private var userSpeechShown: Boolean = false
    private var speechActive: Boolean = false
    private var recordingActive: Boolean = false
    /**
     * True while the original-audio clip from createAudio plays. Recognition callbacks, the record
     * progress ring and the level overlay ignore input while it is set.
     */
    private var suppressed: Boolean = false
    private var recordingStarted: Boolean = false

    // --- 핸들러 및 타이머 ---
    private var progressHandler: Handler? = null
    /**
     * Progress loop state. startProgressLoop creates the handler once, and each call stores the
     * newest runnable, which pollVideoProgress reposts every 50 ms.
     */
    private var progressRunnable: Runnable? = null
    /**
     * Level-overlay loop state. It is set to null in resetSpeechState, so the next
     * startOverlayLoop creates a fresh handler.
     */
    private var overlayHandler: Handler? = null
    private var overlayRunnable: Runnable? = null

    // --- 애니메이션 관련 ---
    private var slideInAnimation: Animation? = null
    /**
     * slideInAnimation runs on the captured frame when the lesson moves to the next sentence.
     * slideOutAnimation zooms the score circle away after the score ring fills.
     */
    private var slideOutAnimation: Animation? = null
    /**
     * Guards starting and stopping the ring animations, and tells the listener on ringAnimator5
     * whether to restart the set.
     */
    private var animatorsStarted: Boolean = false
    /**
     * Set on the first video start. onPause and onResume only pause or resume the player after
     * that point.
     */
    private var wasPlaying: Boolean = false
    /**
     * One animator per voice level ring. ringAnimator5 has the longest duration, and its end
     * restarts all five.
     */
    private var ringAnimator1 = AnimatorSet()
    private var ringAnimator2 = AnimatorSet()
    private var ringAnimator3 = AnimatorSet()
    private var ringAnimator4 = AnimatorSet()
    private var ringAnimator5 = AnimatorSet()

    // --- 매니저 및 외부 리소스 ---
    private var audioManager: AudioManager = AudioManager.getInstance(this)
    /**
     * speakManager is created in initViews and destroyed in onDestroy. adManager is fetched again
     * on each onResume.
     */
    private var speakManager: SpeakManager? = null
    private var adManager: AdManager? = null

    // --- 권한 관련 플래그 ---
    private var permissionGranted: Boolean = true
    /**
     * recordDenied stays true after a failed speech-recognition check until speechLauncher
     * returns. permissionResultReceived marks that the next onResume follows a permission prompt.
     */
    private var recordDenied: Boolean = false
    private var permissionResultReceived: Boolean = false
    private var isResumed: Boolean = true
    private var permissionRequesting: Boolean = false
    /**
     * Set when startRecordingIfReady pauses for the guide, so the following call passes instead of
     * pausing again.
     */
    private var nextSkipped: Boolean = false

    // 중복 실행 방지 플래그
    private var feedbackShown: Boolean = false
    /**
     * Ensures the interstitial ad is shown at most once for this activity. feedbackShown is
     * checked the same way before the feedback dialog opens automatically.
     */
    private var adShown: Boolean = false

    // 음성 입력 레벨
    private var speakLevel: Int = 0

    // --- Content Items ---
    private var contentItems: ArrayList<UserSubscriptData> = ArrayList()

    /**
     * Kept so showPermissionDialog does not stack a second dialog while one is showing.
     */
    private var permissionDialog: LightDialog? = null

    /**
     * Whatever the outcome of the launched screen, recording counts as allowed again. The video
     * resumes, and re-entering the current state lets updateState try recognition again.
     */
    private val speechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            permissionGranted = true
            recordDenied = false
            binding.viewModel?.videoPlayer?.play()
            updateState(playState)      // 재개
        }

    /**
     * Runs on each video start: it starts the progress loop and sets the seek bar maximum to the
     * duration in ms, so positions map one-to-one onto progress values.
     */
    private val videoStartListener: () -> Unit = {
        wasPlaying = true

        startProgressLoop()
        binding.videoProgress.max = (binding.viewModel?.videoPlayer?.getDuration() ?: 0L).toInt()
    }

    /**
     * Clears every pending progress callback when playback completes, which stops the loop until
     * startProgressLoop is called again.
     */
    private val videoCompletionListener: () -> Unit = {
        Dlog.d("mVideoCompletionListener")

        progressHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Shows the player error and stops the progress loop the same way playback completion does.
     */
    private val videoErrorListener: (String) -> Unit = { error ->
        showError(error)

        progressHandler?.removeCallbacksAndMessages(null)
    }

    // 결과 표시 후 자막 복원
    private val subtitleHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 0) {
            // Message 0 is posted 2000 ms after a score appears. It brings the subtitle row back,
            // unless a new sentence prompt is already showing, and resets the tooltip. While the
            // message is pending, onVideoProgress keeps the subtitle row INVISIBLE.
            if (!userSpeechShown) {
                if (binding.linearSubtitle.visibility == View.INVISIBLE) {
                    binding.linearSubtitle.visibility = View.VISIBLE
                }
                binding.linearUserSpeach.visibility = View.GONE
            }
            resetSttTooltip()
        }
        true
    }

    // 일시정지 중이면 사용자 발화 표시를 지연
    private val speechHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 0) {
            // Retries the prompt display that showUserSpeech put off while the player was paused,
            // but only if the state is still speaking or waiting.
            if (playState == 2 || playState == 3) {
                showUserSpeech()
            }
        }
        true
    }

    /**
     * Runs when the user confirms leaving. It posts CurriculumOutEventBus(false), logs videoQuit
     * with quit_time in whole seconds (75 400 ms gives 75), dismisses the sheet, then calls finish
     * from a disk I/O executor.
     */
    private val finishPopupClick: (BaseBottomSheet) -> Unit = { dialog ->
        EventBus.getDefault().post(CurriculumOutEventBus(false))

        // Mixpanel
        try {
            // An exception while building or tracking the analytics payload is only printed, so
            // quitting still goes ahead.
            val pushJson = JSONObject()
            pushJson.put("content_type", "conversation")
            pushJson.put("content_id", contentResponse?.id)
            pushJson.put("title_local", contentResponse?.titleLocal)
            pushJson.put("result", true)
            pushJson.put("chapter_id", contentResponse?.chapterId)
            pushJson.put("premium", getUserShareds()?.isPremium())
            pushJson.put("quit_time", (binding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L) / 1000)
            MixpanelDataManager.getInstance(this@ConversationActivitySub).track("videoQuit", pushJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dialog.dismiss()

        DiskIOThreadExecutor().execute {
            finish()
        }
    }

    /**
     * Dismisses the quit sheet and resumes only when the pause was not the user's own, so a manual
     * pause stays in effect.
     */
    private val cancelPopupClick: (BaseBottomSheet) -> Unit = { dialog ->
        dialog.dismiss()
        if (binding.viewModel?.isUserPaused?.value == false) {
            binding.viewModel?.isPaused?.postValue(false)
            binding.viewModel?.videoPlayer?.play()
        }
    }

    // ==================================================================================
    //  Lifecycle Methods
    // ==================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent extras are read first because requestConvDetail, started from initViews, sends
        // contentId.
        super.onCreate(savedInstanceState)
        unitIndex = intent.getIntExtraOrNull("unitIndex")
        subjectIndex = intent.getIntExtraOrNull("subjectIndex")
        contentIndex = intent.getIntExtraOrNull("contentIndex")
        contentId = intent.getLongExtraOrNull("contentId")
        studyType = intent.getSerializableExtraCompat("studyType", StudyType::class.java)
        binding.run {
            setLifecycleOwner(this@ConversationActivitySub)

            // One ConversationViewModel is shared by the screen and its controller layout, so
            // controller events and flags such as isPaused refer to the same state.
            val conversationViewModel = ConversationViewModel(getUserShareds(), supportFragmentManager)
            viewModel = conversationViewModel

            viewModel?.setControllerEnabled(false)

            controller.viewModel = conversationViewModel

            summary.viewModel = SummaryViewModel()
        }

        // 옵저버
        initObservers()

        // Phonetic support is turned off only for the ES_MX study language.
        binding.controller.viewModel?.isSupportPhonetic?.postValue(
            getUserShareds()?.getStudyLanguage() != StudyLanguage.ES_MX
        )

        /* 화면 On */
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Must run after the view model is bound, because it stores the player in
        // binding.viewModel and starts the content request.
        initViews()

        // Shows the Korean line while the button is held and fades it out over 300 ms on release.
        // Returning false leaves the touch unconsumed, so other handling on the button still sees
        // it.
        binding.btnShowKorean.setOnTouchListener { _, event ->
            when (event?.action) {
                // 누르고 있는 동안 한국어 문장 표시
                MotionEvent.ACTION_DOWN -> {
                    binding.tvUserSpeechKo2.visibility = View.VISIBLE
                }

                // 손을 떼면 서서히 숨김
                MotionEvent.ACTION_UP -> {
                    val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out_short)
                    animation.duration = 300L
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            binding.tvUserSpeechKo2.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    binding.tvUserSpeechKo2.startAnimation(animation)
                }
            }

            false
        }
    }

    override fun onPause() {
        super.onPause()

        // isResumed is written here and in onResume.
        isResumed = false

        // Pauses only if the video has started at least once and is playing now, so onResume can
        // tell what to resume.
        if (binding.viewModel?.videoPlayer != null) {
            // 기존 재생중이였다면
            if (binding.viewModel?.videoPlayer?.isPlaying() == true && wasPlaying) {
                binding.viewModel?.videoPlayer?.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        isResumed = true

        // A guide pause from startRecordingIfReady sets isWaitingNext. The next resume clears it
        // and continues with the reply loop in STATE_WAITING.
        if (binding.viewModel?.isWaitingNext?.value == true) {
            binding.viewModel?.isWaitingNext?.postValue(false)
            updateState(STATE_WAITING)
        }

        if (binding.viewModel?.videoPlayer != null) {
            // Resumes automatically except when this resume comes from a permission prompt; that
            // case resumes from onRequestPermissionsResult when access is granted.
            if (binding.viewModel?.videoPlayer?.isPlaying() == false && wasPlaying && !permissionResultReceived) {
                binding.viewModel?.videoPlayer?.play()
            }
        }

        // An ordinary resume clears a stuck permission request. The flag is then reset so the
        // following resume counts as ordinary.
        if (!permissionResultReceived) permissionRequesting = false
        permissionResultReceived = false

        adManager = AdManager.getInstance(this)
    }

    override fun onDestroy() {
        /* 화면 Clear */
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The player is released before its reference is cleared, and both handler queues are
        // emptied, so no queued runnable touches the player or views after destruction.
        binding.viewModel?.videoPlayer?.release()
        binding.viewModel?.videoPlayer = null

        progressHandler?.removeCallbacksAndMessages(null)
        progressHandler = null

        overlayHandler?.removeCallbacksAndMessages(null)
        overlayHandler = null

        adManager?.destroy()
        speakManager?.destroy()
        speakManager = null
        super.onDestroy()
    }

    /**
     * A ConversationBus event with isFinish set closes this screen. Other events only go to the
     * base class.
     */
    override fun onEventBus(eventData: Any) {
        super.onEventBus(eventData)
        if (eventData is ConversationBus && eventData.isFinish) {
            finish()
        }
    }

    /**
     * During the lesson, back opens the quit sheet. Once the summary is shown, back falls through
     * to the base behaviour.
     */
    override fun onBackPress() {
        if (!progressFinished) {
            showCloseSheet()
        } else {
            super.onBackPress()
        }
    }

    /* 권한 체크 */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Set before any checks so the onResume after the system prompt knows not to auto-play.
        permissionResultReceived = true

        // An empty grantResults array, as Android delivers for a cancelled request, leaves
        // everything unchanged.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.isNotEmpty()) {
            val result = grantResults[0]
            if (result == PackageManager.PERMISSION_GRANTED) {
                permissionRequesting = false
                // Re-entering the current state lets updateState run startRecordingIfReady again,
                // now with access granted.
                if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.RECORD_AUDIO) {
                    if (binding.viewModel?.videoPlayer != null) {
                        binding.viewModel?.videoPlayer?.play()
                        updateState(playState)
                    }
                }

                MixpanelDataManager.getInstance(this).setUserProperty("mic_access", "authorized")
            } else if (result == PackageManager.PERMISSION_DENIED) {
                // After a denial, a false rationale result usually means the system will not
                // prompt again. The user is then offered the app settings, and both dialog buttons
                // close this screen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    val titleMessage = getString(R.string.permission_mic_title)
                    val contentMessage = getString(R.string.permission_mic_message)
                    showPermissionDialog(titleMessage, contentMessage)
                }

                MixpanelDataManager.getInstance(this).setUserProperty("mic_access", "denied")
            }
        }
    }

    // ==================================================================================
    //  사용자 정의 함수
    // ==================================================================================
    private fun initViews() {
        // The rewind and forward overlays report when they finish hiding, and the view model flags
        // are cleared so the controller can show them again.
        binding.controller.rewindView.setOnFinishHide(object : OnFinishHide {
            override fun onFinishHide() {
                binding.viewModel?.isShowRewind?.postValue(false)
            }
        })
        binding.controller.forwardView.setOnFinishHide(object : OnFinishHide {
            override fun onFinishHide() {
                binding.viewModel?.isShowForward?.postValue(false)
            }
        })
        // Neither bar takes touch input; the progress loop alone drives them.
        binding.videoProgress.isEnabled = false
        binding.audioPlayingView.isEnabled = false
        // The speech manager has to exist before initSpeakListener attaches its callbacks.
        speakManager = SpeakManager(this)

        subtitleKrEnabled = getUserShareds()?.isKoreanSubtitleOn() ?: true
        subtitleLocalEnabled = getUserShareds()?.isLocalSubtitleOn() ?: true
        phoneticsEnabled = getUserShareds()?.isPhoneticOn() ?: true

        // The player is created before requestConvDetail so that initPlayer, called from the
        // response, has one to configure.
        binding.viewModel?.videoPlayer = VideoPlayerExo(this)

        initSpeakListener()
        initAnim()
        initScoreProgress()
        requestConvDetail()

        // 마지막 링 애니메이션이 끝나면 다시 시작
        ringAnimator5.addListener(object : Animator.AnimatorListener {
            // ringAnimator5 has the longest duration (1600 ms), so its end marks the end of a full
            // cycle. The flag is cleared first because startRingAnimations returns early while it
            // is set. A stop through stopRingAnimations clears the flag beforehand, so it does not
            // restart the set.
            override fun onAnimationEnd(animation: Animator) {
                if (animatorsStarted) {
                    animatorsStarted = false
                    startRingAnimations()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private fun initObservers() {
        // 컨트롤러 화면 이벤트 처리
        binding.viewModel?.viewEvent?.eventObserve(this) { event ->
            when (event.first) {
                // Routes controller events. For the toggle events, a second value that is not a
                // Boolean becomes null, and the current setting is kept.
                ControllerViewModel.EVENT_CLOSE -> showCloseSheet()
                ControllerViewModel.EVENT_REWIND -> seekRelative(false, event.second as? Boolean)
                ControllerViewModel.EVENT_FORWARD -> seekRelative(true, event.second as? Boolean)
                ControllerViewModel.EVENT_AUDIO -> createAudio()
                ControllerViewModel.EVENT_AUDIO_STOP -> stopAudio()
                ControllerViewModel.EVENT_RECORD -> playSpeechSegment()
                ControllerViewModel.EVENT_RESUME -> updateState(playState)
                ControllerViewModel.EVENT_SUBTITLE_KR ->
                    subtitleKrEnabled = (event.second as? Boolean) ?: subtitleKrEnabled
                ControllerViewModel.EVENT_SUBTITLE_LOCAL ->
                    subtitleLocalEnabled = (event.second as? Boolean) ?: subtitleLocalEnabled
                ControllerViewModel.EVENT_PHONETIC ->
                    phoneticsEnabled = (event.second as? Boolean) ?: phoneticsEnabled
            }
        }

        // Restarts the lesson from the summary. playState is set directly instead of through
        // updateState, and the loop is restarted because completeContent removed its callbacks.
        // Item scores are kept, so auto recording, which needs a null userScore, does not start by
        // itself on a retry.
        binding.summary.retry.setOnSingleClickListener {
            progressFinished = false
            binding.viewModel?.videoPlayer?.seekTo(0L, true)
            binding.viewModel?.isShowVideo?.postValue(true)
            binding.viewModel?.isShowSummary?.postValue(false)
            currentIndex = 0
            attemptCount = 0
            subtitleKrIndex = 0
            subtitleLocalIndex = 0
            playState = STATE_RECORDING
            startProgressLoop()
        }

        binding.summary.close.setOnSingleClickListener {
            finish()
        }

        binding.summary.feedback.setOnSingleClickListener {
            showFeedbackDialog()
        }
    }

    // 무료 사용자는 첫 콘텐츠를 제외하고 저화질로 재생
    private fun initPlayer() {
        // Null indices count as not 0. For example, unitIndex 0, subjectIndex 0 and contentIndex 1
        // give a non-premium user 360x640.
        if (getUserShareds()?.isPremium() != true) {
            if (unitIndex != 0 || subjectIndex != 0 || contentIndex != 0) {
                binding.viewModel?.videoPlayer?.initPlayer(
                    binding.exoPlayerView, videoUrl, 360, 640,
                    videoStartListener, videoCompletionListener, videoErrorListener
                )
                // The early return keeps the player from being initialised a second time at the
                // higher size.
                updateState(STATE_RECORDING)
                return
            }
        }
        binding.viewModel?.videoPlayer?.initPlayer(
            binding.exoPlayerView, videoUrl, 720, 1280,
            videoStartListener, videoCompletionListener, videoErrorListener
        )
        updateState(STATE_RECORDING)
    }

    /**
     * Runs only after the server accepts the completion in saveNewContentComplete. It swaps the
     * video for the summary, fills in the score and result list, then handles the ad, event
     * tracking, streak and feedback, in that order.
     */
    private fun finishContentFlow() {
        binding.linearUserSpeach.visibility = View.GONE

        resetSttTooltip()

        progressFinished = true
        binding.viewModel?.isShowVideo?.postValue(false)
        binding.viewModel?.isShowSummary?.postValue(true)

        binding.summary.viewModel?.title?.postValue(contentResponse?.titleLocal)
        binding.summary.viewModel?.description?.postValue(contentResponse?.description)
        binding.summary.scoreProgress.animateProgress(lastScore?.toDouble() ?: 0.0, 100.0, true)
        binding.summary.viewModel?.setResultMessage(this, getScoreMessage(lastScore))
        updateResultList()

        // A non-premium user sees the ad once, and the haptic plays after the ad finishes.
        // Otherwise the haptic plays at once.
        if (!adShown && getUserShareds()?.isPremium() == false) {
            adShown = true
            adManager?.setAdManagerListener(object : AdManagerListener {
                override fun onAdFinish(data: GetAdData) {
                    playHaptic(1)
                }

                override fun onShow(show: Boolean) {
                }
            })
            adManager?.showAd(AppLocationType.CURRICULUM_PLAY)
        } else {
            playHaptic(1)
        }

        NotiflyManager.getInstance(this@ConversationActivitySub)
            .trackEvent(
                "content_finish",
                hashMapOf(
                    "content_type" to "curriculum_conv",
                    "content_id" to contentId,
                    "score" to lastScore
                )
            )

        // When today's streak is not yet recorded, the streak request is sent and the method
        // returns, so the feedback dialog does not also open automatically in this call.
        if (!LocaleHelper(this@ConversationActivitySub).isTodayStreakDone()) {
            sendStreak()
            return
        }

        if (!feedbackShown && !streakDone) {
            showFeedbackDialog()
        }
    }

    /**
     * Each call posts a new runnable and records it as progressRunnable, which pollVideoProgress
     * keeps reposting. The handler uses the calling thread's looper, or the main looper if that
     * thread has none.
     */
    private fun startProgressLoop() {
        if (progressHandler == null) {
            progressHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        }
        val runnable = Runnable { pollVideoProgress() }
        progressRunnable = runnable
        progressHandler?.post(runnable)
    }

    /**
     * Reposts itself every 50 ms. While the view model reports a pause, polling goes on but
     * neither subtitles nor state advance.
     */
    private fun pollVideoProgress() {
        if (binding.viewModel?.videoPlayer != null) {
            if (binding.viewModel?.isPaused?.value == false) {
                val posMs = binding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L
                onVideoProgress(posMs)
            }
        }

        progressHandler?.postDelayed(progressRunnable ?: Runnable {}, 50L)
    }

    // 재생 위치에 맞춰 자막과 학습 상태를 갱신
    private fun onVideoProgress(millisecond: Long) {
        // tickCount counts only unpaused ticks, which is what the RESULT branch times with.
        tickCount++
        binding.videoProgress.progress = millisecond.toInt()
        // Both subtitle views are hidden on every tick and shown again only if the current cue
        // covers this position, so a toggle takes effect on the next tick.
        binding.subtitleTextKr.visibility = View.GONE
        binding.subtitleTextLocal.visibility = View.GONE

        var isKrShown = false
        // The cursor moves at most one cue per tick. For cues 0–2000 and 2100–4000, at 2050 ms the
        // cursor moves to the second cue, but nothing is shown because 2050 is not after 2100. A
        // larger jump relies on seekRelative recomputing the cursor.
        if (subtitlesKr?.isValidIndex(subtitleKrIndex) == true) {
            if ((subtitlesKr?.get(subtitleKrIndex)?.endTime ?: 0) < millisecond) {
                subtitleKrIndex++
            }
            if (subtitlesKr?.isValidIndex(subtitleKrIndex) == true) {
                val data = subtitlesKr?.get(subtitleKrIndex)
                if ((data?.startTime ?: 0) < millisecond && (data?.endTime ?: 0) > millisecond) {
                    // INVISIBLE keeps the row's space while a score message is waiting to be
                    // cleared, so the layout does not jump.
                    binding.linearSubtitle.visibility =
                        if (subtitleHandler.hasMessages(0)) View.INVISIBLE else View.VISIBLE
                    binding.subtitleTextKr.visibility = if (subtitleKrEnabled) View.VISIBLE else View.GONE
                    if (subtitleKrEnabled) {
                        binding.subtitleTextKr.setHtmlText(data?.text)
                        isKrShown = true
                    }
                }
            }
        }

        var isLocalShown = false
        if (subtitlesLocal?.isValidIndex(subtitleLocalIndex) == true) {
            if ((subtitlesLocal?.get(subtitleLocalIndex)?.endTime ?: 0) < millisecond) {
                subtitleLocalIndex++
            }
            if (subtitlesLocal?.isValidIndex(subtitleLocalIndex) == true) {
                val data = subtitlesLocal?.get(subtitleLocalIndex)
                if ((data?.startTime ?: 0) < millisecond && (data?.endTime ?: 0) > millisecond) {
                    binding.linearSubtitle.visibility =
                        if (subtitleHandler.hasMessages(0)) View.INVISIBLE else View.VISIBLE
                    binding.subtitleTextLocal.visibility = if (subtitleLocalEnabled) View.VISIBLE else View.GONE
                    if (subtitleLocalEnabled) {
                        binding.subtitleTextLocal.setHtmlText(data?.text)
                        isLocalShown = true
                    }
                }
            }
        }
        // With neither language showing a cue, the whole subtitle row is removed.
        if (!isKrShown && !isLocalShown) {
            binding.linearSubtitle.visibility = View.GONE
        }

        // Once currentIndex has passed the last sentence, getCurrentIndex returns the list size,
        // which is not a valid index. The state machine then stops and only the completion check
        // below runs.
        if (contentItems.isValidIndex(getCurrentIndex())) {
            val size = contentItems.size
            val data = contentItems[getCurrentIndex()]
            when (playState) {
                // Normal playback becomes the speaking state once the position passes
                // speakStartTime. From then on the subtitle row is hidden in every state except
                // RECORDING and CLEANUP.
                STATE_RECORDING -> {
                    if (size > getCurrentIndex() && data.speakStartTime < millisecond) {
                        updateState(STATE_PLAYING)
                    }
                }

                STATE_PLAYING -> {
                    binding.linearSubtitle.visibility = View.GONE
                    // 발화 구간 반복
                    if (size > getCurrentIndex() && data.speakEndTime - 100 < millisecond) {
                        // Loops the speak segment: with speak times 5000–8000, a tick at 7920 ms
                        // is within the 100 ms margin and seeks back to 5000.
                        binding.viewModel?.videoPlayer?.seekTo(data.speakStartTime.toLong())
                    }
                    // The return value is ignored here. Each idle tick repeats the guide-pause and
                    // permission checks, and the actual start comes from showUserSpeech or the
                    // record button.
                    if (speakManager?.isRecognizing() == false) {
                        startRecordingIfReady()
                    }
                }

                STATE_WAITING -> {
                    binding.linearSubtitle.visibility = View.GONE
                    // 응답 구간 반복
                    if (size > getCurrentIndex() && data.replyEndTime - 100 < millisecond) {
                        // Loops the reply segment the same way, seeking back to replyStartTime
                        // just before replyEndTime.
                        binding.viewModel?.videoPlayer?.seekTo(data.replyStartTime.toLong())
                    }
                }

                STATE_RESULT -> {
                    binding.linearSubtitle.visibility = View.GONE
                    // A null retryCount gives -1, so every attempt counts as the last. With
                    // retryCount 3, attempts 0 and 1 may retry and attempt 2 is the last.
                    val isLastAttempt = attemptCount >= (data.retryCount ?: 0) - 1
                    // For the first 23 ticks after a pass or a last attempt, the relevant segment
                    // keeps looping: the speak segment on a first attempt, and the reply segment
                    // on later ones.
                    if (tickCount < 23 && (lastAttemptSuccess || isLastAttempt)) {
                        if (attemptCount == 0) {
                            if (size > getCurrentIndex() && data.speakEndTime - 100 < millisecond) {
                                binding.viewModel?.videoPlayer?.seekTo(data.speakStartTime.toLong())
                            }
                        } else if (size > getCurrentIndex() && data.replyEndTime - 100 < millisecond) {
                            binding.viewModel?.videoPlayer?.seekTo(data.replyStartTime.toLong())
                        }
                    }
                    // After a failure with retries left, the video jumps to retryTime once, two
                    // ticks into the result display.
                    if (tickCount == 2 && !lastAttemptSuccess && !isLastAttempt) {
                        binding.viewModel?.videoPlayer?.seekTo(data.retryTime.toLong())
                    }
                    if (tickCount > 23) {
                        // After 23 ticks, a pass or a last attempt moves to nextTime and the next
                        // sentence, and slides away the frame captured in updateState. Any other
                        // result counts a failed attempt and plays on through CLEANUP.
                        if (lastAttemptSuccess || isLastAttempt) {
                            // 다음 문장으로 이동
                            binding.viewModel?.videoPlayer?.seekTo(data.nextTime.toLong())
                            currentIndex = getCurrentIndex() + 1
                            attemptCount = 0
                            binding.captureImage.visibility = View.VISIBLE
                            binding.captureImage.startAnimation(slideInAnimation)
                            updateState(STATE_RECORDING)
                        } else {
                            attemptCount++
                            updateState(STATE_CLEANUP)
                        }
                    }
                }

                STATE_CLEANUP -> {
                    // After a failed attempt, playback continues until replyStartTime, then the
                    // reply segment loops in STATE_WAITING.
                    if (size > getCurrentIndex() && data.replyStartTime < millisecond) {
                        updateState(STATE_WAITING)
                    }
                }
            }
        }

        // 10: 콘텐츠 완료 처리됨
        if (playState != 10) {
            // With a duration of 60 000 ms, the lesson completes once the position passes 57 000
            // ms. completeContent sets playState to 10, so this runs only once.
            if (millisecond > (binding.viewModel?.videoPlayer?.getDuration() ?: 0L) - 3000) {
                completeContent()
            }
        }
    }

    /**
     * Returns true when recognition may start for the current sentence, after publishing the
     * prompt flags. It pauses the video and returns false for a guide pause, a pending microphone
     * permission or a failed recognition check. Callers check the index first, because this method
     * reads contentItems without a bounds check.
     */
    private fun startRecordingIfReady(): Boolean {
        // 자막여부로 발음테스트 여부를 정한다.
        binding.viewModel?.hasAudio?.postValue(!contentItems[getCurrentIndex()].audioUrl.isNullOrEmpty())
        binding.viewModel?.isHiddenSentence?.postValue(contentItems[getCurrentIndex()].isHidden == true)
        binding.viewModel?.isShowListen?.postValue(
            getUserShareds()?.isOriginalAudioOn() != false && !contentItems[getCurrentIndex()].audioUrl.isNullOrEmpty()
        )

        val data = contentItems[getCurrentIndex()]
        // The list-size check always holds by this point, so maxAttempt is the item's retryCount
        // capped at 2, or null.
        val maxAttempt: Int? = if (contentItems.size > getCurrentIndex()) {
            val retryCount = data.retryCount
            if (retryCount == null || retryCount <= SPEECH_MAX_RETRIES) data.retryCount else SPEECH_MAX_RETRIES
        } else {
            SPEECH_MAX_RETRIES
        }
        // When attempts reach the cap on an item that has guide content, and it is not a replay,
        // the prompt is hidden and the video pauses with isWaitingNext set; onResume picks this up
        // later. nextSkipped lets the very next call through instead of pausing again.
        if (contentItems.size > getCurrentIndex() && maxAttempt == attemptCount && !nextSkipped &&
            data.guide?.content != null && seekIndex == null
        ) {
            binding.linearUserSpeach.visibility = View.GONE

            resetSttTooltip()

            binding.viewModel?.isShowRecording?.postValue(false)
            binding.viewModel?.isShowRecordButton?.postValue(false)
            nextSkipped = true
            binding.viewModel?.videoPlayer?.pause()
            binding.viewModel?.isWaitingNext?.postValue(true)

            return false
        }
        nextSkipped = false

        // Returns false both while a request is already open and right after one is sent. The
        // video stays paused until the result arrives.
        if (!checkRecordPermission()) {
            binding.viewModel?.videoPlayer?.pause()
            return false
        }

        // 레코드 권한 최종 체크
        permissionGranted = checkSpeechRecognition(speechLauncher, permissionGranted) { isAvailable ->
            if (!isAvailable) binding.viewModel?.videoPlayer?.play()
            // The check's callback resumes the video when recognition is unavailable and marks
            // recording as allowed again.
            permissionGranted = true
        }

        // 녹음 가능 여부 체킹
        if (permissionGranted && !recordDenied) {
            // recordDenied stays set after a failure, so later calls keep pausing here until
            // speechLauncher returns.
            return true
        }

        recordDenied = true
        binding.viewModel?.videoPlayer?.pause()
        return false
    }

    /**
     * Shows the target sentence for the current item. While the player is paused, it retries
     * through speechHandler every 100 ms instead.
     */
    private fun showUserSpeech() {
        binding.tvUserSpeechKo2.visibility = View.GONE

        if (binding.viewModel?.isPaused?.value == true) {
            speechHandler.sendEmptyMessageDelayed(0, 100L)
            return
        }

        if (!contentItems.isValidIndex(getCurrentIndex())) return
        userSpeechShown = true

        val data = contentItems[getCurrentIndex()]

        binding.linearSubtitle.visibility = View.GONE
        binding.linearUserSpeach.visibility = View.VISIBLE

        binding.tvUserSpeechKo.setTextColor(getColorCompat(R.color.voice_default))
        binding.tvUserSpeechPhonetic.setTextColor(getColorCompat(R.color.phonetic_text))
        // Hidden sentences show masked Korean in the card. The press-and-hold view always gets the
        // full sentence.
        binding.tvUserSpeechKo.text =
            select(data.isHidden == true, getMaskedText(data.korean ?: ""), data.korean)
        binding.tvUserSpeechKo2.text = data.korean
        // The local translation is shown for hidden sentences even when local subtitles are off,
        // because it is then the only readable cue.
        binding.tvUserSpeechLocal.visibility =
            if ((subtitleLocalEnabled && !data.local.isNullOrEmpty()) || data.isHidden == true) View.VISIBLE else View.GONE
        binding.tvUserSpeechLocal.text = data.local
        binding.tvUserSpeechPhonetic.visibility =
            if (phoneticsEnabled && data.isHidden != true && !data.phonetic.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvUserSpeechPhonetic.text = data.phonetic
        // The video is turned down while the learner speaks, and resetSpeechState turns it back
        // up.
        binding.viewModel?.videoPlayer?.volumeDown()
        binding.viewModel?.isSpeechMode?.postValue(true)

        // Auto recording runs only for a sentence that has no score yet. Otherwise the user starts
        // it with the record button.
        if (data.userScore == null && getUserShareds()?.isAutoRecord() == true) {
            playSpeechSegment()
            return
        }
        binding.viewModel?.isShowRecordButton?.postValue(true)
    }

    private fun captureVideoFrame() {
        try {
            // A frame can only be read from a TextureView surface. With any other surface, the
            // capture image keeps whatever it last showed.
            if (binding.exoPlayerView.videoSurfaceView is TextureView) {
                val textureView = binding.exoPlayerView.videoSurfaceView as TextureView
                val bitmap = textureView.bitmap
                bitmap?.let { binding.captureImage.setImageBitmap(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches from the record button to the live recording UI. It is called from onReadyForSpeech
     * after its delay.
     */
    private fun prepareRecordingUi() {
        binding.viewModel?.isShowRecordButton?.postValue(false)
        binding.viewModel?.isShowRecording?.postValue(true)
        binding.btnRecord.setBackgroundResource(R.drawable.bg_record_on)
        showRecordProgress()
        startOverlayLoop()
    }

    private fun showRecordProgress() {
        if (suppressed) return

        binding.viewModel?.isRecording?.postValue(true)
        binding.recordProgress.visibility = View.VISIBLE
        // Fills the record ring over 20 000 ms. This is skipped while an audio clip suppresses
        // recording.
        binding.recordProgress.setDuration(20000L)
        binding.recordProgress.setProgress(100.0, 100.0)
    }

    /**
     * Empties and hides the record ring. The visibility check makes repeated calls do nothing.
     */
    private fun hideVideoProgress() {
        if (binding.recordProgress.visibility == View.VISIBLE) {
            binding.recordProgress.setProgress(0.0, 100.0)
            binding.recordProgress.visibility = View.GONE
        }
    }

    private fun startOverlayLoop() {
        // Only one overlay loop runs at a time. resetSpeechState clears the handler so that the
        // next recording starts a new loop.
        if (overlayHandler != null) return

        overlayHandler = Handler(Looper.getMainLooper())

        val runnable = Runnable { overlayTick() }
        overlayRunnable = runnable

        overlayHandler?.post(runnable)
    }

    /**
     * Every 200 ms it takes the latest level and sets speakLevel back to 0, so the display falls
     * back to idle when level updates stop. A level of 0 runs the idle ring animations, and any
     * other level stops them and drives the level views. The level is used as an index into
     * Constants.voiceAmplitudes.
     */
    private fun overlayTick() {
        val now = speakLevel

        if (suppressed) {
            overlayHandler?.postDelayed(overlayRunnable ?: Runnable {}, 200L)
            return
        }

        if (now == 0) startRingAnimations()
        else stopRingAnimations()

        binding.voiceView.setAmplitude(Constants.voiceAmplitudes[now].toFloat())
        binding.voiceLevel1.setLevel(now)
        binding.voiceLevel2.setLevel(now)
        binding.voiceLevel3.setLevel(now)
        binding.voiceLevel4.setLevel(now)
        binding.voiceLevel5.setLevel(now)

        // Clearing the level here means a silent 200 ms window shows as 0 on the next tick.
        speakLevel = 0
        overlayHandler?.postDelayed(overlayRunnable ?: Runnable {}, 200L)
    }

    /**
     * Stores the outcome before updateState, because STATE_RESULT reads score, lastAttemptSuccess
     * and retryMode. The recording UI is torn down afterwards.
     */
    private fun handleSpeechResult(isRetry: Boolean, score: Int, isSuccess: Boolean) {
        retryMode = isRetry
        this.score = score
        this.lastAttemptSuccess = isSuccess
        updateState(STATE_RESULT)
        resetSpeechState()
    }

    private fun playSpeechSegment() {
        val phonetics = contentItems[getCurrentIndex()].phonetics ?: ArrayList()
        val waitTime = contentItems[getCurrentIndex()].waitTime
        // A null waitTime becomes 0. The item's phonetics, or an empty list, are passed on for
        // scoring before listening starts.
        speakManager?.setWaitTime(waitTime?.toLong() ?: 0L)
        speakManager?.setPhonetics(phonetics)
        // 음성 인식 시작
        speakManager?.startListening()
    }

    /**
     * Undoes everything prepareRecordingUi and the overlay loop changed: the button, the overlay
     * handler, the rings, the level views and the progress ring. It also restores the video
     * volume.
     */
    private fun resetSpeechState() {
        recordingStarted = false
        binding.btnRecord.setBackgroundResource(R.drawable.bg_record_off)

        overlayHandler?.removeCallbacksAndMessages(null)
        overlayHandler = null

        stopRingAnimations()

        binding.recordProgress.setCurrentProgress(0.0)
        speakLevel = 0

        binding.voiceView.setAmplitude(Constants.voiceAmplitudes[0].toFloat())
        binding.voiceLevel1.reset()
        binding.voiceLevel2.reset()
        binding.voiceLevel3.reset()
        binding.voiceLevel4.reset()
        binding.voiceLevel5.reset()

        hideVideoProgress()

        binding.viewModel?.videoPlayer?.volumeUp()
    }

    private fun updateState(newState: Int) {
        // With no valid current sentence, the call is ignored and playState is not changed.
        if (!contentItems.isValidIndex(getCurrentIndex())) return

        val current = contentItems[getCurrentIndex()]
        playState = newState
        // Restarting tickCount here is what times the RESULT display and the retryTime jump in
        // onVideoProgress.
        tickCount = 0

        when (newState) {
            STATE_RECORDING -> {
                binding.scoreProgress.setProgress(0.0, 100.0)
                binding.viewModel?.isShowRecording?.postValue(false)
            }

            STATE_PLAYING, STATE_WAITING -> {
                binding.scoreProgress.setProgress(0.0, 100.0)
            }

            STATE_RESULT -> {
                if (!lastAttemptSuccess) {
                    // A frame is captured only when the flow will then advance (a pass, or a last
                    // failed attempt), which is the same condition that later slides the capture
                    // in.
                    if (attemptCount >= (current.retryCount ?: 0) - 1) {
                        captureVideoFrame()
                    }
                } else {
                    captureVideoFrame()
                }
                showSpeechResult()
            }

            STATE_READY, STATE_CLEANUP -> {
                binding.viewModel?.isShowRecording?.postValue(false)
            }
        }

        // Outside the speaking and waiting states, any delayed prompt display is cancelled. Inside
        // them, the prompt appears as soon as recording is allowed.
        if (playState != STATE_PLAYING && playState != STATE_WAITING) {
            speechHandler.removeMessages(0)
        } else if (startRecordingIfReady()) {
            showUserSpeech()
        }
    }

    /* 권한 확인 */
    private fun checkRecordPermission(): Boolean {
        // permissionRequesting stays true while the prompt is open, so the 50 ms poll doesn't send
        // repeated requests. A grant in onRequestPermissionsResult or a later resume clears it.
        if (permissionRequesting) return false
        // Set before the check, so the 50 ms loop sees a pending request even while the system
        // prompt is being set up.
        permissionRequesting = true

        var result = false

        // When access is already granted, the flag is cleared at once and the call returns true.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        } else {
            permissionRequesting = false
            result = true
        }

        return result
    }

    private fun seekRelative(
        forward: Boolean,
        isController: Boolean?
    ) {
        // Pauses first so that the position being read and the sentence-matching seek happen on a
        // still frame.
        binding.viewModel?.videoPlayer?.pause()

        /* 이동할 포지션 */
        val targetPosition =
            if (forward) (binding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L) + SKIP_SUBTITLE_MS
            else (binding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L) - SKIP_SUBTITLE_MS

        // Only a negative target is clamped; a target past the end is passed to the player
        // unchanged.
        val result = if (targetPosition >= 0L) targetPosition else 0L

        // 이동할 포지션으로 자막 포지션을 조정.
        for ((i, subtitleKr) in (subtitlesKr?.withIndex() ?: ArrayList())) {
            // Each cursor becomes the last cue that starts at or before the target. With cue
            // starts 0, 4000 and 9000 and a target of 6500, the cursor is 1.
            if (subtitleKr.startTime <= result) subtitleKrIndex = i
        }

        // 이동할 포지션으로 자막 포지션을 조정.
        for ((i, subtitleLocal) in (subtitlesLocal?.withIndex() ?: ArrayList())) {
            if (subtitleLocal.startTime <= result) subtitleLocalIndex = i
        }

        // 이동할 포지션이 발화 구간이면 해당 문장으로 currentIndex 조정
        var isFound = false
        for ((index, item) in contentItems.withIndex()) {
            // The first sentence whose speak-to-reply span contains the target wins. Playback
            // snaps to its speakStartTime and enters the speaking state.
            if (item.speakStartTime <= result && result <= item.replyEndTime) {
                currentIndex = index

                binding.viewModel?.videoPlayer?.seekTo(item.speakStartTime.toLong())

                Dlog.v("")
                updateState(STATE_PLAYING)

                isFound = true
                break
            }
        }

        // Outside any sentence span, the prompt is cleared and normal playback resumes at the
        // target. currentIndex keeps its value in this branch.
        if (!isFound) {
            binding.linearUserSpeach.visibility = View.GONE

            binding.viewModel?.videoPlayer?.seekTo(result, true)

            binding.viewModel?.isShowRecordButton?.postValue(false)

            binding.viewModel?.isSpeechMode?.postValue(false)

            Dlog.v("")
            updateState(STATE_RECORDING)
        }

        // Playback resumes only when the event explicitly says false. A null or true value leaves
        // the video paused.
        if (isController == false) {
            binding.viewModel?.videoPlayer?.play()
        }
    }

    /**
     * Starts the five ring animations with staggered durations from 400 to 1600 ms. The flag
     * prevents overlapping starts from the 200 ms overlay loop.
     */
    private fun startRingAnimations() {
        if (animatorsStarted) return
        animatorsStarted = true

        startWaveAnimation(binding.voiceLevel1, ringAnimator1, 400L)
        startWaveAnimation(binding.voiceLevel2, ringAnimator2, 700L)
        startWaveAnimation(binding.voiceLevel3, ringAnimator3, 1000L)
        startWaveAnimation(binding.voiceLevel4, ringAnimator4, 1300L)
        startWaveAnimation(binding.voiceLevel5, ringAnimator5, 1600L)
    }

    private fun stopRingAnimations() {
        if (!animatorsStarted) return
        animatorsStarted = false

        // end() jumps each set to its final values. Because the flag was cleared first,
        // ringAnimator5's end listener does not restart the cycle.
        ringAnimator1.end()
        ringAnimator2.end()
        ringAnimator3.end()
        ringAnimator4.end()
        ringAnimator5.end()
    }

    /**
     * Stops the clip and undoes what createAudio changed: suppression, the paused video, the
     * dimmed layout and the playing indicator.
     */
    private fun stopAudio() {
        audioManager.stop()
        suppressed = false
        binding.viewModel?.videoPlayer?.play()
        binding.contentLayout.alpha = 1f
        binding.audioPlayingView.visibility = View.GONE
    }

    private fun createAudio() {
        if (!contentItems.isValidIndex(getCurrentIndex())) return

        // Does nothing when the current item has no audio URL.
        val fileName = contentItems[getCurrentIndex()].audioUrl
        if (fileName != null && fileName.isNotEmpty()) {
            // If recognition is listening, it is stopped for the clip and restarted in the
            // completion callback. `speaking` is captured here for that purpose.
            val speaking = speakManager?.isListening() ?: false
            if (speaking) {
                speakManager?.stopListening(true)
            }

            // Both callbacks unregister themselves after their first call, so a later play does
            // not run stale handlers.
            audioManager.setOnCompletion {
                suppressed = false
                binding.viewModel?.videoPlayer?.play()
                binding.contentLayout.alpha = 1f
                if (speaking) {
                    speakManager?.restartListening()
                }
                audioManager.setOnCompletion(null)
            }

            audioManager.setOnPrepared { mp ->
                binding.viewModel?.videoPlayer?.pause()
                // The recording UI is torn down before the clip plays, so the level overlay and
                // rings do not run during playback.
                resetSpeechState()

                // The clip starts on the next layout pass of the guide layout, and suppression
                // begins at that same moment. The listener removes itself so it runs only once.
                binding.audioGuideLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.audioGuideLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        suppressed = true
                        binding.audioPlayingView.visibility = View.VISIBLE
                        playPreparedAudio(mp)
                    }
                })

                binding.contentLayout.alpha = 0.3f
                audioManager.setOnPrepared(null)
            }

            audioManager.play(fileName)
        }
    }

    /**
     * Starts the prepared MediaPlayer, which is called once the guide layout has been laid out.
     */
    private fun playPreparedAudio(mp: MediaPlayer) {
        mp.start()
    }

    private fun initSpeakListener() {
        // Connects recognition events to this screen. Each callback except the level and
        // partial-text ones returns early while an audio clip suppresses recording.
        speakManager?.setSpeakListener(object : SpeakListener {
            override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                // The level is only stored here; overlayTick reads it and clears it every 200 ms.
                speakLevel = level ?: 0
            }

            override fun onReadyForSpeech() {
                if (suppressed) return

                // 자동 녹음이면 바로, 아니면 잠시 후 녹음 UI 표시
                val isAutoStart = contentItems[getCurrentIndex()].userScore == null &&
                    getUserShareds()?.isAutoRecord() == true
                // The recording UI appears at once for auto recording and after 500 ms otherwise.
                val delay = select(isAutoStart, 0, 500).toLong()
                Handler(Looper.getMainLooper()).postDelayed({
                    prepareRecordingUi()
                    recordingStarted = true
                    binding.sttTooltip.visibility = View.VISIBLE
                }, delay)
            }

            override fun onTimeout() {
                Dlog.i("recognizerWaitTime")
                binding.viewModel?.isRecording?.postValue(false)
                if (suppressed) return
                // A timeout counts as a failed retry-mode attempt with score 0, so the whole
                // sentence is shown in the highlight colour.
                handleSpeechResult(true, 0, false)
                resetSpeechState()
            }

            override fun onPartialResult(resultText: String?) {
                binding.sttText.text = resultText
            }

            // A pass is a score at or above passScore, and a null passScore counts as 0. With
            // passScore 70, a score of 65 fails. Errors while scoring or logging are only printed.
            override fun onFinish(resultText: String?, resultScore: Int?, realResultText: String?) {
                Dlog.i("recognizerFinish")
                if (suppressed) return
                binding.sttText.text = realResultText
                binding.viewModel?.isRecording?.postValue(false)
                try {
                    handleSpeechResult(
                        false,
                        resultScore ?: 0,
                        (resultScore ?: 0) >= (contentItems[getCurrentIndex()].passScore ?: 0)
                    )
                    logSpeechResult(contentItems[getCurrentIndex()], resultText ?: "", resultScore ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun initScoreProgress() {
        binding.scoreProgress.setOnProgressFinishListener(object : CircularProgressIndicator.OnProgressFinishListener {
            override fun onProgressFinish(progress: Double, maxProgress: Double) {
                // Only a full ring zooms the score circle out, then after 1000 ms hides the score
                // and resets the ring and voice colour for the next sentence.
                if (progress == maxProgress) {
                    binding.scoreCircle.startAnimation(slideOutAnimation)
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.viewModel?.isShowRecording?.postValue(false)
                        binding.scoreLayout.visibility = View.GONE
                        binding.scoreProgress.setProgress(0.0, 100.0)
                        binding.voiceView.setChangeColor(getColorCompat(R.color.voice_default))
                    }, 1000L)
                }
            }
        })
    }

    /**
     * Hides the speech tooltip and puts its text back to the guide string for the next recording.
     */
    private fun resetSttTooltip() {
        binding.sttTooltip.visibility = View.GONE
        binding.sttText.text = getString(R.string.stt_guide)
    }

    private fun initAnim() {
        // The capture slide uses the fade_out resource and the score circle uses zoom_out.
        slideInAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out)
        slideOutAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_out)

        slideInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.captureImage.visibility = View.GONE
                binding.captureImage.clearAnimation()
            }

            // When the captured frame appears during a replay from the result list, the lesson
            // completes after that one sentence. The player also jumps to the end if it is still
            // playing.
            override fun onAnimationStart(animation: Animation) {
                binding.captureImage.visibility = View.VISIBLE
                // 결과 목록에서 다시 듣기한 경우 한 문장 후 종료
                if (seekIndex != null) {
                    completeContent()
                    if (binding.viewModel?.videoPlayer?.isPlaying() == true) {
                        binding.viewModel?.videoPlayer?.seekTo(
                            binding.viewModel?.videoPlayer?.getDuration() ?: 0L
                        )
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun showSpeechResult() {
        // Clearing the flag lets the pending subtitleHandler message bring the subtitles back.
        userSpeechShown = false
        val data = contentItems[getCurrentIndex()]

        binding.tvUserSpeechLocal.visibility
        binding.tvUserSpeechPhonetic.visibility =
            if (phoneticsEnabled && data.isHidden != true && !data.phonetic.isNullOrEmpty()) View.VISIBLE else View.GONE

        // After a timeout on a visible sentence, the whole text is coloured. Otherwise the
        // recognised result is highlighted word by word against the target.
        if (retryMode && data.isHidden != true) {
            binding.tvUserSpeechKo.setTextColor(getColorCompat(R.color.speech_highlight))
            binding.tvUserSpeechPhonetic.setTextColor(getColorCompat(R.color.speech_highlight))
        } else {
            binding.tvUserSpeechKo.setTextColor(getColorCompat(R.color.speech_text))
            binding.tvUserSpeechKo.text = getHighlightText(
                speakManager?.getKoreanResult(), data.korean, R.color.speech_highlight, data.isHidden == true
            )
            binding.tvUserSpeechPhonetic.setTextColor(getColorCompat(R.color.speech_text))
            binding.tvUserSpeechPhonetic.text = getHighlightText(
                speakManager?.getPhoneticResult(), data.phonetic, R.color.speech_highlight
            )
        }

        // The score is written into the item itself, and completeContent and updateResultList
        // later read it from there.
        data.userScore = score
        binding.scoreLayout.visibility = View.VISIBLE

        // A pass takes its colours and images from the score itself. A fail uses fixed fail
        // resources and plays a sound.
        if (lastAttemptSuccess) {
            playHaptic(3)
            binding.voiceView.setChangeColor(getColorCompat(getScoreResource("bg_color", score)))
            binding.scoreProgress.setProgressColor(getColorCompat(R.color.voice_default))
            binding.scoreCircle.setBackgroundResource(getScoreResource("bg_oval_color", score))
            binding.scoreImage.setImageResource(getScoreResource("voice_score_image", score))
            binding.scoreImage.visibility = View.VISIBLE
            binding.failImage.visibility = View.GONE
        } else {
            SoundPlayer.getInstance(this)?.play(2)
            binding.voiceView.setChangeColor(getColorCompat(R.color.voice_default))
            binding.scoreProgress.setProgressColor(getColorCompat(R.color.score_fail))
            binding.scoreCircle.setBackgroundResource(R.drawable.bg_oval_fail)
            binding.failImage.visibility = View.VISIBLE
            binding.scoreImage.visibility = View.GONE
        }

        // The score ring fills over 300 ms. Its finish listener from initScoreProgress then clears
        // the score display.
        binding.scoreProgress.setDuration(300L)
        binding.scoreProgress.setProgress(100.0, 100.0)
        binding.viewModel?.isSpeechMode?.postValue(false)

        // The subtitles return 2000 ms after the score appears, unless a new prompt is showing by
        // then.
        subtitleHandler.sendEmptyMessageDelayed(0, 2000L)
    }

    // 결과 목록에서 선택한 문장부터 다시 재생
    private fun replayItem(position: Int) {
        // Replays one sentence picked from the summary. It needs Korean subtitles, because the
        // start point is taken from them.
        if (subtitlesKr.isNullOrEmpty()) return

        // seekIndex marks replay mode, so the slide-in animation ends the lesson again after this
        // sentence.
        currentIndex = position
        seekIndex = position
        playState = STATE_RECORDING
        binding.viewModel?.isPaused?.postValue(false)
        binding.controller.root.visibility = View.VISIBLE
        binding.viewModel?.isShowSummary?.postValue(false)

        // Finds the Korean cue whose end is closest to the sentence's speakStartTime. Because the
        // scan runs downward with a strict comparison, ties keep the later cue. With
        // speakStartTime 10 000 and cues ending at 9 000 and 11 000, the 11 000 cue wins.
        var nearestIndex = subtitlesKr?.size ?: 0
        var minDistance = Int.MAX_VALUE
        for (i in (subtitlesKr?.size ?: 0) - 1 downTo 0) {
            val distance = abs(
                contentItems[getCurrentIndex()].speakStartTime - (subtitlesKr?.get(i)?.endTime ?: 0)
            )
            if (minDistance > distance) {
                nearestIndex = i
                minDistance = distance
            }
        }

        binding.viewModel?.videoPlayer?.seekTo((subtitlesKr?.get(nearestIndex)?.startTime ?: 0).toLong())
        binding.viewModel?.videoPlayer?.volumeUp()
        binding.viewModel?.videoPlayer?.play()

        // The loop is restarted because completeContent removed its callbacks.
        startProgressLoop()
    }

    private fun completeContent() {
        // The value 10 stops further completion checks in onVideoProgress.
        playState = 10
        seekIndex = null

        // Unscored items count as 0, and integer division truncates: scores 80, 90 and none give
        // 170 / 3 = 56. An empty list sends 0.
        var totalScore = 0
        for (item in contentItems) {
            totalScore += item.userScore ?: 0
        }
        saveNewContentComplete(if (contentItems.isEmpty()) 0 else totalScore / contentItems.size)

        // Stops the progress loop. The retry and replay paths start it again.
        progressHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Clamps currentIndex to the list size. The size is one past the last item, so callers check
     * isValidIndex before reading.
     */
    private fun getCurrentIndex(): Int {
        val currentLenght = contentItems.size

        if (currentIndex < currentLenght) {
            return currentIndex
        }

        return currentLenght
    }

    // ==================================================================================
    //  API 관련 함수들
    // ==================================================================================
    /**
     * 콘텐츠 데이터 조회
     */
    private fun requestConvDetail() {
        // Loads the lesson. On success it refills the lists in play order and starts the player. A
        // login error redirects to the login screen, and the loading indicator is hidden in every
        // outcome.
        showLoading()

        NetworkManager.getApi(this).getConversation(GetConversationRequest(contentId)) { response, error ->
            if (response != null) {
                contentRecordId = response.scoreId
                contentResponse = response.content
                videoUrl = contentResponse?.videoUrl ?: ""
                introData = contentResponse?.intro
                // contentItems is cleared before the refill so sentences do not pile up if the
                // request runs again.
                contentItems.clear()
                // The same flag hides the summary's feedback entry when feedback is already done.
                streakDone = contentResponse?.isFeedbackDone ?: false
                binding.summary.viewModel?.isShowFeedback?.postValue(!streakDone)

                // Sorting by startTime and speakStartTime gives the order that the cursor and
                // index logic in onVideoProgress expects.
                subtitlesKr = contentResponse?.subtitlesKr
                    ?.sortedBy { it.startTime }
                    ?.toCollection(ArrayList())
                contentItems.addAll(
                    contentResponse?.userSubtitles
                        ?.sortedBy { it.speakStartTime }
                        ?.toCollection(ArrayList()) ?: ArrayList()
                )
                subtitlesLocal = contentResponse?.subtitlesLocal
                    ?.sortedBy { it.startTime }
                    ?.toCollection(ArrayList())

                // The player is started only after the lists are filled, because initPlayer's
                // updateState needs a valid current sentence.
                initPlayer()

                try {
                    val pushJson = JSONObject()
                    pushJson.put("content_id", contentId)
                    pushJson.put("title_local", contentResponse?.titleLocal)
                    pushJson.put("premium", getUserShareds()?.isPremium())
                    MixpanelDataManager.getInstance(this).track("conversationStarted", pushJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The ad is loaded only for non-premium users, and finishContentFlow shows it.
                if (getUserShareds()?.isPremium() == false) {
                    adManager?.loadAd(AppLocationType.CURRICULUM_PLAY, contentId.toString())
                }
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    moveToLogin()
                } else {
                    showError(error.errorCode)
                }
            }
            hideLoading()
        }
    }

    private fun sendContentLogging(
        subTitleSeq: String,
        curriculumContentId: Long?,
        curriculumScoreId: Long?,
        keyword: String,
        userKeywords: String,
        score: Int,
        isSuccess: Boolean,
        keywordItem: ArrayList<WordPhonetics>
    ) {
        // Fire-and-forget request: no callback is given, so a failure does not affect the lesson.
        NetworkManager.getLogApi(this).sendContentLogging(
            ContentLoggingRequest(
                contentType = ContentType.CONVERSATION,
                curriculumContentId = curriculumContentId,
                curriculumScoreId = curriculumScoreId,
                subTitleSeq = subTitleSeq,
                keyword = keyword,
                userKeywords = userKeywords,
                isSuccess = isSuccess,
                score = score,
                keywordItem = keywordItem
            )
        )
    }

    /**
     * 콘텐츠 완료 처리
     */
    private fun saveNewContentComplete(averageScore: Int) {
        // On success it tracks the completion, stores the average, shows the summary, pauses the
        // video and posts NewContentFinish with the server's result for other screens. Errors
        // follow the same login-or-show pattern as the other requests.
        NetworkManager.getApi(this)
            .saveNewContentComplete(NewContentCompleteRequest(contentRecordId, averageScore)) { data, error ->
                if (data != null) {
                    try {
                        val pushJson = JSONObject()
                        pushJson.put("content_type", "conversation")
                        pushJson.put("content_id", contentId)
                        pushJson.put("title_local", contentResponse?.titleLocal)
                        pushJson.put("video_time", (binding.viewModel?.videoPlayer?.getDuration() ?: 0L) / 1000)
                        pushJson.put("score", averageScore)
                        pushJson.put("premium", getUserShareds()?.isPremium())
                        // The first accepted completion is tracked as videoCompleted and later
                        // ones as retryCompleted.
                        if (completedCount == 0) {
                            MixpanelDataManager.getInstance(this).track("videoCompleted", pushJson)
                        } else {
                            MixpanelDataManager.getInstance(this).track("retryCompleted", pushJson)
                        }
                        completedCount++
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    lastScore = averageScore
                    finishContentFlow()
                    binding.viewModel?.videoPlayer?.pause()
                    EventBus.getDefault().post(
                        NewContentFinish(
                            studyType, contentId, unitIndex, subjectIndex, contentIndex, averageScore, data.result
                        )
                    )
                } else if (error != null) {
                    if (error.errorCode == "check.login") {
                        moveToLogin()
                    } else {
                        showError(error.errorCode)
                    }
                }
            }
    }

    /**
     * 스트릭(Streak) 데이터 보내기
     */
    private fun sendStreak() {
        // Records the streak. On success it shows a dialog with the first returned entry's count
        // and image, and marks today as done so finishContentFlow will not send it again.
        val request = SendStreakRequest(contentId?.toString(), KeyContentType.CURRICULUM.toString())
        NetworkManager.getBackgroundApi(this).sendStreak(request) { response, error ->
            if (response != null) {
                val dialog = StreakFullDialog()
                val title = String.format(
                    getString(R.string.streak_title_format),
                    response.data?.firstOrNull()?.streakCount
                )
                dialog.setText(title, getString(R.string.streak_message), getString(R.string.streak_button))
                dialog.setImage(imageUrl = response.data?.firstOrNull()?.imageUrl)
                dialog.show(supportFragmentManager, "get potion")
                LocaleHelper(this).setTodayStreakDone()
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    moveToLogin()
                } else {
                    showError(error.errorCode)
                }
            }
        }
    }

    // 발음 인식 결과를 단어별로 나눠 로그 전송
    private fun logSpeechResult(userData: UserSubscriptData?, resultText: String, resultScore: Int) {
        // Aligns the recognised text with the sentence's words for logging. Each word takes the
        // first of its sub-phonetic texts, with whitespace removed, found in the remaining text.
        // The text is then cut after that match, so later words are searched only in what follows.
        val keywordItem = ArrayList<WordPhonetics>()
        val phonetics = userData?.phonetics ?: ArrayList()
        val userWords = arrayOfNulls<String>(phonetics.size)
        val wordScores = IntArray(phonetics.size)
        var remainText = resultText
        for ((index, phonetic) in phonetics.withIndex()) {
            var isMatched = false
            for (subPhonetic in phonetic.subPhonetics ?: ArrayList()) {
                val subScore = subPhonetic.score ?: 0
                val word = subPhonetic.text?.let { Regex("\\s+").replace(it, "") }
                if (word.isNullOrEmpty()) continue
                if (!remainText.contains(word)) continue

                userWords[index] = word
                wordScores[index] = subScore
                // When a match is preceded by unmatched text and the previous word found nothing,
                // that prefix goes to the previous word. With words A (sub text absent) and B
                // ("하세요") and the result "안녕하세요", A gets "안녕" and B gets "하세요".
                if (index > 0 && remainText.indexOf(word) > 0) {
                    if (userWords[index - 1] == null) {
                        val skipped = remainText.substring(0, remainText.indexOf(word))
                        userWords[index - 1] = skipped
                        Regex(Regex.escape(skipped)).replaceFirst(remainText, "")
                    }
                }
                remainText = remainText.substring(remainText.indexOf(word) + word.length)
                isMatched = true
                break
            }
            // A last word with no match gets the whole recognised text.
            if (!isMatched && index == phonetics.lastIndex) {
                userWords[index] = resultText
            }
        }

        var keywords = ""
        var userKeywords = ""
        // Builds parallel comma-joined strings of target words and matched user words, plus one
        // WordPhonetics per word with its sub-score.
        for ((index, phonetic) in phonetics.withIndex()) {
            if (index > 0) {
                keywords += ","
                userKeywords += ","
            }
            val word = phonetic.word ?: ""
            val userWord = userWords[index] ?: ""
            keywords += word
            userKeywords += userWord
            keywordItem.add(WordPhonetics(phonetic.index, word, userWord, wordScores[index]))
        }

        sendContentLogging(
            userData?.seq ?: "", contentId, contentRecordId, keywords, userKeywords,
            resultScore, lastAttemptSuccess, keywordItem
        )
    }

    // ==================================================================================
    //  UI Setup
    // ==================================================================================
    /**
     * 결과 UI 업데이트
     */
    private fun updateResultList() {
        // Lists only items marked isResult. A pass is a userScore at or above passScore, with
        // nulls counted as 0.
        val resultItems = ArrayList<UserSubscriptData>()
        var hasAllScore = true
        var passCount = 0
        for (data in contentItems) {
            if (data.isResult == true) {
                if (data.userScore == null) {
                    hasAllScore = false
                }
                resultItems.add(data)
                if ((data.passScore ?: 0) <= (data.userScore ?: 0)) {
                    passCount++
                }
            }
        }
        // The count shows only when at least one item passed and every listed item has a score.
        // With scores 80, 50 and 90 against a pass mark of 70, it reads "2 / 3".
        val isCountShown = if (passCount == 0) false else hasAllScore
        binding.summary.count.visibility = if (!isCountShown) View.GONE else View.VISIBLE
        binding.summary.count.text = fromHtml(
            String.format(Locale.US, "<b>%d</b> / %d", passCount, resultItems.size)
        )

        // A tapped row replays that sentence, found by its position in contentItems.
        binding.summary.viewModel?.setAdapter(
            binding.summary.resultList, resultItems, audioManager,
            { item: UserSubscriptData -> replayItem(contentItems.indexOf(item)) }
        )
    }

    private fun showPermissionDialog(title: String, content: String) {
        // Does nothing while the activity is finishing or a permission dialog is already showing.
        if (isFinishing) return
        if (permissionDialog != null && permissionDialog?.isShowing == true) return

        permissionDialog = LightDialog(this)
        permissionDialog?.setCanceledOnTouchOutside(true)
        permissionDialog?.window?.setBackgroundDrawable(getColorDrawable(R.color.transparent))
        permissionDialog?.setDialog(
            title, content, getString(R.string.go_to_settings), getString(R.string.cancel),
            {
                // Both buttons close this screen. The settings button also opens this app's system
                // details page, started from a disk I/O executor after finish.
                finish()
                DiskIOThreadExecutor().execute {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
            },
            {
                finish()
            }
        )
        permissionDialog?.show()
    }

    /**
     * Cancel runs cancelPopupClick and confirm runs finishPopupClick.
     */
    private fun showCloseSheet() {
        TwoBottomSheet(cancelPopupClick, finishPopupClick)
            .setText(
                getString(R.string.quit_sheet_title),
                getString(R.string.quit_sheet_message),
                getString(R.string.quit_sheet_confirm),
                getString(R.string.quit_sheet_cancel)
            )
            .show(supportFragmentManager, "close")
    }

    private fun showFeedbackDialog() {
        // Marked first so finishContentFlow does not open the dialog again automatically.
        feedbackShown = true

        showFeedbackPopup { rating: Int, text: String ->
            binding.summary.viewModel?.isShowFeedback?.postValue(false)
            // On submit, the summary's feedback entry is hidden, the rating and text are sent
            // without a callback, and a toast confirms near the bottom of the screen.
            NetworkManager.getBackgroundApi(this).sendFeedbackCTS(
                FeedbackCTSRequest(
                    contentResponse?.id, text, rating, "conv",
                    curriculumScoreId = contentRecordId
                )
            )
            val toast = Toast.makeText(this, getString(R.string.feedback_sent), Toast.LENGTH_SHORT)
            toast.setGravity(
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                resources.getDimensionPixelOffset(R.dimen.toast_margin_bottom)
            )
            toast.show()
        }
    }
}
