/*
 * Assigns IbanView's two text views from source. On unbind it clears them and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.renbefen.bilyoner.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class IbanView_ViewBinding<T extends IbanView> implements Unbinder {
  protected T target;

  public IbanView_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not a PZTTextView.
    target.textViewBank = Utils.findRequiredViewAsType(source, R.id.textViewBank, "field 'textViewBank'", PZTTextView.class);
    target.textViewIban = Utils.findRequiredViewAsType(source, R.id.textViewIban, "field 'textViewIban'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewBank = null;
    target.textViewIban = null;

    this.target = null;
  }
}
