/*
 * Wires FragForgotPassword to its layout: the constructor fills the nine view fields and sets
 * click listeners on the birth-date text view and on btnCancel, and unbind clears those same
 * fields and listeners. Each lookup throws if its view is missing or of the wrong type, with the
 * field or method named in the message.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTEditText;
import com.renbefen.bilyoner.views.PZTRadioButton;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.ForgotPasswordButtonListener;
import unnamed.ForgotPasswordCancelListener;

public class FragForgotPassword_ViewBinding<T extends FragForgotPassword> implements Unbinder {
  protected T target;

  /**
   * This is the birth-date view, kept so unbind can clear its listener.
   */
  private View view2131690004;

  /**
   * This is the btnCancel view, kept for the same reason.
   */
  private View view2131689661;

  public FragForgotPassword_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tckn = Utils.findRequiredViewAsType(source, R.id.editTextTckn, "field 'tckn'", PZTEditText.class);
    // The birth-date view is both a field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.textViewBirthDateF, "field 'birthDate' and method 'buttonClicked'");
    target.birthDate = Utils.castView(view, R.id.textViewBirthDateF, "field 'birthDate'", PZTTextView.class);
    view2131690004 = view;
    // The lookup message names buttonClicked as the target of this listener.
    view.setOnClickListener(new ForgotPasswordButtonListener(this, target));
    target.email = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'email'", PZTEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'phone'", PZTEditText.class);
    target.memberNo = Utils.findRequiredViewAsType(source, R.id.editTextMemberNo, "field 'memberNo'", PZTEditText.class);
    target.memberCheck = Utils.findRequiredViewAsType(source, R.id.checkBoxMember, "field 'memberCheck'", PZTRadioButton.class);
    target.phoneCheck = Utils.findRequiredViewAsType(source, R.id.checkBoxPhone, "field 'phoneCheck'", PZTRadioButton.class);
    target.emailCheck = Utils.findRequiredViewAsType(source, R.id.checkBoxEmail, "field 'emailCheck'", PZTRadioButton.class);
    target.containerCheckBoxes = Utils.findRequiredViewAsType(source, R.id.radioGroupContainer, "field 'containerCheckBoxes'", RadioGroup.class);
    // btnCancel gets a separate listener class, although its lookup message also names
    // buttonClicked.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'buttonClicked'");
    view2131689661 = view;
    view.setOnClickListener(new ForgotPasswordCancelListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tckn = null;
    target.birthDate = null;
    target.email = null;
    target.phone = null;
    target.memberNo = null;
    target.memberCheck = null;
    target.phoneCheck = null;
    target.emailCheck = null;
    target.containerCheckBoxes = null;

    // Both listeners are removed so the two views no longer refer to listener objects built with
    // this binding.
    view2131690004.setOnClickListener(null);
    view2131690004 = null;
    view2131689661.setOnClickListener(null);
    view2131689661 = null;
  }
}
