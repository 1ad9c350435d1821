/* Stand-in for the IronSource mediation SDK, which cannot run here: no rewarded video is ever available. */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private IronSource() {
    }

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    public static void setUserId(String userId) {}

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {}

    /**
     * The listener is dropped here; IronSource keeps it and calls it back.
     */
    public static void setRewardedVideoListener(RewardedVideoListener listener) {}

    public static boolean isRewardedVideoAvailable() { return false; }

    public static void showRewardedVideo() {}
}
