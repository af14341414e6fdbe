// Stand-in for the MobileAppTracker SDK (not served), for building here: the members the older classes
// call. It sends nothing anywhere; trackInstall reports that nothing was sent (-1).
package com.mobileapptracker;

import android.content.Context;

public class MobileAppTracker {
    public MobileAppTracker(Context context) {
    }

    public int trackInstall() {
        return -1;
    }
}
