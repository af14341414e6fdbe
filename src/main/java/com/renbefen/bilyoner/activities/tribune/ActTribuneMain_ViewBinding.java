/*
 * Binds the tab strip, pager and bottom layout of ActTribuneMain on top of the base coupon
 * bindings, and clears them again on unbind.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.view.View;

import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.lorberix.mea.android.ui.views.MTSQuickReturnLinearLayout;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.BaseCouponActivity_ViewBinding;
import com.renbefen.bilyoner.views.PageSwitchDisabledViewPager;

public class ActTribuneMain_ViewBinding<T extends ActTribuneMain> extends BaseCouponActivity_ViewBinding<T> {
    /**
     * Each lookup throws an exception naming the field if the layout lacks its id, so a mismatched
     * layout fails at bind time.
     */
    public ActTribuneMain_ViewBinding(T target, View source) {
        super(target, source);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabStrip'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PageSwitchDisabledViewPager.class);
        target.returnLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'returnLinearLayout'", MTSQuickReturnLinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied first so the three fields can still be cleared after
        // super.unbind().
        T target = this.target;
        super.unbind();
        target.tabStrip = null;
        target.viewPager = null;
        target.returnLinearLayout = null;
    }
}
