/*
 * Binds the pager and tab strip of ActTribuneNotifications and clears them on unbind.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;

public class ActTribuneNotifications_ViewBinding<T extends ActTribuneNotifications> implements Unbinder {
    protected T target;

    public ActTribuneNotifications_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.notificationsViewPager, "field 'viewPager'", ViewPager.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.notificationsTabStrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewPager = null;
        target.tabStrip = null;
        this.target = null;
    }
}
