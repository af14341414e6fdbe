/*
 * Butter Knife binding for FragLogin: the constructor finds three input views and four clickable
 * views in the inflated layout. It stores the inputs in the fragment's public fields and attaches
 * listener objects that forward clicks to the fragment's handlers. unbind undoes all of this so
 * the fragment and views can be released. It must run after the constructor and only once, since a
 * second call throws.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.LoginButtonListener;
import unnamed.LoginForgotPasswordListener;
import unnamed.LoginAboutUsListener;
import unnamed.LoginWriteToUsListener;

public class FragLogin_ViewBinding<T extends FragLogin> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;
  /**
   * The four view fields exist only so unbind can remove the click listeners it attached.
   */
  private View loginButton;
  private View forgotPasswordButton;
  private View aboutUsButton;
  private View writeToUsButton;

  public FragLogin_ViewBinding(final T target, View view) {
    this.target = target;
    // findRequiredViewAsType throws when the view is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.editTextMemberNumber = 
      Utils.findRequiredViewAsType(view, 2131690026, "field 'editTextMemberNumber'", 
      EditText.class);
    target.editTextPassword = 
      Utils.findRequiredViewAsType(view, 2131690028, "field 'editTextPassword'", 
      EditText.class);
    target.checkboxRememberMe = 
      Utils.findRequiredViewAsType(view, 2131690030, "field 'checkboxRememberMe'", 
      CheckBox.class);
    // A single local variable is reused for each button, while the matching field keeps each view
    // for unbind.
    View button = Utils.findRequiredView(view, 2131690031, "method 'onLoginClick'");
    this.loginButton = button;
    button.setOnClickListener(new LoginButtonListener(this, target));
    button = Utils.findRequiredView(view, 2131690029, "method 'onForgotPasswordClick'");
    this.forgotPasswordButton = button;
    button.setOnClickListener(new LoginForgotPasswordListener(this, target));
    button = Utils.findRequiredView(view, 2131690261, "method 'onAboutUsButtonClick'");
    this.aboutUsButton = button;
    button.setOnClickListener(new LoginAboutUsListener(this, target));
    button = Utils.findRequiredView(view, 2131690262, "method 'onWriteToUsButtonClick'");
    this.writeToUsButton = button;
    button.setOnClickListener(new LoginWriteToUsListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise act on nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.editTextMemberNumber = null;
    target.editTextPassword = null;
    target.checkboxRememberMe = null;

    // Clearing each listener before dropping the view means the views no longer hold listeners
    // that refer to the target.
    loginButton.setOnClickListener(null);
    loginButton = null;
    forgotPasswordButton.setOnClickListener(null);
    forgotPasswordButton = null;
    aboutUsButton.setOnClickListener(null);
    aboutUsButton = null;
    writeToUsButton.setOnClickListener(null);
    writeToUsButton = null;
    this.target = null;
  }
}
