/*
 * Plays a lesson video and, inside time windows given by lesson content fetched from the server,
 * pauses it to show practice or question popups where the learner speaks a line that is scored. At
 * the end it reports completion and shows a summary. onCreate builds the bindings and calls
 * setupViews, which fetches the content; the fetch callback calls playVideo, and once the player
 * is ready a 50 ms main-thread loop feeds the play position to onProgressTick. onProgressTick
 * drives an integer state machine through enterState, while SpeakManager callbacks move the same
 * state when a spoken result or error arrives. popupIndex, itemIndex, state, tickCount, tryCount
 * and speakResult are shared by the tick loop, the speech callbacks and seekRelative, so each of
 * them must leave these fields consistent for the next 50 ms tick.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ironsource.mediationsdk.IronSource

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityLessonSubBinding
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
import net.peltevia.peltevia.manager.DataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.NotiflyManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.ConversationBus
import net.peltevia.peltevia.modelKt.GetAdData
import net.peltevia.peltevia.modelKt.LessonContentResponse
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.PopupItemsData
import net.peltevia.peltevia.request.ContentLoggingRequest
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.GetConversationRequest
import net.peltevia.peltevia.request.NewContentCompleteRequest
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.request.WordPhonetics
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.CustomArrayList
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.checkSpeechRecognizer
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.fromHtml
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.getLongExtraOrNull
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.getScoreResource
import net.peltevia.peltevia.util.getScreenSize
import net.peltevia.peltevia.util.playHaptic
import net.peltevia.peltevia.util.select
import net.peltevia.peltevia.util.startPulseAnimation
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.BaseBottomSheet
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.dialog.fragment.StreakFullDialog
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator
import net.peltevia.peltevia.viewModel.LessonSubViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import java.util.Locale

/**
 * Activity for one lesson video; all popup, speech and scoring state lives in its fields and is
 * touched only from main-thread callbacks and the tick loop.
 */
class LessonActivitySub : BaseActivity() {

    private val binding by bindingView<ActivityLessonSubBinding>(R.layout.activity_lesson_sub)

    /**
     * Index into lessonContent.popups of the popup being shown or next to show; readers go through
     * currentPopupIndex, which caps it at the list size.
     */
    private var popupIndex = 0
    /**
     * Index of the current item inside the current popup; enterState(1, 12) moves it forward after
     * each spoken item, and a new popup starts it at 0.
     */
    private var itemIndex = 0
    /**
     * Failed attempts on the current item; state 2 resets it to 0 before speaking, and it is
     * compared with item.retryCount to decide between offering a retry and moving on.
     */
    private var tryCount = 0
    /**
     * Outcome of the last attempt: 1 passed, 0 failed, 2 when retry and next buttons are offered;
     * state 4 stays put while it is 2.
     */
    private var speakResult = 0
    /**
     * Play position captured when entering state 5, restored by the state 5 tick once the acting
     * clip has played.
     */
    private var savedPosition = 0L
    /**
     * True when the recognizer reported an error rather than a result; showPopupDetail then
     * highlights every keyword instead of the matched words.
     */
    private var isSpeakFailed = false
    /**
     * Read from the intent extras in onCreate before setupViews, because loadLessonContent, ads,
     * streak and completion calls all send it.
     */
    private var contentId: Long? = null
    private var unitIndex: Int? = null
    private var subjectIndex: Int? = null
    private var contentIndex: Int? = null
    private var curriculumScoreId: Long? = null
    private var videoUrl: String? = null
    /**
     * Set in onPause and cleared in onResume; onProgressTick returns immediately while it is true,
     * so no state changes happen in the background.
     */
    private var isPaused = false
    /**
     * Set by onVideoReady; onPause and onResume only pause or play the player after this is true.
     */
    private var isVideoReady = false
    /**
     * Set at the end of seekRelative so the next tick recomputes state and indices from the new
     * position.
     */
    private var isSeeked = false
    private var screenHeight = 0

    /**
     * Lesson response from getConversation; null until the fetch succeeds, and nearly every method
     * reads its popups list with null fallbacks.
     */
    private var lessonContent : LessonContentResponse? = null

    /**
     * Obtained in onResume; used for the interstitial for non-premium users both when content
     * loads and after completion.
     */
    private var adManager : AdManager ? = null

    /**
     * Loaded in loadTooltipAnimation and played on the score badge whenever the circular score
     * ring reaches its maximum.
     */
    private var scaleAnimation : Animation? = null

    /**
     * Guard shared by startPulseAnimations and cancelPulseAnimations so each acts once per run;
     * the pulseAnimator5 end listener also reads it to tell a natural end from a cancel.
     */
    private var isPulseRunning = false
    /**
     * Type string of the current popup; "PRACTICE" selects the practice panel and colour, any
     * other value the question panel.
     */
    private var popupType: String = ""


    /**
     * Handler and runnable of the 50 ms tick loop; removeCallbacksAndMessages(null) on this
     * handler stops the loop.
     */
    private var progressHandler: Handler? = null
    private var progressRunnable: Runnable? = null

    private var speakManager: SpeakManager? = null
    /**
     * These three toggles are read from userShareds in setupViews, each defaulting to true when
     * the preference is missing.
     */
    private var isScriptOn = true
    private var isTranslationOn = true
    private var isHintOn = true
    /**
     * canSpeak comes from checkSpeechRecognizer; isSpeakBlocked is set when recognition could not
     * start, and both are reset when the speech settings screen returns.
     */
    private var canSpeak = true
    private var isSpeakBlocked = false


    /**
     * One record of a time point in the lesson: state 0 at a popup start with isPopup true, state
     * 1 at its end, with the popup index and type.
     */
    data class ScriptModeState(
        var state: Int = 0,
        var timer: Int = 0,
        var popupIdx: Int = 0,
        var speakIdx: Int = 0,
        var isPopup: Boolean = false,
        var type: String? = null
    )

    /**
     * Rebuilt by initScriptStates each time playVideo runs.
     */
    private var scriptStates = CustomArrayList<ScriptModeState>()

    /**
     * Animation that closes the focus view; updateNextPopup replaces it with a fresh set before
     * each close, and showPopup cancels it if still running before showing the layout again.
     */
    private var closeAnimator: AnimatorSet = AnimatorSet()
        
    /**
     * Animation that returns the player view to full size; replaced and cancelled together with
     * closeAnimator.
     */
    private var closePlayerAnimator: AnimatorSet = AnimatorSet()
        

    /**
     * One set per pulse view; each is passed with a different number to startPulseAnimation, and
     * pulseAnimator5 carries the listener that restarts the whole group.
     */
    private var pulseAnimator1: AnimatorSet = AnimatorSet()
        
    private var pulseAnimator2: AnimatorSet = AnimatorSet()
        

    private var pulseAnimator3: AnimatorSet = AnimatorSet()
        
    private var pulseAnimator4: AnimatorSet = AnimatorSet()
        
    private var pulseAnimator5: AnimatorSet = AnimatorSet()
        

