/*
 * Singleton callable forwarding to onVideoError, which logs a fixed line and does not use the
 * message text.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.util.Dlog

internal object CYAActivityVideoErrorListener : (String?) -> Unit {
    override fun invoke(msg: String?) {
        onVideoError(msg)
    }

    fun onVideoError(msg: String?) {
        Dlog.e("videoErrorListener")
    }
}
