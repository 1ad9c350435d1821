/*
 * Recomputes the send button's visibility and the character count from each text change, and swaps
 * the box's background as it gains or loses focus. Back and send become events named "back" and
 * "submit". The screen reads the typed text from message.
 */
package net.peltevia.peltevia.viewModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The feedback screen: the message the user types (at most MAX_LENGTH characters, counted under
 * it), its frame (focused or not), and the send button, shown once there is text.
 */
class FeedbackViewModel(context: Context) : BaseViewModel() {
    /**
     * Never null: a null text is stored as empty.
     */
    var message: String = ""
        private set

    private val showSubmitBtn = MutableLiveData(false)
    /**
     * Starts with the unfocused background, the same one the focus listener restores on blur.
     */
    private val messageBg = MutableLiveData<Drawable?>(getDrawableCompat(context, R.drawable.V1))
    /**
     * Shows "0/500" before anything is typed.
     */
    private val secondLabel = MutableLiveData(count(""))

    private val messageOnFocusChange = View.OnFocusChangeListener { view, hasFocus ->
        messageBg.value = getDrawableCompat(view.context, if (hasFocus) R.drawable.v0 else R.drawable.V1)
    }

    fun getShowSubmitBtn(): MutableLiveData<Boolean> = showSubmitBtn

    fun getMessageBg(): MutableLiveData<Drawable?> = messageBg

    fun getSecondLabel(): MutableLiveData<String> = secondLabel

    fun getMessageOnFocusChange(): View.OnFocusChangeListener = messageOnFocusChange

    /**
     * Text of only spaces keeps send hidden, but the count still includes it, so two spaces show
     * "2/500".
     */
    fun onMessageChanged(text: CharSequence?) {
        message = text?.toString() ?: ""
        showSubmitBtn.value = message.isNotBlank()
        secondLabel.value = count(message)
    }

    /**
     * Locale.US keeps the digits the same on every device locale.
     */
    private fun count(text: String) = String.format(Locale.US, "%d/%d", text.length, MAX_LENGTH)

    fun onRootClick(view: View) = hideKeyboard(view)

    fun onIconClick() {
        getEvent().value = Event(BaseEventData("back"))
    }

    fun onSubmitClick() {
        getEvent().value = Event(BaseEventData("submit"))
    }

    companion object {
        const val MAX_LENGTH = 500
    }
}
