/* Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which cannot run here: a load fails with "no fill"; callbacks fire on the main thread. */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
    boolean isAdInvalidated();
    void destroy();
}
