/*
 * Checks the result screen. It builds GameEndActivity from an intent shaped like the one
 * Manager.gameEnd sends, then checks the shown texts, the congratulation sound and toast for a new
 * highscore, and that the new-game button starts Manager again with the same board settings.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameEndActivityTest {

	@Test
	public void showsTheResultAndNewGameStartsTheSameBoard() {
		// TestApp.start resets the shared StartActivity settings and registers the app's sounds
		// with ShadowMediaPlayer; its activity also serves as the intent's context.
		StartActivity start = TestApp.start();
		Intent result = new Intent(start, GameEndActivity.class).putExtra("points", "150 points")
				.putExtra("triesandtime", "8 tries").putExtra("rowsx", 4).putExtra("rowsy", 5)
				.putExtra("cards", 20).putExtra("level", 1).putExtra("sound", true)
				.putExtra("stoppuhr", false).putExtra("isnewhighscore", true);
		GameEndActivity end = Robolectric.buildActivity(GameEndActivity.class, result).setup().get();

		assertEquals("150 points", ((TextView) end.findViewById(R.id.pointstxt)).getText().toString());
		assertEquals("8 tries", ((TextView) end.findViewById(R.id.triestimestxt)).getText().toString());
		assertTrue(end.mpcongrats.isPlaying());
		assertEquals(end.getString(R.string.congrats), ShadowToast.getTextOfLatestToast());

		end.findViewById(R.id.newGameBtn).performClick();
		Intent again = shadowOf(end).getNextStartedActivity();
		assertEquals(Manager.class.getName(), again.getComponent().getClassName());
		assertEquals(4, again.getIntExtra("rowsx", 0));
		assertEquals(5, again.getIntExtra("rowsy", 0));
		assertEquals(20, again.getIntExtra("cards", 0));
		assertEquals(1, again.getIntExtra("level", 0));
		assertTrue(again.getBooleanExtra("sound", false));
		// The result screen gets the clock flag as "stoppuhr", but Manager reads it as "uhr", so
		// the restart intent must carry it under that key; the default of true makes the false
		// check meaningful.
		assertFalse(again.getBooleanExtra("uhr", true));
		assertTrue(end.isFinishing());
	}
}
