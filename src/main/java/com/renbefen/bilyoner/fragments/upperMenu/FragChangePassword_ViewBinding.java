/*
 * Connects FragChangePassword to its layout: the constructor looks up the three checkboxes and
 * three text fields, assigns them to the public fields, and installs ChangePasswordButtonListener
 * on the submit button; unbind clears all of these. A missing or wrongly typed view makes the
 * butterknife lookup throw, with the field or method named in the message.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTCheckBox;
import com.renbefen.bilyoner.views.PZTEditText;

import unnamed.ChangePasswordButtonListener;

public class FragChangePassword_ViewBinding<T extends FragChangePassword> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from the submit button.
   */
  private View view2131689982;

  public FragChangePassword_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.showOldPassword = Utils.findRequiredViewAsType(source, R.id.checkBoxShowOldPassword, "field 'showOldPassword'", PZTCheckBox.class);
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.editTextOldPassword, "field 'oldPasswordEditText'", PZTEditText.class);
    target.showNewPassword = Utils.findRequiredViewAsType(source, R.id.checkBoxShowNewPassword, "field 'showNewPassword'", PZTCheckBox.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.editTextNewPassword, "field 'newPasswordEditText'", PZTEditText.class);
    target.showRenewPassword = Utils.findRequiredViewAsType(source, R.id.checkBoxShowRenewPassword, "field 'showRenewPassword'", PZTCheckBox.class);
    target.renewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.editTextRenewPassword, "field 'renewPasswordEditText'", PZTEditText.class);
    // The submit button is not stored on the fragment; this binding keeps the only reference it
    // needs.
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "method 'buttonClicked'");
    view2131689982 = view;
    // The listener is built with both this binding and the target fragment.
    view.setOnClickListener(new ChangePasswordButtonListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind: target is nulled on the first call, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.showOldPassword = null;
    target.oldPasswordEditText = null;
    target.showNewPassword = null;
    target.newPasswordEditText = null;
    target.showRenewPassword = null;
    target.renewPasswordEditText = null;

    // Clearing the listener releases the listener object that was built with this binding and the
    // target.
    view2131689982.setOnClickListener(null);
    view2131689982 = null;
  }
}
