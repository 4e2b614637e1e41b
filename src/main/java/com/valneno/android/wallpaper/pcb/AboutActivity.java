/*
 * Shows the about layout inside the shared link-button screen.
 */
package com.valneno.android.wallpaper.pcb;

public class AboutActivity extends AbstractInfoBarActivity {

	@Override
	protected int getContentViewId() {
		return R.layout.about;
	}

}
