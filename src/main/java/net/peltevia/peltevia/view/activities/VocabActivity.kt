/*
 * Runs a vocabulary speaking exercise: it fetches a content's learning and exercise words, shows
 * them in a pager, and for each page asks for the microphone, starts speech recognition through
 * SpeakManager and grades what was said. onCreate calls loadWords, which either builds the pager
 * or, for content opened with a grade, goes straight to the summary. Each page change in the pager
 * calls startStt, and the SpeakListener callbacks then drive the listening UI and end in
 * checkResult, which records the grade and moves to the next page on success. currentIndex,
 * speakBinding, resultCard and resultText are shared state: the pager callback sets them before
 * startStt, and the speech callbacks read them. Finishing sends completion and streak requests,
 * posts results through EventBus and may show an ad first for non-premium users.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.animation.AnimatorSet
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityVocabBinding
import net.peltevia.peltevia.databinding.ItemVocabPagerBinding
import net.peltevia.peltevia.databinding.ItemVocabPagerType2Binding
import net.peltevia.peltevia.databinding.SpeakViewSmallBinding
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.enums.KeyContentType
import net.peltevia.peltevia.enums.StudyType
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.eventbus.NewContentFinish
import net.peltevia.peltevia.interfaced.AdManagerListener
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AdManager
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.modelKt.GetAdData
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.SubPhoneticsData
import net.peltevia.peltevia.request.GetConversationRequest
import net.peltevia.peltevia.request.NewContentCompleteRequest
import net.peltevia.peltevia.request.SaveLearningRecord
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.checkGoogleSearchEnabled
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.colorDrawable
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.getLongExtraOrNull
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.isValidIndex
import net.peltevia.peltevia.util.playBounceAnimation
import net.peltevia.peltevia.util.playClickAnimation
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.util.vibrateForType
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.LightDialog
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.dialog.fragment.StreakFullDialog
import net.peltevia.peltevia.viewModel.SummaryViewModel
import net.peltevia.peltevia.viewModel.VocabViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Locale

/**
 * Each pager page holds its own speak view. The nullable view fields below point at the current
 * page's views and are replaced by the pager callback in setupPager.
 */
class VocabActivity : BaseActivity() {

    //-------------- ui
    private var speakBinding: SpeakViewSmallBinding? = null
    /**
     * Card and text of the current page. resultText shows partial recognition text and the ready
     * prompt, and the card is shown while listening and hidden once the result animates.
     */
    private var resultCard: CardView? = null
    private var resultText: TextView? = null

