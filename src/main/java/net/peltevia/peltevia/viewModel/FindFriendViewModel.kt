package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/** The taps of the friend search screen, each reported as an event of its name. */
class FindFriendViewModel : BaseViewModel() {
    /**
     * The type string is posted unchanged, so it must match what the screen's observer checks.
     */
    fun onClick(type: String) {
        event.value = Event(BaseEventData(type))
    }
}
