// Stand-in for the Unity Ads SDK: there is no ad network here, so no ad is ever ready and show does nothing.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
	public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INTERNAL_ERROR, SHOW_ERROR }

	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	private UnityAds() {
	}

	public static void initialize(Activity pActivity, String pGameId, IUnityAdsListener pListener) {
	}

	public static boolean isReady() {
		// Fixed false; the real SDK reports true once an ad is ready.
		return false;
	}

	public static void show(Activity pActivity) {
	}
}
