/*
 * Holds the state of one short-circuit effect: three bitmaps fixed at construction, a position, a
 * counter, a sound id and flags for playing, vibrating, walking and direction. Callers set
 * position, counter and flags through the setters and read them back through the getters. getX and
 * getY are not pure reads, because each call can move the position.
 */
package com.valneno.android.wallpaper.pcb;

import android.graphics.Bitmap;

public class ShortCircuit {

	private boolean isHorizontal = false;
	private boolean isPlaying = false;
	private boolean isVibrating = false;
	private boolean isWalking = false;
	private int counter = 0;
	private int soundId = 0;
	private float x = 0f;
	private float y = 0f;
	private Bitmap bitmap1 = null;
	private Bitmap bitmap2 = null;
	private Bitmap bitmap3 = null;
	
	public ShortCircuit(Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3) {
		this.bitmap1 = bitmap1;
		this.bitmap2 = bitmap2;
		this.bitmap3 = bitmap3;
	}
	
	public Bitmap getBitmap1() {
		return this.bitmap1;
	}

	public Bitmap getBitmap2() {
		return this.bitmap2;
	}

	public Bitmap getBitmap3() {
		return this.bitmap3;
	}
	
	public int getCounter() {
		return this.counter;
	}
	
	public int getSoundId() {
		return this.soundId;
	}
	
	public float getX() {
		// Each call adds 40 to x while the counter is positive and the circuit is walking
		// horizontally, so reading x twice moves it twice: for example, 100 becomes 140, then 180.
		if (this.counter > 0 && this.isWalking && this.isHorizontal) this.x += 40;
		return this.x;
	}

	public float getY() {
		// Here y moves by 40 per call instead, and only when walking vertically, so isHorizontal
		// decides which axis advances.
		if (this.counter > 0 && this.isWalking && !this.isHorizontal) this.y += 40;
		return this.y;
	}

	public boolean isHorizontal() {
		return this.isHorizontal;
	}

	public boolean isPlaying() {
		return this.isPlaying;
	}

	public boolean isVibrating() {
		return this.isVibrating;
	}

	public boolean isWalking() {
		return this.isWalking;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public void setHorizontal(boolean isHorizontal) {
		this.isHorizontal = isHorizontal;
	}

	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	public void setSoundId(int soundId) {
		this.soundId = soundId;
	}

	public void setVibrating(boolean isVibrating) {
		this.isVibrating = isVibrating;
	}

	public void setWalking(boolean isWalking) {
		this.isWalking = isWalking;
	}
	
	public void setX (float x) {
		this.x = x;
	}

	public void setY (float y) {
		this.y = y;
	}
	
}
