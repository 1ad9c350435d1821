/*
 * Runs a lesson screen that plays a lesson video and pauses it at scripted popups so the learner
 * can say each item aloud, then scores the speech, shows the result and at the end reports an
 * average score and a summary. Once requestLessonDetail has loaded lessonContent, playVideo
 * prepares the player, and the player's start callback begins a 50 ms polling loop. On each tick,
 * setProgressTimer compares the playback position with popup and item times and moves the integer
 * step state machine through transitionState. Speech callbacks from SpeakManager feed the same
 * machine, and rewind or forward taps set isSeeked so the next tick works out levelIdx and
 * serifIdx again from the position. These paths share step, levelIdx, serifIdx, tmpCount,
 * failedCount and resultState.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.NotiflyManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.ConversationBus
import net.peltevia.peltevia.modelKt.ErrorResponse
import net.peltevia.peltevia.modelKt.FinishContentStreakResponse
import net.peltevia.peltevia.modelKt.GetAdData
import net.peltevia.peltevia.modelKt.LessonContentResponse
import net.peltevia.peltevia.modelKt.NewContentCompleteData
import net.peltevia.peltevia.modelKt.NewContentResponse
import net.peltevia.peltevia.modelKt.NextCtsData
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.PopupItemsData
import net.peltevia.peltevia.request.ContentLoggingRequest
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.GetConversationRequest
import net.peltevia.peltevia.request.NewContentCompleteRequest
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.request.WordPhonetics
import net.peltevia.peltevia.util.*
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.LightDialog
import net.peltevia.peltevia.view.dialog.bottomsheet.BaseBottomSheet
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.dialog.fragment.StreakFullDialog
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator
import net.peltevia.peltevia.viewModel.LessonSubViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Locale

class LessonActivitySub : BaseActivity() {

    /**
     * Binding for activity_lesson_sub, obtained through the bindingView delegate. Its viewModel,
     * set in onCreate, holds the video player and the LiveData flags posted throughout this class.
     */
    private val mDataBinding by bindingView<ActivityLessonSubBinding>(R.layout.activity_lesson_sub)
    /**
     * Copied from lessonContent.isFeedback. While it is true, the feedback button is hidden and
     * logVideoCompleted does not open the feedback sheet.
     */
    private var isAllowFeedback: Boolean = false
    /**
     * Set when the feedback sheet opens, so logVideoCompleted does not open it a second time.
     */
    private var isSentFeedback: Boolean = false
    /**
     * Set by onRequestPermissionsResult so the onResume that follows the permission dialog does
     * not restart the video that startRecording paused. onResume clears it again.
     */
    private var resultMikePermission: Boolean = false
    /**
     * True while the summary is shown, so onBackPress leaves directly instead of asking for
     * confirmation. The summary retry button clears it.
     */
    private var isContentFinished: Boolean = false
    /**
     * Counts the 50 ms ticks since the last transitionState call. Steps 4 and 7 use it as a delay:
     * more than 20 ticks is about one second, and more than 15 is about 0.8 s.
     */
    private var tmpCount: Int = 0
    /**
     * Current state read by setProgressTimer: 0 waits for a popup, 1 is inside a popup waiting for
     * an item, 2 shows an item, 3 records, 4 shows a result, 5 replays, 6 is a retryable no-match,
     * 7 is a listen-only pause and 10 means finished.
     */
    private var step: Int = 0
    /**
     * Index into lessonContent.popups. Code reads it through currentLevelIdx, which caps it at the
     * popup count.
     */
    private var levelIdx: Int = 0
    /**
     * Index of the item within the current popup. Code reads it through currentSerifIdx, which
     * caps it at that popup's item count.
     */
    private var serifIdx: Int = 0
    /**
     * Type of the popup being entered, set in step 0 of setProgressTimer and in onProgressClick.
     * "PRACTICE" selects the practice panel and colors; any other value is handled as a question.
     */
    private var currentPopupType: String = ""
    /**
     * Failed attempts on the current item. It is reset to 0 when an item enters recording and
     * compared with the item's retryCount to decide between offering a retry and moving on.
     */
    private var failedCount: Int = 0
    /**
     * Outcome of the last attempt: 1 means passed, 0 failed, and 2 waiting for the learner to
     * retry or skip. Step 4 does not move on by itself while it is 2, and submitContentLogging
     * reports success only for 1.
     */
    private var resultState: Int = 0
    /**
     * Playback position saved when step 5 starts a replay. It is restored once the replay passes
     * its end.
     */
    private var savedPosition: Long = 0L
    /**
     * The current item's recordTime, handed to SpeakManager as the maximum recording time.
     */
    private var speechStarting: Int = 0
    /**
     * Score of the last recognition, which showSpeakResult writes into the item. It is set to 0
     * after a no-match with no retries left.
     */
    private var speakResultScore: Int = 0
    /**
     * Latest level from onRmsChanged. It is used as an index into Constants.voiceScales and set
     * back to 0 after each display refresh.
     */
    private var voiceLevel: Int = 0
    /**
     * Milliseconds since the last voice display refresh, advanced by 50 per tick. Starting at 700
     * makes the first recording tick refresh at once. After a reset it counts 50, 100, 150, 200,
     * so the refresh comes every fifth tick, about 250 ms.
     */
    private var voiceLevelTimer: Int = 700
    /**
     * True when the result came from a no-match. showSpeakResult then highlights the expected
     * words instead of the words the recognizer matched.
     */
    private var isAutoInput: Boolean = false
    /**
     * Lesson id from the launching intent. It is used for the lesson request, the streak, content
     * logging and the finish event.
     */
    private var contentId: Long? = null
    /**
     * unitIndex, subjectIndex and contentIndex come from the intent and are only passed on in the
     * NewContentFinish event.
     */
    private var unitIndex: Int? = null
    private var subjectIndex: Int? = null
    private var contentIndex: Int? = null
    /**
     * Score record id returned with the lesson. It identifies this attempt in the completion,
     * logging and feedback requests.
     */
    private var curriculumScoreId: Long? = null
    private var videoUrl: String? = null
    /**
     * Set in onPause and cleared in onResume. While it is set, setProgressTimer ignores ticks, so
     * the state machine stands still.
     */
    private var isPaused: Boolean = false
    /**
     * Timeline markers built by initFlowState from the popups' start and end times.
     */
    private var flowState = CustomArrayList<ScriptModeState>()
    /**
     * Set once the player reports that it started. onPause and onResume touch playback only after
     * that.
     */
    private var isVideoStarted: Boolean = false
    /**
     * Set by onProgressClick. The next tick of setProgressTimer clears it and finds levelIdx and
     * serifIdx again from the new position.
     */
    private var isSeeked: Boolean = false
    private var scrollHeight: Int = 0
    private var lessonContent: LessonContentResponse? = null
    /**
     * Fetched in onResume. It loads and shows ads only for non-premium users.
     */
    private var adManager: AdManager? = null
    private var nextCtsData: NextCtsData? = null
    private var mShowMikeAni: Animation? = null
    /**
     * Close animations for the popup focus view (focusAni1) and the player (focusAni2).
     * controlButtonSetting replaces both before each close, and showPopup cancels them when a
     * popup reopens while they are still running.
     */
    private var focusAni1 = AnimatorSet()
    private var focusAni2 = AnimatorSet()
    /**
     * Lets startVoiceWave and stopVoiceWave be called every tick without restarting or cancelling
     * twice. The end listener on animatorSet5 also reads it to tell a natural end from a cancel.
     */
    private var isAnimating: Boolean = false

    /**
     * One animator set per wave view, reused across recordings. animatorSet5 carries the listener
     * that restarts all five.
     */
    private val animatorSet1 = AnimatorSet()
    private val animatorSet2 = AnimatorSet()
    private val animatorSet3 = AnimatorSet()
    private val animatorSet4 = AnimatorSet()
    private val animatorSet5 = AnimatorSet()

    /**
     * Main-looper handler that reposts progressRunnable every 50 ms. Removing its callbacks stops
     * the state machine.
     */
    private var progressTimer: Handler? = null
    private var progressRunnable: Runnable? = null
    private var speakManager: SpeakManager? = null
    private var isShowMeaning: Boolean = true
    private var isEnabledSubTitle: Boolean = true
    private var isShowInputHint: Boolean = true
    /**
     * Set while a RECORD_AUDIO request is waiting for an answer, so checkRecordPermission does not
     * ask again. It is cleared in onRequestPermissionsResult for request code 1.
     */
    private var isPermissionRequesting: Boolean = false
    /**
     * Result of checkRecordAudioPermission. Together with mikeChecking, it decides whether
     * startRecording may start listening; the launcher callback resets both.
     */
    private var permitMike: Boolean = true
    private var mikeChecking: Boolean = false
    private var isStopSpeech: Boolean = false
    /**
     * True for the 500 ms after a seek that changes the popup. During that time showPopup and
     * updatePlayIndex do nothing, so the delayed call reopens the popup once.
     */
    private var isMoving: Boolean = false
    /**
     * Kept so showDialogPermission does not open a second dialog while one is showing.
     */
    private var permissionDialog: LightDialog? = null

    /**
     * When the activity started through this launcher returns, the microphone check is cleared so
     * recording is tried again on a later tick.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            permitMike = true
            mikeChecking = false
        }

    companion object

    /**
     * One timeline marker from initFlowState. state is -1 for the head, 0 for a popup start or the
     * tail, and 1 for a popup end; timer is the time in ms and popupIdx the popup position.
     */
    data class ScriptModeState(
        private var state: Int = 0,
        private var timer: Int = 0,
        private var popupIdx: Int = 0,
        private var speakIdx: Int = 0,
        private var isPopup: Boolean = false,
        private var type: String? = null,
    )

    /**
     * Runs when playback starts. It ends the loading view, starts the 50 ms polling loop and sets
     * the seek bar maximum to the duration in ms, so bar progress can be set straight from
     * positions.
     */
    private val mVideoStartListener: () -> Unit = {
        hideLoading()
        isVideoStarted = true
        startProgressTimer()
        mDataBinding.videoProgress.max =
            mDataBinding.viewModel?.videoPlayer?.getDuration()?.toInt() ?: 0
    }

    /**
     * Only stops polling. The end-of-lesson work is started by setProgressTimer once the position
     * comes within 300 ms of the duration.
     */
    private val mVideoCompletionListener: () -> Unit = {
        progressTimer?.removeCallbacksAndMessages(null)
    }

    /**
     * Also stops polling, so the state machine does not advance on a failed player.
     */
    private val mVideoErrorListener: (String) -> Unit = { error ->
        hideLoading()
        showStatusError(error)
        progressTimer?.removeCallbacksAndMessages(null)
    }

    /**
     * Handles message 0, sent two seconds after a result is shown, by hiding the speech tooltip
     * and restoring its guide text.
     */
    private val speechHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 0) {
            hideSttHelpLayout()
        }
        true
    }

    /**
     * Continue choice of the quit sheet. It resumes playback and hides the controller only when
     * isUserPaused is false, so a video the learner paused stays paused.
     */
    private val cancelPopupClick: (BaseBottomSheet) -> Unit = { dialog ->
        dialog.dismiss()
        if (mDataBinding.viewModel?.isUserPaused?.value == false) {
            mDataBinding.viewModel?.showController?.postValue(false)
            mDataBinding.viewModel?.videoPlayer?.play()
        }
    }

    /**
     * Exit choice of the quit sheet. It logs the quit with the position in whole seconds (65 400
     * ms gives 65), posts two EventBus events for other screens, dismisses the sheet and finishes
     * through DiskIOThreadExecutor.
     */
    private val finishPopupClick: (BaseBottomSheet) -> Unit = { dialog ->
        try {
            val obj = JSONObject()
            obj.put("content_type", "lesson")
            obj.put("content_id", lessonContent?.contentId)
            obj.put("title_local", lessonContent?.titleLocal)
            obj.put("result", true)
            obj.put("chapter_id", lessonContent?.chapterId)
            obj.put("premium", userShareds?.isPremium())
            obj.put(
                "quit_time",
                (mDataBinding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L) / 1000
            )
            MixpanelDataManager.getInstance(this).track("videoQuit", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        EventBus.getDefault().post(ConversationBus(true))
        EventBus.getDefault().post(CurriculumOutEventBus(false))
        dialog.dismiss()
        DiskIOThreadExecutor().execute {
            finish()
        }
    }

    /**
     * Reports the finished content for the streak. On success it shows a streak dialog with the
     * count and image of the first data entry and calls LocaleHelper.updateStreak. A "check.login"
     * error leads to login; any other error is shown.
     */
    private fun sendStreak() {
        NetworkManager.of(this).sendStreak(
            SendStreakRequest(contentId?.toString(), KeyContentType.CURRICULUM.toString())
        ) { response: FinishContentStreakResponse?, error: BaseResponse? ->
            if (response != null) {
                val dialog = StreakFullDialog()
                // With an empty data list the count passed to the format is null.
                val title = String.format(
                    getString(R.string.streak_full_title),
                    response.data?.firstOrNull()?.streakCount
                )
                dialog.setText(
                    title,
                    getString(R.string.streak_full_message),
                    getString(R.string.streak_full_confirm)
                )
                dialog.setImage(image = response.data?.firstOrNull()?.image)
                dialog.show(supportFragmentManager, "get potion")
                LocaleHelper(this).updateStreak()
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    moveToLogin()
                } else {
                    showStatusError(error.errorCode)
                }
            }
        }
    }

    /**
     * Lines up the recognized text with the item's keywords and logs the attempt. Each keyword's
     * sub phonetics, with whitespace removed, are searched in order in what remains of resultText.
     * The first one found is stored with its index, and everything up to its end is consumed, so
     * later keywords can only match further on. Example: keywords A and B with sub texts "ab" and
     * "cd" and resultText "abcd": A takes "ab", leaving "cd", and B takes "cd".
     */
    private fun submitSpeakResult(
        lessonSpeakData: PopupItemsData?,
        resultText: String,
        resultScore: Int,
    ) {
        val keywordItem = ArrayList<WordPhonetics>()
        val keywordList = lessonSpeakData?.phonetics ?: ArrayList()
        // list2a holds the text credited to each keyword and list2b the index of the matching sub
        // phonetic. Both line up by position with keywordList.
        val list2a: Array<String?> = arrayOfNulls(keywordList.size)
        val list2b = IntArray(keywordList.size)

        var tmpSpeakKeywordRemove = resultText

        // Match each keyword's sub phonetics against the recognized text, in order
        for ((idx, item) in keywordList.withIndex()) {
            var nextIndex = false
            for (subItem in item.subPhonetics ?: ArrayList()) {
                val arrIdx = subItem.index ?: 0
                val arrStr = subItem.text?.let { Regex("\\s+").replace(it, "") }
                if (arrStr.isNullOrEmpty()) continue
                if (!tmpSpeakKeywordRemove.contains(arrStr)) continue

                list2a[idx] = arrStr
                list2b[idx] = arrIdx
                // If the previous keyword found nothing and this match starts after some leading
                // text, that leading text is credited to the previous keyword. Example: remaining
                // "xxcd", previous slot empty, "cd" found at 2, so the previous keyword gets "xx".
                if (idx > 0 && tmpSpeakKeywordRemove.indexOf(arrStr) > 0) {
                    if (list2a[idx - 1] == null) {
                        val tem = tmpSpeakKeywordRemove.substring(0, tmpSpeakKeywordRemove.indexOf(arrStr))
                        list2a[idx - 1] = tem
                        Regex(Regex.escape(tem)).replaceFirst(tmpSpeakKeywordRemove, "")
                    }
                }
                tmpSpeakKeywordRemove =
                    tmpSpeakKeywordRemove.substring(tmpSpeakKeywordRemove.indexOf(arrStr) + arrStr.length)
                nextIndex = true
                break
            }

            // A last keyword with no match is credited with the whole recognized text.
            if (!nextIndex && idx == keywordList.lastIndex) {
                list2a[idx] = resultText
            }
        }

        // tmpD joins the expected words and tmpP the credited texts, comma-separated in keyword
        // order. A keyword with no credited text leaves an empty field, e.g. "ab," when only the
        // first of two keywords matched.
        var tmpD = ""
        var tmpP = ""
        for ((keywordCount, ki) in keywordList.withIndex()) {
            if (keywordCount > 0) {
                tmpD = "$tmpD,"
                tmpP = "$tmpP,"
            }

            val d: String = ki.word ?: ""
            val p: String = list2a[keywordCount] ?: ""
            tmpD += d
            tmpP += p
            keywordItem.add(WordPhonetics(ki.id, d, p, list2b[keywordCount]))
        }

        submitContentLogging(
            lessonSpeakData?.subTitleSeq ?: "",
            contentId,
            curriculumScoreId,
            tmpD,
            tmpP,
            resultScore,
            resultState,
            keywordItem
        )
    }

    /**
     * Starts all five wave animations with last arguments from 400 to 1600 in steps of 300. The
     * isAnimating check makes repeated calls from each tick do nothing.
     */
    private fun startVoiceWave() {
        if (isAnimating) return
        isAnimating = true
        startWaveAnimation(mDataBinding.voiceWave1, animatorSet1, 400L)
        startWaveAnimation(mDataBinding.voiceWave2, animatorSet2, 700L)
        startWaveAnimation(mDataBinding.voiceWave3, animatorSet3, 1000L)
        startWaveAnimation(mDataBinding.voiceWave4, animatorSet4, 1300L)
        startWaveAnimation(mDataBinding.voiceWave5, animatorSet5, 1600L)
    }

    /**
     * Places the focus highlight 10 dp below the top of the popup layout, 180 wide, in the color
     * for the popup type. In state 3 (recording) it also shows the solid background in that color.
     * It is ignored while a popup change after a seek is pending.
     */
    private fun updatePlayIndex(popupType: String?, state: Int) {
        if (isMoving) return
        mDataBinding.popupFocusView.setFocusWidth(180)
        val color = if (popupType == "PRACTICE") R.color.practice_popup else R.color.question_popup
        mDataBinding.popupBackground.visibility = View.INVISIBLE
        mDataBinding.popupFocusView.setFocusY((mDataBinding.popupLayout.y + dpToPx(10f)).toInt())
        mDataBinding.popupFocusView.setColorBg(getColorCompat(this, color))
        if (state == 3) {
            mDataBinding.popupBackground.visibility = View.VISIBLE
            mDataBinding.popupBackground.setBackgroundResource(color)
        }
        mDataBinding.popupFocusView.startFocus()
    }

    /**
     * When the result ring reaches its maximum, the result circle plays the mike animation. In
     * step 6, a no-match that still allows a retry, the expected answer is shown in the point
     * color together with the retry and skip buttons and the fail icon. In every other step the
     * result content just becomes visible.
     */
    private fun setupProgressFinishListener() {
        mDataBinding.resultProgress.setOnProgressFinishListener(object :
            CircularProgressIndicator.OnProgressFinishListener {
            override fun onProgressFinish(progress: Double, maxProgress: Double) {
                if (progress == maxProgress) {
                    mDataBinding.resultCircle.startAnimation(mShowMikeAni)
                    if (step == 6) {
                        mDataBinding.resultContent.visibility = View.INVISIBLE
                        val item = lessonContent?.popups?.get(currentLevelIdx())?.items
                            ?.get(currentSerifIdx())

                        if (currentPopupType == "PRACTICE") {
                            mDataBinding.practiceText.text = item?.text
                            mDataBinding.practiceText.setTextColor(
                                getColorCompat(this@LessonActivitySub, R.color.point)
                            )
                            mDataBinding.practicePhoneticsText.text = item?.pronunciation
                            mDataBinding.practicePhoneticsText.setTextColor(
                                getColorCompat(this@LessonActivitySub, R.color.point)
                            )
                        } else {
                            mDataBinding.questionAnswerText.text = item?.pronunciation
                            mDataBinding.questionAnswerText.setTextColor(
                                getColorCompat(this@LessonActivitySub, R.color.point)
                            )
                        }

                        mDataBinding.retryButton.visibility = View.VISIBLE
                        mDataBinding.skipButton.visibility = View.VISIBLE
                        mDataBinding.resultScoreText.visibility = View.GONE
                        mDataBinding.resultFailIcon.visibility = View.VISIBLE
                    }
                    mDataBinding.resultContent.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Called when speech begins. It marks the view model as speaking, locks the controller, and
     * shows the timer ring with a 20000 ms duration set before filling it to 100 of 100.
     */
    private fun showSttHelpLayout() {
        mDataBinding.sttTooltip.visibility = View.VISIBLE
        mDataBinding.viewModel?.isSpeaking?.postValue(true)
        mDataBinding.viewModel?.isControllerLocked?.postValue(true)
        mDataBinding.speakTimerProgress.visibility = View.VISIBLE
        mDataBinding.speakTimerProgress.setDuration(20000L)
        mDataBinding.speakTimerProgress.setProgress(100.0, 100.0)
    }

    /**
     * Rebuilds flowState: a head marker with state -1, then per popup a start marker (state 0,
     * start time) and an end marker (state 1, end time), then a tail marker at 500000 ms. With two
     * popups the list holds 1 + 4 + 1 = 6 entries.
     */
    private fun initFlowState() {
        flowState.clear()
        var popupIdx = 0
        flowState.add(ScriptModeState(-1, 0, 0, 0, false))
        for (data in lessonContent?.popups ?: ArrayList()) {
            flowState.add(ScriptModeState(0, data.startTime, popupIdx, 0, true, data.type))
            flowState.add(ScriptModeState(1, data.endTime, popupIdx, 0, false, data.type))
            popupIdx++
        }
        flowState.add(ScriptModeState(0, 500000, popupIdx, 0, false))
    }

    /**
     * Connects the SpeakManager callbacks to the state machine. Callbacks for no-match and results
     * are ignored unless step is 3, so a late callback after a skip or seek does not change the
     * state.
     */
    private fun setupSpeakListener() {
        speakManager?.setSpeakListener(object : SpeakListener {
            override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                voiceLevel = level ?: 0
            }

            override fun onBeginningOfSpeech() {
                showSttHelpLayout()
            }

            // No speech was recognized. Listen-only items go to the short pause (7). Other items
            // show a retryable fail (6, resultState 2) while failedCount is within retryCount.
            // Past that, the attempt scores 0 and goes through the normal result (4), where
            // showSpeakResult moves on. Example: with retryCount 1, the first no-match offers a
            // retry and the second moves on.
            override fun onNoMatch() {
                if (step != 3) return
                mDataBinding.viewModel?.isSpeaking?.postValue(false)
                mDataBinding.viewModel?.isControllerLocked?.postValue(false)
                isAutoInput = true
                failedCount += 1
                val item = lessonContent?.popups?.get(currentLevelIdx())?.items
                    ?.get(currentSerifIdx())
                if (item?.isListenOnly == 1) {
                    transitionState(7, 0)
                } else {
                    if (failedCount <= (item?.retryCount ?: 0)) {
                        resultState = 2
                        transitionState(6, 0)
                    } else {
                        speakResultScore = 0
                        resultState = 0
                        transitionState(4, 0)
                    }
                }
                resetUi()
            }

            override fun onPartialResults(resultText: String?) {
                mDataBinding.sttResultText.text = resultText
            }

            // A result passes when its score is at least the item's passScore; a missing passScore
            // counts as 0. Both a pass and a fail show the result in step 4, and a fail raises
            // failedCount for the retry check in showSpeakResult. Each result that arrives in step
            // 3, listen-only items included, is logged through submitSpeakResult.
            override fun onResults(resultText: String?, resultScore: Int?, realResultText: String?) {
                if (step != 3) return
                val item = lessonContent?.popups?.get(currentLevelIdx())?.items
                    ?.get(currentSerifIdx())
                mDataBinding.sttResultText.text = realResultText
                isAutoInput = false
                speakResultScore = resultScore ?: 0
                if (item?.isListenOnly == 1) {
                    transitionState(7, 0)
                } else if ((resultScore ?: 0) >= (item?.passScore ?: 0)) {
                    mDataBinding.viewModel?.isSpeaking?.postValue(false)
                    mDataBinding.viewModel?.isControllerLocked?.postValue(false)
                    resultState = 1
                    transitionState(4, 0)
                } else {
                    failedCount += 1
                    resultState = 0
                    transitionState(4, 0)
                }
                submitSpeakResult(item, resultText ?: "", resultScore ?: 0)
                resetUi()
            }
        })
    }

    /**
     * Clears and hides the timer ring after speech. Items whose isListenOnly is not 0, including a
     * null value, keep the ring.
     */
    private fun resetSpeakTimer() {
        if (mDataBinding.speakTimerProgress.visibility == View.VISIBLE) {
            val item = lessonContent?.popups?.get(currentLevelIdx())?.items?.get(currentSerifIdx())
            if (item?.isListenOnly == 0) {
                mDataBinding.speakTimerProgress.setProgress(0.0, 100.0)
                mDataBinding.speakTimerProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Shown when microphone permission is denied and the system will not show the request again.
     * The settings choice closes this screen and opens the app's details settings page; cancel
     * only closes the screen.
     */
    private fun showDialogPermission(title: String, script: String) {
        if (isFinishing) return
        if (permissionDialog?.isShowing == true) return
        permissionDialog = LightDialog(this)
        permissionDialog?.setCanceledOnTouchOutside(true)
        permissionDialog?.window?.setBackgroundDrawable(getColorDrawable(this, R.color.transparent))
        permissionDialog?.setContent(
            title,
            script,
            getString(R.string.permission_setting),
            getString(R.string.cancel),
            {
                permissionDialog?.dismiss()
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
     * Bottom sheet asking whether to quit. cancelPopupClick and finishPopupClick decide between
     * continuing and exiting.
     */
    private fun showClosePopup() {
        TwoBottomSheet(cancelPopupClick, finishPopupClick)
            .setContent(
                getString(R.string.lesson_quit_title),
                getString(R.string.lesson_quit_message),
                getString(R.string.lesson_quit_continue),
                getString(R.string.lesson_quit_exit),
            )
            .show(supportFragmentManager, "close")
    }

    /**
     * Opens the rating sheet. On submit it hides the feedback button, sends the rating and text
     * with fbType "less" and this attempt's score id, and shows a thank-you toast raised by
     * toast_margin_bottom.
     */
    private fun showFeedback() {
        isSentFeedback = true
        showFeedbackSheet { rate: Int, text: String ->
            mDataBinding.viewModel?.isFeedbackVisible?.postValue(false)
            NetworkManager.of(this).feedbackCts(
                FeedbackCTSRequest(
                    contentId = lessonContent?.contentId,
                    strCft = text,
                    rate = rate,
                    fbType = "less",
                    scoreId = curriculumScoreId
                )
            )
            val toast = Toast.makeText(this, getString(R.string.feedback_thanks), Toast.LENGTH_SHORT)
            toast.setGravity(
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                resources.getDimensionPixelOffset(R.dimen.toast_margin_bottom)
            )
            toast.show()
        }
    }

    /**
     * Final scoring. It sets step to 10 so the work runs once, then averages the stored scores of
     * the first QUESTION popup's items with integer division and saves the result. Example: scores
     * 80, 65 and 100 give 245 / 3 = 81. A missing score adds 0 but still counts in the divisor,
     * and with no QUESTION popup the score is 0.
     */
    private fun updateAccuracy() {
        step = 10
        var popupIndex = 0
        var speakCount = 0

        for ((ki, item) in (lessonContent?.popups ?: ArrayList()).withIndex()) {
            if (item.type != "QUESTION") continue
            popupIndex = ki
            for (serif in item.items ?: ArrayList()) {
                speakCount += serif.score ?: 0
            }
            break
        }

        val itemCount = lessonContent?.popups?.getOrNull(popupIndex)?.items?.size ?: 0
        saveNewContentComplete(if (itemCount == 0) 0 else speakCount / itemCount)
        progressTimer?.removeCallbacksAndMessages(null)
    }

    /**
     * Opens the popup overlay. Unless it is called from the delayed seek path, it cancels a close
     * animation that is still running. It then blanks and hides both detail panels, zooms the
     * focus view in, shrinks the player, and clears any earlier result and buttons.
     */
    private fun showPopup(isController: Boolean) {
        if (isMoving) return
        if (mDataBinding.popupContainer.visibility == View.VISIBLE && !isController) {
            if (focusAni1.isStarted) focusAni1.cancel()
            if (focusAni2.isStarted) focusAni2.cancel()
        }
        mDataBinding.popupContainer.visibility = View.VISIBLE
        if (currentPopupType == "PRACTICE") {
            if (mDataBinding.popupDetailPr.visibility == View.VISIBLE) {
                mDataBinding.popupDetailPr.visibility = View.INVISIBLE
            }
            if (mDataBinding.popupDetailQt.visibility == View.VISIBLE) {
                mDataBinding.popupDetailQt.visibility = View.INVISIBLE
            }
            mDataBinding.practiceText.text = ""
            mDataBinding.practicePhoneticsText.text = ""
        } else {
            if (mDataBinding.popupDetailPr.visibility == View.VISIBLE) {
                mDataBinding.popupDetailPr.visibility = View.INVISIBLE
            }
            if (mDataBinding.popupDetailQt.visibility == View.VISIBLE) {
                mDataBinding.popupDetailQt.visibility = View.INVISIBLE
            }
            mDataBinding.questionText.text = ""
        }
        openSizeView(mDataBinding.popupFocusView)
        openSizeView(mDataBinding.exoPlayerView)
        mDataBinding.skipButton.visibility = View.GONE
        mDataBinding.retryButton.visibility = View.GONE
        mDataBinding.resultLayout.visibility = View.GONE
        mDataBinding.resultProgress.setProgress(0.0, 100.0)
    }

    /**
     * Fills the detail panel for the current item and returns early if either index is past the
     * end. Practice items show text and pronunciation with the keyword highlighted. Question items
     * show "#n" with n = questionIndex + 1 and choose the hint from hintType: "P" gives keyword,
     * "L" gives keywordPronunciation and "K" gives pronunciation.
     */
    private fun showSerif() {
        if ((lessonContent?.popups?.size ?: 0) <= currentLevelIdx()) return
        if ((lessonContent?.popups?.get(currentLevelIdx())?.items?.size ?: 0) <= currentSerifIdx()) return

        var hint: CharSequence? = null
        val item = lessonContent?.popups?.get(currentLevelIdx())?.items?.get(currentSerifIdx())
        val text = item?.text
        val pronunciation = item?.pronunciation
        val keyword = item?.keyword
        val keywordPronunciation = item?.keywordPronunciation
        val hintType = item?.hintType

        // A hint left open from the previous item is folded back.
        if (mDataBinding.hintText.visibility == View.VISIBLE) {
            mDataBinding.hintText.visibility = View.INVISIBLE
            mDataBinding.showHintButton.text = getString(R.string.show_hint)
        }

        if (currentPopupType == "PRACTICE") {
            mDataBinding.popupDetailPr.visibility = View.VISIBLE
            mDataBinding.popupDetailQt.visibility = View.GONE
            mDataBinding.practiceText.text = text
            mDataBinding.practicePhoneticsText.text = pronunciation
            mDataBinding.practiceText.setTextColor(getColorCompat(this, R.color.text_primary))
            mDataBinding.practiceText.text =
                highlightKeywords(arrayListOf(keyword), text, R.color.point)
            mDataBinding.practicePhoneticsText.setTextColor(getColorCompat(this, R.color.text_primary))
            mDataBinding.practicePhoneticsText.text =
                highlightKeywords(arrayListOf(keywordPronunciation), pronunciation, R.color.point)
        } else {
            mDataBinding.popupDetailPr.visibility = View.GONE
            mDataBinding.popupDetailQt.visibility = View.VISIBLE
            mDataBinding.questionNumberText.text =
                getString(R.string.question) + " #" + ((item?.questionIndex ?: 0) + 1)
            mDataBinding.questionText.text = text
            mDataBinding.questionAnswerText.text = ""
            when (hintType) {
                "P" -> hint = keyword
                "L" -> hint = keywordPronunciation
                "K" -> hint = pronunciation
            }
            // The hint button shows only when there is a non-empty hint and the user's show-hint
            // setting allows it.
            mDataBinding.showHintButton.visibility =
                if (!ternary(userShareds?.isShowHint() == false, false, !hint.isNullOrEmpty())) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            mDataBinding.hintText.text = hint
        }
    }

    /**
     * Shows the result of an attempt and stores speakResultScore in the item, where updateAccuracy
     * and showSummary read it; the tooltip hides two seconds later. A pass is colored by score
     * band, while a fail plays sound 2 with the fail style. On a fail with retries left
     * (failedCount ≤ retryCount), retry and skip appear and resultState becomes 2, which holds
     * step 4. With none left, moveToNextSerif seeks ahead.
     */
    private fun showSpeakResult() {
        val item = lessonContent?.popups?.get(currentLevelIdx())?.items?.get(currentSerifIdx())
        mDataBinding.resultLayout.visibility = View.VISIBLE
        mDataBinding.resultContent.visibility = View.INVISIBLE
        item?.score = speakResultScore
        mDataBinding.resultScoreText.visibility = View.GONE
        mDataBinding.resultFailIcon.visibility = View.GONE
        speechHandler.sendEmptyMessageDelayed(0, 2000L)

        if (resultState == 1) {
            playHaptic(this, 3)
            mDataBinding.voiceView.setChangeColor(
                getColorCompat(this, getScoreResource(this, "bg_color", speakResultScore))
            )
            mDataBinding.resultProgress.setProgressColor(getColorCompat(this, R.color.point))
            mDataBinding.resultCircle.setBackgroundResource(
                getScoreResource(this, "bg_oval_color", speakResultScore)
            )
            mDataBinding.resultScoreText.visibility = View.VISIBLE
            mDataBinding.resultScoreText.text = getScoreText(this, speakResultScore)
        } else {
            SoundPlayer.getInstance(this)?.play(2)
            mDataBinding.voiceView.setChangeColor(getColorCompat(this, R.color.point))
            mDataBinding.resultProgress.setProgressColor(getColorCompat(this, R.color.fail))
            mDataBinding.resultCircle.setBackgroundResource(R.drawable.bg_oval_fail)
            mDataBinding.resultFailIcon.visibility = View.VISIBLE
        }
        mDataBinding.resultProgress.setDuration(300L)
        mDataBinding.resultProgress.setProgress(100.0, 100.0)

        if (currentPopupType == "PRACTICE") {
            val words = ArrayList<String?>()
            val pronunciations = ArrayList<String?>()
            for (phonetics in item?.phonetics ?: ArrayList()) {
                words.add(phonetics.word)
                pronunciations.add(phonetics.pronunciation)
            }
            mDataBinding.practiceText.setTextColor(getColorCompat(this, R.color.text_primary))
            mDataBinding.practicePhoneticsText.setTextColor(getColorCompat(this, R.color.text_primary))
            // After a no-match the expected keywords are highlighted; otherwise only the keywords
            // the recognizer matched.
            mDataBinding.practiceText.text = if (isAutoInput) {
                highlightKeywords(words, item?.text, R.color.point)
            } else {
                highlightSpeakResult(
                    item?.text,
                    words,
                    R.color.text_secondary,
                    speakManager?.getMatchedKeywords(),
                    R.color.point
                )
            }
            mDataBinding.practicePhoneticsText.text = if (isAutoInput) {
                highlightKeywords(pronunciations, item?.pronunciation, R.color.point)
            } else {
                highlightSpeakResult(
                    item?.pronunciation,
                    pronunciations,
                    R.color.text_secondary,
                    speakManager?.getMatchedPhonetics(),
                    R.color.point
                )
            }
            if (resultState == 0) {
                if (failedCount <= (item?.retryCount ?: 0)) {
                    mDataBinding.skipButton.visibility = View.VISIBLE
                    mDataBinding.retryButton.visibility = View.VISIBLE
                    resultState = 2
                } else {
                    moveToNextSerif()
                }
            }
        } else {
            // Question answers always reveal the pronunciation, with matched keywords highlighted.
            mDataBinding.questionAnswerText.text = item?.pronunciation
            mDataBinding.questionAnswerText.setTextColor(getColorCompat(this, R.color.text_secondary))
            mDataBinding.questionAnswerText.text = highlightKeywords(
                speakManager?.getMatchedKeywords(),
                item?.pronunciation,
                R.color.point
            )
            if (resultState == 0) {
                if (failedCount <= (item?.retryCount ?: 0)) {
                    mDataBinding.retryButton.visibility = View.VISIBLE
                    mDataBinding.skipButton.visibility = View.VISIBLE
                    resultState = 2
                } else {
                    moveToNextSerif()
                }
            }
        }
    }

    // Seeks to the end of the popup after its last item, otherwise to the start of the next item
    private fun moveToNextSerif() {
        // Example: with 3 items, index 2 seeks to the popup's end and index 0 seeks to item 1's
        // start. A capped index equal to the item count seeks nowhere.
        val itemCount = lessonContent?.popups?.get(currentLevelIdx())?.items?.size ?: 0
        val lastIndex = itemCount - 1
        if (currentSerifIdx() == lastIndex) {
            mDataBinding.viewModel?.videoPlayer?.let { player ->
                val position =
                    lessonContent?.popups?.get(currentLevelIdx())?.endTime?.toLong() ?: 0L
                player.seekTo(position)
            }
        } else if (currentSerifIdx() < lastIndex) {
            mDataBinding.viewModel?.videoPlayer?.let { player ->
                val position = lessonContent?.popups?.get(currentLevelIdx())?.items
                    ?.get(currentSerifIdx() + 1)?.startTime?.toLong() ?: 0L
                player.seekTo(position)
            }
        }
    }

    /**
     * Starts the polling loop. Each run passes the current position to setProgressTimer and posts
     * itself again after 50 ms. Every call creates a new Handler, and the loop stops when that
     * handler's callbacks are removed.
     */
    private fun startProgressTimer() {
        progressTimer = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (mDataBinding.viewModel?.videoPlayer != null) {
                setProgressTimer(mDataBinding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L)
            }
            progressRunnable?.let { progressTimer?.postDelayed(it, 50L) }
        }
        progressRunnable = runnable
        progressTimer?.post(runnable)
    }

    /**
     * Starts speech recognition for the current item. Without RECORD_AUDIO it pauses the video and
     * returns, and step 3 calls it again on later ticks. If the microphone check passes, the wave
     * loop is set up and listening starts with the item's recordTime as the limit and its
     * phonetics as keywords. Otherwise mikeChecking is set and the video paused until the launcher
     * callback clears it.
     */
    private fun startRecording(phoneticKeywordData: ArrayList<PhoneticsData>) {
        if (!checkRecordPermission()) {
            mDataBinding.viewModel?.videoPlayer?.pause()
            return
        }
        permitMike = checkRecordAudioPermission(this, launcher, permitMike) { granted: Boolean ->
            if (!granted) {
                permitMike = true
            }
        }
        if (permitMike && !mikeChecking) {
            stopVoiceWave()
            // The restart listener is attached once and reused for later recordings.
            if (animatorSet5.listeners.isNullOrEmpty()) {
                animatorSet5.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // A cancel from stopVoiceWave has already cleared isAnimating, so only a
                        // natural end restarts the waves.
                        if (isAnimating) {
                            isAnimating = false
                            startVoiceWave()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
            }
            // When isStopSpeech is true, the waves are set up but listening does not start.
            if (checkRecordPermission() && permitMike && !isStopSpeech) {
                hideSttHelpLayout()
                mDataBinding.voiceView.setChangeColor(getColorCompat(this, R.color.point))
                speakManager?.setMaxRecordTime(speechStarting.toLong())
                speakManager?.setPhoneticKeywords(phoneticKeywordData)
                speakManager?.startListening()
            }
            return
        }
        mikeChecking = true
        mDataBinding.viewModel?.videoPlayer?.pause()
    }

    /**
     * Popup-open zoom. The player scales 1.0 → 1.1 → 0.7 over 700 ms and, from 350 ms on, its Y
     * moves to popupLayout.y + offset − height × 0.7 × 0.435; e.g. 800 + 40 − 1000 × 0.3045 gives
     * 535.5 px. The focus view shrinks from 3× to 1× in 500 ms around the screen's horizontal
     * center at the popup focus line.
     */
    private fun openSizeView(view: View) {
        val set = AnimatorSet()
        if (view.id == mDataBinding.exoPlayerView.id) {
            val targetY = mDataBinding.popupLayout.y +
                resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            view.pivotY = 0f
            val moveAnimator = ObjectAnimator.ofFloat(
                view,
                View.Y,
                0f,
                targetY - view.height * 0.7f * 0.435f
            )
            val halfDuration = 700L / 2
            val animator = moveAnimator.setDuration(halfDuration)
            animator.startDelay = halfDuration
            set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f, 0.7f).setDuration(700L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.1f, 0.7f).setDuration(700L),
                animator
            )
            set.start()
        } else {
            view.pivotX = getScreenSize(windowManager).x.toFloat() / 2
            view.pivotY = mDataBinding.popupLayout.y +
                resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 3.0f, 1.0f).setDuration(500L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 3.0f, 1.0f).setDuration(500L)
            )
            set.start()
        }
    }

    /**
     * Returns the recording UI to idle. It stops the waves, shows the level display at its first
     * scale, clears each wave, and hides the timer ring for speaking items.
     */
    private fun resetUi() {
        stopVoiceWave()
        mDataBinding.speakTimerProgress.setCurrentProgress(0.0)
        voiceLevel = 0
        mDataBinding.voiceView.setScale(Constants.voiceScales[0].toFloat())
        mDataBinding.voiceWave1.clear()
        mDataBinding.voiceWave2.clear()
        mDataBinding.voiceWave3.clear()
        mDataBinding.voiceWave4.clear()
        mDataBinding.voiceWave5.clear()
        resetSpeakTimer()
    }

    /**
     * Central state switch. It sets step, resets the tick count and does the entry work for the
     * new state. subState adjusts it: 12 moves on to the next item or returns from a replay; 11,
     * 13 and 14 keep levelIdx in state 0, and 14 also makes the panel setup use the current popup.
     */
    private fun transitionState(newState: Int, subState: Int) {
        step = newState
        tmpCount = 0

        when (newState) {
            // Closing a popup. The detail panel for the popup that follows is prepared, and
            // levelIdx moves on unless subState is 11, 13 or 14.
            0 -> {
                controlButtonSetting(subState == 14)
                if (subState != 13 && subState != 11 && subState != 14) {
                    levelIdx = currentLevelIdx() + 1
                }
            }

            1 -> {
                // Next item in the same popup. It clears the result, resumes playback if paused
                // and stays in step 1, so the next item is shown when its start time arrives.
                if (subState == 12) {
                    serifIdx = currentSerifIdx() + 1
                    mDataBinding.resultLayout.visibility = View.GONE
                    mDataBinding.resultProgress.setProgress(0.0, 100.0)
                    if (mDataBinding.popupDetailPr.visibility == View.VISIBLE) {
                        mDataBinding.popupDetailPr.visibility = View.INVISIBLE
                    }
                    if (mDataBinding.popupDetailQt.visibility == View.VISIBLE) {
                        mDataBinding.popupDetailQt.visibility = View.INVISIBLE
                    }
                    if (mDataBinding.viewModel?.videoPlayer?.isPlaying() == false) {
                        mDataBinding.viewModel?.videoPlayer?.play()
                    }
                    step = 1
                } else if (subState != 13) {
                    showPopup(false)
                    serifIdx = 0
                }
                mDataBinding.speakTimerProgress.setProgress(0.0, 100.0)
                updatePlayIndex(currentPopupType, step)
            }

            2 -> showSerif()

            // Recording. It hides the controller, resets the result area, shows the item's text
            // and pronunciation with the keyword highlighted, pauses the video and starts
            // listening.
            3 -> {
                if (mDataBinding.viewModel?.showController?.value == true) {
                    mDataBinding.viewModel?.showController?.postValue(false)
                }
                updatePlayIndex(currentPopupType, step)
                mDataBinding.resultLayout.visibility = View.GONE
                mDataBinding.resultProgress.setProgress(0.0, 100.0)
                mDataBinding.skipButton.visibility = View.GONE
                mDataBinding.retryButton.visibility = View.GONE

                val keywordProgress =
                    lessonContent?.popups?.get(currentLevelIdx())?.items?.get(currentSerifIdx())
                val lessonSpeakData = keywordProgress?.text
                val lessonPhoneticsData = keywordProgress?.pronunciation
                val phoneticKeywordData = keywordProgress?.keyword
                val phoneticKeyWordRomance = keywordProgress?.keywordPronunciation

                mDataBinding.practiceText.setTextColor(getColorCompat(this, R.color.text_primary))
                mDataBinding.practiceText.text =
                    highlightKeywords(arrayListOf(phoneticKeywordData), lessonSpeakData, R.color.keyword)
                mDataBinding.practiceText.visibility = View.VISIBLE
                mDataBinding.practicePhoneticsText.setTextColor(getColorCompat(this, R.color.text_primary))
                mDataBinding.practicePhoneticsText.text = highlightKeywords(
                    arrayListOf(phoneticKeyWordRomance),
                    lessonPhoneticsData,
                    R.color.keyword
                )
                mDataBinding.practicePhoneticsText.visibility =
                    if (isEnabledSubTitle) View.VISIBLE else View.INVISIBLE
                mDataBinding.questionAnswerText.text = ""
                speechStarting = keywordProgress?.recordTime ?: 0
                mDataBinding.viewModel?.videoPlayer?.pause()
                startRecording(keywordProgress?.phonetics ?: ArrayList())
            }

            4 -> {
                // Coming back from a replay keeps the result already on screen.
                if (subState == 12) return
                showSpeakResult()
            }

            // Replay. It saves the position, then plays from the item's replayStartTime, or from
            // its startTime when replayStart is empty. Step 5 of setProgressTimer seeks back once
            // the replay end has passed.
            5 -> {
                mDataBinding.popupBackground.visibility = View.INVISIBLE
                mDataBinding.popupDimView.visibility = View.INVISIBLE
                savedPosition = mDataBinding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L
                val currentItem =
                    lessonContent?.popups?.get(currentLevelIdx())?.items?.get(currentSerifIdx())
                val seekPosition = if (!currentItem?.replayStart.isNullOrEmpty()) {
                    currentItem?.replayStartTime?.toLong() ?: 0L
                } else {
                    currentItem?.startTime?.toLong() ?: 0L
                }
                mDataBinding.viewModel?.videoPlayer?.seekTo(seekPosition)
                mDataBinding.viewModel?.videoPlayer?.play()
            }

            // Retryable no-match. The ring fills in the fail color, and the progress-finish
            // listener then reveals the answer and the retry and skip buttons.
            6 -> {
                mDataBinding.resultLayout.visibility = View.VISIBLE
                mDataBinding.resultProgress.setProgressColor(getColorCompat(this, R.color.fail))
                mDataBinding.resultCircle.setBackgroundResource(R.drawable.bg_oval_fail)
                mDataBinding.resultProgress.setDuration(300L)
                mDataBinding.resultProgress.setProgress(100.0, 100.0)
                mDataBinding.resultScoreText.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true only if RECORD_AUDIO is granted. Otherwise it asks with request code 1 and
     * leaves isPermissionRequesting set, so later calls return false without asking again until
     * onRequestPermissionsResult answers.
     */
    private fun checkRecordPermission(): Boolean {
        if (isPermissionRequesting) return false
        isPermissionRequesting = true
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            false
        } else {
            isPermissionRequesting = false
            true
        }
    }

    /**
     * Rewinds or skips forward 3 s. Each popup is then tested against the target position.
     * Entering a popup from outside counts as a popup change, and so does staying in one whose
     * type differs from the popup before it; leaving the current popup is noted separately. A
     * target inside an item snaps to that item's start. Example: at 10 000 ms, a rewind to 7 000
     * inside a popup spanning 5 000–9 000 is a popup change.
     */
    private fun onProgressClick(isNext: Boolean, isShowController: Boolean?) {
        mDataBinding.viewModel?.videoPlayer?.pause()
        val currentPosition = mDataBinding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L
        var seekPosition = if (isNext) {
            (mDataBinding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L) + 3000L
        } else {
            (mDataBinding.viewModel?.videoPlayer?.getCurrentPosition() ?: 0L) - 3000L
        }
        // Example: at 2000 ms a rewind would give −1000, so it goes to 1000 instead.
        if (seekPosition < 0L) {
            seekPosition = 1000L
        }

        var isPopupChanged = false
        var isPopupLeft = false
        var isSerifFound = false

        for ((index, data) in (lessonContent?.popups ?: ArrayList()).withIndex()) {
            if (data.startTime <= seekPosition && seekPosition <= data.endTime) {
                currentPopupType = data.type ?: ""
            }
            if (data.startTime <= seekPosition && seekPosition <= data.endTime &&
                (data.startTime > currentPosition || currentPosition > data.endTime)
            ) {
                levelIdx = index
                isPopupChanged = true
            } else if ((data.startTime > seekPosition || seekPosition > data.endTime) &&
                data.startTime <= currentPosition && currentPosition <= data.endTime
            ) {
                isPopupLeft = true
            } else if (data.startTime <= seekPosition && seekPosition <= data.endTime &&
                data.startTime <= currentPosition && currentPosition <= data.endTime
            ) {
                levelIdx = index
                if (index != 0) {
                    if (data.type != lessonContent?.popups?.get(index - 1)?.type) {
                        isPopupChanged = true
                    }
                }
            }

            // Snapping here also changes seekPosition for the popups tested after this one.
            for ((itemIndex, item) in (data.items ?: ArrayList()).withIndex()) {
                if (item.startTime <= seekPosition && seekPosition <= item.endTime) {
                    seekPosition = item.startTime.toLong()
                    levelIdx = index
                    serifIdx = itemIndex
                    isSerifFound = true
                    break
                }
            }
        }

        mDataBinding.viewModel?.videoPlayer?.seekTo(seekPosition, true)

        // On a popup change the item index is 0 when moving forward, or the last item already
        // started when moving back. The popup reopens after 500 ms, and isMoving holds off other
        // popup drawing until then.
        if (isPopupChanged) {
            var newSerifIdx = 0
            if (!isNext) {
                if (lessonContent?.popups?.get(currentLevelIdx())?.items?.size != null) {
                    val items = lessonContent?.popups?.get(currentLevelIdx())?.items ?: ArrayList()
                    for ((itemIndex, item) in items.withIndex()) {
                        if (item.startTime <= seekPosition) {
                            newSerifIdx = itemIndex
                        }
                    }
                }
            }
            serifIdx = newSerifIdx
            if (isPopupLeft) {
                if (currentPopupType == "PRACTICE") {
                    mDataBinding.popupDetailPr.visibility = View.INVISIBLE
                    mDataBinding.popupDetailQt.visibility = View.GONE
                } else {
                    mDataBinding.popupDetailPr.visibility = View.GONE
                    mDataBinding.popupDetailQt.visibility = View.INVISIBLE
                }
            }
            isMoving = true
            Handler(Looper.getMainLooper()).postDelayed({
                isMoving = false
                showPopup(true)
                updatePlayIndex(currentPopupType, 0)
                transitionState(2, 0)
            }, 500L)
        } else if (!focusAni1.isStarted && !isNext && isPopupLeft) {
            serifIdx = 0
            transitionState(0, 14)
        }

        // A target inside an item shows that item right away.
        if (isSerifFound) {
            transitionState(2, 0)
        }
        if (isShowController == false) {
            mDataBinding.viewModel?.videoPlayer?.play()
        }
        // On the next tick, levelIdx and serifIdx are found again from the new position, and the
        // machine restarts from step 1 or 0.
        isSeeked = true
    }

    /**
     * isAnimating is cleared before cancelling, because a cancel also triggers onAnimationEnd, and
     * animatorSet5's listener would otherwise restart the loop.
     */
    private fun stopVoiceWave() {
        if (!isAnimating) return
        isAnimating = false
        animatorSet1.cancel()
        animatorSet2.cancel()
        animatorSet3.cancel()
        animatorSet4.cancel()
        animatorSet5.cancel()
    }

    /**
     * Prepares closing the popup. It hides the background, picks the detail panel for the next
     * popup (the current one when isMove is true) and, if the overlay is open, starts the close
     * animations on new animator sets.
     */
    private fun controlButtonSetting(isMove: Boolean) {
        mDataBinding.popupBackground.visibility = View.INVISIBLE
        if (mDataBinding.popupDetailPr.visibility == View.VISIBLE) {
            mDataBinding.popupDetailPr.visibility = View.INVISIBLE
        }
        if (mDataBinding.popupDetailQt.visibility == View.VISIBLE) {
            mDataBinding.popupDetailQt.visibility = View.INVISIBLE
        }
        val nextLevelIdx = if (isMove) currentLevelIdx() else currentLevelIdx() + 1
        if (nextLevelIdx < (lessonContent?.popups?.size ?: 0)) {
            if (lessonContent?.popups?.get(nextLevelIdx)?.type != "PRACTICE") {
                mDataBinding.popupDetailPr.visibility = View.GONE
                mDataBinding.popupDetailQt.visibility = View.INVISIBLE
            } else {
                mDataBinding.popupDetailPr.visibility = View.INVISIBLE
                mDataBinding.popupDetailQt.visibility = View.GONE
            }
        }
        if (mDataBinding.popupContainer.visibility == View.VISIBLE) {
            mDataBinding.popupFocusView.setFocusWidth(0)
            focusAni1 = AnimatorSet()
            focusAni2 = AnimatorSet()
            closeSizeView(mDataBinding.popupFocusView)
            closeSizeView(mDataBinding.exoPlayerView)
        }
    }

    /**
     * Popup-close zoom, the reverse of openSizeView. The player returns from 0.7 to 1.0 and its Y
     * back to 0 in 500 ms, and the focus view grows from 1× to 3× in 700 ms. Only a natural end of
     * focusAni1 hides the popup container, so a reopen that cancels it keeps the overlay visible.
     */
    private fun closeSizeView(view: View) {
        // The listener is attached only to a set that has none, and isCanceled is reset each time
        // the set starts.
        if (focusAni1.listeners.isNullOrEmpty()) {
            var isCanceled = false
            focusAni1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isCanceled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCanceled) {
                        mDataBinding.popupContainer.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        if (view.id == mDataBinding.exoPlayerView.id) {
            Dlog.d("mDataBinding.exoPlayerView")
            val targetY = mDataBinding.popupLayout.y +
                resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            view.pivotY = 0f
            val moveAnimator = ObjectAnimator.ofFloat(
                view,
                View.Y,
                targetY - view.height * 0.7f * 0.435f,
                0f
            ).setDuration(500L)
            focusAni2.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.7f, 1.0f).setDuration(500L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.7f, 1.0f).setDuration(500L),
                moveAnimator
            )
            focusAni2.start()
        } else {
            Dlog.d("mDataBinding.exoPlayerView !")
            view.pivotX = getScreenSize(windowManager).x.toFloat() / 2
            view.pivotY = mDataBinding.popupLayout.y +
                resources.getDimensionPixelOffset(R.dimen.popup_focus_offset)
            focusAni1.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 3.0f).setDuration(700L),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 3.0f).setDuration(700L)
            )
            focusAni1.start()
        }
    }

    /**
     * Shows the summary: score text and ring, the list of every QUESTION item, and how many
     * reached their passScore; e.g. 3 of 5 items at or above passScore shows "3 / 5". It also
     * sends a content_finish event with the score.
     */
    private fun showSummary(score: Int) {
        hideSttHelpLayout()
        isContentFinished = true
        mDataBinding.viewModel?.isSummaryVisible?.postValue(true)
        mDataBinding.viewModel?.isLessonVisible?.postValue(false)
        mDataBinding.summaryLayout.viewModel?.title?.postValue(lessonContent?.title)
        mDataBinding.summaryLayout.viewModel?.setScore(this, getScoreText(this, score))

        val arrayList: ArrayList<PopupItemsData> = ArrayList()
        var correctCount = 0
        for (content in lessonContent?.popups ?: ArrayList()) {
            if (content.type == "QUESTION") {
                for (contentItem in content.items ?: ArrayList()) {
                    arrayList.add(contentItem)
                    val questionScore = contentItem.passScore ?: 0
                    val speakScore = contentItem.score ?: 0
                    if (questionScore <= speakScore) {
                        correctCount++
                    }
                }
            }
        }
        mDataBinding.summaryLayout.viewModel?.setResultList(mDataBinding.summaryLayout.resultList, arrayList)
        mDataBinding.summaryLayout.correctCountText.text = fromHtml(
            String.format(Locale.US, "<b>%d</b> / %d", correctCount, arrayList.size)
        )
        mDataBinding.summaryLayout.scoreProgress.setProgressAnimated(score.toDouble(), 100.0, true)

        NotiflyManager.getInstance(this).trackEvent(
            "content_finish",
            mapOf(
                "content_type" to "curriculum_lesson",
                "content_id" to contentId,
                "score" to score
            )
        )
    }

    /**
     * Returns levelIdx capped at the popup count. A result equal to the count means past the last
     * popup; setProgressTimer steps 0 and 2, showSerif and controlButtonSetting check this before
     * indexing.
     */
    private fun currentLevelIdx(): Int {
        val size = lessonContent?.popups?.size ?: 0
        return if (levelIdx < size) levelIdx else size
    }

    /**
     * Returns serifIdx capped at the current popup's item count, where a result equal to the count
     * also means past the end.
     */
    private fun currentSerifIdx(): Int {
        val size = lessonContent?.popups?.get(currentLevelIdx())?.items?.size ?: 0
        return if (serifIdx < size) serifIdx else size
    }

    private fun hideSttHelpLayout() {
        mDataBinding.sttTooltip.visibility = View.GONE
        mDataBinding.sttResultText.text = getString(R.string.stt_guide)
    }

    private fun initAnimation() {
        mShowMikeAni = AnimationUtils.loadAnimation(applicationContext, R.anim.show_mike)
    }

    /**
     * Sets the screen up once. The seek indicators clear their flags when they hide, and
     * preferences decide meaning, pronunciation and hint display. The video player and
     * SpeakManager are created and connected before the lesson is requested, so both exist when
     * the response arrives.
     */
    private fun setupViews() {
        mDataBinding.controllerLayout.seekBackIndicator.setOnFinishHide(object : OnFinishHide {
            override fun onFinish() {
                mDataBinding.viewModel?.showSeekBack?.postValue(false)
            }
        })
        mDataBinding.controllerLayout.seekForwardIndicator.setOnFinishHide(object : OnFinishHide {
            override fun onFinish() {
                mDataBinding.viewModel?.showSeekForward?.postValue(false)
            }
        })
        // The seek bar only shows progress; seeking goes through the rewind and forward buttons.
        mDataBinding.videoProgress.isEnabled = false
        scrollHeight = applicationContext.resources.displayMetrics.heightPixels
        mDataBinding.popupContainer.visibility = View.INVISIBLE
        isShowMeaning = userShareds?.isShowMeaning() ?: true
        isEnabledSubTitle = userShareds?.isShowPronunciation() ?: true
        isShowInputHint = userShareds?.isShowHint() ?: true
        mDataBinding.practicePhoneticsText.visibility =
            if (!isEnabledSubTitle) View.INVISIBLE else View.VISIBLE
        mDataBinding.viewModel?.videoPlayer = VideoPlayerExo(this)
        initAnimation()
        speakManager = SpeakManager(this)
        setupSpeakListener()
        setupProgressFinishListener()
        requestLessonDetail()
    }

    /**
     * Routes controller taps to the quit sheet and to 3 s seeks. The summary retry starts the
     * lesson again at position 0 with the indices and step at 0, and restarts polling, which
     * updateAccuracy had stopped.
     */
    private fun initObserve() {
        mDataBinding.viewModel?.clickEvent?.eventObserve(this) { view: View ->
            when (view.id) {
                R.id.closeButton -> showClosePopup()
                R.id.rewindButton -> onProgressClick(false, mDataBinding.viewModel?.showController?.value)
                R.id.forwardButton -> onProgressClick(true, mDataBinding.viewModel?.showController?.value)
            }
        }
        mDataBinding.summaryLayout.retry.setOnSingleClickListener {
            isContentFinished = false
            levelIdx = 0
            serifIdx = 0
            mDataBinding.viewModel?.videoPlayer?.seekTo(0L, true)
            mDataBinding.viewModel?.isSummaryVisible?.postValue(false)
            mDataBinding.viewModel?.isLessonVisible?.postValue(true)
            step = 0
            startProgressTimer()
        }
        mDataBinding.summaryLayout.close.setOnSingleClickListener {
            EventBus.getDefault().post(ConversationBus(true))
            finish()
        }
        mDataBinding.summaryLayout.feedback.setOnSingleClickListener {
            showFeedback()
        }
    }

    /**
     * Premium users pass 720 and 1280 to prepare, others 360 and 640. The start listener begins
     * polling once playback starts.
     */
    private fun playVideo() {
        showLoading()
        if (userShareds?.isPremium() == true) {
            mDataBinding.viewModel?.videoPlayer?.prepare(
                mDataBinding.exoPlayerView,
                videoUrl,
                720,
                1280,
                mVideoStartListener,
                mVideoCompletionListener,
                mVideoErrorListener
            )
        } else {
            mDataBinding.viewModel?.videoPlayer?.prepare(
                mDataBinding.exoPlayerView,
                videoUrl,
                360,
                640,
                mVideoStartListener,
                mVideoCompletionListener,
                mVideoErrorListener
            )
        }
        initFlowState()
    }

    /**
     * Per-tick driver of the lesson. Given the position in ms, it advances step as popup and item
     * times are crossed. A popup opens 300 ms before its start, an item shows at its start, and
     * recording begins 50 ms before the item's end. A result waits about a second, and the lesson
     * is scored once the position is within 300 ms of the duration.
     */
    private fun setProgressTimer(millisecond: Long) {
        if (isPaused) return
        val position = millisecond.toInt()
        mDataBinding.videoProgress.progress = position
        val popups = lessonContent?.popups
        var list: ArrayList<PopupItemsData>? = null
        tmpCount++

        if (isSeeked) {
            isSeeked = false
            step = 0
            // Find the latest item that has already started at the current position
            loop@ for (popup in popups?.reversed() ?: ArrayList()) {
                for (item in popup.items?.reversed() ?: ArrayList()) {
                    if (item.startTime <= position) {
                        levelIdx = popups?.indexOf(popup) ?: 0
                        serifIdx = popup.items?.indexOf(item) ?: 0
                        // Setting step 1 lets the step 1 branch below show the found item in this
                        // same tick.
                        step = 1
                        break@loop
                    }
                }
            }
        }

        when (step) {
            0 -> {
                if ((popups?.size ?: 0) > currentLevelIdx()) {
                    val start = popups?.get(currentLevelIdx())?.startTime ?: 0
                    // Example: a popup starting at 12 000 ms opens once the position passes 11
                    // 700.
                    if (start - 300 < millisecond) {
                        currentPopupType = popups?.get(currentLevelIdx())?.type ?: ""
                        transitionState(1, 0)
                    }
                }
            }

            1 -> {
                val end = popups?.get(currentLevelIdx())?.endTime ?: 0
                // Past the popup's end the popup closes, and transitionState moves levelIdx to the
                // next popup.
                if (end <= millisecond) {
                    transitionState(0, 0)
                    return
                }
                list = popups?.get(currentLevelIdx())?.items
                if ((list?.size ?: 0) > currentSerifIdx()) {
                    val start = list?.get(currentSerifIdx())?.startTime ?: 0
                    if (start <= millisecond) {
                        transitionState(2, 0)
                    }
                }
            }

            2 -> {
                if ((popups?.size ?: 0) <= currentLevelIdx()) return
                list = popups?.get(currentLevelIdx())?.items
                if ((list?.size ?: 0) > currentSerifIdx()) {
                    // Example: an item ending at 15 000 ms starts recording once the position
                    // passes 14 950.
                    val end = (list?.get(currentSerifIdx())?.endTime ?: 0) - 50
                    if (end < millisecond) {
                        failedCount = 0
                        updatePlayIndex(currentPopupType, 3)
                        transitionState(3, 0)
                    }
                }
            }

            3 -> {
                // If recognition is not running, for example while permission is pending, starting
                // it is tried again.
                if (speakManager?.isListening() == false) {
                    val item = popups?.get(currentLevelIdx())?.items?.get(currentSerifIdx())
                    startRecording(item?.phonetics ?: ArrayList())
                } else {
                    // On refresh, a level of 0 runs the idle waves; any other level stops them and
                    // scales the voice view by Constants.voiceScales[level].
                    if (voiceLevelTimer >= 200) {
                        val level = voiceLevel
                        if (level == 0) {
                            startVoiceWave()
                        } else {
                            stopVoiceWave()
                        }
                        mDataBinding.voiceView.setScale(Constants.voiceScales[level].toFloat())
                        mDataBinding.voiceWave1.setLevel(level)
                        mDataBinding.voiceWave2.setLevel(level)
                        mDataBinding.voiceWave3.setLevel(level)
                        mDataBinding.voiceWave4.setLevel(level)
                        mDataBinding.voiceWave5.setLevel(level)
                        voiceLevel = 0
                        voiceLevelTimer = 0
                    } else {
                        voiceLevelTimer += 50
                    }
                }
            }

            4 -> {
                // Moves on about one second after a result unless resultState is 2, which waits
                // for retry or skip.
                if (resultState != 2 && tmpCount > 20) {
                    transitionState(1, 12)
                }
            }

            5 -> {
                val item = lessonContent?.popups?.get(currentLevelIdx())?.items?.get(currentSerifIdx())
                // The replay ends at replayEndTime when replayEnd is set, otherwise at the item's
                // end. Then the saved position is restored and the result stays on screen.
                val end = if (!item?.replayEnd.isNullOrEmpty()) {
                    item?.replayEndTime?.toLong() ?: 0L
                } else {
                    item?.endTime?.toLong() ?: 0L
                }
                if (end < millisecond) {
                    mDataBinding.viewModel?.videoPlayer?.seekTo(savedPosition)
                    mDataBinding.viewModel?.videoPlayer?.pause()
                    mDataBinding.popupBackground.visibility = View.VISIBLE
                    mDataBinding.popupDimView.visibility = View.VISIBLE
                    transitionState(4, 12)
                }
            }

            7 -> {
                // Listen-only items wait about 0.8 s and then move on to the next item.
                if (tmpCount > 15) {
                    transitionState(1, 12)
                }
            }
        }

        // Example: with a 60 000 ms duration, scoring runs once the position passes 59 700; step
        // 10 keeps it from running again.
        if (step != 10) {
            val duration = mDataBinding.viewModel?.videoPlayer?.getDuration() ?: 0L
            if (millisecond > duration - 300) {
                updateAccuracy()
            }
        }
    }

    /**
     * Loads the lesson and logs a start event. It numbers the items of each QUESTION popup, picks
     * the first detail panel from the first popup's type and starts playback; non-premium users
     * also get an ad loaded. A "check.login" error leads to login.
     */
    private fun requestLessonDetail() {
        showLoading()
        NetworkManager.instance(this).getConversation(GetConversationRequest(contentId)) { response: NewContentResponse?, error: ErrorResponse? ->
            if (response != null) {
                curriculumScoreId = response.curriculumScoreId
                lessonContent = response.lesson
                try {
                    val logData = JSONObject()
                    logData.put("chapter_id", lessonContent?.chapterId)
                    logData.put("content_id", lessonContent?.contentId)
                    logData.put("title_local", lessonContent?.titleLocal)
                    logData.put("premium", userShareds?.isPremium())
                    MixpanelDataManager.getInstance(this).track("lessonStarted", logData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isAllowFeedback = lessonContent?.isFeedback ?: false
                mDataBinding.viewModel?.isFeedbackVisible?.postValue(!isAllowFeedback)

                for (popupItem in lessonContent?.popups ?: ArrayList()) {
                    if (popupItem.type == "QUESTION") {
                        // Each QUESTION item's index becomes its position within its own popup,
                        // e.g. 0, 1 and 2 for three items.
                        for (contentIndex in (popupItem.items ?: ArrayList()).indices) {
                            popupItem.items?.get(contentIndex)?.index = contentIndex
                        }
                    }
                }

                if ((lessonContent?.popups?.size ?: 0) > 0) {
                    if (lessonContent?.popups?.get(0)?.type == "QUESTION") {
                        mDataBinding.popupDetailPr.visibility = View.GONE
                        mDataBinding.popupDetailQt.visibility = View.INVISIBLE
                    } else {
                        mDataBinding.popupDetailPr.visibility = View.INVISIBLE
                        mDataBinding.popupDetailQt.visibility = View.GONE
                    }
                }

                videoUrl = lessonContent?.videoUrl
                playVideo()
                if (userShareds?.isPremium() == false) {
                    adManager?.loadAd(AppLocationType.CURRICULUM_PLAY, contentId.toString())
                }
            } else if (error != null) {
                if (error.code == "check.login") {
                    moveToLogin()
                } else {
                    showStatusError(error.code)
                }
            }
        }
    }

    /**
     * Follow-up after the score is saved. It logs the video length in seconds, shows an ad for
     * non-premium users or plays a haptic, posts the lesson and shows the summary. Then it sends
     * the streak, or, once the streak was already sent, opens feedback if it is allowed and not
     * yet opened.
     */
    private fun logVideoCompleted(score: Int) {
        try {
            val logData = JSONObject()
            logData.put("content_type", "lesson")
            logData.put("content_id", lessonContent?.contentId)
            logData.put("title_local", lessonContent?.titleLocal)
            logData.put(
                "video_time",
                (mDataBinding.viewModel?.videoPlayer?.getDuration() ?: 0L) / 1000
            )
            logData.put("chapter_id", lessonContent?.chapterId)
            logData.put("score", score)
            logData.put("premium", userShareds?.isPremium())
            MixpanelDataManager.getInstance(this).track("videoCompleted", logData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (userShareds?.isPremium() == false) {
            adManager?.setListener(object : AdManagerListener {
                override fun onAdLoaded(data: GetAdData?) {
                    playHaptic(this@LessonActivitySub, 1)
                }

                override fun onAdShown(show: Boolean) {}
            })
            adManager?.showAd(AppLocationType.CURRICULUM_PLAY)
        } else {
            playHaptic(this, 1)
        }

        mDataBinding.viewModel?.isSummaryVisible?.postValue(true)
        EventBus.getDefault().post(lessonContent)
        showSummary(score)

        if (!LocaleHelper(this).isStreakSent()) {
            sendStreak()
        } else if (!isSentFeedback && !isAllowFeedback) {
            showFeedback()
        }
    }

    /**
     * Sends one speaking attempt to the logging endpoint; only isSuccess 1 is reported as a
     * success.
     */
    private fun submitContentLogging(
        subTitleSeq: String,
        curriculumContentId: Long?,
        curriculumScoreId: Long?,
        keyword: String,
        userKeywords: String,
        score: Int,
        isSuccess: Int,
        keywordItem: ArrayList<WordPhonetics>,
    ) {
        NetworkManager.logging(this).contentLogging(
            ContentLoggingRequest(
                contentType = ContentType.LESSON,
                curriculumContentId = curriculumContentId,
                curriculumScoreId = curriculumScoreId,
                title = subTitleSeq,
                keyword = keyword,
                pt = userKeywords,
                isSuccess = isSuccess == 1,
                score = score,
                kwDetail = keywordItem
            )
        )
    }

    /**
     * Saves the final score under this score id. On success it runs the completion follow-up and
     * posts NewContentFinish with the intent's indices and the server's isCompleted flag.
     */
    private fun saveNewContentComplete(score: Int) {
        NetworkManager.instance(this).saveNewContentComplete(
            NewContentCompleteRequest(curriculumScoreId, score)
        ) { data: NewContentCompleteData?, error: ErrorResponse? ->
            if (data != null) {
                logVideoCompleted(score)
                EventBus.getDefault().post(
                    NewContentFinish(
                        StudyType.REVIEW_QUIZ,
                        contentId,
                        unitIndex,
                        subjectIndex,
                        contentIndex,
                        score,
                        data.isCompleted
                    )
                )
            } else if (error != null) {
                if (error.code == "check.login") {
                    moveToLogin()
                } else {
                    showStatusError(error.code)
                }
            }
        }
    }

    /**
     * Reads the content and index extras and connects one LessonSubViewModel to both the screen
     * and its controller. It turns pronunciation off for the ES_MX study language, keeps the
     * screen on, then builds the views, which requests the lesson.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentId = intent.getLongNullable("contentId")
        unitIndex = intent.getIntNullable("unitIndex")
        subjectIndex = intent.getIntNullable("subjectIndex")
        contentIndex = intent.getIntNullable("contentIndex")

        val binding = mDataBinding
        binding.lifecycleOwner = this
        val model = LessonSubViewModel(userShareds, supportFragmentManager)
        binding.viewModel = model
        binding.viewModel?.isLessonMode = true
        binding.controllerLayout.viewModel = model
        binding.summaryLayout.viewModel = SummaryViewModel()
        initObserve()

        mDataBinding.controllerLayout.viewModel?.isPronunciationEnabled
            ?.postValue(userShareds?.getStudyLanguage() != StudyLanguage.ES_MX)

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupViews()
    }

    /**
     * Releases the player, clears its reference and stops polling before the base class teardown.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mDataBinding.exoPlayerView.clearAnimation()
        mDataBinding.popupFocusView.clearAnimation()
        mDataBinding.viewModel?.videoPlayer?.release()
        mDataBinding.viewModel?.videoPlayer = null
        progressTimer?.removeCallbacksAndMessages(null)
        progressTimer = null
        adManager?.destroy()
        speakManager?.destroy()
        speakManager = null
        super.onDestroy()
    }

    /**
     * Pauses the player only after playback has started. isPaused also stops setProgressTimer from
     * acting on ticks.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        isPaused = true
        if (mDataBinding.viewModel?.videoPlayer != null) {
            if (mDataBinding.viewModel?.videoPlayer?.isPlaying() == true && isVideoStarted) {
                mDataBinding.viewModel?.videoPlayer?.pause()
            }
        }
    }

    /**
     * Handles request code 1 from checkRecordPermission. It records the grant or denial as a
     * profile property, opens the settings dialog when the system will not ask again, and allows
     * new requests. resultMikePermission is set for every request code, so the next onResume
     * leaves the video paused.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        resultMikePermission = true
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    MixpanelDataManager.getInstance(this).setPeopleProperty("mic_access", "denied")
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        showDialogPermission(
                            getString(R.string.mic_permission_title),
                            getString(R.string.mic_permission_message)
                        )
                    }
                } else {
                    MixpanelDataManager.getInstance(this).setPeopleProperty("mic_access", "authorized")
                }
            }
            isPermissionRequesting = false
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Resumes the video only if it had started and this resume does not follow a permission
     * answer. The ad manager is fetched here, so it is null before the first resume.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        if (mDataBinding.viewModel?.videoPlayer != null) {
            if (mDataBinding.viewModel?.videoPlayer?.isPlaying() == false &&
                isVideoStarted &&
                !resultMikePermission
            ) {
                mDataBinding.viewModel?.videoPlayer?.play()
            }
        }
        resultMikePermission = false

        IronSource.onResume(this)
        adManager = AdManager.getInstance(this)
    }

    /**
     * Before the summary, back opens the quit confirmation; after it, back does what the base
     * class does.
     */
    override fun onBackPress() {
        if (!isContentFinished) {
            showClosePopup()
        } else {
            super.onBackPress()
        }
    }
}
