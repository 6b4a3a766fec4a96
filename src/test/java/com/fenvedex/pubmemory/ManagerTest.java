/*
 * Plays the game screen through its own buttons. Pairs are found by reading Manager's faces array,
 * and the main looper's clock is advanced so that the delayed turn-back and game-end runnables
 * fire. One test plays a perfect game that sets a new highscore, and the other plays a game with
 * one miss whose lower score is not written.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

	static Manager play(StartActivity start) {
		start.findViewById(R.id.startButton).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Manager.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Manager.class, intent).setup().get();
	}

	/**
	 * Advances the paused main looper by the given time, running each Handler callback due in that
	 * span.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Turns every pair by clicks on Manager's own buttons, each pair at its first try. */
	static void turnAllPairs(Manager game) {
		// For each card a that is still closed, the inner loop finds its twin b, and clicking both
		// counts one try, so n pairs take n tries. 500 ms of idling is below PAUSE, so the
		// game-end callback after the last pair has not run yet.
		for (int a = 0; a < game.cards; a++)
			for (int b = a + 1; b < game.cards; b++)
				if (!game.open[a] && game.faces[a] == game.faces[b]) {
					game.buttons[a].performClick();
					game.buttons[b].performClick();
					idle(500);
				}
	}

	/**
	 * Returns the first index after a with another face; each face is on exactly two cards, so
	 * that is a + 1 or a + 2.
	 */
	static int different(Manager game, int a) {
		int b = a + 1;
		while (game.faces[b] == game.faces[a])
			b++;
		return b;
	}

	@Test
	public void aPerfectGameAtLevelZeroIsANewHighscore() {
		StartActivity start = TestApp.start();
		StartActivity.setStoppuhr(true);
		Manager game = play(start);

		TableLayout table = (TableLayout) game.findViewById(R.id.TableLayout03);
		int rows = 0;
		for (int i = 0; i < table.getChildCount(); i++)
			if (((TableRow) table.getChildAt(i)).getChildCount() == 4)
				rows++;
		// A level 0 game has three rows of four cards, 12 in all.
		assertEquals(3, rows);
		assertEquals(12, game.buttons.length);
		assertEquals(R.drawable.redfield, shadowOf(game.buttons[0].getBackground()).getCreatedFromResId());

		turnAllPairs(game);
		assertEquals(game.faces[0], shadowOf(game.buttons[0].getBackground()).getCreatedFromResId());
		assertEquals("Tries: 6", ((TextView) game.findViewById(R.id.tv1)).getText().toString());
		idle(Manager.PAUSE);

		Intent end = shadowOf(game).getNextStartedActivity();
		assertEquals(GameEndActivity.class.getName(), end.getComponent().getClassName());
		assertTrue(game.isFinishing());
		// Six tries for 12 cards gives 100 x 12 / 6 = 200 points.
		assertEquals("200 points", end.getStringExtra("points"));
		assertTrue(end.getStringExtra("triesandtime").startsWith("6 tries, 0 min "));
		assertTrue(end.getBooleanExtra("isnewhighscore", false));
		assertTrue(end.getBooleanExtra("stoppuhr", false));
		assertEquals("200", TestApp.stored("value_leicht"));
	}

	@Test
	public void twoDifferentCardsTurnBackAndALowerScoreIsNotWritten() {
		StartActivity start = TestApp.start();
		TestApp.store("value_leicht", 200);
		Manager game = play(start);
		int other = different(game, 0);
		int third = different(game, other);

		game.buttons[0].performClick();
		game.buttons[other].performClick();
		// The third click comes while the two different cards wait to turn back, so it is ignored
		// and the count stays at one try.
		game.buttons[third].performClick();
		assertFalse(game.open[third]);
		assertEquals("Tries: 1", ((TextView) game.findViewById(R.id.tv1)).getText().toString());
		idle(Manager.PAUSE + 500);
		assertFalse(game.open[0]);
		assertFalse(game.open[other]);
		assertEquals(R.drawable.redfield, shadowOf(game.buttons[0].getBackground()).getCreatedFromResId());

		turnAllPairs(game);
		idle(Manager.PAUSE);
		Intent end = shadowOf(game).getNextStartedActivity();
		// One miss plus six pairs makes 7 tries: 100 x 12 / 7 = 171 after integer division, which
		// is below the stored 200, so the column keeps 200.
		assertEquals("171 points", end.getStringExtra("points"));
		assertEquals("7 tries", end.getStringExtra("triesandtime"));
		assertFalse(end.getBooleanExtra("isnewhighscore", true));
		assertEquals("200", TestApp.stored("value_leicht"));
	}
}
