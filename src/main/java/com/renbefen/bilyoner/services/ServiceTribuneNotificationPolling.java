/*
 * Holds the state for polling notification counts: a Handler made in onCreate, a poll runnable
 * built around this service, the latest notification data and a map of count listeners. Static
 * accessors expose these to outside code, which does the scheduling, since nothing here posts the
 * runnable. onDestroy clears the listeners and removes any pending poll.
 */
package com.renbefen.bilyoner.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import unnamed.PollNotificationsAction;
import unnamed.TribuneNotificationPollTask;
import unnamed.TribuneNotificationBinder;
import unnamed.NotificationCountListener;

public class ServiceTribuneNotificationPolling extends Service {

    private static final String TAG = ServiceTribuneNotificationPolling.class.getSimpleName();
    private Handler handler;
    private PollNotificationsAction notificationData;
    private Runnable pollRunnable = new TribuneNotificationPollTask(this);
    /**
     * Keyed by Class, so there is at most one NotificationCountListener per class; a second put
     * under the same class replaces the first.
     */
    private Map<Class, NotificationCountListener> serviceHandlers = new HashMap<>();
    private TribuneNotificationBinder binder;

    @Override
    public IBinder onBind(Intent arg0) {
        // Lazily created and reused until onDestroy sets it back to null.
        if (binder == null) {
            binder = new TribuneNotificationBinder(this);
        }
        return binder;
    }

    @Override
    public void onCreate() {
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        serviceHandlers.clear();
        handler.removeCallbacks(pollRunnable);
        binder = null;
        super.onDestroy();
    }

    public static Handler getHandler(ServiceTribuneNotificationPolling mContext) {
        return mContext.handler;
    }

    public static Runnable getPollRunnable(ServiceTribuneNotificationPolling mContext) {
        return mContext.pollRunnable;
    }

    public static Map getServiceHandlers(ServiceTribuneNotificationPolling mContext) {
        return mContext.serviceHandlers;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static PollNotificationsAction setNotificationData(ServiceTribuneNotificationPolling mContext, PollNotificationsAction notificationData) {
        return mContext.notificationData = notificationData;
    }

    public static PollNotificationsAction getNotificationData(ServiceTribuneNotificationPolling mContext) {
        return mContext.notificationData;
    }

    public static String getTag() {
        return TAG;
    }
}
