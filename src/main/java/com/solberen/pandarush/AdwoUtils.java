package com.solberen.pandarush;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.adwo.adsdk.AdwoAdView;

public class AdwoUtils {
	/**
	 * Holds only the view from the latest initAdView call. The visibility helper acts on that one
	 * view.
	 */
	private static AdwoAdView adView;
	/**
	 * Adds a full-width banner to the activity's content view and ignores the layout argument.
	 * When atBottom is false, default gravity applies.
	 */
	public static void initAdView(Activity activity, LinearLayout layout,
			String publisherId, boolean atBottom) {
		boolean useTargetLayout = false;
		LinearLayout targetLayout = null;
		// Create the adView
		adView = new AdwoAdView(activity, publisherId, false, 30);// 创建广告视图

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		if (atBottom) {
			layoutParams.bottomMargin = 0;// 广告条距离底部距离为0个像素
			layoutParams.gravity = Gravity.BOTTOM;
		}

		// The passed layout is not used; the banner always goes into the activity's content view
		if (useTargetLayout) {
			targetLayout.addView(adView, layoutParams);
		} else {
			activity.addContentView(adView, layoutParams);
		}
	}

	/**
	 * Needs initAdView to have run first, or adView is null. GONE also frees the banner's space.
	 */
	public static void setAdViewVisibility(boolean visible) {
		if (visible) {
			adView.setVisibility(View.VISIBLE);
			adView.invalidate();
		} else {
			adView.setVisibility(View.GONE);
		}
	}

	public static AdwoAdView getAdView() {
		return adView;
	}
}
