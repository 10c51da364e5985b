// Stand-in for the Google Analytics hit builders.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	static class HitBuilder {
		final Map<String, String> params = new HashMap<>();
		/**
		 * Returns the builder's own live map, unlike Google Analytics, which returns a copy, so
		 * later setters change it.
		 */
		public Map<String, String> build() { return params; }
	}

	public static class EventBuilder extends HitBuilder {
		{ params.put("&t", "event"); }
		public EventBuilder setCategory(String category) { params.put("&ec", category); return this; }
		public EventBuilder setAction(String action) { params.put("&ea", action); return this; }
		public EventBuilder setLabel(String label) { params.put("&el", label); return this; }
		public EventBuilder setValue(long value) { params.put("&ev", Long.toString(value)); return this; }
	}

	public static class ScreenViewBuilder extends HitBuilder {
		{ params.put("&t", "screenview"); }
		public ScreenViewBuilder setNewSession() { params.put("&sc", "start"); return this; }
		public ScreenViewBuilder setCustomDimension(int index, String dimension) { params.put("&cd" + index, dimension); return this; }
	}
}
