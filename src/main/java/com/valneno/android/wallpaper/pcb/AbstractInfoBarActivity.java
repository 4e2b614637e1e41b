/*
 * Base screen for activities that share a bar of four link buttons: onCreate inflates the layout
 * id supplied by the subclass, then wires each button to open a fixed web address in whichever app
 * handles ACTION_VIEW intents. Subclasses only choose the layout, and that layout must contain all
 * four button ids.
 */
package com.valneno.android.wallpaper.pcb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public abstract class AbstractInfoBarActivity extends Activity {

	private ImageButton gplusImageButton = null;
	private ImageButton homeImageButton = null;
	private ImageButton marketImageButton = null;
	private ImageButton twitterImageButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout has to be set first because findViewById searches it; a layout missing one of
		// the four ids yields null and a NullPointerException on the following setOnClickListener.
		setContentView(getContentViewId());
		
		homeImageButton = findViewById(R.id.homeButton);
		homeImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.examplepublisher.example")));
			}
		});

		gplusImageButton = findViewById(R.id.gplusButton);
		gplusImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://plus.google.com/000000000000000000000/posts")));
			}
		});

		marketImageButton = findViewById(R.id.marketButton);
		marketImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://market.android.com/search?q=examplepublisher")));
			}
		});

		twitterImageButton = findViewById(R.id.twitterButton);
		twitterImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.twitter.com/ExamplePublisher")));
			}
		});

	}
	
	/**
	 * 
	 * @return a reference to the content view resource id.
	 */
	protected abstract int getContentViewId();

}
