/*
 * Robolectric tests of two screens that share an info bar. Each test checks that the screen's
 * message is shown once and visible, and that clicking an info-bar button starts an ACTION_VIEW
 * intent for a fixed address. The start-up screen is found through the package's launch intent, so
 * the test follows whatever activity the manifest makes the launcher entry.
 */
package com.valneno.android.wallpaper.pcb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the start-up screen as the launcher starts it, and the about screen, with their info bar.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractInfoBarActivityTest {

	private static void assertShows(Activity activity, int message) {
		ArrayList<View> found = new ArrayList<>();
		// Searches the whole window for the string's text, so exactly one view must carry it; a
		// duplicate or missing message fails the count.
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(message), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		assertEquals(View.VISIBLE, found.get(0).getVisibility());
	}

	private static String opened(Activity activity, int button) {
		activity.findViewById(button).performClick();
		// Takes the intent that the click started from the activity's shadow; if the click started
		// nothing, started is null and the next line throws.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		return started.getDataString();
	}

	@Test
	public void startUpScreenShowsItsMessageAndEachButtonOpensItsAddress() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loads the launcher activity's class by name, so a manifest that points elsewhere changes
		// which screen is tested.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume, so its views exist before
		// they are searched.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		assertShows(activity, R.string.startupMessage);
		assertEquals("http://www.examplepublisher.example", opened(activity, R.id.homeButton));
		assertEquals("https://plus.google.com/000000000000000000000/posts", opened(activity, R.id.gplusButton));
		assertEquals("https://market.android.com/search?q=examplepublisher", opened(activity, R.id.marketButton));
		assertEquals("http://www.twitter.com/ExamplePublisher", opened(activity, R.id.twitterButton));
	}

	@Test
	public void aboutScreenShowsItsMessageAndInfoBar() {
		Activity activity = Robolectric.setupActivity(AboutActivity.class);
		assertShows(activity, R.string.aboutMessage);
		assertEquals("http://www.twitter.com/ExamplePublisher", opened(activity, R.id.twitterButton));
	}
}
