package com.fenvedex.pubmemory;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The game: a rowsx x rowsy board of face-down cards in pairs. Two cards are turned per try; a
 * pair stays open, two different cards turn back after a short pause. When every pair is open the
 * points go to the highscore table and GameEndActivity shows them.
 */
public class Manager extends Activity
{
	static final int[] CARDS = { R.drawable.card1, R.drawable.card2, R.drawable.card3,
		R.drawable.card4, R.drawable.card5, R.drawable.card6, R.drawable.card7, R.drawable.card8,
		R.drawable.card9, R.drawable.card10, R.drawable.card11, R.drawable.card12,
		R.drawable.card13, R.drawable.card14, R.drawable.card15, R.drawable.card16,
		R.drawable.card17, R.drawable.card18, R.drawable.card19, R.drawable.card20,
		R.drawable.card21, R.drawable.card22, R.drawable.card23, R.drawable.card24,
		R.drawable.card25, R.drawable.card26 };
	// Highscore-Spalte je Level
	static final String[] COLUMNS = { "value_leicht", "value_mittel", "value_schwierig", "value_extrem" };
	static final int BACK = R.drawable.redfield;
	// Millisekunden, die zwei verschiedene Karten offen bleiben
	static final int PAUSE = 1000;

	int rowsx;
	int rowsy;
	int cards;
	int level;
	boolean sound;
	boolean uhr;
	int tries;
	int openCards;
	Button[] buttons;
	int[] faces;
	boolean[] open;
	// erste Karte des laufenden Versuchs, -1 wenn keine
	int first = -1;
	// zwei verschiedene Karten werden gezeigt: keine Karte dreht sich
	boolean waiting;
	TextView triesfield;
	Chronometer chronometer;
	MediaPlayer mpturn;
	MediaPlayer mpyes;
	Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// Felder aus StartActivity oder GameEndActivity übernehmen
		rowsx = getIntent().getIntExtra("rowsx", 4);
		rowsy = getIntent().getIntExtra("rowsy", 3);
		cards = getIntent().getIntExtra("cards", rowsx * rowsy);
		level = getIntent().getIntExtra("level", 0);
		sound = getIntent().getBooleanExtra("sound", true);
		uhr = getIntent().getBooleanExtra("uhr", false);

		triesfield = (TextView) findViewById(R.id.tv1);
		triesfield.setText(getString(R.string.triesstr, tries));
		chronometer = (Chronometer) findViewById(R.id.chronometer1);
		if (uhr) {
			chronometer.setBase(SystemClock.elapsedRealtime());
			chronometer.start();
		} else
			chronometer.setVisibility(View.GONE);

		mpturn = MediaPlayer.create(this, R.raw.turn);
		mpyes = MediaPlayer.create(this, R.raw.yes);

		// cards / 2 Motive zufällig wählen, jedes zweimal, dann mischen
		List<Integer> deck = new ArrayList<Integer>();
		for (int card : CARDS)
			deck.add(card);
		Collections.shuffle(deck);
		List<Integer> board = new ArrayList<Integer>();
		for (int i = 0; i < cards / 2; i++) {
			board.add(deck.get(i));
			board.add(deck.get(i));
		}
		Collections.shuffle(board);

		// Spielfeld aufbauen, alle Karten verdeckt
		TableLayout table = (TableLayout) findViewById(R.id.TableLayout03);
		int size = StartActivity.getScreenWidth() / rowsx;
		buttons = new Button[cards];
		faces = new int[cards];
		open = new boolean[cards];
		for (int y = 0; y < rowsy; y++) {
			TableRow row = new TableRow(this);
			for (int x = 0; x < rowsx; x++) {
				final int index = y * rowsx + x;
				faces[index] = board.get(index);
				buttons[index] = new Button(this);
				buttons[index].setBackgroundDrawable(getResources().getDrawable(BACK));
				buttons[index].setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						turn(index);
					}
				});
				TableRow.LayoutParams params = new TableRow.LayoutParams(size - 4, size - 4);
				params.setMargins(2, 2, 2, 2);
				row.addView(buttons[index], params);
			}
			table.addView(row);
		}
	}

	/**
	 * Turns a face-down card. The second card of a try counts one try: a pair stays open, two
	 * different cards turn back after PAUSE.
	 */
	void turn(final int index)
	{
		if (open[index] || waiting)
			return;
		open[index] = true;
		flip(buttons[index], faces[index]);
		if (sound)
			mpturn.start();
		if (first == -1) {
			first = index;
			return;
		}
		final int other = first;
		first = -1;
		tries++;
		triesfield.setText(getString(R.string.triesstr, tries));
		if (faces[other] == faces[index]) {
			if (sound)
				mpyes.start();
			openCards += 2;
			if (openCards == cards)
				handler.postDelayed(new Runnable() {
					public void run() {
						gameEnd();
					}
				}, PAUSE);
		} else {
			waiting = true;
			handler.postDelayed(new Runnable() {
				public void run() {
					open[other] = false;
					open[index] = false;
					flip(buttons[other], BACK);
					flip(buttons[index], BACK);
					waiting = false;
				}
			}, PAUSE);
		}
	}

	// Karte zur Mitte schrumpfen, dann mit neuem Bild wieder aufziehen
	void flip(final Button card, int drawable)
	{
		final BackgroundAnimator animator = new BackgroundAnimator(card, getResources().getDrawable(drawable));
		Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink_to_middle);
		shrink.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				card.startAnimation(animator);
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
			}
		});
		card.startAnimation(shrink);
	}

	/**
	 * Points = 100 x cards / tries, so a perfect game gives 200 on every level. A better score is
	 * written to the level's column before the result screen starts.
	 */
	void gameEnd()
	{
		if (uhr)
			chronometer.stop();
		int points = 100 * cards / tries;
		boolean isnewhighscore = false;
		SQLiteDatabase myDataBase = SQLiteDatabase.openDatabase(Values.getDBPath(), null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cursor = myDataBase.rawQuery("SELECT * FROM highscore", null);
		cursor.moveToPosition(0);
		int highscore = cursor.getInt(cursor.getColumnIndex(COLUMNS[level]));
		cursor.close();
		if (points > highscore) {
			myDataBase.execSQL("UPDATE highscore SET " + COLUMNS[level] + "=?", new Object[] { points });
			isnewhighscore = true;
		}
		myDataBase.close();

		String triesandtime = getString(R.string.tries, tries);
		if (uhr) {
			long seconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
			triesandtime += ", " + getString(R.string.minutes, seconds / 60) + " " + getString(R.string.sec, seconds % 60);
		}

		Intent i = new Intent(this, GameEndActivity.class);
		i.putExtra("points", getString(R.string.points, points));
		i.putExtra("triesandtime", triesandtime);
		i.putExtra("rowsx", rowsx);
		i.putExtra("rowsy", rowsy);
		i.putExtra("cards", cards);
		i.putExtra("level", level);
		i.putExtra("sound", sound);
		i.putExtra("stoppuhr", uhr);
		i.putExtra("isnewhighscore", isnewhighscore);
		startActivity(i);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// a game left early does not end later
		handler.removeCallbacksAndMessages(null);
		if (mpturn != null) {
			mpturn.stop();
			mpturn.release();
		}
		if (mpyes != null) {
			mpyes.stop();
			mpyes.release();
		}
	}
}
