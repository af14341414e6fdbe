/*
 * Binding for FragWriteToUs: resolves the progress bar, send button, three text fields, two
 * spinners and the link text view. It routes send-button clicks to buttonClicked through
 * WriteToUsButtonClickListener. unbind clears all eight fields and the listener, and throws when
 * called again.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

import unnamed.WriteToUsButtonClickListener;

public class FragWriteToUs_ViewBinding<T extends FragWriteToUs>
  implements Unbinder
{
  protected T target;
  /**
   * Kept only so unbind can detach the send listener.
   */
  private View sendButton;

  public FragWriteToUs_ViewBinding(final T target, View view)
  {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The send button is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field and kept for unbind.
    View button = Utils.findRequiredView(view, R.id.buttonSend, "field 'buttonSend' and method 'buttonClicked'");
    // castView throws, naming 'buttonSend', when the view is not a PZTButton.
    target.buttonSend = Utils.castView(button, R.id.buttonSend, "field 'buttonSend'", PZTButton.class);
    sendButton = button;
    button.setOnClickListener(new WriteToUsButtonClickListener(this, target));
    target.editTextName = Utils.findRequiredViewAsType(view, R.id.editTextName, "field 'editTextName'", PZTEditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(view, R.id.editTextEmail, "field 'editTextEmail'", PZTEditText.class);
    target.editTextMessage = Utils.findRequiredViewAsType(view, R.id.editTextMessage, "field 'editTextMessage'", PZTEditText.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(view, R.id.spinnerSubject, "field 'spinnerSubject'", NoDefaultSpinner.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(view, R.id.spinnerCategory, "field 'spinnerCategory'", NoDefaultSpinner.class);
    target.textViewRehberLink = Utils.findRequiredViewAsType(view, R.id.textViewRehberLink, "field 'textViewRehberLink'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.progressBar = null;
    target.buttonSend = null;
    target.editTextName = null;
    target.editTextEmail = null;
    target.editTextMessage = null;
    target.spinnerSubject = null;
    target.spinnerCategory = null;
    target.textViewRehberLink = null;
    // The listener is removed before the reference is dropped, so the button no longer holds a
    // listener that refers to the target.
    sendButton.setOnClickListener(null);
    sendButton = null;
    this.target = null;
  }
}
