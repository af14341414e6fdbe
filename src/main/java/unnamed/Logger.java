/*
 * Static wrappers over the Android log under one tag, with a variant that takes its own tag and an
 * exception logger that adds the stored device id.
 */
package unnamed;

import android.util.Log;

/**
 * Diagnostic log of the app. Writes to the Android log only; nothing is sent anywhere.
 */
public final class Logger {
    private static final String TAG = "Bilyoner";
    /**
     * Null until setDeviceId is called; before that, exceptions are logged with "device null".
     */
    private static String deviceId;

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" rather than passing null to the
        // log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logTagged(String event, String name) {
        Log.d(TAG, event + " " + name);
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "device " + deviceId, throwable);
    }
}
