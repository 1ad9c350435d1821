/*
 * Wires the purchase history screen's back action: navigateBack posts an Event keyed "back" to
 * whatever observes event.
 */
package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class PurchaseHistoryViewModel : BaseViewModel() {
    fun navigateBack() {
        event.postValue(Event(BaseEventData("back")))
    }
}
