/*
 * Connects the drawer, pager, tab strip, progress bar and pull-to-refresh layout to the fields of
 * an ActLiveScores. unbind sets them back to null and may be called only once.
 */
package com.renbefen.bilyoner.activities.canliSonuclar;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;

import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;

public class ActLiveScores_ViewBinding<T extends ActLiveScores> implements Unbinder {
  protected T target;

  public ActLiveScores_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws with the field's name when its id is missing from the layout or
    // the view has another type.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", DrawerLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefreshLayout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainLayout = null;
    target.viewPager = null;
    target.tabStrip = null;
    target.progressBar = null;
    target.pullToRefreshLayout = null;

    this.target = null;
  }
}
