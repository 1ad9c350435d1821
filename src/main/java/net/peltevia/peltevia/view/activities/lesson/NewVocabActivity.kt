/*
 * Runs one vocabulary content in two phases inside a single activity. First the words are fetched
 * and shown as a stack of spoken cards. Then the words with exercise type B, C or D are asked one
 * by one, and at the end a score goes to the server and a summary is shown. The phase in play is
 * told by the type of contentBinding, the view now placed in frameLayout; currentIndex walks the
 * cards and contentPosition walks the exercises. Audio playback, speech listening and answer
 * checking all meet in showResult, which records the answer and schedules the next step on
 * resultHandler with fixed delays.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityNewVocabBinding
import net.peltevia.peltevia.databinding.ItemVocabListBinding
import net.peltevia.peltevia.databinding.ViewVocabABinding
import net.peltevia.peltevia.databinding.ViewVocabBBinding
import net.peltevia.peltevia.databinding.ViewVocabCBinding
import net.peltevia.peltevia.databinding.ViewVocabDBinding
import net.peltevia.peltevia.enums.StudyType
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.eventbus.NewContentFinish
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.modelKt.NewVocabWrapper
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.SubPhoneticsData
import net.peltevia.peltevia.request.GetConversationRequest
import net.peltevia.peltevia.request.NewContentCompleteRequest
import net.peltevia.peltevia.request.SaveLearningRecord
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.getLongExtraOrNull
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.LightDialog
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.views.stack.OnChangeListener
import net.peltevia.peltevia.viewModel.NewVocabViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * A vocabulary content in exercises: first a stack of word cards (A), each said aloud, then one
 * exercise per word as its type says: B (pick from a list by saying it), C (tap one of four
 * cards), D (say the answer, with a hint). Each answer is scored and recorded; the last one sends
 * the completion and the summary follows.
 */
class NewVocabActivity : BaseActivity() {

    //-------------- ui
    val bindingStatic: ActivityNewVocabBinding by lazy {
        // Created on first use, which is the first line of onCreate after super; every later view
        // access goes through this one binding.
        NewVocabActivitySpecialInlinedBindingView1(this, R.layout.activity_new_vocab).invoke() as ActivityNewVocabBinding
    }
    /**
     * The exercise view now inside frameLayout, set only by setContent. Its binding type (A, B, C
     * or D) is how currentWrapper, onSpoken and showResult tell which phase and exercise is
     * active.
     */
    var contentBinding: ViewDataBinding? = null
    /**
     * Runs on the main looper, so its delayed messages and posted runnables can touch views;
     * onDestroy clears everything still queued on it.
     */
    val resultHandler: Handler by lazy { NewVocabActivityHandler(this, Looper.getMainLooper()) }

    //-------------- data
    var currentIndex = 0
    /**
     * All words of the content, sorted, one card each; also the pool from which B and C exercises
     * take their other words.
     */
    val stackItems = ArrayList<NewVocabWrapper>()
    /**
     * Only the words whose exercise type is B, C or D, in the same order; completion and summary
     * scores count these alone.
     */
    val contentItems = ArrayList<NewVocabWrapper>()
    /**
     * Index into contentItems of the exercise on screen; advanceContentStatic moves it on and
     * getData sets it back to 0.
     */
    var contentPosition = 0
    /**
     * Set once in onCreate from whether a grade extra is present.
     */
    var isGrade = false

    /**
     * Position extras from the intent, passed back unchanged in NewContentFinish; each is null
     * when its extra is absent.
     */
    private var unitIndex: Int? = null
    private var subjectIndex: Int? = null
    private var contentIndex: Int? = null
    /**
     * contentId is the id asked for and written into every learning record; newContentId is the id
     * in the server's reply and is what the completion is sent with.
     */
    private var contentId: Long? = null
    private var newContentId: Long? = null
    private val exerciseWords = ArrayList<ExerciseWordList>()
    /**
     * Whole percent sent with the completion, set in sendCompletionStatic.
     */
    private var percentage: Int? = null
    /**
     * True once the completion reply has come back, whether it succeeded or failed; each load
     * resets it.
     */
    private var summaryReady = false
    /**
     * Set from outside when the summary is wanted before that reply arrives; the reply then opens
     * the summary itself.
     */
    private var retryPending = false

