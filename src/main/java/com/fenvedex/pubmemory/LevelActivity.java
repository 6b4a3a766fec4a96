/*
 * Lets the player pick one of two levels with radio buttons, stored as StartActivity's level.
 * onCreate checks the button matching the current level, 0 or 1. onDestroy saves whichever button
 * is checked, so the choice is kept however the screen is left, including through the menu's start
 * and info entries.
 */
package com.fenvedex.pubmemory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class LevelActivity extends Activity {

	RadioGroup rg;
	Button speichern;
	Context context;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.level);
		
		// Custom titlebar
		FrameLayout fl = (FrameLayout) findViewById(R.id.headerframe);
		ImageView header = (ImageView) findViewById(R.id.headerlogo);
		StartActivity.setHeaderSize(fl, header);
		
		
		rg = (RadioGroup) findViewById(R.id.rg);
		RadioButton radioBtn1 = (RadioButton) findViewById(R.id.first);
		RadioButton radioBtn2 = (RadioButton) findViewById(R.id.second);
		
		if(radioBtn1.isSelected())
		{
			StartActivity.setLevel(0);
		}
		
		// A stored level other than 0 or 1 leaves both buttons unchecked.
		if(StartActivity.getLevel()==0)
			radioBtn1.setChecked(true);
		else if(StartActivity.getLevel()==1)
			radioBtn2.setChecked(true);
		
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Saving happens only on destroy, so a level picked here takes effect once this activity
		// is destroyed, not when the button is tapped.
		saveLevel(rg.getCheckedRadioButtonId());
	}
	public void saveLevel(int id)
	{
		// With nothing checked, or an id other than the two buttons, the stored level stays
		// unchanged.
		if(id!=-1){ // -1 is the id when no radio button is checked
	        if(id==R.id.first){
	        	StartActivity.setLevel(0);
	        }
	        else if(id==R.id.second){
	        	StartActivity.setLevel(1);
	        }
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
