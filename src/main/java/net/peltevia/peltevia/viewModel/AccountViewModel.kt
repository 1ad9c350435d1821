package net.peltevia.peltevia.viewModel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.util.isValidInput
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The account screen: the user name (section 1) and referrer id the user may change, the email,
 * and the buttons, each reported as an event ("change name", "change refer id", "change password",
 * "delete account", "finish").
 */
class AccountViewModel(private val context: Context) : BaseViewModel() {
    /**
     * The layout reads and writes these through the getters below.
     */
    private val username = MutableLiveData<String>()
    private val referId = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val usernameValid = MutableLiveData(true)
    private val referValid = MutableLiveData(true)
    private val usernameError = MutableLiveData<String>()
    private val actionButtonHidden = MutableLiveData(false)

    fun usernameData(): MutableLiveData<String> = username

    fun referIdData(): MutableLiveData<String> = referId

    /** The email the account signs in with. */
    fun getLabelText(): MutableLiveData<String> = email

    /** False while the user name shows its error (errorMessage). */
    fun usernameEditable(): MutableLiveData<Boolean> = usernameValid

    fun referEditable(): MutableLiveData<Boolean> = referValid

    fun errorMessage(): MutableLiveData<String> = usernameError

    fun getActionButtonHidden(): MutableLiveData<Boolean> = actionButtonHidden

    /** 1 while the user has premium, else 0. */
    fun premiumLevel(): Int = if (UserShareds.getInstance(context).isPremium) 1 else 0

    /**
     * A null user clears the name, the referrer id and the email.
     */
    fun updateUser(user: MeData?, language: String?) {
        username.value = user?.name
        referId.value = user?.referrerId
        email.value = user?.email
    }

    /** Whether the value of a section may be saved; section 1 is the user name. */
    fun hasPermission(section: Int): Boolean = when (section) {
        // A null name is checked as an empty string by rule 1 of isValidInput. No other section
        // may be saved.
        1 -> isValidInput(username.value ?: "", 1)
        else -> false
    }

    /** Shows (ok = false) or hides the error of a section. */
    fun setSectionVisible(root: View, section: Int, ok: Boolean) {
        // Only section 1 has an error state; other sections are ignored.
        if (section != 1) return
        usernameValid.value = ok
        // The message is set only on failure. On success it stays, but usernameValid true hides
        // it.
        if (!ok) usernameError.value = root.context.getString(R.string.username_input_error_hint2)
    }

    fun setLineColor(view: View, colorRes: Int) {
        view.setBackgroundColor(view.context.getColorCompat(colorRes))
    }

    fun onInputTextChanged(text: CharSequence?) {
        // Each edit is copied here, so hasPermission checks the latest text.
        username.value = text?.toString()
    }

    private fun send(type: String) {
        // The screen matches these type strings, so they must stay identical on both sides.
        getEvent().value = Event(BaseEventData(type))
    }

    /**
     * A tap on the root hides the keyboard.
     */
    fun onRootClick(view: View) = hideKeyboard(view)
    fun onIconClick() = send("finish")
    fun onActionButtonClick() = send("change name")
    fun onReferButtonClick() = send("change refer id")
    fun onSecondaryButtonClick(view: View) = send("change password")
    fun onTitleClick() = send("delete account")
}
