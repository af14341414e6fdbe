/*
 * Binds the pager and tab strip by id after the base coupon activity's bindings.
 * findRequiredViewAsType throws at bind time if a view is missing or has the wrong type. unbind
 * releases the base bindings first, then nulls both fields so the activity no longer holds the
 * views.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.view.View;

import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.BaseCouponActivity_ViewBinding;
import com.renbefen.bilyoner.views.PageSwitchDisabledViewPager;

public class ActTribuneCouponDetail_ViewBinding<T extends ActTribuneCouponDetail> extends
        BaseCouponActivity_ViewBinding<T> {
  public ActTribuneCouponDetail_ViewBinding(T target, View source) {
    super(target, source);

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", PageSwitchDisabledViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.viewPager = null;
    target.tabStrip = null;
  }
}
