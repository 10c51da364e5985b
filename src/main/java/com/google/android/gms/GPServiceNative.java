/*
 * Keeps one lazily created instance whose GameHelper receives each activity lifecycle callback and
 * activity result unchanged. onCreate has to run before any other method, because each of them
 * dereferences the helper that onCreate builds.
 */
package com.google.android.gms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.example.games.basegameutils.GameHelper;

// The game's bridge to Google Play Games
public class GPServiceNative {
	private GameHelper mHelper;

	private static GPServiceNative instance = null;
	public static GPServiceNative getInstance(){
		if(instance == null) instance = new GPServiceNative();
		return instance;
	}

	public void onCreate(Activity act, Bundle savedInstanceState){
		// Calling onCreate again replaces the helper with one bound to the new activity and state.
		mHelper = new GameHelper(act, savedInstanceState);
	}
	public void onStart(){ mHelper.onStart(); }
	public void onStop(){ mHelper.onStop(); }
	public void onPause(){ mHelper.onPause(); }
	public void onResume(){ mHelper.onResume(); }
	public void onDestroy(){ mHelper.onDestroy(); }
	public void onSaveInstanceState(Bundle outState){ mHelper.onSaveInstanceState(outState); }
	public void onActivityResult(int requestCode, int resultCode, Intent data){ mHelper.onActivityResult(requestCode, resultCode, data); }
}
