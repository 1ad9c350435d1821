/*
 * Drives a paged word exercise: setupPager installs an ExerciseAdapter on a ViewPager2 and
 * registers a page callback the first time, and later calls only jump back to the first page.
 * Selecting a page updates the page number, reports whether it is the last page, and plays that
 * word's audio unless tutorial mode is on. playWord replaces the shared MediaPlayer each time, and
 * starting a drag stops and releases it.
 */
package net.peltevia.peltevia.viewModel

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.ExerciseAdapter
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.util.setPagerPadding
import net.peltevia.peltevia.viewModel.base.BaseViewModel

class ExerciseViewModel(
    mp3Player: MediaPlayer,
    val resultCallback : (Boolean) -> Unit
) : BaseViewModel() {

    var pageNumber = MutableLiveData("")
        private set

    var pageCount = MutableLiveData("")
        private set

    var audioEnabled = MutableLiveData(false)
        private set

    private var words : ArrayList<LearningWord> = arrayListOf()

    private var tutorial = false

    var player : MediaPlayer = mp3Player
        private set

    /**
     * Words with no voice URL leave the current player as it is. Otherwise the old player is
     * released, and a fresh one prepares asynchronously and starts once ready; on error it is
     * reset and released.
     */
    private fun playWord(position: Int) {
        if (words[position].getVoiceUrl()?.isNotEmpty() == true) {
            try {
                player.release()
            } catch (e: Exception) {
            }
            player = MediaPlayer()
            player.setDataSource(words[position].getVoiceUrl() ?: "")
            player.setVolume(1.0f, 1.0f)
            player.setOnPreparedListener {
                it.start()
            }
            player.setOnErrorListener { mp, _, _ ->
                mp.reset()
                mp.release()
                true
            }
            player.prepareAsync()
        }
    }

    /**
     * Tutorial mode turns off playback on page changes, so only the first word plays here.
     */
    fun startTutorial() {
        tutorial = true
        playWord(0)
    }

    fun setupPager(pager: ViewPager2, data : ArrayList<LearningWord>, tutorial: Boolean) {
        words = data
        this.tutorial = tutorial
        // Only the first call builds the adapter and registers the callback; later calls keep them
        // and just return to page 0, so the callback is never registered twice.
        if (pager.adapter == null) {
            val paddingStart = pager.context.resources.getDimensionPixelOffset(R.dimen.k)
            val paddingEnd = pager.context.resources.getDimensionPixelOffset(R.dimen.e)

            val adapter = ExerciseAdapter(
                words,
                audioEnabled.value ?: false,
            )
            adapter.listener = {
                playWord(it)
            }
            adapter.updateRomanization(audioEnabled.value)
            // Shown after pageNumber, e.g. "3" and " / 10" for the third of ten words.
            pageCount.postValue(" / ${words.size}")
            pager.adapter = adapter
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        try {
                            if (player.isPlaying) {
                                player.stop()
                            }
                            player.release()
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pageNumber.postValue((position + 1).toString())
                    // True only on the last page.
                    resultCallback(position == words.lastIndex)
                    if (!this@ExerciseViewModel.tutorial) {
                        playWord(position)
                    }
                }
            })
            pager.offscreenPageLimit = 1
            pager.setPagerPadding(paddingStart, paddingEnd, R.dimen.k, R.dimen.k)
        } else {
            pager.setCurrentItem(0,false)
        }


    }

}
