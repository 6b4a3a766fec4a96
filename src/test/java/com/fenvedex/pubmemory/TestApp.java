/*
 * Shared test helpers. start makes each test begin as a first start: it resets the static
 * StartActivity settings, deletes the database, registers the sounds, opens the start screen and
 * answers the name dialog. answer and press drive that dialog, and stored and store read and write
 * one column of the highscore row directly.
 */
package com.fenvedex.pubmemory;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the app as a new user does: no database, the start screen, and a nickname. */
class TestApp {

	static StartActivity start() {
		new File(Values.getDBPath()).delete();
		// These fields are static, so they are set back to start values before the screen is
		// built.
		StartActivity.level = -1;
		StartActivity.sound = true;
		StartActivity.stoppuhr = false;
		StartActivity.userlocale = "";
		Context context = RuntimeEnvironment.getApplication();
		// ShadowMediaPlayer needs media info for each data source before a player made from it can
		// be prepared; here that is a 10000 ms duration and no preparation delay.
		for (int sound : new int[] { R.raw.croud, R.raw.turn, R.raw.yes })
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
					Uri.parse("android.resource://com.fenvedex.pubmemory/" + sound)), new ShadowMediaPlayer.MediaInfo(10000, 0));
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		answer("Alice");
		return start;
	}

	/** Types the name into the open name dialog, presses Ok and returns the dialog shown next. */
	static AlertDialog answer(String name) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		return press(dialog);
	}

	static AlertDialog press(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Idling the main looper lets the click's handling run before the latest dialog is read.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static String stored(String column) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Values.getDBPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The column name is pasted into the SQL text, so it must be a real column of highscore;
		// only the first row is read.
		Cursor cursor = db.rawQuery("SELECT " + column + " FROM highscore", null);
		cursor.moveToFirst();
		String value = cursor.getString(0);
		cursor.close();
		db.close();
		return value;
	}

	static void store(String column, Object value) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Values.getDBPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("UPDATE highscore SET " + column + "=?", new Object[] { value });
		db.close();
	}
}
