/*
 * Runs a live wallpaper whose engine tiles a themed circuit bitmap across the screen every 250 ms
 * and overlays short lightning animations. Animations start from three sources: periodically from
 * the redraw loop, from touch-down events and from accelerometer shakes. Each one is a
 * ShortCircuit stepped by its own runnable every 40 ms on the same handler as the redraw loop.
 * Brightness, density, shake sensitivity, volume, theme and vibration are read into engine fields
 * by initialize, which reruns on every preference change. Becoming visible starts the sensor and
 * the redraw loop, and hiding stops both.
 */
package com.valneno.android.wallpaper.pcb;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.valneno.android.wallpaper.pcb.utils.PcbConstants;

import java.util.List;
import java.util.Random;

/**
 * Live wallpaper service that draws a circuit board with short circuits and handles touch,
 * shake and preference events.
 */
public class PcbLiveWallpaperService extends WallpaperService {

	/**
	 * Built in the service constructor, so it is bound to the looper of the thread that creates
	 * the service; every redraw and animation runnable runs on that thread.
	 */
	private Handler handler = null;

	/**
	 * Constructor of class.
	 */
	public PcbLiveWallpaperService() {
		super();
		handler = new Handler();
	}

	@Override
	public Engine onCreateEngine() {
		return new PcbLiveWallpaperEngine();
	}

	private class PcbLiveWallpaperEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

		private boolean visible = false;
		private boolean vibrate = false;

		/**
		 * Counts finished drawPcb frames and is never reset, so preference changes keep the spawn
		 * rhythm; its parity also picks the touch variant in createShortCircuit.
		 */
		private int counter = 0;
		/**
		 * These start at the desired minimum wallpaper size and are replaced by the real surface
		 * size in onSurfaceChanged; they bound the tile grid and the random spawn positions.
		 */
		private int height = 0;
		private int width = 0;
		private int brightness = 0;
		private int density = 0;

		private float shakeSensitivity = 0.0F;
		private float soundVolume = 0.0F;

		private int themeIndex = 0;
		private Paint paint = null;
		private Bitmap tileBitmap = null;

		private SharedPreferences sharedPreferences = null;
		private SoundPool soundPool = null;
		private int soundId1 = 0;
		private int soundId2 = 0;
		private int soundId3 = 0;

		private Bitmap lightningBitmap1 = null;
		private Bitmap lightningBitmap2 = null;
		private Bitmap lightningBitmap3 = null;
		private Bitmap lightningBitmap4 = null;
		/**
		 * Holds the four themed bitmaps; the four single fields above copy its slots 0 to 3 so
		 * each variant can mix them.
		 */
		private Bitmap[] lightningBitmaps = null;

		private Random random = new Random();
		private Vibrator vibrator = null;
		private AccelerometerListener accelerometerListener = null;

		/**
		 * Creates a runnable object type.
		 */
		private final Runnable runnablePcb = new Runnable() {

			public void run() {
				drawPcb();
			}

		};

