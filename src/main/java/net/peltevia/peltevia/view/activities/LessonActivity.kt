/*
 * Plays a lesson video and pauses it at scripted popups so the user can speak each practice
 * sentence or question answer, then scores the attempt and finally submits an average score. After
 * the content is fetched and the player reports ready, a main-thread handler polls the playback
 * position every 50 ms and passes it to onPlaybackTick. onPlaybackTick drives an integer state
 * machine through setState, using the shared fields state, scriptIndex, subIndex, mode, trialCnt
 * and score. Speech callbacks from SpeakManager feed results back into the same states. Near the
 * end of the video uploadScore sends the completion, and the summary, ad and streak flow follows.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amplitude.ampli.StoryExpressionCompleted
import com.amplitude.ampli.StoryExpressionQuit
import com.amplitude.ampli.StoryExpressionStarted
import com.amplitude.ampli.ampli
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityLessonBinding
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.enums.ContentType
import net.peltevia.peltevia.eventbus.ContentFinish
import net.peltevia.peltevia.eventbus.SharedFlow
import net.peltevia.peltevia.interfaced.AdManagerListener
import net.peltevia.peltevia.interfaced.OnFinishHide
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AdManager
import net.peltevia.peltevia.manager.DataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.ConversationBus
import net.peltevia.peltevia.modelKt.GetAdData
import net.peltevia.peltevia.modelKt.LessonContentResponse
import net.peltevia.peltevia.modelKt.NextCtsData
import net.peltevia.peltevia.modelKt.PopupItemsData
import net.peltevia.peltevia.request.ContentCompleteRequest
import net.peltevia.peltevia.request.ContentLoggingRequest
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.request.WordPhonetics
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.CustomArrayList
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.checkGoogleSearchEnabled
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.getScoreResId
import net.peltevia.peltevia.util.getScreenSize
import net.peltevia.peltevia.util.playBounceAnimation
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.util.vibrateForType
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.ReviewQuizViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.activities.story.LessonBindingInitializer
import net.peltevia.peltevia.view.dialog.fragment.StreakFullDialog
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator
import java.util.Locale

/**
 * Most lesson state lives in plain mutable fields that the polling loop, the speech callbacks and
 * UI handlers all read and write on the main thread, so a change to one transition usually affects
 * the others.
 */
class LessonActivity : BaseActivity() {
    /**
     * Created on first access; onCreate touches it first inside binding.apply, so every later
     * method sees the same inflated layout.
     */
    internal val binding: ActivityLessonBinding by lazy(LessonBindingInitializer(this, R.layout.activity_lesson))
    /**
     * Null until fetchLessonContent succeeds; every state handler reaches popups and items through
     * it, using ?. so a missing response yields defaults rather than a crash in most paths.
     */
    internal var lessonContent: LessonContentResponse? = null
    /**
     * Filled from the response's contentName and used as the content identifier in analytics
     * events and feedback, with an empty string sent when it is still null.
     */
    private var contentSeq: String? = null

    /**
     * Loaded in loadFadeAnimation and started on scoreBg each time the score circle finishes
     * filling.
     */
    private var fadeAnimation: Animation? = null

