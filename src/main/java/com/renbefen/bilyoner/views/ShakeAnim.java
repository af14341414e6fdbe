/*
 * Animation that jitters the target view randomly for half a second and vibrates the device.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation to shake view & vibrate device for a short period
 */
public class ShakeAnim extends Animation {

	public ShakeAnim(Context context) {
		this.setDuration(500l);
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibration starts when the object is built, not when the animation starts.
		vibrator.vibrate(500l);
	}

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		t.getMatrix().reset();
		// Each frame replaces the previous offset with a new random shift between -5 and 5 pixels
		// on each axis.
		t.getMatrix().postTranslate(10 * (float) Math.random() - 5, 10 * (float) Math.random() - 5);
	}

}
