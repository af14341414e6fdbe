/*
 * Gives fragment-based screens built on SherlockFragmentActivity the same analytics behaviour as
 * BaseActivity. onCreate takes the shared GoogleAnalyticsTracker instance. Every onResume tracks
 * "/" followed by getPageNameForTracking, which subclasses may override and which defaults to the
 * simple class name. trackPageView and trackEvent log any exception from the tracker as a warning
 * rather than passing it on.
 */
package com.renbefen.bilyoner.activities;

import android.os.Bundle;
import android.util.Log;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class BaseFragmentActivity extends SherlockFragmentActivity {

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
        // Fetches the tracker again if it is still null, so the page view below has a tracker to
        // use.
        if (gat == null)
            gat = GoogleAnalyticsTracker.getInstance();

        String pageName = getPageNameForTracking();
        if (pageName != null)
            trackPageView("/" + pageName);
    }
}
