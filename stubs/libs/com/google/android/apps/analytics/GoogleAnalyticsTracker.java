// Stand-in for the Google Analytics v1 tracker (not served), for building here: the members the older
// classes call. It sends nothing anywhere: every hit is dropped.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {
    private static GoogleAnalyticsTracker instance;

    public static synchronized GoogleAnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsTracker();
        }
        return instance;
    }

    public void startNewSession(String accountId, int dispatchPeriod, Context context) {
    }

    public void stopSession() {
    }

    public void trackPageView(String pageUrl) {
    }

    public void trackEvent(String category, String action, String label, int value) {
    }

    public void addTransaction(Transaction transaction) {
    }

    public void trackTransactions() {
    }

    public boolean setReferrer(String referrer) {
        return true;
    }
}
