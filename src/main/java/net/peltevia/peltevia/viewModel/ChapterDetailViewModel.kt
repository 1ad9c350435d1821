/*
 * Exposes click handlers for a chapter detail screen, each posting an Event with a string key
 * ("start", "key button" or "close") for an observer, plus LiveData flags for hint visibility and
 * the start button's enabled state.
 */
package net.peltevia.peltevia.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class ChapterDetailViewModel : BaseViewModel() {

    val hintVisible = MutableLiveData(false)
    val startEnabled = MutableLiveData(true)

    /**
     * The start view's tag (the item to start) travels as the BaseEventData value.
     */
    fun onStartClick(v: View) {
        event.postValue(
            Event(
                BaseEventData("start", v.tag),
            ),
        )
    }

    /**
     * Posts no value, unlike onStartClick.
     */
    fun onKeyButtonClick() {
        event.postValue(
            Event(
                BaseEventData("key button"),
            ),
        )
    }

    fun onCloseClick() {
        event.postValue(
            Event(
                BaseEventData("close"),
            ),
        )
    }
}
