package net.peltevia.peltevia.util

import android.content.Context
import com.facebook.ads.AudienceNetworkAds

/** Starts Meta Audience Network once per process, before its first ad object is made. */
object AudienceNetworkInitializeHelper {
    fun initialize(context: Context) {
        // Calling again after the first start does nothing, so any screen may call this.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context)
        }
    }
}
