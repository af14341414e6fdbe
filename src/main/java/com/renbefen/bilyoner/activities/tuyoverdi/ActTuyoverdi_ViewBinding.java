/*
 * Extends the base coupon binding with the TuyoverdiView field. The base class binds its own views
 * first, then this view is looked up, and on unbind it is cleared after the base cleanup.
 */
package com.renbefen.bilyoner.activities.tuyoverdi;

import android.view.View;

import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.BaseCouponActivity_ViewBinding;
import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

public class ActTuyoverdi_ViewBinding<T extends ActTuyoverdi> extends BaseCouponActivity_ViewBinding<T> {

  public ActTuyoverdi_ViewBinding(T target, View source) {
    super(target, source);

    target.tuyoverdiView = Utils.findRequiredViewAsType(source, R.id.view_tuyoverdi, "field 'tuyoverdiView'", TuyoverdiView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local because the reference is still needed after super.unbind() runs.
    T target = this.target;

    super.unbind();
    target.tuyoverdiView = null;
  }
}