		/**
		 * Constructor of class.
		 */
		public PcbLiveWallpaperEngine() {
			super();
			// Built now but registered with the sensor service only while visible; see
			// onVisibilityChanged.
			this.accelerometerListener = new AccelerometerListener(getApplicationContext());
			this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PcbLiveWallpaperService.this);
			this.sharedPreferences.registerOnSharedPreferenceChangeListener(PcbLiveWallpaperEngine.this);
			// At most two clips play at once; the three loaded clips are later addressed through
			// the ids kept in soundId1 to soundId3.
			this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
			this.soundId1 = this.soundPool.load(getApplicationContext(), R.raw.shortcircuit1, 1);
			this.soundId2 = this.soundPool.load(getApplicationContext(), R.raw.shortcircuit2, 1);
			this.soundId3 = this.soundPool.load(getApplicationContext(), R.raw.shortcircuit3, 1);
			this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			this.height = getWallpaperDesiredMinimumHeight();
			this.width = getWallpaperDesiredMinimumWidth();
			// Must come last because it reads sharedPreferences, which is assigned above.
			initialize();
		}

		/**
		 * Used for touch and shake spawns. The variant follows the parity of counter, which counts
		 * redraw frames rather than touches, so two touches within one 250 ms frame get the same
		 * variant.
		 */
		private void createShortCircuit(float x, float y, boolean isWalking) {
			/*
			 * Alternate between 2 different ShortCircuit variants for variety.
			 */
			ShortCircuit shortCircuit;
			if ((this.counter % 2) == 0) {
				shortCircuit = new ShortCircuit(this.lightningBitmap2, this.lightningBitmap1, this.lightningBitmap2);
				shortCircuit.setSoundId(this.soundId1);
			} else {
				shortCircuit = new ShortCircuit(this.lightningBitmap2, this.lightningBitmap2, this.lightningBitmap1);
				shortCircuit.setSoundId(this.soundId2);
			}
			shortCircuit.setVibrating(this.vibrate);
			shortCircuit.setWalking(isWalking);
			// The bitmap's top-left corner sits 20 px up and left of the given point, so a touch
			// at (300, 500) draws at (280, 480).
			shortCircuit.setX(x - 20);
			shortCircuit.setY(y - 20);
			handler.postDelayed(new ShortCircuitRunnable(shortCircuit), 40);
		}

		private void drawPcb() {
			final SurfaceHolder surfaceHolder = getSurfaceHolder();
			Canvas canvas = null;

			try {
				canvas = surfaceHolder.lockCanvas();
				if (null != canvas) {

					// clear canvas
					canvas.drawColor(Color.BLACK);

					// the tiles are drawn in a grid of 160px steps
					final int offset = 160;
					// Example: width 720 gives 720 / 160 + 1 = 5 columns at x 0 to 640, and height
					// 1280 gives 9 rows at y 0 to 1280.
					final int maxX = (width / offset) + 1;
					final int maxY = (height / offset) + 1;
					for (int i = 0; i < maxX; i++) {
						for (int j = 0; j < maxY; j++) {
							canvas.drawBitmap(tileBitmap, (i * offset), (j * offset), paint);
						}
					}

					/*
					 * Every density-th frame a short circuit is thrown at a
					 * random place on the tiles.
					 */
					if (0 != counter && counter % this.density == 0) {
						// The zero check skips the first frame; with density 20, random short
						// circuits spawn on frames 20, 40, 60 and so on, about every 5 s at 250 ms
						// per frame.
						ShortCircuit shortCircuit;
						/*
						 * Select a ShortCircuit variant: 0 horizontal, 1 and 2
						 * vertical with different sounds.
						 */
						switch (random.nextInt(3)) {
						case 0:
							shortCircuit = new ShortCircuit(this.lightningBitmap3, this.lightningBitmap3, this.lightningBitmap3);
							shortCircuit.setHorizontal(true);
							shortCircuit.setSoundId(this.soundId1);
							break;
						case 1:
							shortCircuit = new ShortCircuit(this.lightningBitmap4, this.lightningBitmap2, this.lightningBitmap2);
							shortCircuit.setHorizontal(false);
							shortCircuit.setSoundId(this.soundId2);
							break;
						case 2:
							shortCircuit = new ShortCircuit(this.lightningBitmap4, this.lightningBitmap2, this.lightningBitmap2);
							shortCircuit.setHorizontal(false);
							shortCircuit.setSoundId(this.soundId3);
							break;
						// nextInt(3) only returns 0, 1 or 2, so this branch never runs; it keeps
						// shortCircuit definitely assigned.
						default:
							shortCircuit = new ShortCircuit(this.lightningBitmap3, this.lightningBitmap3, this.lightningBitmap3);
							shortCircuit.setHorizontal(true);
							shortCircuit.setSoundId(this.soundId1);
						}

						/*
						 * They spawn at random places on the screen.
						 */
						shortCircuit.setWalking(this.random.nextBoolean());
						shortCircuit.setVibrating(this.vibrate);
						// A random point across the current surface, so nextFloat 0.25 on a 720 px
						// width gives x = 180; unlike touch spawns, no 20 px offset is applied.
						shortCircuit.setX(this.random.nextFloat() * this.width);
						shortCircuit.setY(this.random.nextFloat() * this.height);

						handler.postDelayed(new ShortCircuitRunnable(shortCircuit), 40);

					}

				}
			} finally {
				// Unlocking sits in finally so the surface is released even if drawing throws, and
				// only after a successful lock.
				if (null != canvas) {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}

			// Reschedule the next redraw
			handler.removeCallbacks(runnablePcb);
			// Removing any pending frame first keeps a single redraw chain even when
			// onVisibilityChanged also calls drawPcb; once hidden, no frame is posted and the loop
			// ends.
			if (visible) {
				handler.postDelayed(runnablePcb, 250);
			}

			/*
			 * Counter tells us how many times it has drawn, it is used within this class to activate
			 * a different animation.
			 */
			this.counter++;
		}

		private void drawShortCircuit(final Runnable runnable, final ShortCircuit shortCircuit) {
			final SurfaceHolder surfaceHolder = getSurfaceHolder();
			Canvas canvas = null;

			try {
				canvas = surfaceHolder.lockCanvas();

				// Only even steps draw: step 0 shows bitmap1, step 2 shows bitmap2 and step 4
				// shows bitmap3; odd steps only lock and post the canvas.
				if (shortCircuit.getCounter() % 2 == 0) {

					Bitmap lightningBitmap;

					if (shortCircuit.getCounter() == 0) {
						lightningBitmap = shortCircuit.getBitmap1();
					} else if (shortCircuit.getCounter() == 2) {
						lightningBitmap = shortCircuit.getBitmap2();
					} else {
						lightningBitmap = shortCircuit.getBitmap3();
					}

					if (null != canvas) {
						canvas.drawBitmap(lightningBitmap, shortCircuit.getX(), shortCircuit.getY(), paint);
					}

				}

				// The step advances even when no canvas was obtained, so the animation keeps its
				// timing either way.
				shortCircuit.setCounter(shortCircuit.getCounter() + 1);
			} finally {
				if (null != canvas) {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}

			// Reschedule the next redraw
			handler.removeCallbacks(runnable);
			// After step 4 the count is 5, still at most 5, so one more non-drawing step runs;
			// then it is 6 and the chain ends. That makes six steps 40 ms apart, and hiding the
			// wallpaper ends the chain early.
			if (visible && (shortCircuit.getCounter() <= 5)) {
				handler.postDelayed(runnable, 40);
			}

		}

		/**
		 * Initializes all necessary properties to draw this wallpaper
		 */
		private void initialize() {

			// Brightness later becomes paint alpha as brightness + 150, so a stored 50 gives 200;
			// density below is 105 minus the stored value, so a stored 85 spawns every 20 frames.
			this.brightness = this.sharedPreferences.getInt(PcbConstants.BRIGHTNESS, PcbConstants.BRIGHTNESS_DEFAULT);
			/*
			 * density is the number of frames between two random short circuits.
			 */
			this.density = 105 - this.sharedPreferences.getInt(PcbConstants.DENSITY, PcbConstants.DENSITY_DEFAULT);
			// The integer division happens before the conversion to float, so a stored 66 gives
			// 2.0 and anything below 33 gives 0.0.
			this.shakeSensitivity = (this.sharedPreferences.getInt(PcbConstants.SHAKESENSITIVITY, PcbConstants.SHAKESENSITIVITY_DEFAULT) / 33);
			// Divided by 100 at play time, so a stored 50 plays at half volume and makes 25 ms
			// vibrations.
			this.soundVolume = this.sharedPreferences.getInt(PcbConstants.SOUNDVOLUME, PcbConstants.SOUNDVOLUME_DEFAULT);
			this.themeIndex = this.sharedPreferences.getInt(PcbConstants.THEME, PcbConstants.THEME_DEFAULT);
			// Copied into each ShortCircuit when it spawns, so a change only affects later short
			// circuits.
			this.vibrate = this.sharedPreferences.getBoolean(PcbConstants.VIBRATION, false);
			this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			this.paint.setAlpha(this.brightness + 150);

			this.tileBitmap = BitmapFactory.getTileBitmap(getResources(), this.themeIndex);
			this.lightningBitmaps = BitmapFactory.getLightningBitmaps(getResources(), this.themeIndex);

			// The whole set is replaced on each preference change, while short circuits already
			// running keep the bitmaps they were built with.
			this.lightningBitmap1 = this.lightningBitmaps[0];
			this.lightningBitmap2 = this.lightningBitmaps[1];
			this.lightningBitmap3 = this.lightningBitmaps[2];
			this.lightningBitmap4 = this.lightningBitmaps[3];

			// Runs again on every preference change. The shake listener is left to
			// onVisibilityChanged, which runs it only while visible.
			// Activate touch event
			setTouchEventsEnabled(true);

		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see android.service.wallpaper.WallpaperService.Engine#onDestroy()
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();

			// Unregistering first means preference changes no longer rerun initialize on a
			// destroyed engine.
			this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
			this.accelerometerListener.stop();
			// unregister the handler
			handler.removeCallbacks(runnablePcb);

			this.soundPool.release();

		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// Any changed key reloads every setting and rebuilds the paint and bitmaps.
			initialize();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			// The new size takes effect on the next frame's grid and spawn range.
			this.height = height;
			this.width = width;
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			switch (event.getAction())

			{
			case MotionEvent.ACTION_DOWN:

				// Only the initial touch-down spawns a short circuit; moves and releases are
				// ignored, and touch spawns never walk.
				createShortCircuit(event.getX(), event.getY(), false);

				break;

			default:
				// Do nothing.
			}

			super.onTouchEvent(event);
		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see android.service.wallpaper.WallpaperService.Engine#onVisibilityChanged(boolean)
		 */
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			// drawPcb and drawShortCircuit read this flag to decide whether to reschedule.
			this.visible = visible;
			if (visible) {
				this.accelerometerListener.start();
				// Drawing at once shows a frame immediately and restarts the 250 ms chain.
				drawPcb();
			} else {
				this.accelerometerListener.stop();
				// Pending short-circuit steps stay queued but stop after their next run, since
				// visible is now false.
				handler.removeCallbacks(runnablePcb);
			}
		}

		private class AccelerometerListener implements SensorEventListener {

			private float last_x;
			private float last_y;
			private float last_z;
			private float current_x;
			private float current_y;
			private float current_z;
			private float currentForce;
			private final int DATA_X = SensorManager.DATA_X;
			private final int DATA_Y = SensorManager.DATA_Y;
			private final int DATA_Z = SensorManager.DATA_Z;

			private static final int FORCE_THRESHOLD = 500;
			private SensorManager sensorManager;
			private Sensor sensor;
			private List<Sensor> sensors;
			private long lastUpdate = -1;
			private long currentTime = -1;

			public AccelerometerListener(Context context) {
				super();
				sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
				// The first accelerometer is used; without one, sensor stays null and start
				// registers nothing.
				sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
				if (sensors.size() > 0) {
					sensor = sensors.get(0);
				}
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
				// Ignored
			}

			@Override
			public void onSensorChanged(SensorEvent event) {
				if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || event.values.length < (4 - shakeSensitivity)) {
					return;
				}
				currentTime = System.currentTimeMillis();
				// Only samples more than 50 ms apart count; faster ones are dropped without
				// updating the last values.
				if ((currentTime - lastUpdate) > 50) {
					long diffTime = (currentTime - lastUpdate);
					lastUpdate = currentTime;
					this.current_x = event.values[DATA_X];
					this.current_y = event.values[DATA_Y];
					this.current_z = event.values[DATA_Z];
					// Example: an axis-sum change of 4 over 60 ms gives 4 / 60 * 10000 ≈ 667,
					// above 500, so it fires; the same change over 100 ms gives 400 and does not.
					this.currentForce = Math.abs(current_x + current_y + current_z - last_x - last_y - last_z) / diffTime * 10000;
					if (this.currentForce > FORCE_THRESHOLD) {
						createShortCircuit(random.nextInt(width), random.nextInt(height), random.nextBoolean());
					}
					// The last values are updated on every accepted sample, whether or not a shake
					// fired.
					last_x = current_x;
					last_y = current_y;
					last_z = current_z;
				}
			}

			public void start() {
				if (null != sensor) {
					sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
				}
			}

			public void stop() {
				// Called from onDestroy and whenever the wallpaper is hidden; start registers
				// again on the next show.
				sensorManager.unregisterListener(this);
			}

		}

		/**
		 * One instance drives one short circuit; drawShortCircuit reposts it until the animation
		 * ends.
		 */
		private final class ShortCircuitRunnable implements Runnable {

			private ShortCircuit shortCircuit = null;

			public ShortCircuitRunnable(ShortCircuit shortCircuit) {
				super();
				this.shortCircuit = shortCircuit;
			}

			@Override
			public void run() {
				/*
				 * Failures of sound playback or vibration are ignored so that
				 * the short circuit is still drawn.
				 */
				try {
					float sv = soundVolume / 100;
					// The playing flag limits the sound to the first step, while a vibrating short
					// circuit vibrates on each of its steps.
					if (!shortCircuit.isPlaying()) {
						soundPool.play(shortCircuit.getSoundId(), sv, sv, 0, 0, 1.0F);
						shortCircuit.setPlaying(true);
					}
					if (shortCircuit.isVibrating()) {
						vibrator.vibrate((int) (50 * sv));
					}
				} catch (IllegalStateException e) {
					// Ignored
				}
				// Drawing sits outside the try, so a sound or vibration failure still lets the
				// step draw and reschedule.
				drawShortCircuit(this, shortCircuit);
			}

		}

	}
}
