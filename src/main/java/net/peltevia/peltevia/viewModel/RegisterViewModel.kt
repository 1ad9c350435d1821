/*
 * Holds the sign-up form's trimmed name and email and its raw password, plus the LiveData its
 * layout binds to. Each email or password change recomputes registerBtn from isEmail and
 * isPassword, so "signup" can only be posted when both pass on the latest text. A frame goes back
 * to validFrame as soon as its text becomes valid, but turns to invalidFrame only when focus
 * leaves a field. The name never affects sign-up.
 */
package net.peltevia.peltevia.viewModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseLoginViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The email sign-up form: name, email and password, each field's frame (plain while valid, marked
 * when not), and whether sign-up may be tapped (a valid email and a password of 8 or more
 * characters). Reports "back" and "signup" to the screen.
 */
class RegisterViewModel(context: Context) : BaseLoginViewModel() {
    /**
     * Both frames are loaded once from the constructor's context, and every border LiveData holds
     * one of these two instances, starting with validFrame.
     */
    private val validFrame = getDrawableCompat(context, R.drawable.et_custom_bg_focus)
    private val invalidFrame = getDrawableCompat(context, R.drawable.et_custom_bg)

    var nameText: String = ""
        private set
    var emailText: String = ""
        private set
    var passwordText: String = ""
        private set

    val borderImage = MutableLiveData<Drawable?>(validFrame)
    val emailBorderImage = MutableLiveData<Drawable?>(validFrame)
    val passwordBorderImage = MutableLiveData<Drawable?>(validFrame)
    val registerBtn = MutableLiveData(false)
    @get:JvmName("getIsLoading")
    val isLoading = MutableLiveData(false)
    val progressStates = MutableLiveData(false)
    val hyperLinkStates = MutableLiveData(false)

    /** Leaving a field marks it when what it holds is not valid. */
    val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            // Any field losing focus re-checks both email and password, not only that field. Empty
            // text is left unmarked, so a blank email keeps validFrame while "a@" gets
            // invalidFrame.
            emailBorderImage.value = if (emailText.isEmpty() || isEmail()) validFrame else invalidFrame
            passwordBorderImage.value = if (passwordText.isEmpty() || isPassword()) validFrame else invalidFrame
        }
    }

    val onKeyListener = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) hideKeyboard(v)
        // Returning false leaves the key event unconsumed, so the field still handles Enter
        // itself.
        false
    }

    val onEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboard(v)
        false
    }

    fun onNameChanged(s: CharSequence?) {
        nameText = s?.toString()?.trim() ?: ""
    }

    fun onEmailChanged(s: CharSequence?) {
        emailText = s?.toString()?.trim() ?: ""
        if (isEmail()) emailBorderImage.value = validFrame
        registerBtn.value = isEmail() && isPassword()
    }

    fun onPasswordChanged(s: CharSequence?) {
        passwordText = s?.toString() ?: ""
        if (isPassword()) passwordBorderImage.value = validFrame
        registerBtn.value = isEmail() && isPassword()
    }

    fun onBackClick() {
        getEvent().postValue(Event(BaseEventData("back")))
    }

    fun onLayoutClick(v: View) {
        hideKeyboard(v)
        // If the focused view uses onFocusChangeListener, clearing its focus also runs that
        // listener and marks invalid fields.
        v.rootView.findFocus()?.clearFocus()
    }

    fun onRegisterClick() {
        // registerBtn is checked again, so a tap while it is false posts nothing.
        if (registerBtn.value == true) getEvent().postValue(Event(BaseEventData("signup")))
    }

    private fun isEmail() = Patterns.EMAIL_ADDRESS.matcher(emailText).matches()

    /**
     * Only the length is checked: 8 characters pass and 7 do not.
     */
    private fun isPassword() = passwordText.length >= 8
}
