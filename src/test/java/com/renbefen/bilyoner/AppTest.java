package com.renbefen.bilyoner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Runs the app under Robolectric against the stand-in server, started fresh for each test. The app keeps its
 * session and caches in static fields, which outlive a test in Robolectric's sandbox: they are reset here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        resetStatics();
        server = StandInServer.start(StandInServer.PORT);
    }

    @After
    public void stopServer() throws Exception {
        // The request queues are static too: their requests are dropped, so that no answer reaches the next test,
        // and the next test's Application builds new ones.
        for (String queue : new String[]{"secureQueue", "plainQueue"}) {
            Field f = Class.forName("unnamed.NetworkClients").getDeclaredField(queue);
            com.android.volley.RequestQueue value = (com.android.volley.RequestQueue) f.get(null);
            if (value != null) {
                value.cancelAll(request -> true);
                value.stop();
            }
            f.set(null, null);
        }
        // The tasks still running end against this test's server; what they post is dropped with the looper.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()); ) {
            Thread.sleep(20);
        }
        server.stop();
        set("unnamed.NetworkClients", "secureImageLoader", null);
        set("unnamed.NetworkClients", "plainImageLoader", null);
    }

    private static void resetStatics() throws Exception {
        set("unnamed.SessionManager", "sessionId", null);
        set("unnamed.SessionManager", "bilyonerSessionId", null);
        set("unnamed.SessionManager", "bilyonerCookies", null);
        set("unnamed.SessionManager", "loggedIn", false);
        set("unnamed.SessionManager", "sessionReady", false);
        set("unnamed.SessionManager", "cachedUsername", null);
        set("unnamed.SessionManager", "cachedPassword", null);
        set("unnamed.SessionManager", "keyVersion", -1);
        set("unnamed.AccountInfo", "accountKey", null);
        set("unnamed.SessionManager", "sessionListeners", new ArrayList<>());
        set("unnamed.SessionManager", "balanceListeners", new ArrayList<>());
        set("unnamed.EventCache", "loaded", false);
        set("unnamed.EventCache", "loading", false);
        set("unnamed.LiveEventsCache", "loaded", false);
        set("unnamed.LiveEventsCache", "loading", false);
        set("unnamed.LiveEventsCache", "lastLoadTime", 0L);
        set("unnamed.LiveEventsCache", "listeners", new ArrayList<>());
        set("unnamed.ActionBase", "serverErrorShown", false);
        set("unnamed.ActionBase", "sessionExpiredShown", false);
        set("unnamed.ActionTask", "networkErrorShown", false);
        set("unnamed.ActionTask", "sessionErrorShown", false);
        String scores = "com.renbefen.bilyoner.services.ServiceGetAllLiveScores";
        set(scores, "liveScoresActive", false);
        set(scores, "liveMatches", new ArrayList<>());
        set(scores, "matchTitles", new java.util.HashMap<>());
        set(scores, "streamablePuIds", new ArrayList<>());
        for (String field : new String[] {"dateGroups", "leagueGroups", "filteredLeagueGroups", "pendingIds"}) {
            set(scores, field, null);
        }
        set(scores, "paused", false);
        set(scores, "updating", false);
        set("unnamed.NotificationDatabaseHelper", "instance", null);
        set("unnamed.TribuneSession", "sessionHandler", null);
        set("unnamed.TribuneSession", "tribuneName", null);
        unnamed.TribuneSession.clearTracking();
    }

    private static void set(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds, while the network threads answer; fails after 30 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The first visible view under root that shows exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The intents of the activities that this one started since the last call. */
    protected static List<Intent> startedIntents(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(intent);
        }
        return intents;
    }

    /** The class names of the activities that this one started since the last call. */
    protected static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        for (Intent intent : startedIntents(activity)) {
            names.add(intent.getComponent() == null ? String.valueOf(intent.getData()) : intent.getComponent().getClassName());
        }
        return names;
    }

    /** Waits until this activity starts one of this class and returns that intent; other starts are passed over. */
    protected static Intent startedOf(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Presses a dialog's button, as a tap on it would. */
    protected static void press(android.app.AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, or the nearest of its parents that handles clicks, as a tap on it would. */
    protected static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