    //-------------- speak, audio
    private var speakManager: SpeakManager? = null
    /**
     * At most one player exists at a time: startAudio releases the last one before making a new
     * one.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val audioManager: AudioManager by lazy { AudioManager.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view models must be set before initObserve reads their event stream and before
        // getData posts into them.
        bindingStatic.lifecycleOwner = this
        bindingStatic.viewModel = NewVocabViewModel()
        bindingStatic.summaryView.viewModel = SummaryViewModel()

        unitIndex = intent.getIntExtraOrNull("unitIndex")
        subjectIndex = intent.getIntExtraOrNull("subjectIndex")
        contentIndex = intent.getIntExtraOrNull("contentIndex")
        contentId = intent.getLongExtraOrNull("contentId")
        // A graded content is looked at again: the cards are not spoken.
        isGrade = intent.getIntExtraOrNull("grade") != null

        // The manager must exist before setSpeakListener, whose null-safe call would otherwise
        // attach nothing.
        speakManager = SpeakManager(this)
        setSpeakListener()
        initObserve()
        getData()
    }

    private fun initObserve() {
        // The first observer only peeks at each event ("start btn", "start stt"); the second
        // takes it ("finish", "finish animation"). Each keeps its own 500 ms window.
        bindingStatic.viewModel?.getEvent()?.observe(this, NewVocabActivityInitObserveEventObserve1(Ref.LongRef(), this))
        bindingStatic.viewModel?.getEvent()?.observe(this, NewVocabEventObserver(Ref.LongRef(), this))
        // Close asks before leaving. Retry on the summary reloads the whole content from the
        // server, and the summary's close ends the activity.
        bindingStatic.titleCloseView.close.setOnSingleClickListener { showFinishDialog() }
        bindingStatic.summaryView.retry.setOnSingleClickListener { getData() }
        bindingStatic.summaryView.close.setOnSingleClickListener { finish() }
    }

    /**
     * isLoaded is false while the request runs and true when any reply comes. On success every
     * list, position and flag is rebuilt, so a retry starts from the first card with no earlier
     * state.
     */
    private fun getData() {
        bindingStatic.viewModel?.getIsLoaded()?.postValue(false)
        NetworkManager.getInstance(this).getConversation(GetConversationRequest(contentId)) { response, error ->
            bindingStatic.viewModel?.getIsLoaded()?.postValue(true)
            if (response != null) {
                newContentId = response.id
                exerciseWords.clear()
                exerciseWords.addAll(response.vocab?.exerciseWordList ?: arrayListOf())
                // Each word is wrapped with its orderNo as sortOrder and sorted with the same
                // comparator that exercise B uses to order its two items.
                val wrappers = exerciseWords.map { NewVocabWrapper(it.orderNo, it) }.sortedWith(NewVocabActivityGetDataSortedBy1())
                // Every word is a card of the stack; the words of an exercise type follow it.
                stackItems.clear()
                stackItems.addAll(wrappers)
                contentItems.clear()
                // The exercise list gets fresh wrappers with the same sort order and word, so each
                // has its own selectedAnswer apart from the card's.
                contentItems.addAll(wrappers.filter { it.word.exerciseType in listOf("B", "C", "D") }.map { NewVocabWrapper(it.sortOrder, it.word) })
                contentPosition = 0
                // Cleared so that this run's summary waits for this run's completion reply.
                summaryReady = false
                retryPending = false
                // Back to the content screen: card and speak controls shown, summary and finish
                // image hidden.
                bindingStatic.viewModel?.apply {
                    getShowSummary().postValue(false)
                    getShowContent().postValue(true)
                    getShowCard().postValue(true)
                    getShowImage().postValue(false)
                    getHideSpeak().postValue(false)
                    getShowSpeak().postValue(true)
                }
                showStack()
            } else if (error != null) {
                LightDialog(this).apply {
                    setContent(getString(R.string.N0), error.message, getString(R.string.M2), null, NewVocabActivityGetData11(this@NewVocabActivity), null)
                }.show()
            }
        }
    }

