/*
 * Loads a content's learning words and exercise words, then moves through pages by index. showPage
 * sets currentIndex, clears the answer and the checked flag, shows at most one page layout (chosen
 * by index and exercise type) and fills it. The pick, letters and speak view models report answers
 * through onAnswer, which stores the trimmed text and enables the bottom button. callCheckAnswer
 * grades the first press on an exercise page and advances on the next one. The MediaPlayer is
 * shared by the word pager and the result list, and onDestroy releases it along with the
 * SpeakManager.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityWordBinding
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.SubPhoneticsData
import net.peltevia.peltevia.request.GetConversationRequest
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.getLongExtraOrNull
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.viewModel.DragAndDropViewModel
import net.peltevia.peltevia.viewModel.ExerciseViewModel
import net.peltevia.peltevia.viewModel.SelectWordViewModel
import net.peltevia.peltevia.viewModel.SpeakWordViewModel
import net.peltevia.peltevia.viewModel.WordResultViewModel
import net.peltevia.peltevia.viewModel.WordViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The word exercises of a vocabulary content: page 0 shows its words, pages 1..size each ask one
 * exercise word (A speak, B pick, C letters, D pick, E speak), page size + 1 lists the results.
 */
class WordActivity : BasicActivity() {

    /**
     * Created on first use, which is the lifecycleOwner assignment in onCreate, after
     * super.onCreate.
     */
    val binding: ActivityWordBinding by lazy {
        WordActivityBindingInitializer(this, R.layout.activity_word).invoke() as ActivityWordBinding
    }

    //-------------- data
    var currentIndex = 0
    /**
     * Sorted by orderNo; page i (1..size) asks words[i - 1].
     */
    var words = ArrayList<ExerciseWordList>()
    /**
     * Paired with words by position, not by identity: exercise i writes its result into
     * learningWords[i - 1], and getOrNull skips the write when this list is shorter.
     */
    private var learningWords = ArrayList<LearningWord>()
    private var contentId: Long? = null
    var completed = false
    /**
     * Passed unchanged to setExamples on the B and D pages.
     */
    var answerFlag: Boolean? = false
    /**
     * The latest trimmed answer for the current page; null until onAnswer runs, and reset by every
     * showPage.
     */
    private var answer: String? = null
    /**
     * Set by the first bottom press on an exercise page, so the next press advances and later
     * onAnswer calls are ignored.
     */
    private var checked = false

    /**
     * One player for the activity's lifetime, handed to both the pager and the result list.
     */
    private val player = MediaPlayer()
    private var speakManager: SpeakManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = WordViewModel(supportFragmentManager)
        // The flag only enables the bottom button while page 0 is showing; on any other page the
        // callback changes nothing.
        binding.wpo.viewModel = ExerciseViewModel(player) { last ->
            if (currentIndex == 0) binding.viewModel?.bottomButtonEnabled?.postValue(last)
        }
        binding.ss.viewModel = SelectWordViewModel({ onAnswer(true, it) })
        binding.sp.viewModel = SelectWordViewModel({ onAnswer(true, it) })
        // Unlike the pick pages, the letters page passes its own filled flag, so the button stays
        // off until the slots are filled.
        binding.wd.viewModel = DragAndDropViewModel { filled, text -> onAnswer(filled, text) }
        binding.al.viewModel = SpeakWordViewModel({ speak() })
        binding.sws.viewModel = SpeakWordViewModel({ speak() })
        binding.wr.viewModel = WordResultViewModel()

        binding.viewModel?.event?.observe(this, WordActivityEventObserver(Ref.LongRef(), this))
        // Only true enables the button; null and false both disable it.
        binding.viewModel?.bottomButtonEnabled?.observe(this, WordActivityObserverAdapter {
            binding.btnSubmit.isEnabled = it == true
        })
        binding.ivClose.setOnClickListener { binding.viewModel?.onCloseClick() }
        binding.btnSubmit.setOnClickListener { binding.viewModel?.onBottomButtonClick() }

