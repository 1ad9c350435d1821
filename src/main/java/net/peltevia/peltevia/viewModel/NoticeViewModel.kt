/*
 * Wires the notice screen's back action: navigateBack posts an Event keyed "back" for the
 * observing screen to handle.
 */
package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class NoticeViewModel : BaseViewModel() {
    fun navigateBack() {
        getEvent().postValue(Event(BaseEventData("back")))
    }
}
