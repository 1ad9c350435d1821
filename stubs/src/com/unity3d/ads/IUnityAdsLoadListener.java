/* Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which cannot run here: a load fails with NO_FILL, a show fails as not ready; callbacks fire on the main thread. */
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
