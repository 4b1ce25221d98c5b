// Stand-in for the StartApp ad SDK's StartAppAd: shows nothing on back; no ad is ever served.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppAd {
	public static void onBackPressed(Activity activity) {
	}
}
