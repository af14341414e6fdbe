/*
 * Handles incoming push messages delivered as broadcast intents and turns each one into either a
 * notification or a service start. Extras such as payload, puId and type are read, and an optional
 * JSON "parameters" string is parsed with AppBilyoner's shared mapper to pull out a feed id and a
 * user id. Messages of type share_on_tribun that carry both ids post a notification that opens the
 * tribune screen. Other messages with a puId go to ServiceGetAllLiveScores, and those without one
 * post a plain notification that opens ActMain. Both notification paths use the settings from
 * buildNotification and notification id 0.
 */
package com.renbefen.bilyoner.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

import unnamed.GcmRegistrationTask;
import unnamed.NotificationPayload;

public class GCMReceiver extends BroadcastReceiver {
    public static void registerDevice(Context context) {
        // The registration task takes no parameters, hence the empty Void array.
        new GcmRegistrationTask(context).execute(new Void[0]);
    }

    public void onReceive(Context context, Intent intent) {
        String collapseKey = intent.getStringExtra("collapse_key");
        String payload = intent.getStringExtra("payload");
        String puId = intent.getStringExtra("puId");
        String eventType = intent.getStringExtra("eventType");
        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");
        String sound = intent.getStringExtra("sound");
        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        String stringExtra = intent.getExtras().getString("parameters");
        // "parameters" is optional; when it is absent, jsonSource, feedId and userId all stay
        // null. Parsing depends on AppBilyoner.onCreate having set jsonMapper already.
        JsonElement jsonSource = stringExtra == null ? null : AppBilyoner.jsonMapper.fromJson(stringExtra, JsonElement.class);
        // An id is read only when its key is present; getAsJsonObject throws if the parameters
        // string parses to something other than a JSON object.
        String feedId = jsonSource != null && jsonSource.getAsJsonObject().has("fid") ? jsonSource.getAsJsonObject().get("fid").getAsString() : null;
        String userId = jsonSource != null && jsonSource.getAsJsonObject().has("uid") ? jsonSource.getAsJsonObject().get("uid").getAsString() : null;
        new StringBuilder("message received: puId=").append(puId).append(" payload=").append(payload);
        Intent homeIntent;
        NotificationManager notificationManager;
        NotificationCompat.Builder builder;
        // The tribune path is taken only when type is exactly share_on_tribun and both ids were
        // found; a share_on_tribun message without "uid", for example, is handled like any other
        // message.
        if (type == null || !type.equals("share_on_tribun") || feedId == null || userId == null) {
            if (puId == null) {
                // Clear-top with single-top brings an existing ActMain forward instead of stacking
                // a new copy.
                homeIntent = new Intent(context, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(payload);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, homeIntent, 134217728);
                builder = buildNotification(context);
                builder.setContentText(payload).setStyle(style).setContentIntent(contentIntent);
                // Id 0 is used on both paths, so each new notification replaces the one shown
                // before it.
                notificationManager.notify(0, builder.build());
            } else {
                // With a puId no notification is posted here; the service receives the payload as
                // contentText together with eventType, from and collapseKey.
                context.startService(new Intent(context, ServiceGetAllLiveScores.class).putExtra("puId", puId).putExtra("contentText", payload).putExtra("eventType", eventType).putExtra("from", from).putExtra("collapseKey", collapseKey));
            }
        } else if (!TextUtils.equals("lite", "release")) {
            NotificationPayload notificationPayload = new NotificationPayload(feedId, userId, type, payload);
            // Only the sound value "bulk" switches to a sound packaged in the app; any other value
            // keeps the system default notification sound.
            if (TextUtils.equals("bulk", sound)) {
                defaultSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131165185");
            }
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(notificationPayload.payload);
            // The tap intent is built by ActMain from the payload object, so the feed id and user
            // id travel with it.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, ActMain.createTribuneIntent(context, notificationPayload), 134217728);
            builder = buildNotification(context);
            NotificationCompat.Builder tribuneBuilder = builder.setContentText(notificationPayload.payload).setStyle(style);
            tribuneBuilder.setContentIntent(contentIntent);
            tribuneBuilder.setSound(defaultSoundUri);
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * The settings shared by both notification paths. The pattern waits 1500 ms, vibrates 200 ms,
     * pauses 1500 ms and vibrates 500 ms. Only lights are set as a default, so sound plays only
     * where a caller sets it, as the tribune path does.
     */
    private static NotificationCompat.Builder buildNotification(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon( 2130837913 );
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),  2130837914 ));
        return builder.setContentTitle( context.getString(  2131230906 ))
                .setAutoCancel(true)
                .setVibrate(new long[]{ 1500, 200, 1500, 500 })
                .setDefaults(Notification.DEFAULT_LIGHTS);
    }
}
