/*
 * Options screen for sound, stopwatch, nickname and language, all held in StartActivity's static
 * state. onCreate mirrors the current settings into the toggles and the language icon. saveOptions
 * copies the toggles back; it runs on destroy and before a language reload. Choosing a language
 * updates StartActivity's locale and the resource configuration, then restarts this screen so its
 * texts reload. The nickname dialog accepts 4 to 15 characters, writes the name to the highscore
 * table, and updates the label and StartActivity.userName; other lengths show a warning and reopen
 * the dialog.
 */
package com.fenvedex.pubmemory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Locale;

public class OptionenActivity extends Activity {

	TextView username;
	ToggleButton sound;
	ToggleButton stoppuhr;
	Button speichern;
	Button change;
	Button changeLang;
	private String database = Values.getDBPath();
	Context context;
	DialogInterface zukurz;
	DialogInterface zulang;
	SQLiteDatabase myDataBase;
	ImageView langIcon;
	private Locale myLocale;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.optionen);
		
		// Custom titlebar
		FrameLayout fl = (FrameLayout) findViewById(R.id.headerframe);
		ImageView header = (ImageView) findViewById(R.id.headerlogo);
		StartActivity.setHeaderSize(fl, header);
		
		langIcon = (ImageView) findViewById(R.id.langIcon);
		if(!StartActivity.getLocale().equals("de"))
			langIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.english));
		else
			langIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.german));
		
		// myLocale is kept so onConfigurationChanged can reapply the chosen language when the
		// system configuration changes.
		myLocale = new Locale(StartActivity.getLocale());
		
		username = (TextView) findViewById(R.id.username);
		username.setText(StartActivity.getUserName());
		sound = (ToggleButton) findViewById(R.id.soundtoggle);
		stoppuhr = (ToggleButton) findViewById(R.id.stoppuhrtoggle);
		
		// The toggles start from StartActivity's static flags; the user's changes go back only
		// through saveOptions.
		if (StartActivity.sound == true)
				sound.setChecked(true);
		else if (StartActivity.sound == false)
			sound.setChecked(false);
		
		if (StartActivity.stoppuhr == true)
			stoppuhr.setChecked(true);
		else if (StartActivity.stoppuhr == false)
			stoppuhr.setChecked(false);
		
		change = (Button)findViewById(R.id.changeNameBtn);
		change.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				changeName();
			}
		});
		changeLang = (Button)findViewById(R.id.changeLangBtn);
		changeLang.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

				alertDialog.setTitle(getResources().getString(R.string.chooselanguage));
				
				LinearLayout linearLayout = new LinearLayout(context);
				// The empty layout is the dialog's body; the two languages are its positive button
				// (English) and negative button (German).
				linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				alertDialog.setView(linearLayout);

				alertDialog.setPositiveButton(getString(R.string.en), new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int whichButton) 
					{
						StartActivity.setLocale("en");
						// Sprache ändern
						langIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.english));
						langChanged("en");
						
						// The toggles are saved before the reload, because the new instance reads
						// them before the old instance's onDestroy runs.
						saveOptions();
						// Finishing and starting a new instance re-creates the screen, so every
						// string is loaded again under the new locale.
						finish();
						Intent intent = new Intent(context, OptionenActivity.class);
						startActivity(intent);
						
					}
				});

				alertDialog.setNegativeButton(getString(R.string.de), new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int whichButton) 
					{
						StartActivity.setLocale("de");
						// Sprache ändern
						langIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.german));
						langChanged("de");
						
						// Activity neu laden
						saveOptions();
						finish();
						Intent intent = new Intent(context, OptionenActivity.class);
						startActivity(intent);
						
					}
				});
				
				alertDialog.show();
			}
		});
	}
	
	public void langChanged(String lang)
	{
		// Sets the JVM default locale and the base context's resource configuration, so with "de"
		// later resource lookups on this context resolve for the de locale.
		myLocale = new Locale(lang);
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}
	
	public void saveOptions()
	{
		// The setters are called on every save, whether or not the value changed.
		if(sound.isChecked()==true)
			StartActivity.setSound(true);
		else
			StartActivity.setSound(false);
		if(stoppuhr.isChecked()==true)
			StartActivity.setStoppuhr(true);
		else
			StartActivity.setStoppuhr(false);
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Saving here covers every way of leaving the screen, including the back key.
		saveOptions();
	}
	
	public void changeName()
	{
		// Each call builds a fresh dialog pre-filled with the stored name; both warning dialogs
		// call this again, so a rejected name is not shown back.
		final EditText input = new EditText(context);
		final AlertDialog.Builder alert = new AlertDialog.Builder(context);
	
		alert.setTitle(getResources().getString(R.string.changeNickname));
		alert.setMessage(getResources().getString(R.string.changeNicknameTxt));
		// Set an EditText view to get user input 
		
		input.setText(StartActivity.getUserName());
		alert.setView(input);

		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int whichButton) 
			{
			Editable value = input.getText();
			// Length rule: 3 characters is too short, 16 too long, and 4 to 15 inclusive is
			// accepted.
			if(input.getText().length()<4)
			{
				dialog.cancel();
				
				AlertDialog.Builder zukurzAlert = new AlertDialog.Builder(context)
			    .setTitle(getResources().getString(R.string.attention))
			    .setMessage(getResources().getString(R.string.nicknameMin))
			    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int whichButton) 
			           {
			        	   zukurz = dialog;
			               dialog.dismiss();
			               changeName();
			           }
			       });
			
			zukurzAlert.show();
			}
			else if(input.getText().length()>15)
			{
				dialog.dismiss();
				
				AlertDialog.Builder zulangAlert = new AlertDialog.Builder(context)
			    .setTitle(getResources().getString(R.string.attention))
			    .setMessage(getResources().getString(R.string.nicknameMax))
			    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int whichButton) 
			           {
			        	   changeName();
			           }
			       });
			
			zulangAlert.show();
			}
			else
			{
				// DB for highscore
				dialog.cancel();
				myDataBase = SQLiteDatabase.openDatabase(database, null, SQLiteDatabase.OPEN_READWRITE);
				// Without a WHERE clause, the name is set on every row of the highscore table; the
				// value is bound as a parameter rather than spliced into the SQL text.
				myDataBase.execSQL("UPDATE highscore SET name=?", new Object[] { value.toString() });
				username.setText(value.toString());
				// StartActivity's static name is set directly, alongside the label and the
				// database row.
				StartActivity.userName = value.toString();
				myDataBase.close();
				
			}
			dialog.cancel(); 
			}
		});

		AlertDialog alertDialog = alert.create();
		alertDialog.show();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
        super.onConfigurationChanged(newConfig);
        
        // The chosen locale is forced onto each incoming configuration, so a configuration change
        // does not switch the screen back to the system language.
        if (myLocale != null) {
            
            // The icon follows StartActivity's locale: the German image for "de", the English one
            // otherwise.
            if(StartActivity.getLocale().equals("de"))
				langIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.german));
			else
				langIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.english));
        	
            newConfig.locale = myLocale;
            Locale.setDefault(myLocale);
            getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        }
    }
}
