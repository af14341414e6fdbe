/*
 * Looks up the account screen's pager, tab strip and progress bar under source and stores them in
 * the ActHesabim fields. unbind nulls them and forgets the target, and it throws if the bindings
 * were already cleared.
 */
package com.renbefen.bilyoner.activities.hesabim;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;

public class ActHesabim_ViewBinding<T extends ActHesabim> implements Unbinder {
  protected T target;

  public ActHesabim_ViewBinding(T target, View source) {
    this.target = target;

    // All three lookups are required, so a layout missing any of these ids fails at binding time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabstrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabStrip = null;
    target.progressBar = null;

    this.target = null;
  }
}
