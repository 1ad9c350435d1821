/*
 * Shows the end-of-round word list: setResults sets a WordResultAdapter over the words with the
 * shared MediaPlayer and fills the header texts.
 */
package net.peltevia.peltevia.viewModel

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.WordResultAdapter
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.viewModel.base.BaseViewModel

class WordResultViewModel : BaseViewModel() {
    val countText = MutableLiveData("")
    val wordText = MutableLiveData("")
    val readingText = MutableLiveData("")
    private var adapter: WordResultAdapter? = null

    fun setResults(
        recyclerView: RecyclerView,
        data: ArrayList<LearningWord>,
        mp3Player: MediaPlayer
    ) {
        // Each call creates a new adapter that replaces the previous one.
        adapter = WordResultAdapter(data, mp3Player)
        recyclerView.adapter = adapter
        countText.postValue("${data.size} ${recyclerView.context.getString(R.string.k6)}")
        // The header shows the first word, so an empty list throws here. For 3 words, countText
        // reads "3 " followed by the k6 string.
        val first = data[0]
        wordText.postValue(first.getWordTitle() ?: "")
        readingText.postValue(first.getRomanization() ?: "")
    }
}
