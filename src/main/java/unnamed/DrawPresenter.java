/*
 * Turns accelerometer readings into shake events for one listener. attach stores the listener and
 * registers for updates at UI rate. detach unregisters and clears it. onSensorChanged computes the
 * total acceleration in g and calls onShake when it passes the threshold and more than a second
 * has passed since the last shake. Each attach needs a matching detach, because the registration
 * stays active until then.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detector: while a listener is attached, a shake of the device (acceleration above 2.5 g,
 * at most once a second) calls its onShake().
 */
public final class DrawPresenter implements SensorEventListener {
    private static final float SHAKE_THRESHOLD_G = 2.5f;
    private static final long MIN_SHAKE_INTERVAL_MS = 1000;

    private final SensorManager sensorManager;
    private LoadingListener listener;
    private long lastShakeTime;

    public DrawPresenter(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void attach(LoadingListener listener) {
        this.listener = listener;
        // Without a sensor service or an accelerometer, the listener is stored but never called.
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void detach(LoadingListener listener) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        this.listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Also drops events that arrive after detach has cleared the listener.
        if (listener == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // At rest only gravity acts, so (0, 0, 9.81) gives 1.0 g. A reading of (20, 15, 9.81)
        // gives about 2.74 g, which counts as a shake.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        long now = System.currentTimeMillis();
        // lastShakeTime starts at 0, so the first shake always passes the interval check. A later
        // shake within 1000 ms of the last one is ignored.
        if (gForce > SHAKE_THRESHOLD_G && now - lastShakeTime > MIN_SHAKE_INTERVAL_MS) {
            lastShakeTime = now;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
