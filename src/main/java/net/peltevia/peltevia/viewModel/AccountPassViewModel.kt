/*
 * Backs a change-password form with three fields: current, new and confirmation. Each field
 * exposes LiveData for a validity flag and an icon, and the first two also expose a message, for
 * layouts to observe. Text setters store the raw strings; losing focus validates that one field,
 * and gaining focus puts its icon back to the neutral V1 drawable. Enter or onSubmit runs
 * validateAll, which refreshes all three fields and enables submit only when every rule passes.
 * requestPasswordChange then posts a "change password" event, and reset returns everything to the
 * constructor's starting state.
 */
package net.peltevia.peltevia.viewModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.util.hasMinLength
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class AccountPassViewModel(context: Context?) : BaseViewModel() {
    var passwordValid = MutableLiveData(true)
        private set

    var password: String = ""
        private set

    /**
     * Starts at the neutral V1 drawable, or null when no context is given; the same holds for the
     * other initial icons and messages.
     */
    var passwordIcon = MutableLiveData<Drawable?>(
        context?.run { getDrawableCompat(this, R.drawable.V1) },
    )
        private set

    var passwordMessage = MutableLiveData(
        context?.getString(R.string.W2),
    )
        private set


    var newPasswordValid = MutableLiveData(true)
        private set

    var newPassword: String = ""
        private set

    var newPasswordIcon = MutableLiveData<Drawable?>(
        context?.run { getDrawableCompat(this, R.drawable.V1) },
    )
        private set

    var newPasswordMessage = MutableLiveData(
        context?.getString(R.string.W2),
    )
        private set


    var confirmValid = MutableLiveData(true)
        private set

    var confirmPassword: String = ""
        private set

    var confirmIcon = MutableLiveData<Drawable?>(
        context?.run { getDrawableCompat(this, R.drawable.V1) },
    )
        private set

    var submitEnabled = MutableLiveData(false)
        private set


    // Field types: 2 = current password, 3 = new password, 5 = password confirmation
    private val validateField: (fieldType: Int) -> Boolean = {
        when (it) {
            2 -> password.hasMinLength(it)
            // The new password must also differ from the current one, so typing the same value
            // twice fails here whatever its length.
            3 -> newPassword.hasMinLength(2) && (newPassword != password)
            // Two empty strings compare equal, so this passes before anything is typed;
            // updateFieldState skips empty fields, so no icon shows that.
            5 -> newPassword == confirmPassword
            else -> false
        }
    }

    /**
     * Pushes one field's result through postValue, which delivers on the main thread later. Fields
     * that are still empty are left as they are, so an unfilled form keeps its neutral look
     * instead of showing errors.
     */
    private val updateFieldState: (v: View, fieldType: Int, valid: Boolean) -> Unit = updateFieldState@{ v, fieldType, valid ->
        val context: Context = v.context
        when (fieldType) {
            2 -> {
                if (password.isEmpty()) return@updateFieldState

                passwordValid.postValue(valid)
                passwordIcon.postValue(
                    getDrawableCompat(context, if (valid) R.drawable.v0 else R.drawable.u0),
                )
            }

            3 -> {
                if (newPassword.isEmpty()) return@updateFieldState

                newPasswordValid.postValue(valid)
                newPasswordIcon.postValue(
                    getDrawableCompat(context, if (valid) R.drawable.v0 else R.drawable.u0),
                )
                // The message depends on equality alone: L0 when the new password matches the
                // current one, otherwise the default W2.
                if (newPassword == password) {
                    newPasswordMessage.postValue(context.getString(R.string.L0))
                } else {
                    newPasswordMessage.postValue(context.getString(R.string.W2))
                }
            }

            5 -> {
                if (confirmPassword.isEmpty()) return@updateFieldState

                confirmValid.postValue(valid)
                confirmIcon.postValue(
                    getDrawableCompat(context, if (valid) R.drawable.v0 else R.drawable.u0),
                )
            }
        }
    }

    /**
     * Refreshes every field's display, then recomputes all three checks for submitEnabled; e.g.
     * current "abc", new "abc", confirm "abc" marks field 3 invalid and leaves submit disabled.
     */
    private val validateAll: (v: View) -> Unit = { view ->
        updateFieldState(view, 2, validateField(2))
        updateFieldState(view, 3, validateField(3))
        updateFieldState(view, 5, validateField(5))

        val enabled = validateField(2) &&
                validateField(3) &&
                validateField(5)
        submitEnabled.postValue(enabled)
    }

    /**
     * Takes the model explicitly because focusListener passes this in. Leaving a field validates
     * only that field; entering one resets its icon to V1 so an old error mark goes away while
     * typing.
     */
    private val onFocusChanged: (AccountPassViewModel, View, Boolean) -> Unit = { model, v, hasFocus ->
        if (!hasFocus) {
            // Views other than the three fields map to -1 and are ignored.
            val fieldType = when (v.id) {
                R.id.Y2 -> 2
                R.id.Z2 -> 3
                R.id.X2 -> 5
                else -> -1
            }

            if (fieldType != -1) {
                model.updateFieldState(v, fieldType, model.validateField(fieldType))
            }
        } else {
            val drawable = getDrawableCompat(v.context, R.drawable.V1)
            when (v.id) {
                R.id.Y2 -> model.passwordIcon.postValue(drawable)
                R.id.Z2 -> model.newPasswordIcon.postValue(drawable)
                R.id.X2 -> model.confirmIcon.postValue(drawable)
            }
        }
    }

    /**
     * Returns false so the key event is not consumed and the view still handles Enter itself.
     */
    private val onEnterKey: (model: AccountPassViewModel, v: View, Int, KeyEvent) -> Boolean = { model, v, keyCode, event ->
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            model.validateAll(v)
        }

        false
    }

    /**
     * Lazy, so every access returns the same listener instance.
     */
    val focusListener by lazy { View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(this, v, hasFocus) } }
    val keyListener by lazy { View.OnKeyListener { v, keyCode, event -> onEnterKey(this, v, keyCode, event) } }


    fun setNewPassword(s: CharSequence?) {
        newPassword = s?.toString() ?: ""
    }

    fun setConfirmPassword(s: CharSequence?) {
        confirmPassword = s?.toString() ?: ""
    }

    fun setPassword(s: CharSequence?) {
        password = s?.toString() ?: ""
    }

    /**
     * Hides the keyboard before validating; this only updates the field states and submitEnabled
     * and does not post the change request.
     */
    fun onSubmit(v: View) {
        hideKeyboard(v)
        validateAll(v)
    }

    /**
     * The event carries only the action name, no password values.
     */
    fun requestPasswordChange() {
        getEvent().postValue(
            Event(
                BaseEventData("change password"),
            ),
        )
    }

    /**
     * Clears the strings at once but posts the LiveData values, so observers see the reset later
     * on the main thread; submit stays disabled until the next full validation.
     */
    fun reset(context: Context?) {
        passwordValid.postValue(true)
        password = ""
        passwordIcon.postValue(
            context?.run { getDrawableCompat(this, R.drawable.V1) },
        )
        passwordMessage.postValue(context?.getString(R.string.W2))

        newPasswordValid.postValue(true)
        newPassword = ""
        newPasswordIcon.postValue(
            context?.run { getDrawableCompat(this, R.drawable.V1) },
        )
        newPasswordMessage.postValue(context?.getString(R.string.W2))

        confirmValid.postValue(true)
        confirmPassword = ""
        confirmIcon.postValue(
            context?.run { getDrawableCompat(this, R.drawable.V1) },
        )

        submitEnabled.postValue(false)
    }
}
