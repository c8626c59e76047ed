// Stand-in for the cross-promotion ads service: the service is not rebuilt. It logs that the online
// info was asked, and shows the ads and the "more games" board each as a plain dialog. No network.
package com.likeapp.gamecenter.digg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class DiggAPI {
	private static final String TAG = "DiggAPI";

	public static void getOnlineInfo(Context context) {
		Log.i(TAG, "online info asked for " + context.getPackageName());
	}

	public static void openAds(Activity activity) {
		show(activity, "Ads");
	}

	public static void openMoreBoard(Activity activity) {
		show(activity, "More games");
	}

	private static void show(Activity activity, String title) {
		new AlertDialog.Builder(activity).setTitle(title)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
