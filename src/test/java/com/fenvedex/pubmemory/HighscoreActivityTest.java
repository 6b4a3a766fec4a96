/*
 * Checks the highscore screen. Scores written straight into the highscore table appear in the four
 * level fields. The web view loads the online table with the best of the four scores, or, with no
 * active network, it shows the offline text and loads no URL.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighscoreActivityTest {

	/**
	 * Opens the screen through the start screen's button, so the intent is the one StartActivity
	 * really sends.
	 */
	static HighscoreActivity open(StartActivity start) {
		start.findViewById(R.id.highscore).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		return Robolectric.buildActivity(HighscoreActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheStoredScoresAndSendsTheBestOnline() {
		StartActivity start = TestApp.start();
		TestApp.store("value_leicht", 120);
		TestApp.store("value_mittel", 90);
		TestApp.store("value_schwierig", 340);
		TestApp.store("value_extrem", 200);
		HighscoreActivity scores = open(start);

		int[] ids = { R.id.leicht, R.id.mittel, R.id.schwierig, R.id.extrem };
		// Each field shows the stored number followed by a space.
		String[] shown = { "120 ", "90 ", "340 ", "200 " };
		for (int i = 0; i < ids.length; i++)
			assertEquals(shown[i], ((TextView) scores.findViewById(ids[i])).getText().toString());
		String url = shadowOf((WebView) scores.findViewById(R.id.wvhighscore)).getLastLoadedUrl();
		// The score sent is 340, the largest of the four stored values, not the value of one
		// level; the device id comes from StartActivity.
		assertEquals("http://www.scores.example/apps/memory_highscore.php?appID=com.fenvedex.pubmemory&lang=en&user=Alice&score=340&deviceID="
				+ StartActivity.getAndroidId(), url);
	}

	@Test
	public void withoutANetworkTheOfflineTextIsShown() {
		StartActivity start = TestApp.start();
		shadowOf((ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		HighscoreActivity scores = open(start);
		WebView web = (WebView) scores.findViewById(R.id.wvhighscore);
		assertEquals(null, shadowOf(web).getLastLoadedUrl());
		assertEquals(scores.getString(R.string.offlinehighscore), shadowOf(web).getLastLoadData().data);
	}
}
