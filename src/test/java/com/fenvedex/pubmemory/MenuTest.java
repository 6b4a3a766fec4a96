/*
 * Checks the options menu on four screens: on each one, the start item opens StartActivity and the
 * info item opens Info.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static void check(Class<? extends Activity> screen, int item, Class<? extends Activity> target) {
		Activity activity = Robolectric.setupActivity(screen);
		shadowOf(activity).clickMenuItem(item);
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The screen's simple name is the assertion message, so a failure tells which screen went
		// wrong.
		assertEquals(screen.getSimpleName(), target.getName(), next.getComponent().getClassName());
	}

	@Test
	public void everyScreenGoesToTheStartScreenOrInfo() {
		// Runs first so that the database and a nickname exist before the screens are built
		// without intents.
		TestApp.start();
		Class<?>[] screens = { StartActivity.class, LevelActivity.class, HighscoreActivity.class,
				GameEndActivity.class };
		for (Class<?> screen : screens) {
			check(screen.asSubclass(Activity.class), R.id.start, StartActivity.class);
			check(screen.asSubclass(Activity.class), R.id.info, Info.class);
		}
	}
}
