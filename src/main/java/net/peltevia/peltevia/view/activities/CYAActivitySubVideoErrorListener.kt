/*
 * Singleton callable forwarding to onVideoError, which logs a fixed line and does not use the
 * message text.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.util.Dlog

internal object CYAActivitySubVideoErrorListener : (String?) -> Unit {
    override fun invoke(p1: String?) {
        onVideoError(p1)
    }

    fun onVideoError(msg: String?) {
        Dlog.e("videoErrorListener")
    }
}
