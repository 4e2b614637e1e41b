package com.valneno.android.wallpaper.pcb.utils;

/**
 * The <code>PcbConstants</code> class contains constants used in this wallpaper
 */
public final class PcbConstants {

    /**
     * The settings file name.
     */
    public static final String SETTINGS_NAME = "com.valneno.android.wallpaper.pcb.settings";

    /**
     * Key to preference for the theme.
     */
    public static final String THEME = "theme";

    /**
     * Key to preference for vibration
     */
    public static final String VIBRATION = "useVibration";

    /**
     * Key to preference for density.
     */
    public static final String DENSITY = "density";

    /**
     * Key to preference for brightness.
     */
    public static final String BRIGHTNESS = "brightness";

    /**
     * Key to preference for shake sensitivity.
     */
    public static final String SHAKESENSITIVITY = "shakeSensitivity";

    /**
     * Key to preference for sound volume.
     */
    public static final String SOUNDVOLUME = "soundVolume";

    /**
     * Default density of the wallpaper.
     */
    public static final int DENSITY_DEFAULT = 50;

    /**
     * Default brightness of the wallpaper.
     */
    public static final int BRIGHTNESS_DEFAULT = 50;

    /**
     * Default theme of the wallpaper.
     */
    public static final int THEME_DEFAULT = 0;

    /**
     * Default shake sensitivity of the wallpaper.
     */
    public static final int SHAKESENSITIVITY_DEFAULT = 50;

    /**
     * Default sound volume of the wallpaper.
     */
    public static final int SOUNDVOLUME_DEFAULT = 50;
}
