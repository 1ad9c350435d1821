/* Stand-in for Google AdMob (com.google.android.gms:play-services-ads), which cannot run here: every load fails with "no fill"; callbacks fire on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is always 50 here; AdMob works it out from the screen and width.
        return new AdSize(width, 50);
    }
}
