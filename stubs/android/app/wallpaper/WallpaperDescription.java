/*
 * Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, which the SDK 35 jar
 * lacks. Robolectric 4.18.1's ShadowWallpaperManager has fields of this type, so the shadow
 * cannot load without it. Test sources only; nothing calls it.
 */
package android.app.wallpaper;

/**
 * Has no members here, unlike Android's class, which has getters and a Builder.
 */
public class WallpaperDescription {
}
