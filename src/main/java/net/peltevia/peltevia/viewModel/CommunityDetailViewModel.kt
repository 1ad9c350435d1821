package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/** The post screen's taps: back ("finish"), the post's menu ("more") and send ("comment send"). */
class CommunityDetailViewModel : BaseViewModel() {
    fun onClick(type: String) {
        // The type is posted as given; the screen matches "finish", "more" and "comment send".
        event.value = Event(BaseEventData(type))
    }
}
