package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The home's clicks: the unit header, its title, its progress and its menu icon all ask for the
 * unit drawer (clickEvent).
 */
class HomeViewModel : BaseViewModel() {
    val clickEvent = MutableLiveData<Event>()

    fun onCardClick() = openUnits()

    fun onLinearLayoutClick() = openUnits()

    fun onContainerClick() = openUnits()

    fun onImageClick() = openUnits()

    private fun openUnits() {
        clickEvent.value = Event(BaseEventData("open units"))
    }
}