        contentId = intent.getLongExtraOrNull("contentId")
        callLoadWords(false)
    }

    /** Loads the content's words; a reload (retry) starts again from the first page. */
    fun callLoadWords(retry: Boolean) {
        // A non-retry call returns once words are loaded; if the response held no exercise words,
        // the list stays empty and a later call loads again.
        if (words.isNotEmpty() && !retry) return
        showLoadingDialog()
        NetworkManager.getInstance(this).getConversation(GetConversationRequest(contentId)) { response, error ->
            hideLoadingDialog()
            if (response != null) {
                // A missing vocab or list becomes an empty list rather than failing.
                learningWords = ArrayList(response.vocab?.learningWordList?.sortedWith(WordActivityWordComparator()) ?: arrayListOf())
                words = ArrayList(response.vocab?.exerciseWordList?.sortedBy { it.orderNo } ?: arrayListOf())
                showPage(0)
            } else if (error != null) {
                // On error only a log line is written; the loading dialog is hidden and the page
                // is left as it was.
                Dlog.e("error : ${error.message}")
            }
        }
    }

    fun callShowCloseDialog() {
        // The left button is handled by WordActivityFinishDialog; the right one posts
        // CurriculumOutEventBus(false) and then finishes.
        TwoBottomSheet(WordActivityFinishDialog, {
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

    /**
     * The bottom button: on the words page it starts the exercises; on an exercise it first shows
     * whether the answer is right, then moves on; after the last one the results follow.
     */
    fun callCheckAnswer() {
        // Only exercise pages are graded, once each; on page 0 the press falls through and starts
        // page 1.
        if (currentIndex in 1..words.size && !checked) {
            val word = words[currentIndex - 1]
            // Spaces are removed before comparing, and null counts as empty: "ice cream" matches
            // "icecream".
            val correct = (answer ?: "").replace(" ", "") == (word.correctAnswer ?: "").replace(" ", "")
            word.score = if (correct) "A" else "F"
            // The learning word at the same position records that it was spoken, whether it was
            // correct, and the letter grade.
            learningWords.getOrNull(currentIndex - 1)?.apply {
                setSpeak(true)
                setSuccess(correct)
                setScore(word.score ?: "")
            }
            checked = true
            binding.tvScore.text = getString(if (correct) R.string.word_correct else R.string.word_wrong)
            binding.tvWord.text = word.correctAnswer
            binding.layoutResult.visibility = View.VISIBLE
        } else {
            // After the last exercise, currentIndex + 1 is size + 1, which is the results page.
            showPage(currentIndex + 1)
        }
    }

    private fun onAnswer(filled: Boolean, text: String) {
        // Once graded, a page's answer and button state no longer change.
        if (checked) return
        answer = text.trim()
        binding.viewModel?.bottomButtonEnabled?.postValue(filled)
    }

    /** The letters exercise: the answer's slots, and its letters on the tiles in a shuffled order. */
    private fun showLetters(word: ExerciseWordList) {
        // Spaces are removed and each character becomes a tile; only the first eight shuffled
        // letters fit on the eight tiles.
        val letters = (word.correctAnswer ?: "").replace(" ", "").map { it.toString() }.shuffled()
        listOf(binding.wd.item1, binding.wd.item2, binding.wd.item3, binding.wd.item4,
            binding.wd.item5, binding.wd.item6, binding.wd.item7, binding.wd.item8).forEachIndexed { i, item ->
            item.root.isSelected = false
            item.textView.text = letters.getOrNull(i)
            // Tiles beyond the answer's length are hidden, so a four-letter word shows four tiles.
            item.root.visibility = if (i < letters.size) View.VISIBLE else View.GONE
        }
        binding.wd.viewModel?.resultText?.postValue(word.wordTitleLanguage)
        // The post defers layoutWords to a later main-thread pass, so that the width of
        // itemsLayout is read then rather than immediately.
        binding.wd.root.post {
            binding.wd.viewModel?.layoutWords(binding.wd.itemsLayout, word.correctAnswer, binding.wd.itemsLayout.width)
        }
    }

    /** Speak the word: what the learner says, with the word's spoken forms put in place, is the answer. */
    private fun speak() {
        // Page 0 and the results page have no exercise word, so nothing is heard there.
        val word = words.getOrNull(currentIndex - 1) ?: return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // After granting the permission, the learner has to press speak again.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            return
        }
        // Type A uses the al view model; any other type uses sws.
        val speakViewModel = if (word.exerciseType == "A") binding.al.viewModel else binding.sws.viewModel
        // The manager is created on the first speak and reused; its listener is replaced on each
        // call, so results always reach the current page.
        val manager = speakManager ?: SpeakManager(this).also { speakManager = it }
        manager.setSpeakListener(object : SpeakListener {
            override fun onResult(resultText: String?, resultScore: Int?, realResultText: String?) {
                speakViewModel?.loading?.postValue(false)
                speakViewModel?.text?.postValue(realResultText)
                // resultText becomes the answer, while realResultText is only shown.
                onAnswer(true, resultText ?: "")
            }

            override fun onSpeakFail() {
                speakViewModel?.loading?.postValue(false)
                onAnswer(false, "")
            }
        })
        // A word without spoken forms is heard as it is written.
        val phonetics = word.phonetics.orEmpty().groupBy { it.keywordSeq }.values.map { forms ->
            PhoneticsData(word = forms[0].keyword, subPhonetics = ArrayList(forms.map { SubPhoneticsData(100, it.phonetic) }))
        }.ifEmpty { listOf(PhoneticsData(word = word.wordTitle, subPhonetics = arrayListOf(SubPhoneticsData(100, word.wordTitle)))) }
        speakViewModel?.loading?.postValue(true)
        manager.setPhonetics(ArrayList(phonetics))
        manager.setTimeout(20L)
        manager.startListening()
    }

    private fun showPage(index: Int) {
        // Every page starts ungraded, with no answer and a disabled button.
        currentIndex = index
        answer = null
        checked = false
        binding.layoutResult.visibility = View.GONE
        binding.viewModel?.bottomButtonEnabled?.postValue(false)
        val word = words.getOrNull(index - 1)
        val type = word?.exerciseType
        binding.wpo.root.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.al.root.visibility = if (type == "A") View.VISIBLE else View.GONE
        binding.ss.root.visibility = if (type == "B") View.VISIBLE else View.GONE
        binding.wd.root.visibility = if (type == "C") View.VISIBLE else View.GONE
        binding.sp.root.visibility = if (type == "D") View.VISIBLE else View.GONE
        binding.sws.root.visibility = if (type == "E") View.VISIBLE else View.GONE
        binding.wr.root.visibility = if (index == words.size + 1) View.VISIBLE else View.GONE
        // Exercise pages show, for example, "3 / 10"; page 0 and the results page show nothing.
        binding.tvProgress.text = if (word != null) "$index / ${words.size}" else ""
        when {
            index == 0 -> binding.wpo.viewModel?.setupPager(binding.wpo.pager, learningWords, false)
            index == words.size + 1 -> {
                binding.wr.viewModel?.setResults(binding.wr.recyclerView, learningWords, player)
                binding.viewModel?.bottomButtonEnabled?.postValue(false)
            }
            // B and D share this setup and differ only in which binding they fill.
            type == "B" || type == "D" -> (if (type == "B") binding.ss.viewModel else binding.sp.viewModel)?.apply {
                this.word.postValue(words[index - 1].wordTitle)
                setExamples(words[index - 1].examples, type, answerFlag)
            }
            type == "C" -> showLetters(word)
            type == "A" -> binding.al.setWordList(word)
            type == "E" -> binding.sws.setExerciseWordList(word)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The speak manager is destroyed, and the shared player is released here.
        speakManager?.destroy()
        player.release()
    }

    override fun handleBackNavigation() {
        // Back is handed to the view model rather than finishing the activity here.
        binding.viewModel?.onBackClick()
    }
}
