/* Stand-in for Google AdMob (com.google.android.gms:play-services-ads), which cannot run here: every load fails with "no fill"; callbacks fire on the main thread. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
