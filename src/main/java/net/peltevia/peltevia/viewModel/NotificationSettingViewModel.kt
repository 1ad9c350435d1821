package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/** The notification settings screen: its close button ("finish"). */
class NotificationSettingViewModel : BaseViewModel() {
    /**
     * setValue must run on the main thread, as LiveData requires.
     */
    fun onCloseClick() {
        getEvent().value = Event(BaseEventData("finish"))
    }
}
