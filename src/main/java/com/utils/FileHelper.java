/*
 * Only stores the given context in a lazily created single instance; nothing in this class reads
 * it.
 */
package com.utils;

import android.content.Context;

public class FileHelper {
	private Context mContext;

	private static FileHelper instance = null;
	public static FileHelper getInstance(){
		if(instance == null) instance = new FileHelper();
		return instance;
	}

	public void setContext(Context context){
		mContext = context;
	}
}
