/*
 * Wraps one shared Google Analytics tracker for an Android activity. init stores the activity and
 * tracker ID, and the first event or dimension call builds the tracker from them, so init must run
 * first. Logging happens only when mDebugMode is true.
 */
package com.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GAnalytics {
    private Tracker mTracker;
    public static Activity activity = null;
    private String mTrackerID = "";
    private boolean mDebugMode = false;
    
    private static GAnalytics instance = null;
    public static GAnalytics getInstance(){
    	if(instance == null) instance = new GAnalytics();
    	return instance;
    }
    private void log(String msg){
    	if(mDebugMode)	Log.i("game", "GAnalytics - " + msg);
    }
    
    synchronized public Tracker getDefaultTracker() {
        // The tracker is built once, so a later init with a new ID does not change an existing
        // tracker.
        if (mTracker == null) mTracker = GoogleAnalytics.getInstance(activity).newTracker(mTrackerID);
        return mTracker;
    }
    
    public void init(Activity act, String id){
    	activity = act;
    	mTrackerID = id;
    	log("inited..");
    }
    public void sendEvent(String category, String action, String label, int value){
    	mTracker = getDefaultTracker();
    	log("sendEvent: " + category + " " + action + " " + label);
    	mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value).build());
    }
    public void setDimension(int index, String dimension, boolean newSession){
    	mTracker = getDefaultTracker();
    	// The screen name stays set on the tracker, so later hits carry it too.
    	mTracker.setScreenName("DefaultScreen");
    	log("setDimension: " + dimension + " " + index + " " + newSession);
    	// With newSession true, two hits go out: a screen view that starts a session, then the
    	// dimension hit inside that session.
    	if (newSession) mTracker.send(new HitBuilders.ScreenViewBuilder().setNewSession().build());
        mTracker.send(new HitBuilders.ScreenViewBuilder().setCustomDimension(index,dimension).build());
    }
}
