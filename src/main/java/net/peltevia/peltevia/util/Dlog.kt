/*
 * Writes app messages to Android's log under one shared tag, with one method per log level.
 */
package net.peltevia.peltevia.util

import android.util.Log

/**
 * The app's log, one member per log level.
 */
object Dlog {
    /**
     * Filter the log by this tag.
     */
    private const val TAG = "Peltevia"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun v(msg: String) {
        Log.v(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
