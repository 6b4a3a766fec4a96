/*
 * Checks the options screen reached from the start screen: the sound and stopwatch boxes, the
 * nickname dialog with its length check, and the language dialog. Sound and stopwatch changes
 * reach StartActivity only when the screen is destroyed, while a new nickname is stored at once. A
 * language change finishes the screen and opens a fresh one in the new language.
 */
package com.fenvedex.pubmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionenActivityTest {

	/**
	 * Builds the options screen from the intent the given activity started last, after checking
	 * that it targets OptionenActivity.
	 */
	static ActivityController<OptionenActivity> open(android.app.Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(OptionenActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(OptionenActivity.class, intent).setup();
	}

	static String text(OptionenActivity options, int id) {
		return ((TextView) options.findViewById(id)).getText().toString();
	}

	@Test
	public void togglesReachTheStartScreenAndAValidNicknameIsStored() {
		StartActivity start = TestApp.start();
		start.findViewById(R.id.optionen).performClick();
		ActivityController<OptionenActivity> screen = open(start);
		OptionenActivity options = screen.get();
		assertTrue(options.sound.isChecked());
		assertFalse(options.stoppuhr.isChecked());
		assertEquals("Alice", text(options, R.id.username));

		options.findViewById(R.id.changeNameBtn).performClick();
		// A sixteen-character name is refused with the nicknameMax message, and pressing Ok on
		// that notice reopens the name dialog.
		AlertDialog refused = TestApp.answer("Sixteen chars ok");
		assertEquals(options.getString(R.string.nicknameMax), shadowOf(refused).getMessage());
		assertEquals(options.getString(R.string.changeNicknameTxt), shadowOf(TestApp.press(refused)).getMessage());
		TestApp.answer("Maxi");
		assertEquals("Maxi", TestApp.stored("name"));
		assertEquals("Maxi", text(options, R.id.username));
		assertEquals("Maxi", StartActivity.getUserName());

		options.sound.performClick();
		options.stoppuhr.performClick();
		// Until the screen is destroyed, the shared option still holds the old value.
		assertTrue(StartActivity.getSoundOption());
		screen.pause().stop().destroy();
		assertFalse(StartActivity.getSoundOption());
		assertTrue(StartActivity.getStoppuhrOption());
	}

	static OptionenActivity choose(OptionenActivity options, int button) {
		// In the language dialog, the negative button picks German and the positive button picks
		// English. After idling, the screen must be finishing, and a new one is opened from the
		// intent it started.
		options.findViewById(R.id.changeLangBtn).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(options.isFinishing());
		return open(options).get();
	}

	@Test
	public void germanAndBackToEnglish() {
		StartActivity start = TestApp.start();
		start.findViewById(R.id.optionen).performClick();
		OptionenActivity options = open(start).get();
		assertEquals("Language", text(options, R.id.language));
		options.sound.performClick();

		OptionenActivity german = choose(options, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("de", StartActivity.getLocale());
		assertEquals("Sprache", text(german, R.id.language));
		assertEquals(R.drawable.german, shadowOf(german.langIcon.getBackground()).getCreatedFromResId());
		// The sound choice made before the switch carries over into the German screen.
		assertFalse(german.sound.isChecked());

		OptionenActivity english = choose(german, AlertDialog.BUTTON_POSITIVE);
		assertEquals("en", StartActivity.getLocale());
		assertEquals("Language", text(english, R.id.language));
		assertEquals(R.drawable.english, shadowOf(english.langIcon.getBackground()).getCreatedFromResId());
	}
}
