package com.valneno.android.wallpaper.pcb;

public final class BuildConfig {
	/**
	 * Debug mode.
	 */
	public static final boolean DEBUG = true;
}