    /**
     * The layout is inflated on first access, so the first touch of binding in onCreate also sets
     * the content view.
     */
    private val binding: ActivityVocabBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_vocab)
    }

    //-------------- ui for animation
    private var animating = false
    /**
     * Latest microphone level from onRmsChanged. Each updateVoiceFrame tick reads it as an index
     * into Constants.voiceScales and then resets it to 0.
     */
    private var voiceLevel = 0
    /**
     * Non-null only while voice frame updates are scheduled. scheduleVoiceUpdates treats it as the
     * running flag, and resetSpeakUi clears it to stop the loop.
     */
    private var handler: Handler? = null
    private var tickRunnable: Runnable? = null
    /**
     * Kept so that a later denial does not open a second dialog while one is still showing.
     */
    private var permissionDialog: LightDialog? = null
    /**
     * Set while a system permission prompt may be pending, so repeated startStt calls do not
     * request the permission again.
     */
    private var permissionRequested = false
    /**
     * Once startStt sets this, every later startStt returns early and only re-enables swiping,
     * until onMicResult clears it.
     */
    private var sttFailed = false
    /**
     * Set after the first successful fetch, so that only a retry runs loadWords again.
     */
    private var wordsLoaded = false

    //-------------- ad
    private var adManager: AdManager? = null
    /**
     * Limits the summary ad to one showing per activity instance.
     */
    private var adRequested = false

    //-------------- data
    private var currentIndex = 0
    /**
     * Reset in setupPager and incremented in checkResult. showSummary uses it when resultCount is
     * null.
     */
    private var correctCount = 0
    /**
     * Positions taken from the intent. They are only forwarded in the NewContentFinish event.
     */
    private var unitIndex: Int? = null
    private var subjectIndex: Int? = null
    private var contentIndex: Int? = null
    /**
     * Used to fetch the words and to tag learning records, the streak request, the ad load and the
     * saved last content.
     */
    private var contentId: Long? = null
    /**
     * Id returned by getConversation. It is sent with the completion request, not contentId.
     */
    private var newContentId: Long? = null
    /**
     * Both lists are sorted by orderNo on load. checkResult and startStt read them at the same
     * currentIndex.
     */
    private var exerciseWords = ArrayList<ExerciseWordList>()
    private var learningWords = ArrayList<LearningWord>()

    /**
     * Score from the last speech result. A value of 0 switches checkResult to comparing text, and
     * null counts as a wrong answer.
     */
    private var score: Int? = null
    private var spokenText: String = ""

    /**
     * Filled only when graded content is opened. showSummary reads these once and then clears
     * them.
     */
    private var totalCount: Int? = null
    private var resultCount: Int? = null
    /**
     * Set by computePercentage just before the completion request and the NewContentFinish event
     * use it.
     */
    private var percentage: Int? = null

    //-------------- speak
    private var speakManager: SpeakManager? = null

    //-------------- audio
    private val audioManager: AudioManager by lazy { AudioManager.getInstance(this) }

    //-------------- animater
    private var pulseAnimator1: AnimatorSet = AnimatorSet()
    /**
     * There is one animator per voice dot. startAnimations starts them with staggered delays and
     * stopAnimations ends them together.
     */
    private var pulseAnimator2: AnimatorSet = AnimatorSet()
    private var pulseAnimator3: AnimatorSet = AnimatorSet()
    private var pulseAnimator4: AnimatorSet = AnimatorSet()
    private var pulseAnimator5: AnimatorSet = AnimatorSet()

    //-------------- permission
    private var canStartStt = true
    /**
     * Registered as a field so that it exists before the activity starts, as the Activity Result
     * API requires. It is handed to checkGoogleSearchEnabled, and its result resets the speech
     * flags.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onMicResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake while the user is speaking and waiting for results.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.apply {
            lifecycleOwner = this@VocabActivity
            // The view model reports whether the bottom button may be enabled. When it is enabled,
            // the content id is also stored as the last content.
            vm = VocabViewModel(audioManager) { enabled ->
                if (enabled) {
                    userShareds?.saveLastContentId(contentId)
                }
                binding.bottomButton.isEnabled = enabled
            }
            summary.viewModel = SummaryViewModel()
        }

        // 옵저버 설정
        initObserve()

        // 데이터 설정
        unitIndex = intent.getIntExtraOrNull("unitIndex")
        subjectIndex = intent.getIntExtraOrNull("subjectIndex")
        contentIndex = intent.getIntExtraOrNull("contentIndex")
        contentId = intent.getLongExtraOrNull("contentId")

        // 스피크 매니저
        initSpeakManager()

        // The presence of a grade extra marks content that was already graded. That path opens
        // straight on the summary and skips the vocab setting.
        if (intent.getIntExtraOrNull("grade") == null) {
            // The setting is turned off only when getVocabSetting returns false explicitly. A null
            // userShareds leaves it untouched.
            binding.vm?.setVocabSettingOff(
                userShareds?.getVocabSetting() == false
            )

            loadWords(false, false)
        } else {
            loadWords(false, true)
        }

        // 광고
        adManager = AdManager.getInstance(this)
        // The ad is preloaded only when isPremium is explicitly false. If userShareds is null,
        // no ad is loaded.
        if (userShareds?.isPremium() == false) {
            adManager?.loadAd(AppLocationType.CURRICULUM_PLAY, "$contentId")
        }
    }

    /**
     * Fetches the conversation for contentId, rebuilds both word lists, and then shows either the
     * summary (first load of graded content) or the pager. Both the success and the error path
     * hide the loading dialog and the progress background.
     */
    private fun loadWords(isRetry: Boolean, isGraded: Boolean) {
        // Once words are loaded, only a retry (isRetry = true) fetches them again.
        if (wordsLoaded && !isRetry) return
        showLoadingDialog()
        NetworkManager.getInstance(this)
            .getConversation(GetConversationRequest(contentId)) { response, error ->
                if (response != null) {
                    this.newContentId = response.id
                    // Clearing before adding lets a retry replace the earlier lists instead of
                    // appending to them.
                    learningWords.clear()
                    exerciseWords.clear()
                    learningWords.addAll(response.vocab?.learningWordList?.sortedBy { it.orderNo } ?: arrayListOf())
                    exerciseWords.addAll(response.vocab?.exerciseWordList?.sortedBy { it.orderNo } ?: arrayListOf())

                    // A retry from the summary always restarts practice, even for graded content.
                    if (!isRetry && isGraded) {

                        // Counts the exercise words that already carry a score. For example, 5
                        // words of which 3 have scores show 3 / 5 on the summary.
                        if (resultCount == null) {
                            resultCount = 0

                            for (w in exerciseWords) {
                                if (w.score.isNullOrEmpty().not()) {
                                    resultCount = (resultCount ?: 0) + 1
                                }
                            }

                            totalCount = exerciseWords.size
                        }

                        // Passing false keeps the streak request from being sent when the user
                        // only opens a finished content.
                        showSummary(false)
                    } else {
                        // Hides the summary when a retry rebuilds the pager.
                        binding.vm?.isSummaryShown?.postValue(false)

                        setupPager()
                    }

                    wordsLoaded = true
                } else if (error != null) {
                    // On error wordsLoaded stays false, so a later loadWords call may fetch again.
                    Dlog.e("error : ${error.message}")
                }

                hideLoadingDialog()
                binding?.apply {
                    this.progressBackground.visibility = View.GONE
                }
            }
    }

    /**
     * Grades the answer for the current page, updates both word lists, animates the result circle
     * and saves a learning record. When the animation finishes, the pager moves on for a correct
     * answer or shows the mic again for a wrong one. Swiping is re-enabled at the end even when
     * the index is out of range.
     */
    private fun checkResult() {
        if (currentIndex >= 0 && currentIndex < exerciseWords.size) {
            val exerciseWord = exerciseWords[currentIndex]

            // With score 0 the spoken text must equal the word once spaces are removed, so "ice
            // cream" matches "icecream". Any other score must be at least 100, and a null score is
            // treated as 0, which counts as wrong.
            val isCorrect: Boolean = if (score == 0) {
                spokenText.replace(" ", "") == (exerciseWord.wordTitle ?: "").replace(" ", "")
            } else {
                (score ?: 0) >= 100
            }

            SoundPlayer.getInstance(this)?.play(
                if (isCorrect) 5 else 6
            )

            if (isCorrect) {
                correctCount++
            }

            // The learning word is marked as spoken together with its pass state and grade, and
            // the exercise word gets the same grade. computePercentage and the summary count that
            // grade later.
            learningWords[currentIndex].setSpeak(true)
            learningWords[currentIndex].setSuccess(isCorrect)
            learningWords[currentIndex].setScore(if (isCorrect) "A" else "F")
            exerciseWord.score = if (isCorrect) "A" else "F"

            speakBinding?.resultLayout?.visibility = View.VISIBLE
            // The progress fills to its maximum over 300 ms, and its finish listener below drives
            // the next step.
            speakBinding?.resultProgress?.setDuration(300)
            speakBinding?.resultProgress?.setProgress(100.0, 100.0)
            speakBinding?.resultProgress?.setProgressColor(
                getColorCompat(if (isCorrect) R.color.result_correct else R.color.result_wrong)
            )
            speakBinding?.resultBackground?.setBackgroundResource(
                if (isCorrect) {
                    getDrawableId("bg_oval_color", if (exerciseWord.score == "A") 100 else 0)
                } else {
                    R.drawable.bg_oval_wrong
                }
            )
            speakBinding?.resultIcon?.setImageResource(
                if (isCorrect) {
                    getDrawableId("curriculum_", if (exerciseWord.score == "A") 100 else 0)
                } else {
                    getDrawableId("curriculum_", if (exerciseWord.score == "A") 100 else 0)
                }
            )
            // A wrong answer shows the wrong view instead of the icon.
            speakBinding?.wrongView?.visibility = if (isCorrect) View.GONE else View.VISIBLE
            speakBinding?.resultIcon?.visibility = if (isCorrect) View.VISIBLE else View.GONE

            // The listener acts only when the progress reaches its maximum. After one second,
            // advancing the pager fires the pager callback and starts listening on the next page.
            speakBinding?.resultProgress?.setOnProgressFinishListener { progress, progressMax ->
                if (progress == progressMax) {
                    speakBinding?.resultBackground?.startAnimation(
                            AnimationUtils.loadAnimation(
                                    this@VocabActivity, R.anim.result_anim
                            )
                    )
                    resultCard?.visibility = View.GONE

                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isCorrect) {
                            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
                        } else {
                            // Restores the mic button so the user can try the same word again.
                            speakBinding?.voiceView?.visibility = View.INVISIBLE
                            speakBinding?.micButton?.visibility = View.VISIBLE
                            speakBinding?.resultLayout?.visibility = View.GONE
                        }
                    }, 1000)
                }
            }

            // SaveLearningRecord
            NetworkManager.getInstance(this)
                .saveLearningRecord(
                    SaveLearningRecord(
                        contentId,
                        currentIndex + 1,
                        exerciseWord.wordSeq,
                        exerciseWord.exerciseType,
                        spokenText,
                        isCorrect,
                        exerciseWord.score
                    )
                ) { _, _ -> }
        }

        // Swiping was disabled by the pager callback while the answer was pending.
        binding.pager.isUserInputEnabled = true
    }

    private fun computePercentage() {
        var correct = 0
        var total = 0
        for (ex in exerciseWords) {
            if (ex.score == "A") {
                correct++
            }
            total++
        }
        // The equality check returns exactly 100 and also covers an empty list, where 0 == 0
        // avoids dividing by zero. Otherwise, 3 of 4 gives 100f / 4 * 3 = 75.
        percentage = if (correct == total) {
            100
        } else {
            (100f / total * correct).toInt()
        }
    }

    private fun stopAnimations() {
        // The guard makes repeated calls harmless and pairs with the guard in startAnimations.
        if (!animating) return
        animating = false

        pulseAnimator1.end()
        pulseAnimator2.end()
        pulseAnimator3.end()
        pulseAnimator4.end()
        pulseAnimator5.end()
    }

    /**
     * Observes view-model events once, ignoring any event that arrives within 500 ms of the last
     * handled one, and wires the summary's retry and close buttons.
     */
    private fun initObserve() {
        binding.vm?.event?.let { data ->
            var clickTimestamp: Long = 0
            data.observe(this) { vmEvent ->
                vmEvent.getContentIfNotHandled()?.let {
                    // The timestamp is captured by the observer lambda, so the debounce spans all
                    // event types together.
                    val now = SystemClock.uptimeMillis()
                    if (now - clickTimestamp <= 500L) {
                        return@observe
                    } else {
                        clickTimestamp = now
                    }

                    when ((it as? BaseEventData)?.type) {
                        "click close" -> {
                            showFinishDialog()
                        }
                        "click bottom button" -> {
                            // The button can be tapped only after the view model has enabled it
                            // through the callback given in onCreate.
                            if (binding.bottomButton.isEnabled) {
                                computePercentage()
                                // Completion uses newContentId and the percentage. Only a
                                // successful response posts NewContentFinish, while the summary
                                // below is shown without waiting for the reply.
                                NetworkManager.getInstance(this)
                                    .completeNewContent(
                                        NewContentCompleteRequest(
                                            newContentId,
                                            percentage
                                        )
                                    ) { data, error ->
                                        if (data != null) {
                                            EventBus.getDefault().post(
                                                NewContentFinish(
                                                    StudyType.VOCABULARY,
                                                    contentId,
                                                    unitIndex,
                                                    subjectIndex,
                                                    contentIndex,
                                                    percentage,
                                                    data.result
                                                )
                                            )
                                        } else if (error != null) {
                                            showErrorDialog(error.message)
                                        }
                                    }
                                showSummary(true)
                            }
                        }
                    }
                }
            }
        }
        // A retry passes isRetry = true, so it fetches again even after a load and rebuilds the
        // pager.
        binding.summary.retry.setOnSingleClickListener { loadWords(true, false) }
        binding.summary.close.setOnSingleClickListener { finish() }
    }

    /**
     * Fills and shows the summary. When resultCount is null, meaning practice was just finished or
     * retried rather than graded content opened, it first shows an ad once for non-premium users
     * or just vibrates. The finish flag decides whether a streak is sent.
     */
    private fun showSummary(finish: Boolean) {
        if (resultCount == null) {
            if (!adRequested) {
                val adSubscription = userShareds
                if (adSubscription?.isPremium() == false) {
                    adRequested = true
                    // For ad users the vibration is deferred until the ad is closed.
                    adManager?.setListener(object : AdManagerListener {
                        override fun onAdClosed(data: GetAdData?) {
                            vibrateForType(this@VocabActivity, 1)
                        }

                        override fun onAdShown(show: Boolean) {
                        }
                    })
                    adManager?.showAd(AppLocationType.CURRICULUM_PLAY)
                } else {
                    vibrateForType(this, 1)
                }
            } else {
                vibrateForType(this, 1)
            }
        }

        // The streak is sent only after finishing practice and only while LocaleHelper reports
        // that it has not been sent yet.
        if (LocaleHelper(this).isStreakSent().not() && finish) {
            sendStreak()
        }

        binding.vm?.isSummaryShown?.postValue(true)
        // Stored counts from a graded load take priority over the live count from this session.
        val correct = resultCount ?: correctCount
        val total = totalCount ?: exerciseWords.size

        binding.summary.viewModel?.setResultList(binding.summary.resultList, exerciseWords, audioManager)
        // The percentage uses integer division, so 2 of 3 gives 66. When correct equals total the
        // result is 100, which also avoids dividing by zero on an empty list.
        binding.summary.viewModel?.setGrade(this, getScoreGrade(this, if (correct == total) 100 else 100 * correct / total))

        // Shows the correct count in bold, for example "<b>2</b> / 3".
        binding.summary.correctCount.text = String.format(Locale.US, "<b>%d</b> / %d", correct, total).toHtmlSpanned()
        binding.summary.scoreProgress.setProgressWithAnimation(correct.toDouble(), total.toDouble(), true)

        // Clearing these makes the next summary, after a retry, use live counts and take the ad
        // and vibration branch.
        resultCount = null
        totalCount = null
    }

    /**
     * Creates the manager and its listener only once, so the listener is not registered twice.
     */
    private fun initSpeakManager() {
        if (speakManager == null) {
            speakManager = SpeakManager(this)
            setSpeakListener()
        }
    }

    /**
     * Resets the session count, shows the first word, and lets the view model build pages. Its
     * callback runs for each page shown, points the shared view fields at that page and starts
     * listening. Nothing is set up when there are no learning words.
     */
    private fun setupPager() {
        correctCount = 0

        binding.bottomText.text = getString(R.string.vocab_bottom_button)

        if (learningWords.size > 0) {
            binding.word = learningWords[0].getWordTitle()
            binding.meaning = learningWords[0].getWordTitleLanguage()

            binding.vm?.initPager(binding.pager, learningWords) { itemBinding, position ->
                binding.pager.isUserInputEnabled = false

                currentIndex = position

                // Clearing first means any binding type other than the two below leaves the fields
                // null, so later calls on them do nothing.
                speakBinding = null
                resultCard = null
                resultText = null

                when (itemBinding) {
                    is ItemVocabPagerBinding -> {
                        speakBinding = itemBinding.speakView
                        resultCard = itemBinding.cardView
                        resultText = itemBinding.titleText
                    }
                    is ItemVocabPagerType2Binding -> {
                        speakBinding = itemBinding.speakView
                        resultCard = itemBinding.cardView
                        resultText = itemBinding.meaningText
                    }
                }

                startStt()
            }
        }
    }

    /**
     * Stops the listening feedback: the voice tick loop, the idle dot animations, the listen
     * progress and the voice scale. It does this only when currentIndex is valid for
     * exerciseWords.
     */
    private fun resetSpeakUi() {
        if (isValidIndex(exerciseWords, currentIndex)) {
            // Removing the pending tick and nulling the handler stops updateVoiceFrame from
            // rescheduling itself. It also lets scheduleVoiceUpdates start a new loop later.
            handler?.removeCallbacksAndMessages(null)
            handler = null

            stopAnimations()

            speakBinding?.listenProgress?.setProgressWithAnimation(0.0, 100.0, false)

            voiceLevel = 0
            speakBinding?.voiceView?.setScale(Constants.voiceScales[voiceLevel].toFloat())
            speakBinding?.voiceDot1?.reset()
            speakBinding?.voiceDot2?.reset()
            speakBinding?.voiceDot3?.reset()
            speakBinding?.voiceDot4?.reset()
            speakBinding?.voiceDot5?.reset()

            hideProgress()
        }
    }

    /**
     * On success, shows a dialog with the last streak's running days and icon and sets the sent
     * flag so later summaries skip this. The error code "check.login" opens the login page, and
     * any other code is shown in an error dialog.
     */
    private fun sendStreak() {
        NetworkManager.getInstance(this)
            .sendStreak(
                SendStreakRequest(
                    contentId?.toString(),
                    KeyContentType.CURRICULUM.toString()
                )
            ) { response, error ->
                if (response != null) {
                    // 팝업 표시
                    StreakFullDialog().apply {
                        setText(
                            String.format(
                                this@VocabActivity.getString(R.string.streak_title),
                                response.streaks?.lastOrNull()?.runningDays
                            ),
                            this@VocabActivity.getString(R.string.streak_message),
                            this@VocabActivity.getString(R.string.streak_button)
                        )
                        setImage(imageUrl = response.streaks?.lastOrNull()?.iconUrl)
                    }.show(supportFragmentManager, "get potion")

                    // 플래그 설정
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
     * Starts the idle bounce on the five dots with start delays 300 ms apart, from 400 to 1600 ms.
     */
    private fun startAnimations() {
        if (animating) return
        animating = true
        speakBinding?.let { playBounceAnimation(it.voiceDot1, pulseAnimator1, 400) }
        speakBinding?.let { playBounceAnimation(it.voiceDot2, pulseAnimator2, 700) }
        speakBinding?.let { playBounceAnimation(it.voiceDot3, pulseAnimator3, 1000) }
        speakBinding?.let { playBounceAnimation(it.voiceDot4, pulseAnimator4, 1300) }
        speakBinding?.let { playBounceAnimation(it.voiceDot5, pulseAnimator5, 1600) }
    }

    /**
     * Fills the listen progress over 20000 ms as a visible countdown while recognition runs.
     */
    private fun startProgress() {
        speakBinding?.listenProgress?.visibility = View.VISIBLE
        speakBinding?.listenProgress?.setDuration(20000L)
        speakBinding?.listenProgress?.setProgress(100.0, 100.0)
    }

    /**
     * Routes recognizer callbacks into the UI. Both a result and a failure reset the listening UI
     * and then call checkResult. A failure clears spokenText and score, so the answer is graded
     * wrong.
     */
    private fun setSpeakListener() {
        speakManager?.setSpeakListener(object : SpeakListener {
            override fun onPartialResult(resultText: String?) {
                this@VocabActivity.resultText?.text = resultText
            }

            override fun onResult(resultText: String?, score: Int?, realResultText: String?) {
                spokenText = realResultText ?: ""
                this@VocabActivity.score = score
                resetSpeakUi()
                checkResult()
            }

            override fun onReadyForSpeech() {
                this@VocabActivity.resultText?.text = getString(R.string.speak_ready)
                // The listening UI appears one second after the ready prompt, so the prompt stays
                // readable.
                Handler(Looper.getMainLooper()).postDelayed({
                    showResultView()
                }, 1000)
            }

            override fun onSpeakFail() {
                spokenText = ""
                score = null
                resetSpeakUi()
                checkResult()
            }

            override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                // Only the latest level is stored. The next 200 ms tick applies it.
                voiceLevel = level ?: 0
            }
        })
    }

    private fun hideProgress(){
        // Resets the progress only when it is visible, so repeated calls change nothing.
        if (speakBinding?.listenProgress?.visibility == View.VISIBLE) {
            speakBinding?.listenProgress?.setProgress(0.0, 100.0)
            speakBinding?.listenProgress?.visibility = View.GONE
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it asks the system and
     * returns false, and onRequestPermissionsResult calls startStt again after a grant.
     */
    private fun requestMicPermission(): Boolean {
        if (permissionRequested) return false

        permissionRequested = true

        val hasPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        return if (hasPermission) {
            permissionRequested = false
            true
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.RECORD_AUDIO), 1
            )
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The code 1 matches the request made in requestMicPermission.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> {
                        MixpanelDataManager
                            .getInstance(this)
                            .setPeopleProperties(JSONObject().put("mic_access", "authorized"))
                        permissionRequested = false
                        // The flag is cleared before retrying, so that requestMicPermission runs
                        // its check again.
                        startStt()
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        // When the system no longer offers a rationale after a denial, a dialog
                        // points the user to the app settings instead.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            val title = getString(R.string.permission_title)
                            val content = getString(R.string.permission_message)
                            showPermissionDialog(title, content)
                        }
                        MixpanelDataManager
                            .getInstance(this)
                            .setPeopleProperties(JSONObject().put("mic_access", "denied"))
                    }
                }

                permissionRequested = false
            }
        }
    }

    /**
     * Shows at most one permission dialog, and none while the activity is finishing. Both of its
     * buttons finish the activity, and the settings button also opens this app's details page in
     * system settings.
     */
    private fun showPermissionDialog(title: String, content: String) {
        if (isFinishing) return
        if (permissionDialog?.isShowing == true) return

        permissionDialog = LightDialog(this)
        permissionDialog?.setCanceledOnTouchOutside(true)
        permissionDialog?.window?.setBackgroundDrawable(colorDrawable(this, R.color.dialog_background))
        permissionDialog?.setContent(
            title,
            content,
            getString(R.string.permission_settings),
            getString(R.string.permission_close),
            {
                finish()
                DiskIOThreadExecutor().execute {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.parse("package:$packageName")
                        }
                    startActivity(intent)
                }
            }, {
                finish()
            })
        permissionDialog?.show()
    }

    /**
     * The result's content is ignored. Returning from the launched screen only re-allows the next
     * startStt.
     */
    private fun onMicResult(result: ActivityResult) {
        canStartStt = true
        sttFailed = false
    }

    /**
     * Starts at most one tick loop, because a non-null handler means one is already running. The
     * runnable is created once and reused.
     */
    private fun scheduleVoiceUpdates() {
        if (handler != null) return

        handler = Handler(Looper.getMainLooper())
        if (tickRunnable == null) {
            tickRunnable = Runnable { updateVoiceFrame() }
        }
        handler?.post(tickRunnable ?: Runnable {})
    }

    /**
     * Runs every 200 ms while listening. A level of 0 shows the idle bounce, and any other level
     * stops the bounce and sizes the voice view and dots from Constants.voiceScales. Resetting the
     * level to 0 afterwards means an interval with no RMS update shows the idle state.
     */
    private fun updateVoiceFrame() {
        val level = voiceLevel
        if (level == 0) {
            startAnimations()
        } else {
            stopAnimations()
        }

        speakBinding?.voiceView?.setScale(Constants.voiceScales[level].toFloat())
        speakBinding?.voiceDot1?.setLevel(level)
        speakBinding?.voiceDot2?.setLevel(level)
        speakBinding?.voiceDot3?.setLevel(level)
        speakBinding?.voiceDot4?.setLevel(level)
        speakBinding?.voiceDot5?.setLevel(level)

        voiceLevel = 0
        handler?.postDelayed(tickRunnable ?: Runnable {}, 200)
    }

    /**
     * Starts recognition for the current page once the microphone permission is granted and the
     * recognizer check passes. On a failed check it marks STT as failed and re-enables swiping. It
     * then builds the phonetic hints for the current word and starts listening.
     */
    private fun startStt() {
        if (!requestMicPermission()) return
        // The current flag and the launcher are passed in, and the returned value replaces
        // canStartStt. The ready callback can set it back to true later.
        canStartStt = checkGoogleSearchEnabled(
            this, resultLauncher, canStartStt
        ) { ready ->
            if (ready) {
                canStartStt = true
            }
        }
        if (!canStartStt || sttFailed) {
            sttFailed = true
            binding.pager.isUserInputEnabled = true
            return
        }

        speakBinding?.micButton?.playClickAnimation {}

        val phonetics = ArrayList<PhoneticsData>()

        var subPhonetics = ArrayList<SubPhoneticsData>()
        // The whole word is added first, with 100 as its first argument.
        subPhonetics.add(
            SubPhoneticsData(
                100,
                exerciseWords[currentIndex].wordTitle ?:""
            )
        )

        // These hold the keywordSeq and keyword of the group currently being filled. An empty
        // keywordSeq means no group has started yet.
        var prevSourceSelectorGuid = ""
        var prevSourceSelectorKeyword = ""
        // Phonetics are grouped by runs of the same keywordSeq, and each run becomes one
        // PhoneticsData. For example, keywordSeqs a, a, b give two groups: a with two entries and b with
        // one. The first phonetic starts a fresh list, so the word entry added above is kept only
        // when there are no phonetics.
        for (p in (exerciseWords[currentIndex].phonetics ?: arrayListOf())) {
            if (prevSourceSelectorGuid == p.keywordSeq) {
                subPhonetics.add(
                    SubPhoneticsData(
                        100,
                        text = p.phonetic ?:""
                    )
                )
            } else if (prevSourceSelectorGuid != "") {
                // A new keywordSeq ends the previous group, which is stored under its keyword
                // before a fresh list starts.
                phonetics.add(
                    PhoneticsData(
                        word = prevSourceSelectorKeyword,
                        subPhonetics = subPhonetics
                    )
                )

                subPhonetics = ArrayList()

                prevSourceSelectorGuid = p.keywordSeq?:""
                prevSourceSelectorKeyword = p.keyword?:""

                subPhonetics.add(
                    SubPhoneticsData(
                        100,
                        text = p.phonetic ?:""
                    )
                )
            } else {
                subPhonetics = ArrayList()

                prevSourceSelectorGuid = p.keywordSeq?:""
                prevSourceSelectorKeyword = p.keyword?:""

                subPhonetics.add(
                    SubPhoneticsData(
                        100,
                        text = p.phonetic ?:""
                    )
                )
            }
        }

        // Stores the last open group. With no phonetics this stores the whole-word entry under an
        // empty keyword.
        if (subPhonetics.size > 0) {
            phonetics.add(
                PhoneticsData(
                    word = prevSourceSelectorKeyword,
                    subPhonetics = subPhonetics
                )
            )
        }

        // Hints and the timeout are set before listening starts.
        speakManager?.setPhonetics(phonetics)
        speakManager?.setTimeout(20L)
        speakManager?.startListening()
    }

    /**
     * Switches the page to listening mode, with the voice view shown and the mic and result
     * hidden. It also starts the countdown and the level loop.
     */
    private fun showResultView() {
        speakBinding?.voiceView?.visibility = View.VISIBLE
        speakBinding?.micButton?.visibility = View.GONE
        speakBinding?.resultLayout?.visibility = View.GONE
        resultCard?.visibility = View.VISIBLE

        startProgress()
        scheduleVoiceUpdates()
    }

    /**
     * The left action only dismisses the sheet. The right action posts
     * CurriculumOutEventBus(false), dismisses the sheet and closes the activity.
     */
    private fun showFinishDialog() {
        TwoBottomSheet({ it.dismiss() }, {
            // 학습 취소
            EventBus.getDefault().post(CurriculumOutEventBus(false))
            it.dismiss()
            finish()
        }).setText(
            getString(R.string.finish_dialog_title),
            getString(R.string.finish_dialog_message),
            getString(R.string.finish_dialog_left),
            getString(R.string.finish_dialog_right)
        ).show(supportFragmentManager, "close")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the audio player and the ad when the activity is destroyed.
        audioManager.release()
        adManager?.destroy()
    }

    /**
     * Back leaves directly from the summary. During practice it asks for confirmation first.
     */
    override fun handleBackNavigation() {
        if (binding.vm?.isSummaryShown?.value == true) {
            super.handleBackNavigation()
        } else {
            showFinishDialog()
        }
    }
}
