/*
 * Checks the level screen. The first level starts checked, and the two highest levels are disabled
 * and sit outside the radio group. A chosen level reaches StartActivity only when the screen is
 * destroyed, together with its board size.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

	@Test
	public void theSecondLevelSetsAFourByFiveBoardWhenTheScreenCloses() {
		StartActivity start = TestApp.start();
		start.findViewById(R.id.level).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		ActivityController<LevelActivity> screen = Robolectric.buildActivity(LevelActivity.class, intent).setup();
		LevelActivity level = screen.get();
		assertTrue(((RadioButton) level.findViewById(R.id.first)).isChecked());
		for (int pro : new int[] { R.id.hard, R.id.extreme }) {
			assertFalse(level.findViewById(pro).isEnabled());
			// A different parent shows these buttons are not members of rg, so the group cannot
			// check them.
			assertNotSame(level.rg, level.findViewById(pro).getParent());
		}

		level.findViewById(R.id.second).performClick();
		// The click alone leaves the shared level unchanged; pausing, stopping and destroying the
		// screen writes it.
		assertEquals(0, StartActivity.getLevel());
		screen.pause().stop().destroy();
		assertEquals(1, StartActivity.getLevel());
		assertEquals(4, StartActivity.rowsx);
		assertEquals(5, StartActivity.rowsy);
		// Level 1 means 4 x 5 = 20 cards, which Manager splits into 10 pairs.
		assertEquals(20, StartActivity.remainingCards);
	}
}
