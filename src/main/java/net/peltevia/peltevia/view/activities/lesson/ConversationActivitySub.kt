/*
 * Runs a conversation lesson. It fetches the lesson from the server, plays its video with two
 * subtitle tracks, and at each user line loops the clip while speech recognition listens, then
 * scores the reply and either moves on or asks for a retry. A 50 ms tick (updateTimerLoop into
 * updateProgress) drives the lesson. Each tick picks the subtitles for the current position and
 * advances the phase in mState through setPhase: 1 watching, 2 listening on the line, 3 listening
 * on the replay clip, 4 showing a result, 5 waiting for the replay clip, and 10 finished. The
 * SpeakManager listener passes results to realResultSub, which stores the score and pass flag and
 * switches to phase 4 so the tick can decide when to advance. Near the end of the video
 * completeLesson averages the line scores, reports completion and shows the summary, from which a
 * line can be replayed or the whole lesson reloaded.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.pm.PackageManager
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

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.amplitude.ampli.LessonCompleted
import com.amplitude.ampli.LessonQuit
import com.amplitude.ampli.LessonStarted
import com.amplitude.ampli.ampli

import java.util.Locale
import java.util.concurrent.TimeUnit

import net.peltevia.peltevia.R
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.databinding.ActivityConversationSubBinding
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.enums.ContentType
import net.peltevia.peltevia.enums.KeyContentType
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.enums.StudyLanguage
import net.peltevia.peltevia.enums.StudyType
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.eventbus.NewContentFinish
import net.peltevia.peltevia.eventbus.SharedFlow
import net.peltevia.peltevia.interfaced.AdManagerListener
import net.peltevia.peltevia.interfaced.OnFinishHide
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AdManager
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.manager.DataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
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
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.bindingView
import net.peltevia.peltevia.util.checkGoogleSearchEnabled
import net.peltevia.peltevia.util.eventObserve
import net.peltevia.peltevia.util.getColorInt
import net.peltevia.peltevia.util.getGradeResource
import net.peltevia.peltevia.util.getOptionalIntExtra
import net.peltevia.peltevia.util.getOptionalLongExtra
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.getSerializableExtraCompat
import net.peltevia.peltevia.util.isInBounds
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.util.rStartScaleDown
import net.peltevia.peltevia.util.selectOrDefault
import net.peltevia.peltevia.util.setTextOrHide
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.util.vibrateForType
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.BaseBottomSheet
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.dialog.fragment.StreakFullDialog
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator
import net.peltevia.peltevia.viewModel.ConversationViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel

import org.json.JSONObject

class ConversationActivitySub : BaseActivity() {

    companion object {
        /**
         * MSG_SPEAK and MSG_SUBTITLE share the value 0 but go to different handlers (mHandle and
         * mHandleCloseAds), so removing or checking one never touches the other.
         */
        private const val MSG_SPEAK = 0
        private const val DELAY_SPEAK = 100L
        private const val MSG_SUBTITLE = 0
        /**
         * Time a result stays up before mHandleCloseAds restores the subtitles; while that message
         * is pending, updateProgress keeps the subtitle row INVISIBLE.
         */
        private const val DELAY_SUBTITLE = 2000L
        /**
         * Serves both as the next/prev skip distance and as the end margin: the lesson completes
         * once playback is within 3000 ms of the video duration.
         */
        private const val SEEK_GAP = 3000L
        /**
         * Tick period of the progress loop; mTimeStep counts these ticks, so the 23-tick result
         * window in phase 4 lasts roughly 23 × 50 = 1150 ms.
         */
        private const val TIMER_INTERVAL = 50L
        /**
         * Period of the microphone level loop in recognizeLoop.
         */
        private const val STAGGER_INTERVAL = 200L
    }

    private val mBinding: ActivityConversationSubBinding by bindingView(R.layout.activity_conversation_sub)

    /**
     * Set only by onVideoPrepared; onPause and onResume change playback only once it is true.
     */
    private var mVideoReady = false
    /**
     * Holds the conversation's videoUrl, which startVideoPlayback hands to the player.
     */
    private var mStrSubtitleSeq: String? = null
    /**
     * Unit, subject and content indexes come from the intent. All three being 0 can select the
     * bundled video in startVideoPlayback, and they are echoed back in NewContentFinish.
     */
    private var mUnitIndex: Int? = null
    private var mSubjectIndex: Int? = null
    private var mContentIndex: Int? = null
    private var mContentId: Long? = null
    private var mContentCode: String? = null
    private var mTitle: String? = null
    /**
     * Set from the response id; it is sent as the curriculum id in completion, feedback and
     * content logging.
     */
    private var mCurriculumId: Long? = null
    private var mLevel = 0
    private var mStudyType: StudyType? = null

    /**
     * Subtitle and prompt visibility toggles, loaded from UserShareds in setupListeners and
     * flipped by view events; updateProgress and showVoiceViewUi read them on every use, so a
     * toggle takes effect on the next tick.
     */
    private var showKorean = true
    private var showLocal = true
    private var showEnglish = true

    /**
     * Pass flag of the latest attempt, written by realResultSub and read by the phase 4 tick,
     * showResultUi and logWsTalk.
     */
    private var isSuccess = false
    /**
     * True when the attempt ended through a recognizer error; showResultUi then colors the whole
     * line instead of highlighting matched words.
     */
    private var mIsSpeak = false
    /**
     * Becomes true when the summary is shown; from then on back press leaves directly and the quit
     * button skips its LessonQuit event.
     */
    private var mBooleanFinish = false
    /**
     * Keeps the retry-limit popup from being raised again on the following ticks while it is
     * showing.
     */
    private var showPopup = false
    private var enter = true
    /**
     * Ensures the summary ad is requested at most once per activity instance.
     */
    private var isLoadAd = false
    /**
     * Set by onRequestPermissionsResult so that the onResume following the system permission
     * dialog neither restarts playback nor clears isPermissionRequesting; onResume resets it.
     */
    private var permissionState = false
    private var isSpeedSettingOpen = false
    private var isSettingOpen = false
    /**
     * True from onReady until a result arrives; onError ignores callbacks while it is false.
     */
    private var isSpeak = false

    /**
     * Last loaded conversation; its title and description feed the summary, and its title feeds
     * the quit event after the last line.
     */
    private var mFeacherLoadData: ConversationContentResponse? = null
    private var mSpeakResultDataConversationSubTitle: IntroData? = null
    /**
     * Both subtitle lists and mSpeakResultDataUser are sorted by startTime in requestConvDetail,
     * and the first-match and last-match scans in skipPlaying and updateProgress depend on that
     * order.
     */
    private var mSpeakResultDataKr: ArrayList<SubscriptData>? = null
    private var mSpeakResultDataEn: ArrayList<SubscriptData>? = null
    /**
     * Lines the user must speak. A line's userScore stays null until it has been attempted, which
     * the auto-record and summary checks rely on.
     */
    private val mSpeakResultDataUser = ArrayList<UserSubscriptData>()

    /**
     * Ticks since the last setPhase call; only phase 4 reads it.
     */
    private var mTimeStep: Int = 0
    /**
     * Failed attempts on the current line; reset to 0 when the lesson moves to the next line.
     */
    private var mFailCount = 0
    private var mState: Int = 0
    /**
     * May run past the last index, so read it through getFixIndex and check isInBounds before
     * indexing.
     */
    private var mCurrentIndex = 0
    /**
     * Non-null while replaying a line picked from the summary. During a replay the retry popup is
     * suppressed, and the next line advance completes the lesson again through inAnimation.
     */
    private var mNextIndex: Int? = null
    private var score = 0
    /**
     * Average score of the completed run, shown in the summary ring and grade.
     */
    private var fullScore: Int? = null

    /**
     * Tick loop handler and its current action; onVideoCompletion, onVideoError, completeLesson
     * and onDestroy stop the loop by clearing all callbacks.
     */
    private var mLoopHandler: Handler? = null
    private var mUpdateProgressAction: Runnable? = null
    private var mWaveHandler: Handler? = null
    private var mWaveAction: Runnable? = null

    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null

    /**
     * True while the staggered idle wave set is running; it guards both start and stop so each
     * runs once per cycle.
     */
    private var mAnimOrderedStarted = false
    private var waveScaleAnim1: AnimatorSet = AnimatorSet()
    private var waveScaleAnim2: AnimatorSet = AnimatorSet()
    private var waveScaleAnim3: AnimatorSet = AnimatorSet()
    private var waveScaleAnim4: AnimatorSet = AnimatorSet()
    private var waveScaleAnim5: AnimatorSet = AnimatorSet()

    /**
     * Latest recognizer level. recognizeLoop reads it and sets it back to 0 every 200 ms, using it
     * as an index into Constants.compactSizes, so levels must stay inside that array.
     */
    private var maxMic = 0
    private var mSpeakHelper: SpeakManager? = null
    /**
     * True while a speaking prompt is on screen; the delayed subtitle restore in mHandleCloseAds
     * leaves the prompt in place while it is true.
     */
    private var isShowSpeakGuide = false

    private var mAudioManager: AudioManager = AudioManager.getInstance(this)
    /**
     * True while the reference audio of a line plays; recognizer callbacks, the level loop and the
     * recording ring stand down meanwhile.
     */
    private var isAudio = false

    private var mAdManager: AdManager? = null

    /**
     * Current entries of mSpeakResultDataKr and mSpeakResultDataEn. They keep their last value
     * when no subtitle covers the position, so updateProgress checks the time again before showing
     * them.
     */
    private var mLocationIndex = 0
    private var mLocationCheck = 0

    private var isPermissionRequesting = false
    /**
     * startSpeakListen starts listening only when mIsKeyboard is true and mIsRecord is false;
     * mIsRecord stays true until onStartActivityResult clears both.
     */
    private var mIsKeyboard = true
    private var mIsRecord = false

    /**
     * Touch-down time on layoutTouch, used to compute how long the user held it.
     */
    private var mSpeakStartTime: Long = 0

    /**
     * Result of the launcher handed to checkGoogleSearchEnabled. It clears the blocking flags,
     * resumes the video and re-enters the current phase, so phases 2 and 3 try startSpeakListen
     * again.
     */
    private val onStartActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        mIsKeyboard = true
        mIsRecord = false
        mBinding.conversationViewModel?.videoPlayer?.play()
        setPhase(mState)
    }

    /**
     * Starting the tick loop here means no phase logic runs before the player is prepared. The
     * seek bar max is the duration in ms, so progress can be set straight from currentPosition.
     */
    private val onVideoPrepared: () -> Unit = {
        mVideoReady = true
        updateTimerLoop()
        mBinding.seekBarVoice.max = mBinding.conversationViewModel?.videoPlayer?.duration()?.toInt() ?: 0
    }

    /**
     * After completion no tick runs, so completeLesson is reached only through the end-margin
     * check earlier in playback or through inAnimation.
     */
    private val onVideoCompletion: () -> Unit = {
        Dlog.d("mVideoCompletionListener")
        mLoopHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Errors also stop the loop, leaving the phase frozen until something calls updateTimerLoop
     * again.
     */
    private val onVideoError: (String) -> Unit = { error ->
        showErrorCustomToast(error)
        mLoopHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Fires DELAY_SUBTITLE after a result. If no new prompt is showing, it brings back the
     * subtitle row and hides the user line; the tooltip is reset in either case.
     */
    private var mHandleCloseAds: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_SUBTITLE) {
            if (!isShowSpeakGuide) {
                if (mBinding.linearSubtitle.visibility == View.INVISIBLE) {
                    mBinding.linearSubtitle.visibility = View.VISIBLE
                }
                mBinding.linearUserSpeach.visibility = View.GONE
            }
            hideSpeakGuide()
        }
        true
    }

    /**
     * Retries showVoiceViewUi every DELAY_SPEAK while the controller is visible, but only if the
     * phase is still 2 or 3 when the message arrives.
     */
    private val mHandle: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_SPEAK) {
            if (mState == 2 || mState == 3) {
                showVoiceViewUi()
            }
        }
        true
    }

    private val mListener = object : SpeakListener {

        override fun onRmsChanged(level: Int?, rmsDB: Float?) {
            // Only stored here; recognizeLoop consumes it.
            maxMic = level ?: 0
        }

        override fun onReady() {
            Dlog.i("recognizerReady  isAudio : $isAudio  !mSubTitleDataUser.isInBounds(mCurrentIndex) : ${!mSpeakResultDataUser.isInBounds(getFixIndex())}")
            // Readiness is ignored while reference audio plays and once the index has run past the
            // last line.
            if (isAudio || !mSpeakResultDataUser.isInBounds(getFixIndex())) return
            isSpeak = true

            Dlog.i("recognizerReady  next")
            // The recording UI appears at once for an unscored line with auto-record on, and after
            // 500 ms otherwise.
            val delay = selectOrDefault(
                condition = mSpeakResultDataUser[getFixIndex()].userScore == null && getUserShareds()
                    ?.isAutoRecord() == true, a = 0, b = 500
            ).toLong()

            Handler(Looper.getMainLooper()).postDelayed({
                showStartUi()
                mBinding.sttTooltip.visibility = View.VISIBLE
            }, delay)
        }

        override fun onError() {
            // Only a session that reported onReady counts. The error is then scored as a failed
            // try with score 0 and mIsSpeak true.
            if (!isSpeak) return
            mBinding.conversationViewModel?.isRecording?.postValue(false)
            // An error during reference audio only clears the recording flag.
            if (isAudio) return
            realResultSub(true, 0, false)
            stopPlayAudio()
        }

        override fun onPartialResult(resultText: String?) {
            mBinding.textTime.text = resultText
        }

        override fun onResult(resultText: String?, resultScore: Int?, realResultText: String?) {
            if (isAudio) return
            Dlog.v("recognizerFinish realResultText : $realResultText")

            // Keeps the partial text on screen when the final text is empty.
            if (!realResultText.isNullOrEmpty()) {
                mBinding.textTime.text = realResultText
            }
            isSpeak = false
            mBinding.conversationViewModel?.isRecording?.postValue(false)
            try {
                // A reply passes when its score reaches passScore, with a null passScore counting
                // as 0; for example, score 72 against passScore 80 fails. realResultSub runs first
                // because logWsTalk reads the isSuccess it sets. Indexing past the list throws,
                // and the catch below takes it.
                realResultSub(
                    false,
                    resultScore ?: 0,
                    (resultScore ?: 0) >= (mSpeakResultDataUser[getFixIndex()].passScore ?: 0)
                )
                logWsTalk(
                    mSpeakResultDataUser[getFixIndex()],
                    resultText ?: "",
                    resultScore ?: 0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * First close-dialog button: dismisses the sheet and resumes playback unless the user had
     * paused it.
     */
    private val onBottomSheetClick2: (BaseBottomSheet) -> Unit = {
        it.dismiss()
        if (mBinding.conversationViewModel?.isUserPaused?.value == false) {
            mBinding.conversationViewModel?.showController?.postValue(false)
            mBinding.conversationViewModel?.videoPlayer?.play()
        }
    }

    /**
     * Second close-dialog button: records LessonQuit before leaving. While a line is current it
     * sends that line and its 1-based number; after the last line it sends only the conversation
     * title; after the summary it logs nothing. valueOf requires the stored strings to match the
     * enum constant names exactly.
     */
    private val onBottomSheetClick3: (BaseBottomSheet) -> Unit = {
        if (!mBooleanFinish && mSpeakResultDataUser.isInBounds(getFixIndex())) {
            val time = mBinding.conversationViewModel?.videoPlayer?.watchedTime()?.toInt() ?: 0
            val shareds = UserShareds.getInstance(this)
            ampli.lessonQuit(
                mContentCode ?: "",
                LessonQuit.PremiumState.valueOf(shareds.getPremiumState()),
                mLevel,
                LessonQuit.SourceLanguage.valueOf(LocaleHelper(this).getSourceLanguage().toString()),
                LessonQuit.StudyingLanguage.valueOf(shareds.getStudyLanguage().toString()),
                time,
                mTitle ?: "",
                mSpeakResultDataUser[getFixIndex()].expression ?: "",
                getFixIndex() + 1
            )
        } else if (!mBooleanFinish && mSpeakResultDataUser.size <= getFixIndex()) {
            val shareds = UserShareds.getInstance(this)
            val time = mBinding.conversationViewModel?.videoPlayer?.watchedTime()?.toInt() ?: 0
            ampli.lessonQuit(
                mContentCode ?: "",
                LessonQuit.PremiumState.valueOf(shareds.getPremiumState()),
                mLevel,
                LessonQuit.SourceLanguage.valueOf(LocaleHelper(this).getSourceLanguage().toString()),
                LessonQuit.StudyingLanguage.valueOf(shareds.getStudyLanguage().toString()),
                time,
                mFeacherLoadData?.title ?: ""
            )
        }
        SharedFlow.post(CurriculumOutEventBus(false))
        it.dismiss()
        DiskIOThreadExecutor().execute {
            finish()
        }
    }

    /**
     * Sends the summary feedback with skill type conv and the curriculum id. The toast, placed
     * toast_bottom_margin above the bottom, is shown right after the request is handed off, not
     * from a callback.
     */
    private val onBottomSheetClickCustomInput: (Int, String) -> Unit = { rate, comment ->
        NetworkManager.get(this).sendFeedback(
            FeedbackCTSRequest(
                courseContentId = mFeacherLoadData?.contentId,
                feedbackString = comment,
                contentRating = rate,
                skillType = "conv",
                curriculumId = mCurriculumId
            ),
            mContentCode
        )

        val toast = Toast.makeText(this, getString(R.string.feedback_sent), Toast.LENGTH_SHORT)
        toast.setGravity(
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            resources.getDimensionPixelOffset(R.dimen.toast_bottom_margin)
        )
        toast.show()
    }

    /**
     * Switches the phase for the current line and resets mTimeStep. When the index is past the
     * last line it returns without changing mState. Phases 2 and 3 try to start listening; every
     * other phase drops a pending MSG_SPEAK.
     */
    private fun setPhase(newState: Int) {
        if (!mSpeakResultDataUser.isInBounds(getFixIndex())) return
        val item = mSpeakResultDataUser[getFixIndex()]
        mState = newState
        mTimeStep = 0

        when (newState) {
            0, 5 -> mBinding.conversationViewModel?.showRecordProgress?.postValue(false)

            1 -> {
                mBinding.progressSummary.setProgress(0.0, 100.0)
                mBinding.conversationViewModel?.showRecordProgress?.postValue(false)
            }

            2, 3 -> mBinding.progressSummary.setProgress(0.0, 100.0)

            4 -> {
                if (!isSuccess) {
                    // The frame is captured only when this result ends the line: on success, or on
                    // the last allowed failure. With retryCount 3 that happens when mFailCount
                    // reaches 2; a null retryCount becomes -1, so every failure captures.
                    if (mFailCount >= (item.retryCount ?: 0) - 1) {
                        captureVideoFrame()
                    }
                } else {
                    captureVideoFrame()
                }
                showResultUi()
            }
        }

        if (mState != 2 && mState != 3) {
            mHandle.removeMessages(MSG_SPEAK)
        } else if (startSpeakListen()) {
            showVoiceViewUi()
        }
    }

    private fun startWaveLoop() {
        // At most one level loop runs; stopPlayAudio nulls the handler so the next showStartUi can
        // start a new one.
        if (mWaveHandler != null) return
        mWaveHandler = Handler(Looper.getMainLooper())
        val action = Runnable { recognizeLoop() }
        mWaveAction = action
        mWaveHandler?.post(action)
    }

    /**
     * Runs every STAGGER_INTERVAL. A level of 0 runs the idle wave animation; any other level
     * stops it and drives the voice view and the five dots. Setting maxMic back to 0 afterwards
     * makes a quiet interval read as 0 on the next pass. While reference audio plays, the UI is
     * left alone and the loop only reschedules.
     */
    private fun recognizeLoop() {
        val level = maxMic
        if (isAudio) {
            mWaveHandler?.postDelayed(mWaveAction ?: Runnable {}, STAGGER_INTERVAL)
            return
        }

        if (level == 0) {
            startWaveAnimations()
        } else {
            stopWaveAnimations()
        }
        mBinding.voiceView.updateVolume(Constants.compactSizes[level].toFloat())
        mBinding.voiceDocRecord.updateLevel(level)
        mBinding.voiceDocPlay.updateLevel(level)
        mBinding.voiceDocPause.updateLevel(level)
        mBinding.voiceDocStop.updateLevel(level)
        mBinding.voiceDocSend.updateLevel(level)

        maxMic = 0

        mWaveHandler?.postDelayed(mWaveAction ?: Runnable {}, STAGGER_INTERVAL)
    }

    /**
     * Moves playback SEEK_GAP forward or back, clamped at 0; at 1200 ms, prev gives 0. The
     * subtitle indexes take the last entry starting at or before the target. If the target falls
     * inside a user line (startTime through replayEndTime), playback jumps to that line's start in
     * phase 2; otherwise it moves to the target in phase 1 with the speaking UI hidden.
     */
    private fun skipPlaying(isNext: Boolean, isShowController: Boolean?) {
        mBinding.conversationViewModel?.videoPlayer?.pause()

        val currentPos = mBinding.conversationViewModel?.videoPlayer?.currentPosition() ?: 0L
        var nextTime = if (isNext) currentPos + SEEK_GAP else currentPos - SEEK_GAP
        if (nextTime < 0) {
            nextTime = 0
        }

        for ((index, kr) in mSpeakResultDataKr?.withIndex() ?: emptyList()) {
            if (kr.startTime <= nextTime) {
                mLocationIndex = index
            }
        }
        for ((index, en) in mSpeakResultDataEn?.withIndex() ?: emptyList()) {
            if (en.startTime <= nextTime) {
                mLocationCheck = index
            }
        }
        // Local flag that shadows the isSuccess field; it only records whether a user line was
        // found.
        var isSuccess = false
        for ((index, bean) in mSpeakResultDataUser.withIndex()) {
            if (bean.startTime <= nextTime && nextTime <= bean.replayEndTime) {
                mCurrentIndex = index
                mBinding.conversationViewModel?.videoPlayer?.seekTo(bean.startTime.toLong())
                Dlog.i("")

                setPhase(2)
                isSuccess = true
                break
            }
        }
        if (!isSuccess) {
            mBinding.linearUserSpeach.visibility = View.GONE
            mBinding.conversationViewModel?.videoPlayer?.moveTo(nextTime, true)
            mBinding.conversationViewModel?.showMicButton?.postValue(false)
            mBinding.conversationViewModel?.isSpeakMode?.postValue(false)
            setPhase(1)
        }
        // Resumes only when the controller was known to be hidden; a null value leaves the video
        // paused.
        if (isShowController == false) {
            mBinding.conversationViewModel?.videoPlayer?.play()
        }
    }

    /**
     * Shows the prompt for the current line; while the controller is visible it reposts itself
     * through mHandle instead. The video is muted for the prompt, and stopPlayAudio unmutes it.
     */
    private fun showVoiceViewUi() {
        mBinding.tvUserSpeechKo2.visibility = View.GONE
        if (mBinding.conversationViewModel?.showController?.value == true) {
            mHandle.sendEmptyMessageDelayed(MSG_SPEAK, DELAY_SPEAK)
            return
        }

        if (!mSpeakResultDataUser.isInBounds(getFixIndex())) return
        isShowSpeakGuide = true
        val data = mSpeakResultDataUser[getFixIndex()]

        mBinding.linearSubtitle.visibility = View.GONE
        mBinding.linearUserSpeach.visibility = View.VISIBLE

        mBinding.textReplyOne.setTextColor(getColorInt(this, R.color.voice_default))
        mBinding.tvUserSpeechPhonetic.setTextColor(getColorInt(this, R.color.phonetic))

        // Blank lines show the expression through toBlankText; other lines show it as is.
        mBinding.textReplyOne.text = selectOrDefault(
            condition = data.isBlank == true,
            a = toBlankText(data.expression ?: ""),
            b = data.expression
        )

        mBinding.tvUserSpeechKo2.text = data.expression
        // && binds before ||, so the local text shows when enabled and present, and always for a
        // blank line.
        mBinding.tvUserSpeechLocal.visibility =
            if (showLocal && !data.localText.isNullOrEmpty() || data.isBlank == true) View.VISIBLE else View.GONE
        mBinding.tvUserSpeechLocal.text = data.localText

        mBinding.tvUserSpeechPhonetic.visibility =
            if (showEnglish && data.isBlank != true && !data.phonetic.isNullOrEmpty()) View.VISIBLE else View.GONE
        mBinding.tvUserSpeechPhonetic.text = data.phonetic

        mBinding.conversationViewModel?.videoPlayer?.mute()

        mBinding.conversationViewModel?.isSpeakMode?.postValue(true)

        // Listening starts by itself only with auto-record on and a line not yet scored (any line
        // in debug mode); otherwise the mic button waits for the speak event.
        if ((data.userScore == null || PelteviaApplication.isDebugMode()) && getUserShareds()?.isAutoRecord() == true) {
            speakCurrentLineOf()
            return
        }
        mBinding.conversationViewModel?.showMicButton?.postValue(true)
    }

    /**
     * The fields are stored before setPhase(4) because showResultUi reads them; stopPlayAudio then
     * ends the level loop and unmutes the video.
     */
    private fun realResultSub(isRetry: Boolean, score: Int, isSuccess: Boolean) {
        mIsSpeak = isRetry
        this.score = score
        this.isSuccess = isSuccess
        setPhase(4)
        stopPlayAudio()
    }

    /**
     * Called only from setPhase(4), whose bounds check covers the index read here.
     */
    private fun showResultUi() {
        isShowSpeakGuide = false
        val data = mSpeakResultDataUser[getFixIndex()]

        mBinding.tvUserSpeechPhonetic.visibility =
            if (showEnglish && data.isBlank != true && !data.phonetic.isNullOrEmpty()) View.VISIBLE else View.GONE

        // After an error (mIsSpeak) the whole line is colored; after a real result, the words and
        // phonetics returned by the speak helper are highlighted within the expected text.
        if (mIsSpeak && data.isBlank != true) {
            mBinding.textReplyOne.setTextColor(getColorInt(this, R.color.highlight))
            mBinding.tvUserSpeechPhonetic.setTextColor(getColorInt(this, R.color.highlight))
        } else {
            mBinding.textReplyOne.setTextColor(getColorInt(this, R.color.result_text))
            mBinding.textReplyOne.text = highlightText(
                mSpeakHelper?.getResultWords(),
                data.expression,
                R.color.highlight,
                data.isBlank == true
            )

            mBinding.tvUserSpeechPhonetic.setTextColor(getColorInt(this, R.color.result_text))
            mBinding.tvUserSpeechPhonetic.text = highlightPhonetic(
                mSpeakHelper?.getResultPhonetics(),
                data.phonetic,
                R.color.highlight
            )
        }

        // Storing the score marks the line as attempted for auto-record and the summary; a retry
        // overwrites it.
        data.userScore = score
        mBinding.layoutReply.visibility = View.VISIBLE
        // A pass uses grade resources chosen by score; a failure plays sound 2 with the fixed fail
        // styling.
        if (isSuccess) {
            vibrateForType(this, 3)
            mBinding.voiceView.setChangeColor(
                getColorInt(
                    this,
                    getGradeResource(
                        this,
                        getString(R.string.grade_color_key),
                        score
                    )
                )
            )
            mBinding.progressSummary.setProgressColor(getColorInt(this, R.color.voice_default))
            mBinding.viewBackground.setBackgroundResource(
                getGradeResource(
                    this,
                    getString(R.string.grade_background_key),
                    score
                )
            )
            mBinding.imageStatus.setImageResource(
                getGradeResource(
                    this,
                    getString(R.string.grade_image_key),
                    score
                )
            )

            mBinding.imageStatus.visibility = View.VISIBLE
            mBinding.imageAttach.visibility = View.GONE
        } else {
            val player = SoundPlayer.getInstance(this)
            player?.play(2)
            mBinding.voiceView.setChangeColor(getColorInt(this, R.color.voice_default))
            mBinding.progressSummary.setProgressColor(getColorInt(this, R.color.result_fail))
            mBinding.viewBackground.setBackgroundResource(R.drawable.bg_result_fail)
            mBinding.imageAttach.visibility = View.VISIBLE
            mBinding.imageStatus.visibility = View.GONE
        }
        // The ring fills to 100 over 300 ms; the listener from setupProgressListener then fades
        // the background and clears the result 1000 ms later.
        mBinding.progressSummary.setDuration(300)
        mBinding.progressSummary.setProgress(100.0, 100.0)
        mBinding.conversationViewModel?.isSpeakMode?.postValue(false)
        // Queues the subtitle restore; until it fires, updateProgress keeps the subtitle row
        // invisible.
        mHandleCloseAds.sendEmptyMessageDelayed(MSG_SUBTITLE, DELAY_SUBTITLE)
    }

    /**
     * Returns the recording UI to idle: stops the level loop and wave animation, resets every
     * level view and unmutes the video muted in showVoiceViewUi.
     */
    private fun stopPlayAudio() {
        mBinding.layoutRecord.setBackgroundResource(R.drawable.bg_mic_idle)
        mWaveHandler?.removeCallbacksAndMessages(null)
        mWaveHandler = null
        stopWaveAnimations()

        mBinding.speakProgressView.setCurrentProgress(0.0)
        maxMic = 0
        mBinding.voiceView.updateVolume(Constants.compactSizes[0].toFloat())

        mBinding.voiceDocRecord.reset()
        mBinding.voiceDocPlay.reset()
        mBinding.voiceDocPause.reset()
        mBinding.voiceDocStop.reset()
        mBinding.voiceDocSend.reset()
        hideSpeakProgress()
        mBinding.conversationViewModel?.videoPlayer?.unmute()
    }

    /**
     * Starts the five dots in 300 ms steps from 400 to 1600 ms. The end listener on waveScaleAnim5
     * restarts the set while the flag is still true, which makes it loop.
     */
    private fun startWaveAnimations() {
        if (mAnimOrderedStarted) return
        mAnimOrderedStarted = true

        mBinding.voiceDocRecord.rStartScaleDown(waveScaleAnim1, 400)
        mBinding.voiceDocPlay.rStartScaleDown(waveScaleAnim2, 700)
        mBinding.voiceDocPause.rStartScaleDown(waveScaleAnim3, 1000)
        mBinding.voiceDocStop.rStartScaleDown(waveScaleAnim4, 1300)
        mBinding.voiceDocSend.rStartScaleDown(waveScaleAnim5, 1600)
    }

    private fun stopWaveAnimations() {
        if (!mAnimOrderedStarted) return
        // The flag must be cleared before end(): ending waveScaleAnim5 fires its end listener,
        // which would restart the set if the flag were still set.
        mAnimOrderedStarted = false

        waveScaleAnim1.end()
        waveScaleAnim2.end()
        waveScaleAnim3.end()
        waveScaleAnim4.end()
        waveScaleAnim5.end()
    }

    /**
     * 컨텐츠 음성 내용 점수 확인
     * */
    private fun logWsTalk(
        userData: UserSubscriptData?,
        resultText: String,
        resultScore: Int
    ) {
        val listWordPronunciations: ArrayList<WordPhonetics> = ArrayList()

        val expressionPhonList = userData?.phonetics ?: ArrayList()
        val arrayEx_Worder = arrayOfNulls<String>(expressionPhonList.size)
        val arrayEx_Score = IntArray(expressionPhonList.size)

        var comparisonText: String = resultText

        // Splits the recognized text over the expected words. For each word, the first subPhonetic
        // whose text (spaces removed) occurs in the remaining text is taken with its score, and
        // the text is cut after it. Example: for expected texts ab and cd and the result zzcd, the
        // first word finds nothing, the second matches at index 2, and the leading zz goes to the
        // first word.
        for ((currentIdx, subPhonetic) in expressionPhonList.withIndex()) {
            var isMatched = false
            for (word in subPhonetic.subPhonetics ?: ArrayList()) {
                val wordScore = word.score ?: 0
                val targetWord = word.text?.replace("\\s+".toRegex(), "")
                if (targetWord.isNullOrEmpty() || !comparisonText.contains(targetWord)) {
                    continue
                }

                arrayEx_Worder[currentIdx] = targetWord
                arrayEx_Score[currentIdx] = wordScore

                if (currentIdx > 0 && comparisonText.indexOf(targetWord) > 0 && arrayEx_Worder[currentIdx - 1] == null) {
                    // text before the matched word belongs to the previous word
                    val previousWord = comparisonText.substring(0, comparisonText.indexOf(targetWord))
                    arrayEx_Worder[currentIdx - 1] = previousWord
                    Regex.escape(previousWord).toRegex().replaceFirst(comparisonText, "")
                }

                comparisonText = comparisonText.substring(
                    comparisonText.indexOf(targetWord) + targetWord.length
                )
                isMatched = true
                break
            }

            // Only the last expected word falls back to the full result text; an earlier unmatched
            // word stays null unless a later match fills it.
            if (!isMatched && currentIdx == expressionPhonList.lastIndex) {
                arrayEx_Worder[currentIdx] = resultText
            }
        }

        // wordStr joins the expected words and scoreStr joins the matched recognized pieces, both
        // comma-separated in the same order. They go out as keyword and userKeywords, while the
        // per-word scores travel in WordPhonetics.
        var wordStr = ""
        var scoreStr = ""
        for ((idx, expression) in expressionPhonList.withIndex()) {
            if (idx > 0) {
                wordStr += ","
                scoreStr += ","
            }
            val word = expression.word ?: ""
            val value = arrayEx_Worder[idx] ?: ""
            wordStr += word
            scoreStr += value
            listWordPronunciations.add(
                WordPhonetics(
                    expression.wordId, word, value, arrayEx_Score[idx]
                )
            )
        }

        // The line's seq is the record key; the isSuccess passed on is the field realResultSub set
        // just before.
        val recordKey = userData?.seq ?: ""
        logContentResult(
            recordKey,
            mContentId,
            mCurriculumId,
            wordStr,
            scoreStr,
            resultScore,
            isSuccess,
            listWordPronunciations
        )
    }

    private fun logContentResult(
        subTitleSeq: String,
        curriculumContentId: Long?,
        curriculumScoreId: Long?,
        keyword: String,
        userKeywords: String,
        score: Int,
        isSuccess: Boolean,
        keywordItem: ArrayList<WordPhonetics>
    ) {
        // curriculumScoreId receives the curriculum id passed by logWsTalk, and the content type
        // is always CONVERSATION.
        NetworkManager.forLogging(this).sendContentLogging(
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
     * 컨텐츠 전체 완료
     * */
    private fun completeLesson() {
        // State 10 stops the end check in updateProgress from firing again, and clearing
        // mNextIndex stops inAnimation from calling this again.
        mState = 10
        mNextIndex = null
        var totalScore = 0

        for (userSubscription in mSpeakResultDataUser) {
            totalScore += userSubscription.userScore ?: 0
        }
        // Integer mean over all lines, with unattempted lines counted as 0: scores 80 and 90 plus
        // one unscored line give 170 / 3 = 56. An empty list reports 0.
        logLessonCompleted(if (mSpeakResultDataUser.isEmpty()) 0 else totalScore / mSpeakResultDataUser.size)

        // Stopping the tick loop freezes the phases; seekToPosition and the onVideoPrepared
        // callback restart it.
        mLoopHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * 컨텐츠 전체 넘기기
     * */
    private fun logLessonCompleted(score: Int) {
        val shareds = UserShareds.getInstance(this)
        ampli.lessonCompleted(
            mContentCode ?: "",
            LessonCompleted.PremiumState.valueOf(shareds.getPremiumState()),
            mLevel,
            LessonCompleted.SourceLanguage.valueOf(LocaleHelper(this).getSourceLanguage().toString()),
            LessonCompleted.StudyingLanguage.valueOf(shareds.getStudyLanguage().toString()),
            mTitle ?: ""
        )
        // The summary appears only after the server accepts the completion, and fullScore is set
        // first because showSummaryDialog reads it. A check.login error sends the user to login;
        // other errors only show a toast and leave the summary hidden.
        NetworkManager.withProgress(this).completeNewContent(
            NewContentCompleteRequest(mCurriculumId, score)
        ) { data, error ->
            if (data != null) {
                fullScore = score
                showSummaryDialog()
                mBinding.conversationViewModel?.videoPlayer?.pause()
                SharedFlow.post(
                    NewContentFinish(
                        mStudyType,
                        mContentId,
                        mUnitIndex,
                        mSubjectIndex,
                        mContentIndex,
                        score,
                        data.message
                    )
                )
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    moveToLogin()
                } else {
                    showErrorCustomToast(error.errorCode)
                }
            }
        }
    }

    private fun showSummaryDialog() {
        mBinding.linearUserSpeach.visibility = View.GONE
        hideSpeakGuide()
        // From here on, back press and the quit button treat the lesson as finished.
        mBooleanFinish = true
        mBinding.conversationViewModel?.showVideo?.postValue(false)
        mBinding.conversationViewModel?.showSummary?.postValue(true)
        mBinding.viewSummary.viewModel?.description?.postValue(mFeacherLoadData?.description)
        mBinding.viewSummary.viewModel?.title?.postValue(mFeacherLoadData?.title)
        mBinding.viewSummary.progressScore.setProgressWithAnimation((fullScore ?: 0).toDouble(), 100.0, true)
        mBinding.viewSummary.viewModel?.setGrade(this, getScoreGrade(this, fullScore))
        updateSummaryUi()

        // For non-premium users an ad is requested at most once, and the vibration is left to the
        // ad's finish callback; premium users get the vibration at once.
        if (!isLoadAd && getUserShareds()?.isPremium() == false) {
            isLoadAd = true
            mAdManager?.setAdListener(
                object : AdManagerListener {
                    override fun onAdFinished(data: GetAdData) {
                        vibrateForType(this@ConversationActivitySub, 1)
                    }

                    override fun onAdLoaded(isShow: Boolean) {
                    }
                }
            )
            mAdManager?.showAd(AppLocationType.CURRICULUM_PLAY)
        } else {
            vibrateForType(this, 1)
        }

        // The streak goes to the server only while LocaleHelper reports it unsent.
        if (!LocaleHelper(this).isStreakSent()) {
            sendProgressStreak()
        }
    }

    /**
     * 스트릭을 서버로 보냄
     * */
    private fun sendProgressStreak() {
        NetworkManager.get(this).sendStreak(
            SendStreakRequest(
                mContentId?.toString(),
                KeyContentType.CURRICULUM.toString()
            )
        ) { result, error ->
            if (!result?.list.isNullOrEmpty()) {
                val dialog = StreakFullDialog()
                val title = String.format(
                    getString(R.string.streak_full_title),
                    result?.list?.firstOrNull()?.count
                )
                dialog.setText(
                    title,
                    getString(R.string.streak_full_message),
                    getString(R.string.streak_full_button)
                )
                dialog.setImage(imageUrl = result?.list?.firstOrNull()?.imageUrl)
                dialog.show(supportFragmentManager, "get potion")
                LocaleHelper(this).setStreakSent()
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    moveToLogin()
                } else {
                    showErrorCustomToast(error.errorCode)
                }
            }
        }
    }

    private fun speakCurrentLineOf() {
        // Does nothing once the index is past the last line; otherwise the line's phonetics go to
        // the helper before listening starts.
        if (mSpeakResultDataUser.isInBounds(getFixIndex())) {
            val phonetics = mSpeakResultDataUser[getFixIndex()].phonetics ?: ArrayList()
            mSpeakHelper?.setPhonetics(phonetics)
            mSpeakHelper?.startListening()
        }
    }

    private fun updateSummaryUi() {
        // Only lines flagged isSummary count. The count shows only when every such line has a
        // score and at least one passed: with passScore 70 and scores 80, 60 and 90 it shows 2 /
        // 3, and any null score hides it.
        val selectSubscriptDataList = ArrayList<UserSubscriptData>()
        var score = 0
        var complete = 1

        for (data in mSpeakResultDataUser) {
            if (data.isSummary == true) {
                if (data.userScore == null) {
                    complete = 0
                }
                selectSubscriptDataList.add(data)
                if ((data.passScore ?: 0) <= (data.userScore ?: 0)) {
                    score++
                }
            }
        }

        if (score == 0) {
            complete = 0
        }

        mBinding.viewSummary.count.visibility = if (complete == 0) View.GONE else View.VISIBLE
        mBinding.viewSummary.count.text = toHtmlSpanned(
            String.format(
                Locale.US,
                "<b>%d</b> / %d",
                score,
                selectSubscriptDataList.size
            )
        )

        mBinding.viewSummary.viewModel?.setResultList(
            mBinding.viewSummary.resultList,
            selectSubscriptDataList,
            mAudioManager,
            {
                // A tapped result replays that line, using its index in the full line list.
                val index = mSpeakResultDataUser.indexOf(it)
                seekToPosition(index)
            }
        )
    }

    /**
     * Replays a line chosen from the summary. mState is set directly rather than through setPhase,
     * so mTimeStep and the phase UI are not reset. mNextIndex marks the replay so the advance
     * after this line ends the lesson again.
     */
    private fun seekToPosition(position: Int) {
        if (mSpeakResultDataKr.isNullOrEmpty()) return
        mCurrentIndex = position
        mNextIndex = position
        mState = 1
        mBinding.conversationViewModel?.showController?.postValue(false)
        mBinding.videoController.root.visibility = View.VISIBLE
        mBinding.conversationViewModel?.showSummary?.postValue(false)

        // find the subtitle whose end is closest to the start of the selected line
        var check = mSpeakResultDataKr?.size ?: 0
        var num = Int.MAX_VALUE
        // The scan runs downward with a strict comparison, so ties keep the lower index. Example:
        // for a line starting at 10000 and subtitles ending at 9500 and 10300, the distances are
        // 500 and 300, so playback starts at the second subtitle's start.
        for (p in (mSpeakResultDataKr?.size ?: 0) - 1 downTo 0) {
            val wit = Math.abs(
                mSpeakResultDataUser[getFixIndex()].startTime - (mSpeakResultDataKr?.get(p)?.endTime ?: 0)
            )
            if (num > wit) {
                num = wit
                check = p
            }
        }

        mBinding.conversationViewModel?.videoPlayer?.seekTo(
            mSpeakResultDataKr?.get(check)?.startTime?.toLong() ?: 0L
        )
        mBinding.conversationViewModel?.videoPlayer?.unmute()
        mBinding.conversationViewModel?.videoPlayer?.play()
        // completeLesson removed the tick callbacks, so the loop has to be restarted here.
        updateTimerLoop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mUnitIndex = getOptionalIntExtra(intent, "unitIndex")
        mSubjectIndex = getOptionalIntExtra(intent, "subjectIndex")
        mContentIndex = getOptionalIntExtra(intent, "contentIndex")
        mContentId = getOptionalLongExtra(intent, "contentId")
        mTitle = intent.getStringExtra("title")
        mStudyType = getSerializableExtraCompat(
            intent, "studyType", StudyType::class.java
        )

        // The ViewModel must be on the binding before initObserve, which subscribes to its
        // viewEvent.
        mBinding.let { binding ->
            binding.lifecycleOwner = this
            val vm = ConversationViewModel(
                getUserShareds(), supportFragmentManager
            )
            binding.conversationViewModel = vm
            binding.conversationViewModel?.isLandscape = false

            binding.videoController.viewModel = vm

            binding.viewSummary.viewModel = SummaryViewModel()
        }
        initObserve()

        mBinding.videoController.viewModel?.isSpanish
            ?.postValue(getUserShareds()?.getStudyLanguage() == StudyLanguage.ES_MX)

        // Keeps the screen on for the whole lesson; onDestroy clears the flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // setupListeners also creates the player and the speak helper and sends the lesson
        // request.
        setupListeners()

        // The listener returns false so the touch still reaches the views below; on release the
        // expression text fades out through the push animation.
        mBinding.layoutTouch.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mSpeakStartTime = System.currentTimeMillis()
                    mBinding.tvUserSpeechKo2.visibility = View.VISIBLE
                }

                MotionEvent.ACTION_UP -> {
                    val pushAnim =
                        AnimationUtils.loadAnimation(applicationContext, R.anim.push)
                    pushAnim.duration = 300
                    pushAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            mBinding.tvUserSpeechKo2.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    mBinding.tvUserSpeechKo2.startAnimation(pushAnim)

                    if (mSpeakResultDataUser.isInBounds(getFixIndex())) {
                        try {
                            val speakJSONObject = JSONObject()
                            speakJSONObject.put("content_id", mContentCode)
                            speakJSONObject.put(
                                "time",
                                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - mSpeakStartTime)
                            )
                            speakJSONObject.put("expression", mSpeakResultDataUser[getFixIndex()].expression)
                            speakJSONObject.put("retry_count", mFailCount)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            false
        }

        // Non-premium users preload the CURRICULUM_PLAY ad here so showSummaryDialog can show it.
        mAdManager = AdManager.getInstance(this)
        if (getUserShareds()?.isPremium() == false) {
            mAdManager?.loadAd(AppLocationType.CURRICULUM_PLAY)
        }
    }

    private fun setupAnimations() {
        inAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.thumb_fade)
        outAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.result_fade_out)

        // inAnimation fades in the frame captured by captureVideoFrame when a line ends. During a
        // summary replay (mNextIndex set), its start completes the lesson and, if the video is
        // playing, jumps to the end.
        inAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mBinding.imageThumb.visibility = View.VISIBLE
                if (mNextIndex != null) {
                    completeLesson()
                    if (mBinding.conversationViewModel?.videoPlayer?.isPlaying() == true) {
                        mBinding.conversationViewModel?.videoPlayer?.seekTo(
                            mBinding.conversationViewModel?.videoPlayer?.duration() ?: 0L
                        )
                    }
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                mBinding.imageThumb.visibility = View.GONE
                mBinding.imageThumb.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Copies the current video frame into imageThumb only when the player renders into a
     * TextureView; with another surface type the thumbnail keeps its previous image.
     */
    private fun captureVideoFrame() {
        try {
            if (mBinding.exoPlayerView.videoSurfaceView is TextureView) {
                val textureView = mBinding.exoPlayerView.videoSurfaceView as TextureView
                val bmp = textureView.bitmap
                if (bmp != null) {
                    mBinding.imageThumb.setImageBitmap(bmp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupListeners() {
        mBinding.videoController.menuSubtitle.setOnFinishHide(object : OnFinishHide {
            override fun onFinishHide() {
                mBinding.conversationViewModel?.showSubtitleMenu?.postValue(false)
            }
        })

        mBinding.videoController.menuSpeed.setOnFinishHide(object : OnFinishHide {
            override fun onFinishHide() {
                mBinding.conversationViewModel?.showSpeedMenu?.postValue(false)
            }
        })

        // The seek bar only displays position; the user cannot drag it.
        mBinding.seekBarVoice.isEnabled = false
        mBinding.imageReply.isEnabled = false

        showKorean = getUserShareds()?.isShowKorean() ?: true
        showLocal = getUserShareds()?.isShowLocal() ?: true
        showEnglish = getUserShareds()?.isShowPhonetic() ?: true

        // The player is created before requestConvDetail because the response handler starts
        // playback on it.
        mBinding.conversationViewModel?.videoPlayer = VideoPlayerExo(this)
        setupSpeakManager()
        setupAnimations()
        setupProgressListener()

        requestConvDetail()

        // Restarts the whole staggered set when the last dot finishes, as long as
        // stopWaveAnimations has not cleared the flag.
        waveScaleAnim5.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (mAnimOrderedStarted) {
                    mAnimOrderedStarted = false
                    startWaveAnimations()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun initObserve() {
        // View events from the ViewModel drive navigation, reference audio, manual speaking,
        // retries and the display toggles.
        mBinding.conversationViewModel?.viewEvent?.eventObserve(this) { event ->
            when (event) {
                "next" -> skipPlaying(true, mBinding.conversationViewModel?.showController?.value)
                "prev" -> skipPlaying(false, mBinding.conversationViewModel?.showController?.value)
                "listen" -> {
                    // isAudio is raised before createAudio so recognizer callbacks and the level
                    // loop stand down while the reference audio plays.
                    isAudio = true
                    createAudio()
                }
                "listen_stop" -> stopListenAudio()
                "speak" -> speakCurrentLineOf()
                "retry" -> setPhase(3)
                "close" -> showCloseDialog()
                "korean" -> showKorean = !showKorean
                "local" -> showLocal = !showLocal
                "phonetic" -> showEnglish = !showEnglish
                "setting" -> isSettingOpen = !isSettingOpen
                "speed" -> isSpeedSettingOpen = !isSpeedSettingOpen
            }
        }

        // Retry reloads the lesson through requestConvDetail, which resets the index, phase and
        // finish flag.
        mBinding.viewSummary.retry.setOnSingleClickListener {
            requestConvDetail()
        }
        mBinding.viewSummary.close.setOnSingleClickListener {
            finish()
        }

        mBinding.viewSummary.feedback.setOnSingleClickListener {
            startFeedbackActivity()
        }
    }

    private fun startFeedbackActivity() {
        showFeedbackInput(onBottomSheetClickCustomInput)
    }

    private fun requestConvDetail() {
        showLoading()
        NetworkManager.withProgress(this).getConversation(
            GetConversationRequest(mContentId)
        ) { result, error ->

            if (result != null) {
                mCurriculumId = result.id
                mContentCode = result.contentCode
                mFeacherLoadData = result.conversation
                mLevel = result.level ?: 0

                // Resetting the index, finish flag and phase lets a summary retry start the run
                // over from the first line.
                mCurrentIndex = 0
                mBooleanFinish = false
                mBinding.conversationViewModel?.showSummary?.postValue(false)

                mState = 1
                mStrSubtitleSeq = mFeacherLoadData?.videoUrl ?: ""
                mSpeakResultDataConversationSubTitle = mFeacherLoadData?.intro

                // The list is cleared before addAll so a reload does not append a second copy of
                // the lines.
                mSpeakResultDataUser.clear()

                mSpeakResultDataKr =
                    mFeacherLoadData?.koreanSubtitles?.sortedBy { it.startTime }?.toCollection(ArrayList())

                mSpeakResultDataUser.addAll(
                    mFeacherLoadData?.userSubtitles?.sortedBy { it.startTime }?.toCollection(ArrayList())
                        ?: ArrayList()
                )

                mSpeakResultDataEn =
                    mFeacherLoadData?.localSubtitles?.sortedBy { it.startTime }?.toCollection(ArrayList())

                val shareds = UserShareds.getInstance(this)
                ampli.lessonStarted(
                    mContentCode ?: "",
                    LessonStarted.PremiumState.valueOf(shareds.getPremiumState()),
                    mLevel,
                    LessonStarted.SourceLanguage.valueOf(LocaleHelper(this).getSourceLanguage().toString()),
                    LessonStarted.StudyingLanguage.valueOf(shareds.getStudyLanguage().toString()),
                    mTitle ?: ""
                )
                startVideoPlayback()
            } else if (error != null) {
                if (error.errorCode == "check.login") {
                    moveToLogin()
                } else {
                    showErrorCustomToast(error.errorCode)
                }
            }
            // hideLoading runs for a result, an error, or a response with neither.
            hideLoading()
        }
    }

    private fun startVideoPlayback() {
        val language1 = getUserShareds()?.getStudyLanguage()
        val language = getUserShareds()?.getLanguage()
        val u = mUnitIndex
        val s = mSubjectIndex
        val c = mContentIndex
        val videoViewModel = mBinding.conversationViewModel

        // The first content (all indexes 0), studied in KO_KR with an EN interface, plays the
        // bundled asset. Otherwise non-premium users get 360×640 outside the first content, and
        // everyone else gets 720×1280. A null index is not 0, so it counts as outside the first
        // content.
        if (u == 0 && s == 0 && c == 0 && language1 == StudyLanguage.KO_KR && language == Language.EN) {
            videoViewModel?.videoPlayer?.prepareAsset(
                mBinding.exoPlayerView, "asset:///koen000.mp4",
                onVideoPrepared, onVideoCompletion, onVideoError
            )
        } else if (getUserShareds()?.isPremium() != true && (u != 0 || s != 0 || c != 0)) {
            videoViewModel?.videoPlayer?.prepare(
                mBinding.exoPlayerView, mStrSubtitleSeq, 360, 640,
                onVideoPrepared, onVideoCompletion, onVideoError
            )
        } else {
            videoViewModel?.videoPlayer?.prepare(
                mBinding.exoPlayerView, mStrSubtitleSeq, 720, 1280,
                onVideoPrepared, onVideoCompletion, onVideoError
            )
        }
        // setPhase(1) runs before the video is prepared; the tick that moves on to phase 2 starts
        // only in onVideoPrepared.
        setPhase(1)
    }

    private fun setupSpeakManager() {
        // An earlier helper is destroyed before it is replaced.
        mSpeakHelper?.let {
            it.destroy()
            mSpeakHelper = null
        }
        val speakManager = SpeakManager(this)
        mSpeakHelper = speakManager
        speakManager.setSpeakListener(mListener)
    }

    private fun setupProgressListener() {
        mBinding.progressSummary.setOnProgressFinishListener(object : CircularProgressIndicator.OnProgressFinishListener {
            override fun onProgressFinish(progress: Double, maxProgress: Double) {
                // Reacts only when the ring reaches its maximum, which follows showResultUi's 100
                // / 100; the 0.0 resets elsewhere do not match. 1000 ms later the result layer is
                // hidden and the ring and voice color are reset for the next attempt.
                if (progress == maxProgress) {
                    mBinding.viewBackground.startAnimation(outAnimation)
                    Handler(Looper.getMainLooper()).postDelayed({
                        mBinding.conversationViewModel?.showRecordProgress?.postValue(false)
                        mBinding.layoutReply.visibility = View.GONE
                        mBinding.progressSummary.setProgress(0.0, 100.0)
                        mBinding.voiceView.setChangeColor(getColorInt(this@ConversationActivitySub, R.color.voice_default))
                    }, 1000)
                }
            }
        })
    }

    /**
     * Called from onReady: gives the mic its recording look, starts the 10 s ring and starts the
     * level loop.
     */
    private fun showStartUi() {
        mBinding.conversationViewModel?.showMicButton?.postValue(false)
        mBinding.conversationViewModel?.showRecordProgress?.postValue(true)
        mBinding.layoutRecord.setBackgroundResource(R.drawable.bg_mic_recording)
        startSpeakProgress()
        startWaveLoop()
    }

    private fun startSpeakProgress() {
        if (isAudio) return
        mBinding.conversationViewModel?.isRecording?.postValue(true)
        mBinding.speakProgressView.visibility = View.VISIBLE
        // The ring fills over 10000 ms; it is skipped during reference audio.
        mBinding.speakProgressView.setDuration(10000L)
        mBinding.speakProgressView.setProgress(100.0, 100.0)
    }

    private fun hideSpeakProgress() {
        if (mBinding.speakProgressView.visibility == View.VISIBLE) {
            mBinding.speakProgressView.setProgress(0.0, 100.0)
            mBinding.speakProgressView.visibility = View.GONE
        }
    }

    private fun showCloseDialog() {
        // The first button resumes the lesson; the second logs the quit and leaves.
        TwoBottomSheet(onBottomSheetClick2, onBottomSheetClick3).setText(
            getString(R.string.close_dialog_title),
            getString(R.string.close_dialog_message),
            getString(R.string.close_dialog_first_button),
            getString(R.string.close_dialog_second_button)
        ).show(supportFragmentManager, "close")
    }

    private fun createAudio() {
        if (!mSpeakResultDataUser.isInBounds(getFixIndex())) return
        val audioUrl = mSpeakResultDataUser[getFixIndex()].audioUrl
        if (!audioUrl.isNullOrEmpty()) {
            // Recognition pauses while the reference audio plays and resumes on completion only if
            // it was listening before.
            val wasListening = mSpeakHelper?.isListening() ?: false
            if (wasListening) {
                mSpeakHelper?.pause()
            }
            // Completion undoes the prepared step: the video plays, alpha returns to 1,
            // recognition resumes and audio focus is released.
            mAudioManager.setOnCompletionListener {
                isAudio = false
                mBinding.conversationViewModel?.videoPlayer?.play()
                mBinding.layoutVideo.alpha = 1.0f
                if (wasListening) {
                    mSpeakHelper?.resume()
                }
                mAudioManager.abandonAudioFocus()
            }
            // When the audio is ready, the video pauses and dims to 0.3 alpha, the recording UI is
            // reset and audio focus is taken. The reply button appears after the next layout pass,
            // and the listener removes itself so it runs once.
            mAudioManager.setOnPreparedListener { _ ->
                mBinding.conversationViewModel?.videoPlayer?.pause()
                stopPlayAudio()
                mBinding.layoutAudioPlayer.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            mBinding.layoutAudioPlayer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            mBinding.imageReply.visibility = View.VISIBLE
                        }
                    }
                )
                mBinding.layoutVideo.alpha = 0.3f
                mAudioManager.requestAudioFocus()
            }
            mAudioManager.play(audioUrl)
        }
    }

    private fun stopListenAudio() {
        // Manual stop from listen_stop; unlike completion, it also hides the reply button.
        mAudioManager.stop()
        isAudio = false
        mBinding.conversationViewModel?.videoPlayer?.play()
        mBinding.layoutVideo.alpha = 1.0f
        mBinding.imageReply.visibility = View.GONE
    }

    /**
     * 비디오 progress 재생 loop 처리
     * */
    private fun updateTimerLoop() {
        // The handler is created once. Each call replaces mUpdateProgressAction and posts it, and
        // the running action always reposts whatever mUpdateProgressAction holds.
        if (mLoopHandler == null) {
            mLoopHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        }

        val action = Runnable {
            // A tick does nothing but reschedule while the controller is showing or its visibility
            // is still null, which freezes the phase logic.
            if (mBinding.conversationViewModel?.videoPlayer != null && mBinding.conversationViewModel?.showController?.value == false) {
                updateProgress(
                    mBinding.conversationViewModel?.videoPlayer?.currentPosition() ?: 0L
                )
            }
            mLoopHandler?.postDelayed(mUpdateProgressAction ?: Runnable {}, TIMER_INTERVAL)
        }
        mUpdateProgressAction = action
        mLoopHandler?.post(action)
    }

    private fun updateProgress(millisecond: Long) {
        mTimeStep++
        mBinding.seekBarVoice.progress = millisecond.toInt()
        // Both subtitle texts are hidden first and shown again below only when the time lies
        // strictly inside an entry.
        mBinding.subtitleTextKr.visibility = View.GONE
        mBinding.subtitleTextLocal.visibility = View.GONE

        // Finds the first entry that strictly contains the time; without one, the index keeps its
        // old value and the time check below hides it.
        for ((index, bean) in mSpeakResultDataKr?.withIndex() ?: emptyList()) {
            if (bean.startTime < millisecond && millisecond < bean.endTime) {
                mLocationIndex = index
                break
            }
        }

        for ((index, bean) in mSpeakResultDataEn?.withIndex() ?: emptyList()) {
            if (bean.startTime < millisecond && millisecond < bean.endTime) {
                mLocationCheck = index
                break
            }
        }

        var isShown = false

        if (mSpeakResultDataKr?.isInBounds(mLocationIndex) == true) {
            val currentItem = mSpeakResultDataKr?.get(mLocationIndex)
            if ((currentItem?.startTime ?: 0) < millisecond && (currentItem?.endTime ?: 0) > millisecond) {
                // While the subtitle restore message is pending, INVISIBLE keeps the row's space
                // without drawing it.
                mBinding.linearSubtitle.visibility =
                    if (mHandleCloseAds.hasMessages(MSG_SUBTITLE)) View.INVISIBLE else View.VISIBLE

                mBinding.subtitleTextKr.visibility = if (showKorean) View.VISIBLE else View.GONE
                if (showKorean) {
                    mBinding.subtitleTextKr.setTextOrHide(currentItem?.text)
                    isShown = true
                }
            }
        }

        if (mSpeakResultDataEn?.isInBounds(mLocationCheck) == true) {
            val currentItem = mSpeakResultDataEn?.get(mLocationCheck)
            if ((currentItem?.startTime ?: 0) < millisecond && (currentItem?.endTime ?: 0) > millisecond) {
                mBinding.linearSubtitle.visibility =
                    if (mHandleCloseAds.hasMessages(MSG_SUBTITLE)) View.INVISIBLE else View.VISIBLE

                mBinding.subtitleTextLocal.visibility = if (showLocal) View.VISIBLE else View.GONE
                if (showLocal) {
                    mBinding.subtitleTextLocal.setTextOrHide(currentItem?.text)
                    isShown = true
                }
            }
        }

        if (!isShown) {
            mBinding.linearSubtitle.visibility = View.GONE
        }

        // After the last line getFixIndex returns the size, so this block is skipped and only the
        // end check below can finish the lesson.
        if (mSpeakResultDataUser.isInBounds(getFixIndex())) {
            val size = mSpeakResultDataUser.size
            val item = mSpeakResultDataUser[getFixIndex()]

            when (mState) {
                1 -> {
                    // Phase 1 hands over to phase 2 once playback passes the current line's
                    // startTime.
                    if (size > getFixIndex() && item.startTime < millisecond) {
                        setPhase(2)
                    }
                }

                // Phase 2 loops the line: within 100 ms of endTime, playback jumps back to
                // startTime, and listening restarts whenever the recognizer is idle.
                2 -> {
                    mBinding.linearSubtitle.visibility = View.GONE
                    if (size > getFixIndex() && item.endTime - 100 < millisecond) {
                        mBinding.conversationViewModel?.videoPlayer?.seekTo(item.startTime.toLong())
                    }
                    if (mSpeakHelper?.isRecognizing() == false) {
                        startSpeakListen()
                    }
                }

                // Phase 3 loops replayStartTime to replayEndTime in the same way for retries.
                3 -> {
                    mBinding.linearSubtitle.visibility = View.GONE
                    if (size > getFixIndex() && item.replayEndTime - 100 < millisecond) {
                        mBinding.conversationViewModel?.videoPlayer?.seekTo(item.replayStartTime.toLong())
                    }
                }

                4 -> {
                    mBinding.linearSubtitle.visibility = View.GONE
                    // isFailed marks the last allowed failure. With retryCount 3 it holds from
                    // mFailCount 2, so the user gets three attempts (counts 0, 1 and 2) before
                    // moving on.
                    val isFailed = mFailCount >= (item.retryCount ?: 0) - 1
                    // During the first 23 ticks of a final result the clip keeps looping: the
                    // original line if there were no failures, the replay clip otherwise.
                    if (mTimeStep < 23 && (isSuccess || isFailed)) {
                        if (mFailCount == 0) {
                            if (size > getFixIndex() && item.endTime - 100 < millisecond) {
                                mBinding.conversationViewModel?.videoPlayer?.seekTo(item.startTime.toLong())
                            }
                        } else if (size > getFixIndex() && item.replayEndTime - 100 < millisecond) {
                            mBinding.conversationViewModel?.videoPlayer?.seekTo(item.replayStartTime.toLong())
                        }
                    }

                    // On a failure with tries left, tick 2 jumps to retryTime.
                    if (mTimeStep == 2 && !isSuccess && !isFailed) {
                        mBinding.conversationViewModel?.videoPlayer?.seekTo(item.retryTime.toLong())
                    }

                    // From tick 24 (about 1.2 s), a final result seeks to nextTime, advances the
                    // index, resets failures and shows the frame fade before phase 1. Otherwise
                    // the failure is counted and phase 5 waits for the replay clip. Tick 23 itself
                    // does neither.
                    if (mTimeStep > 23) {
                        if (isSuccess) {
                            mBinding.conversationViewModel?.videoPlayer?.seekTo(item.nextTime.toLong())
                            mCurrentIndex = getFixIndex() + 1
                            mFailCount = 0
                            mBinding.imageThumb.visibility = View.VISIBLE
                            mBinding.imageThumb.startAnimation(inAnimation)
                            setPhase(1)
                        } else if (isFailed) {
                            mBinding.conversationViewModel?.videoPlayer?.seekTo(item.nextTime.toLong())
                            mCurrentIndex = getFixIndex() + 1
                            mFailCount = 0
                            mBinding.imageThumb.visibility = View.VISIBLE
                            mBinding.imageThumb.startAnimation(inAnimation)
                            setPhase(1)
                        } else {
                            mFailCount++
                            setPhase(5)
                        }
                    }
                }

                5 -> {
                    // Phase 5 hands over to phase 3 once playback passes replayStartTime.
                    if (size > getFixIndex() && item.replayStartTime < millisecond) {
                        setPhase(3)
                    }
                }
            }
        }

        // Example: with a 60000 ms video the lesson completes on the first tick after 57000 ms,
        // and state 10 prevents repeats.
        if (mState != 10) {
            val max = mBinding.conversationViewModel?.videoPlayer?.duration() ?: 0L
            if (millisecond > max - SEEK_GAP) {
                completeLesson()
            }
        }
    }

    // returns the list size once the index has run past the last line
    private fun getFixIndex(): Int {
        val size = mSpeakResultDataUser.size
        // Example: with 5 lines and mCurrentIndex 7 it returns 5, one past the last valid index,
        // so callers still need isInBounds.
        return if (mCurrentIndex < size) mCurrentIndex else size
    }

    private fun checkRecordPermission(): Boolean {
        // Stays true from the request until the permission is granted or the screen resumes, so
        // repeated ticks do not raise the dialog again.
        if (isPermissionRequesting) return false
        isPermissionRequesting = true
        // Returns true only when the permission is already granted; request code 1 is the one
        // onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            return false
        }
        isPermissionRequesting = false
        return true
    }

    private fun startSpeakListen(): Boolean {
        // Reads the line without a bounds check; setPhase checks isInBounds before calling, and
        // the phase 2 tick runs only inside such a check. The listen and blank-line button states
        // are posted before any early return.
        val data = mSpeakResultDataUser[getFixIndex()]
        mBinding.conversationViewModel?.hasListenAudio?.postValue(!data.audioUrl.isNullOrEmpty())
        mBinding.conversationViewModel?.isBlankLine?.postValue(data.isBlank == true)
        mBinding.conversationViewModel?.showListenButton?.postValue(
            (getUserShareds()?.isShowListen() ?: true) && !data.audioUrl.isNullOrEmpty()
        )

        // maxCount is retryCount capped at 2; a null retryCount stays null and never equals
        // mFailCount. Example: retryCount 5 gives 2, so the limit popup appears when mFailCount
        // reaches 2, provided the line has a retryGuide message and no summary replay is running.
        val maxCount = if (mSpeakResultDataUser.size > getFixIndex()) {
            if ((data.retryCount ?: 0) <= 2) data.retryCount else 2
        } else {
            2
        }

        if (mSpeakResultDataUser.size > getFixIndex() && maxCount == mFailCount && !showPopup &&
            data.retryGuide?.message != null && mNextIndex == null
        ) {
            mBinding.linearUserSpeach.visibility = View.GONE
            hideSpeakGuide()
            mBinding.conversationViewModel?.showRecordProgress?.postValue(false)
            mBinding.conversationViewModel?.showMicButton?.postValue(false)
            showPopup = true
            mBinding.conversationViewModel?.videoPlayer?.pause()
            mBinding.conversationViewModel?.showLimitPopup?.postValue(true)
            return false
        }
        // showPopup is cleared on any call where the popup condition does not hold.
        showPopup = false

        // Without the permission the video pauses; the grant handler resumes it and re-enters the
        // phase.
        if (!checkRecordPermission()) {
            mBinding.conversationViewModel?.videoPlayer?.pause()
            return false
        }

        // The return value of checkGoogleSearchEnabled replaces mIsKeyboard. Its callback sets
        // mIsKeyboard back to true and resumes the video when it reports false.
        mIsKeyboard = checkGoogleSearchEnabled(this, onStartActivityResult, mIsKeyboard) { isEnabled ->
            if (!isEnabled) {
                mBinding.conversationViewModel?.videoPlayer?.play()
            }
            mIsKeyboard = true
        }
        if (mIsKeyboard && !mIsRecord) {
            return true
        }
        // Otherwise mIsRecord blocks further attempts, and the video stays paused until
        // onStartActivityResult clears it.
        mIsRecord = true
        mBinding.conversationViewModel?.videoPlayer?.pause()
        return false
    }

    private fun hideSpeakGuide() {
        mBinding.sttTooltip.visibility = View.GONE
        mBinding.textTime.text = getString(R.string.stt_guide)
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The player is released and dropped before the loops stop; a tick that still runs finds a
        // null player and only reschedules, until the callbacks are cleared.
        mBinding.conversationViewModel?.videoPlayer?.release()
        mBinding.conversationViewModel?.videoPlayer = null

        mLoopHandler?.removeCallbacksAndMessages(null)
        mLoopHandler = null
        mWaveHandler?.removeCallbacksAndMessages(null)
        mWaveHandler = null

        mAdManager?.destroy()
        mAudioManager.stop()
        mSpeakHelper?.destroy()
        mSpeakHelper = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        enter = false

        // Pauses only a prepared video that is playing; onResume restarts it.
        if (mBinding.conversationViewModel?.videoPlayer != null &&
            mBinding.conversationViewModel?.videoPlayer?.isPlaying() == true && mVideoReady
        ) {
            mBinding.conversationViewModel?.videoPlayer?.pause()
        }
    }

    override fun onBackPressedInternal() {
        // Before the summary, back press asks for confirmation through the close dialog.
        if (!mBooleanFinish) {
            showCloseDialog()
        } else {
            super.onBackPressedInternal()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Tells the following onResume that it comes back from the permission dialog.
        permissionState = true
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            // On a grant the request flag is cleared, the video plays and the phase is re-entered
            // so listening can start.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionRequesting = false
                if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.RECORD_AUDIO) {
                    if (mBinding.conversationViewModel?.videoPlayer != null) {
                        mBinding.conversationViewModel?.videoPlayer?.play()
                        setPhase(mState)
                    }
                }
                // The mic_access user property records the user's latest answer.
                DataManager.getInstance(this).setUserProperty("mic_access", "authorized")
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.RECORD_AUDIO
                    )

                // After a denial, if the system reports that no rationale is needed, the app shows
                // its own mic permission explanation.
                if (!shouldShowRationale) {
                    val permissionTitle = getString(R.string.permission_mic_title)
                    val permissionContent = getString(R.string.permission_mic_message)
                    showPermissionRationale(permissionTitle, permissionContent)
                }
                DataManager.getInstance(this).setUserProperty("mic_access", "denied")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        enter = true
        // A limit popup still flagged on return is closed, and the line restarts in the phase 3
        // replay.
        if (mBinding.conversationViewModel?.showLimitPopup?.value == true) {
            mBinding.conversationViewModel?.showLimitPopup?.postValue(false)
            setPhase(3)
        }

        if (mBinding.conversationViewModel?.videoPlayer != null) {
            // Playback resumes only for a prepared video, and not when returning from the
            // permission dialog.
            if (mBinding.conversationViewModel?.videoPlayer?.isPlaying() == false && mVideoReady && !permissionState) {
                mBinding.conversationViewModel?.videoPlayer?.play()
            }
        }
        // Outside that case isPermissionRequesting is cleared so a later tick may ask again.
        if (!permissionState) {
            isPermissionRequesting = false
        }
        permissionState = false
    }
}
