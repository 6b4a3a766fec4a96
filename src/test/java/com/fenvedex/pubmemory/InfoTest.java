/*
 * Checks that the info screen fills each of its four text views with the matching string rendered
 * as HTML; the two arrays pair views and texts by index, so they must stay in the same order.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;

import android.text.Html;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	@Test
	public void theFourSectionsShowTheirTexts() {
		Info info = Robolectric.setupActivity(Info.class);
		int[] views = { R.id.kulanainhalt, R.id.appinfo, R.id.kontakt, R.id.hinweise };
		int[] texts = { R.string.kulanatext, R.string.appinfo, R.string.kontaktdaten, R.string.hinweis };
		for (int i = 0; i < views.length; i++)
			assertEquals(Html.fromHtml(info.getString(texts[i])).toString(),
					((TextView) info.findViewById(views[i])).getText().toString());
	}
}
