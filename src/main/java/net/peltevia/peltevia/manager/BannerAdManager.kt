/*
 * Puts a fresh AdView into a container and registers AdsLayoutListener on it, which later reports
 * the adaptive banner size and triggers the load. setAdsView has to come first, because setAdSize
 * and refreshAd only lead to an ad request once both the view and the size exist.
 */
package net.peltevia.peltevia.manager

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import net.peltevia.peltevia.util.Constants

class BannerAdManager(private val context: Context) {
    private var adView: AdView? = null
    private var adSize: AdSize? = null
    private fun loadAd() {
        // With no size yet, or with no view, the call does nothing and sends no request.
        if (adSize != null) {
            adView?.let {
                it.adUnitId = Constants.bannerAdUnitId
                it.setAdSize(adSize!!)
                // Send ad request.
                it.loadAd(AdRequest.Builder().build())
            }
        }
    }

    fun setAdsView(adsContainer: ViewGroup) {
        adView = AdView(context)
        // The container is cleared first, so repeated calls leave only the newest AdView in it.
        adsContainer.removeAllViews()
        adsContainer.addView(adView)
        val adsLayoutListener = AdsLayoutListener()
        adsLayoutListener.manager = this
        adsLayoutListener.container = adsContainer
        adsContainer.viewTreeObserver.addOnGlobalLayoutListener(adsLayoutListener)
    }

    internal fun setAdSize(size: AdSize) {
        adSize = size
    }

    internal fun refreshAd() {
        loadAd()
    }

    internal fun getContext() = context

    companion object
}
