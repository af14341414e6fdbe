/*
 * Holds the result of the latest live-events fetch in static fields that LiveEventsFetchTask
 * writes, and tells registered listeners when it changes. refreshIfStale starts a fetch when
 * forced or when the last load is at least 15 seconds old, unless one is already running.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$EventLive;

import java.util.ArrayList;

public final class LiveEventsCache {
    static boolean loading;
    public static boolean loaded;
    static long lastLoadTime;
    static Aesop$EventLive firstEvent;
    public static String timeLeft;
    static long startDate;
    static boolean playable;
    private static ArrayList<LiveEventsListener> listeners = new ArrayList<>();

    public static void refreshIfStale(Context context, boolean force) {
        // loading is set in LiveEventsFetchTask.showProgressDialog and cleared by its response and
        // error handlers, so overlapping fetches are not started.
        if ((force || System.currentTimeMillis() - lastLoadTime >= 15000L) && !loading) {
            new LiveEventsFetchTask(context).start();
        }
    }

    public static boolean isPlayable() {
        return playable;
    }

    public static boolean hasEvent() {
        return firstEvent != null;
    }

    public static Aesop$EventLive getFirstEvent() {
        return firstEvent;
    }

    public static long getStartDate() {
        return startDate;
    }

    static void notifyListeners() {
        if (listeners != null) {
            // A copy, since a listener may register another one (a new main-menu card) while notified.
            for (LiveEventsListener listener : new ArrayList<>(listeners)) {
                listener.onChanged();
            }
        }
    }

    public static void addListener(LiveEventsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // A listener gets an immediate callback when data loaded under 15 seconds ago exists, even
        // if it was already registered, so it need not wait for the next fetch.
        if (loaded && System.currentTimeMillis() - lastLoadTime < 15000L) {
            listener.onChanged();
        }
    }

    public static void removeListener(LiveEventsListener listener) {
        listeners.remove(listener);
    }
}
