/*
 * Robolectric tests of the settings screen, reached as the wallpaper picker reaches it: the
 * package's wallpaper service is found by its intent, its WallpaperInfo names the settings
 * activity, and that class is started. Each test opens a preference's dialog through the
 * preference's own onClick, presses a dialog button and reads back the default shared preferences
 * that the engine uses.
 */
package com.valneno.android.wallpaper.pcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Runs the settings screen that the wallpaper names, as the wallpaper picker opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PcbLiveWallpaperSettingsTest {

	private PreferenceActivity activity;
	private SharedPreferences preferences;

	@Before
	public void setUp() throws Exception {
		// GET_META_DATA is needed because WallpaperInfo reads the wallpaper XML from the service's
		// meta-data; the first matching service is used.
		List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		WallpaperInfo wallpaper = new WallpaperInfo(RuntimeEnvironment.getApplication(), services.get(0));
		activity = Robolectric.buildActivity(Class.forName(wallpaper.getSettingsActivity()).asSubclass(PreferenceActivity.class))
				.setup().get();
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	private AlertDialog open(String key) {
		// DialogPreference.onClick is protected, so it is called through reflection; it builds and
		// shows the dialog.
		ReflectionHelpers.callInstanceMethod(activity.findPreference(key), "onClick");
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// AlertDialog delivers button clicks through a main-thread message, so idling the looper
		// is what runs the preference's onClick.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsEverySettingUnderTheKeysTheEngineReads() {
		// Checks the preference type under each key the engine reads, so a key renamed in the XML
		// fails here.
		assertTrue(activity.findPreference("theme") instanceof GalleryDialogPreference);
		for (String key : new String[] { "brightness", "density", "shakeSensitivity", "soundVolume" }) {
			assertTrue(key, activity.findPreference(key) instanceof SeekBarDialogPreference);
		}
		assertTrue(activity.findPreference("useVibration") instanceof CheckBoxPreference);
		assertEquals(activity.getString(R.string.aboutTitle), activity.findPreference("about").getTitle());
	}

	@Test
	public void themeOkStoresTheChosenTile() {
		AlertDialog dialog = open("theme");
		Gallery gallery = dialog.findViewById(R.id.gallery);
		// Six themes; position 2 holds the blue tile, which the engine test stores as theme 2.
		assertEquals(6, gallery.getCount());
		assertEquals(R.drawable.circuit_blue, gallery.getAdapter().getItem(2));
		gallery.setSelection(2);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		// The gallery position is stored, not the drawable id.
		assertEquals(2, preferences.getInt("theme", -1));
	}

	@Test
	public void themeCancelKeepsTheStoredTile() {
		preferences.edit().putInt("theme", 4).commit();
		AlertDialog dialog = open("theme");
		Gallery gallery = dialog.findViewById(R.id.gallery);
		// The dialog opens at the stored position.
		assertEquals(4, gallery.getSelectedItemPosition());
		gallery.setSelection(1);
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(4, preferences.getInt("theme", -1));
	}

	@Test
	public void seekBarShowsItsValueAndStoresTheIntOnOkOnly() {
		AlertDialog dialog = open("brightness");
		SeekBar seekBar = dialog.findViewById(R.id.seekbar);
		TextView valueText = dialog.findViewById(R.id.valueText);
		// Progress 70 shows 70%, so brightness runs 0 to 100 in steps of 1, and with nothing
		// stored the bar starts at the default 50.
		assertEquals(100, seekBar.getMax());
		assertEquals("50%", valueText.getText().toString());
		seekBar.setProgress(70);
		assertEquals("70%", valueText.getText().toString());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		// Cancel writes nothing: the key is still absent, not just unchanged.
		assertFalse(preferences.contains("brightness"));

		dialog = open("brightness");
		((SeekBar) dialog.findViewById(R.id.seekbar)).setProgress(70);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(70, preferences.getInt("brightness", -1));
		// Reopening reads the persisted 70 back onto the bar.
		assertEquals("70%", ((TextView) open("brightness").findViewById(R.id.valueText)).getText().toString());
	}

	@Test
	public void aboutEntryStartsAboutActivity() {
		Preference about = activity.findPreference("about");
		// Preference.performClick(PreferenceScreen) is not public, so it is reached through
		// reflection; it starts the about entry's intent, which the shadow then returns as the
		// next started activity.
		ReflectionHelpers.callInstanceMethod(Preference.class, about, "performClick",
				ClassParameter.from(PreferenceScreen.class, activity.getPreferenceScreen()));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
	}
}