    /** Exercise A: the stack of cards, one word each; the learner says each word in turn. */
    private fun showStack() {
        // Inflated without attaching, because setContent adds the root to frameLayout itself.
        val binding = DataBindingUtil.inflate<ViewVocabABinding>(layoutInflater, R.layout.view_vocab_a, bindingStatic.frameLayout, false)
        setContent(binding)
        binding.stackView.setCards(stackItems.map { wrapper ->
            TextView(this).apply {
                gravity = Gravity.CENTER
                textSize = 28f
                setBackgroundColor(getColorCompat(R.color.vocab_card))
                setTextColor(getColorCompat(R.color.vocab_text))
                text = "${wrapper.getContent()?.getText()}\n${wrapper.getContent()?.getReading()}"
            }
        })
        // The same change action runs once at the start and again after every position change.
        val onChange = NewVocabActivityVocabA1OnChange1(this)
        binding.stackView.setOnChangeListener(object : OnChangeListener {
            override fun onPositionChanged(position: Int, total: Int) {
                currentIndex = position
                showCounter(position, total)
                // A graded content is only looked through: its last card leads to the exercises.
                if (isGrade && position == total - 1) bindingStatic.actionButton.visibility = View.VISIBLE
                onChange()
            }
        })
        // The stack takes touch only for a graded content, which is looked through rather than
        // spoken.
        binding.stackView.isEnabled = isGrade
        currentIndex = 0
        // For 5 words the counter starts at 1 / 5.
        showCounter(0, stackItems.size)
        onChange()
    }

