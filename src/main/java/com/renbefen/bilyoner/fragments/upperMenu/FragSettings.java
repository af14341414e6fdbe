/*
 * Settings screen for match notifications and tribune options. initViews builds a permission note
 * with a clickable link and an icon, and sets the share and multiple-coupon switches from local
 * state. It then starts GetSettingsRequest, whose results arrive asynchronously. Saving stores the
 * share and push choices locally and sends the five notification switches plus push through
 * SaveSettingsRequest. Tribune push can be used only by tribune customers; other users who tap its
 * button get a two-choice dialog handled by SettingsLogoutDialogListener.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.AccountInfo;
import unnamed.BasePresenterFragment;
import unnamed.ChoiceListener;
import unnamed.CouponPreferences;
import unnamed.GetSettingsRequest;
import unnamed.PermissionLinkSpan;
import unnamed.SaveSettingsRequest;
import unnamed.SessionManager;
import unnamed.SettingsLogoutDialogListener;
import unnamed.SpanBuilder;
import unnamed.TribuneSession;
import android.support.v4.content.ContextCompat;
import unnamed.ButtonListDialog;

public class FragSettings extends BasePresenterFragment {
  @BindView(2131690095)
  public Switch score;
  @BindView(2131690096)
  public Switch gol;
  @BindView(2131690097)
  public Switch red;
  @BindView(2131690098)
  public Switch yellow;
  @BindView(2131690099)
  public Switch sub;
  @BindView(2131690101)
  Switch tribuneShare;
  @BindView(2131690104)
  public Switch tribunePush;
  @BindView(2131690106)
  public Switch switchMultipleCouponCancellation;
  @BindView(2131690107)
  PZTTextView permissionInfo;
  @BindView(2131689676)
  public ProgressBar progressBar;
  @BindView(2131690105)
  LinearLayout layoutMultipleCoupon;
  /**
   * Created together with the fragment, so one listener serves every dialog shown by
   * tribunePushButtonClick.
   */
  private ChoiceListener dialogListener = new SettingsLogoutDialogListener(FragSettings.this);

  @OnClick(R.id.buttonSettingsSave)
  public void saveSettingsButtonClicked(View view)
  {
    // Share visibility is stored through the activity, while the push choice goes into a static
    // flag and is also sent in the request below.
    TribuneSession.setVisible(getActivity(), tribuneShare.isChecked());
    TribuneSession.visibleFlag = tribunePush.isChecked();
    // The argument order is score, goal, red, yellow, substitution, push; tribuneShare and the
    // multiple-coupon switch are not part of this request.
    new SaveSettingsRequest(this, activity, score.isChecked(), gol.isChecked(), red.isChecked(), yellow.isChecked(), sub.isChecked(), tribunePush.isChecked()).execute();
  }

  @OnClick(2131690100)
  public void tribuneShareInfoButtonClick(View view)
  {
    new ButtonListDialog(getActivity(), getString(R.string.tribune_share_info)).show();
  }

  @OnClick(2131690102)
  public void tribunePushButtonClick(View view)
  {
    // Tribune customers get no dialog from this button.
    if (!SessionManager.isTribunCustomer())
      new ButtonListDialog(getActivity(), null, getString(R.string.tribune_settings_info), dialogListener, new String[] { getString(R.string.text_go_tribune), getString(R.string.text_prohibit) }).show();
  }

  @Override
  protected final int getLayoutResId()
  {
    return R.layout.frag_settings;
  }

  @Override
  protected final void initViews()
  {
    PermissionLinkSpan linkSpan = new PermissionLinkSpan(this);
    ImageSpan imageSpan = new ImageSpan(activity, R.drawable.icon_link2, 1);
    // The note is built from grey permission text, a space, the red tribune text inside a
    // clickable span, a "-" covered by the icon image span, a space, and grey message-type text.
    // The 1 given to ImageSpan is ALIGN_BASELINE.
    SpannableStringBuilder builder = SpanBuilder.colored(ContextCompat.getColor(getContext(), R.color.pzt_grey_domain1), new CharSequence[] { getString(R.string.settings_permission_info) }).append(" ").append(SpanBuilder.clickable(linkSpan, new CharSequence[] { SpanBuilder.colored(ContextCompat.getColor(getContext(), R.color.pzt_red_domain1), new CharSequence[] { getString(R.string.text_for_tribun) }) })).append(SpanBuilder.build(new CharSequence[] { "-" }, imageSpan)).append(" ").append(SpanBuilder.colored(ContextCompat.getColor(getContext(), R.color.pzt_grey_domain1), new CharSequence[] { getString(R.string.settings_permission_message_type) }));

    permissionInfo.setText(builder);
    // LinkMovementMethod is needed so that taps reach the clickable span in the note.
    permissionInfo.setMovementMethod(LinkMovementMethod.getInstance());
    tribuneShare.setChecked(TribuneSession.isVisible(getActivity()));
    new GetSettingsRequest(this, activity).execute();

    // The multiple-coupon row is shown only when AccountInfo.multipleCouponEnabled is set; the
    // switch takes its state from CouponPreferences, with true passed through as the argument.
    layoutMultipleCoupon.setVisibility(AccountInfo.multipleCouponEnabled ? View.VISIBLE : View.GONE);
    switchMultipleCouponCancellation.setChecked(CouponPreferences.isMultipleCouponControl(true));

    // The push switch can be used only by tribune customers and is disabled for everyone else.
    if (!SessionManager.isTribunCustomer())
      tribunePush.setEnabled(false);
    else
      tribunePush.setEnabled(true);
  }
}
