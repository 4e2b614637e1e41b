/*
 * Shows the preferences inflated from R.xml.pcb_settings; each preference stores its own value, so
 * the activity adds no logic.
 */
package com.valneno.android.wallpaper.pcb;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen. It writes the default shared preferences, which the engine
 * reads and listens to.
 */
public class PcbLiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pcb_settings);
	}

}