    /** Shows one exercise (B, C or D) of the word; its answer moves on to the next one. */
    fun showContentWrapper(wrapper: NewVocabWrapper) {
        // Clears the last result first. The counter counts exercises only, so the second of three
        // exercises shows 2 / 3.
        resetPopupStateStatic()
        showCounter(contentPosition, contentItems.size)
        bindingStatic.viewModel?.getTitle()?.postValue(wrapper.word.wordTitleLanguage)
        val url = wrapper.word.voiceUrl
        when (wrapper.word.exerciseType) {
            "B" -> {
                val binding = DataBindingUtil.inflate<ViewVocabBBinding>(layoutInflater, R.layout.view_vocab_b, bindingStatic.frameLayout, false)
                setContent(binding)
                // The word and the one after it in the stack, in the order of the stack.
                val other = stackItems.firstOrNull { it.word.wordSeq != wrapper.word.wordSeq && (it.sortOrder ?: 0) > (wrapper.sortOrder ?: 0) }
                    ?: stackItems.first { it.word.wordSeq != wrapper.word.wordSeq }
                // Example: with sortOrders 1, 2, 3 and word 3 asked, no later word exists, so word
                // 1 is the other and the items read 1 then 3. The fallback's first() throws if the
                // stack holds no other word.
                val items = listOf(wrapper, other).sortedWith(NewVocabActivityGetDataSortedBy1())
                binding.b.itemText.text = items[0].getContent()?.getText()
                binding.d.itemText.text = items[1].getContent()?.getText()
                NewVocabActivityVocabB51(this, binding).invoke()
                // Replays the word's audio with its own callbacks; the first play below uses a
                // different set.
                binding.e.setOnSingleClickListener {
                    startAudio(url, NewVocabActivityVocabB41(binding), NewVocabActivityVocabB42(binding), NewVocabActivityVocabB43(binding))
                }
                startAudio(url, NewVocabActivityVocabB1(binding), NewVocabActivityVocabB2(binding, this), NewVocabActivityVocabB3(binding))
            }
            "C" -> {
                val binding = DataBindingUtil.inflate<ViewVocabCBinding>(layoutInflater, R.layout.view_vocab_c, bindingStatic.frameLayout, false)
                setContent(binding)
                val choices = listOf(binding.choice0, binding.choice1, binding.choice2, binding.choice3)
                // Up to four words of the content, the one asked among them, in the order of the stack.
                val others = stackItems.filter { it.word.wordSeq != wrapper.word.wordSeq }.take(3)
                // Filtering stackItems again keeps stack order, so the right answer's place
                // varies. With six words and the fifth asked, the cards show words 1, 2, 3 and 5,
                // and the answer is the last card.
                val words = stackItems.filter { it.word.wordSeq == wrapper.word.wordSeq || it in others }
                choices.forEachIndexed { i, choice ->
                    val word = words.getOrNull(i)
                    // With fewer than four words the spare cards are hidden but keep their place
                    // in the layout.
                    choice.choiceCard.visibility = if (word == null) View.INVISIBLE else View.VISIBLE
                    choice.choiceText.text = word?.getContent()?.getText()
                    choice.choiceCard.setOnSingleClickListener {
                        // All four cards stop taking clicks at the first tap, so only one answer
                        // is recorded.
                        choices.forEach { c -> c.choiceCard.isClickable = false }
                        // Message 15 carries this binding and the tapped index to resultHandler.
                        resultHandler.sendMessage(Message().apply {
                            what = 15
                            obj = binding
                            arg1 = i
                        })
                        // Right only when the tapped card's text equals the asked word's text; a
                        // card with no word gives an empty answer.
                        val answer = word?.getContent()?.getText() ?: ""
                        showResult(wrapper, answer, answer == wrapper.getContent()?.getText())
                    }
                }
                binding.a.setOnSingleClickListener {
                    startAudio(url, NewVocabActivityVocabC11(binding), NewVocabActivityVocabC12(binding), NewVocabActivityVocabC13(binding))
                }
                startAudio(url, NewVocabActivityVocabC11(binding), NewVocabActivityVocabC12(binding), NewVocabActivityVocabC13(binding))
            }
            "D" -> {
                val binding = DataBindingUtil.inflate<ViewVocabDBinding>(layoutInflater, R.layout.view_vocab_d, bindingStatic.frameLayout, false)
                setContent(binding)
                // The hint action is built once per exercise and runs on each tap of answerBox.
                val hint = NewVocabActivityVocabD2(binding, wrapper, this)
                binding.answerBox.setOnClickListener { hint(it) }
                binding.b.setOnClickListener {
                    startAudio(url, NewVocabActivityVocabD11(binding), NewVocabActivityVocabD12(binding), NewVocabActivityVocabD12(binding))
                }
                binding.a.setOnSingleClickListener {
                    startAudio(url, NewVocabActivityVocabD3(binding), NewVocabActivityVocabD4(binding, this), NewVocabActivityVocabD13(binding))
                }
                // The first play uses the same three callbacks as a tap on a; b replays with a
                // different set.
                startAudio(url, NewVocabActivityVocabD3(binding), NewVocabActivityVocabD4(binding, this), NewVocabActivityVocabD13(binding))
            }
        }
    }

    private fun setContent(binding: ViewDataBinding) {
        // Only one exercise view lives in frameLayout at a time: the old one is removed before the
        // new one is added and remembered.
        bindingStatic.frameLayout.removeAllViews()
        bindingStatic.frameLayout.addView(binding.root)
        contentBinding = binding
    }

    private fun showCounter(position: Int, total: Int) {
        // position is zero-based, so 0 of 5 reads 1 / 5; Locale.US keeps the digits Western
        // whatever the device language.
        bindingStatic.counterText.text = String.format(Locale.US, "%d / %d", position + 1, total)
    }

