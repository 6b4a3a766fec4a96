/*
 * Fills the info screen's four sections from HTML string resources and renders them in dark grey.
 * Links are clickable only in the three sections that get LinkMovementMethod; the app-info section
 * has none, so links in it do not respond to taps.
 */
package com.fenvedex.pubmemory;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class Info extends Activity
{
	
	int screenwidth;
	TextView kulanainhalt;
	TextView appinfo;
	TextView kontakt;
	TextView hinweise;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infos);
		
		// Custom titlebar
		FrameLayout fl = (FrameLayout) findViewById(R.id.headerframe);
		screenwidth = getWindowManager().getDefaultDisplay().getWidth();
		ImageView header = (ImageView) findViewById(R.id.headerlogo);
		StartActivity.setHeaderSize(fl, header);
				
		// Kulanasection
		kulanainhalt = (TextView) findViewById(R.id.kulanainhalt);
		// Html.fromHtml turns the resource markup into styled text, and LinkMovementMethod is what
		// makes its links open on tap.
		kulanainhalt.setText(Html.fromHtml(getResources().getString(R.string.kulanatext)));
		kulanainhalt.setMovementMethod(LinkMovementMethod.getInstance());
		kulanainhalt.setTextColor(Color.DKGRAY);
		
		//App infos
		appinfo = (TextView) findViewById(R.id.appinfo);
		appinfo.setText(Html.fromHtml(getResources().getString(R.string.appinfo)));
		appinfo.setTextColor(Color.DKGRAY);
		
		//Kontaktdaten
		kontakt = (TextView) findViewById(R.id.kontakt);
		kontakt.setText(Html.fromHtml(getResources().getString(R.string.kontaktdaten)));
		kontakt.setTextColor(Color.DKGRAY);
		kontakt.setMovementMethod(LinkMovementMethod.getInstance());
		
		// Hinweise
		hinweise = (TextView) findViewById(R.id.hinweise);
		hinweise.setText(Html.fromHtml(getResources().getString(R.string.hinweis)));
		hinweise.setTextColor(Color.DKGRAY);
		hinweise.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
}
