/*
 * Connects FragNavDrawerLeague's annotated fields to the views of its inflated layout and puts
 * click listeners on its five filter buttons; unbind undoes both. The constructor looks up each
 * view by id in source and casts it to the field's type. It also keeps each button view in a
 * private field so its listener can be removed later. unbind may run only once: it nulls every
 * bound field, detaches the listeners and clears target, so a second call throws.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;

import unnamed.LeagueButton1ClickListener;
import unnamed.LeagueButton2ClickListener;
import unnamed.LeagueButton3ClickListener;
import unnamed.LeagueButton4ClickListener;
import unnamed.LeagueButton5ClickListener;

public class FragNavDrawerLeague_ViewBinding<T extends FragNavDrawerLeague> implements Unbinder {
  protected T target;

  /**
   * The button views are kept here because unbind nulls the target's fields before it clears the
   * listeners.
   */
  private View viewMbs;

  private View viewToday;

  private View viewTomorrow;

  private View viewWhole;

  private View viewChooseAll;

  public FragNavDrawerLeague_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from source or the view has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Each button is found once and used three ways: cast into the target field, kept for unbind,
    // and given a listener built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.button_today, "field 'today' and method 'buttonClicked'");
    target.today = Utils.castView(view, R.id.button_today, "field 'today'", PZTButton.class);
    viewToday = view;
    view.setOnClickListener(new LeagueButton1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_tomorrow, "field 'tomorrow' and method 'buttonClicked'");
    target.tomorrow = Utils.castView(view, R.id.button_tomorrow, "field 'tomorrow'", PZTButton.class);
    viewTomorrow = view;
    view.setOnClickListener(new LeagueButton2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_whole, "field 'whole' and method 'buttonClicked'");
    target.whole = Utils.castView(view, R.id.button_whole, "field 'whole'", PZTButton.class);
    viewWhole = view;
    view.setOnClickListener(new LeagueButton3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_mbs, "field 'mbs' and method 'buttonClicked'");
    target.mbs = Utils.castView(view, R.id.button_mbs, "field 'mbs'", PZTButton.class);
    viewMbs = view;
    view.setOnClickListener(new LeagueButton4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_chooseAll, "field 'chooseAll' and method 'buttonClicked'");
    target.chooseAll = Utils.castView(view, R.id.button_chooseAll, "field 'chooseAll'", PZTButton.class);
    viewChooseAll = view;
    view.setOnClickListener(new LeagueButton5ClickListener(this, target));
    target.todayImage = Utils.findRequiredViewAsType(source, R.id.imageView_today, "field 'todayImage'", ImageView.class);
    target.tomorrowImage = Utils.findRequiredViewAsType(source, R.id.imageView_tomorrow, "field 'tomorrowImage'", ImageView.class);
    target.wholeImage = Utils.findRequiredViewAsType(source, R.id.imageView_whole, "field 'wholeImage'", ImageView.class);
    // mbsLine is a plain View, so no cast is needed.
    target.mbsLine = Utils.findRequiredView(source, R.id.view_mbsLine, "field 'mbsLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.today = null;
    target.tomorrow = null;
    target.whole = null;
    target.mbs = null;
    target.chooseAll = null;
    target.todayImage = null;
    target.tomorrowImage = null;
    target.wholeImage = null;
    target.mbsLine = null;

    // Listeners are cleared from the kept views, so clicks on them no longer reach anything.
    viewToday.setOnClickListener(null);
    viewToday = null;
    viewTomorrow.setOnClickListener(null);
    viewTomorrow = null;
    viewWhole.setOnClickListener(null);
    viewWhole = null;
    viewMbs.setOnClickListener(null);
    viewMbs = null;
    viewChooseAll.setOnClickListener(null);
    viewChooseAll = null;

    this.target = null;
  }
}
