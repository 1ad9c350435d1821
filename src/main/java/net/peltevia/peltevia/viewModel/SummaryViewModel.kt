package net.peltevia.peltevia.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.adpater.LessonSummaryAdapter
import net.peltevia.peltevia.adpater.VocabSummaryAdapter
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.modelKt.PopupItemsData

/** The summary shown after a content: its title, grade and the list of lines with their scores. */
class SummaryViewModel : ViewModel() {
    val title = MutableLiveData<String?>()
    val grade = MutableLiveData<String?>()

    fun setGrade(context: Context, grade: String) {
        this.grade.value = grade
    }

    fun setResultList(recyclerView: RecyclerView, items: ArrayList<PopupItemsData>) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = LessonSummaryAdapter(items)
    }

    /** A vocabulary's words with their grades; each word's audio plays on the audio manager. */
    fun setResultList(recyclerView: RecyclerView, items: ArrayList<ExerciseWordList>, audioManager: AudioManager) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = VocabSummaryAdapter(items, audioManager)
    }
}
