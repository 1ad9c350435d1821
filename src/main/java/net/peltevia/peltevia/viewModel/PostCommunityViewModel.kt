package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The write-post screen: its taps ("post", "category click", "image click", "back click", "hide
 * keyboard") and the text's length ("change text", shown as textCount out of 1000).
 */
class PostCommunityViewModel : BaseViewModel() {
    val textCount = MutableLiveData("0/1000")

    fun onClick(type: String) {
        event.value = Event(BaseEventData(type))
    }

    fun onTextChanged(text: CharSequence?) {
        val length = text?.length ?: 0
        textCount.value = "$length/1000"
        // The length rides with the event as its data. Null text counts as 0.
        event.value = Event(BaseEventData("change text", length))
    }
}
