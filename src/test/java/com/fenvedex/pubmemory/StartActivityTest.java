package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Before
	public void noDatabase() {
		new File(Values.getDBPath()).delete();
	}

	static AlertDialog answer(String name) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static String storedName() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Values.getDBPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor cursor = db.rawQuery("SELECT name FROM highscore", null);
		cursor.moveToFirst();
		String name = cursor.getString(0);
		cursor.close();
		db.close();
		return name;
	}

	@Test
	public void firstStartCopiesTheDatabaseAndStoresAValidNickname() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		assertTrue(new File(Values.getDBPath()).exists());
		AlertDialog asked = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getString(R.string.typeNickname), shadowOf(asked).getMessage());

		AlertDialog refused = answer("Bob");
		assertEquals(start.getString(R.string.nicknameMin), shadowOf(refused).getMessage());
		refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getString(R.string.typeNickname), shadowOf(again).getMessage());
		assertEquals(null, storedName());

		answer("Alice");
		assertEquals("Alice", storedName());
		assertEquals("Alice", StartActivity.getUserName());
	}

	@Test
	public void proVersionBannerOpensTheStoreLink() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		start.findViewById(R.id.proversion).performClick();
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.fenvedex.pubmemorypro"), store.getData());
	}
}
