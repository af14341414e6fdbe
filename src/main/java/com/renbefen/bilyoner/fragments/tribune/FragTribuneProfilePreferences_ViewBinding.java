/*
 * Wires FragTribuneProfilePreferences to its layout: the constructor looks up four required views
 * in source and assigns them to the target's fields. It then attaches click listeners to two more
 * views, which forward to the target's handler methods. unbind undoes all of this once and fails
 * if it is called twice.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.tribune.TribunePreferencesItemView;

import unnamed.ProfilePreferencesImageClickListener;
import unnamed.ProfilePreferencesRedirectClickListener;

/**
 * The type parameter lets the same binder serve subclasses of the fragment.
 */
public class FragTribuneProfilePreferences_ViewBinding<T extends FragTribuneProfilePreferences> implements Unbinder {
  protected T target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View view2131690173;

  private View view2131690170;

  public FragTribuneProfilePreferences_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes ButterKnife throw, and the quoted
    // description names the field in that error.
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", EditText.class);
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", ImageView.class);
    target.switchAllowComments = Utils.findRequiredViewAsType(source, R.id.switchAllowComments, "field 'switchAllowComments'", TribunePreferencesItemView.class);
    target.switchDisplayStats = Utils.findRequiredViewAsType(source, R.id.switchDisplayStats, "field 'switchDisplayStats'", TribunePreferencesItemView.class);
    view = Utils.findRequiredView(source, R.id.linearLayoutRedirection, "method 'onRedirectionLayoutClicked'");
    view2131690173 = view;
    // Each listener object receives both the binder and the target.
    view.setOnClickListener(new ProfilePreferencesRedirectClickListener(this, target));
    view = Utils.findRequiredView(source, 2131690170, "method 'onProfileImageClicked'");
    view2131690170 = view;
    view.setOnClickListener(new ProfilePreferencesImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextUsername = null;
    target.imageViewUser = null;
    target.switchAllowComments = null;
    target.switchDisplayStats = null;

    // Removing the listeners stops the views from keeping references to the target after
    // unbinding.
    view2131690173.setOnClickListener(null);
    view2131690173 = null;
    view2131690170.setOnClickListener(null);
    view2131690170 = null;

    this.target = null;
  }
}
