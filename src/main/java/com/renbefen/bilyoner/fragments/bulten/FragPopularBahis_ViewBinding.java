/*
 * Binds FragPopularBahis's pager, tab strip, spinner and empty view by id from the inflated
 * layout. A missing view or wrong type throws an IllegalStateException naming the field. unbind
 * clears those four fields and then target.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragPopularBahis_ViewBinding<T extends FragPopularBahis> implements Unbinder {
  protected T target;

  public FragPopularBahis_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_popularBets, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs_popularBets, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_list, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.text_emptyActivity, "field 'emptyView'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabStrip = null;
    target.progressBar = null;
    target.emptyView = null;

    this.target = null;
  }
}
