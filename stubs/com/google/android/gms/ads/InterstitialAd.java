// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads nothing; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Drops the listener; the SDK's class stores it and calls it when the ad closes.
	 */
	public void setAdListener(AdListener listener) {
	}
}
