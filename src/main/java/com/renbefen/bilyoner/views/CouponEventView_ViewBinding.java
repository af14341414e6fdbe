/*
 * Binds CouponEventView's five fields to views found in a source view by id. The constructor fails
 * on any missing id, and unbind nulls the fields once, throwing if it is called again.
 */
package com.renbefen.bilyoner.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class CouponEventView_ViewBinding<T extends CouponEventView> implements Unbinder {
  protected T target;

  /**
   * findRequiredView and findRequiredViewAsType throw when a view is missing or has the wrong
   * type, with the field named in the message.
   */
  public CouponEventView_ViewBinding(T target, View source) {
    this.target = target;

    target.eventCode = Utils.findRequiredViewAsType(source, R.id.eventCode, "field 'eventCode'", PZTTextView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", PZTTextView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'eventDate'", PZTTextView.class);
    // No cast is needed, because btnBanko is a plain View.
    target.btnBanko = Utils.findRequiredView(source, R.id.btnBanko, "field 'btnBanko'");
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'buttonsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eventCode = null;
    target.eventName = null;
    target.eventDate = null;
    target.btnBanko = null;
    target.buttonsLayout = null;

    this.target = null;
  }
}
