package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The inbox: whether it holds notices, the two option rows (a title and whether that kind of
 * notification is on), and the taps "finish" and "more".
 */
class NotificationViewModel : BaseViewModel() {
    /**
     * Starts false, so the inbox reads as empty until set.
     */
    val hasItems = MutableLiveData(false)
    val optionOneTitle = MutableLiveData<String>()
    val optionOneOn = MutableLiveData(false)
    val optionTwoTitle = MutableLiveData<String>()
    val optionTwoOn = MutableLiveData(false)

    /**
     * Each value is its own LiveData, so observers get two separate updates, the state first.
     */
    fun setOptionOne(isOn: Boolean, title: String) {
        optionOneOn.value = isOn
        optionOneTitle.value = title
    }

    fun setOptionTwo(isOn: Boolean, title: String) {
        optionTwoOn.value = isOn
        optionTwoTitle.value = title
    }

    fun onClick(type: String) {
        event.value = Event(BaseEventData(type))
    }
}
