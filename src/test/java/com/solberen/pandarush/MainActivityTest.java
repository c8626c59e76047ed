/*
 * Robolectric tests of MainActivity's lifecycle hooks and static methods, run against the stub ad,
 * analytics and game-center classes, which log or show plain dialogs instead of calling any
 * service. The field initialisers drive each test's activity through setup before the test body
 * runs. Two helpers then check the effects: logged scans captured Log output by tag and substring,
 * and shownTitle reads the latest dialog. Static calls that post work to the main looper are
 * followed by idling that looper, so the posted dialog exists before the assertions.
 */
package com.solberen.pandarush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adwo.adsdk.AdwoAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance per method, so every test starts with its own activity
	 * already created, started and resumed. The controller is kept for later lifecycle steps such
	 * as pause and stop.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	/**
	 * Matching is by substring, so "online info asked" also finds "online info asked for
	 * <package>"; returns false when nothing was logged under the tag.
	 */
	private static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	private static String shownTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Null both when no dialog was ever built and when the latest one is no longer showing, so
		// a test can assert that nothing is on screen yet.
		return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getTitle().toString();
	}

	@Test
	public void startAddsBannerAtBottomAndAsksOnlineInfo() {
		assertEquals("com.solberen.pandarush", activity.getPackageName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		View banner = AdwoUtils.getAdView();
		assertSame(content, banner.getParent());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(Gravity.BOTTOM, params.gravity);
		// The stub banner's text is "Ad " plus the publisher id it was given, so this checks that
		// ADWO_ID reached the view.
		assertTrue(((AdwoAdView) banner).getText().toString().contains(activity.ADWO_ID));
		assertTrue(logged("DiggAPI", "online info asked"));
	}

	@Test
	public void flurrySessionFollowsStartAndStop() {
		assertTrue(logged("FlurryAgent", "session started with key " + activity.FLURRY_KEY));
		assertFalse(logged("FlurryAgent", "session ended"));
		// Both steps run before the check, so it passes whether the session ends in onPause or in
		// onStop.
		controller.pause().stop();
		assertTrue(logged("FlurryAgent", "session ended"));
	}

	@Test
	public void bannerClosesAndOpens() {
		MainActivity.closeAdView();
		assertEquals(View.GONE, AdwoUtils.getAdView().getVisibility());
		MainActivity.openAdView();
		assertEquals(View.VISIBLE, AdwoUtils.getAdView().getVisibility());
	}

	@Test
	public void gameLoadedOpensAdsHalfASecondLater() {
		MainActivity.onGameLoaded();
		// The main looper's clock moves only through idleFor here. After 499 ms nothing is shown,
		// and one more millisecond (500 in all) runs the posted task, so the delay must be exactly
		// half a second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertNull(shownTitle());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("Ads", shownTitle());
	}

	@Test
	public void moreGamesOpensBoard() {
		MainActivity.doMoreGames();
		// doMoreGames posts its work, so the queued task must run before the dialog exists.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("More games", shownTitle());
	}

	@Test
	public void leaderboardsShowSubmittedValues() {
		// The three values go to three boards: 12 to 3137, 345 to 3139 and 6789 to 3141.
		MainActivity.openLeaderboards(12, 345, 6789);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Leaderboards", shownTitle());
		String shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// The stub prints each board's scores as a list, so one submitted score shows as "[12]".
		// Its map is static, so these exact matches need no earlier submit to these boards in the
		// same run.
		assertTrue(shown, shown.contains("Board 3137: [12]"));
		assertTrue(shown, shown.contains("Board 3139: [345]"));
		assertTrue(shown, shown.contains("Board 3141: [6789]"));
	}

	@Test
	public void volumeKeysMoveMusicStreamOthersDefault() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 5 leaves room both ways, so each one-step move shows: up gives 6 and down
		// returns to 5.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Keys other than volume must return false, leaving the event to default handling, and
		// must leave the volume alone.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
