package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import net.peltevia.peltevia.adpater.ConversationScriptAdapter
import net.peltevia.peltevia.modelKt.UserSubscriptData
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * A content video's controller: its player, play/pause, the 3 s steps and the script pager. Taps
 * are posted as events (name, value) that the screen acts on.
 */
open class ControllerViewModel : BaseViewModel() {
    var videoPlayer: VideoPlayerExo? = null
    val isSeeking = MutableLiveData(false)
    val isPaused = MutableLiveData(false)
    val isScriptVisible = MutableLiveData(false)
    val isBoxVisible = MutableLiveData(false)
    val isTimerVisible = MutableLiveData(false)
    val isUserTurn = MutableLiveData(false)
    val hasSampleAudio = MutableLiveData(false)

    /** Posts a tap for the screen. */
    fun post(type: String, value: Any? = null) {
        // The screen matches the Pair's type against the EVENT_ names; the value depends on the
        // type.
        event.value = Event(Pair(type, value))
    }

    fun onPlayPause() {
        // isPaused follows what the player was doing before the tap. With no player, it becomes
        // false and nothing plays.
        val pause = videoPlayer?.isPlaying() == true
        if (pause) videoPlayer?.pause() else videoPlayer?.play()
        isPaused.value = pause
    }

    /** A step back or on; the value tells whether the controller is showing. */
    fun onStep(isNext: Boolean) = post(if (isNext) EVENT_NEXT else EVENT_PREV, isScriptVisible.value == true)

    fun onScriptClick() {
        // Null counts as hidden, so the first tap shows it.
        isScriptVisible.value = isScriptVisible.value != true
    }

    fun onBoxClick() {
        isBoxVisible.value = isBoxVisible.value != true
    }

    fun resetSeek() {
        isSeeking.value = false
    }

    /**
     * The script pager: one page per row of list. A page the learner turns to is handed to
     * onPage; a tap beside a row's text calls empty, and the row's speed button hands on the speed.
     */
    fun initScriptPager(
        pager: ViewPager2,
        list: ArrayList<UserSubscriptData>,
        watchedComplete: Boolean,
        showLocal: Boolean,
        showRomanization: Boolean,
        onPage: (Int) -> Unit,
        empty: () -> Unit,
        onSpeed: (Float?) -> Unit
    ) {
        // The adapter reads this list object; a row's speed and a tap beside its text go to
        // onSpeed and empty.
        val adapter = ConversationScriptAdapter(list, onSpeed, empty)
        adapter.setDisplayOptions(showLocal, showRomanization)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only pages reached by dragging are handed on. setCurrentItem from code selects pages
            // without a drag.
            private var dragged = false

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) dragged = true
            }

            override fun onPageSelected(position: Int) {
                if (!dragged) return
                dragged = false
                // Seeking stays true until resetSeek.
                isSeeking.value = true
                onPage(position)
            }
        })
    }

    companion object {
        /**
         * The screen matches these strings, so renaming them breaks its handling.
         */
        const val EVENT_CLOSE = "close"
        const val EVENT_PREV = "player previous"
        const val EVENT_NEXT = "player next"
        const val EVENT_CHANGE_STATE = "change state"
    }
}
