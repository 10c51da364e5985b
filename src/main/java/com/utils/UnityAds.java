/*
 * Starts Unity Ads with the given id and, on each resume, points the SDK back at the activity
 * saved by init; the GL view argument is unused.
 */
package com.utils;

import android.app.Activity;
import android.opengl.GLSurfaceView;

public class UnityAds {
	private Activity mActivity;

	private static UnityAds instance = null;
	public static UnityAds getInstance(){
		if(instance == null) instance = new UnityAds();
		return instance;
	}

	public void init(Activity act, GLSurfaceView glView, String appId){
		mActivity = act;
		com.unity3d.ads.android.UnityAds.init(act, appId);
	}
	public void onResume(){
		com.unity3d.ads.android.UnityAds.changeActivity(mActivity);
	}
}
