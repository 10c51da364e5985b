/*
 * Counts launches in private shared preferences and, on the third counted launch only, shows a
 * dialog whose Rate button opens the app's store page through a market link.
 */
package com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {
	private static final int LAUNCHES_UNTIL_PROMPT = 3;

	private static AppRater instance = null;
	public static AppRater getInstance(){
		if(instance == null) instance = new AppRater();
		return instance;
	}

	// Counts the launches and asks for a rating at the set one only, so the player is asked once.
	public void init(final Activity act, String appName){
		SharedPreferences prefs = act.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// A missing key reads as 0, so launches count 1, 2, 3, 4; only 3 prompts, and the counter
		// keeps rising afterwards.
		int launches = prefs.getInt("launches", 0) + 1;
		// The count is stored before the dialog check, so launches that show no dialog still
		// count.
		prefs.edit().putInt("launches", launches).apply();
		if (launches != LAUNCHES_UNTIL_PROMPT) return;
		new AlertDialog.Builder(act)
				.setMessage("Will you rate " + appName + "?")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + act.getPackageName())));
					}
				})
				.setNegativeButton("No, thanks", null)
				.show();
	}
}
