/*
 * Keeps live-score state for the app and turns incoming match-event intents into stored entries
 * and system notifications. onCreate posts the update and poll runnables on a Handler, and the
 * static accessors at the bottom expose the private handler, listeners and load task to code
 * outside the class. Each non-null start intent does one of two things. It can unfollow a match,
 * which cancels that match's notification. Otherwise it records the event in the notifications
 * table, then either starts a score fetch (when live scores are not active) or shows the
 * notification at once. The score lists, match titles and flags are static, so every instance and
 * caller shares one copy.
 */
package com.renbefen.bilyoner.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.renbefen.aesop.Aesop$ScoresDateGroup;
import com.renbefen.aesop.Aesop$ScoresLeagueGroup;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseAction;
import unnamed.NotificationDatabaseHelper;
import unnamed.LiveScoreItem;
import unnamed.NameValuePair;
import unnamed.LiveScoresUpdateTask;
import unnamed.LiveScoresRefreshTask;
import unnamed.SilentLiveScoresRequest;
import unnamed.LiveScoresResponseHandler;
import unnamed.FollowedLiveScoresRequest;
import unnamed.LiveScoresBinder;
import unnamed.Refreshable;

public class ServiceGetAllLiveScores extends Service {
    /**
     * Static flag read by onStartCommand to choose between fetching scores and notifying at once,
     * and by notifyListeners to skip refreshes while false; nothing in this class sets it.
     */
    public static boolean liveScoresActive;
    public static ArrayList<LiveScoreItem> liveMatches = new ArrayList<>();

    public static ArrayList<Aesop$ScoresDateGroup> dateGroups;
    public static ArrayList<Aesop$ScoresLeagueGroup> leagueGroups;
    public static ArrayList<Aesop$ScoresLeagueGroup> filteredLeagueGroups;
    /**
     * Titles keyed by puId; when showNotification finds an entry it uses it as the notification
     * title in place of the app name.
     */
    public static HashMap<String, String> matchTitles = new HashMap<>();
    /**
     * Only puIds listed here get the extra watch action in the notification, which opens
     * ActLiveStream.
     */
    public static ArrayList<String> streamablePuIds = new ArrayList<>();

    private Handler handler;
    private IBinder binder;
    /**
     * Both runnables are built with a reference to this service and posted once in onCreate;
     * startFetchTask removes a pending updateRunnable and restartPolling removes a pending
     * pollRunnable.
     */
    public Runnable pollRunnable = new LiveScoresRefreshTask(this);
    public Runnable updateRunnable = new LiveScoresUpdateTask(this);
    /**
     * Refresh targets walked by notifyListeners; reachable from outside through getListeners and
     * cleared in onDestroy.
     */
    private ArrayList<Refreshable> listeners = new ArrayList<>();

    /**
     * Match id of the intent being handled; set in onStartCommand, read by showNotification as the
     * notification id and set back to null once the notification is posted or cancelled.
     */
    public String puId;
    private String eventType;
    private String contentText;

    private BaseAction loadTask;

    /**
     * Static, so pausing applies across all instances; while true, notifyListeners returns without
     * refreshing anything.
     */
    private static boolean paused;
    /**
     * Set to true by startUpdating and back to false by restartPolling.
     */
    private static boolean updating;
    private static ArrayList<String> pendingIds;

    @Override
    public void onCreate() {
        // A no-argument Handler binds to the looper of the thread running onCreate, which for a
        // service is the main thread, so both runnables run there.
        handler = new Handler();
        handler.post(updateRunnable);
        handler.post(pollRunnable);
    }

