/* Stand-in for Google AdMob (com.google.android.gms:play-services-ads), which cannot run here: every load fails with "no fill"; callbacks fire on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot: a load finds no fill, so it stays empty. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdSize getAdSize() { return adSize; }
    /**
     * Can be set again here; AdMob throws IllegalStateException on a second call.
     */
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        MobileAds.noFill(() -> { if (adListener != null) adListener.onAdFailedToLoad(MobileAds.noFillError()); });
    }

    public void destroy() {}
    public void pause() {}
    public void resume() {}
}
