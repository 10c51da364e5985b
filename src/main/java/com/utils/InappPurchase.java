/*
 * Joins the four public key parts in order into one key for the billing helper, which init builds
 * with the package name and starts; activity results and teardown go to that helper. The parts
 * must be set before init, and init must run before the other methods.
 */
package com.utils;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.IabHelper;

public class InappPurchase {
	// The billing key's parts
	public static String CODE_1 = "";
	public static String CODE_2 = "";
	public static String CODE_3 = "";
	public static String CODE_4 = "";
	private IabHelper mHelper;

	private static InappPurchase instance = null;
	public static InappPurchase getInstance(){
		if(instance == null) instance = new InappPurchase();
		return instance;
	}

	public void init(Activity act, String packageName){
		mHelper = new IabHelper(act, CODE_1 + CODE_2 + CODE_3 + CODE_4, packageName);
		mHelper.startSetup();
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		mHelper.handleActivityResult(requestCode, resultCode, data);
	}
	public void onDestroy(){
		mHelper.dispose();
	}
}
