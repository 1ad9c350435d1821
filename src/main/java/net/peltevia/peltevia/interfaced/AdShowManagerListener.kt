/*
 * Callback contract for reporting a show-state change and for delivering received FreeAdData.
 */
package net.peltevia.peltevia.interfaced

import net.peltevia.peltevia.modelKt.FreeAdData

interface AdShowManagerListener {
    fun onShowChanged(show: Boolean)
    fun onFreeAdReceived(data: FreeAdData)
}
