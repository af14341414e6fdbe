/*
 * Holds static, process-wide state for the tribune feature: a repeating session-extension loop,
 * lists of shown and hidden item ids, a stored visibility flag, intents for the main screen and
 * two counters. startSession posts a TribuneSessionRunnable, which runs an extend task whose
 * response handler posts that same runnable again after a delay. stopSession removes any pending
 * run and clears the handler, so the response handler stops rescheduling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;

import java.util.ArrayList;

public final class TribuneSession {
    static Handler sessionHandler;
    static Runnable sessionRunnable;
    private static ArrayList<Long> shownIds = new ArrayList<>();
    private static ArrayList<Long> hiddenIds = new ArrayList<>();

    public static String tribuneName;
    public static String currentSessionId;
    public static boolean visibleFlag;

    public static long currentUserId;

    private static int firstCounter;
    private static int secondCounter;
    
    public static void startSession(final Context context) {
        // Only the first call starts the loop; later calls do nothing until stopSession runs. new
        // Handler() binds to the calling thread's Looper, so the caller must be on a thread that
        // has one, such as the main thread.
        if (sessionHandler == null) {
            sessionHandler = new Handler();
            sessionRunnable = new TribuneSessionRunnable(context);
            sessionHandler.post(sessionRunnable);
        }
    }

    public static void stopSession() {
        if (sessionHandler != null) {
            sessionHandler.removeCallbacks(sessionRunnable);
            sessionHandler = null;
            sessionRunnable = null;
        }
    }
    
    public static void setVisible(Context context, boolean isVisible) {
        context.getSharedPreferences("tribuneShare", Context.MODE_PRIVATE).edit().putBoolean("isVisible", isVisible).commit();
    }

    public static boolean isVisible(Context context) {
        // Returns true when nothing has been stored yet.
        return context.getSharedPreferences("tribuneShare", Context.MODE_PRIVATE).getBoolean("isVisible", true);
    }
    
    public static boolean isShown(long id) {
        return shownIds.contains(id);
    }

    public static boolean isHidden(long id) {
        return hiddenIds.contains(id);
    }

    public static void markShown(long id) {
        // The long id is boxed to Long, so this calls remove(Object) rather than remove(int
        // index). markShown and markHidden keep the two lists disjoint and free of duplicates.
        hiddenIds.remove(id);
        if (!shownIds.contains(id)) {
            shownIds.add(id);
        }
    }

    public static void markHidden(long id) {
        shownIds.remove(id);
        if (!hiddenIds.contains(id)) {
            hiddenIds.add(id);
        }
    }

    public static void clearTracking() {
        shownIds.clear();
        hiddenIds.clear();
    }

    public static Intent getIntent(Context context) {
        return createTribuneIntent(context, null);
    }

    public static Intent createTribuneIntent(Context context, String feedId) {
        // A null or empty feed id opens the main screen; any other id opens that feed.
        return TextUtils.isEmpty(feedId) 
                ? ActTribuneMain.createMainIntent(context)
                : ActTribuneMain.createMainIntentForFeed(context, feedId);
    }

    public static int getSecondCounter() {
        return secondCounter;
    }

    public static void setSecondCounter(int secondCounter) {
        TribuneSession.secondCounter = secondCounter;
    }

    public static int getFirstCounter() {
        return firstCounter;
    }

    public static void setFirstCounter(int firstCounter) {
        TribuneSession.firstCounter = firstCounter;
    }
}
