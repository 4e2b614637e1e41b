/*
 * Robolectric tests that drive the wallpaper engine through its lifecycle and check what it draws,
 * plays and vibrates. Drawing is read from the description of the shadow canvas, which lists every
 * draw call made so far. Time moves only when idle advances the paused main looper, which runs the
 * engine's scheduled boards and lightning steps. Settings are written to the default shared
 * preferences, either before the engine starts or while it runs, and sensor readings are sent
 * through the shadow sensor manager.
 */
package com.valneno.android.wallpaper.pcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the wallpaper engine as the wallpaper host would: created by the service, given a surface
 * of 320 x 480 and shown. The test plays the window's part so that the engine can draw.
 */
@RunWith(RobolectricTestRunner.class)
public class PcbLiveWallpaperServiceTest {

	/**
	 * Captures each lightning drawable's name and its left and top coordinates from the canvas
	 * description, which prints them as floats that may be negative.
	 */
	private static final Pattern LIGHTNING = Pattern.compile("drawable/(lightning\\w+) at \\((-?[\\d.]+),(-?[\\d.]+)\\)");

	private Context context;
	private SharedPreferences preferences;
	private Sensor accelerometer;
	private WallpaperService.Engine engine;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Robolectric's sensor manager has no accelerometer unless one is added, so one is added
		// before the engine asks for it.
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager()).addSensor(accelerometer);
	}

	private void startEngine() {
		// setupService runs the service's onCreate before the engine is made.
		engine = Robolectric.setupService(PcbLiveWallpaperService.class).onCreateEngine();
		// Sets the base Engine's private drawing flag; the surface holder lets lockCanvas give a
		// canvas only while it is true.
		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mDrawingAllowed", true);
		// Reports a 320 x 480 surface, the size that the tile and touch checks below depend on.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 320, 480);
	}

	private SensorManager sensorManager() {
		return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	private ShadowSoundPool soundPool() {
		// Reads the engine's private soundPool field by name, so a rename in the engine breaks
		// these tests.
		return shadowOf((SoundPool) ReflectionHelpers.getField(engine, "soundPool"));
	}

	private void idle(long millis) {
		// Advances the paused main looper's clock and runs only the callbacks due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** All that the engine has drawn so far: one canvas is reused, so its description grows. */
	private String drawn() {
		// Locking and at once posting gets the canvas without drawing on it, so the draw counts
		// stay the same.
		Canvas canvas = engine.getSurfaceHolder().lockCanvas();
		engine.getSurfaceHolder().unlockCanvasAndPost(canvas);
		return shadowOf(canvas).getDescription();
	}

	private static int count(String text, String part) {
		// The -1 limit keeps trailing empty pieces, so n occurrences always give n + 1 pieces:
		// count("a,b,", ",") is 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	/** The lightning bitmaps drawn, each as "name x y". */
	private List<String> lightnings() {
		List<String> found = new ArrayList<>();
		Matcher matcher = LIGHTNING.matcher(drawn());
		while (matcher.find()) {
			// Rounds the float coordinates so that 80.0 compares as 80.
			found.add(matcher.group(1) + " " + Math.round(Float.parseFloat(matcher.group(2))) + " "
					+ Math.round(Float.parseFloat(matcher.group(3))));
		}
		return found;
	}

	private void shake(float x) {
		// Sends one accelerometer reading with only x set to every registered listener; the values
		// array has three entries.
		shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { x, 0, 0 }).build());
	}

	@Test
	public void boardIsTiledEvery250MillisecondsWhileVisible() {
		startEngine();
		engine.onVisibilityChanged(true);
		String board = drawn();
		// The first board fills the canvas with black before any tile.
		assertTrue(board.startsWith("draw color " + android.graphics.Color.BLACK));
		assertEquals(12, count(board, "drawable/circuit_red"));
		// Tiles every 160 px over 320 x 480 give x in 0, 160, 320 and y in 0, 160, 320, 480: 3 x 4
		// = 12 tiles. Each position except (0,0) is checked by its text.
		for (int x = 0; x <= 320; x += 160) {
			for (int y = 0; y <= 480; y += 160) {
				assertTrue(x + "," + y, x + y == 0 || board.contains("drawable/circuit_red at (" + x + "," + y + ")"));
			}
		}
		// Read from the engine's private paint field; a later test expects brightness 0 to give
		// 150.
		assertEquals(200, ((Paint) ReflectionHelpers.getField(engine, "paint")).getAlpha());

		// One board every 250 ms: at 249 ms nothing new is drawn, and at 250 ms the second board
		// adds 12 tiles to the same description.
		idle(249);
		assertEquals(12, count(drawn(), "drawable/circuit_red"));
		idle(1);
		assertEquals(24, count(drawn(), "drawable/circuit_red"));

		engine.onVisibilityChanged(false);
		// Once hidden, the engine draws no more boards, so a full second adds nothing.
		idle(1000);
		assertEquals(24, count(drawn(), "drawable/circuit_red"));
	}

	@Test
	public void destroyStopsRedrawsAndTheShakeListener() {
		startEngine();
		engine.onVisibilityChanged(true);
		// Being shown registers exactly one sensor listener.
		assertEquals(1, shadowOf(sensorManager()).getListeners().size());
		engine.onDestroy();
		idle(1000);
		// Only the board drawn when the engine was shown remains, so the destroy also dropped the
		// pending redraw.
		assertEquals(12, count(drawn(), "drawable/circuit_red"));
		assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());

		// A destroyed engine no longer follows the settings.
		preferences.edit().putInt("brightness", 10).commit();
		assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());
		// Brightness 10 would move the alpha away from 200, so the unchanged value shows that the
		// settings listener is gone.
		assertEquals(200, ((Paint) ReflectionHelpers.getField(engine, "paint")).getAlpha());
	}

	@Test
	public void randomShortCircuitAppearsEveryDensityFrames() {
		// Density, volume and vibration are stored before the engine starts, so it reads them when
		// it is created.
		preferences.edit().putInt("density", 100).putInt("soundVolume", 40).putBoolean("useVibration", true).commit();
		startEngine();
		engine.onVisibilityChanged(true);
		// 105 - 100 = 5: the frame drawn at 5 x 250 ms throws one, whose first step runs 40 ms later.
		idle(1289);
		assertTrue(lightnings().isEmpty());
		idle(1);
		assertEquals(1, lightnings().size());
		// Another 200 ms, to 1490 ms, adds two steps of the same lightning, three in all.
		idle(200);
		List<String> steps = lightnings();
		assertEquals(3, steps.size());
		// A walking one moves 40 px a draw along one axis; a still one stays.
		String[] first = steps.get(0).split(" ");
		String[] last = steps.get(2).split(" ");
		int dx = Integer.parseInt(last[1]) - Integer.parseInt(first[1]);
		int dy = Integer.parseInt(last[2]) - Integer.parseInt(first[2]);
		// The first and last steps are two draws apart, so a walking one has moved 2 x 40 = 80 px
		// on one axis, rightward or downward only.
		assertTrue(steps.toString(), (dx == 0 && dy == 0) || (dx == 80 && dy == 0) || (dx == 0 && dy == 80));

		int played = 0;
		for (int sound : new int[] { R.raw.shortcircuit1, R.raw.shortcircuit2, R.raw.shortcircuit3 }) {
			for (ShadowSoundPool.Playback playback : soundPool().getResourcePlaybacks(sound)) {
				// Volume 40 is played at 0.4, that is 40 / 100.
				assertEquals(0.4f, playback.leftVolume, 0.0001f);
				played++;
			}
		}
		// Exactly one of the three short-circuit sounds played, and with volume 40 the vibration
		// lasts 20 ms.
		assertEquals(1, played);
		assertEquals(20, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void touchDownMakesShortCircuitUpAndLeftOfIt() {
		startEngine();
		// The move comes first to show that only ACTION_DOWN starts a short circuit.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 200, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		idle(40);
		// A touch at (100, 200) draws lightning15_red at (80, 180), 20 px up and to the left,
		// after the 40 ms step delay; red is the theme with nothing stored.
		assertEquals(List.of("lightning15_red 80 180"), lightnings());
		assertTrue(soundPool().wasResourcePlayed(R.raw.shortcircuit1));
	}

	@Test
	public void shakeOverThresholdMakesShortCircuit() throws InterruptedException {
		startEngine();
		assertTrue("no shakes before it is shown", shadowOf(sensorManager()).getListeners().isEmpty());
		engine.onVisibilityChanged(true);
		// Two readings of zero force, 60 ms apart in real time, make no shake.
		shake(0);
		Thread.sleep(60);
		shake(0);
		Thread.sleep(60);
		idle(40);
		assertTrue("a still device makes none", lightnings().isEmpty());

		// A jump to x = 1000 passes the default threshold, and its lightning shows 40 ms later.
		shake(1000);
		idle(40);
		assertEquals(1, lightnings().size());

		// Sensitivity 0 asks for four values, so a three-value event is ignored.
		preferences.edit().putInt("shakeSensitivity", 0).commit();
		Thread.sleep(60);
		shake(0);
		idle(40);
		// Still one lightning: the ignored event added none.
		assertEquals(1, lightnings().size());

		// Hidden, it stops listening, also after a settings change; shown again, it listens.
		engine.onVisibilityChanged(false);
		preferences.edit().putInt("shakeSensitivity", 50).commit();
		assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());
		engine.onVisibilityChanged(true);
		assertEquals(1, shadowOf(sensorManager()).getListeners().size());
	}

	@Test
	public void preferenceChangeReloadsWhatTheEngineDrawsWith() throws InterruptedException {
		startEngine();
		engine.onVisibilityChanged(true);
		// Theme 2 (the blue tile), brightness 0, full volume and vibration are committed while the
		// engine is shown, so its preference listener reloads them.
		preferences.edit().putInt("theme", 2).putInt("brightness", 0).putInt("soundVolume", 100)
				.putBoolean("useVibration", true).commit();
		// The next board, at 250 ms, draws with the new theme.
		idle(250);
		String board = drawn();
		assertEquals(12, count(board, "drawable/circuit_blue"));
		// The corner tile at (320,480) shows the whole 320 x 480 grid is still tiled.
		assertTrue(board.contains("drawable/circuit_blue at (320,480)"));
		assertEquals(150, ((Paint) ReflectionHelpers.getField(engine, "paint")).getAlpha());

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		idle(40);
		assertEquals(List.of("lightning15_blue 80 180"), lightnings());
		// Volume 100 plays at 1.0, and the vibration lasts 50 ms.
		assertEquals(1.0f, soundPool().getResourcePlaybacks(R.raw.shortcircuit1).get(0).leftVolume, 0.0001f);
		assertEquals(50, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// The surface keeps its size, so a shake still lands on it.
		Thread.sleep(60);
		shake(0);
		Thread.sleep(60);
		// The jump from 0 to 1000 after 60 ms makes the second lightning.
		shake(1000);
		idle(40);
		assertEquals(2, lightnings().size());
	}
}
