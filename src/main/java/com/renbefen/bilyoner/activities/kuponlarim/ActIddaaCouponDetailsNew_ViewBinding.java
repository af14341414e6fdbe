/*
 * Assigns ActIddaaCouponDetailsNew's pager from the view tree and clears it on unbind. A missing
 * id or wrong view type throws during binding.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class ActIddaaCouponDetailsNew_ViewBinding<T extends ActIddaaCouponDetailsNew> implements Unbinder {
    protected T target;

    public ActIddaaCouponDetailsNew_ViewBinding(T target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;

        this.target = null;
    }
}
