/* Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which cannot run here: a load fails with NO_FILL, a show fails as not ready; callbacks fire on the main thread. */
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
    void onUnityAdsShowStart(String placementId);
    void onUnityAdsShowClick(String placementId);
    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
