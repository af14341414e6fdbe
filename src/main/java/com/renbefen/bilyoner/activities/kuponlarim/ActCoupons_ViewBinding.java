/*
 * Assigns ActCoupons' pager and tab strip from the inflated view tree and sets them back to null
 * on unbind. Utils.findRequiredViewAsType throws when an id is missing or the view has another
 * type.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;

public class ActCoupons_ViewBinding<T extends ActCoupons> implements Unbinder {
    protected T target;

    public ActCoupons_ViewBinding(T target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabStrip'", PagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call throws here instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.tabStrip = null;

        this.target = null;
    }
}
