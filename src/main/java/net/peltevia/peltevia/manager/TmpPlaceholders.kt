package net.peltevia.peltevia.manager
// TEMPORARY (not to be committed)
// TEMP premium (issue 9 writes AdManager)
class AdManager private constructor() {
    companion object { fun getInstance(activity: android.app.Activity): AdManager = AdManager() }
    fun setListener(listener: net.peltevia.peltevia.interfaced.AdManagerListener?) {}
    fun loadAd(location: net.peltevia.peltevia.enums.AppLocationType, seq: String? = null) {}
    fun showAd(location: net.peltevia.peltevia.enums.AppLocationType) {}
    fun destroy() {}
}
