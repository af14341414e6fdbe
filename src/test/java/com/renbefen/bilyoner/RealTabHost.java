package com.renbefen.bilyoner;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its TabSpec run their own code. Robolectric's stock shadows keep tabs in lists of their own and
 * find the TabWidget only in an activity's content view, so a FragmentTabHost inside a fragment gets no TabWidget.
 * A test that shows tab hosts names both shadows in its @Config.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
