/*
 * Binds the coupon details activity's views to its fields. Clicks on the cancel and hide buttons
 * go to two click listeners, each built with this binding and the activity. unbind nulls the
 * fields, detaches both listeners and drops the target, and can run only once.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.SporTotoCouponButtonClick;
import unnamed.SporTotoCouponOtherButtonClick;

public class ActSporTotoCouponDetails_ViewBinding<T extends ActSporTotoCouponDetails> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listeners from the same two views.
   */
  private View cancelView;
  private View hideView;

  public ActSporTotoCouponDetails_ViewBinding(final T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.columnCount = Utils.findRequiredViewAsType(source, R.id.tvColumnCount, "field 'columnCount'", PZTTextView.class);
    target.multiplier = Utils.findRequiredViewAsType(source, R.id.tvMultiplier, "field 'multiplier'", PZTTextView.class);
    target.couponCost = Utils.findRequiredViewAsType(source, R.id.tvCouponCost, "field 'couponCost'", PZTTextView.class);
    target.cbsId = Utils.findRequiredViewAsType(source, R.id.cbsId, "field 'cbsId'", PZTTextView.class);

    View view;
    // Found first as a plain view so that the listener can be set on it and it can be kept for
    // unbind, then cast to FrameLayout for the field. A missing view, or one of another type,
    // throws with the description given.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'buttonClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FrameLayout.class);
    cancelView = view;
    view.setOnClickListener(new SporTotoCouponButtonClick(this, target));
    
    view = Utils.findRequiredView(source, R.id.btnHide, "field 'btnHide' and method 'buttonClicked'");
    target.btnHide = Utils.castView(view, R.id.btnHide, "field 'btnHide'", FrameLayout.class);
    hideView = view;
    view.setOnClickListener(new SporTotoCouponOtherButtonClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.couponLayout = null;
    target.tabs = null;
    target.viewPager = null;
    target.columnCount = null;
    target.multiplier = null;
    target.couponCost = null;
    target.cbsId = null;
    target.btnCancel = null;
    target.btnHide = null;

    // The listeners were built with this binding and the activity; removing them from the views
    // means the views no longer refer to either once unbind has run.
    cancelView.setOnClickListener(null);
    cancelView = null;
    hideView.setOnClickListener(null);
    hideView = null;

    this.target = null;
  }
}
