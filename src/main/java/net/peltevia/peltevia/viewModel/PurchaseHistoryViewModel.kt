package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class PurchaseHistoryViewModel : BaseViewModel() {
    fun navigateBack() {
        eventData().postValue(Event(BaseEventData("back")))
    }
}
