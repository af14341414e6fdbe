package unnamed;

import android.content.Context;

/**
 * Registration point for the app's Logger at start-up. Logger writes to the Android log and needs
 * no set-up, so registering does nothing.
 */
public final class LogRegistry {
    public static void register(Context context, Logger logger) {
    }
}
