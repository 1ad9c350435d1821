/* Stand-in for Google AdMob (com.google.android.gms:play-services-ads), which cannot run here: every load fails with "no fill"; callbacks fire on the main thread. */
package com.google.android.gms.ads;

import java.util.function.Consumer;

/** The stand-in's answer to every ad load: "no fill", on the main thread. */
public final class MobileAdsNoFill {
    private MobileAdsNoFill() {
    }

    public static void fail(Consumer<LoadAdError> callback) {
        MobileAds.noFill(() -> callback.accept(MobileAds.noFillError()));
    }
}
