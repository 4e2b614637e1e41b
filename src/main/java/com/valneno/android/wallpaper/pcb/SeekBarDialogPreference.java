/*
 * Keeps an int preference edited in a dialog whose seek bar counts steps, not values: progress p
 * stands for minimumValue + p * stepSize. The constructor reads the range and units from the XML
 * attributes, onGetDefaultValue supplies the default, and every time the dialog view is built the
 * bar starts at the persisted value. Each progress change rewrites the label, and onClick turns
 * the last progress back into a value.
 */
package com.valneno.android.wallpaper.pcb;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Persists an int chosen with a seek bar from minimumValue to maximumValue in steps of stepSize.
 * The dialog shows the value with its units while the bar moves; only OK stores it.
 */
public class SeekBarDialogPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Set by onGetDefaultValue while the super constructor runs, so it has no initializer, which
	 * would overwrite it.
	 */
	private int defaultValue;
	private int maximumValue = 100;
	private int minimumValue = 0;
	private int stepSize = 1;
	private String units = null;
	private SeekBar seekBar = null;
	private TextView valueText = null;

	public SeekBarDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SeekBarDialogPreference);
		this.maximumValue = attributes.getInt(R.styleable.SeekBarDialogPreference_maximumValue, 100);
		this.minimumValue = attributes.getInt(R.styleable.SeekBarDialogPreference_minimumValue, 0);
		this.stepSize = attributes.getInt(R.styleable.SeekBarDialogPreference_stepSize, 1);
		this.units = attributes.getString(R.styleable.SeekBarDialogPreference_units);
		attributes.recycle();
		// A missing units attribute comes back null; the empty string keeps showValue from
		// appending "null" to the number.
		if (null == this.units) {
			this.units = "";
		}
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		this.defaultValue = a.getInt(index, 0);
		return this.defaultValue;
	}

	@Override
	protected View onCreateDialogView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.seekbardialogpreference_layout, null);
		valueText = view.findViewById(R.id.valueText);
		seekBar = view.findViewById(R.id.seekbar);
		// The bar counts steps: with minimum 10, maximum 100 and step 5 its max is (100 - 10) / 5
		// = 18. Integer division drops a partial last step.
		seekBar.setMax((maximumValue - minimumValue) / stepSize);
		seekBar.setOnSeekBarChangeListener(this);
		// Maps the stored value back to a step, rounding down: 37 in that range gives (37 - 10) /
		// 5 = 5, shown as 35. With nothing stored, the XML default is used.
		seekBar.setProgress((getPersistedInt(defaultValue) - minimumValue) / stepSize);
		// Called directly because setProgress reports no change when the progress is already where
		// it is, such as 0.
		showValue();
		return view;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		showValue();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Nothing to do.
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Nothing to do.
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancel or dismiss leaves the stored value unchanged.
		if (which == DialogInterface.BUTTON_POSITIVE && shouldPersist()) {
			// Stores the value the bar shows, so the next dialog opens at it.
			persistInt(getValue());
		}
		// Passes the click on to DialogPreference, which keeps its own handling of the button.
		super.onClick(dialog, which);
	}

	private int getValue() {
		// Progress 18 with minimum 10 and step 5 gives 10 + 18 * 5 = 100. This needs the dialog
		// view, because seekBar is set only in onCreateDialogView.
		return minimumValue + seekBar.getProgress() * stepSize;
	}

	private void showValue() {
		valueText.setText(getValue() + units);
	}

}
