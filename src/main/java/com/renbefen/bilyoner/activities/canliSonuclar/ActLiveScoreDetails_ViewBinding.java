/*
 * Connects the layout's views to the fields of an ActLiveScoreDetails. The constructor looks up
 * each view by id under the given root view and assigns it, and unbind sets those fields back to
 * null. The binding holds its target only between these two calls, so unbind may run once.
 */
package com.renbefen.bilyoner.activities.canliSonuclar;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActLiveScoreDetails_ViewBinding<T extends ActLiveScoreDetails> implements Unbinder {
  protected T target;

  public ActLiveScoreDetails_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type. Any layout change must therefore keep all ten ids with these types.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.matchCode = Utils.findRequiredViewAsType(source, R.id.matchCode, "field 'matchCode'", PZTTextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.matchDate, "field 'matchDate'", PZTTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", PZTTextView.class);
    target.homeTeam = Utils.findRequiredViewAsType(source, R.id.homeTeam, "field 'homeTeam'", PZTTextView.class);
    target.awayTeam = Utils.findRequiredViewAsType(source, R.id.awayTeam, "field 'awayTeam'", PZTTextView.class);
    target.homeScore = Utils.findRequiredViewAsType(source, R.id.homeScore, "field 'homeScore'", PZTTextView.class);
    target.awayScore = Utils.findRequiredViewAsType(source, R.id.awayScore, "field 'awayScore'", PZTTextView.class);
    target.timeSeparator = Utils.findRequiredViewAsType(source, R.id.timeSeparator, "field 'timeSeparator'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabStrip = null;
    target.matchCode = null;
    target.matchDate = null;
    target.status = null;
    target.homeTeam = null;
    target.awayTeam = null;
    target.homeScore = null;
    target.awayScore = null;
    target.timeSeparator = null;

    this.target = null;
  }
}
