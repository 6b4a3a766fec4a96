/*
 * Main menu of the memory game. onCreate reads the device ID and picks the language, copies the
 * bundled database through DataBaseHelper, and sizes the header from the screen width. It then
 * loads the stored player name (asking for one if none is stored) and derives the card grid from
 * the static level. The buttons open level choice, options and highscores, or start Manager with
 * the grid size, card count, level, sound flag and stopwatch flag as extras. The game settings are
 * static fields, so the static setters can change them before the next start click reads them.
 * onResume swaps the button images to match the current locale.
 */
package com.fenvedex.pubmemory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.view.Display;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

public class StartActivity extends Activity {
	
	// Die wichtigsten Klassenvariablen
	public static int level = -1; // Level easy
	/**
	 * Grid columns and rows; every level branch sets remainingCards to rowsx * rowsy, so the board
	 * is always filled.
	 */
	static int rowsx;
	static int rowsy;
	static int remainingCards;
	/**
	 * Static, so the setting stays for as long as the process lives and is read when the start
	 * button is clicked.
	 */
	static boolean sound = true; // soundoption
	static boolean stoppuhr = false;
	Context context;
	
	// sdk Informationen
	static String deviceId; // id des devices
	
	// informationen zur display resolution
	public static int screenwidth; // screen width
	public static int screenheight; // screenheight
	
	EditText namefield;
	
	// datenbankvariablen
	private String database;
	/**
	 * Opened and closed around each use instead of being held open between calls.
	 */
	SQLiteDatabase myDataBase; 

    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the dialogs in askForName and its nested listeners have a Context to build on.
        context = this;
        setContentView(R.layout.main);
        
        // startfunktionen die einmal beim starten ausgeführt werden
        // optionen button auf dem startbildschirm
        
        optionsBtn = (Button)findViewById(R.id.optionen);
        start = (Button)findViewById(R.id.startButton);
        proversion = (ImageView) findViewById(R.id.proversion);
        
        // datenbanknamen setzen
        database = Values.getDBPath();
        // get device id
        try {
        // If the lookup throws, the literal text "null" is stored instead of a null reference.
        deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        	deviceId = "null";
        }
       
        // set language
        if (userlocale.equals("")) {
        // locale
        defaultlocale = context.getResources().getConfiguration().locale.getLanguage();
        // The system language is used only while userlocale is empty; any user choice takes
        // precedence.
        locale = defaultlocale;
        }
        else locale = userlocale;
    			
