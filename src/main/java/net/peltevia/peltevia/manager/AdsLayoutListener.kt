/*
 * Converts the laid-out container width from pixels to dp, gives BannerAdManager an anchored
 * adaptive banner size for the current orientation, and then asks it to load. The listener removes
 * itself before doing anything else, so each registration runs once.
 */
package net.peltevia.peltevia.manager

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.gms.ads.AdSize

// Sizes the adaptive banner from the container width once it has been laid out.
class AdsLayoutListener: ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var manager: BannerAdManager
    lateinit var container: ViewGroup
    override fun onGlobalLayout() {
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val density = container.resources.displayMetrics.density
        // The division turns pixels into dp, and toInt drops the fraction. For example, 1080 px at
        // density 2.75 gives 392.72, which becomes 392.
        val adWidth = (container.width.toFloat() / density).toInt()
        manager.setAdSize(
            AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    manager.getContext(),
                    adWidth
                )
        )
        manager.refreshAd()
    }
}
