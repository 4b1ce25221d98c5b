// Stand-in for the Google Mobile Ads SDK's AdListener: never called, as no ad is ever served.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
