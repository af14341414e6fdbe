/*
 * Binds BilyonerLoginAction's fields and its two click handlers to views found in a source view.
 * The constructor looks up each required view by id, stores it in the target's fields and attaches
 * a click listener to the login button and to the root. unbind nulls the fields, detaches both
 * listeners and marks the binding as cleared.
 */
package com.renbefen.bilyoner.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.LoginButtonClickListener;
import unnamed.SettingsButtonClickListener;

public class BilyonerLoginAction_ViewBinding<T extends BilyonerLoginAction> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can clear their listeners after the target's fields are nulled.
   */
  private View loginButtonView;
  private View settingsButtonView;

  public BilyonerLoginAction_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'loginButtonClicked'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutLoggedIn = Utils.findRequiredViewAsType(source, R.id.layout_logged_in, "field 'layoutLoggedIn'", LinearLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", PZTTextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.textView_balance, "field 'textViewBalance'", PZTTextView.class);
    target.imageViewThreeDot = Utils.findRequiredViewAsType(source, R.id.imageView_three_dot, "field 'imageViewThreeDot'", ImageView.class);
    // viewRoot needs no cast, because the field is a plain View.
    view = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot' and method 'settingsButtonClicked'");
    target.viewRoot = view;
    settingsButtonView = view;
    view.setOnClickListener(new SettingsButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonLogin = null;
    target.progressBar = null;
    target.layoutLoggedIn = null;
    target.textViewName = null;
    target.textViewBalance = null;
    target.imageViewThreeDot = null;
    target.viewRoot = null;

    // Removes the listeners that hold this binding and the target.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;

    this.target = null;
  }
}
