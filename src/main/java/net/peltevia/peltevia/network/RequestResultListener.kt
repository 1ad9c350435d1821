package net.peltevia.peltevia.network

import java.util.ArrayList

/** The outcome of one backend call: its item and list, or the server's description of the error. */
interface RequestResultListener<T, U> {
    /**
     * Both arguments are nullable; check each before use.
     */
    fun onSuccess(item: T?, list: ArrayList<U>?)
    fun onError(desc: String?)
}
