/*
 * View model whose single action posts a "back" request to observers.
 */
package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class NoticeDetailViewModel : BaseViewModel() {

    /**
     * 返回
     */
    fun navigateBack() {
        // Sends through the base class's shared event stream instead of a dedicated field.
        getEvent().postValue(Event(BaseEventData("back")))
    }
}
