/*
 * Backs a profile form with a username, a birthday and a gender, and exposes LiveData for
 * validity, icons, message, birthday text and whether submit is enabled. The username is checked
 * locally with isValidInput. When the field loses focus, it is also checked against the server
 * with CheckUserName. The birthday comes from a DatePickerDialog and is kept in two formats, one
 * for storage and one for display. Submit is enabled only when the name is valid and both birthday
 * and gender are set, and each input handler recomputes this. Button actions are posted as string
 * events through BaseViewModel's getEvent.
 */
package net.peltevia.peltevia.viewModel

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.Date
import java.util.Locale

import net.peltevia.peltevia.R
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.CheckUserNameResponse
import net.peltevia.peltevia.request.CheckUserName
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.util.isAllowedInput
import net.peltevia.peltevia.util.isValidInput
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class EditUserInfoViewModel(context: Context) : BaseViewModel() {

    /**
     * This is nullable because updateValidation can post a null result. It starts as true.
     */
    val validLiveData = MutableLiveData<Boolean?>().apply { value = true }
    val iconLiveData = MutableLiveData<Drawable?>().apply { value = getDrawableCompat(context, R.drawable.I0) }
    val messageLiveData = MutableLiveData<String>().apply { value = context.getString(R.string.M4) }
    val rightIconLiveData = MutableLiveData<Drawable?>().apply { value = getDrawableCompat(context, R.drawable.I0) }
    /**
     * Starts false and is recomputed by updateSubmitEnabled after each focus change, birthday
     * pick, gender pick and input change.
     */
    val submitEnabledLiveData = MutableLiveData<Boolean>().apply { value = false }
    val birthdayLiveData = MutableLiveData<String>().apply { value = context.getString(R.string.q3) }
    var subtitle: String = context.getString(R.string.r)

    // Rejects the whole entered chunk when it contains disallowed characters
    val inputFilters: Array<InputFilter> =
        arrayOf(InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            if (source == "" || isAllowedInput(source.toString())) source else ""
        })
    /**
     * Written only through setUserName, where a null sequence becomes the empty string.
     */
    var userName: String = ""
        private set
    /**
     * On focus loss, a locally valid name triggers a server lookup, and a locally invalid name is
     * marked invalid at once. When focus is gained, both icons go back to I0. In every case,
     * submit state is recomputed at the end.
     */
    val focusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
        if (!hasFocus) {
            if (isUserNameValid()) {
                NetworkManager.getInstance(view.context)
                    .request(
                        CheckUserName(
                            userName
                        )
                    ) { response: CheckUserNameResponse?, error: BaseResponse? ->
                        if (response != null) {
                            val userData = response.data
                            // A null data object also falls into the else branch, so it is treated
                            // like an existing name and marked invalid with the K4 message.
                            if (userData?.exists == false) {
                                updateValidation(view, true)
                            } else {
                                // postValue is used because the network callback may run off the
                                // main thread.
                                validLiveData.postValue(false)
                                iconLiveData.postValue(
                                    getDrawableCompat(
                                        view.context,
                                        R.drawable.R
                                    )
                                )
                                messageLiveData.postValue(view.context.getString(R.string.K4))
                            }
                        } else if (error != null) {
                            // A failed request marks the name invalid. If both response and error
                            // are null, nothing is posted.
                            updateValidation(view, false)
                        }
                    }
            } else {
                updateValidation(view, false)
            }
        } else {
            iconLiveData.postValue(getDrawableCompat(view.context, R.drawable.I0))
            rightIconLiveData.postValue(getDrawableCompat(view.context, R.drawable.I0))
        }
        // This runs right after the request is sent and before its reply arrives, so submit state
        // reflects only the local isValidInput check, not the server's answer.
        updateSubmitEnabled()
    }

    var gender = ""
        private set
    var birthday: String = ""
        private set
    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        updateValidation(v, isUserNameValid())
        updateSubmitEnabled()
        false
    }

    private fun isUserNameValid(): Boolean {
        return isValidInput(userName, 1)
    }

    private fun showBirthdayPicker(view: View) {
        val c = Calendar.getInstance()
        val textView = view.findViewById<AppCompatTextView>(R.id.o1)
        // When no birthday has been chosen yet, the picker opens twenty years before today, on the
        // current month and day.
        var year = c[Calendar.YEAR] - 20
        var month = c[Calendar.MONTH]
        var day = c[Calendar.DAY_OF_MONTH]
        if (birthday.isNotEmpty()) {
            // The shown birthday text is dd-MM-yyyy
            day = birthdayLiveData.value?.substring(0, 2)?.toInt() ?: 0
            month = birthdayLiveData.value?.substring(3, 5)?.toInt() ?: 0
            year = birthdayLiveData.value?.substring(6, 10)?.toInt() ?: 0
            // DatePicker months are zero-based, so March (3) is passed as 2.
            month -= 1
        }
        DatePickerDialog(
            view.context, AlertDialog.THEME_HOLO_LIGHT,
            { _: DatePicker?, year: Int, month: Int, day: Int ->
                val month2 = month + 1
                // The callback month is zero-based too, so one is added before padding to two
                // digits.
                val monthString = String.format(Locale.US, "%02d", month2)
                val dayString =
                    String.format(
                        Locale.US,
                        "%02d",
                        day
                    )
                // The birthday is stored as yyyy-MM-dd but shown as dd-MM-yyyy. Picking 1995,
                // month index 2, day 7 stores "1995-03-07" and shows "07-03-1995", which the parse
                // above reads back.
                birthday =
                    "$year-$monthString-$dayString"
                val showString =
                    "$dayString-$monthString-$year"
                birthdayLiveData.postValue(showString)
                textView.setTextColor(
                    view.context.getColorCompat(R.color.d0)
                )
                updateSubmitEnabled()
            }, year, month, day
        ).run {
            // Future dates cannot be picked. The limit is the moment the dialog opens.
            this.datePicker.maxDate = Date().time
            this.datePicker.spinnersShown = true
            this.datePicker.calendarViewShown = false
            this.window?.setBackgroundDrawable(
                ColorDrawable(0)
            )
            // Dismissal, whether after a pick or a cancel, resets the right icon that
            // onBirthdayClick switched to N.
            this.setOnDismissListener {
                rightIconLiveData.postValue(getDrawableCompat(view.context, R.drawable.I0))
            }
            this.show()
        }
    }

    /**
     * A true result gets the I0 icon. False and null both get R, but only false resets the message
     * to M4, and null is posted to validLiveData unchanged.
     */
    private fun updateValidation(view: View, isValid: Boolean?) {
        val icon = if (isValid == true) {
            getDrawableCompat(view.context, R.drawable.I0)
        } else {
            getDrawableCompat(view.context, R.drawable.R)
        }
        validLiveData.postValue(isValid)
        iconLiveData.postValue(icon)
        if (isValid == false) {
            messageLiveData.postValue(view.context.getString(R.string.M4))
        }
    }

    private fun updateSubmitEnabled() {
        submitEnabledLiveData.postValue(isUserNameValid() && birthday.isNotEmpty() && gender.isNotEmpty())
    }

    private fun emitClickEvent() {
        getEvent().postValue(Event(BaseEventData("click init")))
    }

    /**
     * This only stores the text. Validity is checked later, on focus loss or by the click and
     * input handlers.
     */
    fun setUserName(s: CharSequence?) {
        userName = s?.toString() ?: ""
    }

    fun onBirthdayClick(v: View) {
        emitClickEvent()
        rightIconLiveData.postValue(getDrawableCompat(v.context, R.drawable.N))
        if (userName.isNotEmpty()) {
            updateValidation(v, isUserNameValid())
        }
        showBirthdayPicker(v)
    }

    fun onGenderSelected(v: View) {
        emitClickEvent()
        // Clears selection on every sibling so that only the tapped view stays selected. The
        // parent must be a LinearLayoutCompat, or the cast throws.
        for (i in 0 until (v.parent as LinearLayoutCompat).childCount) {
            (v.parent as LinearLayoutCompat).getChildAt(i).isSelected = false
        }
        v.isSelected = true
        // An id other than the three known ones still moves the selection but leaves gender
        // unchanged.
        when (v.id) {
            R.id.a2 -> {
                gender = "F"
            }
            R.id.l3 -> {
                gender = "M"
            }
            R.id.N3 -> {
                gender = "O"
            }
        }
        if (userName.isNotEmpty()) {
            updateValidation(v, isUserNameValid())
        }
        updateSubmitEnabled()
    }

    fun onSendClick(v: View) {
        // The keyboard is hidden before the send event is posted.
        hideKeyboard(v)
        getEvent().postValue(Event(BaseEventData("send request")))
    }

    fun onSubtitleOptionsClick() {
        emitClickEvent()
        getEvent().postValue(Event(BaseEventData("subtitle options")))
    }

    fun onBackClick() {
        getEvent().postValue(Event(BaseEventData("back")))
    }

    fun onInputChanged(v: View) {
        emitClickEvent()
        if (userName.isNotEmpty()) {
            updateValidation(v, isUserNameValid())
        }
        updateSubmitEnabled()
    }

    fun onLogoutClick() {
        getEvent().postValue(Event(BaseEventData("logout")))
    }
}