        // choose image for english or german
    	if (!(defaultlocale.equals("de"))) { // if english system language
    		// Only the system language is checked here; onResume repaints these buttons from the
    		// locale anyway.
    		this.optionsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.options));
    		this.start.setBackgroundDrawable(getResources().getDrawable(R.drawable.startgame));
    	}
    	
    	
        // datenbank wird kopiert
        copyDB();
        
        // header
     	FrameLayout fl = (FrameLayout) findViewById(R.id.headerframe);
     	ImageView header = (ImageView) findViewById(R.id.headerlogo);
    		// get screensize
    	Display display = getWindowManager().getDefaultDisplay(); 
    	// Stored in static fields before setHeaderSize runs, because it reads the width back
    	// through getScreenWidth.
    	screenwidth = display.getWidth();
    	screenheight = display.getHeight();
    	// Größe der header Elemente festlegen
    	setHeaderSize(fl,header);
        
    	// Spielernamen laden
        userName = "Name";
        // datenbank öffnen und namen auslesen
        myDataBase = SQLiteDatabase.openDatabase(database, null, SQLiteDatabase.OPEN_READWRITE);
        // copyDB above must already have placed the file at this path; openDatabase without a
        // create flag cannot open a missing file.
        String q = "SELECT * FROM highscore";
    	Cursor cursor = myDataBase.rawQuery(q, null);
    	// datenbank auf erste reihe positionieren und daten auslesen
    	cursor.moveToPosition(0);
    	// Only the first row's name is read; askForName writes the same name into every row, so
    	// any row would give the same value.
    	int indexname = cursor.getColumnIndex("name");
    	String name = cursor.getString(indexname);
    	cursor.close();
    	myDataBase.close();
    	// kein Name gespeichert -> nach Namen fragen
    	if (name == null) {
    		// The dialog is non-blocking: onCreate goes on, and userName stays "Name" until the
    		// user confirms a valid nickname.
    		askForName();
    	}
    	else userName = name; // existierendem namen übernehmen
    
        
    	// Parameter fürs Starten des Spiels
        if (level == -1 || level == 0) {
        	// Same mapping as setLevel, recomputed on each creation so the grid matches a level
        	// set earlier.
        	rowsx = 4;
    		rowsy = 3;
    		remainingCards = 12;
    		level = 0;
    		
    	} else if (level == 1) {
    		rowsx = 4;
    		rowsy = 5;
    		remainingCards = 20;
    	} else if (level == 2) {
    		rowsx = 5;
    		rowsy = 6;
    		remainingCards = 30;
    	} else if (level == 3) {
    		rowsx = 6;
    		rowsy = 7;
    		// A level outside -1..3 matches no branch and leaves the earlier grid values
    		// unchanged.
    		remainingCards = 42;
    	} 
        levelbtn = (Button)findViewById(R.id.level);
        levelbtn.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) { // öffnet die Levelauswahl
    			levelbtn.performHapticFeedback(
  	                  HapticFeedbackConstants.LONG_PRESS, 0);
    			


    			Intent i = new Intent(v.getContext(),LevelActivity.class);
    			startActivity(i);	
    		}
    	});
        
    	optionsBtn.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			optionsBtn.performHapticFeedback(
    	                  HapticFeedbackConstants.LONG_PRESS, 0);
    			

    			Intent i = new Intent(v.getContext(),OptionenActivity.class);
    			startActivity(i);
    		}
    	});
    	
    	highscoreBtn = (Button)findViewById(R.id.highscore);
    	highscoreBtn.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			highscoreBtn.performHapticFeedback(
    	                  HapticFeedbackConstants.LONG_PRESS, 0);


    			Intent i = new Intent(v.getContext(),HighscoreActivity.class);
    			startActivity(i);
    		
    		}
    	});
    	
    	start.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			start.performHapticFeedback(
    	                  HapticFeedbackConstants.LONG_PRESS, 0);


    			Intent i = new Intent(v.getContext(),Manager.class);
    			i.putExtra("rowsx", rowsx);
    			i.putExtra("rowsy", rowsy);
    			i.putExtra("cards", remainingCards);
    			// The level is read through getLevel at click time, so a change made by the level
    			// screen is picked up without recreating this activity.
    			i.putExtra("level", getLevel());
    			i.putExtra("sound", sound);
    			i.putExtra("uhr", stoppuhr);
    			startActivity(i);
    		}
    	});
    	
    	proversion.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			try {
    			startActivity(new Intent(Intent.ACTION_VIEW, 
		   				  Uri.parse("market://details?id=com.fenvedex.pubmemorypro")));
    			} catch (ActivityNotFoundException e) {
    				// no app store on this device: there is nothing to open
    			}
    		}
    	});
    }

    Button levelbtn;
    Button optionsBtn;
    ImageView proversion;
    Button start;
	
    // Eingabe des Namens
    static String userName;
    Button highscoreBtn;
    static String defaultlocale = "";
    static String userlocale = "";
    static String locale = "";
    
    public static String getAndroidId() {
    	return deviceId;
    }

    public void askForName() {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		
		alert.setTitle(getResources().getString(R.string.welcome));
		alert.setMessage(getResources().getString(R.string.typeNickname));

		// Set an EditText view to get user input 
		final EditText input = new EditText(context);
		alert.setView(input);

		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
		  Editable value = input.getText();
		  // Nicknames of 4 to 15 characters are accepted. For example, "Bob" (3) shows the
		  // nicknameMin warning, and its OK button calls askForName again, so the prompt repeats
		  // until the length is valid.
		  if (input.getText().length() < 4) {
			  dialog.cancel();
		      new AlertDialog.Builder(context)
				.setTitle(getResources().getString(R.string.attention))
		        .setMessage(getResources().getString(R.string.nicknameMin))
		        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
		                dialog.dismiss();
		                askForName();
		              }
		            }).show();

	        } else if (input.getText().length() > 15) {
	    		// The first dialog is closed before the warning appears, so only one dialog is on
	    		// screen at a time.
	    		dialog.dismiss();
	        	new AlertDialog.Builder(context)
				.setTitle(getResources().getString(R.string.attention))
		        .setMessage(getResources().getString(R.string.nicknameMax))
		        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
		                dialog.dismiss();
		                askForName();
		              }
		            }).show();
	        } else {
		 	myDataBase = SQLiteDatabase.openDatabase(database, null, SQLiteDatabase.OPEN_READWRITE);
	  	  	userName = value.toString();
	  	  	// The UPDATE has no WHERE clause, so the name is written into every highscore row,
	  	  	// which matches how onCreate reads it from row 0.
	  	  	myDataBase.execSQL("UPDATE highscore SET name=?", new Object[] { userName });
				myDataBase.close();
	        }
		  }
	  	});
		  AlertDialog alertDialog = alert.create();
		  alertDialog.show();
	  }
    
    /**
     * Static, so it can be called without an instance; it repeats onCreate's level-to-grid
     * mapping, e.g. level 2 gives a 5 x 6 grid with 30 cards.
     */
    public static void setLevel(int lev) {
    	
    	level = lev;

 	// game options festlegen
     if (level == -1 || level == 0) {
     	rowsx = 4;
 		rowsy = 3;
 		remainingCards = 12;
 		level = 0;
 		
 	} else if (level == 1) {
 		rowsx = 4;
 		rowsy = 5;
 		remainingCards = 20;
 	} else if (level == 2) {
 		rowsx = 5;
 		rowsy = 6;
 		remainingCards = 30;
 	} else if (level == 3) {
 		rowsx = 6;
 		rowsy = 7;
 		remainingCards = 42;
 	} 
    }
    
    public static int getLevel() {
    	return level;
    }
    
    public static void setSound(boolean b) {
    	sound = b;
    }
    
    public static boolean getSoundOption() {
    	return sound;
    }
    public static void setStoppuhr(boolean b) {
    	stoppuhr = b;
    }
    
    public static boolean getStoppuhrOption() {
    	return stoppuhr;
    }
    
    // Datenbank wird kopiert
    public void copyDB() {
    	// The two zero arguments are passed to DataBaseHelper as they stand.
    	DataBaseHelper myDbHelper = new DataBaseHelper(getApplicationContext(), 0, 0);
	    try {
	    	// close is called only when createDataBase returns false.
	    	if (!myDbHelper.createDataBase()) myDbHelper.close();
	    	
	    } catch (IOException ioe) {
	    	// An IOException becomes an Error and stops startup, since the name query right after
	    	// this needs the database file.
	    	throw new Error("Unable to create database");
	    }
	 
    }
    // setzt die richtige elementgröße für den header (content & frame)
    public static void setHeaderSize(FrameLayout fl, ImageView iv) {
    	// Example: a 480-pixel-wide screen gives flwidth 480 * 70 / 100 = 336 and flheight 336 /
    	// 2.25 = 149.33, which the cast cuts to 149.
    	int flwidth = getScreenWidth() * 70 / 100; // 70% der Displaybreite
    	double flheight = flwidth / 2.25;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(flwidth, (int) flheight);
		// Only the left and top margins are set, 10 pixels each.
		params.setMargins(10, 10, 0, 0); // (links, oben, rechts, unten)
		fl.setLayoutParams(params);
		
		// The logo gets the same size as its frame so that it fills the header exactly.
		FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(flwidth, (int) flheight); 
		iv.setLayoutParams(para);
	}
  public static int getScreenWidth() {
	 return  screenwidth;
  }
  public static int getScreenHeight() {
	 return  screenheight;
  }
  public static String getUserName() {
	  return userName;
  }
  public static String getLocale() {
	  return locale;
  }
  public static void setLocale(String lang) {
	  locale = lang;
  }
  
protected void onResume() {
		super.onResume();
		// Any locale other than "de" gets the English images. This runs after onCreate and again
		// each time the screen returns, so a locale changed through setLocale shows up without a
		// restart.
		if (!(getLocale().equals("de"))) { // if english system language
    		optionsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.options));
    		start.setBackgroundDrawable(getResources().getDrawable(R.drawable.startgame));
    		proversion.setBackgroundDrawable(getResources().getDrawable(R.drawable.proversionad));
		} else {
    		optionsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.optionen));
    		start.setBackgroundDrawable(getResources().getDrawable(R.drawable.starten));
    		proversion.setBackgroundDrawable(getResources().getDrawable(R.drawable.proversionadde));
		}
}

  @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu,menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handle = true;
		switch (item.getItemId()) {
			case R.id.start:
				finish();
				// The current instance is finished and a fresh one started, so onCreate runs again
				// and reloads the name and grid settings.
				startActivity(new Intent(StartActivity.this, StartActivity.class));
				break;
			case R.id.info:
			    startActivity(new Intent(StartActivity.this, Info.class));
				break;
			default:
				// Items not handled here go to the default handling, and its result is returned.
				handle = super.onOptionsItemSelected(item);
		}
		return handle;
	}

}
