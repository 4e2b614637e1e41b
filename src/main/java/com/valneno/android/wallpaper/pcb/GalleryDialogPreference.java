/*
 * Dialog preference that lets the user pick one of six circuit tile colors from a horizontal
 * gallery and stores the chosen position as an int.
 */
package com.valneno.android.wallpaper.pcb;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Gallery;

public class GalleryDialogPreference extends DialogPreference {

	private Gallery gallery = null;

	/**
	 * The order matches the theme indices in BitmapFactory, so a stored position of 2 selects the
	 * blue set.
	 */
	private int[] iconIds = { R.drawable.circuit_red, R.drawable.circuit_green, R.drawable.circuit_blue,
			R.drawable.circuit_orange, R.drawable.circuit_purple, R.drawable.circuit_gray };

	public GalleryDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateDialogView() {
		// Build the dialog view with the gallery object
		View view = LayoutInflater.from(getContext()).inflate(R.layout.gallerypreference_layout, null);
		// With nothing stored yet, the gallery opens on position 0, the red tile.
		int selectedPosition = getPersistedInt(0);
		gallery = view.findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(getContext(), iconIds));
		gallery.setSelection(selectedPosition);
		return view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Persist the selected gallery position if the user pressed the
		// positive dialog button
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// Only the positive button saves; cancelling leaves the stored value unchanged.
			if (shouldPersist()) {
				persistInt(gallery.getSelectedItemPosition());
			}
		}
		super.onClick(dialog, which);
	}

}
