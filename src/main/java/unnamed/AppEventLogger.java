package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * App event log (purchases, registrations). Events are written to the Android log only; nothing is sent anywhere.
 */
public final class AppEventLogger {
    private static final String TAG = "AppEvents";

    public static AppEventLogger create(Context context) {
        return new AppEventLogger();
    }

    public static void logDeveloperError(String message) {
        Log.w(TAG, message);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.d(TAG, eventName + " " + valueToSum + " " + parameters);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, eventName + " " + parameters);
    }
}
