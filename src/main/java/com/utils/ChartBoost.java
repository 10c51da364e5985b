/*
 * Starts the Chartboost SDK with the app id and signature, keeping the activity so each lifecycle
 * call can pass it on; init must come before the lifecycle calls.
 */
package com.utils;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

public class ChartBoost {
	private Activity mActivity;

	private static ChartBoost instance = null;
	public static ChartBoost getInstance(){
		if(instance == null) instance = new ChartBoost();
		return instance;
	}

	public void init(Activity act, String appId, String appSignature){
		mActivity = act;
		Chartboost.startWithAppId(act, appId, appSignature);
	}
	public void onStart(){ Chartboost.onStart(mActivity); }
	public void onResume(){ Chartboost.onResume(mActivity); }
	public void onPause(){ Chartboost.onPause(mActivity); }
	public void onStop(){ Chartboost.onStop(mActivity); }
	public void onDestroy(){ Chartboost.onDestroy(mActivity); }
	/**
	 * Returns the SDK's answer of whether it consumed the back press.
	 */
	public boolean onBackPressed(){ return Chartboost.onBackPressed(); }
}
