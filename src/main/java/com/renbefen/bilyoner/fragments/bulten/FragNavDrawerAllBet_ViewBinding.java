/*
 * Connects a FragNavDrawerAllBet to its inflated view tree. The constructor fills the six view
 * fields and hooks the stats and smart-info rows to click listeners, and unbind undoes all of it.
 * Each lookup is required, so a missing id or a view of the wrong type fails at bind time rather
 * than later.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.AllBetSmartInfoClickListener;
import unnamed.AllBetStatsClickListener;

public class FragNavDrawerAllBet_ViewBinding<T extends FragNavDrawerAllBet> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View statsView;

  private View smartInfoView;

  public FragNavDrawerAllBet_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", PZTTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", PZTTextView.class);
    target.league = Utils.findRequiredViewAsType(source, R.id.league, "field 'league'", PZTTextView.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", PZTTextView.class);
    target.betGroupLayout = Utils.findRequiredViewAsType(source, R.id.betGroupLayout, "field 'betGroupLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.statsLayout, "method 'statsClicked'");
    statsView = view;
    // The listener is built from both this binding and the target fragment.
    view.setOnClickListener(new AllBetStatsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.smartInfoLayout, "method 'smartInfoClicked'");
    smartInfoView = view;
    view.setOnClickListener(new AllBetSmartInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.code = null;
    target.name = null;
    target.league = null;
    target.tv_channel = null;
    target.betGroupLayout = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // fragment.
    statsView.setOnClickListener(null);
    statsView = null;
    smartInfoView.setOnClickListener(null);
    smartInfoView = null;

    this.target = null;
  }
}
