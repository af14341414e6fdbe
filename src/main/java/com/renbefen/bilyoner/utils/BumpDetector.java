/*
 * Watches the accelerometer and calls a BumpListener when the change in acceleration per
 * millisecond on any axis exceeds that axis's threshold, with a quiet period between calls.
 * startListening registers it with the system sensor service and stopListening unregisters it.
 * Between those calls, each onSensorChanged compares the new reading with the previous one held in
 * the fields.
 */
package com.renbefen.bilyoner.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class BumpDetector implements SensorEventListener {
	private final BumpListener bumpListener;

	private float lastX;
	
	private float lastY;
	
	private float lastZ;

	/**
	 * Wall-clock milliseconds of the last reported bump, used for the quiet period.
	 */
	private long lastBump;
	
	/**
	 * Sensor timestamp of the previous reading, in nanoseconds as SensorEvent reports it.
	 */
	private long lastTime;

	private final double xThreshold;

	private final double yThreshold;

	private final double zThreshold;

	private final int timeThreshold;

	/**
	 * Defaults to 0.1 on every axis and a 1000 ms gap between bumps.
	 */
	public BumpDetector(BumpListener bumpListener) {
		this(bumpListener, 0.1, 1000);
	}
	
	public BumpDetector(BumpListener bumpListener, double threshold, int timeThreshold) {
		this(bumpListener, threshold, threshold, threshold, timeThreshold);
	}

	public BumpDetector(BumpListener bumpListener, double xThreshold, double yThreshold, double zThreshold, int timeThreshold) {
		this.bumpListener = bumpListener;
		this.xThreshold = xThreshold;
		this.yThreshold = yThreshold;
		this.zThreshold = zThreshold;
		this.timeThreshold = timeThreshold;
	}
	
	public void startListening(Context context) {
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorManager.registerListener(this, accelerometorSensor, SensorManager.SENSOR_DELAY_UI);
	}

	public void stopListening(Context context) {
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.unregisterListener(this);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent sensorEvent) {
		if(sensorEvent.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
		}
		if(sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// Dividing the nanosecond gap by 1,000,000 gives milliseconds. Readings 20,000,000 ns
			// apart give 20.0, so a change of 3 on one axis gives a speed of 0.15, which exceeds
			// the default 0.1.
			long diff = (sensorEvent.timestamp - lastTime);
			double ddiff = diff / 1000000.0;
			
			double xSpeed = ((sensorEvent.values[0] - lastX) / ddiff);
			if(xSpeed < 0) {
				xSpeed = -xSpeed;
			}
			double ySpeed = ((sensorEvent.values[1] - lastY) / ddiff);
			if(ySpeed < 0) {
				ySpeed = -ySpeed;
			}
			double zSpeed = ((sensorEvent.values[2] - lastZ) / ddiff);
			if(zSpeed < 0) {
				zSpeed = -zSpeed;
			}
			// A bump also needs more than timeThreshold ms of wall-clock time since the previous
			// one, so one shake does not fire repeatedly.
			if ((xSpeed > xThreshold || ySpeed > yThreshold || zSpeed > zThreshold) && ( (System.currentTimeMillis() - lastBump) > timeThreshold) ) {
				lastBump = System.currentTimeMillis();
				this.bumpListener.bumped();
			}
			// These are stored on every reading, bump or not, so the next event measures change
			// from this one.
			lastX = sensorEvent.values[0];
			lastY = sensorEvent.values[1];
			lastZ = sensorEvent.values[2];
			lastTime = sensorEvent.timestamp;
		}
	}
}
