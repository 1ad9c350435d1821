package net.peltevia.peltevia.interfaced

import net.peltevia.peltevia.modelKt.GetAdData

/** Hears AdManager's full-screen ad: whether one shows, and when it is over (shown or not). */
interface AdManagerListener {
    fun onAdShown(show: Boolean) {}
    /**
     * Also called when no ad was shown, with isShown false.
     */
    fun onAdClosed(data: GetAdData?) {}
}