    @Override
    public void onDestroy() {
        // Dropping the listeners here means no refresh can reach them after the service ends.
        listeners.clear();
        handler.removeCallbacks(updateRunnable);
        binder = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service; in that case nothing
        // is read, stored or shown.
        if (intent != null) {
            puId = intent.getStringExtra("puId");
            boolean unFollow = intent.getBooleanExtra("unFollow", false);
            contentText = intent.getStringExtra("contentText");
            eventType = intent.getStringExtra("eventType");
            String from = intent.getStringExtra("from");
            String collapseKey = intent.getStringExtra("collapseKey");
            if (unFollow) {
                // Unfollow path: the silent request is started for the match, its notification is
                // cancelled and the service stops itself.
                new SilentLiveScoresRequest(this, getApplicationContext(), puId).start();
                NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                try {
                    // Notification ids are the numeric puId, as in showNotification; a null or
                    // non-numeric puId throws here and the exception is swallowed, so nothing is
                    // cancelled.
                    nm.cancel(Integer.valueOf(puId));
                } catch (Exception e) {
                }
                puId = null;
                contentText = null;
                eventType = null;
                stopSelf();
            } else {
                NotificationDatabaseHelper helper = NotificationDatabaseHelper.getInstance(this);
                SQLiteDatabase db = NotificationDatabaseHelper.instance.getWritableDatabase();
                // Every event is stored with its arrival time in milliseconds; showNotification
                // later selects the rows for the same entryid that are newer than the last view
                // time.
                ContentValues values = new ContentValues();
                values.put("entryid", puId);
                values.put("message", contentText);
                values.put("_columnFrom", from);
                values.put("collapseKey", collapseKey);
                values.put("created", String.valueOf(System.currentTimeMillis()));
                // insert returns -1 on failure, and the listener below is told only when a row was
                // actually added.
                long rowId = db.insert("notifications", null, values);
                if (db != null && db.isOpen()) {
                    db.close();
                }
                if (rowId != -1L && helper.listener != null) {
                    helper.listener.onNotificationsChanged();
                }
                // When live scores are not active yet, a fetch starts instead of a notification,
                // and puId and contentText stay set for a later showNotification call.
                if (!liveScoresActive) {
                    startFetchTask();
                } else {
                    showNotification();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Expects puId and contentText from the last start intent; it groups every unseen entry of
     * that match into one notification, posts it, then clears those fields and stops the service.
     */
    public final void showNotification() {
        NotificationDatabaseHelper helper = NotificationDatabaseHelper.getInstance(this);
        // Entries for this match received since the notification list was last viewed
        String selection = "created>"
                + helper.context.getSharedPreferences("notificationLastView", 0).getLong("notificationLastView", 0L)
                + " and entryid=" + (puId != null ? DatabaseUtils.sqlEscapeString(puId) : "null");
        // With a null puId the selection ends in entryid=null, which SQL never treats as true, so
        // the list stays empty and big-text style is used.
        Cursor cursor = helper.queryNotifications(helper.columns, selection);
        ArrayList<NameValuePair> notifications = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                NameValuePair pair = new NameValuePair();
                pair.name = cursor.getString(cursor.getColumnIndex("entryid"));
                pair.value = cursor.getString(cursor.getColumnIndex("message"));
                notifications.add(pair);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        Uri soundUri;
        // Only a goal event gets the bundled sound; any other or missing event type uses the
        // system default notification sound.
        if (eventType != null) {
            if (eventType.equalsIgnoreCase("goal")) {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.gol);
            } else {
                soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            }
        } else {
            soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.ic_notification);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_large_icon));
        // The vibration pattern alternates off and on durations in milliseconds: wait 1500,
        // vibrate 200, wait 1500, vibrate 500.
        NotificationCompat.Builder nb = builder.setContentTitle(getString(R.string.app_name)).setAutoCancel(true).setVibrate(new long[]{1500, 200, 1500, 500}).setSound(soundUri).setDefaults(Notification.DEFAULT_LIGHTS);
        nb.setContentText(contentText);

        String title = matchTitles.get(puId);
        if (title != null)
            nb.setContentTitle(title);

        // Two or more unseen entries give a count plus one inbox line per message, so three rows
        // show 3 and three lines; zero or one entry falls back to big text of contentText alone.
        if (!notifications.isEmpty() && notifications.size() != 1) {
            nb.setContentInfo(String.valueOf(notifications.size()));
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            for (NameValuePair pair : notifications) {
                inboxStyle.addLine(pair.value);
            }
            nb.setStyle(inboxStyle);
        } else {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(contentText);
            nb.setStyle(style);
        }

        // The action is set to puId on each intent so that each match gets its own PendingIntents.
        // Extras do not count for intent equality, so with request code 0 and FLAG_UPDATE_CURRENT
        // the matches would otherwise share them.
        Intent notificationIntent = new Intent(this, ActLiveScores.class).setAction(puId).putExtra("puId", puId).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent i1 = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Tapping Unfollow starts this service again with unFollow=true, which takes the cancel
        // path in onStartCommand for the same puId.
        Intent cancelIntent = new Intent(this, ServiceGetAllLiveScores.class).setAction(puId).putExtra("unFollow", true).putExtra("puId", puId);
        PendingIntent i2 = PendingIntent.getService(this, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        nb.addAction(R.drawable.notification_cancel_icon, getString(R.string.unfollow), i2);

        // Streamable matches get a watch action
        if (streamablePuIds.contains(puId)) {
            Intent notificationIntentWatch = new Intent(this, ActLiveStream.class).setAction(puId).putExtra("puId", puId).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent i3 = PendingIntent.getActivity(this, 0, notificationIntentWatch, PendingIntent.FLAG_UPDATE_CURRENT);

            nb.addAction(R.drawable.notification_live_stream_icon, getString(R.string.act_live_stream_title), i3);
        }

        nb.setContentIntent(i1);

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Using puId as the id gives each match its own notification, so puId 4521 posts id 4521;
        // a null or non-numeric puId keeps id 1, and such events replace one another.
        int id = 1;
        try {
            id = Integer.valueOf(puId);
        } catch (Exception e) {
        }

        nm.notify(id, nb.build());

        // Clearing these before stopSelf keeps a later start of this instance from reusing this
        // match's id or text.
        puId = null;
        contentText = null;
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // One binder per service instance, created on first bind and reused until onDestroy drops
        // it.
        if (binder == null) {
            binder = new LiveScoresBinder(this);
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Removing the pending updateRunnable keeps it from firing while the fetch task runs.
     */
    private void startFetchTask() {
        handler.removeCallbacks(updateRunnable);
        new LiveScoresResponseHandler(this, getBaseContext()).execute(new Void[0]);
    }

    /**
     * Restarts polling from outside the class: it removes the pending pollRunnable, clears the
     * updating flag and starts a new FollowedLiveScoresRequest that replaces loadTask.
     */
    public static void restartPolling(ServiceGetAllLiveScores service) {
        service.handler.removeCallbacks(service.pollRunnable);
        updating = false;
        service.loadTask = new FollowedLiveScoresRequest(service, service.getBaseContext());
        service.loadTask.start();
    }

    public final void notifyListeners() {
        if (paused || !liveScoresActive)
            return;

        if (liveScoresActive && listeners != null) {
            // Walking from the end means a listener that removes itself during refresh does not
            // shift the listeners not yet visited.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).refresh();
            }
        }
    }

    /**
     * These static getters return the shared lists themselves, not copies, so callers see and
     * change the same objects.
     */
    public static ArrayList getLiveMatches() {
        return liveMatches;
    }

    public static boolean isLiveScoresActive() {
        return liveScoresActive;
    }

    public static ArrayList getLeagueGroups() {
        return leagueGroups;
    }

    public static ArrayList getDateGroups() {
        return dateGroups;
    }

    public static ArrayList getFilteredLeagueGroups() {
        return filteredLeagueGroups;
    }

    public static boolean isUpdating() {
        return updating;
    }

    /**
     * Sets the flag and returns the stored value, which is always true.
     */
    public static boolean startUpdating() {
        return updating = true;
    }

    public static boolean setPaused(boolean paused) {
        return ServiceGetAllLiveScores.paused = paused;
    }

    /**
     * Static accessors taking the instance hand its private fields to code outside this class.
     */
    public static IBinder getBinder(ServiceGetAllLiveScores s) {
        return s.binder;
    }

    public static ArrayList getListeners(ServiceGetAllLiveScores s) {
        return s.listeners;
    }

    public static ArrayList getPendingIds() {
        return pendingIds;
    }

    public static ArrayList setPendingIds(ArrayList pendingIds) {
        return ServiceGetAllLiveScores.pendingIds = pendingIds;
    }

    public static BaseAction getLoadTask(ServiceGetAllLiveScores s) {
        return s.loadTask;
    }

    public static Handler getHandler(ServiceGetAllLiveScores s) {
        return s.handler;
    }

    /**
     * Static entry points so outside code can run the instance's listener refresh and the private
     * fetch.
     */
    public static void triggerListeners(ServiceGetAllLiveScores s) {
        s.notifyListeners();
    }

    public static void fetchLiveScores(ServiceGetAllLiveScores s) {
        s.startFetchTask();
    }
}
