// Stand-in for Flurry analytics: the service is not rebuilt. It logs each session's start, with the
// API key it was handed, and its end, and asks no network.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	/**
	 * Only logs; real FlurryAgent starts a reporting analytics session.
	 */
	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session started with key " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session ended");
	}
}
