/*
 * Creates one interstitial ad for the given unit id and starts loading it at once; the second and
 * third arguments are ignored.
 */
package com.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Admob {
	private InterstitialAd mInterstitial;

	private static Admob instance = null;
	public static Admob getInstance(){
		if(instance == null) instance = new Admob();
		return instance;
	}

	public void Init(Activity act, Object part2, Object part3, String interstitialUnitId){
		mInterstitial = new InterstitialAd(act);
		mInterstitial.setAdUnitId(interstitialUnitId);
		mInterstitial.loadAd(new AdRequest.Builder().build());
	}
}
