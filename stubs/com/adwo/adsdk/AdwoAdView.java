// Stand-in for the Adwo ad SDK's banner view: the ad service is not rebuilt. It shows one plain,
// solid banner of a banner's height, naming the publisher id it was handed, and asks no network.
package com.adwo.adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdwoAdView extends TextView {
	public AdwoAdView(Context context, String publisherId, boolean testMode, int refreshInterval) {
		super(context);
		setText("Ad " + publisherId);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0, 90, 160));
		setGravity(Gravity.CENTER);
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
}
