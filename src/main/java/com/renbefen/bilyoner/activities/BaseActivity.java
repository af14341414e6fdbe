/*
 * Base for activities that report page views to Google Analytics. onCreate fetches the shared
 * GoogleAnalyticsTracker instance. Each onResume records a page view named "/" plus
 * getPageNameForTracking, which is the subclass's simple class name unless overridden, so every
 * return to a screen counts again. trackPageView and trackEvent catch any exception from the
 * tracker and log it as a warning instead of letting it reach the activity.
 */
package com.renbefen.bilyoner.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class BaseActivity extends Activity {

    protected GoogleAnalyticsTracker gat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gat = GoogleAnalyticsTracker.getInstance();
    }

    public GoogleAnalyticsTracker getGat() {
        return gat;
    }

    protected String getPageNameForTracking() {
        String pageName = this.getClass().getSimpleName();

        if (pageName == null)
            pageName = "null";

        return pageName;
    }

    protected void trackPageView(String s) {
        try {
            gat.trackPageView(s);
        } catch (Exception e) {
            Log.w("Bilyoner", Log.getStackTraceString(e));
        }
    }

    protected void trackEvent(String category, String action, String label, int value) {
        try {
            gat.trackEvent(category, action, label, value);
        } catch (Exception e) {
            Log.w("Bilyoner", Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the tracker again if it is still null before a page view is sent.
        if (gat == null)
            gat = GoogleAnalyticsTracker.getInstance();

        String pageName = getPageNameForTracking();
        if (pageName != null)
            trackPageView("/" + pageName);
    }
}
