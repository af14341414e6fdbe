/*
 * Binds the three ActMilliPiyango views by id and clears them again on unbind.
 */
package com.renbefen.bilyoner.activities.milliPiyango;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;

public class ActMilliPiyango_ViewBinding<T extends ActMilliPiyango> implements Unbinder {
  protected T target;

  public ActMilliPiyango_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabStrip = null;
    target.progressBar = null;

    this.target = null;
  }
}
