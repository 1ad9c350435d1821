package net.peltevia.peltevia.manager

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.interfaced.AdManagerListener
import net.peltevia.peltevia.modelKt.GetAdData
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.Dlog

/**
 * The lesson and story screens' full-screen ad (an AdMob interstitial). loadAd asks for one ad for
 * a place in the app; showAd shows it when one came. The listener hears when the ad is over, or at
 * once when there was none to show, so the screen goes on either way. The screens ask only for
 * users who are not premium.
 */
class AdManager private constructor(private val activity: Activity) {
    private var listener: AdManagerListener? = null
    private var interstitialAd: InterstitialAd? = null
    private var data = GetAdData()

    companion object {
        /** One per screen: it shows the ad over that screen. */
        fun getInstance(activity: Activity): AdManager = AdManager(activity)
    }

    fun setListener(listener: AdManagerListener?) {
        this.listener = listener
    }

    fun loadAd(location: AppLocationType, seq: String? = null) {
        // Kept for onAdClosed. A later loadAd replaces them, and whichever ad finishes loading
        // last is the one kept.
        data = GetAdData(location, seq)
        InterstitialAd.load(activity, Constants.interstitialAdUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Dlog.i("AdManager $location: ${error.message}")
                interstitialAd = null
            }
        })
    }

    fun showAd(location: AppLocationType) {
        val ad = interstitialAd
        // With no ad, or with the screen closing, both callbacks fire at once with isShown false,
        // so the screen still goes on.
        if (ad == null || activity.isFinishing) {
            listener?.onAdShown(false)
            listener?.onAdClosed(data.copy(location = location, isShown = false))
            return
        }
        // Cleared before showing, so a second showAd reports at once instead of showing this ad
        // again.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                listener?.onAdShown(true)
            }

            override fun onAdDismissedFullScreenContent() {
                listener?.onAdClosed(data.copy(location = location, isShown = true))
            }

            // A failed show reports as if there were no ad, so onAdClosed still comes.
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                listener?.onAdShown(false)
                listener?.onAdClosed(data.copy(location = location, isShown = false))
            }
        }
        ad.show(activity)
    }

    fun destroy() {
        // Drops the listener so no callback reaches a closed screen.
        listener = null
        interstitialAd = null
    }
}
