package net.peltevia.peltevia.viewModel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.peltevia.peltevia.adpater.ExerciseNewAdapter
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The vocabulary screen: the pager of words, whose selected page plays its word and is then handed
 * to the screen to be spoken; lastPage tells whether the last word is showing (the bottom button
 * finishes then). Close and the bottom button post "click close" and "click bottom button".
 */
class VocabViewModel(
    private val audioManager: AudioManager,
    private val lastPage: (Boolean) -> Unit
) : BaseViewModel() {
    /**
     * While true, a word that finishes playing is not handed to onSpeak.
     */
    val isSummaryShown = MutableLiveData(false)

    /** The vocabulary option is off: the words' meanings are not shown. */
    val vocabSettingOff = MutableLiveData(false)

    fun setVocabSettingOff(off: Boolean) {
        vocabSettingOff.value = off
    }

    fun onCloseClick() {
        getEvent().postValue(Event(BaseEventData("click close")))
    }

    fun onBottomButtonClick() {
        getEvent().postValue(Event(BaseEventData("click bottom button")))
    }

    /**
     * Kept so that a second initPager can unregister the callback it replaces.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Each page selected plays its word; once it has played, the page's binding is handed to
     * onSpeak (as its speak button does) while the summary is not showing.
     */
    fun initPager(pager: ViewPager2, words: ArrayList<LearningWord>, onSpeak: (ViewDataBinding, Int) -> Unit) {
        pager.adapter = ExerciseNewAdapter(words, audioManager).apply { onSpeakListener = onSpeak }
        // Completion, not selection, hands the page on: onSpeak runs only after the page's word
        // has finished playing.
        audioManager.setOnCompletionListener {
            // The page is laid out on the next frame.
            pager.post {
                // Read when the audio ends, so a swipe during playback hands on the page now
                // showing, not the one that started playing.
                val position = pager.currentItem
                // The cast relies on the pager's first child being its RecyclerView; a page not
                // yet bound gives no holder, and nothing is spoken.
                val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
                if (isSummaryShown.value != true) (holder as? ExerciseNewAdapter.ViewHolder)?.let { onSpeak(it.binding, position) }
            }
        }
        // Without this, a second initPager on the same pager would leave two callbacks, and each
        // selected word would play twice.
        pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With a single word, position 0 is also the last page.
                lastPage(position == words.lastIndex)
                // The adapter is built on the same list, so every selected position indexes words.
                audioManager.play(words[position].getVoiceUrl())
            }
        }.also { pager.registerOnPageChangeCallback(it) }
    }
}
