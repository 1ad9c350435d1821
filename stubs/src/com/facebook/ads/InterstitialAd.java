/* Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which cannot run here: a load fails with "no fill"; callbacks fire on the main thread. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }
    public boolean isAdInvalidated() { return false; }
    public void destroy() {}
    /**
     * Always false: no load here ever succeeds.
     */
    public boolean isAdLoaded() { return false; }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }

    /**
     * Every load fails with NO_FILL, posted to the main thread, so onAdLoaded is never called; the
     * SDK loads an ad whenever one is available.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null && config.listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, AdError.NO_FILL));
        }
    }

    /** Nothing was loaded, so nothing shows. */
    public boolean show() { return false; }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) { this.listener = listener; return this; }
        public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(listener); }
    }
}
