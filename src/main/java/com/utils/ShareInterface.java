/*
 * Only stores the given activity in a lazily created single instance; nothing in this class reads
 * it.
 */
package com.utils;

import android.app.Activity;

public class ShareInterface {
	private Activity mActivity;

	private static ShareInterface instance = null;
	public static ShareInterface getInstance(){
		if(instance == null) instance = new ShareInterface();
		return instance;
	}

	public void Init(Activity act){
		mActivity = act;
	}
}
