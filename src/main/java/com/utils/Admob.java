package com.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Admob {
	private Activity mActivity;
	// Left out by this game (null)
	private Object mPart2;
	private Object mPart3;
	private InterstitialAd mInterstitial;

	private static Admob instance = null;
	public static Admob getInstance(){
		if(instance == null) instance = new Admob();
		return instance;
	}

	public void Init(Activity act, Object part2, Object part3, String interstitialUnitId){
		mActivity = act;
		mPart2 = part2;
		mPart3 = part3;
		mInterstitial = new InterstitialAd(act);
		mInterstitial.setAdUnitId(interstitialUnitId);
		mInterstitial.loadAd(new AdRequest.Builder().build());
	}
}
