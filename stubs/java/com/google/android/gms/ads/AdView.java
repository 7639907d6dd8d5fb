// Stand-in for Google Mobile Ads' AdView: a plain, empty view. There is no ad network here, so no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	public void setAdSize(AdSize pAdSize) {
	}

	/**
	 * Loads nothing, unlike the real AdView.
	 */
	public void loadAd(AdRequest pAdRequest) {
	}
}