    /** The card or exercise now asking for an answer. */
    private fun currentWrapper(): NewVocabWrapper? =
        if (contentBinding is ViewVocabABinding) stackItems.getOrNull(currentIndex) else contentItems.getOrNull(contentPosition)

    /** Plays the word's audio; the callbacks mark its button while it plays and say what follows. */
    private fun startAudio(url: String?, start: () -> Unit, complete: () -> Unit, error: () -> Unit) {
        // The three callbacks are wrapped before use; the completion one receives the player.
        val onStart = NewVocabActivityStartAudio1(start)
        val onComplete = NewVocabActivityStartAudio2(complete)
        val onError = NewVocabActivityStartAudio3(error)
        // Releasing first stops any word still playing, so a replay never overlaps the last sound.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            // Playback starts only once the async prepare finishes, and the start callback runs
            // after it.
            setOnPreparedListener {
                it.start()
                onStart()
            }
            setOnCompletionListener { onComplete(it) }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                onError()
                true
            }
            // A data source that can't be set throws here, before prepare, and takes the same
            // error path as a playback error.
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                onError()
            }
        }
    }

    fun startSTT() {
        // Does nothing when there is no current word. Without microphone permission the request is
        // made and this call ends, so listening needs a later call once permission is granted.
        val wrapper = currentWrapper() ?: return
        if (!requestMicPermission()) return
        val text = wrapper.getContent()?.getText() ?: ""
        // The target is the word's own text, given as one phonetics entry with a single sub-entry
        // built from the same text.
        speakManager?.setPhonetics(arrayListOf(PhoneticsData(word = text, subPhonetics = arrayListOf(SubPhoneticsData(100, text)))))
        speakManager?.setTimeout(20L)
        speakManager?.startListening()
        // Recording stays true until onSpoken clears it, on a result or on a failure.
        bindingStatic.viewModel?.getRecording()?.postValue(true)
    }

    private fun requestMicPermission(): Boolean {
        // Returns true only when permission is already granted; otherwise it asks with request
        // code 1 and returns false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) return true
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        return false
    }

    private fun setSpeakListener() {
        // Both outcomes end in onSpoken: a result passes realResultText and its score, and a
        // failure passes an empty text and no score.
        speakManager?.setSpeakListener(object : SpeakListener {
            override fun onResult(resultText: String?, resultScore: Int?, realResultText: String?) {
                onSpoken(realResultText ?: "", resultScore)
            }

            override fun onSpeakFail() {
                onSpoken("", null)
            }
        })
    }

    /**
     * A score of 0 means the spoken text is compared with the word, ignoring spaces; any other
     * score counts as correct only at 100 or above; none (a failed listen) is wrong.
     */
    private fun onSpoken(spokenText: String, score: Int?) {
        // Cleared first, even when no word is current and the method returns early.
        bindingStatic.viewModel?.getRecording()?.postValue(false)
        val wrapper = currentWrapper() ?: return
        // Example: with a score of 0, "ice cream" said for "icecream" is right. With other scores,
        // 95 is wrong and 100 is right.
        val isCorrect = if (score == 0) {
            spokenText.replace(" ", "") == (wrapper.getContent()?.getText() ?: "").replace(" ", "")
        } else {
            (score ?: 0) >= 100
        }
        // In B, only an item whose text equals the spoken text exactly gets marked, so an answer
        // scored right can still leave both items unmarked. In D, the spoken text fills the answer
        // field.
        when (val binding = contentBinding) {
            is ViewVocabBBinding -> {
                // The item said is marked as chosen.
                listOf(binding.b, binding.d).firstOrNull { it.itemText.text.toString() == spokenText }
                    ?.let { NewVocabActivitySelectTypeBChild1(it, this).invoke() }
            }
            is ViewVocabDBinding -> binding.answerText.text = spokenText
        }
        // The spoken text itself is what gets recorded as the answer.
        showResult(wrapper, spokenText, isCorrect)
    }

    /** Shows right or wrong, records the answer and, a second later, moves on. */
    private fun showResult(wrapper: NewVocabWrapper, answer: String, isCorrect: Boolean) {
        // Cards are recorded as exercise A; every exercise is recorded with the word's own type.
        val isCard = contentBinding is ViewVocabABinding
        wrapper.selectedAnswer = answer
        // The grade is only ever A or F; completion and summary count the A grades.
        wrapper.word.score = if (isCorrect) "A" else "F"
        SoundPlayer.getInstance(this)?.play(if (isCorrect) 5 else 6)
        bindingStatic.subtitleText.text = getString(if (isCorrect) R.string.new_vocab_correct else R.string.new_vocab_wrong)
        bindingStatic.subtitleText.setTextColor(getColorCompat(if (isCorrect) R.color.result_correct else R.color.result_wrong))
        // The result card stays shown until resetPopupStateStatic hides it at the next exercise.
        bindingStatic.cardView.visibility = View.VISIBLE

        // Cards are numbered first and exercises after them. With 5 cards, the third card is step
        // 3, and the third exercise (contentPosition 2) is step 5 + 2 + 1 = 8.
        val step = if (isCard) currentIndex + 1 else stackItems.size + contentPosition + 1
        // The reply handler follows the view shown; any binding other than A, B or C uses the D
        // one.
        val callback = when (contentBinding) {
            is ViewVocabABinding -> NewVocabActivityResultAType4
            is ViewVocabBBinding -> NewVocabActivityResultBType3
            is ViewVocabCBinding -> NewVocabActivityClickCType11
            else -> NewVocabActivityResultDType1
        }
        // The record is sent without waiting for its reply; the next step below is scheduled
        // either way.
        NetworkManager.getInstance(this).saveLearningRecord(
            SaveLearningRecord(contentId, step, wrapper.word.wordSeq, if (isCard) "A" else wrapper.word.exerciseType, answer, isCorrect, wrapper.word.score),
            callback
        )

        // Message 21 goes out one second after every answer, card or exercise.
        resultHandler.sendEmptyMessageDelayed(21, 1000)
        if (isCard) {
            // A right card turns to the next; a wrong one is asked again (the speak button).
            resultHandler.sendMessageDelayed(Message().apply {
                what = 16
                arg1 = if (isCorrect) 1 else 0
            }, 1000)
        } else {
            // The binding is captured now, because contentBinding changes when the next exercise
            // is shown.
            val binding = contentBinding
            // Exercises move on after 1.5 s, half a second later than cards; a B view first runs
            // its own reset.
            resultHandler.postDelayed({
                if (binding is ViewVocabBBinding) NewVocabActivityVocabB61(this, binding).invoke()
                NewVocabActivityResultBType73(this).invoke()
            }, 1500)
        }
    }

    fun resetPopupStateStatic() {
        // Hides the result card and clears its text; called at the start of each exercise.
        bindingStatic.cardView.visibility = View.GONE
        bindingStatic.subtitleText.text = ""
    }

    fun advanceContentStatic() {
        // Called with contentPosition still on the exercise just answered. With 3 exercises, the
        // third answer makes it 3, so finish is posted instead of a fourth exercise.
        contentPosition++
        if (contentPosition < contentItems.size) {
            showContentWrapper(contentItems[contentPosition])
        } else {
            bindingStatic.viewModel?.getEvent()?.postValue(Event(BaseEventData("finish")))
        }
    }

    /** Back to neutral: the item's card and text colours and its check mark. */
    fun markListItemNeutral(binding: ItemVocabListBinding) {
        binding.itemCard.setCardBackgroundColor(getColorCompat(R.color.vocab_card))
        binding.itemText.setTextColor(getColorCompat(R.color.vocab_text))
        NewVocabActivitySelectTypeBChild3(binding).invoke()
    }

    /** The chosen card of exercise C grows to fill its container; the others step aside. */
    fun animateCardExpandStatic(contain: ConstraintLayout, card: View) {
        // The transition must begin before the changes below, so the hiding and the new
        // constraints animate together.
        TransitionManager.beginDelayedTransition(contain)
        for (i in 0 until contain.childCount) {
            val child = contain.getChildAt(i)
            // INVISIBLE keeps the other cards in the layout, so constraints that point at them
            // still resolve.
            if (child != card) child.visibility = View.INVISIBLE
        }
        (card.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        card.requestLayout()
    }

    /** The content is finished: its score (percent of the exercises answered right) is sent. */
    fun sendCompletionStatic() {
        // Example: 3 of 4 right gives 100 / 4 * 3 = 75, and 2 of 3 truncates to 66. All right is
        // set to 100 directly, which also covers an empty list without dividing by zero.
        val correct = contentItems.count { it.word.score == "A" }
        percentage = if (correct == contentItems.size) 100 else (100f / contentItems.size * correct).toInt()
        // The speak controls hide and the finish image shows while the request runs.
        bindingStatic.viewModel?.getHideSpeak()?.postValue(true)
        bindingStatic.viewModel?.getShowImage()?.postValue(true)
        // Only a successful reply tells the rest of the app through EventBus; an error shows a
        // dialog instead.
        NetworkManager.getInstance(this).completeNewContent(NewContentCompleteRequest(newContentId, percentage)) { data, error ->
            if (data != null) {
                EventBus.getDefault().post(
                    NewContentFinish(StudyType.VOCABULARY, contentId, unitIndex, subjectIndex, contentIndex, percentage, data.result)
                )
            } else if (error != null) {
                showErrorDialog(error.message)
            }
            // summaryReady turns true on either outcome, so a failed completion still lets the
            // summary open.
            summaryReady = true
            if (retryPending) initSummaryStatic()
        }
        // The finish image shows for a second before the summary.
        resultHandler.postDelayed({
            bindingStatic.viewModel?.getEvent()?.postValue(Event(BaseEventData("finish animation")))
        }, 1000)
    }

    fun setRetryPending(pending: Boolean) {
        // Set by code that wants the summary while isSummaryReady is still false; the completion
        // reply then calls initSummaryStatic.
        retryPending = pending
    }

    fun isSummaryReady(): Boolean = summaryReady

    fun initSummaryStatic() {
        // Reset so the completion reply, if it comes later, does not open the summary a second
        // time.
        retryPending = false
        bindingStatic.viewModel?.apply {
            getShowImage().postValue(false)
            getShowContent().postValue(false)
            getShowSummary().postValue(true)
        }
        // Only the exercises count here, not the cards.
        val correct = contentItems.count { it.word.score == "A" }
        bindingStatic.summaryView.viewModel?.setResultList(bindingStatic.summaryView.resultList, ArrayList(contentItems.map { it.word }), audioManager)
        // Integer percent: 2 of 3 gives 200 / 3 = 66. All right, including the case where no
        // exercises were asked, gives 100.
        bindingStatic.summaryView.viewModel?.setGrade(this, getScoreGrade(this, if (correct == contentItems.size) 100 else 100 * correct / contentItems.size))
        bindingStatic.summaryView.correctCount.text =
            String.format(Locale.US, "<b>%d</b> / %d", correct, contentItems.size).toHtmlSpanned()
        bindingStatic.summaryView.scoreProgress.setProgressWithAnimation(correct.toDouble(), contentItems.size.toDouble(), true)
    }

    private fun showFinishDialog() {
        // The second action posts CurriculumOutEventBus with false, then closes the sheet and the
        // activity.
        TwoBottomSheet(NewVocabActivityFinishDialog1, {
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

    override fun handleBackNavigation() {
        // Back leaves at once only from the summary; during cards or exercises it asks first.
        if (bindingStatic.viewModel?.getShowSummary()?.value == true) {
            super.handleBackNavigation()
        } else {
            showFinishDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending delayed steps are dropped so none runs on the destroyed activity; then the
        // player, the speech manager and the audio are let go.
        resultHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        speakManager?.destroy()
        audioManager.release()
    }
}
