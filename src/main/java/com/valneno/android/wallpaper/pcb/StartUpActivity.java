/*
 * Start-up screen that supplies the startup layout to its info-bar base activity.
 */
package com.valneno.android.wallpaper.pcb;

public class StartUpActivity extends AbstractInfoBarActivity{

	@Override
	protected int getContentViewId() {
        return R.layout.startup;
    }
	
}
