/*
 * Holds the premium screen's display state in LiveData and turns button taps into Events keyed
 * "close", "get premium now", "restore" or "payment history". applyLanguage fills the title texts
 * from string resources and clears restoring. loadExpiry builds the expiry line from the stored
 * user data. Every update uses postValue, so it may be called off the main thread, and observers
 * see the value once it is delivered there.
 */
package net.peltevia.peltevia.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.util.formatDate
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class PremiumViewModel : BaseViewModel() {
    val premium = MutableLiveData(false)
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val note = MutableLiveData<String?>()
    val english = MutableLiveData(true)
    val restoring = MutableLiveData(true)
    val expiryVisible = MutableLiveData(false)
    val expiryText = MutableLiveData("")
    val isLoading = MutableLiveData(true)
    /** A sale with a countdown is running on the premium tab. */
    val hasPromotion = MutableLiveData(false)
    fun close() {
        event.postValue(Event(BaseEventData("close")))
    }

    fun onGetPremiumClick() {
        event.postValue(Event(BaseEventData("get premium now")))
    }

    /**
     * english is true only for Language.EN, and a null lang takes the else branch. Both branches
     * set the same title and subtitle, but only EN posts note, so other languages keep note's
     * earlier value.
     */
    fun applyLanguage(context: Context?, lang: Language?) {
        english.postValue(lang == Language.EN)
        restoring.postValue(false)
        when (lang) {
            Language.EN -> {
                title.postValue(context?.getString(R.string.o3))
                subtitle.postValue(context?.getString(R.string.p3))
                note.postValue(context?.getString(R.string.q3))
            }

            else -> {
                title.postValue(context?.getString(R.string.o3))
                subtitle.postValue(context?.getString(R.string.p3))
            }
        }
    }


    fun loadExpiry(context: Context?) {
        val data = UserShareds.getInstance(context).getMeData()
        val endDate = data?.endDate
        // A null result from formatDate leaves the date part empty, so the text becomes the label,
        // ": " and then the suffix.
        val endAt = formatDate(endDate) ?: ""
        var message = context?.getString(R.string.P0) + ": " + endAt
        // Without a remaining-days count a fallback label is appended instead of "(D-n)"
        if (data?.remainingDays == null) {
            message += (" " + context?.getString(R.string.O0))
        } else {
            // For example, remainingDays 12 yields the label, ": ", the date and then " (D-12)".
            message += " (D-${data.remainingDays})"
        }
        expiryVisible.postValue(true)
        expiryText.postValue(message)
    }

    fun onRestoreClick() {
        event.postValue(Event(BaseEventData("restore")))
    }

    fun openPaymentHistory() {
        event.postValue(Event(BaseEventData("payment history")))
    }
}
