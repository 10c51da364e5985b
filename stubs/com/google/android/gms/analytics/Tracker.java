// Stand-in for the Google Analytics tracker: logs each hit and keeps it, in order, in place of a server.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	public final List<Map<String, String>> hits = new ArrayList<>();
	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String name) {
		screenName = name;
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<>(params);
		hit.put("&tid", trackingId);
		if (screenName != null) hit.put("&cd", screenName);
		Log.i("GoogleAnalytics", "hit: " + hit);
		hits.add(hit);
	}
}
