/*
 * Puts an activity on the platform Material theme; this must run before its content view is set.
 */
package com.velmetor.callerinfo;

import android.app.Activity;

public class Utils {
	/** Applies the app's dark theme, so the white result text stays readable. */
	public static void setThemeToActivity(Activity activity) {
		activity.setTheme(android.R.style.Theme_Material);
	}
}
