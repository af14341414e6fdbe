/*
 * Connects FragLoggedInSettings to its layout: the two text view fields are looked up, and each of
 * the seven buttons gets its own listener class, matching the @OnClick method named in its lookup
 * message. Each button view is stored in a field so that unbind can clear its listener, and unbind
 * may run only once.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.LoggedInSettingsAboutUsListener;
import unnamed.LoggedInSettingsGiftCatalogueListener;
import unnamed.LoggedInSettingsLogoutListener;
import unnamed.LoggedInSettingsNotificationSettingsListener;
import unnamed.LoggedInSettingsNotificationsListener;
import unnamed.LoggedInSettingsTransactionsListener;
import unnamed.LoggedInSettingsWriteToUsListener;

public class FragLoggedInSettings_ViewBinding<T extends FragLoggedInSettings> implements Unbinder {
  protected T target;

  /**
   * Each of the seven view fields holds one button and is used only by unbind.
   */
  private View view2131690022;

  private View view2131690259;

  private View view2131690260;

  private View view2131690257;

  private View view2131690023;

  private View view2131690025;

  private View view2131690258;

  public FragLoggedInSettings_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two text views are the only views assigned to fields on the fragment.
    target.textViewMemberNumber = Utils.findRequiredViewAsType(source, R.id.textViewMemberNumber, "field 'textViewMemberNumber'", TextView.class);
    target.textViewGiftPoints = Utils.findRequiredViewAsType(source, R.id.textViewGiftPoints, "field 'textViewGiftPoints'", TextView.class);
    // Each button is looked up on its own from source, so a missing one throws with its method
    // name in the message.
    view = Utils.findRequiredView(source, R.id.buttonTransactions, "method 'onTransactionsButtonClick'");
    view2131690022 = view;
    view.setOnClickListener(new LoggedInSettingsTransactionsListener(this, target));
    view = Utils.findRequiredView(source, R.id.buttonNotificationSettings, "method 'onNotificationSettingsButtonClick'");
    view2131690259 = view;
    view.setOnClickListener(new LoggedInSettingsNotificationSettingsListener(this, target));
    view = Utils.findRequiredView(source, R.id.buttonAboutUs, "method 'onAboutUsButtonClick'");
    view2131690260 = view;
    view.setOnClickListener(new LoggedInSettingsAboutUsListener(this, target));
    view = Utils.findRequiredView(source, R.id.buttonNotifications, "method 'onNotificationsButtonClick'");
    view2131690257 = view;
    view.setOnClickListener(new LoggedInSettingsNotificationsListener(this, target));
    view = Utils.findRequiredView(source, R.id.buttonGiftCatalogue, "method 'onGiftCatalogueButtonClickkj'");
    view2131690023 = view;
    view.setOnClickListener(new LoggedInSettingsGiftCatalogueListener(this, target));
    // The logout listener is wired like the others; the confirmation step lives in onLogoutClick.
    view = Utils.findRequiredView(source, R.id.buttonLogout, "method 'onLogoutClick'");
    view2131690025 = view;
    view.setOnClickListener(new LoggedInSettingsLogoutListener(this, target));
    view = Utils.findRequiredView(source, R.id.buttonWriteToUs, "method 'onWriteToUsClick'");
    view2131690258 = view;
    view.setOnClickListener(new LoggedInSettingsWriteToUsListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMemberNumber = null;
    target.textViewGiftPoints = null;

    // Listeners are cleared in the same order they were set, and each view reference is dropped
    // right after.
    view2131690022.setOnClickListener(null);
    view2131690022 = null;
    view2131690259.setOnClickListener(null);
    view2131690259 = null;
    view2131690260.setOnClickListener(null);
    view2131690260 = null;
    view2131690257.setOnClickListener(null);
    view2131690257 = null;
    view2131690023.setOnClickListener(null);
    view2131690023 = null;
    view2131690025.setOnClickListener(null);
    view2131690025 = null;
    view2131690258.setOnClickListener(null);
    view2131690258 = null;
  }
}
