/*
 * View model whose single action asks observers to navigate back.
 */
package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class FAQViewModel : BaseViewModel() {

    /**
     * 返回
     */
    fun navigateBack() {
        // Uses the event channel inherited from BaseViewModel, not a field of its own.
        getEvent().postValue(Event(BaseEventData("back")))
    }
}
