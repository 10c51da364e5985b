/*
 * Posts a notification titled with the app's label when the activity stops and cancels it when the
 * activity starts, both under id 1. Init must run first to supply the activity and the small icon.
 */
package com.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

public class DeviceAndSystem {
	private static final int NOTIFICATION_ID = 1;
	private Activity mActivity;
	private int mIcon;

	private static DeviceAndSystem instance = null;
	public static DeviceAndSystem getInstance(){
		if(instance == null) instance = new DeviceAndSystem();
		return instance;
	}

	private NotificationManager getNotificationManager(){
		return (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void Init(Activity act, int icon){
		mActivity = act;
		mIcon = icon;
	}
	// While the game is stopped, a notification leads back to it.
	public void onStop(){
		Notification notification = new Notification.Builder(mActivity)
				.setSmallIcon(mIcon)
				.setContentTitle(mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()))
				.setContentIntent(PendingIntent.getActivity(mActivity, 0,
						mActivity.getPackageManager().getLaunchIntentForPackage(mActivity.getPackageName()), 0))
				.setAutoCancel(true)
				.build();
		// Reusing one id means repeated stops replace the notification rather than stack.
		getNotificationManager().notify(NOTIFICATION_ID, notification);
	}
	public void onStart(){
		getNotificationManager().cancel(NOTIFICATION_ID);
	}
}
