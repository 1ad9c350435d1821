/* Stand-in for Google AdMob (com.google.android.gms:play-services-ads), which cannot run here: every load fails with "no fill"; callbacks fire on the main thread. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdOpened() {}
    public void onAdClosed() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
