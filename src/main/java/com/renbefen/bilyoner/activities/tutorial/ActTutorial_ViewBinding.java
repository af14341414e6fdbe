/*
 * Connects ActTutorial's annotated fields to views in the inflated layout and its finish button to
 * a click listener, then undoes both in unbind. Each lookup fails if the id is missing or the view
 * has another type, so the layout must contain all three ids.
 */
package com.renbefen.bilyoner.activities.tutorial;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.viewpagerindicator.CirclePageIndicator;

import unnamed.TutorialFinishClickListener;

public class ActTutorial_ViewBinding<T extends ActTutorial> implements Unbinder {
  protected T target;

  private View viewButtonFinish;

  public ActTutorial_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_tutorial_viewpager, "field 'indicator'", CirclePageIndicator.class);
    // The finish button is looked up once and used both for the field cast and for the click
    // listener. The reference is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.button_tutorial_finish, "field 'buttonFinish' and method 'onTutorialFinishButtonClick'");
    target.buttonFinish = Utils.castView(view, R.id.button_tutorial_finish, "field 'buttonFinish'", Button.class);
    viewButtonFinish = view;
    view.setOnClickListener(new TutorialFinishClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.indicator = null;
    target.buttonFinish = null;

    viewButtonFinish.setOnClickListener(null);
    viewButtonFinish = null;

    this.target = null;
  }
}
