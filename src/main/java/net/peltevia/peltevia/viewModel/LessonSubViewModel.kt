/*
 * Holds three LiveData flags for a lesson screen and turns listen-again, retry and hint requests
 * into events posted on the inherited event LiveData. The getters return the mutable objects, so
 * observers and callers share one state.
 */
package net.peltevia.peltevia.viewModel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class LessonSubViewModel(userShared: UserShareds?, supportFragmentManager: FragmentManager):
    ControllerViewModel(userShared, supportFragmentManager) {

    private val loading = MutableLiveData<Boolean>()
    private val listenEnabled = MutableLiveData<Boolean>()
    private val retryEnabled = MutableLiveData<Boolean>()

    /**
     * Setting value directly must happen on the main thread, so build this there.
     */
    init {
        loading.value = false
        listenEnabled.value = true
        retryEnabled.value = true
    }

    fun reset(){

    }

    fun requestListenAgain(){
        // postValue works from any thread, but if several posts happen before delivery, only the
        // last reaches observers.
        getEventData().postValue(Event(BaseEventData("listen again")))
    }

    fun requestRetry(){
        getEventData().postValue(Event(BaseEventData("retry Speck")))
    }

    fun requestHint(){
        getEventData().postValue(Event(BaseEventData("show hint")))
    }

    fun getRetryEnabled() = retryEnabled

    fun getLoading() = loading

    fun getListenEnabled() = listenEnabled
}
