package com.valneno.android.wallpaper.pcb;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Not instantiable. It shares its name with android.graphics.BitmapFactory, so the platform class
 * is always written fully qualified here.
 */
public final class BitmapFactory {

	/**
	 * Private constructor of class.
	 */
	private BitmapFactory() {
		// do nothing!
	}

	/**
	 * Get an array of 4 bitmaps according to the argument index.
	 * 
	 * @param res
	 *            a reference to the resources object.
	 * @param selectedItem
	 *            the index of the selected theme.
	 * @return an array of 4 {@link Bitmap}.
	 */
	public static Bitmap[] getLightningBitmaps(Resources res, int selectedItem) {

		// Theme indices 0 to 5 are red, green, blue, orange, purple and gray. Any other index
		// returns four null entries.
		Bitmap[] bitmaps = new Bitmap[4];

		switch (selectedItem) {
		case 0:
			// The slot order 1, 15, 11, 10 is how the engine reads them as lightningBitmap1 to
			// lightningBitmap4.
			bitmaps[0] = getBitmap(res, R.drawable.lightning1_red);
			bitmaps[1] = getBitmap(res, R.drawable.lightning15_red);
			bitmaps[2] = getBitmap(res, R.drawable.lightning11_red);
			bitmaps[3] = getBitmap(res, R.drawable.lightning10_red);
			break;
		case 1:
			bitmaps[0] = getBitmap(res, R.drawable.lightning1_green);
			bitmaps[1] = getBitmap(res, R.drawable.lightning15_green);
			bitmaps[2] = getBitmap(res, R.drawable.lightning11_green);
			bitmaps[3] = getBitmap(res, R.drawable.lightning10_green);
			break;
		case 2:
			bitmaps[0] = getBitmap(res, R.drawable.lightning1_blue);
			bitmaps[1] = getBitmap(res, R.drawable.lightning15_blue);
			bitmaps[2] = getBitmap(res, R.drawable.lightning11_blue);
			bitmaps[3] = getBitmap(res, R.drawable.lightning10_blue);
			break;
		case 3:
			bitmaps[0] = getBitmap(res, R.drawable.lightning1_orange);
			bitmaps[1] = getBitmap(res, R.drawable.lightning15_orange);
			bitmaps[2] = getBitmap(res, R.drawable.lightning11_orange);
			bitmaps[3] = getBitmap(res, R.drawable.lightning10_orange);
			break;
		case 4:
			bitmaps[0] = getBitmap(res, R.drawable.lightning1_purple);
			bitmaps[1] = getBitmap(res, R.drawable.lightning15_purple);
			bitmaps[2] = getBitmap(res, R.drawable.lightning11_purple);
			bitmaps[3] = getBitmap(res, R.drawable.lightning10_purple);
			break;
		case 5:
			bitmaps[0] = getBitmap(res, R.drawable.lightning1_gray);
			bitmaps[1] = getBitmap(res, R.drawable.lightning15_gray);
			bitmaps[2] = getBitmap(res, R.drawable.lightning11_gray);
			bitmaps[3] = getBitmap(res, R.drawable.lightning10_gray);
			break;
		default:
			break;
		}

		return bitmaps;

	}

	/**
	 * Get the tile bitmap according to the argument index.
	 * 
	 * @param res
	 *            a reference to the resources object.
	 * @param selectedItem
	 *            the index of the selected theme.
	 * @return a {@link Bitmap}.
	 */
	public static Bitmap getTileBitmap(Resources res, int selectedItem) {

		Bitmap bitmap;

		switch (selectedItem) {
		case 0:
			bitmap = getBitmap(res, R.drawable.circuit_red);
			break;
		case 1:
			bitmap = getBitmap(res, R.drawable.circuit_green);
			break;
		case 2:
			bitmap = getBitmap(res, R.drawable.circuit_blue);
			break;
		case 3:
			bitmap = getBitmap(res, R.drawable.circuit_orange);
			break;
		case 4:
			bitmap = getBitmap(res, R.drawable.circuit_purple);
			break;
		case 5:
			bitmap = getBitmap(res, R.drawable.circuit_gray);
			break;
		// Unlike getLightningBitmaps, an unknown index falls back to the red tile.
		default:
			bitmap = getBitmap(res, R.drawable.circuit_red);
			break;
		}

		return bitmap;

	}

	/**
	 * Decode the given resource as a bitmap.
	 * 
	 * @param res
	 *            a reference to the resources object.
	 * @param resId
	 *            the resource id to decode.
	 * @return the decoded {@link Bitmap}.
	 */
	private static Bitmap getBitmap(Resources res, int resId) {
		// Fully qualified so the platform decoder is called rather than this class.
		return android.graphics.BitmapFactory.decodeResource(res, resId);
	}

}
