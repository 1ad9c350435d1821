package net.peltevia.peltevia.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.adpater.ConversationSummaryAdapter
import net.peltevia.peltevia.adpater.LessonSummaryAdapter
import net.peltevia.peltevia.adpater.VocabSummaryAdapter
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.modelKt.PopupItemsData
import net.peltevia.peltevia.modelKt.UserSubscriptData

/** The summary shown after a content: its title, grade and the list of lines with their scores. */
class SummaryViewModel : ViewModel() {
    val title = MutableLiveData<String?>()
    val grade = MutableLiveData<String?>()
    val totalText = MutableLiveData<String?>()
    /**
     * Starts hidden, and this class never shows it.
     */
    val isFeedbackVisible = MutableLiveData(false)

    fun setGrade(context: Context, grade: String) {
        this.grade.value = grade
    }

    /**
     * The conversation's summary list (ConversationSummaryAdapter): a learner's line retried from
     * its try-again button goes to retry, a tap on another line to open.
     */
    fun initCurriculumAdapter(
        recyclerView: RecyclerView, items: ArrayList<UserSubscriptData>, audioManager: AudioManager,
        retry: (UserSubscriptData) -> Unit, open: (UserSubscriptData) -> Unit
    ) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Items go in through replaceItems after construction, not through the constructor as in
        // the other lists.
        recyclerView.adapter = ConversationSummaryAdapter(audioManager, retry, open).apply { replaceItems(items) }
    }

    /**
     * This overload takes a lesson's popup items. The one below takes vocabulary words with their
     * audio.
     */
    fun setResultList(recyclerView: RecyclerView, items: ArrayList<PopupItemsData>) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = LessonSummaryAdapter(items)
    }

    /** A vocabulary's words with their grades; each word's audio plays on the audio manager. */
    fun setResultList(recyclerView: RecyclerView, items: ArrayList<ExerciseWordList>, audioManager: AudioManager) {
        // Each call replaces the layout manager and the adapter.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = VocabSummaryAdapter(items, audioManager)
    }
}
