/*
 * Checks the start screen. The first start copies the database file and asks for a nickname,
 * refusing one that is too short, and the pro banner opens a store link.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void firstStartCopiesTheDatabaseAndStoresAValidNickname() {
		// Deleting the file makes this a first start, so the asset copy and the name dialog both
		// happen.
		new File(Values.getDBPath()).delete();
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		assertTrue(new File(Values.getDBPath()).exists());
		String ask = start.getString(R.string.typeNickname);
		assertEquals(ask, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		AlertDialog refused = TestApp.answer("Bob");
		// A three-letter name is refused with the nicknameMin message and nothing is stored;
		// pressing Ok on the notice asks again.
		assertEquals(start.getString(R.string.nicknameMin), shadowOf(refused).getMessage());
		assertEquals(ask, shadowOf(TestApp.press(refused)).getMessage());
		assertNull(TestApp.stored("name"));

		TestApp.answer("Alice");
		assertEquals("Alice", TestApp.stored("name"));
		assertEquals("Alice", StartActivity.getUserName());
	}

	@Test
	public void proVersionBannerOpensTheStoreLink() {
		StartActivity start = TestApp.start();
		start.findViewById(R.id.proversion).performClick();
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The link is a market URI carrying the package id of the pro app.
		assertEquals(Uri.parse("market://details?id=com.fenvedex.pubmemorypro"), store.getData());
	}
}
