/*
 * Runs an interactive conversation video: the video plays with timed subtitles, and at each user
 * line the screen switches to a speaking turn where speech is recognised, scored and shown before
 * playback moves on. A self-reposting 50 ms timer calls onVideoProgress, which advances the
 * subtitle indexes, keeps the script pager in step and drives the integer playState machine
 * through changeState (1 plain playback, 2 first try, 3 repeat try, 4 result, 5 waiting for the
 * repeat segment, 10 finished). SpeakManager callbacks end a turn through applyResult, which
 * enters state 4; near the video's end processFinish averages the line scores, saves completion to
 * the server and opens a summary with curriculum and per-row tabs. userIndex, repeatTimes,
 * tickCount and the dataList scores are shared by all these paths. requestConvDetail must fill the
 * lists before playCurrentVideo and setupResultTabs run.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.TooltipCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout

import java.util.Locale

import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.ConversationSummaryAdapter
import net.peltevia.peltevia.databinding.ActivityConversationBinding
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.enums.ContentSubscriptType
import net.peltevia.peltevia.enums.ContentType
import net.peltevia.peltevia.eventbus.ContentFinish
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.eventbus.EmptyEventBus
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
import net.peltevia.peltevia.request.ContentCompleteRequest
import net.peltevia.peltevia.request.ContentLoggingRequest
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.request.WordPhonetics
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.checkSoundVolume
import net.peltevia.peltevia.util.colorDrawable
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.eventObserve
import net.peltevia.peltevia.util.fitToWidth
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.getScoreResId
import net.peltevia.peltevia.util.getScreenWidth
import net.peltevia.peltevia.util.hasIndex
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.playBounceAnimation
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.util.toMillis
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
 * BaseActivity is given isEventBus = true, and the onEvent override below closes the screen when a
 * finishing ConversationBus arrives.
 */
class ConversationActivity : BaseActivity(isEventBus = true) {

    private val bindingView by bindingView<ActivityConversationBinding>(R.layout.f)
    /**
     * controllerViewModel and conversationViewModel both read bindingView.viewModel, so they are
     * the same ConversationViewModel set in onCreate, seen through two types; both are null until
     * onCreate assigns it.
     */
    private val controllerViewModel: ControllerViewModel?
        get() = bindingView.viewModel
    private val conversationViewModel: ConversationViewModel?
        get() = bindingView.viewModel
    private val summaryViewModel: SummaryViewModel?
        get() = bindingView.summary.viewModel

    /**
     * Set by mVideoStartListener; onPause and onResume only pause or resume the player once this
     * is true, so a player that never started is left alone.
     */
    private var videoStarted = false
    private var chapterSeq: String? = null
    private var contentSeq: String? = null
    private var videoUrl: String? = null
    private var introText: String? = null
    private var contentKey: String? = null
    private var selectedPosition: Int? = null
    private var showStudy = true
    private var showLocal = true
    private var showRomanization = true
    /**
     * Gates subtitle display in onVideoProgress; it becomes true when playback passes the intro
     * end time or when requestNewConvDetail returns, which also hides the intro views.
     */
    private var introFinished = false
    private var isSuccess = false
    /**
     * True only after onSpeakFail; showResult then paints the user script in the retry colour
     * instead of highlighting matched words.
     */
    private var needRetry = false
    private var summaryShown = false
    private var lessonShown = false
    private var resumed = true
    private var adShown = false
    private var feedbackShown = false
    private var permissionResult = false
    private var pageChanged = false
    private var resumeOnPlay = false
    private var watchedComplete = false
    private var isRetry = false
    private var branded = false
    private var contentResponse: ConversationContentResponse? = null
    private var introData: IntroData? = null
    private var subscriptList: ArrayList<SubscriptData>? = null
    private var subtitleList: ArrayList<SubscriptData>? = null
    /**
     * User lines in play order; index k here is what userIndex and currentUserIndex point at.
     * showResult writes each line's score, which processFinish and the curriculum tab read later.
     */
    private var dataList = ArrayList<UserSubscriptData>()
    /**
     * Stays null until the curriculum tab is first built; after that the cached list is reused, so
     * its counts are not recomputed when scores change.
     */
    private var passedList: ArrayList<UserSubscriptData>? = null
    /**
     * Rows shown in the script pager and the second summary tab; row 0 is a synthetic Intro row,
     * so the pager position equals the index in this list.
     */
    private var resultList = ArrayList<UserSubscriptData>()
    /**
     * Pager position of the row being played; set before setCurrentItem so the pager's change
     * callback sees no change and does not seek again.
     */
    private var scriptIndex = 0
    /**
     * -9 means no pending seek; triggerSeekToIndex stores a row here and onVideoProgress clears it
     * and calls resetSeek once playback passes that row's end.
     */
    private var seekPosition = -9
    /**
     * Counts timer ticks (about 50 ms each while unpaused) since the last changeState; state 4
     * uses it to time the result display, for example 23 ticks is roughly 1.15 s.
     */
    private var tickCount = 0
    /**
     * Failed attempts on the current user line; reset to 0 when the line is passed or given up,
     * and compared with maxRepeat to decide the last try and the lesson card.
     */
    private var repeatTimes = 0
    /**
     * 1 plain playback, 2 first try at a user line, 3 repeat try, 4 result shown, 5 waiting to
     * reach the repeat segment, 10 finished; 0 and 5 only hide the voice view in changeState.
     */
    private var playState = 0
    /**
     * Raw index into dataList; it may run past the end after the last line, so reads go through
     * currentUserIndex and hasIndex checks.
     */
    private var userIndex = 0
    /**
     * Non-null while a single line chosen from the summary is practised; it suppresses the lesson
     * card and makes the capture animation jump to the end through processFinish.
     */
    private var selectedSubscript: Int? = null
    private var voiceScore = 0
    private var retryCount = 0
    /**
     * Starts from the intent and is replaced by the saved average after completion; showSummary
     * grades a null score as 0.
     */
    private var score: Int? = null

    /**
     * Each handler/task pair is a self-reposting loop: the task re-posts whatever the field holds,
     * so clearing the handler's callbacks stops the loop.
     */
    private var timerHandler: Handler? = null
    private var timerTask: Runnable? = null
    private var introHandler: Handler? = null
    private var introTask: Runnable? = null
    private var levelHandler: Handler? = null
    private var levelTask: Runnable? = null

    private var introAnimation: Animation? = null
    private var introFadeAnimation: Animation? = null
    private var introBoxAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null

    /**
     * True while the wave bounce sequence runs; start and stop check it so repeated calls neither
     * stack animations nor end idle ones.
     */
    private var progressAnimating = false
    private var revealAnimator1 = AnimatorSet()
    private var revealAnimator2 = AnimatorSet()
    private var revealAnimator3 = AnimatorSet()
    private var revealAnimator4 = AnimatorSet()
    private var revealAnimator5 = AnimatorSet()

    private var scrollLocked = false
    /**
     * Latest level from onRmsChanged; startLevelTimer samples it every 200 ms and zeroes it, and
     * it indexes Constants.voiceScales.
     */
    private var voiceLevel = 0
    private var speakManager: SpeakManager? = null
    /**
     * True from processUserTurn until showResult; while true the delayed hide in delayHandler
     * leaves the script views alone.
     */
    private var userTurn = false
    private var permissionDialog: LightDialog? = null
    private val audioManager by lazy { AudioManager.getInstance(this) }
    /**
     * True while a sample clip plays; speech callbacks, the timer bar and the level loop ignore
     * their work during that time so the clip is not scored as speech.
     */
    private var audioPlaying = false
    private var isRecording = false
    private var adManager: AdManager? = null
    private var feedbackDone = false
    private var subscriptIndex = 0
    private var subtitleIndex = 0
    private var recordPermissionRequested = false
    /**
     * soundChecked carries the result of checkSoundVolume between calls, and soundCheckShown marks
     * that a volume prompt paused playback; both are reset when the launched screen returns.
     */
    private var soundChecked = true
    private var soundCheckShown = false

