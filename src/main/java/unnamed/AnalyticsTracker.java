/*
 * Sends screen views and events to Google Analytics through one tracker that is created lazily on
 * first use and then kept in a static field. Every event goes through sendEvent, which adds the
 * label and value only when they are given.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsTracker {
    private static com.google.android.gms.analytics.Tracker tracker;

    private static Tracker getTracker(Context context) {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            // The tracking id is the one the older version of the app starts its sessions with.
            tracker = analytics.newTracker("UA-00000000-0");
        }
        return tracker;
    }

    public static void trackScreen(Context context, String screenName) {
        // The screen name is set on the tracker itself, so every later hit from this tracker,
        // events included, carries it until the next trackScreen call.
        getTracker(context).set("&cd", screenName);
        getTracker(context).send(new HitBuilders.AppViewBuilder().build());
    }

    public static void trackEvent(Context context, String category, String action, String label) {
        sendEvent(context, category, action, label, null);
    }

    private static void sendEvent(Context context, String category, String action, String label, Long value) {
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder(category, action);

        if (label != null) {
            // A null label or value is simply left off the hit, so trackEvent sends no value at
            // all.
            eventBuilder.set("&el", label);
        }

        if (value != null) {
            eventBuilder.set("&ev", Long.toString(value));
        }

        getTracker(context).send(eventBuilder.build());
    }

    public static void trackBet(Context context, String betType, int betCount, double moneyAmount) {
        // The cast drops any fraction, so an amount of 12.99 is sent as 12. Each bet produces two
        // separate events that share the same category and action.
        sendEvent(context, "Bahis", betType, "Tutar", Long.valueOf((long) moneyAmount));
        sendEvent(context, "Bahis", betType, "Misli", Long.valueOf((long) betCount));
    }
}
