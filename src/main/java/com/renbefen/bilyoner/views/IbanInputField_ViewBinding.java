/*
 * Binding for IbanInputField. The constructor finds three required child views under source,
 * checks their types and assigns them into target. unbind nulls those fields and the target, and
 * throws IllegalStateException on a second call. No listeners are attached, so unbind has only
 * fields to clear.
 */
package com.renbefen.bilyoner.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class IbanInputField_ViewBinding<T extends IbanInputField> implements Unbinder {
  protected T target;

  public IbanInputField_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another type.
    target.editTextIbanInput = Utils.findRequiredViewAsType(source, R.id.editTextIbanInput, "field 'editTextIbanInput'", PZTEditText.class);
    target.relativeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContainer, "field 'relativeLayoutContainer'", RelativeLayout.class);
    target.imageViewAction = Utils.findRequiredViewAsType(source, R.id.imageViewAction, "field 'imageViewAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextIbanInput = null;
    target.relativeLayoutContainer = null;
    target.imageViewAction = null;

    // A null target is what makes a repeated unbind throw.
    this.target = null;
  }
}
