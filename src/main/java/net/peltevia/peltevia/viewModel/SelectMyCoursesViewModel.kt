/*
 * Forwards the continue and logout buttons as "continue" and "logout" events through
 * BaseViewModel's event LiveData and holds no state of its own.
 */
package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class SelectMyCoursesViewModel : BaseViewModel() {
    /*============================================================================================
    Interface
    ============================================================================================*/

    fun onContinueClick() {
        getEvent().postValue(Event(BaseEventData("continue")))
    }

    fun onLogoutClick() {
        getEvent().postValue(Event(BaseEventData("logout")))
    }
}
