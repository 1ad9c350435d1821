package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The branded tab's state while it scrolls (header shown, list scrolled, floating ad shown), and
 * the floating ad's click ("move store").
 */
class BrandedViewModel : BaseViewModel() {
    /**
     * The list cannot load more until told, and the header starts shown.
     */
    val canLoadMore = MutableLiveData(false)
    val scrolledPastHeader = MutableLiveData(false)
    val headerVisible = MutableLiveData(true)
    val fullyCollapsed = MutableLiveData(false)
    /**
     * Unlike the others, this one may also hold null.
     */
    val floatingVisible = MutableLiveData<Boolean?>(false)

    fun onFloatingClick() {
        // The screen matches the string "move store".
        event.value = Event(BaseEventData("move store"))
    }
}