    /**
     * The launcher is handed to checkSoundVolume; when its activity returns, the flags are cleared
     * and the current state is re-entered so the user turn can start recording.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            soundChecked = true
            soundCheckShown = false
            controllerViewModel?.videoPlayer?.play()
            changeState(playState)
        }

    /**
     * On first frame: the duration becomes the progress bar maximum in milliseconds, matching
     * onVideoProgress, and the 50 ms ticker starts.
     */
    private val mVideoStartListener: () -> Unit = {
        EventBus.getDefault().post(EmptyEventBus())
        videoStarted = true
        startTimer()
        bindingView.videoProgress.max = controllerViewModel?.videoPlayer?.getDuration()?.toInt() ?: 0
    }
    /**
     * Stopping the ticker here is harmless to completion because onVideoProgress already calls
     * processFinish once playback is within 3000 ms of the end.
     */
    private val mVideoCompletionListener: () -> Unit = {
        Dlog.debug("mVideoCompletionListener")
        timerHandler?.removeCallbacksAndMessages(null)
    }
    private val mVideoErrorListener: (String) -> Unit = { error ->
        showErrorDialog(error)
        timerHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Message 0 is sent 2000 ms after showResult; it hides the user script and restores the normal
     * script unless a new user turn has begun. While it is pending, onVideoProgress keeps the
     * normal script INVISIBLE rather than VISIBLE.
     */
    private var delayHandler: Handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 0) {
            if (!userTurn) {
                if (bindingView.normalScript.root.visibility == View.INVISIBLE) {
                    bindingView.normalScript.root.visibility = View.VISIBLE
                }
                bindingView.userScript.root.visibility = View.GONE
            }
            hideSttTooltip()
        }
        true
    }
    /**
     * Message 0 re-enters processUserTurn every 100 ms while playback is paused, and only while
     * the state is still a user try (2 or 3); changeState removes it on other states.
     */
    private val processHandler: Handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 0) {
            if (playState == 2 || playState == 3) {
                processUserTurn()
            }
        }
        true
    }

    /**
     * Quit confirmed: logs a videoQuit event with the position in whole seconds, for example 83450
     * ms gives 83, then dismisses the sheet and hands finish to DiskIOThreadExecutor.
     */
    private val finishPopupClick: (BaseBottomSheet) -> Unit = { dialog ->
        EventBus.getDefault().post(CurriculumOutEventBus(false))
        try {
            val json = JSONObject()
            json.put("content_type", "conversation")
            json.put("content_id", contentSeq)
            json.put("title_local", contentResponse?.titleLocal)
            json.put("result", true)
            json.put("brand", branded)
            json.put("chapter_id", chapterSeq)
            json.put("premium", userShareds?.isPremium())
            json.put("quit_time", (controllerViewModel?.videoPlayer?.getCurrentPosition() ?: 0L) / 1000)
            MixpanelDataManager.getInstance(this).track("videoQuit", json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.dismiss()
        DiskIOThreadExecutor().execute {
            finish()
        }
    }

    /**
     * Resumes playback only when the controller is not mid-seek, so cancelling the sheet does not
     * fight a drag in progress.
     */
    private val cancelPopupClick: (BaseBottomSheet) -> Unit = { dialog ->
        dialog.dismiss()
        if (controllerViewModel?.isSeeking?.value == false) {
            controllerViewModel?.isPaused?.postValue(false)
            controllerViewModel?.videoPlayer?.play()
        }
    }

    private val onFinishHide = object : OnFinishHide {
        override fun onFinishHide() {
            controllerViewModel?.isScriptVisible?.postValue(false)
        }
    }
    private val onBoxFinishListener = object : OnFinishHide {
        override fun onFinishHide() {
            controllerViewModel?.isBoxVisible?.postValue(false)
        }
    }

    /**
     * Order matters: the view models are bound before initObserve, which observes
     * conversationViewModel's event, and setupViews runs last because it reads intent extras and
     * starts the content request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = bindingView
        binding.setLifecycleOwner(this)
        val conversationViewModel = ConversationViewModel(userShareds, supportFragmentManager)
        binding.viewModel = conversationViewModel
        binding.viewModel?.setFullScreen(false)
        binding.controller.viewModel = conversationViewModel
        binding.summary.viewModel = SummaryViewModel()
        initObserve()

        contentKey = intent.getStringExtra(getString(R.string.B4))
        watchedComplete = intent.getBooleanExtra("watchedComplete", false)
        isRetry = intent.getBooleanExtra("retry", false)
        score = intent.getIntExtraOrNull("score")
        selectedPosition = intent.getIntExtraOrNull(getString(R.string.a0))

        Dlog.debug("select position in Unit : $selectedPosition")

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupViews()
    }

    /**
     * Prepares views, speech, animations and the player, then requests the content; the player
     * must exist before the response arrives because the callback calls playCurrentVideo.
     */
    private fun setupViews() {
        bindingView.controller.scriptView.setOnFinishHide(onFinishHide)
        bindingView.controller.boxView.setOnFinishHide(onBoxFinishListener)
        bindingView.videoProgress.isEnabled = false //disable drag
        speakManager = SpeakManager(this)

        // Display toggles default to true when no stored preference is available; the EVENT_SHOW_*
        // events in initObserve update them later.
        showStudy = userShareds?.isShowKorean() ?: true
        showLocal = userShareds?.isShowLocal() ?: true
        showRomanization = userShareds?.isShowRomanization() ?: true

        controllerViewModel?.videoPlayer = VideoPlayerExo(this)
        setupSpeakListener()
        initAnimations()
        setupProgressListener()
        chapterSeq = intent.getStringExtra("seq_chap")
        contentSeq = intent.getStringExtra("seq_conv")
        branded = intent.getBooleanExtra("branded", false)
        requestConvDetail(chapterSeq, contentSeq)

        // the last reveal animation restarts the whole wave sequence while it is running
        revealAnimator5.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (progressAnimating) {
                    progressAnimating = false
                    startRevealAnimators()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Events arrive as Pair(code, payload); payloads are cast to Boolean or Int by code, and
     * PREV/NEXT use a safe cast so a missing flag becomes null.
     */
    private fun initObserve() {
        conversationViewModel?.event?.eventObserve(this) { event ->
            val pair = event as Pair<*, *>
            when (pair.first) {
                ControllerViewModel.EVENT_CLOSE -> showCloseSheet()
                ControllerViewModel.EVENT_PREV -> seekByStep(false, pair.second as? Boolean)
                ControllerViewModel.EVENT_NEXT -> seekByStep(true, pair.second as? Boolean)
                ControllerViewModel.EVENT_CHANGE_STATE -> changeState(pair.second as Int)
                ConversationViewModel.EVENT_PLAY_SAMPLE -> createAudio()
                ConversationViewModel.EVENT_STOP_SAMPLE -> stopAudio()
                ConversationViewModel.EVENT_RECORD -> startSpeak()
                ConversationViewModel.EVENT_SHOW_STUDY -> showStudy = pair.second as Boolean
                ConversationViewModel.EVENT_SHOW_LOCAL -> showLocal = pair.second as Boolean
                ConversationViewModel.EVENT_SHOW_ROMANIZATION -> showRomanization = pair.second as Boolean
            }
        }
        // Retry fetches a fresh record id first, then clears the summary flags and replays from
        // row 0, the Intro row.
        bindingView.summary.retry.setOnSingleClickListener {
            requestNewConvDetail(chapterSeq, contentSeq) {
                summaryShown = false
                conversationViewModel?.isSummaryVisible?.postValue(false)
                conversationViewModel?.isControllerVisible?.postValue(true)
                triggerSeekToIndex(0)
            }
        }
        bindingView.summary.close.setOnSingleClickListener {
            finish()
        }
        bindingView.summary.feedback.setOnSingleClickListener {
            showFeedback()
        }
    }

    /**
     * Premium users get the 720x1280 stream and others 360x640; the same three listeners are
     * attached either way.
     */
    private fun playCurrentVideo() {
        if (userShareds?.isPremium() == true) {
            controllerViewModel?.videoPlayer?.initPlayer(
                bindingView.exoPlayerView,
                videoUrl,
                720,
                1280,
                mVideoStartListener,
                mVideoCompletionListener,
                mVideoErrorListener
            )
        } else {
            controllerViewModel?.videoPlayer?.initPlayer(
                bindingView.exoPlayerView,
                videoUrl,
                360,
                640,
                mVideoStartListener,
                mVideoCompletionListener,
                mVideoErrorListener
            )
        }

        // Starts at state 1 unless this is a finished, non-retry visit with no record id; in that
        // case the video stays paused because requestConvDetail opens the summary instead.
        if (!contentResponse?.recordHistorySeq.isNullOrEmpty() || !watchedComplete || isRetry) {
            changeState(1)
        } else {
            controllerViewModel?.videoPlayer?.pause()
        }
    }

    private fun setupSpeakListener() {
        speakManager?.setSpeakListener(object : SpeakListener {
            override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                voiceLevel = level ?: 0
            }

            // The 0 ms delay applies when auto-record starts an unscored line; otherwise the
            // recording UI appears 500 ms after the recogniser is ready.
            override fun onReadyForSpeech() {
                if (audioPlaying) return
                val requestTime = if (dataList.hasIndex(currentUserIndex())) {
                    val autoRecord = dataList[currentUserIndex()].score == null &&
                            userShareds?.isAutoRecord() == true
                    ifOrElse(autoRecord, 0, 500).toLong()
                } else {
                    0L
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    startRecordingUi()
                    isRecording = true
                    bindingView.sttTooltip.visibility = View.VISIBLE
                }, requestTime)
            }

            // A failed recognition counts as a retry with score 0 and no success, which sends the
            // turn into state 4 and then the failure branch.
            override fun onSpeakFail() {
                Dlog.w("recognizerWaitTime")
                controllerViewModel?.isTimerVisible?.postValue(false)
                if (audioPlaying) return
                applyResult(true, 0, false)
                resetVoiceUi()
            }

            override fun onPartialResult(resultText: String?) {
                bindingView.sttText.text = resultText
            }

            // A line passes when the score is at least its passScore, with a null passScore
            // treated as 0; for example passScore 70 and score 72 succeed. applyResult runs first
            // so isSuccess is set before logSpeechResult reads it.
            override fun onResult(resultText: String?, resultScore: Int?, realResultText: String?) {
                Dlog.w("recognizerFinish")
                if (audioPlaying) return
                bindingView.sttText.text = realResultText
                controllerViewModel?.isTimerVisible?.postValue(false)
                try {
                    applyResult(
                        false,
                        resultScore ?: 0,
                        (resultScore ?: 0) >= (dataList[currentUserIndex()].passScore ?: 0)
                    )
                    logSpeechResult(dataList[currentUserIndex()], resultText ?: "", resultScore ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Called every 20 ms by the intro loop; it adds one character of the fitted text per call, so
     * a 50-character intro types in about one second.
     */
    private fun updateIntroText() {
        val length = bindingView.introTyping.text.length
        val totalLength = introData?.text?.length ?: 0
        if (totalLength > length) {
            val expectedLength = introText?.length ?: 0
            if (expectedLength > length) {
                bindingView.introTyping.text = introText?.substring(0, bindingView.introTyping.text.length + 1)
            }
        }
    }

    /**
     * Curriculum tab: picks lines flagged isCurriculum and counts those with score at least
     * passScore (nulls as 0); for example passScores 70, 70, 80 with scores 75, 60, 90 give 2 of
     * 3.
     */
    private fun setCurriculumAdapter() {
        if (passedList == null) {
            passedList = ArrayList()
            var allScored = true
            var passedCount = 0
            for (data in dataList) {
                if (data.isCurriculum == true) {
                    if (data.score == null) {
                        allScored = false
                    }
                    passedList?.add(data)
                    if ((data.passScore ?: 0) <= (data.score ?: 0)) {
                        passedCount++
                    }
                }
            }
            // The count label shows only when at least one line passed and every curriculum line
            // has a score.
            val showCount = passedCount != 0 && allScored
            bindingView.summary.count.visibility = if (showCount) View.VISIBLE else View.GONE
            bindingView.summary.count.text =
                String.format(Locale.US, "<b>%d</b> / %d", passedCount, passedList?.size).toHtmlSpanned()
            bindingView.summary.progress.setProgressWithAnimation(
                passedCount.toDouble(),
                (passedList?.size ?: 0).toDouble(),
                true
            )
            // The first tab's label is written only once, while it is still empty.
            bindingView.summary.tabLayout.getTabAt(0)?.let {
                if (it.text.isNullOrEmpty()) {
                    it.text = String.format(
                        Locale.US, "<b>%s</b> %d", getString(R.string.j5), passedList?.size
                    ).toHtmlSpanned()
                }
            }
        }
        // The first callback seeks to the chosen user line through its dataList index; the second
        // seeks to a row through its resultList index. Both fetch a record id first if the visit
        // has none.
        summaryViewModel?.initCurriculumAdapter(
            bindingView.summary.resultList,
            passedList ?: ArrayList(),
            audioManager,
            { itemData: UserSubscriptData ->
                if (contentResponse?.recordHistorySeq == null) {
                    requestNewConvDetail(chapterSeq, contentSeq) {}
                }
                bindingView.introFadeView.visibility = View.GONE
                bindingView.introTextBox.visibility = View.GONE
                triggerSeekToSubscript(dataList.indexOf(itemData))
            },
            { itemData: UserSubscriptData ->
                if (contentResponse?.recordHistorySeq == null) {
                    requestNewConvDetail(chapterSeq, contentSeq) {}
                }
                bindingView.introFadeView.visibility = View.GONE
                bindingView.introTextBox.visibility = View.GONE
                triggerSeekToIndex(resultList.indexOf(itemData))
            }
        )
    }

    /**
     * Builds resultList and the pager, then labels the tabs; selecting a tab refreshes the summary
     * list for that tab.
     */
    private fun setupResultTabs() {
        setNewResultInit()
        bindingView.summary.tabLayout.visibility = View.VISIBLE
        bindingView.summary.tabLayoutLine.visibility = View.VISIBLE
        val summaryTab = bindingView.summary.tabLayout.getTabAt(0)
        val learnTab = bindingView.summary.tabLayout.getTabAt(1)
        if (summaryTab != null) {
            TooltipCompat.setTooltipText(summaryTab.view, null)
        }
        if (learnTab != null) {
            // lastIndex leaves out the Intro row, so Intro plus 7 rows labels the tab 7.
            val text = String.format(Locale.US, "<b>%s</b> %d", getString(R.string.i), resultList.lastIndex)
            learnTab.text = text.toHtmlSpanned()
            TooltipCompat.setTooltipText(learnTab.view, null)
        }
        bindingView.summary.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                refreshSummaryList()
                if (tab != null) {
                    TooltipCompat.setTooltipText(tab.view, null)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    TooltipCompat.setTooltipText(tab.view, null)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /*
    * 기록 데이터를 갖고 결과 리스트로 변환
    */
    private fun setNewResultInit() {
        Dlog.i("setNewResultAdapter")
        // Rebuilt from scratch on each call, so repeated calls do not accumulate rows.
        resultList.clear()
        resultList.add(
            UserSubscriptData(
                text = "Intro",
                type = "Intro",
                start = "00:00:000",
                end = "00:00:000"
            )
        )
        // prevIndex holds the last user line added; a user line that overlaps several script lines
        // is added once, at the first one.
        var prevIndex = -1
        for (sub in subscriptList ?: ArrayList()) {
            val start = sub.startTime
            val end = sub.endTime
            var added = false
            for ((idx, part) in dataList.withIndex()) {
                val s = part.startTime
                val e = part.finishTime
                if (e > start && s < end && idx > prevIndex) {
                    part.index = idx
                    resultList.add(part)
                    prevIndex = idx
                    added = true
                } else if (e > start && s < end) {
                    added = true
                }
            }
            // A script line with no overlapping user line becomes a plain row, and its local text
            // is the concatenation of all subtitles overlapping its time range.
            if (!added) {
                resultList.add(
                    UserSubscriptData(
                        text = sub.text,
                        localText = "",
                        type = sub.type,
                        start = sub.start,
                        end = sub.end,
                        seq = sub.seq
                    )
                )
                for (st in subtitleList ?: ArrayList()) {
                    val s = st.startTime
                    if (st.endTime > start && s < end) {
                        val last = resultList[resultList.lastIndex]
                        last.localText = last.localText + (st.text ?: "")
                    }
                }
            }
        }

        // The pager callback keeps userIndex, the video position and the visible script view in
        // step with the page the user swipes to.
        controllerViewModel?.initScriptPager(
            bindingView.controller.scriptPager,
            resultList,
            watchedComplete,
            showLocal,
            showRomanization,
            { position: Int ->
                if (scriptIndex != position) {
                    // Recomputes userIndex by scanning rows up to the page: a user row page takes
                    // that line's index, otherwise the line after the last user row before it. For
                    // example rows Intro, N, U0, N give page 3 the value 1.
                    scriptIndex = position
                    userIndex = 0
                    for ((index, userSubscriptData) in resultList.withIndex()) {
                        if (userSubscriptData.type == ContentSubscriptType.USER.toString()) {
                            userIndex = userSubscriptData.index ?: 0
                            if (index < position) {
                                userIndex = currentUserIndex() + 1
                            }
                        }
                        if (index == position) break
                    }
                    // Seeks to the row start and resets the voice UI so a recording from the
                    // previous page cannot carry over.
                    controllerViewModel?.videoPlayer?.seekTo(resultList[position].startTime.toLong())
                    resetVoiceUi()
                    bindingView.userScript.root.visibility =
                        if (resultList[position].type == ContentSubscriptType.USER.toString()) View.VISIBLE else View.GONE
                    bindingView.normalScript.root.visibility =
                        if (resultList[position].type == ContentSubscriptType.NORMAL.toString()) View.VISIBLE else View.GONE
                    // Sound stays on only for NORMAL rows; user rows and the Intro row play muted.
                    controllerViewModel?.videoPlayer
                        ?.setSoundEnabled(resultList[position].type == ContentSubscriptType.NORMAL.toString())
                    conversationViewModel?.isVoiceVisible?.postValue(false)
                    conversationViewModel?.isRecordVisible?.postValue(false)
                    controllerViewModel?.isUserTurn?.postValue(false)
                    bindingView.sttTooltip.visibility = View.GONE
                    pageChanged = true
                    resumeOnPlay = false
                }
            },
            {
                Toast.makeText(this, getString(R.string.Y), Toast.LENGTH_SHORT).show()
            },
            { speed: Float? ->
                controllerViewModel?.videoPlayer?.setSpeed(speed ?: 1.0f)
            })
    }

    /**
     * The five waves start with delays from 400 to 1600 ms in 300 ms steps; revealAnimator5's end
     * listener restarts the set while progressAnimating is still true.
     */
    private fun startRevealAnimators() {
        if (progressAnimating) return
        progressAnimating = true
        playBounceAnimation(bindingView.wave1, revealAnimator1, 400L)
        playBounceAnimation(bindingView.wave2, revealAnimator2, 700L)
        playBounceAnimation(bindingView.wave3, revealAnimator3, 1000L)
        playBounceAnimation(bindingView.wave4, revealAnimator4, 1300L)
        playBounceAnimation(bindingView.wave5, revealAnimator5, 1600L)
    }

    /**
     * isSeeSummary true just shows the summary; false is the completion path, which also tracks
     * the finish, shows an ad or plays a sound, and then sends a streak or opens feedback.
     */
    private fun showSummary(isSeeSummary: Boolean) {
        bindingView.controller.goToSummary.visibility = View.GONE
        timerHandler?.removeCallbacksAndMessages(null)
        hideSttTooltip()
        summaryShown = true
        conversationViewModel?.isControllerVisible?.postValue(false)
        conversationViewModel?.isSummaryVisible?.postValue(true)
        controllerViewModel?.isPaused?.postValue(false)
        conversationViewModel?.isVoiceVisible?.postValue(false)
        bindingView.userScript.root.visibility = View.GONE
        bindingView.normalScript.root.visibility = View.GONE

        summaryViewModel?.title?.postValue(contentResponse?.titleLocal)
        summaryViewModel?.setGrade(this, getScoreGrade(this, score ?: 0))
        refreshSummaryList()

        if (!isSeeSummary) {
            NotiflyManager.getInstance(this).trackEvent(
                "content_finish",
                mapOf(
                    "content_type" to "story_conv",
                    "chapter_seq" to chapterSeq,
                    "content_seq" to contentSeq,
                    "index" to selectedPosition,
                    "score" to score
                )
            )

            // Non-premium users see at most one ad per screen because adShown is set before
            // showing.
            if (!adShown && userShareds?.isPremium() == false) {
                adShown = true
                adManager?.setListener(object : AdManagerListener {
                    override fun onAdClosed(data: GetAdData?) {
                        SoundPlayer.getInstance(this@ConversationActivity)?.play(1)
                    }

                    override fun onAdShown(show: Boolean) {
                    }
                })
                adManager?.showAd(AppLocationType.STORY_PLAY)
            } else {
                SoundPlayer.getInstance(this)?.play(1)
            }
            // When a streak is sent, feedback is skipped for this completion by the early return.
            if (!LocaleHelper(this).isStreakSent()) {
                sendStreak()
                return
            }
            if (!feedbackShown && !feedbackDone) {
                showFeedback()
            }
        }
    }

    /**
     * One 50 ms loop at a time: the previous task is removed before a new one is posted, so
     * calling this again after a seek does not double the tick rate.
     */
    private fun startTimer() {
        if (timerHandler == null) {
            timerHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        }
        timerTask?.let { timerHandler?.removeCallbacks(it) }
        val task = Runnable {
            if (controllerViewModel?.videoPlayer != null && controllerViewModel?.isPaused?.value == false) {
                onVideoProgress(controllerViewModel?.videoPlayer?.getCurrentPosition() ?: 0L)
            }
            // Re-posts through the timerTask field, so clearing the handler's callbacks stops the
            // loop.
            timerHandler?.postDelayed(timerTask ?: Runnable {}, 50L)
        }
        timerTask = task
        timerHandler?.post(task)
    }

    /**
     * Only one permission request is outstanding at a time, and callers get false while it is
     * pending. The flag is cleared on an immediate grant here, on a grant in
     * onRequestPermissionsResult, or when the screen resumes without a permission result.
     */
    private fun checkRecordPermission(): Boolean {
        if (recordPermissionRequested) return false
        recordPermissionRequested = true
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            return false
        }
        recordPermissionRequested = false
        return true
    }

    /**
     * Shows the outcome of the current user line and stores voiceScore as its score, then
     * schedules the 2000 ms hide through delayHandler.
     */
    private fun showResult() {
        userTurn = false
        val subData = dataList[currentUserIndex()]

        bindingView.userScript.local.visibility =
            if (showLocal && subData.isHidden == false && !subData.localText.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE

        bindingView.userScript.romanization.visibility =
            if (showRomanization && subData.isHidden == false && !subData.romanization.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE

        // After a failed recognition the hidden text is not revealed; otherwise matched words from
        // speakManager are coloured in the script and their pronunciations in the romanization.
        if (needRetry && subData.isHidden == false) {
            bindingView.userScript.script.setTextColor(getColorCompat(R.color.t))
            bindingView.userScript.romanization.setTextColor(getColorCompat(R.color.t))
        } else {
            bindingView.userScript.script.setTextColor(getColorCompat(R.color.F))
            bindingView.userScript.script.text = getSpannedText(
                speakManager?.matchedWords(),
                subData.text,
                R.color.t,
                subData.isHidden == true
            )
            bindingView.userScript.romanization.setTextColor(getColorCompat(R.color.F))
            bindingView.userScript.romanization.text =
                getSpannedRomanization(subData.phonetics?.filter { speakManager?.matchedWords()?.contains(it.word) == true }?.map { it.pro }, subData.romanization, R.color.t)
        }

        subData.score = voiceScore

        bindingView.scoreLayout.visibility = View.VISIBLE
        if (isSuccess) {
            SoundPlayer.getInstance(this)?.play(3)
            // Success colours, background and image are picked by score through getScoreResId;
            // failure uses fixed resources.
            bindingView.voiceView.setChangeColor(getColorCompat(getScoreResId("score_color_", voiceScore)))
            bindingView.scoreProgress.setProgressColor(getColorCompat(R.color.d0))
            bindingView.scoreOval.setBackgroundResource(getScoreResId("bg_score_", voiceScore))
            bindingView.scoreImage.setImageResource(getScoreResId("voice_score_image_", voiceScore))
            bindingView.scoreImage.visibility = View.VISIBLE
            bindingView.failImage.visibility = View.GONE
        } else {
            SoundPlayer.getInstance(this)?.play(2)
            bindingView.voiceView.setChangeColor(getColorCompat(R.color.d0))
            bindingView.scoreProgress.setProgressColor(getColorCompat(R.color.p))
            bindingView.scoreOval.setBackgroundResource(R.drawable.c0)
            bindingView.failImage.visibility = View.VISIBLE
            bindingView.scoreImage.visibility = View.GONE
        }

        bindingView.scoreProgress.setDuration(300L)
        bindingView.scoreProgress.setProgress(100.0, 100.0)
        controllerViewModel?.isUserTurn?.postValue(false)
        delayHandler.sendEmptyMessageDelayed(0, 2000L)
    }

    /**
     * Shows the user line and either starts auto-recording or shows the record button; while
     * paused it retries 100 ms later through processHandler.
     */
    private fun processUserTurn() {
        if (controllerViewModel?.isPaused?.value == true) {
            processHandler.sendEmptyMessageDelayed(0, 100L)
            return
        }
        if (!dataList.hasIndex(currentUserIndex())) return
        Dlog.i("processTimer user Script")
        userTurn = true
        val subData = dataList[currentUserIndex()]
        bindingView.normalScript.root.visibility = View.GONE
        bindingView.userScript.root.visibility = View.VISIBLE
        bindingView.userScript.script.setTextColor(getColorCompat(R.color.d0))
        bindingView.userScript.romanization.setTextColor(getColorCompat(R.color.f))
        bindingView.userScript.script.text =
            ifOrElse(subData.isHidden == true, maskText(subData.text ?: ""), subData.text)
        // A hidden line shows the masked script, so the local text is shown as the hint even when
        // the local toggle is off.
        bindingView.userScript.local.visibility =
            if ((showLocal && !subData.localText.isNullOrEmpty()) || subData.isHidden == true) View.VISIBLE else View.GONE
        bindingView.userScript.local.text = subData.localText
        bindingView.userScript.romanization.visibility =
            if (showRomanization && subData.isHidden != true && !subData.romanization.isNullOrEmpty()) View.VISIBLE else View.GONE
        bindingView.userScript.romanization.text = subData.romanization
        controllerViewModel?.videoPlayer?.setSoundEnabled(false)
        controllerViewModel?.isUserTurn?.postValue(true)

        // Auto-record applies only to lines without a score yet, so replays of scored lines wait
        // for the record button.
        if (subData.score == null && userShareds?.isAutoRecord() == true) {
            startSpeak()
            return
        }
        conversationViewModel?.isRecordVisible?.postValue(true)
        // The old score badge shows only on the first try state, 2, for a line scored before.
        conversationViewModel?.isScoreVisible?.postValue(subData.score != null && playState == 2)
        bindingView.curriculumImage.setImageResource(getScoreResId("curriculum_", subData.score ?: 0))
    }

    /**
     * Returns the mic, waves, level loop and timer bar to idle and turns video sound back on; it
     * is called after every result and page change.
     */
    private fun resetVoiceUi() {
        isRecording = false
        bindingView.micButton.setBackgroundResource(R.drawable.l)
        levelHandler?.removeCallbacksAndMessages(null)
        levelHandler = null
        stopRevealAnimators()
        bindingView.timerProgress.setCurrentProgress(0.0)
        voiceLevel = 0
        bindingView.voiceView.setScale(Constants.voiceScales[0].toFloat())
        bindingView.wave1.reset()
        bindingView.wave2.reset()
        bindingView.wave3.reset()
        bindingView.wave4.reset()
        bindingView.wave5.reset()
        hideTimerBar()
        controllerViewModel?.videoPlayer?.setSoundEnabled(true)
    }

    /**
     * 녹음을 시작할 수 있으면 true, 레슨 카드나 권한·음량 확인이 필요하면 false
     */
    private fun startRecording(): Boolean {
        // Sample button visibility depends on whether the current line has an audioUrl and the
        // stored sample preference.
        controllerViewModel?.hasSampleAudio?.postValue(!dataList[currentUserIndex()].audioUrl.isNullOrEmpty())
        conversationViewModel?.showSampleButton?.postValue(
            userShareds?.isShowSampleButton() != false &&
                    !dataList[currentUserIndex()].audioUrl.isNullOrEmpty()
        )
        val data = dataList[currentUserIndex()]
        // maxRepeat is capped at 2 and stays null when the line has none; with maxRepeat 3, the
        // card appears on the third try, when repeatTimes reaches 2.
        val maxRepeat = if (dataList.size > currentUserIndex()) {
            if ((data.maxRepeat ?: 0) <= 2) data.maxRepeat else 2
        } else {
            2
        }
        if (dataList.size > currentUserIndex()) {
            val lesson = data.lessonContent
            // The lesson card pauses the video and returns false; on return from LessonActivity,
            // onResume sees isLessonShown and re-enters state 3, where lessonShown makes this
            // check pass.
            if (maxRepeat != null && maxRepeat == repeatTimes && !lessonShown && lesson != null &&
                lesson.title != null && selectedSubscript == null
            ) {
                bindingView.userScript.root.visibility = View.GONE
                hideSttTooltip()
                conversationViewModel?.isVoiceVisible?.postValue(false)
                conversationViewModel?.isRecordVisible?.postValue(false)
                lessonShown = true
                controllerViewModel?.videoPlayer?.pause()
                conversationViewModel?.isLessonShown?.postValue(true)
                bindingView.lessonTitle.text = lesson.title
                bindingView.lessonDescription.text = lesson.description
                bindingView.lessonImage.loadUrl(lesson.imageUrl)
                bindingView.cardView.setOnSingleClickListener {
                    DiskIOThreadExecutor().execute {
                        val intent = Intent(this, LessonActivity::class.java)
                        intent.putExtra("seq_chap", chapterSeq)
                        intent.putExtra("seq_less", lesson.lessonSeq)
                        intent.putExtra("conversation", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                    }
                }
                return false
            }
        }
        // Clearing lessonShown here lets the card appear again on a later line.
        lessonShown = false
        if (!checkRecordPermission()) {
            controllerViewModel?.videoPlayer?.pause()
            return false
        }
        // The returned value becomes soundChecked; the callback resumes playback when the check
        // comes back negative and marks the check done.
        soundChecked = checkSoundVolume(activityLauncher, soundChecked) { isChecked ->
            if (!isChecked) {
                controllerViewModel?.videoPlayer?.play()
            }
            soundChecked = true
        }
        // Recording may start only when the volume check passed and no volume prompt is showing;
        // otherwise the video pauses until the launcher returns.
        if (soundChecked && !soundCheckShown) {
            return true
        }
        soundCheckShown = true
        controllerViewModel?.videoPlayer?.pause()
        return false
    }

    /**
     * Ignores the call when no user line is left, so after the last line playState keeps its
     * previous value. tickCount restarts so state 4 timing counts from entry.
     */
    private fun changeState(newState: Int) {
        if (!dataList.hasIndex(currentUserIndex())) return
        val data = dataList[currentUserIndex()]
        playState = newState
        tickCount = 0
        when (newState) {
            0, 5 -> conversationViewModel?.isVoiceVisible?.postValue(false)
            1 -> {
                controllerViewModel?.videoPlayer?.setSoundEnabled(true)
                bindingView.scoreProgress.setProgress(0.0, 100.0)
                conversationViewModel?.isVoiceVisible?.postValue(false)
            }
            2, 3 -> bindingView.scoreProgress.setProgress(0.0, 100.0)
            // The frame is captured when the turn is over, either on success or on the last
            // allowed try, so the capture animation can play when moving on.
            4 -> {
                if (!isSuccess) {
                    if (repeatTimes >= (data.maxRepeat ?: 0) - 1) {
                        captureVideoFrame()
                    }
                } else {
                    captureVideoFrame()
                }
                showResult()
            }
        }
        // User try states run startRecording and then processUserTurn; any other state drops a
        // pending processHandler retry.
        if (playState != 2 && playState != 3) {
            processHandler.removeMessages(0)
        } else if (startRecording()) {
            processUserTurn()
        }
    }

    /**
     * Samples the voice level every 200 ms; while a sample clip plays it only re-posts itself and
     * leaves the waves unchanged.
     */
    private fun startLevelTimer() {
        if (levelHandler != null) return
        levelHandler = Handler(Looper.getMainLooper())
        val task = Runnable {
            // voiceLevel holds the latest RMS level and is zeroed after each 200 ms sample, so a
            // silent window shows the idle reveal waves. The level must stay within the range of
            // Constants.voiceScales.
            val level = voiceLevel
            if (audioPlaying) {
                levelHandler?.postDelayed(levelTask ?: Runnable {}, 200L)
                return@Runnable
            }
            // Silence shows the idle reveal waves; any level stops them so the waves can follow
            // the voice.
            if (level == 0) {
                startRevealAnimators()
            } else {
                stopRevealAnimators()
            }
            bindingView.voiceView.setScale(Constants.voiceScales[level].toFloat())
            bindingView.wave1.setLevel(level)
            bindingView.wave2.setLevel(level)
            bindingView.wave3.setLevel(level)
            bindingView.wave4.setLevel(level)
            bindingView.wave5.setLevel(level)
            voiceLevel = 0
            levelHandler?.postDelayed(levelTask ?: Runnable {}, 200L)
        }
        levelTask = task
        levelHandler?.post(task)
    }

    /**
     * When the score ring fills, the score badge fades and is hidden 1000 ms later with the ring
     * reset to 0.
     */
    private fun setupProgressListener() {
        bindingView.scoreProgress.setOnProgressFinishListener(
            object : CircularProgressIndicator.OnProgressFinishListener {
                override fun onProgressFinish(progress: Double, maxProgress: Double) {
                    if (progress == maxProgress) {
                        bindingView.scoreOval.startAnimation(fadeOutAnimation)
                        Handler(Looper.getMainLooper()).postDelayed({
                            conversationViewModel?.isVoiceVisible?.postValue(false)
                            bindingView.scoreLayout.visibility = View.GONE
                            bindingView.scoreProgress.setProgress(0.0, 100.0)
                            bindingView.voiceView.setChangeColor(getColorCompat(R.color.d0))
                        }, 1000L)
                    }
                }
            })
    }

    /**
     * Fits the intro text to the screen width minus 86 dp, then types it one character every 20
     * ms; blank text hides the intro views at once.
     */
    private fun startIntroTyping() {
        introFinished = false
        bindingView.introFadeView.visibility = View.VISIBLE
        bindingView.introTextBox.visibility = View.VISIBLE
        bindingView.introTyping.text = ""
        val screenWidth = getScreenWidth()
        val fittedText = introData?.text?.fitToWidth(bindingView.introFakeText, screenWidth - 86.0f.dpToPx())
        introText = fittedText
        val trimmed = fittedText?.trim()
        if (!trimmed.isNullOrEmpty()) {
            introHandler = Handler(Looper.getMainLooper())
            val task = Runnable {
                runOnUiThread {
                    updateIntroText()
                }
                introHandler?.postDelayed(introTask ?: Runnable {}, 20L)
            }
            introTask = task
            introHandler?.post(task)
            // The fade starts once per Animation object because hasStarted becomes true after the
            // first run.
            if (bindingView.introFadeView.visibility == View.VISIBLE) {
                if (introFadeAnimation?.hasStarted() == false) {
                    bindingView.introFadeView.startAnimation(introFadeAnimation)
                }
            }
        } else {
            bindingView.introFadeView.visibility = View.GONE
            bindingView.introTextBox.visibility = View.GONE
        }
    }

    /**
     * progressAnimating is cleared before end() so revealAnimator5's end listener does not restart
     * the sequence.
     */
    private fun stopRevealAnimators() {
        if (!progressAnimating) return
        progressAnimating = false
        revealAnimator1.end()
        revealAnimator2.end()
        revealAnimator3.end()
        revealAnimator4.end()
        revealAnimator5.end()
    }

    /**
     * Plays the line's sample clip; listening is paused during the clip and restarted after only
     * if it was running before.
     */
    private fun createAudio() {
        if (!dataList.hasIndex(currentUserIndex())) return
        val sample = dataList[currentUserIndex()].audioUrl
        if (sample.isNullOrEmpty()) return

        val wakeKeywordStarted = speakManager?.isListening() ?: false
        if (wakeKeywordStarted) {
            speakManager?.stopListening()
        }
        // Both listeners replace themselves with no-ops after one call, so a later clip does not
        // re-run this clip's handlers.
        audioManager.setOnCompletionListener {
            audioPlaying = false
            controllerViewModel?.videoPlayer?.play()
            bindingView.controlLayout.alpha = 1.0f
            if (wakeKeywordStarted) {
                speakManager?.startListening()
            }
            audioManager.setOnCompletionListener {}
        }
        audioManager.setOnPreparedListener {
            controllerViewModel?.videoPlayer?.pause()
            resetVoiceUi()
            // audioPlaying becomes true after the next layout pass rather than at once; until then
            // speech callbacks are still handled.
            bindingView.userScript.textLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        bindingView.userScript.textLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        audioPlaying = true
                    }
                })
            bindingView.controlLayout.alpha = 0.3f
            audioManager.setOnPreparedListener {}
        }
        audioManager.play(sample)
    }

    /**
     * The line's phonetics are set before listening starts so matchedWords refers to this line.
     */
    private fun startSpeak() {
        val words = dataList[currentUserIndex()].phonetics ?: ArrayList()
        speakManager?.setPhonetics(words)
        speakManager?.startListening()
    }

    /**
     * Stores the attempt outcome in fields before changeState(4), which reads isSuccess and
     * needRetry through showResult.
     */
    private fun applyResult(isRetry: Boolean, score: Int, isSuccess: Boolean) {
        needRetry = isRetry
        voiceScore = score
        this.isSuccess = isSuccess
        changeState(4)
        resetVoiceUi()
    }

    private fun showTimerBar() {
        if (audioPlaying) return
        controllerViewModel?.isTimerVisible?.postValue(true)
        bindingView.timerProgress.visibility = View.VISIBLE
        // The bar fills over 20 s while recording.
        bindingView.timerProgress.setDuration(20000L)
        bindingView.timerProgress.setProgress(100.0, 100.0)
    }

    private fun startRecordingUi() {
        conversationViewModel?.isRecordVisible?.postValue(false)
        conversationViewModel?.isVoiceVisible?.postValue(true)
        bindingView.micButton.setBackgroundResource(R.drawable.m)
        showTimerBar()
        startLevelTimer()
    }

    private fun hideTimerBar() {
        if (bindingView.timerProgress.visibility == View.VISIBLE) {
            bindingView.timerProgress.setProgress(0.0, 100.0)
            bindingView.timerProgress.visibility = View.GONE
        }
    }

    /**
     * playState 10 stops onVideoProgress from calling this again on later ticks.
     */
    private fun processFinish() {
        playState = 10
        selectedSubscript = null
        var allRecorded = true
        var scoreSum = 0
        for (sub in dataList) {
            if (sub.score == null) allRecorded = false
            scoreSum += sub.score ?: 0
        }
        // Integer average over all lines, with unscored ones counting 0. For example, 80, 90 and
        // 75 give 245 / 3 = 81; a conversation without lines to say averages 0.
        val averageScore = if (dataList.isEmpty()) 0 else scoreSum / dataList.size

        timerHandler?.removeCallbacksAndMessages(null)

        // Completion is saved only when every line has a score; otherwise the summary opens in
        // view mode without saving.
        if (allRecorded) {
            saveContentComplete(contentResponse?.recordHistorySeq, averageScore)
        } else {
            showSummary(true)
        }
    }

    /**
     * The positive button closes this screen and opens the app's system settings page; the
     * negative button only closes it.
     */
    private fun showDialogPermission(title: String, content: String) {
        if (isFinishing) return
        if (permissionDialog?.isShowing == true) return
        permissionDialog = LightDialog(this)
        permissionDialog?.setCanceledOnTouchOutside(true)
        permissionDialog?.window?.setBackgroundDrawable(colorDrawable(this, R.color.c0))
        permissionDialog?.setContent(
            title,
            content,
            getString(R.string.h2),
            getString(R.string.x),
            {
                finish()
                DiskIOThreadExecutor().execute {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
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
     * Jumps 3000 ms forward or back (clamped at 0). For example from 10000 ms, next targets 13000;
     * a user line spanning 12000 to 15000 becomes current and is replayed from 12000 in state 2.
     */
    private fun seekByStep(isNext: Boolean, isShowController: Boolean?) {
        controllerViewModel?.videoPlayer?.pause()
        val start = if (isNext) {
            (controllerViewModel?.videoPlayer?.getCurrentPosition() ?: 0L) + 3000L
        } else {
            (controllerViewModel?.videoPlayer?.getCurrentPosition() ?: 0L) - 3000L
        }
        val safeStart = if (start >= 0L) start else 0L

        var found = false
        // The first user line whose start to repeatEndTime range contains the target wins.
        for ((index, subscript) in dataList.withIndex()) {
            if (subscript.startTime > safeStart || safeStart > subscript.repeatEndTime) continue
            userIndex = index
            controllerViewModel?.videoPlayer?.seekTo(subscript.startTime.toLong())
            changeState(2)
            found = true
            break
        }

        // Subtitle indexes move to the last entry starting at or before the target so
        // onVideoProgress resumes from there.
        for ((index, subscript) in (subscriptList ?: ArrayList()).withIndex()) {
            if (subscript.startTime <= safeStart) {
                subscriptIndex = index
            }
        }

        for ((index, subscript) in (subtitleList ?: ArrayList()).withIndex()) {
            if (subscript.startTime <= safeStart) {
                subtitleIndex = index
            }
        }

        // No user line at the target: seeks there directly and returns to plain playback.
        if (!found) {
            bindingView.userScript.root.visibility = View.GONE
            controllerViewModel?.videoPlayer?.seekTo(safeStart, true)
            conversationViewModel?.isRecordVisible?.postValue(false)
            controllerViewModel?.isUserTurn?.postValue(false)
            changeState(1)
        }

        // Resumes only when the caller passed false; null and true leave the video paused.
        if (isShowController == false) controllerViewModel?.videoPlayer?.play()
    }

    /**
     * Both intro fade and box animations load the same resource with different durations, 2000 ms
     * and 500 ms.
     */
    private fun initAnimations() {
        introAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.d)
        introFadeAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.k)
        introFadeAnimation?.duration = 2000L
        introBoxAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.k)
        introBoxAnimation?.duration = 500L
        fadeOutAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.j)

        introAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                bindingView.captureImage.visibility = View.GONE
                bindingView.captureImage.clearAnimation()
            }

            // When a single chosen line is practised, finishing it ends the run: processFinish
            // runs and the player jumps to the end.
            override fun onAnimationStart(animation: Animation) {
                bindingView.captureImage.visibility = View.VISIBLE
                if (selectedSubscript != null) {
                    processFinish()
                    if (controllerViewModel?.videoPlayer?.isPlaying() == true) {
                        controllerViewModel?.videoPlayer?.seekTo(
                            controllerViewModel?.videoPlayer?.getDuration() ?: 0L
                        )
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        introFadeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                bindingView.introFadeView.visibility = View.GONE
                bindingView.introFadeView.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        introBoxAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                bindingView.introTextBox.visibility = View.GONE
                bindingView.introTextBox.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Clamps userIndex to dataList.size; for example size 3 and userIndex 5 give 3, which hasIndex
     * rejects, so callers treat it as no current line.
     */
    private fun currentUserIndex(): Int {
        val size = dataList.size
        val index = userIndex
        return if (index < size) index else size
    }

    /**
     * Copies the current video frame into captureImage; this works only when the player renders to
     * a TextureView, and failures are logged.
     */
    private fun captureVideoFrame() {
        try {
            if (bindingView.exoPlayerView.videoSurfaceView is TextureView) {
                val surface = bindingView.exoPlayerView.videoSurfaceView as TextureView
                val bitmap = surface.bitmap
                if (bitmap != null) {
                    bindingView.captureImage.setImageBitmap(bitmap)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideSttTooltip() {
        bindingView.sttTooltip.visibility = View.GONE
        bindingView.sttText.text = getString(R.string.w1)
    }

    /**
     * Runs every timer tick with the position in ms: intro end, subtitles, pending seek, pager
     * sync, the playState machine and finish detection, in that order.
     */
    private fun onVideoProgress(millisecond: Long) {
        tickCount++
        bindingView.videoProgress.progress = millisecond.toInt()
        if (!introFinished) {
            // Passing the intro end starts the box fade and stops the typing loop.
            if (millisecond > introData?.endTime.toMillis()) {
                introFinished = true
                bindingView.introTextBox.startAnimation(introBoxAnimation)
                if (introHandler != null) {
                    introHandler?.removeCallbacksAndMessages(null)
                    introHandler = null
                }
            }
        }
        // Labelled so showing a local subtitle can return early and skip hiding the normal script.
        run subtitle@{
            if (introFinished) {
                var shown = false
                val subscripts = subscriptList
                if (subscripts != null && subscripts.hasIndex(subscriptIndex)) {
                    // Each index advances at most one entry per tick once the current entry has
                    // ended; text shows only strictly inside start and end. For example at 2100 ms
                    // with entries 0-2000 and 2500-4000 the index moves to 1 but nothing shows
                    // yet.
                    if ((subscriptList?.get(subscriptIndex)?.endTime ?: 0) < millisecond) {
                        subscriptIndex++
                    }
                    if (subscriptList?.hasIndex(subscriptIndex) == true) {
                        val data = subscriptList?.get(subscriptIndex)
                        if ((data?.startTime ?: 0) < millisecond && (data?.endTime ?: 0) > millisecond) {
                            bindingView.normalScript.root.visibility =
                                if (delayHandler.hasMessages(0)) View.INVISIBLE else View.VISIBLE
                            bindingView.normalScript.study.visibility = if (showStudy) View.VISIBLE else View.GONE
                            if (showStudy) {
                                bindingView.normalScript.study.text = data?.text?.toHtmlSpanned()
                                shown = true
                            }
                        }
                    }
                }
                val subtitles = subtitleList
                if (subtitles != null && subtitles.hasIndex(subtitleIndex)) {
                    if (!subtitleList.isNullOrEmpty()) {
                        if ((subtitleList?.get(subtitleIndex)?.endTime ?: 0) < millisecond) {
                            subtitleIndex++
                        }
                        if (subtitleList?.hasIndex(subtitleIndex) == true) {
                            val data = subtitleList?.get(subtitleIndex)
                            if ((data?.startTime ?: 0) < millisecond && (data?.endTime ?: 0) > millisecond) {
                                bindingView.normalScript.root.visibility =
                                    if (delayHandler.hasMessages(0)) View.INVISIBLE else View.VISIBLE
                                bindingView.normalScript.local.visibility = if (showLocal) View.VISIBLE else View.GONE
                                if (showLocal) {
                                    bindingView.normalScript.local.text = data?.text?.toHtmlSpanned()
                                    return@subtitle
                                }
                            }
                        }
                    } else {
                        bindingView.normalScript.local.visibility = View.GONE
                    }
                }
                // With neither the study line nor a local subtitle shown, the normal script is
                // hidden.
                if (!shown) {
                    bindingView.normalScript.root.visibility = View.GONE
                }
            } else {
                bindingView.normalScript.root.visibility = View.GONE
            }
        }

        val position = seekPosition
        // seekPosition must be above 0, so a seek to the Intro row is never cleared here.
        if (position > 0 && resultList.hasIndex(position) && resultList[seekPosition].endTime < millisecond) {
            seekPosition = -9
            controllerViewModel?.resetSeek()
        }
        // Moves the pager to the first row containing the position, without smooth scroll.
        for (data in resultList) {
            if (data.startTime >= millisecond || millisecond >= data.endTime) continue
            if (scriptIndex != resultList.indexOf(data)) {
                scriptIndex = resultList.indexOf(data)
                bindingView.controller.scriptPager.setCurrentItem(scriptIndex, false)
            }
            break
        }

        if (dataList.hasIndex(currentUserIndex())) {
            val size = dataList.size
            val data = dataList[currentUserIndex()]
            when (playState) {
                // Plain playback enters the user turn once the current line's start is passed.
                1 -> {
                    if (size > currentUserIndex() && data.startTime < millisecond) {
                        changeState(2)
                    }
                }
                // First try loops the line from startTime once within 100 ms of its end, and keeps
                // trying to start recording while the recogniser is idle.
                2 -> {
                    bindingView.normalScript.root.visibility = View.GONE
                    if (size > currentUserIndex() && data.endTime - 100 < millisecond) {
                        controllerViewModel?.videoPlayer?.seekTo(data.startTime.toLong())
                    }
                    if (speakManager?.isListening() == false) {
                        startRecording()
                    }
                }
                // Repeat tries loop only the repeatStartTime to repeatEndTime segment.
                3 -> {
                    bindingView.normalScript.root.visibility = View.GONE
                    if (size > currentUserIndex() && data.repeatEndTime - 100 < millisecond) {
                        controllerViewModel?.videoPlayer?.seekTo(data.repeatStartTime.toLong())
                    }
                }
                4 -> {
                    bindingView.normalScript.root.visibility = View.GONE
                    val lastRepeat = repeatTimes >= (data.maxRepeat ?: 0) - 1
                    // For the first 22 ticks after a pass or last failure, the line keeps looping;
                    // a first try loops the full line and a repeat loops the repeat segment.
                    if (tickCount < 23 && (isSuccess || lastRepeat)) {
                        if (repeatTimes == 0) {
                            if (size > currentUserIndex() && data.endTime - 100 < millisecond) {
                                controllerViewModel?.videoPlayer?.seekTo(data.startTime.toLong())
                            }
                        } else if (size > currentUserIndex() && data.repeatEndTime - 100 < millisecond) {
                            controllerViewModel?.videoPlayer?.seekTo(data.repeatStartTime.toLong())
                        }
                    }
                    // A failure with tries left jumps to retryTime on the second tick.
                    if (tickCount == 2 && !isSuccess && !lastRepeat) {
                        controllerViewModel?.videoPlayer?.seekTo(data.retryTime.toLong())
                    }
                    // After 23 ticks, a pass or last failure moves to the next line with the
                    // capture animation; a failure with tries left counts the try and waits in
                    // state 5.
                    if (tickCount > 23) {
                        if (isSuccess) {
                            controllerViewModel?.videoPlayer?.seekTo(data.finishTime.toLong())
                            userIndex = currentUserIndex() + 1
                            repeatTimes = 0
                            bindingView.captureImage.visibility = View.VISIBLE
                            bindingView.captureImage.startAnimation(introAnimation)
                            changeState(1)
                        } else if (lastRepeat) {
                            controllerViewModel?.videoPlayer?.seekTo(data.finishTime.toLong())
                            userIndex = currentUserIndex() + 1
                            repeatTimes = 0
                            bindingView.captureImage.visibility = View.VISIBLE
                            bindingView.captureImage.startAnimation(introAnimation)
                            changeState(1)
                        } else {
                            repeatTimes++
                            changeState(5)
                        }
                    }
                }
                // Enters the repeat try once playback passes the line's repeatStartTime.
                5 -> {
                    if (size > currentUserIndex() && data.repeatStartTime < millisecond) {
                        changeState(3)
                    }
                }
            }
        }
        // Finish fires 3000 ms before the end; for a 60000 ms video that is after 57000 ms.
        if (playState != 10) {
            val duration = controllerViewModel?.videoPlayer?.getDuration() ?: 0L
            if (millisecond > duration - 3000) {
                processFinish()
            }
        }
    }

    /**
     * Loads the content and fills the shared lists before starting playback and building the tabs;
     * the last argument is true only for a finished, non-retry visit.
     */
    private fun requestConvDetail(seqChapter: String?, seqContent: String?) {
        Dlog.debug("requestConvDetail")
        showLoadingDialog()
        NetworkManager.getInstance(this).requestConversationDetail(
            seqChapter, seqContent, selectedPosition, watchedComplete && !isRetry
        ) { response, error ->
            hideLoadingDialog()
            if (response != null) {
                contentResponse = response
                videoUrl = contentResponse?.videoUrl ?: ""
                introData = contentResponse?.intro
                subscriptList = contentResponse?.subscripts
                dataList.clear()
                dataList.addAll(contentResponse?.userSubscripts ?: ArrayList())
                feedbackDone = contentResponse?.feedbackDone ?: false
                conversationViewModel?.isFeedbackVisible?.postValue(!feedbackDone)
                subtitleList = contentResponse?.localSubscripts
                playCurrentVideo()
                setupResultTabs()
                // A record id on a new or retried visit starts the intro; otherwise the summary
                // opens in view mode.
                if (!contentResponse?.recordHistorySeq.isNullOrEmpty() && (!watchedComplete || isRetry)) {
                    try {
                        val json = JSONObject()
                        json.put("chapter_id", seqChapter)
                        json.put("content_id", seqContent)
                        json.put("chapter_id", chapterSeq)
                        json.put("title_local", contentResponse?.titleLocal)
                        json.put("brand", branded)
                        json.put("premium", userShareds?.isPremium())
                        MixpanelDataManager.getInstance(this).track("conversationStarted", json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    summaryShown = false
                    if (!introFinished) {
                        startIntroTyping()
                    }
                } else {
                    branded = true
                    showSummary(true)
                }
                if (userShareds?.isPremium() == false) {
                    adManager?.loadAd(AppLocationType.STORY_PLAY, seqChapter)
                }
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
        }
    }

    /**
     * Fetches only a new record id, keeping the loaded lists; conversationStarted is tracked only
     * when there was no id before, then onComplete runs.
     */
    private fun requestNewConvDetail(seqChapter: String?, seqContent: String?, onComplete: () -> Unit) {
        NetworkManager.getInstance(this).requestConversationDetail(
            seqChapter, seqContent, selectedPosition
        ) { response, error ->
            if (response != null) {
                introFinished = true
                bindingView.introFadeView.visibility = View.GONE
                bindingView.introTextBox.visibility = View.GONE
                val firstRecord = contentResponse?.recordHistorySeq.isNullOrEmpty()
                contentResponse?.recordHistorySeq = response.recordHistorySeq
                if (firstRecord) {
                    try {
                        val json = JSONObject()
                        json.put("chapter_id", seqChapter)
                        json.put("content_id", seqContent)
                        json.put("chapter_id", chapterSeq)
                        json.put("title_local", contentResponse?.titleLocal)
                        json.put("brand", branded)
                        json.put("premium", userShareds?.isPremium())
                        MixpanelDataManager.getInstance(this).track("conversationStarted", json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                onComplete()
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
        }
    }

    /**
     * Stops the sample clip and restores playback and full control opacity.
     */
    private fun stopAudio() {
        audioManager.stop()
        audioPlaying = false
        controllerViewModel?.videoPlayer?.play()
        bindingView.controlLayout.alpha = 1.0f
    }

    /**
     * Leaves the summary and replays from the given ms in state 1, restarting the ticker; callers
     * set scriptIndex before calling.
     */
    private fun seekToVideoPosition(videoPosition: Long) {
        bindingView.controller.scriptPager.setCurrentItem(scriptIndex, false)
        playState = 1
        bindingView.controller.goToSummary.visibility = View.VISIBLE
        controllerViewModel?.isPaused?.postValue(false)
        conversationViewModel?.isSummaryVisible?.postValue(false)
        conversationViewModel?.isVoiceVisible?.postValue(false)
        controllerViewModel?.videoPlayer?.seekTo(videoPosition)
        controllerViewModel?.videoPlayer?.setSoundEnabled(true)
        controllerViewModel?.videoPlayer?.play()
        startTimer()
    }

    private fun triggerSeekToIndex(position: Int) {
        scriptIndex = position
        seekPosition = position
        // Walks back to the nearest user row. If the target itself is not a user row, the next
        // user line is the one after that (the first one when no user row comes before).
        var index = position
        var userPosition = -1
        while (-1 < index) {
            if (resultList[index].type != ContentSubscriptType.USER.toString()) {
                index--
                continue
            }
            userPosition = resultList[index].index ?: 0
            break
        }
        // For example rows Intro, N, U0, N, U1: position 3 walks back to U0 and gives 0 + 1 = 1;
        // position 1 finds no user row and gives -1 + 1 = 0.
        userIndex = userPosition +
                ifOrElse(resultList[scriptIndex].type != ContentSubscriptType.USER.toString(), 1, 0)
        seekToVideoPosition(resultList[position].startTime.toLong())
    }

    /**
     * Replays a chosen user line from the script line before it: the script line whose end is
     * closest to the user line's start. For example start 5000 with ends 3000, 4800, 7000 picks
     * 4800.
     */
    private fun triggerSeekToSubscript(position: Int) {
        userIndex = position
        selectedSubscript = position
        // Starts at the list size, an invalid index, so an empty list leads to no seek at the end.
        var nearest = subscriptList?.size ?: 0
        var minGap = Int.MAX_VALUE
        for (i in (subscriptList?.size ?: 0) - 1 downTo 0) {
            val start = dataList[currentUserIndex()].startTime
            val end = subscriptList?.get(i)?.endTime ?: 0
            val gap = Math.abs(start - end)
            if (minGap > gap) {
                nearest = i
                minGap = gap
            }
        }
        // scriptIndex becomes the row starting at the same time as the chosen script line.
        for ((index, data) in resultList.withIndex()) {
            if (!subscriptList.isNullOrEmpty() && subscriptList?.hasIndex(nearest) == true) {
                val subscript = subscriptList?.get(nearest)
                if (subscript != null && subscript.startTime == data.startTime) {
                    scriptIndex = index
                    break
                }
            }
        }
        if (!subscriptList.isNullOrEmpty() && subscriptList?.hasIndex(nearest) == true) {
            seekToVideoPosition(subscriptList?.get(nearest)?.startTime?.toLong() ?: 0L)
        }
    }

    /**
     * On success: logs videoCompleted for the first save and retryCompleted for later ones, stores
     * the average as score, opens the completion summary, pauses and posts ContentFinish.
     */
    private fun saveContentComplete(recordHistorySeq: String?, averageScore: Int) {
        NetworkManager.getInstance(this).contentComplete(
            ContentCompleteRequest(recordHistorySeq, averageScore)
        ) { unit, response ->
            if (unit != null) {
                try {
                    val json = JSONObject()
                    json.put("content_type", "conversation")
                    json.put("content_id", contentSeq)
                    json.put("title_local", contentResponse?.titleLocal)
                    json.put("video_time", (controllerViewModel?.videoPlayer?.getDuration() ?: 0L) / 1000)
                    json.put("score", averageScore)
                    json.put("chapter_id", chapterSeq)
                    json.put("brand", branded)
                    json.put("premium", userShareds?.isPremium())
                    if (retryCount == 0) {
                        MixpanelDataManager.getInstance(this).track("videoCompleted", json)
                    } else {
                        MixpanelDataManager.getInstance(this).track("retryCompleted", json)
                    }
                    retryCount++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                score = averageScore
                showSummary(false)
                controllerViewModel?.videoPlayer?.pause()
                EventBus.getDefault().post(
                    ContentFinish("conv", contentSeq, chapSeq = chapterSeq, score = averageScore)
                )
            } else if (response != null) {
                if (response.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(response.errorCode)
                }
            }
        }
    }

    /**
     * Sends one speech attempt log with comma-joined expected and heard words plus per-word
     * details; no result handling is done here.
     */
    private fun saveContentLogging(
        subTitleSeq: String,
        recordHistorySeq: String?,
        keyword: String,
        keywordUser: String,
        score: Int,
        isSuccess: Boolean,
        keywordItem: ArrayList<WordPhonetics>
    ) {
        val manager = NetworkManager.getInstance(this)
        val type = ContentType.CONVERSATION
        manager.contentLogging(
            ContentLoggingRequest(
                contentType = type,
                recordHistorySeq = recordHistorySeq,
                subtitleSeq = subTitleSeq,
                keywords = keyword,
                userKeywords = keywordUser,
                isSuccess = isSuccess,
                score = score,
                wordPhonetics = keywordItem
            )
        )
    }

    /**
     * Tab 0 shows the curriculum list; any other tab shows resultList through the adapter.
     */
    private fun refreshSummaryList() {
        if (bindingView.summary.tabLayout.selectedTabPosition == 0) {
            setCurriculumAdapter()
        } else {
            (bindingView.summary.resultList.adapter as ConversationSummaryAdapter).replaceItems(resultList)
        }
    }

    /**
     * On success shows a dialog with the latest streak's running days and icon, and marks the
     * streak sent so showSummary skips this next time.
     */
    private fun sendStreak() {
        val manager = NetworkManager.getInstance(this)
        val seqContent = contentSeq
        val seqChapter = chapterSeq
        val type = "CONV"
        manager.sendStreak(SendStreakRequest(seqContent, type, seqChapter)) { response, error ->
            if (response != null) {
                val dialog = StreakFullDialog()
                val title = String.format(
                    getString(R.string.O0),
                    response.streaks?.lastOrNull()?.runningDays
                )
                dialog.setText(title, getString(R.string.P0), getString(R.string.Q1))
                dialog.setImage(imageUrl = response.streaks?.lastOrNull()?.iconUrl)
                dialog.show(supportFragmentManager, "get potion")
                LocaleHelper(this).setStreakSent()
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(error.errorCode)
                }
            }
        }
    }

    /**
     * 인식 결과를 발음 단위로 나누어 기록 요청
     */
    private fun logSpeechResult(userData: UserSubscriptData?, resultText: String, resultScore: Int) {
        val wordList = ArrayList<WordPhonetics>()
        val phonetics = userData?.phonetics ?: ArrayList()
        val userWords = arrayOfNulls<String>(phonetics.size)
        val wordScores = IntArray(phonetics.size)
        var remain = resultText
        // For each expected word, the first variant with whitespace removed that appears in the
        // remaining text is taken, and its time value is stored as that word's score.
        for ((index, phonetic) in phonetics.withIndex()) {
            var matched = false
            for (sub in phonetic.subPhonetics ?: ArrayList()) {
                val subScore = sub.time ?: 0
                val word = sub.text?.let { Regex("\\s+").replace(it, "") }
                if (word.isNullOrEmpty() || !remain.contains(word)) continue
                userWords[index] = word
                wordScores[index] = subScore
                // Text before a match goes to the previous word if it had none; for example result
                // zzcd with words matching ab and cd gives zz and cd.
                if (index > 0 && remain.indexOf(word) > 0) {
                    val prev = index - 1
                    if (userWords[prev] == null) {
                        val head = remain.substring(0, remain.indexOf(word))
                        userWords[prev] = head
                    }
                }
                // Matching continues after the matched text, so words must appear in order.
                remain = remain.substring(remain.indexOf(word) + word.length)
                matched = true
                break
            }
            // An unmatched last word receives the whole recognised text.
            if (!matched && index == phonetics.lastIndex) {
                userWords[index] = resultText
            }
        }

        // Builds comma-joined lists with one entry per expected word, using empty strings for
        // unmatched ones.
        var keyword = ""
        var keywordUser = ""
        for ((index, phonetic) in phonetics.withIndex()) {
            if (index > 0) {
                keyword += ","
                keywordUser += ","
            }
            val word = phonetic.word ?: ""
            val userWord = userWords[index] ?: ""
            keyword += word
            keywordUser += userWord
            wordList.add(WordPhonetics(null, word, userWord, wordScores[index]))
        }
        val subTitleSeq = userData?.subtitleSeq ?: ""
        saveContentLogging(
            subTitleSeq,
            contentResponse?.recordHistorySeq,
            keyword,
            keywordUser,
            resultScore,
            isSuccess,
            wordList
        )
    }

    /**
     * The cancel callback resumes playback; the confirm callback logs the quit and finishes.
     */
    private fun showCloseSheet() {
        TwoBottomSheet(cancelPopupClick, finishPopupClick)
            .setText(
                getString(R.string.S),
                getString(R.string.R),
                getString(R.string.T1),
                getString(R.string.P2)
            )
            .show(supportFragmentManager, "close")
    }

    /**
     * After submitting, the feedback button is hidden, the feedback is sent without waiting for a
     * result, and a toast is shown near the bottom.
     */
    private fun showFeedback() {
        feedbackShown = true
        showFeedbackDialog { rating: Int, text: String ->
            conversationViewModel?.isFeedbackVisible?.postValue(false)
            val feedback = FeedbackCTSRequest(
                contentResponse?.contentSeq,
                text,
                rating,
                "conv",
                chapterSeq
            )
            NetworkManager.getInstance(this).feedbackCts(feedback)

            val toast = Toast.makeText(this, getString(R.string.M0), Toast.LENGTH_SHORT)
            toast.setGravity(
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                resources.getDimensionPixelOffset(R.dimen.l)
            )
            toast.show()
        }
    }

    /**
     * Releases the player and stops all three loops before the base class teardown, so no tick
     * runs against a released player.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        controllerViewModel?.videoPlayer?.release()
        controllerViewModel?.videoPlayer = null
        adManager?.destroy()
        timerHandler?.removeCallbacksAndMessages(null)
        timerHandler = null
        introHandler?.removeCallbacksAndMessages(null)
        introHandler = null
        levelHandler?.removeCallbacksAndMessages(null)
        levelHandler = null
        speakManager?.destroy()
        speakManager = null
        super.onDestroy()
    }

    /**
     * Pauses only a started, playing video; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        if (controllerViewModel?.videoPlayer != null &&
            controllerViewModel?.videoPlayer?.isPlaying() == true && videoStarted
        ) {
            controllerViewModel?.videoPlayer?.pause()
        }
    }

    /**
     * permissionResult tells the following onResume that this resume came from the permission
     * dialog, so it skips auto-play and keeps the request flag.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionResult = true
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            val result = grantResults[0]
            if (result == PackageManager.PERMISSION_GRANTED) {
                recordPermissionRequested = false
                if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.RECORD_AUDIO) {
                    if (controllerViewModel?.videoPlayer != null) {
                        controllerViewModel?.videoPlayer?.play()
                        // A grant re-enters the current state so the pending user turn can start
                        // recording.
                        changeState(playState)
                    }
                }
                MixpanelDataManager.getInstance(this).setPeopleProperties(JSONObject().put("mic_access", "authorized"))
            } else if (result == PackageManager.PERMISSION_DENIED) {
                // A denial with no rationale to show leads to the settings dialog.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    showDialogPermission(getString(R.string.v2), getString(R.string.u2))
                }
                MixpanelDataManager.getInstance(this).setPeopleProperties(JSONObject().put("mic_access", "denied"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Returning from the lesson card continues the turn as a repeat try.
        if (conversationViewModel?.isLessonShown?.value == true) {
            conversationViewModel?.isLessonShown?.postValue(false)
            changeState(3)
        }
        if (controllerViewModel?.videoPlayer != null &&
            controllerViewModel?.videoPlayer?.isPlaying() == false && videoStarted && !permissionResult
        ) {
            controllerViewModel?.videoPlayer?.play()
        }
        // A resume without a permission result clears the pending request so the next turn can ask
        // again.
        if (!permissionResult) recordPermissionRequested = false
        permissionResult = false
        adManager = AdManager.getInstance(this)
    }

    /**
     * Back shows the close sheet during playback and uses the default handling once the summary is
     * showing.
     */
    override fun handleBackNavigation() {
        if (!summaryShown) {
            showCloseSheet()
        } else {
            super.handleBackNavigation()
        }
    }

    override fun onEvent(eventData: Any) {
        super.onEvent(eventData)
        if (eventData is ConversationBus && eventData.isFinish) {
            finish()
        }
    }

    companion object
}
