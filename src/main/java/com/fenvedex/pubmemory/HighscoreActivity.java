/*
 * Shows the stored best score for each of four difficulty columns and a web leaderboard. onCreate
 * reads the first row of the highscore table at the path from Values and parses its four value
 * columns as integers. It displays them and picks the largest. It then loads a leaderboard page in
 * the WebView with that score, the locale, the encoded user name and the device id when a network
 * is active, or an offline message otherwise. The options menu leads to the start or info screen.
 */
package com.fenvedex.pubmemory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

public class HighscoreActivity extends Activity {

	RadioGroup rg;
	Button speichern;
	Context context;
	private String database = Values.getDBPath();
	SQLiteDatabase myDataBase;
	TextView leicht;
	TextView mittel;
	TextView schwierig;
	TextView extrem;
	int highscoreleicht;
	int highscoremittel;
	int highscoreschwierig;
	int highscoreextrem;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highscore);
		
		// Custom titlebar
		context = this;
		FrameLayout fl = (FrameLayout) findViewById(R.id.headerframe);
		ImageView header = (ImageView) findViewById(R.id.headerlogo);
		StartActivity.setHeaderSize(fl, header);
		
		WebView wv = (WebView) findViewById(R.id.wvhighscore);
		
		TableLayout tblHighscore = (TableLayout) findViewById(R.id.table1);
		leicht = (TextView) tblHighscore.findViewById(R.id.leicht);
		mittel = (TextView) findViewById(R.id.mittel);
		schwierig = (TextView) findViewById(R.id.schwierig);
		extrem = (TextView) findViewById(R.id.extrem);
		
		// The database is opened read-write although only read, and it is closed as soon as the
		// four values are parsed.
		myDataBase = SQLiteDatabase.openDatabase(database, null, SQLiteDatabase.OPEN_READWRITE);
		String q = "SELECT * FROM highscore";
		Cursor cursor = myDataBase.rawQuery(q, null);
		// The table must hold at least one row; only the first row is read.
		cursor.moveToPosition(0);
		int index = cursor.getColumnIndex("value_leicht");
		String value = cursor.getString(index);
		Log.d(null,"leicht: "+value);
		// Each column is read as text and parsed, so "120" becomes 120 and a non-numeric value
		// throws NumberFormatException.
		highscoreleicht = new Integer(value).intValue();
		index = cursor.getColumnIndex("value_mittel");
		value = cursor.getString(index);
		highscoremittel = new Integer(value).intValue();
		index = cursor.getColumnIndex("value_schwierig");
		value = cursor.getString(index);
		highscoreschwierig = new Integer(value).intValue();
		index = cursor.getColumnIndex("value_extrem");
		value = cursor.getString(index);
		highscoreextrem = new Integer(value).intValue();
		cursor.close();
		myDataBase.close();
		
		leicht.setText(highscoreleicht+" ");
		mittel.setText(highscoremittel+" ");
		schwierig.setText(highscoreschwierig +" ");
		extrem.setText(highscoreextrem +" ");
		
		// Running maximum over the four scores, for example 50, 120, 80 and 90 give 120.
		int highscore = highscoreleicht;
		if(highscoremittel > highscore)
			highscore = highscoremittel;
		if(highscoreschwierig > highscore)
			highscore = highscoreschwierig;
		if(highscoreschwierig > highscore)
			highscore = highscoreschwierig;
		if(highscoreextrem > highscore)
			highscore = highscoreextrem;
		
		// Only the user name is URI-encoded, so spaces or symbols in it cannot break the query
		// string; the other parts are inserted as they are.
		String url = "http://www.scores.example/apps/memory_highscore.php?appID=com.fenvedex.pubmemory&lang="+StartActivity.getLocale()+"&user="+Uri.encode(StartActivity.getUserName())+"&score="+highscore+"&deviceID="+StartActivity.getAndroidId();
	    // Offline, the text comes from a string resource and is rendered as HTML with default font
	    // size 12.
	    if(isNetworkAvailable())
	    { 
	    	wv.loadUrl(url);
	    }
	    else
	    {
	    	WebSettings webSettings = wv.getSettings();
	    	webSettings.setDefaultFontSize(12);
	    	String summary = getResources().getString(R.string.offlinehighscore);
	        wv.loadData(summary, "text/html; charset=UTF-8", null);
	    }
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}
	
    private boolean isNetworkAvailable() 
    {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Only the presence of an active network is tested, not whether it is connected or whether
	    // the server can be reached.
	    return activeNetworkInfo != null;
	}
	
	@Override
	/*Override MenuPressed-method in Activity*/
    public boolean onCreateOptionsMenu(Menu menu) 
	{
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
	
	@Override
    /*Check on click*/
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        switch (item.getItemId()) 
        {
        case R.id.start:
        	Intent i = new Intent(this, StartActivity.class);
    		startActivity(i);
    	    finish();
    	    break;
    	case R.id.info:
        	Intent j = new Intent(this, Info.class);
    		startActivity(j);
    	    finish();
    	    break;
        default:
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
