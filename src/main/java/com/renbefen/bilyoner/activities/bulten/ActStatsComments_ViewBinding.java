/*
 * Binds the three views of ActStatsComments by resource id so that onCreate can use them. The
 * constructor fills viewPager, tabStrip and progressBar. unbind clears them and the target.
 */
package com.renbefen.bilyoner.activities.bulten;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;

public class ActStatsComments_ViewBinding<T extends ActStatsComments> implements Unbinder {
    protected T target;

    public ActStatsComments_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name appears in the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabStrip'", PagerSlidingTabStrip.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            // target is nulled at the end of unbind, so a second call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.viewPager = null;
        t.tabStrip = null;
        t.progressBar = null;
        this.target = null;
    }
}
