package net.peltevia.peltevia.view.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.PracticeSummaryAdapter
import net.peltevia.peltevia.databinding.ActivityPracticeBinding
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.PracticeGroup
import net.peltevia.peltevia.modelKt.PracticeWord
import net.peltevia.peltevia.modelKt.SubPhoneticsData
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.SaveScorePracticeRequest
import net.peltevia.peltevia.util.getLongExtraOrNull
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.viewModel.PracticeCardViewModel
import net.peltevia.peltevia.viewModel.PracticeViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel

/**
 * Staged practice of a content's word groups (extra contentId). The groups come in the order of
 * PracticeGroupOrderComparator and fall into stages one to three by their level. Each group's
 * audio plays (by itself when autoPlay), then the learner says its words and the speech is
 * scored; next counts 3-2-1 (PlaybackHandler) to the stage's next group, the last group of a stage
 * goes to the next stage, and the last of all shows the results: the score is saved and the
 * summary lists each group's line with its grade.
 */
class PracticeActivity : BaseActivity() {

    private val binding: ActivityPracticeBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_practice)
    }

    //-------------- view models
    val viewModelHolder = lazy { PracticeViewModel() }
    /** The word cards of a level 2 group. */
    val bottomCardViewModels = ArrayList<PracticeCardViewModel?>()

    //-------------- data
    private var contentId: Long? = null
    val stageOneItems = ArrayList<PracticeGroup>()
    val stageTwoItems = ArrayList<PracticeGroup>()
    val stageThreeItems = ArrayList<PracticeGroup>()
    /**
     * -1 is before the first stage, so hasNextStage and goNextStage start from stage one.
     */
    private var stage = -1
    var currentGroup: PracticeGroup? = null
    private var currentWords = ArrayList<PracticeWord>()

    //-------------- playback
    val playbackHandler = PlaybackHandler(this, Looper.getMainLooper())
    /**
     * The 3-2-1 count. While it is above 0, exitPractice waits a second per tick instead of moving
     * on.
     */
    var countdown = 0
    var autoPlay = true
    private var optionOpen = false

    /** Whether the words show (true) or are masked to be said from memory: the Korean subtitle option. */
    val stateValue: Boolean
        get() = userShareds?.isShowKorean ?: true

    //-------------- audio and speech
    private val audioManager: AudioManager by lazy { AudioManager.getInstance(this) }
    private var speakManager: SpeakManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the screen on while the user is speaking.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val viewModel = viewModelHolder.value
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.summary.viewModel = SummaryViewModel()
        binding.summary.retry.setOnSingleClickListener { loadGroups() }
        binding.summary.close.setOnSingleClickListener { finish() }

        viewModel.event.observe(this, PracticeEventObserver(Ref.LongRef(), this))
        // Set before the observer is added; observing a LiveData that already holds a value
        // delivers it, so the words are drawn at start too.
        viewModel.state.value = stateValue
        viewModel.state.observe(this) { showWords() }

        contentId = intent.getLongExtraOrNull("contentId")
        autoPlay = userShareds?.isAutoPlay() ?: true

        // Request code 1. The speech setup below goes on whether or not the permission is granted
        // yet.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        }
        speakManager = SpeakManager(this).apply {
            setSpeakListener(object : SpeakListener {
                override fun onResult(resultText: String?, resultScore: Int?, realResultText: String?) {
                    // A missing score and a failed attempt both count as 0.
                    scoreGroup(resultScore ?: 0)
                }

                override fun onSpeakFail() {
                    scoreGroup(0)
                }
            })
        }

        loadGroups()
    }

    private fun stages() = listOf(stageOneItems, stageTwoItems, stageThreeItems)

    private fun loadGroups() {
        showLoadingDialog()
        NetworkManager.getInstance(this).getPracticeGroups(contentId) { response, error ->
            hideLoadingDialog()
            if (response != null) {
                val groups = response.sortedWith(PracticeGroupOrderComparator())
                stages().forEachIndexed { index, items ->
                    items.clear()
                    // Groups with a level outside 1 to 3 go into no stage and are never shown.
                    items.addAll(groups.filter { it.level == index + 1 })
                }
                // Reset so a retry from the summary starts again at stage one with the summary
                // hidden. With no groups in any stage, nothing is shown.
                stage = -1
                viewModelHolder.value.isSummaryShown.value = false
                if (hasNextStage()) goNextStage()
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
     * Example: at stage 0 with stages [a], [], [c], drop(1) leaves [] and [c], so this is true.
     */
    fun hasNextStage(): Boolean = stages().drop(stage + 1).any { it.isNotEmpty() }

    /** The first group of the next stage that has groups. */
    fun goNextStage() {
        // Callers check hasNextStage first. The loop skips empty stages and, with no later
        // non-empty stage, would index past the third.
        do {
            stage++
        } while (stages()[stage].isEmpty())
        showGroup(stages()[stage].first())
    }

    private fun showGroup(group: PracticeGroup) {
        // Stopping first keeps the previous group's audio or listening from running into this
        // group.
        stopAudio()
        speakManager?.stopListening()
        val items = stages()[stage]
        currentGroup = group
        // Each stage shows the group's words in the order of its own comparator.
        val comparator = when (stage) {
            0 -> StageOneWordComparator()
            1 -> StageTwoWordComparator()
            else -> StageThreeWordComparator()
        }
        currentWords = ArrayList((group.words ?: arrayListOf()).sortedWith(comparator))
        // false for the stage's last group.
        viewModelHolder.value.hasNext.value = group != items.last()
        viewModelHolder.value.message.value = null
        // Example: the second of four groups in stage two gives the arguments 2, 2, 4.
        binding.stageText.text = getString(R.string.practice_stage, stage + 1, items.indexOf(group) + 1, items.size)

        // A level 2 group shows its words as cards, each masked or shown as the state says.
        bottomCardViewModels.clear()
        binding.cardLayout.removeAllViews()
        if (group.level == 2) {
            for (word in currentWords) {
                val card = PracticeCardViewModel(word.text).apply { state.value = stateValue }
                val view = TextView(this).apply {
                    textSize = 20f
                    setPadding(24, 12, 24, 12)
                }
                // Only an explicit false masks the card; a null state shows the word.
                card.state.observe(this) { shown -> view.text = if (shown != false) card.word else maskText(card.word ?: "") }
                bottomCardViewModels.add(card)
                binding.cardLayout.addView(view)
            }
        }
        showWords()

        if (autoPlay) {
            playGroupAudio(group.audioUrl) { playAudio() }
        }
    }

    private fun showWords() {
        val shown = viewModelHolder.value.state.value != false
        // Level 2 words are on the cards, so the text line stays empty.
        binding.wordsText.text = if (currentGroup?.level == 2) "" else currentWords.joinToString(" ") {
            if (shown) it.text ?: "" else maskText(it.text ?: "")
        }
    }

    /** The group's speech is scored; the score shows under the words until next. */
    private fun scoreGroup(score: Int) {
        // A non-null score marks the group as spoken, which clearVideoOption checks.
        currentGroup?.score = score
        viewModelHolder.value.message.value = getString(R.string.practice_score, score)
    }

    fun closePractice() {
        if (viewModelHolder.value.isSummaryShown.value == true) {
            finish()
            return
        }
        // The first button only dismisses; the second dismisses and leaves.
        TwoBottomSheet({ it.dismiss() }, {
            it.dismiss()
            finish()
        }).setText(
            getString(R.string.practice_quit_title),
            getString(R.string.practice_quit_message),
            getString(R.string.finish_dialog_left),
            getString(R.string.finish_dialog_right)
        ).show(supportFragmentManager, "close")
    }

    fun setOptionOpen(open: Boolean) {
        optionOpen = open
    }

    /** Stops the group's audio, the listening and a running countdown. */
    fun pausePlayback() {
        stopAudio()
        speakManager?.stopListening()
        // 6 is the countdown tick that exitPractice sends.
        playbackHandler.removeMessages(6)
    }

    /** The option sheet is gone: a group paused for it before it was spoken plays again when autoPlay. */
    fun clearVideoOption() {
        // Not after the group was scored, and not once the results are shown.
        if (autoPlay && currentGroup?.score == null && viewModelHolder.value.isSummaryShown.value != true) {
            playGroupAudio(currentGroup?.audioUrl) { playAudio() }
        }
    }

    /**
     * Leaves the current group. While the countdown runs, its first tick is sent a second later
     * (PlaybackHandler counts on to 0 and calls this again); at 0 the stage's next group shows.
     */
    fun exitPractice() {
        if (countdown > 0) {
            pausePlayback()
            // The message carries false as its object.
            playbackHandler.sendMessageDelayed(playbackHandler.obtainMessage(6, false), TimeUnit.SECONDS.toMillis(1))
            return
        }
        val items = stages()[stage]
        // On the stage's last group getOrNull gives null and nothing changes here.
        items.getOrNull(items.indexOf(currentGroup) + 1)?.let { showGroup(it) }
    }

    fun showResults() {
        pausePlayback()
        viewModelHolder.value.isSummaryShown.value = true
    }

    /** Saves the practice's score (the groups' average); once saved, the summary is loaded. */
    fun completePractice() {
        val groups = ArrayList(stages().flatten())
        // Unscored groups count as 0, and the division is integer: scores 80, 75 and none give 155
        // / 3 = 51. No groups gives 0 instead of dividing by zero.
        val score = if (groups.isEmpty()) 0 else groups.sumOf { it.score ?: 0 } / groups.size
        NetworkManager.getInstance(this)
            .saveScorePractice(SaveScorePracticeRequest(contentId, score, groups), SaveScoreCallback { loadSummary() })
    }

    private fun loadSummary() {
        NetworkManager.getInstance(this).getPracticeSummary(contentId) { response, error ->
            if (response != null) {
                val correct = response.answerCount ?: 0
                val total = response.sentenceCount ?: 0
                binding.summary.viewModel?.title?.value = response.title
                // passRatio is a fraction, and the percent is truncated: 0.756 becomes 75.
                binding.summary.viewModel?.setGrade(this, getScoreGrade(this, ((response.passRatio ?: 0.0) * 100).toInt()))
                // Locale.US keeps the digits ASCII whatever the device language; the correct count
                // is bold.
                binding.summary.correctCount.text = String.format(Locale.US, "<b>%d</b> / %d", correct, total).toHtmlSpanned()
                binding.summary.scoreProgress.setProgressWithAnimation(correct.toDouble(), total.toDouble(), true)
                binding.summary.resultList.layoutManager = LinearLayoutManager(this)
                binding.summary.resultList.adapter = PracticeSummaryAdapter(response.sentences ?: arrayListOf(), audioManager)
            } else if (error != null) {
                showErrorDialog(error.errorCode)
            }
        }
    }

    fun stopAudio() {
        audioManager.stop()
    }

    /** Plays the group's audio; when it has played, onPlayed runs. */
    fun playGroupAudio(url: String?, onPlayed: () -> Unit) {
        // The listener is replaced on each call, so only the latest group's onPlayed runs.
        audioManager.setOnCompletionListener { onPlayed() }
        audioManager.play(url)
    }

    /** The group's audio has played: the learner says its words, unless the option sheet is up. */
    fun playAudio() {
        // While the option sheet is open nothing listens; clearVideoOption replays the group when
        // it closes.
        if (optionOpen) return
        // The recognizer gets the words in its own order, which may differ from the order shown.
        val words = currentWords.sortedWith(RecognizerWordComparator())
        // Every accepted answer of a word goes in with the same value, 100.
        speakManager?.setPhonetics(ArrayList(words.map { word ->
            PhoneticsData(word = word.text, subPhonetics = ArrayList((word.answers ?: arrayListOf()).map { SubPhoneticsData(100, it) }))
        }))
        speakManager?.setTimeout(10L)
        viewModelHolder.value.message.value = getString(R.string.practice_listening)
        speakManager?.startListening()
    }

    fun showClickFeedback() {
        showFeedbackDialog { rating, text ->
            NetworkManager.getInstance(this)
                .feedbackCts(FeedbackCTSRequest(contentId?.toString(), text, rating, "practice"))
        }
    }

    override fun handleBackNavigation() {
        closePractice()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears pending countdown ticks so none reaches the activity after it is gone.
        playbackHandler.removeCallbacksAndMessages(null)
        speakManager?.stopListening()
        speakManager?.destroy()
        audioManager.release()
    }
}
