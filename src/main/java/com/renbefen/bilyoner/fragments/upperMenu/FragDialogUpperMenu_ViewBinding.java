/*
 * Binds the periphery layout of FragDialogUpperMenu to a DialogUpperMenuButtonListener and removes
 * that listener in unbind; no fields of the fragment are set.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.DialogUpperMenuButtonListener;

public class FragDialogUpperMenu_ViewBinding<T extends FragDialogUpperMenu> implements Unbinder {
  protected T target;

  /**
   * The periphery view is kept so unbind can clear its listener.
   */
  private View view2131689830;

  public FragDialogUpperMenu_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.layoutPeriphery, "method 'buttonClicked'");
    view2131689830 = view;
    view.setOnClickListener(new DialogUpperMenuButtonListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131689830.setOnClickListener(null);
    view2131689830 = null;
  }
}
