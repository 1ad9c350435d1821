package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/** The terms or privacy page: its page title, the document's title, and the back button. */
class TermsPolicyViewModel : BaseViewModel() {
    val pageTitle = MutableLiveData<String>()
    val noticeTitle = MutableLiveData<String>()

    fun onBackClick() {
        // Back is reported as "finish", the same event type the notification settings' close uses.
        getEvent().value = Event(BaseEventData("finish"))
    }
}
