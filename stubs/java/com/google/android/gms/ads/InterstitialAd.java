// Stand-in for Google Mobile Ads' InterstitialAd: there is no ad network here, so it never loads and never shows.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	public void setAdListener(AdListener pAdListener) {
	}

	public void loadAd(AdRequest pAdRequest) {
	}

	public boolean isLoaded() {
		// Always false, unlike the real one after a load.
		return false;
	}

	public void show() {
	}
}