    /**
     * When the speech settings screen returns, both flags are cleared so the next state 3 tick
     * tries recognition again.
     */
    private val speechSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            canSpeak = true
            isSpeakBlocked = false
        }

    /**
     * Runs when the player is ready: starts the tick loop and sets the seek bar maximum to the
     * duration, in the same millisecond units the ticks write as progress, e.g. a 90000 ms video
     * gives max 90000.
     */
    private val onVideoReady: () -> Unit = { // video ready
        hideLoading()
        isVideoReady = true
        postProgressUpdate()
        binding.videoProgress.max = binding.viewModel?.videoPlayer?.duration?.toInt() ?: 0
    }

    /**
     * Stops the tick loop when playback ends; the lesson itself is normally finished earlier by
     * the 300 ms check in onProgressTick.
     */
    private val onVideoEnd: () -> Unit = {
        progressHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Stops the tick loop as well, so no state changes happen after a player error.
     */
    private val onVideoError: (String) -> Unit = { // video failed
        error ->
        hideLoading()
        showError(error)
        progressHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Main-thread handler whose message 0 hides the STT tooltip; showPopupDetail sends it with a
     * 2000 ms delay.
     */
    private val tooltipHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            0 -> hideSttTooltip()
        }
        true
    }

    companion object

    /**
     * Besides hiding, puts the default prompt back so the next recording starts without the
     * previous recognized text.
     */
    private fun hideSttTooltip() {
        binding.sttTooltip.visibility = View.GONE
        binding.sttText.text = getString(R.string.stt_default)
    }

    private fun loadTooltipAnimation() {
        scaleAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.anim_scale
        )
    }

    /**
     * Order matters here: the player must exist before loadLessonContent, whose callback calls
     * playVideo, and speakManager must exist before setupSpeakListener registers on it.
     */
    private fun setupViews() {
        binding.controller.rewindView.setOnFinishHide(object : OnFinishHide{
            override fun onFinishHide() {
                binding.viewModel?.rewindVisible?.postValue(false)
            }
        })
        binding.controller.forwardView.setOnFinishHide(object : OnFinishHide{
            override fun onFinishHide() {
                binding.viewModel?.forwardVisible?.postValue(false)
            }
        })

        // The seek bar only displays progress; the user cannot drag it.
        binding.videoProgress.isEnabled = false
        screenHeight = applicationContext.resources.displayMetrics.heightPixels
        binding.popupLayout.visibility = View.INVISIBLE
        isScriptOn = userShareds?.scriptOn ?: true
        isTranslationOn = userShareds?.translationOn ?: true
        isHintOn = userShareds?.hintOn ?: true
        // INVISIBLE rather than GONE keeps the translation's space so the practice layout does not
        // shift.
        binding.practiceTranslation.visibility = if (isTranslationOn) View.VISIBLE else View.INVISIBLE
        binding.viewModel?.videoPlayer = VideoPlayerExo(this)
        loadTooltipAnimation()
        speakManager = SpeakManager(this)
        setupSpeakListener()
        setupProgressListener()
        loadLessonContent()
    }

    /**
     * Wires the summary buttons; retry rewinds to 0, clears the finished flag, indices and state,
     * and restarts the tick loop, which finishLesson had stopped.
     */
    private fun initObservers() {
        binding.viewModel?.event?.eventObserve(this) {
        }
        binding.summary.retry.setOnSingleClickListener {
            this.isFinished = false
            this.popupIndex = 0
            this.itemIndex = 0
            binding.viewModel?.videoPlayer?.seekTo(0L, true)
            binding.viewModel?.summaryVisible?.postValue(false)
            binding.viewModel?.videoVisible?.postValue(true)
            state = 0
            postProgressUpdate()
        }

        // Posts ConversationBus(true) before closing so other screens listening on the bus can
        // react.
        binding.summary.close.setOnSingleClickListener {
            EventBus.getDefault().post(ConversationBus(true))
            finish()
        }

        binding.summary.feedback.setOnSingleClickListener {
            showFeedbackDialog()
        }
    }

    /**
     * While the lesson runs, back asks for confirmation through the close sheet; once the summary
     * is shown it falls through to the base behaviour.
     */
    override fun onBackKeyPressed() {
        if (!isFinished) {
            this.showCloseSheet()
        } else {
            super.onBackKeyPressed()
        }
    }

    /**
     * Premium users get the 720 by 1280 rendition and others 360 by 640; the three callbacks drive
     * loading, the tick loop and error display.
     */
    private fun playVideo() {
        showLoading()
        if (userShareds?.isPremium == true){
            binding.viewModel?.videoPlayer?.prepare(binding.exoPlayerView, videoUrl, 720, 1280, onVideoReady, onVideoEnd, onVideoError)
        }else {
            binding.viewModel?.videoPlayer?.prepare(binding.exoPlayerView, videoUrl, 360, 640, onVideoReady, onVideoEnd, onVideoError)
        }
        initScriptStates()
    }

    /**
     * Reads the four extras first, then binds one LessonSubViewModel to both the main layout and
     * the controller so they share LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentId = getLongExtraOrNull(intent, "contentId")
        unitIndex = getIntExtraOrNull(intent, "unitIndex")
        subjectIndex = getIntExtraOrNull(intent, "subjectIndex")
        contentIndex = getIntExtraOrNull(intent, "contentIndex")
        val binding: ActivityLessonSubBinding = binding
        binding.lifecycleOwner = this
        val viewModel = LessonSubViewModel(
            userShareds,
            supportFragmentManager
        )
        binding.viewModel = viewModel
        binding.viewModel?.setLessonMode( true )
        binding.controller.viewModel = viewModel
        binding.summary.viewModel = SummaryViewModel()
        initObservers()
        // Speaking is marked unavailable when the study language is ES_MX.
        this.binding.controller.viewModel?.speakAvailable?.postValue(userShareds?.studyLanguage != StudyLanguage.ES_MX)
        // Keeps the screen on during the lesson; onDestroy clears the flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupViews()
    }

    /**
     * Releases and nulls the player so a tick already queued skips onProgressTick, then stops the
     * loop and destroys ad and speech managers.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.exoPlayerView.clearAnimation()
        binding.popupFocusView.clearAnimation()
        binding.viewModel?.videoPlayer?.release()
        binding.viewModel?.videoPlayer = null
        progressHandler?.removeCallbacksAndMessages(null)
        progressHandler = null
        adManager?.destroy()
        speakManager?.destroy()
        speakManager = null
        super.onDestroy()
    }

    /**
     * Pauses only a video that is both playing and ready, so onResume can tell what to resume.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        isPaused = true
        if (binding.viewModel?.videoPlayer != null){
            if (binding.viewModel?.videoPlayer?.isPlaying == true && isVideoReady){
                binding.viewModel?.videoPlayer?.pause()
            }
        }
    }

    /**
     * Request code 1 matches checkRecordPermission; isPermissionRequested tells the following
     * onResume not to restart the video after the permission dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        isPermissionRequested = true
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    DataManager.getInstance(this).setUserProperty("mic_access", "denied")
                    // When the system would not show a rationale after a denial, the app shows its
                    // own explanation dialog instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                        val title = getString(R.string.mic_permission_title)
                        val msg = getString(R.string.mic_permission_message)
                        showPermissionDialog(title, msg)
                    }
                } else {
                    DataManager.getInstance(this).setUserProperty("mic_access", "authorized")
                }
            }
            // Clearing this lets checkRecordPermission request or check the permission again on a
            // later tick.
            isRequestingPermission = false
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Resumes only a ready, paused video and not right after a permission result; the flag is then
     * cleared so later resumes play normally.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        if (binding.viewModel?.videoPlayer != null) {
            if (binding.viewModel?.videoPlayer?.isPlaying == false && isVideoReady && !isPermissionRequested) {
                binding.viewModel?.videoPlayer?.play()
            }
        }
        isPermissionRequested = false
        IronSource.onResume(this)
        adManager = AdManager.getInstance(this)
    }


    //region progress logic
    private var isFeedbackDone = false
    private var isFeedbackShown = false
    private var isPermissionRequested = false
    private var isFinished = false
    /**
     * isPopupLocked blocks showPopup and updatePopup during the 500 ms delay after a seek into a
     * popup.
     */
    private var isPopupLocked = false
    private var isPopupClosing = false

    /**
     * Ticks since the last enterState, about 50 ms each; state 4 waits for more than 20 ticks (21
     * ticks, about 1050 ms) and state 7 for more than 15 (about 800 ms).
     */
    private var tickCount = 0

    /**
     * state
     * 0 = moveNextMode
     * 1 = quizMode
     * 2 = answer1Mode
     * 3 = speakMode
     * 4 = SpeakCompleted
     * 5 = act playbackMode
     * 6 = scoreboard
     * 7 = noSpeakMode
     * 10 = summary
     */
    private var state = 0

    /**
     * speakScore is the last recognizer score; voiceLevel is the latest RMS level, consumed and
     * zeroed by the state 3 tick.
     */
    private var speakScore = 0
    private var voiceLevel = 0

    /**
     * Starts at 700 so the first state 3 tick refreshes the voice level at once; after each
     * refresh it goes to 0 and gains 50 per tick, so 50, 100, 150, 200 and the fifth tick
     * refreshes again, about every 250 ms.
     */
    private var levelDelay = 700

    /**
     * True while a RECORD_AUDIO request is outstanding; checkRecordPermission returns false
     * without asking again until onRequestPermissionsResult clears it.
     */
    private var isRequestingPermission = false

    /**
     * Acts only on the record progress bar, and only for items whose scoreboardMode is 0.
     */
    private fun hideHintIfZero() {
        if (binding.recordProgress.visibility == View.VISIBLE){
            if (lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())?.scoreboardMode == 0){
                binding.recordProgress.setProgress(0.0, 100.0)
                binding.recordProgress.visibility = View.GONE
            }
        }

    }

    /**
     * Fetches the lesson, logs lessonStarted, prepares question numbering and panel visibility,
     * then starts the video; a "check.login" error sends the user to login and others are shown.
     */
    private fun loadLessonContent() {
        showLoading()
        NetworkManager.contentApi(this)
            .getConversation(GetConversationRequest(contentId)) { response, error ->
                if (response != null) {
                    curriculumScoreId = response.curriculumScoreId
                    lessonContent = response.content

                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("chapter_id",lessonContent?.chapterId)
                        jsonObject.put("content_id",lessonContent?.contentId)
                        jsonObject.put("title_local",lessonContent?.titleLocal)
                        jsonObject.put("premium",userShareds?.isPremium)
                        DataManager.getInstance(this).logEvent("lessonStarted",jsonObject)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    isFeedbackDone = lessonContent?.feedbackDone ?: false
                    // '피드백할건가요?'버튼 표시
                    binding.viewModel?.feedbackButtonVisible?.postValue(!isFeedbackDone)
                    // quiz questionId 부여
                    for (synopsysData in lessonContent?.popups ?: ArrayList()) {
                        if (synopsysData.type == "QUESTION") {
                            val items = synopsysData.items ?: ArrayList()
                            for (index in items.indices) {
                                synopsysData.items?.get(index)?.updateQuestionIndex(index)
                            }
                        }
                    }
                    // The first popup's type decides which detail panel starts INVISIBLE, keeping
                    // its space, and which starts GONE.
                    if ((lessonContent?.popups?.size ?: 0) > 0) {
                        if (lessonContent?.popups?.get(0)?.type == "QUESTION") {
                            binding.popupDetailPr.visibility = View.GONE
                            binding.popupDetailQt.visibility = View.INVISIBLE
                        } else {
                            binding.popupDetailPr.visibility = View.INVISIBLE
                            binding.popupDetailQt.visibility = View.GONE
                        }
                    }
                    videoUrl = lessonContent?.videoUrl
                    playVideo()
                    // Only non-premium users load the ad that reportVideoCompleted shows later.
                    if (userShareds?.isPremium == false){
                        adManager?.loadAd(AppLocationType.CURRICULUM_PLAY, contentId.toString())
                    }
                } else if (error != null) {
                    if (error.code == "check.login") {
                        moveToLogin()
                    } else {
                        showError(error.code)
                    }
                }
            }
    }

    /**
     * When the circular ring reaches its maximum the badge pops; in state 6, after a recognizer
     * error with retries left, it also reveals the correct line in the highlight colour and offers
     * next and retry.
     */
    private fun setupProgressListener() {
        binding.scoreProgress.setOnProgressFinishListener(object : CircularProgressIndicator.OnProgressFinishListener {
            override fun onProgressFinish(progress: Double, maxProgress: Double) {
                if (progress == maxProgress) {
                    binding.scoreBadge.startAnimation(scaleAnimation)
                    if (state == 6) {
                        binding.scoreLayout.visibility = View.INVISIBLE
                        val item = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
                        if (popupType == "PRACTICE") {
                            binding.practiceTitle.text = item?.quizTitle
                            binding.practiceTitle.setTextColor(getColorCompat(this@LessonActivitySub, R.color.highlight_text))
                            binding.practiceTranslation.text = item?.originalTitle
                            binding.practiceTranslation.setTextColor(getColorCompat(this@LessonActivitySub, R.color.highlight_text))
                        } else {
                            binding.questionAnswer.text = item?.originalTitle
                            binding.questionAnswer.setTextColor(getColorCompat(this@LessonActivitySub, R.color.highlight_text))
                        }
                        binding.nextButton.visibility = View.VISIBLE
                        binding.retryButton.visibility = View.VISIBLE
                        binding.scoreText.visibility = View.GONE
                        binding.failIcon.visibility = View.VISIBLE
                    }
                    binding.scoreLayout.visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Caps popupIndex at the list size, e.g. 3 popups and popupIndex 5 gives 3; with no content it
     * gives 0. Callers compare against the size before treating the result as an element.
     */
    private fun currentPopupIndex(): Int {
        return if (popupIndex < (lessonContent?.popups?.size ?: 0)) popupIndex else (lessonContent?.popups?.size ?: 0)
    }

    /**
     * Same capping for itemIndex against the current popup's item count, e.g. 2 items and
     * itemIndex 4 gives 2.
     */
    private fun currentItemIndex(): Int {
        val size = lessonContent?.popups?.get(currentPopupIndex())?.items?.size ?: 0
        return if (itemIndex < size) {
            itemIndex
        } else {
            size
        }
    }

    /**
     * Builds one leading record with state -1, two records per popup for its start and end, and
     * one trailing record; 2 popups give 6 records.
     */
    private fun initScriptStates() {
        scriptStates.clear()
        scriptStates.add(ScriptModeState(-1, 0, 0, 0, false))
        var index = 0
        for (popup in lessonContent?.popups ?: ArrayList()) {
            scriptStates.add(ScriptModeState(0, popup.startTime, index, 0, true, popup.type))
            scriptStates.add(ScriptModeState(1, popup.endTime, index, 0, false, popup.type))
            index++
        }
        scriptStates.add(ScriptModeState(0, 500000, index, 0, false))
    }

    /**
     * Runs after the server accepts completion: logs videoCompleted, plays the completion haptic
     * after the ad closes (non-premium) or at once (premium), and opens the summary.
     */
    private fun reportVideoCompleted(score: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("content_type", "lesson")
            jsonObject.put("content_id", lessonContent?.contentId)
            jsonObject.put("title_local", lessonContent?.titleLocal)
            // Duration is logged in whole seconds, e.g. 95400 ms gives 95.
            jsonObject.put("video_time", (binding.viewModel?.videoPlayer?.duration ?: 0L) / 1000)
            jsonObject.put("chapter_id", lessonContent?.chapterId)
            jsonObject.put("score",score)
            jsonObject.put("premium",userShareds?.isPremium)
            DataManager.getInstance(this).logEvent("videoCompleted",jsonObject)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        if (userShareds?.isPremium == false) {
            adManager?.setListener(object : AdManagerListener {
                override fun onAdLoaded(isLoaded: Boolean) {
                }

                override fun onAdClosed(ad: GetAdData?) {
                    playHaptic(this@LessonActivitySub, 1)
                }
            })
            adManager?.showAd(AppLocationType.CURRICULUM_PLAY)
        } else {
            playHaptic(this@LessonActivitySub, 1)
        }
        binding.viewModel?.summaryVisible?.postValue(true)
        EventBus.getDefault().post(lessonContent)
        showFinishSummary(score)
        // When today's streak is not done the streak dialog is requested and the feedback sheet is
        // not opened from here; otherwise feedback opens unless shown or already done.
        if (!LocaleHelper(this).isTodayStreakDone()) {
            sendStreak()
        } else {
            if (!isFeedbackShown && !isFeedbackDone) {
                showFeedbackDialog()
            }
        }
    }

    /**
     * Called every 50 ms with the play position in milliseconds and moves the lesson through its
     * states: 0 waits for the next popup, 1 waits for an item or the popup end, 2 waits for the
     * item end, 3 records speech, 4 and 7 show a result, 5 plays the acting clip.
     */
    private fun onProgressTick(millisecond: Long) {

        // While paused nothing changes, so state and tickCount resume where they stopped.
        if (isPaused){
            return
        }

        val progress = millisecond.toInt()
        binding.videoProgress.progress = progress

        val popupList = lessonContent?.popups
        tickCount += 1

        // After a seek, restarts from state 0 and picks the first popup in list order that has an
        // item starting at or before the position, with that popup's first such item, and enters
        // state 1; if none matches, state stays 0.
        if (isSeeked) {
            isSeeked = false
            state = 0
            for (popup in popupList?.toList() ?: ArrayList()) {
                val item = (popup.items?.toList() ?: ArrayList()).firstOrNull { it.startTime <= progress } ?: continue
                popupIndex = popupList?.indexOf(popup) ?: 0
                itemIndex = popup.items?.indexOf(item) ?: 0
                state = 1
                break
            }
        }

        when (state) {
            0 -> {
                //moveNextPopup모드.
                if ((popupList?.size ?: 0) > currentPopupIndex() && ((popupList?.get(currentPopupIndex())?.startTime ?: 0) - 300) < millisecond) {
                    popupType = popupList?.get(currentPopupIndex())?.type ?: ""
                    enterState(1, 0)
                }
            }

            1 -> {
                //showPopup (퀴즈/액팅/스크립트 모드)
                if ((popupList?.get(currentPopupIndex())?.endTime ?: 0) <= millisecond) {
                    // 퀴즈모드
                    enterState(0, 0)
                    return
                }
                val items = popupList?.get(currentPopupIndex())?.items
                if ((items?.size ?: 0) > currentItemIndex() && (items?.get(currentItemIndex())?.startTime ?: 0) <= millisecond
                ) {
                    // 팝업 액팅모드
                    enterState(2, 0)
                }
            }

            2 -> {
                if ((popupList?.size ?: 0) <= currentPopupIndex()) {
                    return
                }
                val items = popupList?.get(currentPopupIndex())?.items
                // Switches to speaking 50 ms before the item's end time, e.g. endTime 20000
                // triggers after 19950 ms, resetting the try count for the new item.
                if ((items?.size ?: 0) > currentItemIndex()) {
                    //showScriptMode
                    val videoTimer = (items?.get(currentItemIndex())?.endTime ?: 0)
                    if (videoTimer - 50 < millisecond) {
                        tryCount = 0
                        updatePopup(popupType, 3)
                        enterState(3, 0)
                    }
                }
            }

            3 -> {
                //3 = speakMode
                val manager = speakManager
                // Retries recognition on each tick while the manager is not listening, e.g. after
                // a pending permission request; while listening it drives the voice animation
                // instead.
                if (manager != null && !manager.isListening) {
                    startSpeakRecognition(
                        popupList?.get(currentPopupIndex())?.items?.get(currentItemIndex())?.phonetics ?: ArrayList()
                    )
                } else {
                    // A level of 0 means silence, so the idle pulses run; any sound stops them and
                    // the views show the level.
                    if (levelDelay >= 200) {
                        val level = voiceLevel
                        if (level == 0) {
                            startPulseAnimations()
                        } else {
                            cancelPulseAnimations()
                        }

                        binding.voiceView.setScale(Constants.voiceLevelScales[level].toFloat())
                        binding.pulseView1.setLevel(level)
                        binding.pulseView2.setLevel(level)
                        binding.pulseView3.setLevel(level)
                        binding.pulseView4.setLevel(level)
                        binding.pulseView5.setLevel(level)

                        voiceLevel = 0
                        levelDelay = 0
                    } else {
                        levelDelay += 50
                    }
                }
            }

            4 -> {
                // When retry and next are offered (speakResult 2) the state waits for the user;
                // otherwise after 21 ticks the next item starts.
                if (this.speakResult != 2) {
                    if (tickCount > 20) {
                        enterState(1, 12)
                    }
                }
            }

            5 -> {
                //팝업 액팅보기- 스킵을 위한 모드
                val item = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
                var time:Long
                // The acting clip ends at actingEndTime when actingEnd is non-empty, else at the
                // item's endTime.
                if(item?.actingEnd.isNullOrEmpty()){
                    time = item?.endTime?.toLong()?:0
                }
                else{
                    time = item?.actingEndTime?.toLong()?:0
                }
                // After the clip, the video returns to the saved position, stays paused and the
                // speak layout is shown again; subState 12 keeps the earlier result on screen.
                if (time<millisecond){
                    binding.viewModel?.videoPlayer?.seekTo(savedPosition)
                    binding.viewModel?.videoPlayer?.pause()
                    binding.speakBackground.visibility = View.VISIBLE
                    binding.speakLayout.visibility = View.VISIBLE
                    enterState(4, 12)
                }
            }
            7->{
                // Scoreboard-mode items skip the result panel and move to the next item after
                // about 800 ms.
                if (tickCount > 15) {
                    enterState(1, 12)
                }
            }
        }

        // Finishes once the position is within 300 ms of the duration, e.g. after 59700 ms of a
        // 60000 ms video; state 10 keeps it from running twice.
        if (state != 10 && millisecond > (binding.viewModel?.videoPlayer?.duration ?: 0L) - 300) {
            finishLesson()
        }
    }

    /**
     * Sets the state, restarts tickCount and applies the entry actions of the new state. subState
     * 12 means after a spoken item, 14 keeps popupIndex and previews the current popup, and 11, 13
     * and 14 all skip advancing popupIndex in state 0.
     */
    private fun enterState(newState: Int, subState: Int) {
        state = newState
        tickCount = 0
        when (newState) {
            1 -> {
                // After a spoken item, moves to the next item, clears the score panel, unlocks the
                // controller and resumes the video.
                if (subState == 12) {
                    // quiz after
                    itemIndex = currentItemIndex() + 1
                    binding.scoreContainer.visibility = View.GONE
                    binding.scoreProgress.setProgress(0.0, 100.0)
                    if (binding.popupDetailPr.visibility == View.VISIBLE) {
                        binding.popupDetailPr.visibility = View.INVISIBLE
                    }
                    if (binding.popupDetailQt.visibility == View.VISIBLE) {
                        binding.popupDetailQt.visibility = View.INVISIBLE
                    }
                    binding.viewModel?.controllerLocked?.postValue(false)
                    binding.viewModel?.videoPlayer?.play()
                    state = 1
                } else if (subState != 13) {
                    showPopup(false)
                    itemIndex = 0
                }
                binding.recordProgress.setProgress(0.0, 100.0)
                updatePopup(popupType, state)
            }

            0 -> {
                updateNextPopup(
                    subState == 14
                )

                // 해당 모드가 아닐 때 가리킬 포지션을 다음으로 설정함
                if (subState != 13 && subState != 11 && subState != 14) {
                    popupIndex = currentPopupIndex() + 1
                }
            }

            2 -> showScriptPopup()
            // Pauses the video on the item's line, shows the quiz title with the answer
            // highlighted and the translation, and starts listening.
            3 -> {
                if (binding.viewModel?.controllerShown?.value == true) {
                    binding.viewModel?.controllerShown?.postValue(false)
                }
                updatePopup(popupType, state)
                binding.scoreContainer.visibility = View.GONE
                binding.scoreProgress.setProgress(0.0, 100.0)
                binding.retryButton.visibility = View.GONE
                binding.nextButton.visibility = View.GONE
                val item: PopupItemsData? = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
                val quizTitle: String? = item?.quizTitle
                val answerTitle: String? = item?.originalTitle
                val answer: String? = item?.answer
                val quizTranslation: String? = item?.quizTranslation
                binding.practiceTitle.setTextColor(getColorCompat(this@LessonActivitySub, R.color.default_text))
                binding.practiceTitle.text = highlightWords(
                    arrayListOf(answer), quizTitle,
                    R.color.speak_highlight
                )
                binding.practiceTitle.visibility = View.VISIBLE
                binding.practiceTranslation.setTextColor(getColorCompat(this@LessonActivitySub, R.color.default_text))
                binding.practiceTranslation.text = highlightWords(
                    arrayListOf(quizTranslation),
                    answerTitle, R.color.speak_highlight
                )
                binding.practiceTranslation.visibility =if (isTranslationOn)  View.VISIBLE else View.INVISIBLE
                binding.questionAnswer.text = ""
                binding.viewModel?.videoPlayer?.pause()
                startSpeakRecognition(item?.phonetics ?: ArrayList())
            }

            // Locks the controller while the result shows; from acting playback (subState 12) the
            // result panel is already filled, so it is not rebuilt.
            4 -> {
                binding.viewModel?.controllerLocked?.postValue(true)
                if (subState == 12) {
                    return
                }

                showPopupDetail()

            }

            // Hides the speak overlay, remembers the position and plays the acting clip from
            // actingStartTime when actingStart is non-empty, else from the item's startTime; the
            // state 5 tick brings it back.
            5 -> {
                binding.speakBackground.visibility = View.INVISIBLE
                binding.speakLayout.visibility = View.INVISIBLE
                savedPosition = binding.viewModel?.videoPlayer?.currentPosition ?: 0L
                val item: PopupItemsData? = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
                val videoStartTime: Int
                videoStartTime = if (item?.actingStart.isNullOrEmpty()) {
                    item?.startTime ?: 0
                } else {
                    item?.actingStartTime ?: 0
                }
                binding.viewModel?.controllerLocked?.postValue(false)
                binding.viewModel?.videoPlayer?.seekTo(videoStartTime.toLong())
                binding.viewModel?.videoPlayer?.play()
            }

            // Fills the ring in the fail colour over 300 ms; the progress-finish listener then
            // shows the answer and the buttons.
            6 ->{
                binding.scoreContainer.visibility = View.VISIBLE
                binding.scoreProgress.setProgressColor(getColorCompat(this@LessonActivitySub, R.color.fail_progress))
                binding.scoreBadge.setBackgroundResource(R.drawable.bg_score_fail)
                binding.scoreProgress.setDuration(300)
                binding.scoreProgress.setProgress(100.0, 100.0)
                binding.scoreText.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the result panel after a spoken attempt: stores the score on the item, schedules the
     * tooltip to hide after 2 s, colours ring and badge by pass or fail, highlights the words, and
     * either offers a retry or skips ahead.
     */
    private fun showPopupDetail() {

        val item = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
        binding.scoreContainer.visibility = View.VISIBLE
        binding.scoreLayout.visibility = View.INVISIBLE
        item?.updateScore(speakScore)
        binding.scoreText.visibility = View.GONE
        binding.failIcon.visibility = View.GONE
        tooltipHandler.sendEmptyMessageDelayed(0, 2000)
        // On a pass the voice colour, badge background and grade text all come from the score
        // through the two prefix strings.
        if (speakResult == 1) {
            playHaptic(this@LessonActivitySub, 3)
            binding.voiceView.setChangeColor(
                getColorCompat(
                    this@LessonActivitySub, getScoreResource(
                        this@LessonActivitySub, getString(R.string.score_color_prefix), speakScore
                    )
                )
            )
            binding.scoreProgress.setProgressColor(getColorCompat(this@LessonActivitySub, R.color.highlight_text))
            binding.scoreBadge.setBackgroundResource(
                getScoreResource(
                    this@LessonActivitySub, getString(R.string.score_background_prefix), speakScore
                )
            )
            binding.scoreText.visibility = View.VISIBLE
            binding.scoreText.text = getScoreGrade(this@LessonActivitySub, speakScore)
        } else {
            SoundPlayer.getInstance(this@LessonActivitySub)?.play(2)
            binding.voiceView.setChangeColor(getColorCompat(this@LessonActivitySub, R.color.highlight_text))
            binding.scoreProgress.setProgressColor(getColorCompat(this@LessonActivitySub, R.color.fail_progress))
            binding.scoreBadge.setBackgroundResource(R.drawable.bg_score_fail)
            binding.failIcon.visibility = View.VISIBLE
        }
        binding.scoreProgress.setDuration(300)
        binding.scoreProgress.setProgress(100.0, 100.0)

        // The phonetics' keywords are highlighted in the quiz title and their subKeywords in the
        // original title.
        if (popupType == "PRACTICE") {
            val highlightPh: ArrayList<String?> = ArrayList()
            val highlightHz: ArrayList<String?> = ArrayList()
            for (phoneticData in item?.phonetics ?: ArrayList()) {
                highlightPh.add(phoneticData.keyword)
                highlightHz.add(phoneticData.subKeyword)
            }
            binding.practiceTitle.setTextColor(getColorCompat(this@LessonActivitySub, R.color.default_text))
            binding.practiceTranslation.setTextColor(getColorCompat(this@LessonActivitySub, R.color.default_text))
            // After a recognizer error every keyword is highlighted; otherwise
            // highlightSpeakResult shows which words the recognizer matched.
            binding.practiceTitle.text = if(isSpeakFailed) highlightWords(
                highlightPh, item?.quizTitle,
                R.color.highlight_text
            ) else highlightSpeakResult(item?.quizTitle, highlightPh, R.color.gray_text, speakManager?.matchedWords, R.color.highlight_text)
            binding.practiceTranslation.text = if(isSpeakFailed) highlightWords(
                highlightHz, item?.originalTitle,
                R.color.highlight_text
            ) else highlightSpeakResult(item?.originalTitle, highlightHz, R.color.gray_text, speakManager?.matchedSubWords, R.color.highlight_text)

            // Failed attempts within retryCount show retry and next and set speakResult 2 so state
            // 4 waits; e.g. with retryCount 1 the first failure (tryCount 1) offers a retry and
            // the second (tryCount 2) skips ahead.
            if (speakResult == 0) {
                if(tryCount <= (item?.retryCount?:0)){
                    binding.retryButton.visibility = View.VISIBLE
                    binding.nextButton.visibility = View.VISIBLE
                    speakResult = 2
                }else {
                    val size = lessonContent?.popups?.get(currentPopupIndex())?.items?.size ?: 0
                    // Skipping ahead seeks to the next item's start, or to the popup's end time
                    // after the last item, so state 1 then leaves the popup.
                    if (currentItemIndex() == size - 1) {
                        binding.viewModel?.videoPlayer?.seekTo(lessonContent?.popups?.get(currentPopupIndex())?.endTime?.toLong() ?:0)
                    } else if (currentItemIndex() < size - 1) {
                        binding.viewModel?.videoPlayer?.seekTo(lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex()+ 1)?.startTime?.toLong() ?:0)
                    }
                }
            }

        } else {
            binding.questionAnswer.text = item?.originalTitle
            binding.questionAnswer.setTextColor(getColorCompat(this@LessonActivitySub, R.color.gray_text))
            binding.questionAnswer.text = highlightWords(speakManager?.matchedWords, item?.originalTitle, R.color.highlight_text)
            // Question popups follow the same retry rule as practice ones.
            if (speakResult == 0) {
                if (tryCount <= (item?.retryCount ?: 0)) {
                    binding.nextButton.visibility = View.VISIBLE
                    binding.retryButton.visibility = View.VISIBLE
                    speakResult = 2
                }
                else {
                    val size = lessonContent?.popups?.get(currentPopupIndex())?.items?.size ?: 0
                    if (currentItemIndex() == size - 1) {
                        binding.viewModel?.videoPlayer?.seekTo(lessonContent?.popups?.get(currentPopupIndex())?.endTime?.toLong() ?:0)
                    } else if (currentItemIndex() < size - 1) {
                        binding.viewModel?.videoPlayer?.seekTo(lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex()+ 1)?.startTime?.toLong() ?:0)
                    }
                }

            }
        }

    }

    /**
     * Starts the tick loop on a new main-thread handler; the runnable posts itself again every 50
     * ms through progressRunnable and progressHandler, so nulling the handler ends the loop.
     */
    private fun postProgressUpdate() {
        progressHandler = Handler(Looper.getMainLooper())

        val runnable = Runnable {
            // Skips the tick once the player has been released in onDestroy.
            if (binding.viewModel?.videoPlayer != null) {
                onProgressTick(binding.viewModel?.videoPlayer?.currentPosition ?: 0L)
            }
            progressRunnable?.let { progressHandler?.postDelayed(it, 50) }
        }
        progressRunnable = runnable

        progressHandler?.post(runnable)
    }

    /**
     * Run after every speech result or error: stops the pulses and puts the voice and record
     * visuals back to rest.
     */
    private fun resetLesson() {
        cancelPulseAnimations()
        binding.recordProgress.setCurrentProgress(0.0)
        voiceLevel = 0
        binding.voiceView.setScale(Constants.voiceLevelScales[0].toFloat())
        binding.pulseView1.reset()
        binding.pulseView2.reset()
        binding.pulseView3.reset()
        binding.pulseView4.reset()
        binding.pulseView5.reset()
        hideHintIfZero()
    }

    /**
     * Marks the lesson finished and sends the score, which is the integer average of userScore
     * over the first QUESTION popup only, e.g. scores 80 and 75 give 155 / 2 = 77; without such
     * items the score is 0.
     */
    private fun finishLesson() {
        state = 10
        var popupIdx = 0
        var scoreSum = 0
        for ((index, popup) in lessonContent?.popups?.withIndex() ?: emptyList()) {
            if (popup.type != "QUESTION") {
                continue
            }
            popupIdx = index
            for (item in popup.items ?: ArrayList()) {
                scoreSum += item.userScore ?: 0
            }
            break
        }
        val size = lessonContent?.popups?.getOrNull(popupIdx)?.items?.size ?: 0
        sendContentComplete(if (size > 0) scoreSum / size else 0)
        // Stopping the loop here means the retry button must restart it.
        progressHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Shows the summary: grade, the result list of all question items and a correct count of items
     * whose userScore reaches passScore, with null values read as 0.
     */
    private fun showFinishSummary(score: Int) {
        hideSttTooltip()
        isFinished = true
        binding.viewModel?.summaryVisible?.postValue(true)
        binding.viewModel?.videoVisible?.postValue(false)
        binding.summary.viewModel?.title?.postValue(lessonContent?.summary)
        binding.summary.viewModel?.setGrade(this, getScoreGrade(this, score))
        val quizList: ArrayList<PopupItemsData> = ArrayList()
        var correctCount = 0
        for (synopsisData in lessonContent?.popups ?: ArrayList()) {
            if (synopsisData.type == "QUESTION") {
                for (data in synopsisData.items ?: ArrayList()) {
                    quizList.add(data)
                    if ((data.passScore ?: 0) <= (data.userScore ?: 0)) {
                        correctCount += 1
                    }
                }
            }
        }
        binding.summary.viewModel?.setResults(binding.summary.resultList, quizList)

        // Locale.US keeps the count in ASCII digits, e.g. "<b>2</b> / 3" for two of three.
        binding.summary.correctCount.text = fromHtml(String.format(Locale.US, "<b>%d</b> / %d", correctCount, quizList.size))
        binding.summary.scoreProgress.setProgressAnimated(score.toDouble(), 100.0, true)
        NotiflyManager.getInstance(this).trackEvent(
            "content_finish", mapOf(
                "content_type" to "curriculum_lesson", "content_id" to contentId,
                "score" to score
            )
        )
    }
    //endregion

    //region log
    private fun logContent(
        subTitleSeq: String, curriculumContentId: Long?, curriculumScoreId: Long?,
        keyword: String, userKeywords: String, score: Int, isSuccess: Int,
        keywordItem: ArrayList<WordPhonetics>,
    ) {
        // Sends one speech log for the lesson; isSuccess 1 is logged as success and any other
        // value as failure.
        NetworkManager.loggingApi(this).sendContentLog(
            ContentLoggingRequest(
                null, null, ContentType.LESSON, null,
                curriculumContentId, curriculumScoreId, null, subTitleSeq,
                keyword, userKeywords, (isSuccess == 1), score, keywordItem
            )
        )
    }

    /**
     * Reports the score; on success the completion flow runs and a NewContentFinish event carries
     * the indices received in the intent and the server's completed flag.
     */
    private fun sendContentComplete(score: Int) {
        NetworkManager.contentApi(this)
            .completeContent(
                NewContentCompleteRequest(
                    curriculumScoreId, score
                )
            ) { response, error ->
                if (response != null) {
                    reportVideoCompleted(score)
                    EventBus.getDefault().post(
                        NewContentFinish(
                            StudyType.REVIEW_QUIZ,
                            contentId, unitIndex, subjectIndex, contentIndex,
                            score, response.completed
                        )
                    )
                } else if (error != null) {
                    if (error.code == "check.login") {
                        moveToLogin()
                    } else {
                        showError(error.code)
                    }
                }
            }
    }

    /**
     * Asks the server to record today's streak; when streaks come back, the first one's count and
     * image fill the dialog and today is marked done locally.
     */
    private fun sendStreak() {
        NetworkManager.userApi(this)
            .sendStreak(
                SendStreakRequest(
                    contentId?.toString(),
                    KeyContentType.CURRICULUM.toString()
                )
            ) { response, error ->
                if (!response?.streaks.isNullOrEmpty()) {
                    val dialog = StreakFullDialog()
                    val text = String.format(
                        getString(R.string.streak_title_format),
                        response?.streaks?.firstOrNull()?.count
                    )
                    dialog.setTexts(
                        text, getString(R.string.streak_message), getString(R.string.confirm)
                    )
                    dialog.setImage(url = response?.streaks?.firstOrNull()?.imageUrl)
                    dialog.show(supportFragmentManager, "get potion")
                    LocaleHelper(this).setTodayStreakDone()
                } else if (error != null) {
                    // This callback reads errorCode where the content calls read code.
                    if (error.errorCode == "check.login") {
                        moveToLogin()
                    } else {
                        showError(error.errorCode)
                    }
                }
            }
    }
    //endregion

    //region anim util
    private fun startPulseAnimations() {
        if (isPulseRunning) {
            return
        }
        isPulseRunning = true
        startPulseAnimation(binding.pulseView1, pulseAnimator1, 400)
        startPulseAnimation(binding.pulseView2, pulseAnimator2, 700)
        startPulseAnimation(binding.pulseView3, pulseAnimator3, 1000)
        startPulseAnimation(binding.pulseView4, pulseAnimator4, 1300)
        startPulseAnimation(binding.pulseView5, pulseAnimator5, 1600)
    }

    /**
     * Cancelling clears isPulseRunning first, so pulseAnimator5's end listener does not restart
     * the group.
     */
    private fun cancelPulseAnimations() {
        if (!isPulseRunning) {
            return
        }
        isPulseRunning = false
        pulseAnimator1.cancel()
        pulseAnimator2.cancel()
        pulseAnimator3.cancel()
        pulseAnimator4.cancel()
        pulseAnimator5.cancel()
    }

    /**
     * Starts listening for the item's phonetics only when the microphone permission is held and
     * speech recognition is usable; otherwise it pauses the video and the state 3 tick tries again
     * later.
     */
    private fun startSpeakRecognition(phoneticKeywordData : ArrayList<PhoneticsData>) {
        if (!checkRecordPermission()) {
            binding.viewModel?.videoPlayer?.pause()
            return
        }

        // checkSpeechRecognizer receives the launcher for the settings screen and the current flag
        // and returns the new canSpeak; its callback puts canSpeak back to true when it reports
        // unavailability.
        canSpeak = checkSpeechRecognizer(this, speechSettingLauncher, canSpeak) { isAvailable: Boolean ->
            if (!isAvailable) {
                canSpeak = true
            }
        }

        if (canSpeak && !isSpeakBlocked) {
            cancelPulseAnimations()
            // The restart listener is attached only once, because the same pulseAnimator5 instance
            // is reused for the whole lesson.
            if (pulseAnimator5.listeners.isNullOrEmpty()) {
                pulseAnimator5.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // A cancel from cancelPulseAnimations has already cleared isPulseRunning,
                        // so only a natural end restarts the pulse.
                        if (isPulseRunning) {
                            isPulseRunning = false
                            startPulseAnimations()
                        }
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }

                })
            }

            // The permission is checked again and closing popups are skipped before the keywords
            // are set and listening begins.
            if (checkRecordPermission() && canSpeak && !isPopupClosing) {
                binding.voiceView.setChangeColor(getColorCompat(this@LessonActivitySub, R.color.highlight_text))
                speakManager?.setPhoneticKeywords(phoneticKeywordData)
                speakManager?.startListening()
            }
            return
        }
        // Blocks further attempts until the speech settings screen returns through
        // speechSettingLauncher.
        isSpeakBlocked = true
        binding.viewModel?.videoPlayer?.pause()
    }

    /**
     * Check the permission of record an audio.
     * @return If the permission was granted
     */
    private fun checkRecordPermission(): Boolean {
        // Returns false while a request is outstanding. If the permission is missing it requests
        // it and also returns false, leaving the flag set until the result arrives; only an
        // already granted permission returns true.
        if (isRequestingPermission) {
            return false
        }
        isRequestingPermission = true

        var permissionGranted = false

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
        } else {
            permissionGranted = true
            isRequestingPermission = false
        }

        return permissionGranted
    }

    /**
     * Closes the current popup and prepares the detail panels for the next one: isMove looks at
     * the current index, otherwise the one after, e.g. at popup 1 of 3 without isMove popup 2's
     * type picks the panel.
     */
    private fun updateNextPopup(isMove: Boolean) {
        binding.speakBackground.visibility= View.INVISIBLE
        if (binding.popupDetailPr.visibility == View.VISIBLE) {
            binding.popupDetailPr.visibility = View.INVISIBLE
        }
        if (binding.popupDetailQt.visibility == View.VISIBLE) {
            binding.popupDetailQt.visibility = View.INVISIBLE
        }

        val nextPopupIndex = if (isMove) currentPopupIndex() else currentPopupIndex() + 1
        val popupList = lessonContent?.popups
        if (nextPopupIndex < (popupList?.size ?: 0)) {
            val nextType = popupList?.get(nextPopupIndex)?.type

            if (nextType != "PRACTICE") {
                binding.popupDetailPr.visibility = View.GONE
                binding.popupDetailQt.visibility = View.INVISIBLE
            } else {
                binding.popupDetailPr.visibility = View.INVISIBLE
                binding.popupDetailQt.visibility = View.GONE
            }
        }

        if (binding.popupLayout.visibility == View.VISIBLE) {
            binding.popupFocusView.setFocusWidth(0)
            // New sets have no listeners, so closeSizeView attaches a fresh hide listener with its
            // own isClosed flag for each close.
            closeAnimator = AnimatorSet()
            closePlayerAnimator = AnimatorSet()
            closeSizeView(binding.popupFocusView)
            closeSizeView(binding.exoPlayerView)
        }
    }

    /**
     * Opens the popup with its zoom animation and empty texts; during the seek lock it does
     * nothing, and when not called from the controller it first cancels a close still running.
     */
    private fun showPopup(isController: Boolean) {
        if (isPopupLocked) {
            return
        }

        if (binding.popupLayout.visibility == View.VISIBLE && !isController) {
            if (closeAnimator.isStarted) {
                closeAnimator.cancel()
            }
            if (closePlayerAnimator.isStarted) {
                closePlayerAnimator.cancel()
            }
        }
        binding.popupLayout.visibility = View.VISIBLE

        if (popupType == "PRACTICE") {

            if (binding.popupDetailPr.visibility == View.VISIBLE) {
                binding.popupDetailPr.visibility = View.INVISIBLE
            }
            if (binding.popupDetailQt.visibility == View.VISIBLE) {
                binding.popupDetailQt.visibility = View.INVISIBLE
            }
            binding.practiceTitle.text = ""
            binding.practiceTranslation.text = ""
        } else {

            if (binding.popupDetailPr.visibility == View.VISIBLE) {
                binding.popupDetailPr.visibility = View.INVISIBLE
            }
            if (binding.popupDetailQt.visibility == View.VISIBLE) {
                binding.popupDetailQt.visibility = View.INVISIBLE
            }
            binding.questionTitle.text = ""
        }

        // Both the focus view and the player are animated, and the score and buttons are hidden
        // until a result arrives.
        animatePopupView(binding.popupFocusView)
        animatePopupView(binding.exoPlayerView)
        binding.retryButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.scoreContainer.visibility = View.GONE
        binding.scoreProgress.setProgress(0.0, 100.0)
    }

    /**
     * @description
     *
     * 팝업 - 복습하기 액팅모드 보일 때
     * xml 영역변경 및 내부 데이터 매핑
     */
    private fun showScriptPopup() {
        // Fills the panel for the current item only when both indices are inside their lists; the
        // hint is hidden again for each new item.
        if ((lessonContent?.popups?.size ?: 0) > currentPopupIndex() && (lessonContent?.popups?.get(currentPopupIndex())?.items?.size
                ?: 0) > currentItemIndex()
        ) {
            val item: PopupItemsData? = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
            val quizTitle: String? = item?.quizTitle
            val originalTitle: String? = item?.originalTitle
            val answer: String? = item?.answer
            val quizTranslation: String? = item?.quizTranslation
            val mode: String? = item?.mode

            if (binding.hintText.visibility == View.VISIBLE) {
                binding.hintText.visibility = View.INVISIBLE
                binding.showHintButton.text = getString(R.string.show_hint)
            }

            if (popupType == "PRACTICE") {
                binding.popupDetailPr.visibility = View.VISIBLE
                binding.popupDetailQt.visibility = View.GONE
                binding.practiceTitle.text = quizTitle
                binding.practiceTranslation.text = originalTitle
                val answerList: ArrayList<String?> = arrayListOf(answer)
                binding.practiceTitle.setTextColor(getColorCompat(this@LessonActivitySub, R.color.default_text))
                binding.practiceTitle.text =
                    highlightWords(
                        answerList,
                        quizTitle,
                        R.color.highlight_text
                    )

                val translationList: ArrayList<String?> = arrayListOf(quizTranslation)
                binding.practiceTranslation.setTextColor(getColorCompat(this@LessonActivitySub, R.color.default_text))
                binding.practiceTranslation.text =
                    highlightWords(
                        translationList,
                        originalTitle,
                        R.color.highlight_text
                    )

            } else {
                binding.popupDetailPr.visibility = View.GONE
                binding.popupDetailQt.visibility = View.VISIBLE
                // questionNo is shown from 1, e.g. 0 gives "#1".
                binding.questionNumber.text = getString(R.string.question) + " #" + ((item?.questionNo ?: 0) + 1)
                binding.questionTitle.text = quizTitle
                binding.questionAnswer.text = ""
                val text: String? =
                    when (mode) {
                        "P" -> answer
                        "L" -> quizTranslation
                        "K" -> originalTitle
                        else -> null
                    }

                binding.showHintButton.visibility = if (!select(userShareds?.hintOn == false, false, !text.isNullOrEmpty())) View.GONE else View.VISIBLE

                binding.hintText.text = text
            }
        }
    }

    /**
     * Shown when the recognizer is ready: locks the controller, marks recording and fills the
     * record bar over 10000 ms.
     */
    private fun showSttTooltip() {
        binding.sttTooltip.visibility = View.VISIBLE
        binding.viewModel?.controllerLocked?.postValue(true)
        binding.viewModel?.recording?.postValue(true)
        binding.recordProgress.visibility = View.VISIBLE
        binding.recordProgress.setDuration(10000L)
        binding.recordProgress.setProgress(100.0, 100.0)
    }
    //endregion

    //region bottomsheet logic
    private fun showCloseSheet() {
        // Continue runs onCloseCancel and quit runs onCloseConfirm.
        TwoBottomSheet(onCloseCancel, onCloseConfirm)
            .setContents(
                getString(R.string.lesson_quit_title),
                getString(R.string.lesson_quit_message),
                getString(R.string.continue_learning),
                getString(R.string.quit_learning)
            ).show(supportFragmentManager, "close")
    }

    /**
     * Resumes only when pausedByUser is false, so a video the user paused, or with no value yet,
     * stays paused.
     */
    private val onCloseCancel: (dialog: BaseBottomSheet) -> Unit = { dialog ->
        dialog.dismiss()
        if ((binding.viewModel?.pausedByUser?.value == false)) {
            binding.viewModel?.controllerShown?.postValue(false)
            binding.viewModel?.videoPlayer?.play()
        }
    }

    /**
     * Logs videoQuit with the quit position in seconds, tells bus listeners the conversation
     * closed, then closes the screen.
     */
    private val onCloseConfirm: (dialog: BaseBottomSheet) -> Unit = { dialog ->
        try {
            val jsonObject = JSONObject()
            jsonObject.put("content_type", "lesson")
            jsonObject.put("content_id", lessonContent?.contentId)
            jsonObject.put("title_local", lessonContent?.titleLocal)
            jsonObject.put("result", true)
            jsonObject.put("chapter_id", lessonContent?.chapterId)
            jsonObject.put("premium",userShareds?.isPremium)
            jsonObject.put("quit_time", (binding.viewModel?.videoPlayer?.currentPosition ?: 0L) / 1000)
            DataManager.getInstance(this).logEvent("videoQuit",jsonObject)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        EventBus.getDefault().post(ConversationBus(true))
        EventBus.getDefault().post(CurriculumOutEventBus(false))
        dialog.dismiss()
        DiskIOThreadExecutor().execute {
            this@LessonActivitySub.finish()
        }
    }

    /**
     * Marks the sheet as shown so reportVideoCompleted does not open it again; submitting hides
     * the feedback button, sends the rating and shows a toast above the bottom margin.
     */
    private fun showFeedbackDialog() {
        isFeedbackShown = true
        showFeedbackSheet { score, feedback ->
            binding.viewModel?.feedbackButtonVisible?.postValue(false)
            NetworkManager.userApi(this).sendFeedback(
                FeedbackCTSRequest(
                    lessonContent?.contentId,
                    feedback, score, "less",
                    null, curriculumScoreId
                )
            )

            val toast = Toast.makeText(this, getString(R.string.feedback_thanks), Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                this.resources.getDimensionPixelOffset(R.dimen.toast_bottom_margin))
            toast.show()
        }
    }
    //endregion

    //region seek logic
    private fun seekRelative(isNext: Boolean, isShowController: Boolean?) {
        // Moves 3000 ms forward or back, e.g. 2000 back gives -1000, which becomes 1000, then
        // works out from the positions before and after whether the seek enters a popup, leaves
        // one or lands on an item.
        binding.viewModel?.videoPlayer?.pause()
        val timeBeforeProgress = binding.viewModel?.videoPlayer?.currentPosition ?: 0L
        var timeAfterProgress =
            if (isNext) (binding.viewModel?.videoPlayer?.currentPosition
                ?: 0L) + 3000 else (binding.viewModel?.videoPlayer?.currentPosition ?: 0L) - 3000
        if (timeAfterProgress < 0) {
            timeAfterProgress = 1000
        }

        var onPopup = false     // 변경한 시간으로 seek후 다른 커리쿨럼 컨텐츠 팝업이 떠야하는지 여부
        var onEnglish = false
        var onQuestion = false

        // popupType takes the type of the last popup that contains the target time.
        for ((index, popup) in (lessonContent?.popups ?: ArrayList()).withIndex()) {
            if (popup.startTime <= timeAfterProgress && timeAfterProgress <=  popup.endTime) {
                popupType = popup.type ?: ""
            }
            // Entering a popup from outside sets onPopup; leaving one sets onQuestion; staying
            // inside sets onPopup only when the type differs from the previous popup.
            if ( popup.startTime <= timeAfterProgress && timeAfterProgress <= popup.endTime
                && (popup.startTime > timeBeforeProgress || timeBeforeProgress > popup.endTime)
            ) {
                popupIndex = index
                onPopup = true
            } else if (( popup.startTime > timeAfterProgress || timeAfterProgress > popup.endTime)
                && popup.startTime <= timeBeforeProgress && timeBeforeProgress <= popup.endTime
            ) {
                onQuestion = true
            } else if (popup.startTime <= timeAfterProgress && timeAfterProgress <= popup.endTime
                && popup.startTime <= timeBeforeProgress && timeBeforeProgress <= popup.endTime
            ) {
                popupIndex = index
                if (index != 0 && popup.type != lessonContent?.popups?.get(index - 1)?.type) {
                    onPopup = true
                }
            }

            // Landing inside an item snaps the target to its start, e.g. 15500 inside 15000 to
            // 17000 gives 15000, and selects that item.
            for ((indexItem, popupItem) in (popup.items ?: ArrayList()).withIndex()) {
                if (popupItem.startTime <= timeAfterProgress && timeAfterProgress <= popupItem.endTime) {
                    timeAfterProgress = popupItem.startTime.toLong()
                    popupIndex = index
                    itemIndex = indexItem
                    onEnglish = true
                    break
                }
            }
        }

        binding.viewModel?.videoPlayer?.seekTo(timeAfterProgress,true)

        if (onPopup) {
            var newItemIndex = 0
            // Backward seeks into a popup resume at the last item starting at or before the
            // target; forward seeks start at item 0.
            if (!isNext) {
                if (lessonContent?.popups?.get(currentPopupIndex())?.items?.size != null) {
                    (lessonContent?.popups?.get(currentPopupIndex())?.items ?: ArrayList()).forEachIndexed { index, phonesData ->
                        if (phonesData.startTime <= timeAfterProgress) {
                            newItemIndex = index
                        }
                    }
                }
            }
            itemIndex = newItemIndex
            if (onQuestion) {
                if (popupType == "PRACTICE") {
                    binding.popupDetailPr.visibility = View.INVISIBLE
                    binding.popupDetailQt.visibility = View.GONE
                } else {
                    binding.popupDetailPr.visibility = View.GONE
                    binding.popupDetailQt.visibility = View.INVISIBLE
                }
            }
            // For 500 ms showPopup and updatePopup are blocked; the delayed task unlocks, opens
            // the popup and enters state 2.
            isPopupLocked = true
            Handler(Looper.getMainLooper()).postDelayed( {
                isPopupLocked = false
                showPopup(true)
                updatePopup(popupType, 0)
                enterState(2, 0)
            }, 500)
        } else if (!closeAnimator.isStarted && !isNext && onQuestion) {
            itemIndex = 0
            enterState(
                0, 14
            )
        }
        if (onEnglish) {
            enterState(
                2, 0
            )
        }
        // Play resumes only when isShowController is false; true or null leaves the video paused.
        if (isShowController == false) {
            binding.viewModel?.videoPlayer?.play()
        }
        // Makes the next tick recompute state from the new position.
        isSeeked = true
    }
    //endregion

    //region sound popup logic
    private fun animatePopupView(view: View) {
        // The player shrinks from 1 through 1.1 to 0.7 over 700 ms with its top as pivot and moves
        // down in the second half; the focus view zooms from 3 to 1 in 500 ms around the screen
        // centre and the anchor.
        val anim1 = AnimatorSet()
        if (view.id == binding.exoPlayerView.id) {
            val moveY =
                binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            view.pivotY = 0f
            anim1.playTogether(
                ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_X,
                    1f,
                    1.1f,
                    0.7f
                ).setDuration(700),
                ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_Y,
                    1f,
                    1.1f,
                    0.7f
                ).setDuration(700),
                ObjectAnimator.ofFloat(
                    view,
                    View.Y,
                    0f,
                    moveY - view.height * 0.7f * 0.435f
                )
                    .setDuration(700L / 2).apply {
                        startDelay = 700L / 2
                    }
            )
            anim1.start()
        } else {
            view.pivotX = getScreenSize(windowManager).x.toFloat() / 2
            view.pivotY =
                binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            anim1.playTogether(
                ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_X,
                    3f,
                    1f
                ).setDuration(500),
                ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_Y,
                    3f,
                    1f
                ).setDuration(500)
            )
            anim1.start()
        }
    }

    /**
     * Reverses animatePopupView: the player grows back from 0.7 to 1 and returns to the top in 500
     * ms, the focus view zooms from 1 to 3 in 700 ms, and when closeAnimator ends the popup layout
     * is hidden once.
     */
    private fun closeSizeView(view: View) {
        if ((closeAnimator.listeners?.size ?: 0) == 0) {
            var isClosed = false
            closeAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isClosed) {
                        return
                    }
                    isClosed = true
                    binding.popupLayout.visibility = View.INVISIBLE
                }
            })
        }
        if (view.id == binding.exoPlayerView.id) {
            Dlog.d("mDataBinding.exoPlayerView")
            val moveY =
                binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            view.pivotY = 0f
            val moveAnimator = ObjectAnimator.ofFloat(
                view,
                View.Y,
                moveY - view.height * 0.7f * 0.435f,
                0f
            ).setDuration(500)
            closePlayerAnimator.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.7f, 1f).setDuration(500),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.7f, 1f).setDuration(500),
                moveAnimator
            )
            closePlayerAnimator.start()
        } else {
            Dlog.d("mDataBinding.exoPlayerView !")
            view.pivotX = getScreenSize(windowManager).x.toFloat() / 2
            view.pivotY =
                binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            closeAnimator.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 3f).setDuration(700),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 3f).setDuration(700)
            )
            closeAnimator.start()
        }
    }

    /**
     * Positions the coloured focus band 10 dp below the popup anchor, practice and question popups
     * each with their own colour; in state 3 the speak background also takes that colour. Does
     * nothing while popups are locked after a seek.
     */
    private fun updatePopup(popupType: String, state: Int) {
        if (isPopupLocked) {
            return
        }
        binding.popupFocusView.setFocusWidth(180)

        val color = if (popupType == "PRACTICE") {
            R.color.popup_practice
        } else {
            R.color.popup_question
        }

        binding.speakBackground.visibility = View.INVISIBLE

        binding.popupFocusView.setFocusY((binding.popupAnchor.y + dpToPx(10f)).toInt())
        binding.popupFocusView.setColorBg(getColorCompat(this, color))

        if (state == 3) {
            binding.speakBackground.visibility = View.VISIBLE
            binding.speakBackground.setBackgroundResource(color)
        }

        binding.popupFocusView.startFocus()
    }
    //endregion

    //region speak
    private fun setupSpeakListener() {
        speakManager?.setSpeakListener(object : SpeakListener {
            override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                voiceLevel = level ?: 0
            }

            override fun onPartialResult(resultText: String?) {
                binding.sttText.text = resultText
            }

            override fun onResult(
                resultText: String?,
                resultScore: Int?,
                realResultText: String?,
            ) {
                if (state != 3) {
                    return
                }
                val item: PopupItemsData? = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
                binding.sttText.text = realResultText
                isSpeakFailed = false
                speakScore = resultScore ?: 0
                // Scoreboard-mode items go to state 7; otherwise a score at or above passScore
                // passes, with a null passScore read as 0.
                if (item?.scoreboardMode == 1) { // 점수판 모드
                    enterState(7, 0)
                } else if ((resultScore ?: 0) >= (item?.passScore ?: 0)) {
                    binding.viewModel?.recording?.postValue(false)
                    speakResult = 1
                    enterState(4, 0)
                } else {
                    tryCount += 1
                    speakResult = 0
                    enterState(4, 0)
                }
                // Logged after enterState(4), so speakResult already includes the 2 set when a
                // retry is offered.
                submitPhonetics(item, resultText ?: "", resultScore ?: 0)
                resetLesson()
            }

            override fun onReadyForSpeech() {
                showSttTooltip()
            }

            // An error counts as a failed attempt: with retries left it goes to state 6, which has
            // no tick branch, so the lesson waits on the buttons; e.g. retryCount 0 makes the
            // first error final with score 0.
            override fun onSpeakError() {
                if (state != 3) {
                    return
                }
                binding.viewModel?.recording?.postValue(false)
                isSpeakFailed = true
                tryCount += 1
                val item: PopupItemsData? = lessonContent?.popups?.get(currentPopupIndex())?.items?.get(currentItemIndex())
                if (item?.scoreboardMode == 1) { // 점수판 모드
                    enterState(7, 0)
                } else if (tryCount <= (item?.retryCount ?: 0)) {
                    speakResult = 2
                    enterState(6, 0)
                } else {
                    speakScore = 0
                    speakResult = 0
                    enterState(4, 0)
                }
                resetLesson()

            }
        })

    }

    /**
     * Aligns the recognized text with the item's phonetic segments in order and logs each
     * segment's keyword next to the text heard for it.
     */
    private fun submitPhonetics(
        lessonSpeakData: PopupItemsData?,
        resultText: String,
        resultScore: Int,
    ) {
        var repResultText: String = resultText

        val phoneticKeywordData: ArrayList<WordPhonetics> = ArrayList()
        val phonetics: ArrayList<PhoneticsData> = lessonSpeakData?.phonetics ?: ArrayList()
        val words: Array<String?> = arrayOfNulls(phonetics.size)
        val wordScores = IntArray(phonetics.size)
        // For each segment, the first sub-word found in the remaining text is taken and the text
        // is cut after it. Example: sub-words "zz" and "cd" with result "abcd": segment 0 finds
        // nothing, segment 1 finds "cd" at 2, so "ab" fills segment 0 and the transcription
        // becomes "ab,cd".
        phonetics.forEachIndexed { phonesetIndex, phoneticData ->
            var isMatched = false
            for (wordPhoneticData in phoneticData.subPhonetics ?: ArrayList()) {
                val score: Int = wordPhoneticData.score ?: 0
                val keyword: String? =
                    wordPhoneticData.word?.let { "\\s+".toRegex().replace(it, "") }
                if (keyword.isNullOrEmpty()) {
                    continue
                }

                val isMatch = repResultText.contains(keyword)
                if (!isMatch) {
                    continue
                }
                words[phonesetIndex] = keyword
                wordScores[phonesetIndex] = score
                if (phonesetIndex > 0 && repResultText.indexOf(keyword) > 0) {
                    if (words[phonesetIndex - 1] == null) {
                        val frontWord = repResultText.substring(0, repResultText.indexOf(keyword))
                        words[phonesetIndex - 1] = frontWord
                        Regex(Regex.escape(frontWord)).replaceFirst(repResultText, "")
                    }
                }
                repResultText = repResultText.substring(
                    repResultText.indexOf(keyword) + keyword.length
                )
                isMatched = true
                break
            }
            // An unmatched last segment receives the whole recognized text.
            if (!isMatched && phonesetIndex == phonetics.lastIndex) {
                words[phonesetIndex] = resultText
            }
        }


        var passage = ""
        var transcription = ""

        // Joins keywords into the passage and aligned texts into the transcription with commas; an
        // unmatched segment adds an empty text and score 0.
        phonetics.forEachIndexed { index, phoneticData ->
            if (index > 0) {
                passage += ","
                transcription += ","
            }
            val phoneticLz: String = phoneticData.keyword ?: ""
            val phoneticHz: String = words[index] ?: ""

            passage += phoneticLz
            transcription += phoneticHz

            phoneticKeywordData.add(
                WordPhonetics(
                    phoneticData.wordId,
                    phoneticLz, phoneticHz, wordScores[index]
                )
            )
        }

        // Sends the log with the item's subtitle sequence, the content ids and speakResult as the
        // success value.
        logContent(
            lessonSpeakData?.subTitleSeq ?: "", contentId, curriculumScoreId, passage, transcription,
            resultScore, speakResult, phoneticKeywordData
        )
    }
    //endregion


}
