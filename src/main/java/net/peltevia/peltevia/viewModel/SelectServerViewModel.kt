/*
 * Records which of three servers the user picks on a selection screen. Each select method sets
 * three Boolean LiveData flags so that only the chosen one is true, then saves a numeric server
 * type through UserShareds using the clicked view's context. postCloseEvent sends a "close" event
 * through the base class's event LiveData. The getters return the flags and three fixed server
 * description strings.
 */
package net.peltevia.peltevia.viewModel

import android.view.View

import androidx.lifecycle.MutableLiveData

import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class SelectServerViewModel : BaseViewModel() {
    /**
     * All three flags start false, so nothing shows as selected until a select method runs; the
     * saved server type is never read back here.
     */
    private val qaSelected = MutableLiveData<Boolean>().apply { value = false}
    private val testSelected = MutableLiveData<Boolean>().apply { value = false}
    private val realSelected = MutableLiveData<Boolean>().apply { value = false}
    private val testServerUrl = "TEST SERVER\njava : https://apidev.app.example:8081/"
    private val qaServerUrl = "QA SERVER\njava : https://apiqa.app.example:8082/"
    private val realServerUrl = "REAL SERVER\njava : https://apiv2.app.example:8090/"

    fun postCloseEvent() {
        getEvent().postValue(Event(BaseEventData("close")))
    }

    // Stored server types: 1 = QA, 2 = test, 3 = real
    fun selectTestServer(view: View) {
        // postValue applies later on the main thread, so the saved server type below is written
        // before observers see these flag changes.
        qaSelected.postValue(false)
        testSelected.postValue(true)
        realSelected.postValue(false)

        UserShareds.getInstance(view.context).apply {
            this.setServerType(2)
        }
    }

    fun selectRealServer(view: View) {
        qaSelected.postValue(false)
        testSelected.postValue(false)
        realSelected.postValue(true)

        UserShareds.getInstance(view.context).apply {
            this.setServerType(3)
        }
    }

    fun selectQaServer(view: View) {
        qaSelected.postValue(true)
        testSelected.postValue(false)
        realSelected.postValue(false)

        UserShareds.getInstance(view.context).apply {
            this.setServerType(1)
        }
    }

    fun getQaServerUrl(): String = qaServerUrl
    fun getRealServerUrl(): String = realServerUrl
    fun getTestServerUrl(): String = testServerUrl
    /**
     * These return the mutable LiveData itself, so callers can also set the flags directly.
     */
    fun getTestSelected(): MutableLiveData<Boolean> = testSelected
    fun getRealSelected(): MutableLiveData<Boolean> = realSelected
    fun getQaSelected(): MutableLiveData<Boolean> = qaSelected
}
