/*
 * Binding for FragSettings: the constructor resolves eleven views into the fragment's fields. It
 * also wires three clickable views to listener objects that call the fragment's click handlers.
 * unbind nulls those fields, removes the three listeners and marks the binding as cleared. A
 * second unbind throws.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.SettingsSaveButtonListener;
import unnamed.SettingsTribuneShareInfoListener;
import unnamed.SettingsTribunePushListener;

public class FragSettings_ViewBinding<T extends FragSettings> implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards means the bindings are cleared.
   */
  protected T target;
  /**
   * This field and the two below hold the clickable views only so unbind can detach their
   * listeners.
   */
  private View saveButton;
  private View tribuneShareInfoButton;
  private View tribunePushButton;

  public FragSettings_ViewBinding(final T target, View view) {
    this.target = target;
    // Each lookup throws with its quoted description when the view is missing or has another type,
    // so a layout change fails at bind time instead of at first use.
    target.score = Utils.findRequiredViewAsType(view, R.id.switch_settings_score, "field 'score'", 
      Switch.class);
    target.gol = Utils.findRequiredViewAsType(view, R.id.switch_settings_goal, "field 'gol'", 
      Switch.class);
    target.red = Utils.findRequiredViewAsType(view, R.id.switch_settings_red, "field 'red'", 
      Switch.class);
    target.yellow = Utils.findRequiredViewAsType(view, R.id.switch_settings_yellow, "field 'yellow'", 
      Switch.class);
    target.sub = Utils.findRequiredViewAsType(view, R.id.switch_settings_subs, "field 'sub'", 
      Switch.class);
    target.tribuneShare = Utils.findRequiredViewAsType(view, R.id.switch_settings_share, "field 'tribuneShare'", 
      Switch.class);
    // The view under tribune_square_text_view is cast to Switch, so that layout entry must be a
    // Switch or binding fails.
    target.tribunePush = Utils.findRequiredViewAsType(view, R.id.tribune_square_text_view, "field 'tribunePush'", 
      Switch.class);
    target.switchMultipleCouponCancellation = Utils.findRequiredViewAsType(view, R.id.switchMultipleCouponCancellation, "field 'switchMultipleCouponCancellation'", 
      Switch.class);
    target.permissionInfo = Utils.findRequiredViewAsType(view, R.id.textViewForTribunInfo, "field 'permissionInfo'", 
      PZTTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", 
      ProgressBar.class);
    target.layoutMultipleCoupon = Utils.findRequiredViewAsType(view, R.id.layout_multiple_coupon, "field 'layoutMultipleCoupon'", 
      LinearLayout.class);

    // The description names the handler that the listener calls, for the error raised when the
    // view is missing.
    saveButton = Utils.findRequiredView(view, R.id.buttonSettingsSave, "method 'saveSettingsButtonClicked'");
    saveButton.setOnClickListener(new SettingsSaveButtonListener(this, target));

    tribuneShareInfoButton = Utils.findRequiredView(view, 2131690100, "method 'tribuneShareInfoButtonClick'");
    tribuneShareInfoButton.setOnClickListener(new SettingsTribuneShareInfoListener(this, target));

    tribunePushButton = Utils.findRequiredView(view, 2131690102, "method 'tribunePushButtonClick'");
    tribunePushButton.setOnClickListener(new SettingsTribunePushListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.score = null;
    target.gol = null;
    target.red = null;
    target.yellow = null;
    target.sub = null;
    target.tribuneShare = null;
    target.tribunePush = null;
    target.switchMultipleCouponCancellation = null;
    target.permissionInfo = null;
    target.progressBar = null;
    target.layoutMultipleCoupon = null;
    // Removing the listeners means the views no longer hold listener objects that refer to the
    // target.
    this.saveButton.setOnClickListener(null);
    this.saveButton = null;
    this.tribuneShareInfoButton.setOnClickListener(null);
    this.tribuneShareInfoButton = null;
    this.tribunePushButton.setOnClickListener(null);
    this.tribunePushButton = null;
    this.target = null;
  }
}
