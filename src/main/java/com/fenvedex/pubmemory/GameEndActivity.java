/*
 * Shows the end-of-game screen using values passed in the launching intent: score text, tries/time
 * text, grid size, remaining cards, level, and the sound and stopwatch flags. It localises the
 * congratulation image and the new-game button, and plays a crowd sound when sound is on. On a new
 * high score it also shows a toast and shakes the frame. The new-game button sends the same
 * settings back to Manager and closes this screen, and the options menu jumps to the start or info
 * screen.
 */
package com.fenvedex.pubmemory;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class GameEndActivity extends Activity
{
	MediaPlayer mpcongrats;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.gameend);
		
		// Custom titlebar
		FrameLayout fl = (FrameLayout) findViewById(R.id.headerframe);
		ImageView header = (ImageView) findViewById(R.id.headerlogo);
		StartActivity.setHeaderSize(fl, header);
		
		mpcongrats = MediaPlayer.create(this, R.raw.croud);
		Button newgameBtn =(Button) findViewById(R.id.newGameBtn);
		// Only the German locale keeps the layout's own button image; every other locale gets the
		// English one.
		if(!StartActivity.getLocale().equals("de"))
			newgameBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.newgame_en));
		
		pointsfield = (TextView) findViewById(R.id.pointstxt);
		triesandtimefield = (TextView) findViewById(R.id.triestimestxt);
		
		// Felder aus Manager übernehmen
		String points = getIntent().getStringExtra("points");
		String triesandtime = getIntent().getStringExtra("triesandtime");
		// Defaults apply when an extra is absent: a 4 by 3 grid, card count -1, level 0, sound and
		// stopwatch on, and no new high score.
		rowsx = getIntent().getIntExtra("rowsx",4);
		rowsy = getIntent().getIntExtra("rowsy",3);
		remainingCards = getIntent().getIntExtra("cards",-1);
		level = getIntent().getIntExtra("level",0);
		sound = getIntent().getBooleanExtra("sound", true);
		uhr = getIntent().getBooleanExtra("stoppuhr", true);
		isnewhighscore = getIntent().getBooleanExtra("isnewhighscore", false);
		
		ImageView congrats = (ImageView) findViewById(R.id.congrats);
		if(StartActivity.getLocale().equals("de"))
			congrats.setBackgroundDrawable(getResources().getDrawable(R.drawable.glueckwunsch_de));
		else
			congrats.setBackgroundDrawable(getResources().getDrawable(R.drawable.congrat_en));
		
		if(sound)
			mpcongrats.start();
		
		if(isnewhighscore)
		{
			String congratsstr = getResources().getString(R.string.congrats);
			Toast.makeText(getApplicationContext(),
	                congratsstr, Toast.LENGTH_LONG).show();
			
			Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
			View view = findViewById(R.id.frame);
			view.startAnimation(shake);
		}
		
		
		// Felder füllen
		pointsfield.setText(points);
		triesandtimefield.setText(triesandtime);
		
		
		start = (Button)findViewById(R.id.newGameBtn);
		start.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				start.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, 0);
				
				Intent i = new Intent(v.getContext(),Manager.class);
				// The stopwatch flag arrived under the key "stoppuhr" but is passed on under
				// "uhr", so the incoming and outgoing key names differ.
				i.putExtra("rowsx",rowsx);
				i.putExtra("rowsy",rowsy);
				i.putExtra("cards",remainingCards);
				i.putExtra("level",level);
				i.putExtra("sound",sound);
				i.putExtra("uhr",uhr);
	    		startActivity(i);
	    		// Finishing removes this screen, so pressing back in the new game does not return
	    		// here.
	    		finish();
			}
		});
		
	}

	SQLiteDatabase myDataBase;
	boolean isnewhighscore;
	DialogInterface zukurz;
	DialogInterface zulang;
	Context context;
	TextView pointsfield;
	TextView triesandtimefield;
	Button start;
	Button newgame;
	Button speichern;
	Button change;
	TextView username;
	/**
	 * These four are static, so every GameEndActivity shares them and they keep their values until
	 * the next onCreate overwrites them.
	 */
	static int rowsx;
	static int rowsy;
	static int remainingCards;
	static int level;
	boolean sound;
	boolean uhr;
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();

	    // MediaPlayer.create returns null when it fails, hence the check; stop and release free
	    // the player even when sound was off and it never started.
	    if (mpcongrats != null) {
	    	mpcongrats.stop();
	    	mpcongrats.release();
	    }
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
        // Both entries launch their target and finish this screen; any other item goes to the
        // superclass.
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
