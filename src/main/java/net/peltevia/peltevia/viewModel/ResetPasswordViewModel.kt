package net.peltevia.peltevia.viewModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.view.View
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseLoginViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The forgot-password form in its three steps: the email a code is sent to, the code, then the
 * new password twice. Reports "send email" (the email), "verity" (the code), "change password"
 * (the new password) and "back btn" to the screen, which answers through the LiveData below.
 */
class ResetPasswordViewModel(private val context: Context) : BaseLoginViewModel() {
    var isCodeVerified = false
    var code: String = ""
    private var email: String = ""
    private var password: String = ""
    private var confirm: String = ""

    /** The email field and the send button may be used (until the code is verified). */
    val emailLiveData = MutableLiveData(true)
    /** The code field shows (once a code was sent, until it is verified). */
    val codeLiveData = MutableLiveData(false)
    /** The verify button shows (once a code was sent, until it is verified). */
    val resendLiveData = MutableLiveData(false)
    /** The code was accepted or not yet checked; false shows the wrong-code line. */
    val errorLiveData = MutableLiveData(true)
    /** The new-password part shows (once the code is verified). */
    val verifiedLiveData = MutableLiveData(false)
    /** The new passwords do not match or are too short. */
    val passwordLiveData = MutableLiveData(false)
    /** The mark and message under the email field. */
    val iconLiveData = MutableLiveData<Drawable?>()
    /**
     * This class only ever sets it false, on an edit or an invalid address.
     */
    val iconVisibleLiveData = MutableLiveData(false)
    val messageLiveData = MutableLiveData<String?>()

    fun onEmailChanged(s: CharSequence?) {
        email = s?.toString()?.trim() ?: ""
        // Any edit clears the mark and message left by the last send.
        iconVisibleLiveData.value = false
        messageLiveData.value = null
    }

    fun onCodeChanged(s: CharSequence?) {
        code = s?.toString()?.trim() ?: ""
        // Editing the code hides the wrong-code line until it is checked again.
        errorLiveData.value = true
    }

    fun onPasswordChanged(s: CharSequence?) {
        password = s?.toString() ?: ""
        // Editing either password field hides the mismatch error.
        passwordLiveData.value = false
    }

    fun onConfirmChanged(s: CharSequence?) {
        confirm = s?.toString() ?: ""
        passwordLiveData.value = false
    }

    fun onSendClick(v: View) {
        hideKeyboard(v)
        // An invalid address shows the message and posts nothing, so "send email" only ever
        // carries an address matching the pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            iconVisibleLiveData.value = false
            messageLiveData.value = context.getString(R.string.reset_email_invalid)
            return
        }
        getEvent().postValue(Event(BaseEventData("send email", email)))
    }

    fun onVerifyClick(v: View) {
        hideKeyboard(v)
        // The trimmed code is posted even when empty. Checking it is left to the screen.
        getEvent().postValue(Event(BaseEventData("verity", code)))
    }

    fun onChangeClick(v: View) {
        hideKeyboard(v)
        // Needs at least 8 characters and an exact match with the confirmation, untrimmed:
        // "abcdefgh" against "abcdefg" fails.
        if (password.length < 8 || password != confirm) {
            passwordLiveData.value = true
            return
        }
        getEvent().postValue(Event(BaseEventData("change password", password)))
    }

    fun onBackClick() {
        getEvent().postValue(Event(BaseEventData("back btn")))
    }
}
