package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The my-page menu: each tap is reported as an event whose type is the menu key the fragment
 * handles. The log-out button shows while signed in, the premium badges while premium.
 */
class SettingViewModel(signedIn: Boolean, isPremium: Boolean) : BaseViewModel() {
    /**
     * The signed-in and signed-out flags start as opposites from one constructor flag, and this
     * class never changes either.
     */
    private val loggedIn = MutableLiveData(signedIn)
    private val notLoggedIn = MutableLiveData(!signedIn)
    private val premium = MutableLiveData(isPremium)

    fun isLoggedIn(): MutableLiveData<Boolean> = loggedIn

    fun isNotLoggedIn(): MutableLiveData<Boolean> = notLoggedIn

    fun isPremium(): MutableLiveData<Boolean> = premium

    /**
     * setValue, so taps must arrive on the main thread.
     */
    private fun send(key: String) {
        getEvent().value = Event(BaseEventData(key))
    }

    /**
     * These strings are the keys the fragment switches on. Renaming one here cuts its menu row
     * off.
     */
    fun onSettingItem10Click() = send("account")
    fun onSettingItem11Click() = send("korean level")
    fun onSettingItem12Click() = send("language")
    fun onSettingItem13Click() = send("notification")
    fun onSettingItem14Click() = send("purchase history")
    fun onSettingItem15Click() = send("feedback")
    fun onSettingItem16Click() = send("notice")
    fun onSettingItem17Click() = send("faq")
    fun onSettingItem18Click() = send("terms in use")
    fun onSettingItem19Click() = send("privacy policy")
    fun onSettingItem20Click() = send("delete account")
    fun onButtonClick() = send("logout")
    fun onClickableLayoutClick() = send("update")

    // the premium card and its badges
    fun onContainerLayoutClick() = send("purchase history")
    /**
     * Every part of the premium card leads to purchase history, the same as item 14.
     */
    fun onAvatarViewClick() = send("purchase history")
    fun onProfileImageClick() = send("purchase history")
    fun onChevronViewClick() = send("purchase history")
    fun onImageViewClick() = send("purchase history")
}