    /**
     * Runs the focus view's scale-out in closeSizeView; moveToPopup replaces it with a fresh set,
     * which also drops its listener so closeSizeView re-adds the hide-on-end listener.
     */
    private var videoAnim = AnimatorSet()
    /**
     * Runs the player's scale-back to full size in closeSizeView, and is cancelled by
     * videoCallbackShowPopupView when a new popup opens mid-animation.
     */
    private var popupAnim = AnimatorSet()
    /**
     * One set per voice bar, handed to playBounceAnimation; only voiceBar5Anim carries the
     * listener that restarts the whole bounce cycle.
     */
    private var voiceBar1Anim = AnimatorSet()
    private var voiceBar2Anim = AnimatorSet()
    private var voiceBar3Anim = AnimatorSet()
    private var voiceBar4Anim = AnimatorSet()
    private var voiceBar5Anim = AnimatorSet()
    /**
     * Target Y of the shrunken player, computed in animateViewIn and used as the start Y when
     * closeSizeView slides it back. For an anchor plus margin of 400 px and a view height of 1000
     * px it is 400 − 1000 × 0.7 × 0.435 = 95.5.
     */
    private var videoAnimOffset = 0f
    private var videoUrl: String? = null
    /**
     * Taken from the response's nextCts; kept internal so other code in the package can read it.
     */
    internal var nextCtsData : NextCtsData? = null
    private var screenHeight: Int = 0
    private var isBranded = false
    // SpeakHandler
    private val speakHandler = object : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 9) {
                speakManager?.stopListening()
            }
        }
    }
    /**
     * Guard for checkRecordPermission: true while a RECORD_AUDIO request is outstanding so
     * repeated ticks do not stack system dialogs. Cleared when the request-code-1 result arrives
     * or when the permission turns out to be granted.
     */
    private var permissionCheck = false
    /**
     * Becomes true once the summary is shown; handleBackNavigation then leaves directly instead of
     * asking, and the summary's retry button sets it back to false.
     */
    private var isShowResult = false
    private var isPermissionDeny = false
    /**
     * Set by onRequestPermissionsResult so the onResume that follows the permission dialog does
     * not restart the video; onResume clears it again.
     */
    private var isPermissionCheckFinish = false
    /**
     * True for the 500 ms after skipVideo enters a new popup; while set, setPopupFocusTypeWithText
     * and videoCallbackShowPopupView return immediately so the delayed callback alone draws the
     * popup.
     */
    private var isSeeking = false

    /**
     * These three flags are loaded from user settings in setupHideListeners, falling back to true;
     * tooltipEnabled decides whether the meaning text is shown.
     */
    internal var hintEnabled = true
    internal var tooltipEnabled = true
    internal var soundEnabled = true
    /**
     * Value returned by checkGoogleSearchEnabled. Together with micDenied it decides whether
     * startSpeakRecognition may start listening.
     */
    private var micAllowed = true
    private var micDenied = false

    /**
     * Any result from the settings screen resets both microphone flags, so the next
     * startSpeakRecognition call tries to listen again.
     */
    private val googleAppSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            micAllowed = true
            micDenied = false
        }

    /**
     * Player ready callback: starts the 50 ms polling loop and sizes the progress bar to the
     * duration in milliseconds, matching the millisecond values onPlaybackTick writes into it.
     */
    private val onVideoReady: () -> Unit = {
        hideLoadingDialog()
        playerReady = true
        startProgressCallbacks()
        binding.videoProgress.max = binding.viewModel?.player?.getDuration()?.toInt() ?: 0
    }

    /**
     * Stops the polling loop; completion itself is triggered separately by onPlaybackTick once the
     * position passes duration minus 300 ms.
     */
    private val onVideoEnd: () -> Unit = {
        progressHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * On a player error the loading dialog is replaced by an error dialog and polling stops, so
     * the state machine freezes where it was.
     */
    private val onVideoError: (String) -> Unit = { error ->
        hideLoadingDialog()
        showErrorDialog(error)
        progressHandler?.removeCallbacksAndMessages(null)
    }
    private var adManager: AdManager? = null

    /**
     * The view model must be attached before setupHideListeners runs, because that method stores
     * the player in binding.viewModel and then fetches content that loadVideo plays through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unit position from the intent, or null when the extra is absent; it is passed through to
        // getLessonContent.
        selectedPosition = intent.getIntExtraOrNull(getString(R.string.key_unit_seq))
        Dlog.debug("select position in Unit : $selectedPosition")

        binding.apply {
            lifecycleOwner = this@LessonActivity

            val model = ReviewQuizViewModel(userShareds, supportFragmentManager)
            viewModel = model
            // The same model instance is shared with the controller layout so both observe one
            // player and one set of visibility flags.
            viewModel?.setLessonMode(true)
            controllerLayout.viewModel = model

            summaryLayout.viewModel = SummaryViewModel()
        }
        initObserve()

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Besides the hide listeners, this call reads the intent extras, creates the player and
        // SpeakManager, and starts the content request, so it must stay last in onCreate.
        setupHideListeners()
    }

    /**
     * Teardown releases the player and nulls it, removes pending polling callbacks, and destroys
     * the ad and speech managers before the superclass call.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.exoPlayerView.clearAnimation()
        binding.popupFocusView.clearAnimation()

        binding.viewModel?.player?.release()
        binding.viewModel?.player = null

        // Without this removal the 50 ms runnable would keep reposting itself and touching views
        // after destruction.
        progressHandler?.removeCallbacksAndMessages(null)
        progressHandler = null

        adManager?.destroy()

        speakManager?.destroy()
        speakManager = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The flag makes onPlaybackTick return early, so no state transitions happen while the
        // activity is in the background even if a callback is still queued.
        paused = true
        if (binding.viewModel?.player != null) {
            binding.viewModel?.player?.let { mp ->
                if (mp.isPlaying() && playerReady) {
                    binding.viewModel?.player?.pause()
                }
            }
        }
    }

    /**
     * Handles request code 1 from checkRecordPermission. A denial for which the rationale should
     * not be shown, meaning the system dialog will not appear again, opens the settings dialog
     * instead; an empty grantResults array records nothing. permissionCheck is cleared for request
     * code 1 so a later check may ask again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        isPermissionCheckFinish = true
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        DataManager.getInstance(this).setUserProperty("mic_access", "denied")
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                            val title = getString(R.string.mic_permission_title)
                            val body = getString(R.string.mic_permission_message)
                            showSettingDialog(title, body)
                        }
                    } else {
                        DataManager.getInstance(this).setUserProperty("mic_access", "authorized")
                    }
                }
                permissionCheck = false
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if the player is ready, currently stopped, and this resume was not
        // caused by the permission dialog closing; in that case the speech flow, not onResume,
        // controls playback.
        paused = false
        if (binding.viewModel?.player != null) {
            binding.viewModel?.player?.let { mp ->
                if (!mp.isPlaying() && playerReady && !isPermissionCheckFinish) {
                    binding.viewModel?.player?.play()
                }
            }
        }
        isPermissionCheckFinish = false
        // The ad manager is obtained here, so before the first onResume the adManager?. calls in
        // fetchLessonContent and onLessonFinished do nothing.
        adManager = AdManager.getInstance(this)
    }

    /**
     * Back press during the lesson opens the quit confirmation; once the summary is visible the
     * normal back behaviour applies.
     */
    override fun handleBackNavigation() {
        if (!isShowResult) {
            // 결과창이 아닐 경우 확인 다이얼로그 표시
            showCancelQuizDialog()
        } else {
            super.handleBackNavigation()
        }
    }

    // SpeakManager 관련
    internal var speakManager: SpeakManager? = null

    private var paused = false
    private var playerReady = false
    /**
     * Premium users get the 720 by 1280 video setting and others 360 by 640; all three player
     * callbacks are shared, so readiness handling does not depend on the setting.
     */
    private fun loadVideo() {
        showLoadingDialog()
        if (userShareds?.isPremium() == true) {
            binding.viewModel?.player?.initPlayer(
                binding.exoPlayerView,
                videoUrl,
                720,
                1280,
                onVideoReady,
                onVideoEnd,
                onVideoError
            )
        } else {
            binding.viewModel?.player?.initPlayer(
                binding.exoPlayerView,
                videoUrl,
                360,
                640,
                onVideoReady,
                onVideoEnd,
                onVideoError
            )
        }
        // The script list is rebuilt from lessonContent each time a video is loaded.
        buildScriptModes()
    }

    // script-driven playback state
    private var scriptModes = CustomArrayList<ScriptModeState>()
    /**
     * Counts 50 ms ticks since the last setState. State 4 advances after more than 20 ticks, about
     * 1.05 s, and state 7 after more than 15, about 0.8 s.
     */
    private var ticksInState = 0
    /**
     * "PRACTICE" selects the practice layout and colours; any other value, normally "QUESTION",
     * selects the question layout.
     */
    private var popupType = ""
    /**
     * Failed attempts on the current item, reset when state 3 is entered from state 2 and compared
     * with the item's retryCount to decide between a retry and moving on.
     */
    private var trialCnt = 0
    /**
     * Playback position saved when a replay (state 5) begins; state 5 seeks back here once the
     * replayed segment has passed.
     */
    private var savedPosition = 0L
    /**
     * Step counter for the voice meter in state 3: 50 is added per tick and the meter updates once
     * it reaches 200, about every 250 ms. Starting at 700 makes the first listening tick update at
     * once.
     */
    private var waitCount = 700

    // 플레이어 tick 마다 현재 위치에 맞춰 state를 진행
    private fun onPlaybackTick(millisecond: Long) {
        if (paused) return
        binding.videoProgress.progress = millisecond.toInt()

        val popups = lessonContent?.popups
        ticksInState++
        when (state) {
            0 -> {
                // Waiting for the next popup; this is skipped when getPopupIndex has been clamped
                // to the popup count, meaning every popup is done.
                if ((popups?.size ?: 0) > getPopupIndex()) {
                    // Opens the popup 300 ms early: with startTime 12000 it fires once the
                    // position exceeds 11700.
                    if ((popups?.get(getPopupIndex())?.startTime ?: 0) - 300 < millisecond) {
                        popupType = popups?.get(getPopupIndex())?.type ?: ""
                        // 팝업 표시
                        setState(1, 0)
                    }
                }
            }
            1 -> {
                // Reaching the popup's end returns to state 0, which closes the popup and advances
                // scriptIndex to the next one.
                if ((popups?.get(getPopupIndex())?.endTime ?: 0) <= millisecond) {
                    setState(0, 0)
                    return
                }
                val items = popups?.get(getPopupIndex())?.items
                // The current item's own start time moves the popup from open to preview.
                if ((items?.size ?: 0) > getItemIndex()) {
                    if ((items?.get(getItemIndex())?.startTime ?: 0) <= millisecond) {
                        setState(2, 0)
                    }
                }
            }
            2 -> {
                // Guards the preview state against a popup index clamped past the last popup.
                if ((popups?.size ?: 0) <= getPopupIndex()) {
                    return
                }
                val items = popups?.get(getPopupIndex())?.items
                if ((items?.size ?: 0) > getItemIndex()) {
                    // The listening step begins 50 ms before the item's end time, and a fresh item
                    // starts with trialCnt at zero.
                    val endTime = (items?.get(getItemIndex())?.endTime ?: 0) - 50
                    if (endTime < millisecond) {
                        trialCnt = 0
                        setPopupFocusTypeWithText(popupType, 3)
                        setState(3, 0)
                    }
                }
            }
            3 -> {
                val manager = speakManager
                // If recognition is not running, for example because permission was still pending
                // or a previous session stopped, it is started again for the current item on every
                // tick until it runs.
                if (manager != null && !manager.isListening()) {
                    currentItem = popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                    startSpeakRecognition()
                } else if (waitCount >= 200) {
                    val level = speechLevel
                    // Silence shows the idle bounce animation; any level stops the bounce and sets
                    // all five bars and the voice circle to that level. The level is then zeroed
                    // so only new RMS reports count.
                    if (level == 0) {
                        startIndicators()
                    } else {
                        cancelAnimations()
                    }
                    binding.voiceView.setScale(Constants.voiceScales[level].toFloat())
                    binding.voiceBar1.setLevel(level)
                    binding.voiceBar2.setLevel(level)
                    binding.voiceBar3.setLevel(level)
                    binding.voiceBar4.setLevel(level)
                    binding.voiceBar5.setLevel(level)
                    speechLevel = 0
                    waitCount = 0
                } else {
                    waitCount += 50
                }
            }
            4 -> {
                // Mode 2 means the retry and next buttons are waiting for the user, so the state
                // holds; otherwise the result stays about a second and then moves to the next item
                // with playback resumed.
                if (mode != 2 && ticksInState > 20) {
                    setState(1, 12)
                }
            }
            5 -> {
                val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                val endText = item?.subEndText
                // A replay ends at subEndTime when the item has sub end text, otherwise at its
                // endTime.
                val endTime: Long = if (!endText.isNullOrEmpty()) {
                    item?.subEndTime?.toLong() ?: 0L
                } else {
                    item?.endTime?.toLong() ?: 0L
                }
                // After the replayed segment, the player returns to where the user was, pauses,
                // and shows the replay controls again. It enters state 4 with subState 12, which
                // does not rescore.
                if (endTime < millisecond) {
                    binding.viewModel?.player?.seekTo(savedPosition)
                    binding.viewModel?.player?.pause()
                    binding.popupFocusBg.visibility = View.VISIBLE
                    binding.replayButton.visibility = View.VISIBLE
                    setState(4, 12)
                }
            }
            7 -> {
                // Free-speak items are not scored; after about 0.8 s the next item begins.
                if (ticksInState > 15) {
                    setState(1, 12)
                }
            }
        }

        // Completion fires on the first tick within 300 ms of the duration, such as past 59700 for
        // a 60000 ms video. uploadScore sets state 10, so it runs once per playthrough. A duration
        // reported as 0 lets any position pass this check.
        if (state != 10) {
            val duration = binding.viewModel?.player?.getDuration() ?: 0L
            if (millisecond > duration - 300) {
                uploadScore()
            }
        }
    }

    private var lessonSeq: String?= null
    private var courseSeq: String?= null
    // default : false
    private var isConversation: Boolean = false
    /**
     * Requests the lesson for the course, lesson and unit position from the intent. On success the
     * response is stored and prepared, the video is loaded, a start event is logged and, for
     * non-premium users, an ad is preloaded. A "check.login" error opens the login page and other
     * errors show their code.
     */
    private fun fetchLessonContent() {
        showLoadingDialog()
        NetworkManager.getInstance(this)
            .getLessonContent(courseSeq, lessonSeq, selectedPosition) { response, errBody ->
                if (response != null) {
                    lessonContent = response
                    isLocked = response.locked ?: false
                    contentSeq = lessonContent?.contentName
                    nextCtsData = response.nextCts
                    val popups = lessonContent?.popups ?: arrayListOf()

                    //문제만 보내기 위해 index 처리 하는 부분
                    for (popup in popups) {
                        if (popup.type == "QUESTION") {
                            for (index in (popup.items ?: arrayListOf()).indices) {
                                popup.items?.get(index)?.index = index
                            }
                        }
                    }

                    // 첫 popup 종류에 따라 상세 영역 초기화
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

                    loadVideo()
                    logStoryStarted()

                    // 광고 호출
                    if (userShareds?.isPremium() == false) {
                        adManager?.loadAd(AppLocationType.STORY_PLAY)
                    }
                } else if (errBody != null) {
                    if (errBody.errorCode == "check.login") {
                        openLoginPage()
                    } else {
                        showErrorDialog(errBody.errorCode)
                    }
                }
            }
    }

    /**
     * Message 0, posted two seconds after a score is shown in startSpeakItem, hides the speech
     * tooltip; returning true marks every message as handled.
     */
    private val autoHideHandler =
        Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == 0) {
                // text 초기화 및 invisible 시킬 것
                hideTooltip()
            }
            true
        }

    /**
     * Runs only after the server accepts the completion. Non-premium users see an ad and get the
     * vibration when it closes; premium users get it at once. The summary and a ContentFinish
     * event with the score follow. The streak request is sent only if none has been recorded as
     * sent.
     */
    private fun onLessonFinished(score: Int) {
        if (userShareds?.isPremium() == false) {
            adManager?.setListener(object : AdManagerListener {
                override fun onAdClosed(data: GetAdData?) {
                    vibrateForType(this@LessonActivity, 1)
                }

                override fun onAdShown(show: Boolean) {

                }

            })
            adManager?.showAd(AppLocationType.STORY_PLAY)
        } else {
            vibrateForType(this, 1)
        }

        binding.viewModel?.resultVisible?.postValue(true)

        showResultSummary(score)
        SharedFlow.post(ContentFinish("less", lessonSeq, null, courseSeq, null, score))
        if (!LocaleHelper(this).isStreakSent()) {
            sendStreak()
        }
    }

    /**
     * Shows the result overlay and, for non-conversation lessons, fills the summary from every
     * QUESTION item. An item counts as correct when its score is at least its passScore, null
     * values counting as 0, so an item with neither counts as correct. For example, 3 correct out
     * of 5 renders "<b>3</b> / 5" with the 3 in bold.
     */
    private fun showResultSummary(score: Int) {
        hideTooltip()
        isShowResult = true

        // 배경 block 처리
        binding.viewModel?.resultVisible?.postValue(true)
        binding.viewModel?.playVisible?.postValue(false)

        if (!isConversation) {
            binding.summaryLayout.viewModel?.title?.postValue(lessonContent?.title)
            binding.summaryLayout.viewModel?.setGrade(this, getScoreGrade(this, score))

            val itemList = arrayListOf<PopupItemsData>()
            var correctCount = 0

            for (popup in lessonContent?.popups ?: arrayListOf()) {
                if (popup.type == "QUESTION") {
                    for (item in popup.items ?: arrayListOf()) {
                        itemList.add(item)

                        //정답 갯수 확인
                        if ((item.passScore ?: 0) <= (item.score ?: 0)) {
                            correctCount++
                        }
                    }
                }
            }
            binding.summaryLayout.viewModel?.setResultList(
                binding.summaryLayout.resultList,
                itemList
            )
            //정답 / 총 문제수
            binding.summaryLayout.correctCount.text = String.format(
                Locale.US,
                "<b>%d</b> / %d",
                correctCount,
                itemList.size
            ).toHtmlSpanned()

            // Animates the circular score from empty to the average score on a 0 to 100 scale.
            binding.summaryLayout.scoreProgress.setProgressWithAnimation(score.toDouble(), 100.0, true)
        }
    }

    /**
     * Logs the completion event, then reports the average score for the record. Each enum valueOf
     * call throws IllegalArgumentException if the stored string is not exactly one of that enum's
     * constant names. Only a successful response leads to onLessonFinished.
     */
    private fun submitCompletion(seqRecord: String?, score: Int) {
        val shareds = UserShareds.getInstance(this)
        ampli.storyExpressionCompleted(
            contentSeq ?: "",
            StoryExpressionCompleted.PremiumState.valueOf(shareds.premiumState()),
            StoryExpressionCompleted.SourceLanguage.valueOf(
                LocaleHelper(this).getLanguage().toString()
            ),
            StoryExpressionCompleted.StudyingLanguage.valueOf(
                shareds.studyLanguage.toString()
            ),
            lessonContent?.title ?: ""
        )
        NetworkManager.getInstance(this).contentComplete(ContentCompleteRequest(seqRecord, score)) { response, errBody ->
            if (response != null) {
                onLessonFinished(score)
            } else if (errBody != null) {
                if (errBody.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(errBody.errorCode)
                }
            }
        }
    }

    private var isLocked = false

    /**
     * Sends the per-attempt speech log. isSuccess is true only for 1; showSpeakResult passes mode,
     * which is 1 only after a passing score, because startSpeakItem may already have turned a
     * failing mode 0 into 2.
     */
    private fun logContentRequest(
        subTitleSeq: String?,
        recordHistorySeq: String?,
        keyword: String?,
        keywordUser: String?,
        score: Int,
        isSuccess: Int,
        keywordItem: ArrayList<WordPhonetics>?
    ){
        NetworkManager
            .getInstance(this)
            .contentLogging(
                ContentLoggingRequest(
                    recordHistorySeq = recordHistorySeq,
                    contentType = ContentType.LESSON,
                    subtitleSeq = subTitleSeq,
                    keywords = keyword,
                    userKeywords = keywordUser,
                    isSuccess = isSuccess == 1,
                    score = score,
                    wordPhonetics = keywordItem
                )
            )
    }

    private var selectedPosition: Int? = null

    /**
     * Sends the streak for this lesson. A response with streaks shows the dialog using the last
     * streak's day count and icon and marks the streak as sent; an empty list leaves it unmarked,
     * so the next completed lesson sends again.
     */
    private fun sendStreak() {
        NetworkManager.getInstance(this).sendStreak(
            SendStreakRequest(
                cts_seq = lessonSeq,
                cts_type = "LESS",
                course_seq = courseSeq,
            )
        ) { response, errBody ->
            if (!response?.streaks.isNullOrEmpty()) {
                val dialog = StreakFullDialog()
                val title = String.format(
                    getString(R.string.streak_full_title),
                    response?.streaks?.lastOrNull()?.runningDays
                )
                dialog.setText(
                    title,
                    getString(R.string.streak_full_message),
                    getString(R.string.confirm)
                )
                dialog.setImage(
                    imageUrl = response?.streaks?.lastOrNull()?.iconUrl,
                )
                dialog.show(supportFragmentManager, "get potion")
                LocaleHelper(this).setStreakSent()
            } else if (errBody != null) {
                if (errBody.errorCode == "check.login") {
                    openLoginPage()
                } else {
                    showErrorDialog(errBody.errorCode)
                }
            }
        }
    }

    // 단어 따로 분리해서 score 저장하는 로직
    private fun showSpeakResult(lessonSpeakData: PopupItemsData?, resultText: String, resultScore: Int) {
        val pronunciationData = ArrayList<WordPhonetics>()
        val chunks = lessonSpeakData?.phonetics ?: ArrayList()

        val foundWords = arrayOfNulls<String>(chunks.size)
        // Holds the time value of the matched sub-phonetic per chunk, 0 when nothing matched, and
        // is sent as each WordPhonetics score.
        val chunkDurations = IntArray(chunks.size)
        var result = resultText

        for ((index, chunk) in chunks.withIndex()) {
            var foundLetterForThisChunk = false

            for (sub in chunk.subPhonetics ?: ArrayList()) {
                val startTime = sub.time ?: 0
                val rawWord = sub.text?.let { Regex("\\s+").replace(it, "") }

                if (rawWord.isNullOrEmpty() || !result.contains(rawWord)) {
                    continue
                }
                foundWords[index] = rawWord
                chunkDurations[index] = startTime
                if (index > 0 && result.indexOf(rawWord) > 0) {
                    val prevIndex = index - 1
                    if (foundWords[prevIndex] == null) {
                        val front = result.substring(0, result.indexOf(rawWord))
                        foundWords[prevIndex] = front
                        Regex(Regex.escape(front)).replaceFirst(result, "")
                    }
                }
                result = result.substring(result.indexOf(rawWord) + rawWord.length)
                foundLetterForThisChunk = true
                break
            }

            // An unmatched last chunk is given the whole original recognised text rather than an
            // empty string.
            if (!foundLetterForThisChunk && index == chunks.lastIndex) {
                foundWords[index] = resultText
            }
        }

        // 발음 연습할 단어와 사용자의 발음 결과를 string으로 묶음
        var keyword = ""
        var keywordUser = ""
        for ((index, chunk) in chunks.withIndex()) {
            if (index > 0) {
                keyword += ","
                keywordUser += ","
            }
            val word = chunk.word ?: ""
            val userWord = foundWords[index] ?: ""
            keyword += word
            keywordUser += userWord
            pronunciationData.add(
                WordPhonetics(
                    keywordSeq = null,
                    keyword = word,
                    item = userWord,
                    score = chunkDurations[index]
                )
            )
        }

        //유저가 STT 한 결과, 단어 별로 시간 정보 같이 보내기
        logContentRequest(
            lessonSpeakData?.subTitleSeq ?: "",
            lessonContent?.recordSeq ?: "",
            keyword,
            keywordUser,
            resultScore,
            mode,
            pronunciationData
        )
    }

    /**
     * Recreated by each startProgressCallbacks call; removing its callbacks and messages is the
     * only way the polling loop stops.
     */
    private var progressHandler: Handler? = null
    private var progressRunnable: Runnable? = null

    /**
     * Starts the polling loop on the main thread. It is called when the player becomes ready and
     * when the summary's retry restarts the lesson, after uploadScore has already cleared the
     * previous handler.
     */
    private fun startProgressCallbacks() {
        progressHandler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            pollPlayerProgress()
        }
        progressRunnable = runnable
        progressHandler?.post(runnable)
    }

    /**
     * Reposts itself every 50 ms even while the player is null, so only removeCallbacksAndMessages
     * on progressHandler ends the loop.
     */
    private fun pollPlayerProgress() {
        if (binding.viewModel?.player != null) {
            // 현재 player 위치 체크
            val currentMs = binding.viewModel?.player?.getCurrentPosition() ?: 0L
            onPlaybackTick(currentMs)
        }
        progressRunnable?.let { progressHandler?.postDelayed(it, 50L) }
    }

    /**
     * Builds an ordered timeline: a leading entry with state -1, then a start entry (state 0,
     * isPopup true) and an end entry (state 1) per popup with its index and type, and a trailing
     * entry at 500000. Two popups give six entries.
     */
    private fun buildScriptModes() {
        scriptModes.clear()

        scriptModes.add(ScriptModeState(-1, 0, 0, 0, false))
        val scripts = lessonContent?.popups ?: arrayListOf()
        var index = 0
        for (script in scripts) {
            val start = script.startTime
            val end = script.endTime
            val type = script.type
            scriptModes.add(ScriptModeState(0, start, index, 0, true, type))
            scriptModes.add(ScriptModeState(1, end, index, 0, false, type))
            index++
        }
        scriptModes.add(ScriptModeState(0, 500000, index, 0, false))
    }

    /**
     * Current state of the playback machine; see onPlaybackTick for the meaning of each value.
     */
    internal var state = 0
    /**
     * Index of the current popup; read through getPopupIndex, which clamps it to the popup count.
     */
    internal var scriptIndex = 0
    internal var subIndex = 0
    /**
     * Outcome of the last attempt: 1 passed, 0 failed, and 2 failed with the retry and next
     * buttons waiting for the user.
     */
    internal var mode = 0
    /**
     * ticksInState is reset on every transition, so the tick-count delays in states 4 and 7 are
     * measured from entry into the state.
     */
    internal fun setState(newState: Int, subState: Int) {
        state = newState
        ticksInState = 0
        when (newState) {
            0 -> {
                // subState 14 keeps the current popup as the one to prepare; other values prepare
                // the following popup. subStates 11, 13 and 14 also leave scriptIndex unchanged,
                // while the rest move it one past the current popup.
                moveToPopup(subState == 14)
                if (subState != 13 && subState != 11 && subState != 14) {
                    scriptIndex = getPopupIndex() + 1
                }
            }
            1 -> {
                // subState 12 moves on to the next item in the same popup: it clears the previous
                // result and the speech UI and resumes the video. subState 13 keeps the current
                // item and popup view, and any other value opens the popup view from its first
                // item.
                if (subState == 12) {
                    subIndex = getItemIndex() + 1
                    binding.speakResultLayout.visibility = View.GONE
                    binding.scoreProgress.setProgress(0.0, 100.0)
                    if (binding.popupDetailPr.visibility == View.VISIBLE) binding.popupDetailPr.visibility = View.INVISIBLE
                    if (binding.popupDetailQt.visibility == View.VISIBLE) binding.popupDetailQt.visibility = View.INVISIBLE

                    binding.viewModel?.isSpeakMode?.postValue(false)
                    binding.viewModel?.player?.play()
                    state = 1
                } else if (subState != 13) {
                    videoCallbackShowPopupView(false)
                    subIndex = 0
                }
                binding.speakProgressView.setProgress(0.0, 100.0)
                setPopupFocusTypeWithText(popupType, state)
            }
            2 -> {
                callPreview()
            }
            3 -> {
                // Listening hides the player controller, resets the result area, shows the
                // sentence with its keyword highlighted, pauses the video and starts recognition
                // for this item.
                if (binding.viewModel?.isControllerVisible?.value == true) {
                    binding.viewModel?.isControllerVisible?.postValue(false)
                }
                setPopupFocusTypeWithText(popupType, state)
                binding.speakResultLayout.visibility = View.GONE
                binding.scoreProgress.setProgress(0.0, 100.0)
                binding.resultNextButton.visibility = View.GONE
                binding.resultRetryButton.visibility = View.GONE

                val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                val text = item?.text
                val subText = item?.subText
                val keyword = item?.keyword
                val subKeyword = item?.subKeyword
                binding.practiceSentence.setTextColor(getColorCompat(R.color.text_default))
                binding.practiceSentence.text = styleBlankContent(arrayListOf(keyword), text, R.color.result_highlight)
                binding.practiceSentence.visibility = View.VISIBLE

                binding.practiceMeaningText.setTextColor(getColorCompat(R.color.text_default))
                binding.practiceMeaningText.text = styleBlankContent(arrayListOf(subKeyword), subText, R.color.result_highlight)
                binding.practiceMeaningText.visibility = if (tooltipEnabled) View.VISIBLE else View.INVISIBLE

                binding.questionAnswerText.text = String.format("")

                binding.viewModel?.player?.pause()

                currentItem = item
                startSpeakRecognition()
            }
            4 -> {
                binding.viewModel?.isSpeakMode?.postValue(true)
                // subState 12 only marks speak mode, used when returning from a replay; other
                // entries render the score through startSpeakItem.
                if (subState == 12) {
                    return
                }
                startSpeakItem()
            }
            5 -> {
                binding.popupFocusBg.visibility = View.INVISIBLE
                binding.replayButton.visibility = View.INVISIBLE
                // Remembers the current position so state 5 can return here after the replay, then
                // seeks to the item's sub start time when it has sub start text, or to its start
                // time otherwise.
                savedPosition = binding.viewModel?.player?.getCurrentPosition() ?: 0L

                val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                val startText = item?.subStartText
                var position = 0L
                if (!startText.isNullOrEmpty()) {
                    if (item != null) {
                        position = item.subStartTime.toLong()
                    }
                } else if (item != null) {
                    position = item.startTime.toLong()
                }
                binding.viewModel?.player?.seekTo(position)
                binding.viewModel?.player?.play()
            }
            6 -> {
                // Failure display for an attempt that still has retries left. Filling the score
                // circle to 100 triggers the progress listener, which in state 6 shows the correct
                // text and the retry and next buttons.
                binding.speakResultLayout.visibility = View.VISIBLE
                binding.scoreProgress.setProgressColor(getColorCompat(R.color.wrong_progress))
                binding.scoreBg.setBackgroundResource(R.drawable.bg_score_wrong)
                binding.scoreProgress.setDuration(300L)
                binding.scoreProgress.setProgress(100.0, 100.0)
                binding.scoreGrade.visibility = View.GONE
            }
        }
    }

    /**
     * Colours and positions the highlighted band 10 dp above the popup anchor. Practice popups use
     * the practice colour and all other types the question colour; the solid background shows only
     * in the listening state 3.
     */
    private fun setPopupFocusTypeWithText(popupType: String, state: Int) {
        if (isSeeking) {
            return
        }
        binding.popupFocusView.setFocusWidth(220)

        val popupColor = if (popupType == "PRACTICE") {
            R.color.popup_practice
        } else {
            R.color.popup_question
        }

        binding.popupFocusBg.visibility = View.INVISIBLE

        binding.popupFocusView.setFocusY(((binding.popupAnchor.y - 10.0f.dpToPx()).toInt()))
        binding.popupFocusView.setColorBg(getColorCompat(popupColor))

        if (state == 3) {
            binding.popupFocusBg.visibility = View.VISIBLE
            binding.popupFocusBg.setBackgroundResource(popupColor)
        }
        binding.popupFocusView.refresh()
    }

    /**
     * Item whose phonetics are handed to SpeakManager when recognition starts.
     */
    private var currentItem : PopupItemsData ?= null

    // 문제 점수 평균으로 완료 처리
    private fun uploadScore() {
        state = 10
        var questionIndex = 0
        var totalScore = 0

        for ((index, popup) in (lessonContent?.popups ?: arrayListOf()).withIndex()) {
            if (popup.type != "QUESTION") {
                continue
            }
            questionIndex = index
            for (item in popup.items ?: arrayListOf()) {
                totalScore += item.score ?: 0
            }
            break
        }

        // 총 item 개수 count
        val itemCount = lessonContent?.popups?.getOrNull(questionIndex)?.items?.size ?: 0
        val average = if (itemCount > 0) totalScore / itemCount else 0
        submitCompletion(lessonContent?.recordSeq, average)
        progressHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Each bar bounces with its own duration from 400 to 1600 ms; the longest, bar 5, ends last
     * and its listener restarts all five. The flag makes repeated calls from the tick loop
     * harmless.
     */
    private fun startIndicators() {
        if (isIndicatorAnimating) return
        isIndicatorAnimating = true

        playBounceAnimation(binding.voiceBar1, voiceBar1Anim, 400L)
        playBounceAnimation(binding.voiceBar2, voiceBar2Anim, 700L)
        playBounceAnimation(binding.voiceBar3, voiceBar3Anim, 1000L)
        playBounceAnimation(binding.voiceBar4, voiceBar4Anim, 1300L)
        playBounceAnimation(binding.voiceBar5, voiceBar5Anim, 1600L)
    }

    /**
     * Clamps scriptIndex to the popup count; a result equal to the count means past the last
     * popup. With 3 popups, a scriptIndex of 5 gives 3.
     */
    private fun getPopupIndex(): Int {
        val lessonSize = lessonContent?.popups?.size ?: 0
        return if (scriptIndex < lessonSize) scriptIndex else lessonSize
    }

    /**
     * Clamps subIndex to the current popup's item count in the same way. Callers must only use it
     * while getPopupIndex() refers to an existing popup.
     */
    private fun getItemIndex(): Int {
        val contentSize = lessonContent?.popups?.get(getPopupIndex())?.items?.size ?: 0
        return if (subIndex < contentSize) subIndex else contentSize
    }

    /**
     * Closes the open popup and prepares the detail layouts for the popup at the current index
     * (isMove) or the next one. When the popup is visible, the focus view is scaled out to 3x over
     * 1 s and the player slides back to full size; the videoAnim listener hides the popup only if
     * that animation is not cancelled.
     */
    private fun moveToPopup (isMove: Boolean) {
        // 초기화
        binding.popupFocusBg.visibility = View.INVISIBLE
        if (binding.popupDetailPr.visibility == View.VISIBLE) binding.popupDetailPr.visibility = View.INVISIBLE
        if (binding.popupDetailQt.visibility == View.VISIBLE) binding.popupDetailQt.visibility = View.INVISIBLE

        val nextIndex = if (isMove) {
            getPopupIndex()
        } else {
            getPopupIndex() + 1
        }

        if (nextIndex < (lessonContent?.popups?.size ?: 0)) {
            val popup = lessonContent?.popups?.get(nextIndex)?.type

            if (popup != "PRACTICE") {
                binding.popupDetailPr.visibility = View.GONE
                binding.popupDetailQt.visibility = View.INVISIBLE
            } else {
                binding.popupDetailPr.visibility = View.INVISIBLE
                binding.popupDetailQt.visibility = View.GONE
            }
        }

        if (binding.linearPopup.visibility == View.VISIBLE) {
            // Fresh animator sets drop listeners and children from the previous close, so
            // closeSizeView adds exactly one hide listener again.
            videoAnim = AnimatorSet()
            popupAnim = AnimatorSet()

            binding.popupFocusView.setFocusWidth(0)

            closeSizeView(binding.popupFocusView)

            closeSizeView(binding.exoPlayerView)
        }
    }

    // 현재 item의 문장과 힌트 표시
    private fun callPreview() {
        val popups = lessonContent?.popups
        if ((popups?.size ?: 0) > getPopupIndex()) {
            if ((popups?.get(getPopupIndex())?.items?.size ?: 0) > getItemIndex()) {
                val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                val text = item?.text
                val subText = item?.subText
                val keyword = item?.keyword
                val subKeyword = item?.subKeyword
                val hintType = item?.hintType

                // A hint left open from the previous item is closed and its button text reset
                // before the new item is shown.
                if (binding.answerHintQt.visibility == View.VISIBLE) {
                    binding.answerHintQt.visibility = View.INVISIBLE
                    binding.showHintButton.text = getString(R.string.show_hint)
                }

                if (popupType == "PRACTICE") {
                    binding.popupDetailPr.visibility = View.VISIBLE
                    binding.popupDetailQt.visibility = View.GONE
                    binding.practiceSentence.text = text
                    binding.practiceMeaningText.text = subText
                    binding.practiceSentence.setTextColor(getColorCompat(R.color.text_default))
                    binding.practiceSentence.text = styleBlankContent(arrayListOf(keyword), text, R.color.main_color)
                    binding.practiceMeaningText.setTextColor(getColorCompat(R.color.text_default))
                    binding.practiceMeaningText.text = styleBlankContent(arrayListOf(subKeyword), subText, R.color.main_color)
                } else {
                    binding.popupDetailPr.visibility = View.GONE
                    binding.popupDetailQt.visibility = View.VISIBLE
                    binding.questionNumber.text =
                        getString(R.string.question_number) + " #" + ((item?.questionNumber ?: 0) + 1)
                    binding.questionSentence.text = text
                    binding.questionAnswerText.text = ""
                    when (hintType) {
                        "P" -> {
                            binding.showHintButton.visibility = if (keyword.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.answerHintQt.text = keyword
                        }
                        "L" -> {
                            binding.showHintButton.visibility = if (subKeyword.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.answerHintQt.text = subKeyword
                        }
                        "K" -> {
                            binding.showHintButton.visibility = if (subText.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.answerHintQt.text = subText
                        }
                    }
                }
            }
        }
    }

    /**
     * Besides the hide listeners, this method completes activity setup in order: it reads intent
     * extras and user settings, creates the player and SpeakManager, registers listeners and
     * starts the content request. The player must exist before fetchLessonContent leads to
     * loadVideo.
     */
    private fun setupHideListeners() {
        binding.controllerLayout.speedLayout
            .setOnFinishHide(object : OnFinishHide {
                override fun onFinishHide() {
                    binding.viewModel?.speedVisible
                        ?.postValue(false)
                }
            }
            )
        binding.controllerLayout.settingLayout
            .setOnFinishHide(object : OnFinishHide {
                override fun onFinishHide() {
                    binding.viewModel?.settingVisible
                        ?.postValue(false)
                }
            }
            )
        // The progress bar only shows position; with it disabled, skipVideo is the way to move
        // through the video.
        binding.videoProgress.isEnabled = false
        screenHeight = applicationContext.resources.displayMetrics.heightPixels

        binding.linearPopup.visibility = View.INVISIBLE

        courseSeq = intent.getStringExtra("seq_chap")
        lessonSeq = intent.getStringExtra("seq_less")
        isConversation = intent.getBooleanExtra("conversation", false)
        isBranded = intent.getBooleanExtra("branded", false)

        hintEnabled = userShareds?.isHintEnabled() ?: true
        tooltipEnabled = userShareds?.isTranslationEnabled() ?: true
        soundEnabled = userShareds?.isSoundEnabled() ?: true

        binding.practiceMeaningText.visibility = if (!tooltipEnabled) View.INVISIBLE else View.VISIBLE

        binding.viewModel?.player = VideoPlayerExo(this)

        loadFadeAnimation()

        speakManager = SpeakManager(this)

        setupSpeakListener()
        setupProgressListener()

        fetchLessonContent()
    }

    private fun loadFadeAnimation() {
        fadeAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.score_fade)
    }

    /**
     * Reacts only when the score circle is full. The score background fades each time. In state 6
     * it also reveals the correct text in the main colour and shows retry and next, while the
     * score layout stays hidden during that update.
     */
    private fun setupProgressListener() {
        binding.scoreProgress.setOnProgressFinishListener(object : CircularProgressIndicator.OnProgressFinishListener {
            override fun onProgressFinish(progress: Double, maxProgress: Double) {
                if (progress == maxProgress) {
                    binding.scoreBg.startAnimation(fadeAnimation)
                    if (state == 6) {
                        binding.scoreLayout.visibility = View.INVISIBLE
                        val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                        if (popupType == "PRACTICE") {
                            binding.practiceSentence.text = item?.text
                            binding.practiceSentence.setTextColor(getColorCompat(R.color.main_color))
                            binding.practiceMeaningText.text = item?.subText
                            binding.practiceMeaningText.setTextColor(getColorCompat(R.color.main_color))
                        } else {
                            binding.questionAnswerText.text = item?.subText
                            binding.questionAnswerText.setTextColor(getColorCompat(R.color.main_color))
                        }
                        binding.resultRetryButton.visibility = View.VISIBLE
                        binding.resultNextButton.visibility = View.VISIBLE
                        binding.scoreGrade.visibility = View.GONE
                        binding.retryMessage.visibility = View.VISIBLE
                    }
                    binding.scoreLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Connects recognition events to the state machine. Results and failures are ignored unless
     * the state is 3, so late callbacks after the user has moved on do not change the state.
     */
    private fun setupSpeakListener() {
        speakManager?.setSpeakListener(object : SpeakListener {
            override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                // Stored for onPlaybackTick, which reads and resets it about every 250 ms.
                speechLevel = level ?: 0
            }

            override fun onReadyForSpeech() {
                binding.sttText.text =
                    getString(R.string.stt_placeholder)
                showTooltip()
            }

            // Free-speak items always go to state 7. Others retry while trialCnt is within
            // retryCount: with retryCount 2, the first and second failures go to state 6 and the
            // third to state 4 with score 0.
            override fun onSpeakFail() {
                if (state != 3) return
                binding.viewModel?.isRecording?.postValue(false)
                speechFailed = true
                trialCnt++

                val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())

                if (item?.freeSpeak == 1) {
                    setState(7, 0)
                } else if (trialCnt <= (item?.retryCount ?: 0)) {
                    mode = 2
                    setState(6, 0)
                } else {
                    score = 0
                    mode = 0
                    setState(4, 0)
                }
                resetSpeakViews()
            }

            override fun onPartialResult(resultText: String?) {
                binding.sttText.text = ifOrElse(
                    resultText.isNullOrEmpty(),
                    getString(R.string.stt_placeholder),
                    resultText
                )

                val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                if (item != null) {
                    // 자유 발화는 마지막 결과 후 1초 뒤 인식 종료
                    if (item.freeSpeak == 1) {
                        if (speakHandler.hasMessages(9)) {
                            speakHandler.removeMessages(9)
                        }
                        speakHandler.sendEmptyMessageDelayed(9, 1000L)
                    }
                }
            }

            // Free-speak items skip scoring. A score at or above passScore gives mode 1 and a
            // failing score adds one trial with mode 0; both then enter state 4. The attempt is
            // logged after setState, so the mode it carries may already be 2.
            override fun onResult(resultText: String?, resultScore: Int?, realResultText: String?) {
                if (state != 3) return

                val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())
                binding.sttText.text = realResultText
                speechFailed = false
                //사용자 발음 score
                score = resultScore ?: 0

                if (item?.freeSpeak == 1) {
                    setState(7, 0)
                } else if ((resultScore ?: 0) >= (item?.passScore ?: 0)) {
                    binding.viewModel?.isRecording?.postValue(false)
                    mode = 1
                    setState(4, 0)
                } else {
                    //발음 점수가 기준보다 작을 경우
                    trialCnt++
                    mode = 0
                    setState(4, 0)
                }

                showSpeakResult(item, resultText ?: "", resultScore ?: 0)
                resetSpeakViews()
            }
        })
    }

    private fun hideSpeakProgress() {
        if (binding.speakProgressView.visibility == View.VISIBLE) {
            binding.speakProgressView.setProgress(0.0, 100.0)
            binding.speakProgressView.visibility = View.GONE
        }
    }

    /**
     * Hides the tooltip and puts the placeholder back, ready for the next onReadyForSpeech.
     */
    private fun hideTooltip() {
        binding.sttTooltip.apply {
            visibility = View.GONE
        }
        binding.sttText.text = getString(R.string.stt_placeholder)
    }

    /**
     * Returns the voice meter, bars and speaking progress to idle after each result or failure.
     */
    private fun resetSpeakViews() {
        cancelAnimations()
        binding.speakProgressView.setCurrentProgress(0.0)
        speechLevel = 0
        binding.voiceView.setScale(Constants.voiceScales[0].toFloat())
        binding.voiceBar1.reset()
        binding.voiceBar2.reset()
        binding.voiceBar3.reset()
        binding.voiceBar4.reset()
        binding.voiceBar5.reset()
        hideSpeakProgress()
    }

    /**
     * Renders the last attempt and stores its score in the item, which uploadScore averages and
     * the summary counts. A pass shows a score-based colour and grade; a failure plays sound 2 and
     * shows the retry message. Out of retries, it seeks to the next item's start, or to the
     * popup's end on the last item, so playback continues past the failed item.
     */
    private fun startSpeakItem() {
        val item = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex())

        binding.speakResultLayout.visibility = View.VISIBLE
        binding.scoreLayout.visibility = View.INVISIBLE
        //발음 score 저장
        item?.score = score
        binding.scoreGrade.visibility = View.GONE
        binding.retryMessage.visibility = View.GONE

        // The tooltip is hidden two seconds after the result appears.
        autoHideHandler.sendEmptyMessageDelayed(0, 2000L)

        if (mode == 1) {
            vibrateForType(this@LessonActivity, 3)
            binding.voiceView.setChangeColor(getColorCompat(getScoreResId(getString(R.string.score_color_prefix), score)))
            binding.scoreProgress.setProgressColor(getColorCompat(R.color.main_color))
            binding.scoreBg.setBackgroundResource(getScoreResId(getString(R.string.score_bg_prefix), score))
            binding.scoreGrade.visibility = View.VISIBLE
            binding.scoreGrade.text = getScoreGrade(this, score)
        } else {
            val player = SoundPlayer.getInstance(this)
            player?.play(2)
            binding.voiceView.setChangeColor(getColorCompat(R.color.main_color))
            binding.scoreProgress.setProgressColor(getColorCompat(R.color.wrong_progress))
            binding.scoreBg.setBackgroundResource(R.drawable.bg_score_wrong)
            binding.retryMessage.visibility = View.VISIBLE
        }

        binding.scoreProgress.setDuration(300L)
        binding.scoreProgress.setProgress(100.0, 100.0)

        if (popupType == "PRACTICE") {
            val contexts = arrayListOf<String?>()
            val commentaryWords = arrayListOf<String?>()
            val phonetics = item?.phonetics ?: arrayListOf()

            for (phonetic in phonetics) {
                contexts.add(phonetic.word)
                commentaryWords.add(phonetic.meaning)
            }

            binding.practiceSentence.setTextColor(getColorCompat(R.color.text_default))
            binding.practiceMeaningText.setTextColor(getColorCompat(R.color.text_default))

            // After a recognition failure the words are highlighted without matching; otherwise
            // the words SpeakManager matched are coloured differently from the unmatched ones.
            binding.practiceSentence.text = if (speechFailed) {
                styleBlankContent(
                    contexts,
                    item?.text,
                    R.color.main_color
                )
            } else {
                styleContentColors(
                    item?.text,
                    contexts,
                    R.color.speak_highlight,
                    speakManager?.matchedWords(),
                    R.color.main_color
                )
            }

            // 발음 상세 설명
            binding.practiceMeaningText.text = if (speechFailed) {
                styleBlankContent(
                    commentaryWords,
                    item?.subText,
                    R.color.main_color
                )
            } else {
                styleContentColors(
                    item?.subText,
                    commentaryWords,
                    R.color.speak_highlight,
                    speakManager?.matchedSubWords(),
                    R.color.main_color
                )
            }

            if (mode == 0) {
                // With retries left, both buttons appear and mode becomes 2, which holds state 4
                // until the user chooses.
                if (trialCnt <= (item?.retryCount ?: 0)) {
                    binding.resultNextButton.visibility = View.VISIBLE
                    binding.resultRetryButton.visibility = View.VISIBLE
                    mode = 2
                } else {
                    val lastIndex = (lessonContent?.popups?.get(getPopupIndex())?.items?.size ?: 0) - 1
                    if (getItemIndex() == lastIndex) {
                        // subIndex 가 마지막 index 일 경우 popup 끝으로 이동
                        binding.viewModel?.player?.let { player ->
                            player.seekTo((lessonContent?.popups?.get(getPopupIndex())?.endTime ?: 0).toLong())
                        }
                    } else if (getItemIndex() < lastIndex) {
                        binding.viewModel?.player?.let { player ->
                            val nextStart = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex() + 1)?.startTime
                            player.seekTo((nextStart ?: 0).toLong())
                        }
                    }
                }
            }
        } else {
            // For questions the answer text is shown with the words SpeakManager matched
            // highlighted.
            binding.questionAnswerText.text = item?.subText

            binding.questionAnswerText.setTextColor(getColorCompat(R.color.speak_highlight))

            binding.questionAnswerText.text = styleBlankContent(
                speakManager?.matchedWords(),
                item?.subText,
                R.color.main_color
            )

            if (mode == 0) {
                if (trialCnt <= (item?.retryCount ?: 0)) {
                    binding.resultRetryButton.visibility = View.VISIBLE
                    binding.resultNextButton.visibility = View.VISIBLE
                    mode = 2
                } else {
                    val lastIndex = (lessonContent?.popups?.get(getPopupIndex())?.items?.size ?: 0) - 1
                    if (getItemIndex() == lastIndex) {
                        // subIndex가 마지막 index일 경우 popup 끝으로 이동
                        binding.viewModel?.player?.let { player ->
                            player.seekTo((lessonContent?.popups?.get(getPopupIndex())?.endTime ?: 0).toLong())
                        }
                    } else if (getItemIndex() < lastIndex) {
                        binding.viewModel?.player?.let { player ->
                            val nextStart = lessonContent?.popups?.get(getPopupIndex())?.items?.get(getItemIndex() + 1)?.startTime
                            player.seekTo((nextStart ?: 0).toLong())
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it starts a request with
     * code 1, or, if one is pending, returns false without asking again.
     */
    private fun checkRecordPermission(): Boolean {
        if (permissionCheck) {
            return false
        }

        permissionCheck = true

        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
            false
        } else {
            permissionCheck = false
            true
        }
    }

    /**
     * Starts recognition for currentItem only when permission is granted and the microphone flags
     * allow it. Otherwise playback is paused and the state stays 3, so the next tick calls this
     * again.
     */
    private fun startSpeakRecognition() {
        val speakTexts = currentItem?.phonetics ?: ArrayList()

        if (!checkRecordPermission()) {
            binding.viewModel?.player?.pause()
            return
        }

        micAllowed = checkGoogleSearchEnabled(
            this,
            googleAppSettingsLauncher,
            micAllowed
        ) { isGoogleSearchServiceAvailable ->
            if (!isGoogleSearchServiceAvailable) {
                micAllowed = true
            }
        }

        if (micAllowed && !micDenied) {
            cancelAnimations()

            // The restart listener is attached only once, on the first set that has none.
            if (voiceBar5Anim.listeners.isNullOrEmpty()) {
                // 마지막 막대 애니메이션이 끝나면 다시 시작
                voiceBar5Anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // A cancel from cancelAnimations has already cleared isIndicatorAnimating,
                        // so only a natural end restarts the bars.
                        if (isIndicatorAnimating) {
                            isIndicatorAnimating = false
                            startIndicators()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            // Checking again here returns true without a new request, because the first check
            // cleared permissionCheck on success.
            if (checkRecordPermission() && micAllowed && !isPermissionDeny) {
                binding.voiceView.setChangeColor(getColorCompat(R.color.main_color))
                speakManager?.setPhonetics(speakTexts)
                speakManager?.startListening()
            }
            return
        }

        // Recognition is not started and playback stays paused. micDenied stays set until
        // googleAppSettingsLauncher receives a result.
        micDenied = true
        binding.viewModel?.player?.pause()
    }

    /**
     * Jumps 3 s forward or back, and a negative target becomes 1000; from 1500 ms back gives 1000.
     * Entering a popup, leaving one, or staying in one that follows a popup of another type
     * updates scriptIndex and popupType. A target inside an item snaps to that item's start, so
     * from 8500 forward into an item spanning 11000 to 13000 the seek lands at 11000.
     */
    internal fun skipVideo(isNext: Boolean, isShowController: Boolean?) {
        binding.viewModel?.player?.pause()
        val current = binding.viewModel?.player?.getCurrentPosition() ?: 0L
        val model = binding.viewModel
        var target = if (isNext) {
            (model?.player?.getCurrentPosition() ?: 0L) + 3000L
        } else {
            (model?.player?.getCurrentPosition() ?: 0L) - 3000L
        }
        if (target < 0L) {
            target = 1000L
        }

        var isChanged = false
        var isLeaving = false
        var isItemFound = false
        for ((index, popup) in (lessonContent?.popups ?: arrayListOf()).withIndex()) {
            if (popup.startTime <= target && target <= popup.endTime) {
                popupType = popup.type ?: ""
            }
            if (popup.startTime <= target && target <= popup.endTime && (popup.startTime > current || current > popup.endTime)) {
                scriptIndex = index
                isChanged = true
            } else if ((popup.startTime > target || target > popup.endTime) && popup.startTime <= current && current <= popup.endTime) {
                isLeaving = true
            } else if (popup.startTime <= target && target <= popup.endTime && popup.startTime <= current && current <= popup.endTime) {
                scriptIndex = index
                if (index != 0) {
                    val prevType = lessonContent?.popups?.get(index - 1)?.type
                    if (popup.type != prevType) {
                        isChanged = true
                    }
                }
            }
            for ((itemIndex, item) in (popup.items ?: arrayListOf()).withIndex()) {
                if (item.startTime <= target && target <= item.endTime) {
                    target = item.startTime.toLong()
                    scriptIndex = index
                    subIndex = itemIndex
                    isItemFound = true
                    break
                }
            }
        }

        binding.viewModel?.player?.seekTo(target, true)

        // On entering a popup, going back selects the last item that starts at or before the
        // target and going forward starts from the first item. The popup is redrawn after a 500 ms
        // delay, during which isSeeking suppresses other popup drawing.
        if (isChanged) {
            var newSubIndex = 0
            if (!isNext) {
                val itemCount: Int? = lessonContent?.popups?.get(getPopupIndex())?.items?.size
                if (itemCount != null) {
                    val items = lessonContent?.popups?.get(getPopupIndex())?.items ?: arrayListOf()
                    for ((itemIndex, item) in items.withIndex()) {
                        if (item.startTime <= target) {
                            newSubIndex = itemIndex
                        }
                    }
                }
            }
            subIndex = newSubIndex
            if (isLeaving) {
                if (popupType == "PRACTICE") {
                    binding.popupDetailPr.visibility = View.INVISIBLE
                    binding.popupDetailQt.visibility = View.GONE
                } else {
                    binding.popupDetailPr.visibility = View.GONE
                    binding.popupDetailQt.visibility = View.INVISIBLE
                }
            }
            isSeeking = true
            Handler(Looper.getMainLooper()).postDelayed({
                isSeeking = false
                videoCallbackShowPopupView(true)
                setPopupFocusTypeWithText(popupType, 0)
                setState(2, 0)
            }, 500L)
        } else if (!videoAnim.isStarted && !isNext && isLeaving) {
            subIndex = 0
            setState(0, 14)
        }

        // A target inside an item moves straight to its preview.
        if (isItemFound) {
            setState(2, 0)
        }
        // Playback resumes only when false is passed explicitly; null leaves the video paused.
        if (isShowController == false) {
            binding.viewModel?.player?.play()
        }
    }

    /**
     * Routes view-model events to LessonEventObserver and wires the summary buttons. Retry resets
     * position, indices and state to the start and restarts polling.
     */
    private fun initObserve() {
        binding.viewModel?.event?.observe(this, LessonEventObserver(Ref.LongRef(), this))

        binding.summaryLayout.retry.setOnSingleClickListener {
            isShowResult = false
            scriptIndex = 0
            subIndex = 0
            binding.viewModel?.player?.seekTo(0L, true)
            binding.viewModel?.resultVisible?.postValue(false)
            binding.viewModel?.playVisible?.postValue(true)
            state = 0
            startProgressCallbacks()
            logStoryStarted()
        }
        binding.summaryLayout.close.setOnSingleClickListener {
            SharedFlow.post(ConversationBus(true))
            finish()
        }
        binding.summaryLayout.feedback.setOnSingleClickListener { requestFeedback() }
    }

    /**
     * The feedback request is sent without waiting for a response, and the confirmation toast is
     * shown at once.
     */
    private fun requestFeedback() {
        showFeedbackDialog { rating, text ->
            val request = FeedbackCTSRequest(lessonContent?.seq, text, rating, "less", courseSeq)
            NetworkManager.getInstance(this).feedbackCts(request, contentSeq)
            val toast = Toast.makeText(this, getString(R.string.feedback_sent), Toast.LENGTH_SHORT)
            toast.setGravity(
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                resources.getDimensionPixelOffset(R.dimen.toast_bottom_margin)
            )
            toast.show()
        }
    }

    /**
     * Continuing resumes playback if the video is stopped. Quitting logs how far the user got: the
     * item count of earlier popups plus the current item index. With popups of 3 and 4 items, the
     * third item of the second popup gives 3 + 2 = 5, logged as item number 6. It then closes the
     * activity.
     */
    internal fun showCancelQuizDialog() {
        TwoBottomSheet({ sheet ->
            sheet.dismiss()
            if (binding.viewModel?.playingState?.value == false) {
                binding.viewModel?.isControllerVisible?.postValue(false)
                binding.viewModel?.player?.play()
            }
        }, { sheet ->
            SharedFlow.post(ConversationBus(true))

            // 지금까지 지나온 item 수
            var position = 0
            for ((index, popup) in (lessonContent?.popups ?: arrayListOf()).withIndex()) {
                if (getPopupIndex() > index) {
                    position += popup.items?.size ?: 0
                    continue
                }
                if (getPopupIndex() == index) {
                    position += getItemIndex()
                    break
                }
            }

            var itemNumber: Int? = null
            val expression: String? = try {
                var popup = lessonContent?.popups?.get(getPopupIndex())
                if (popup != null) {
                    val items = popup.items
                    // When the item index has run past the current popup, the first item of the
                    // next popup is reported.
                    if (items != null && getItemIndex() !in items.indices) {
                        popup = lessonContent?.popups?.get(getPopupIndex() + 1)
                        subIndex = 0
                    }
                }
                val item = popup?.items?.get(getItemIndex())
                val text = if (popup?.type == "PRACTICE") {
                    item?.keyword ?: ""
                } else {
                    item?.subText ?: ""
                }
                itemNumber = position + 1
                text
            } catch (e: Exception) {
                null
            }

            val shareds = UserShareds.getInstance(this)
            val playTime = binding.viewModel?.player?.getPlayTime()?.toInt() ?: 0
            ampli.storyExpressionQuit(
                contentSeq ?: "",
                StoryExpressionQuit.PremiumState.valueOf(shareds.premiumState()),
                StoryExpressionQuit.SourceLanguage.valueOf(LocaleHelper(this).getLanguage().toString()),
                StoryExpressionQuit.StudyingLanguage.valueOf(shareds.studyLanguage.toString()),
                playTime,
                lessonContent?.title ?: "",
                expression,
                itemNumber
            )
            finish()
        })
            .setText(
                getString(R.string.quit_dialog_title),
                getString(R.string.quit_dialog_message),
                getString(R.string.quit_dialog_continue),
                getString(R.string.quit_dialog_quit)
            )
            .show(supportFragmentManager, "close")
    }

    private fun logStoryStarted() {
        val shareds = UserShareds.getInstance(this)
        ampli.storyExpressionStarted(
            contentSeq ?: "",
            StoryExpressionStarted.PremiumState.valueOf(shareds.premiumState()),
            StoryExpressionStarted.SourceLanguage.valueOf(LocaleHelper(this).getLanguage().toString()),
            StoryExpressionStarted.StudyingLanguage.valueOf(shareds.studyLanguage.toString()),
            lessonContent?.title ?: ""
        )
    }

    /**
     * The player grows to 1.1x and shrinks to 0.7x over 700 ms while sliding down to
     * videoAnimOffset in the second half. The focus view shrinks from 3x to normal over 500 ms
     * around the screen's horizontal centre and the popup anchor.
     */
    private fun animateViewIn(view: View) {
        val animatorSet = AnimatorSet()

        if (view.id == binding.exoPlayerView.id) {
            val offsetY = binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_margin_top)

            view.pivotY = binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_margin_top)
            videoAnimOffset = offsetY - view.height * 0.7f * 0.435f

            val positionOffsetY: ObjectAnimator = ObjectAnimator.ofFloat(
                view,
                View.Y,
                0.0f,
                videoAnimOffset
            ).setDuration(700L / 2)
            positionOffsetY.startDelay = 700L / 2

            animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f, 0.7f).setDuration(700L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.1f, 0.7f).setDuration(700L),
                positionOffsetY
            )

            animatorSet.start()
        } else {
            view.pivotX = getScreenSize(this.windowManager).x.toFloat() / 2
            view.pivotY = binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_margin_top)

            animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 3.0f, 1.0f).setDuration(500L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 3.0f, 1.0f).setDuration(500L)
            )

            animatorSet.start()
        }
    }

    /**
     * Marks recording in the view model and starts the speaking progress ring filling over 10
     * seconds.
     */
    private fun showTooltip() {
        binding.sttTooltip.visibility = View.VISIBLE
        binding.viewModel?.isSpeakMode?.postValue(true)
        binding.viewModel?.isRecording?.postValue(true)

        binding.speakProgressView.visibility = View.VISIBLE
        binding.speakProgressView.setDuration(10000L)
        binding.speakProgressView.setProgress(100.0, 100.0)
    }

    /**
     * Reverses animateViewIn: the player returns from 0.7x and videoAnimOffset to full size in 500
     * ms, and the focus view scales out to 3x in 1 s. The popup is hidden when that animation ends
     * unless it was cancelled.
     */
    private fun closeSizeView(view: View) {
        if ((videoAnim.listeners?.size ?: 0) == 0) {
            var isCanceled = false
            videoAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isCanceled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCanceled) {
                        binding.linearPopup.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        if (view.id == binding.exoPlayerView.id) {
            view.pivotY = 0f

            val aniY =
                ObjectAnimator.ofFloat(view, View.Y, videoAnimOffset, 0f).setDuration(500L)

            popupAnim.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.7f, 1.0f)
                    .setDuration(500L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.7f, 1.0f)
                    .setDuration(500L), aniY
            )

            popupAnim.start()
        } else {
            view.pivotX = getScreenSize(this.windowManager).x.toFloat() / 2
            view.pivotY = binding.popupAnchor.y + resources.getDimensionPixelOffset(R.dimen.popup_margin_top)

            videoAnim.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 3.0f)
                    .setDuration(1000L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 3.0f)
                    .setDuration(1000L)
            )

            videoAnim.start()
        }
    }

    /**
     * Opens the popup for the current type with empty texts and reset results. Cancelling running
     * close animations first keeps their end listener from hiding the popup again. The controller
     * path skips cancelling, and the whole call is ignored while isSeeking is set.
     */
    private fun videoCallbackShowPopupView(isController: Boolean) {
        if (isSeeking) {
            return
        }
        // show popup view
        if (binding.linearPopup.visibility == View.VISIBLE && !isController) {
            if (videoAnim.isStarted) {
                videoAnim.cancel()
            }
            if (popupAnim.isStarted) {
                popupAnim.cancel()
            }
        }
        binding.linearPopup.visibility = View.VISIBLE

        if (popupType == "PRACTICE") {
            if (binding.popupDetailPr.visibility == View.VISIBLE) {
                binding.popupDetailPr.visibility = View.INVISIBLE
            }
            if (binding.popupDetailQt.visibility == View.VISIBLE) {
                binding.popupDetailQt.visibility = View.INVISIBLE
            }
            binding.practiceSentence.text = String.format("")
            binding.practiceMeaningText.text = String.format("")
        } else {
            if (binding.popupDetailPr.visibility == View.VISIBLE) {
                binding.popupDetailPr.visibility = View.INVISIBLE
            }
            if (binding.popupDetailQt.visibility == View.VISIBLE) {
                binding.popupDetailQt.visibility = View.INVISIBLE
            }
            binding.questionSentence.text =
                String.format("")
        }

        animateViewIn(binding.popupFocusView)

        animateViewIn(binding.exoPlayerView)

        binding.resultNextButton.visibility = View.GONE
        binding.resultRetryButton.visibility = View.GONE

        binding.speakResultLayout.visibility = View.GONE
        binding.scoreProgress.setProgress(0.0, 100.0)
    }

    private fun cancelAnimations() {
        // isIndicatorAnimating marks the bar animations as running. The guard makes cancel a no-op
        // when idle and pairs with the check in startIndicators.
        if (!isIndicatorAnimating) {
            return
        }

        isIndicatorAnimating = false

        voiceBar1Anim.cancel()
        voiceBar2Anim.cancel()
        voiceBar3Anim.cancel()
        voiceBar4Anim.cancel()
        voiceBar5Anim.cancel()
    }

    private var isIndicatorAnimating = false
    /**
     * Score of the last recognition result, or 0 after a final failure; startSpeakItem copies it
     * into the item.
     */
    private var score = 0
    private var speechLevel = 0
    /**
     * Selects plain keyword highlighting instead of matched-word colouring when the last attempt
     * produced no result.
     */
    private var speechFailed = false

    companion object

    /**
     * Entry of the timeline built by buildScriptModes: state 0 marks a popup start, 1 a popup end
     * and -1 the leading entry, with the time, popup index and type. The properties are private,
     * so outside this class only equality, hashCode, toString and copy expose them.
     */
    data class ScriptModeState(
        private var state: Int = 0,
        private var timer: Int = 0,
        private var popupIdx: Int = 0,
        private var speakIdx: Int = 0,
        private var isPopup: Boolean = false,
        private var type: String? = null
    )
}
