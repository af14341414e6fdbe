/*
 * Binds FragAboutUs to its inflated layout: the constructor fills versionName and attaches a click
 * listener to the call button, and unbind undoes both. Construction must happen before unbind, and
 * unbind may run only once.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.AboutUsButtonClickListener;

public class FragAboutUs_ViewBinding<T extends FragAboutUs> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the listener off the call button again.
   */
  private View view2131689942;

  public FragAboutUs_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the view is missing or is not a PZTTextView, naming the field in the
    // message.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.textViewVersionName, "field 'versionName'", PZTTextView.class);
    view = Utils.findRequiredView(source, R.id.btnCallUs, "method 'buttonClicked'");
    view2131689942 = view;
    view.setOnClickListener(new AboutUsButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;

    view2131689942.setOnClickListener(null);
    view2131689942 = null;
  }
}
