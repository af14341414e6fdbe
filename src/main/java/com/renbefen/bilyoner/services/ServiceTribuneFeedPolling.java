/*
 * Holds the state for polling a tribune feed: a Handler, a poll runnable built around this
 * service, the current feed task, a delay and a list of UnseenFeedListener objects. The class
 * never posts the runnable itself. Scheduling is left to code that gets the handler and runnable
 * through the static accessors. onDestroy removes any pending run and clears the list, and the
 * binder is created lazily on first bind.
 */
package com.renbefen.bilyoner.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import unnamed.PollFeedTask;
import unnamed.TribuneFeedPollTask;
import unnamed.TribuneFeedBinder;
import unnamed.UnseenFeedListener;

public class ServiceTribuneFeedPolling extends Service {

    private static final String TAG = ServiceTribuneFeedPolling.class.getSimpleName();

    private Handler handler;
    private PollFeedTask tribuneFeed;
    private Runnable pollRunnable = new TribuneFeedPollTask(this);
    /**
     * Stays 0 until setPollDelay stores a value.
     */
    private long pollDelay;
    private List<UnseenFeedListener> pendingItems = new ArrayList<>();
    private TribuneFeedBinder binder;

    @Override
    public IBinder onBind(Intent arg0) {
        // Created on first bind and reused for later binds until onDestroy sets it to null.
        if (binder == null) {
            binder = new TribuneFeedBinder(this);
        }
        return binder;
    }

    @Override
    public void onCreate() {
        // The Handler uses the looper of the thread running onCreate, the main thread for a
        // service, so a posted pollRunnable runs there.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        // 1 - Clear list items
        pendingItems.clear();
        // 2 - Remove runnables
        handler.removeCallbacks(pollRunnable);
        binder = null;
        super.onDestroy();
    }

    /**
     * Static accessors taking the instance give outside code the private fields; each setter
     * returns the value it stores.
     */
    public static Handler getHandler(ServiceTribuneFeedPolling mContext) {
        return mContext.handler;
    }

    public static Runnable getPollRunnable(ServiceTribuneFeedPolling mContext) {
        return mContext.pollRunnable;
    }

    public static PollFeedTask getTribuneFeed(ServiceTribuneFeedPolling mContext) {
        return mContext.tribuneFeed;
    }

    public static PollFeedTask setTribuneFeed(ServiceTribuneFeedPolling mContext, PollFeedTask tribuneFeed) {
        return mContext.tribuneFeed = tribuneFeed;
    }

    public static List getPendingItems(ServiceTribuneFeedPolling mContext) {
        return mContext.pendingItems;
    }

    public static long getPollDelay(ServiceTribuneFeedPolling mContext) {
        return mContext.pollDelay;
    }

    public static long setPollDelay(ServiceTribuneFeedPolling mContext, long pollDelay) {
        return mContext.pollDelay = pollDelay;
    }

    public static String getTag() {
        return TAG;
    }
}
