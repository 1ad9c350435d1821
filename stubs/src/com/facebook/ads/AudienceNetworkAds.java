/* Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which cannot run here: a load fails with "no fill"; callbacks fire on the main thread. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Always true, even before initialize, unlike the library.
     */
    public static boolean isInitialized(Context context) { return true; }

    public static void initialize(Context context) {}
}
