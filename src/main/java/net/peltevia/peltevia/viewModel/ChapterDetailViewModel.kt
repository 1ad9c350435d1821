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
     * The start view's tag travels as the fifth BaseEventData argument, and the other optional
     * fields are null.
     */
    fun onStartClick(v: View) {
        events().postValue(
            Event(
                BaseEventData("start", null, null, null, v.tag),
            ),
        )
    }

    fun onKeyButtonClick() {
        events().postValue(
            Event(
                BaseEventData("key button"),
            ),
        )
    }

    fun onCloseClick() {
        events().postValue(
            Event(
                BaseEventData("close"),
            ),
        )
    }
}
