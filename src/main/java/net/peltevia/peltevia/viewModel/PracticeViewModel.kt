package net.peltevia.peltevia.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The practice screen: hasNext tells whether another group follows in the stage, message is the
 * line under the words (the countdown, the score), state whether the words show or are masked.
 * Its buttons post "close", "option", "pause", "next", the audio action (R.string.G) and
 * "click feedback".
 */
class PracticeViewModel : BaseViewModel() {
    val hasNext = MutableLiveData(false)
    val message = MutableLiveData<String?>()
    val state = MutableLiveData(true)
    val isSummaryShown = MutableLiveData(false)

    fun onClick(action: String) {
        // postValue, so clicks may be posted from any thread. Delivery happens later on the main
        // thread.
        getEvent().postValue(Event(BaseEventData(action)))
    }

    fun onAudioClick(view: View) {
        // The event type is read from a string resource through the view's context.
        onClick(view.context.getString(R.string.G))
    }
}
