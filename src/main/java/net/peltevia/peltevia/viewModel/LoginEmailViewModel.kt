package net.peltevia.peltevia.viewModel

import android.content.Context
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseLoginViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The email sign-in form: the typed email and password, whether each is valid, whether sign-in
 * may be tapped, and the inline error under the password. Reports "login", "forgot password",
 * "clear email" and "clear password" to the screen.
 */
class LoginEmailViewModel(context: Context) : BaseLoginViewModel() {
    var email: String = ""
        private set
    var password: String = ""
        private set

    val emailValid = MutableLiveData(true)
    val passwordValid = MutableLiveData(true)
    val emailEmpty = MutableLiveData(true)
    val passwordEmpty = MutableLiveData(true)
    val loginEnabled = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()

    /** Leaving the email field checks the address; an empty field shows no error. */
    val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) emailValid.value = email.isEmpty() || isEmail(email)
    }

    /** Enter in either field hides the keyboard. */
    val keyListener = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) hideKeyboard(v)
        // Returning false leaves the key event to the field as well.
        false
    }

    /** "Done" on the password signs in when the form allows it. */
    val editorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE && loginEnabled.value == true) doLogin(v)
        // Returning false keeps the default Done handling. Sign-in still goes through doLogin and
        // its checks.
        false
    }

    /** Back to an empty form with no errors. */
    fun initialize() {
        email = ""
        password = ""
        emailValid.value = true
        passwordValid.value = true
        emailEmpty.value = true
        passwordEmpty.value = true
        loginEnabled.value = false
    }

    fun onEmailChanged(s: CharSequence?) {
        // The email is trimmed, so surrounding spaces neither enable sign-in nor fail the check.
        // The password is kept as typed.
        email = s?.toString()?.trim() ?: ""
        emailEmpty.value = email.isEmpty()
        // Once an error shows, each keystroke rechecks it, so it clears as soon as the address is
        // valid. While no error shows, typing never raises one.
        if (emailValid.value == false) emailValid.value = isEmail(email)
        updateLoginEnabled()
    }

    fun onPasswordChanged(s: CharSequence?) {
        password = s?.toString() ?: ""
        passwordEmpty.value = password.isEmpty()
        // Any edit clears a password error.
        passwordValid.value = true
        updateLoginEnabled()
    }

    fun clearEmail() {
        getEvent().postValue(Event(BaseEventData("clear email")))
    }

    fun clearPassword() {
        getEvent().postValue(Event(BaseEventData("clear password")))
    }

    fun onBackgroundClick(v: View) {
        hideKeyboard(v)
        v.rootView.findFocus()?.clearFocus()
    }

    fun navigateToReset() {
        getEvent().postValue(Event(BaseEventData("forgot password")))
    }

    fun doLogin(v: View) {
        hideKeyboard(v)
        // Sign-in is enabled by non-empty fields alone, so the format is checked here. An invalid
        // address shows the email error and posts no "login".
        if (!isEmail(email)) {
            emailValid.value = false
            return
        }
        // postValue delivers later on the main thread. A second post before delivery replaces the
        // first.
        getEvent().postValue(Event(BaseEventData("login")))
    }

    private fun updateLoginEnabled() {
        // Only presence counts here. The format check waits for focus loss or sign-in.
        loginEnabled.value = email.isNotEmpty() && password.isNotEmpty()
    }

    private fun isEmail(text: String) = Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
