// Stand-in for Google Play billing: no purchase is ever paid.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

public class IabHelper {
	public IabHelper(Context context, String base64PublicKey, String packageName) {}
	public void startSetup() {}
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) { return false; }
	public void dispose() {}
}
