// Stand-in for the Unity Ads SDK's listener: the callbacks GameActivity implements.
package com.unity3d.ads;

public interface IUnityAdsListener {
	void onUnityAdsReady(String pPlacementId);

	void onUnityAdsStart(String pPlacementId);

	void onUnityAdsFinish(String pPlacementId, UnityAds.FinishState pResult);

	void onUnityAdsError(UnityAds.UnityAdsError pError, String pMessage);
}
