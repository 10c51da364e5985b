/*
 * Hosts the game as a Cocos2d-x activity that loads the native "game" library, locks the screen to
 * fullscreen landscape, and sets up ad, billing, analytics, rating, sharing, audio and Google Play
 * service helpers during onCreate. Each lifecycle callback then forwards to those singletons,
 * mostly after the superclass call. Two fields, hasFocus and resumeOnWindowFocusChanged, are
 * shared by onPause, onResume and onWindowFocusChanged so that audio resumes only once the window
 * holds focus. Immersive mode is applied again whenever focus returns or the fullscreen flag is
 * lost.
 */
package com.fenlania.zombiesafari;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.GPServiceNative;
import com.utils.Admob;
import com.utils.AppRater;
import com.utils.AudioHelper;
import com.utils.ChartBoost;
import com.utils.DeviceAndSystem;
import com.utils.FileHelper;
import com.utils.GAnalytics;
import com.utils.GameControllerInput;
import com.utils.InappPurchase;
import com.utils.ShareInterface;
import com.utils.UnityAds;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ZombieSafari extends Cocos2dxActivity 
{
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1001 goes to the billing helper, and every result, including 1001, is then
		// also handed to GPServiceNative.
		switch (requestCode) {
		case 1001: {
			InappPurchase.getInstance().onActivityResult(requestCode, resultCode, data);
			break;
		}
		default:
			break;
		}
		GPServiceNative.getInstance().onActivityResult(requestCode, resultCode, data);
		
		_log("drivingdead - onActivityResult: " + resultCode + " " + requestCode);
	}

	private final String APP_NAME = "Zombie Safari";
    private final String APP_PACKAGE_NAME = "com.fenlania.zombiesafari";
	 // ChartBoost
	private final String CHART_BOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	private final String CHART_BOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
	 // AdMob
    private final String ADMOB_UNIT_ID = "YOUR_ADMOB_UNIT_ID";
    // IAP
    
    //zombie safari
    private final String  CODE_PART_1 = "YOUR_LICENSE_KEY_PART_1";
    private final String  CODE_PART_3 = "YOUR_LICENSE_KEY_PART_3";
    private final String CODE_PART_2 = "YOUR_LICENSE_KEY_PART_2";
    private final String CODE_PART_4 = "YOUR_LICENSE_KEY_PART_4";
    
    // GA Tracker
    private final String GA_TRACKER_ID = "YOUR_GA_TRACKER_ID";
	
	// Unity Ads
	private final String UNITYADS_APP_ID = "YOUR_UNITYADS_APP_ID";

	private ZombieSafari _instance = null;

	private void _log(String str) {
		// mDebugMode is static and starts false, so all _log output, including the caught
		// exception messages below, is silent unless it is switched on.
		if (mDebugMode) {
			Log.i("game", "drivingdead - " + str);
		}
	}

	private void initChartboostInterface() {
		ChartBoost.getInstance().init(this, CHART_BOOST_APP_ID, CHART_BOOST_APP_SIGNATURE);
	}

	private void initIAPBillingInterface() {
		// The key parts are handed over out of numeric order: part 3 becomes CODE_2 and part 2
		// becomes CODE_3. All four static fields are assigned before init is called.
		InappPurchase.CODE_1 = CODE_PART_1;
		InappPurchase.CODE_2 = CODE_PART_3;
		InappPurchase.CODE_3 = CODE_PART_2;
		InappPurchase.CODE_4 = CODE_PART_4;
		InappPurchase.getInstance().init(this, APP_PACKAGE_NAME);
	}

	public static boolean isCloudSyncDisabled() {
		return false;
	}

	public static boolean mDebugMode = false;

	private void setImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                    _log("setImmersiveMode");
                    // Starts from the decor view's current flags and ORs in the six immersive
                    // flags, so any other visibility bits already set are kept.
                    int uiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                    uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                    uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                }
            } catch (Exception exc) {
                _log("setImmersiveMode - exp: " + exc.toString());
            }
        }
	}

	private void setSystemUiVisibilityChangeListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // A visibility value without the FULLSCREEN bit means the system has shown
                        // the bars again, so immersive mode is requested again.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            setImmersiveMode();
                        }
                    }
                });
            } catch (Exception exc) {
                _log("setSystemUiVisibilityChangeListener - exp: " + exc.toString());
            }
        }
    }

	@Override
	public void onBackPressed() {
		_log("onBackPressed");
		// ChartBoost gets the back key first, and the default back handling runs only when it
		// returns false.
		if (!ChartBoost.getInstance().onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		_log("onCreate");

		// Window flags and orientation are set before super.onCreate, while mGLSurfaceView is only
		// touched after that call.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			// Sensor landscape, available from API 9, lets the screen follow either landscape
			// direction; older releases get one fixed landscape orientation.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		_instance = this;
		super.onCreate(savedInstanceState);
		// Caps the GL surface's rendering density at the platform's 280 dpi bucket.
		mGLSurfaceView.setMaxDPI(DisplayMetrics.DENSITY_280);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The GL context is kept across pauses only on API 11 and later, where this method
			// exists.
			mGLSurfaceView.setPreserveEGLContextOnPause(true);
		}
		
        // Set immersive mode for Android >= 4.4
		setImmersiveMode();
		// The listener is added after the first immersive call, and it is added only on API 19 and
		// later, like setImmersiveMode itself.
		setSystemUiVisibilityChangeListener();

		FileHelper.getInstance().setContext(this);
		AudioHelper.getInstance().setContext(this);
		DeviceAndSystem.getInstance().Init(this, R.drawable.icon);
		ShareInterface.getInstance().Init(this);

		initChartboostInterface();

		UnityAds.getInstance().init(this, mGLSurfaceView, UNITYADS_APP_ID);

		Admob.getInstance().Init(this, null, null, ADMOB_UNIT_ID);

		AppRater.getInstance().init(this, getResources().getString(R.string.app_name));

		initIAPBillingInterface();
		
		// Google Play services
		GPServiceNative.getInstance().onCreate(this, savedInstanceState);
		GAnalytics.getInstance().init(this,  GA_TRACKER_ID);
	}

	@Override
	protected void onDestroy() {
		_log("onDestroy()");
		super.onDestroy();
		ChartBoost.getInstance().onDestroy();
		
		GameControllerInput.getInstance().destroy();
		InappPurchase.getInstance().onDestroy();
		
		// Google Play services
		GPServiceNative.getInstance().onDestroy();
	}

	@Override
	protected void onPause() {
		_log("onPause");
		try {
			super.onPause();

			AudioHelper.getInstance().onPause();
			// On API 14 and 15, pausing clears hasFocus, so the next onResume defers audio to
			// onWindowFocusChanged instead of resuming it at once.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				hasFocus = false;
			}
			GPServiceNative.getInstance().onPause();

			ChartBoost.getInstance().onPause();
		} catch (Exception ex) {
			_log("drivingdead onPause - " + ex.toString());
		}
	}

	/**
	 * Set when onResume ran without focus; it tells onWindowFocusChanged to resume audio once
	 * focus arrives.
	 */
	boolean resumeOnWindowFocusChanged = true;
	/**
	 * Holds the last reported focus state and starts true, so a first onResume resumes audio
	 * directly.
	 */
	boolean hasFocus = true;

	@Override
	protected void onResume() {
		_log("onResume - " + hasFocus + " " + resumeOnWindowFocusChanged);
		try {
			super.onResume();
			// Example: after a pause on API 15, hasFocus is false here, so audio stays paused and
			// the flag is set; the later onWindowFocusChanged(true) resumes audio and clears the
			// flag.
			if (hasFocus) {
				AudioHelper.getInstance().onResume();
				resumeOnWindowFocusChanged = false;
			} else {
				resumeOnWindowFocusChanged = true;
			}
			GPServiceNative.getInstance().onResume();

			ChartBoost.getInstance().onResume();
			UnityAds.getInstance().onResume();
		} catch (Exception ex) {
			_log("drivingdead onResume - " + ex.toString());
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		GPServiceNative.getInstance().onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		_log("onStart()");
		super.onStart();

		DeviceAndSystem.getInstance().onStart();
		ChartBoost.getInstance().onStart();

		// Google Play services
		GPServiceNative.getInstance().onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();

		DeviceAndSystem.getInstance().onStop();
		ChartBoost.getInstance().onStop();

		GPServiceNative.getInstance().onStop();
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;
        _log("onWindowFocusChanged - " + this.hasFocus + " "
                + resumeOnWindowFocusChanged);
        // Immersive mode is applied again on every focus gain, independent of the deferred-audio
        // flag.
        if (hasFocus) {
            setImmersiveMode();
        }
        if (hasFocus && resumeOnWindowFocusChanged) {
            AudioHelper.getInstance().onResume();
            resumeOnWindowFocusChanged = false;
        }
    }

	static {
		// Loads the native "game" library when the class is initialised, before any instance
		// exists and so before onCreate runs.
		System.loadLibrary("game");
	}
}
