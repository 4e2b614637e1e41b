/*
 * Backs a gallery with one ImageView per drawable resource id, in array order; getItem gives the
 * id itself and getItemId the position, and every method needs a non-null array.
 */
package com.valneno.android.wallpaper.pcb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adapter of the theme gallery: one image per drawable id, in the order given.
 */
public class ImageAdapter extends BaseAdapter {

	private Context context = null;
	private int[] imageIds = null;

	public ImageAdapter(Context context, int[] imageIds) {
		super();
		this.context = context;
		this.imageIds = imageIds;
	}

	@Override
	public int getCount() {
		return this.imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return this.imageIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled view only when it is an ImageView, otherwise builds one. The image is
		// set every time, since a recycled view still shows the drawable of the position it last
		// held.
		ImageView imageView = (convertView instanceof ImageView) ? (ImageView) convertView : new ImageView(this.context);
		imageView.setImageResource(this.imageIds[position]);
		return imageView;
	}

}
