// Stand-in for Google Play Games: nobody is ever signed in.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GameHelper {
	public GameHelper(Activity activity, Bundle savedInstanceState) {}
	public void onStart() {}
	public void onStop() {}
	public void onPause() {}
	public void onResume() {}
	public void onDestroy() {}
	public void onSaveInstanceState(Bundle outState) {}
	/**
	 * Ignores the result, while the real helper uses it to go on signing in.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
