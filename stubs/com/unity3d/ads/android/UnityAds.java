// Stand-in for the Unity Ads SDK: no ad is ever shown.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {
	public static void init(Activity activity, String gameId) {}
	public static void changeActivity(Activity activity) {}
}
