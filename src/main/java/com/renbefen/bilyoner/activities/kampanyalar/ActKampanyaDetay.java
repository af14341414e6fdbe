/*
 * Shows one campaign passed in the intent and runs its join flow. onCreate picks an image size for
 * the screen density and fills either the join details or the start and end dates, depending on
 * whether the customer already joined. It also decides whether the join button and phone field
 * appear. Joining requests an SMS code for the entered phone number, and a Timer then counts down
 * a 120-second wait before another code may be requested. The code-entry state and the remaining
 * time survive recreation through the saved state, and session or connection events send the user
 * back to the campaign list.
 */
package com.renbefen.bilyoner.activities.kampanyalar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.android.volley.toolbox.NetworkImageView;
import com.renbefen.aesop.Aesop$Campaign;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.Timer;

import unnamed.NetworkClients;
import unnamed.AccountInfo;
import unnamed.BalanceListener;
import unnamed.BaseToolbarActivity;
import unnamed.ButtonListDialog;
import unnamed.CampaignActionClickListener;
import unnamed.CampaignCountdownTask;
import unnamed.CampaignJoinClickListener;
import unnamed.CampaignSmsSendResponseCallback;
import unnamed.GetCampaignSubscriptionStateTask;
import unnamed.SessionListener;
import unnamed.SessionManager;
import unnamed.ThemedActivity;
import unnamed.UiUtils;

public class ActKampanyaDetay extends ThemedActivity implements SessionListener, BalanceListener {
  @BindView(R.id.imageCampaign) NetworkImageView imageCampaign;
  @BindView(R.id.endDate) PZTTextView endDateValue;
  @BindView(R.id.startDate) PZTTextView startDateValue;
  @BindView(R.id.details) PZTTextView details;
  @BindView(R.id.detailsScroll) public ScrollView detailsScroll;
  @BindView(R.id.joinedDate) PZTTextView joinedDateValue;
  @BindView(R.id.drawCount) PZTTextView drawCountValue;
  @BindView(R.id.joinedContainer) LinearLayout joinedContainer;
  @BindView(R.id.notJoinedContainer) LinearLayout notJoinedContainer;
  @BindView(R.id.smsContainer) public LinearLayout smsContainer;
  @BindView(R.id.phoneNumber) public PZTEditText phoneNumber;
  @BindView(R.id.smsCode) public PZTEditText smsCode;
  @BindView(R.id.join) public PZTButton joinCampaign;
  @BindView(R.id.divider_below) public View divider_below;
  @BindView(R.id.send_new_sms_code) PZTTextView sendNewSmsCode;
  private Aesop$Campaign campaign;
  private String sessionToken, joinCode;
  BilyonerLoginAction loginAction;

  /**
   * Each static accessor takes the activity explicitly, so code outside the class can read or
   * change its private state. Many of them just return the same activity field.
   */
  public static Aesop$Campaign getCampaign(ActKampanyaDetay detay) {
    return detay.campaign;
  }

  public static String setSessionToken(ActKampanyaDetay detay, String token) {
    detay.sessionToken = token;
    return token;
  }

  public static BaseToolbarActivity getActivity(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static String setSmsCodeInput(ActKampanyaDetay detay, String code) {
    detay.smsCodeInput = code;
    return code;
  }

  public static String getSessionToken(ActKampanyaDetay detay) {
    return detay.sessionToken;
  }

  public static String setJoinCode(ActKampanyaDetay detay, String code) {
    detay.joinCode = code;
    return code;
  }

  public static String setPhoneNumberInput(ActKampanyaDetay detay, String phone) {
    detay.phoneNumberInput = phone;
    return phone;
  }

  public static void returnToCampaignList(ActKampanyaDetay detay) {
    detay.navigateToCampaignList();
  }

  public static BaseToolbarActivity getActivityContext(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static BaseToolbarActivity getHostActivity(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static void requestJoin(ActKampanyaDetay detay) {
    detay.submitJoin();
  }

  public static BaseToolbarActivity getOwnerActivity(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static BaseToolbarActivity getBaseActivity(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static String getPhoneNumberInput(ActKampanyaDetay detay) {
    return detay.phoneNumberInput;
  }

  public static BaseToolbarActivity getCurrentActivity(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static BaseToolbarActivity getDialogOwner(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static String getSmsCodeInput(ActKampanyaDetay detay) {
    return detay.smsCodeInput;
  }

  /**
   * This is a post-increment, so it returns the count before adding one: for example, 0 is
   * returned and the field becomes 1.
   */
  public static int incrementSmsAttempts(ActKampanyaDetay detay) {
    return detay.smsAttempts++;
  }

  public static int getSmsAttempts(ActKampanyaDetay detay) {
    return detay.smsAttempts;
  }

  public static BaseToolbarActivity getScreenActivity(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static BaseToolbarActivity getActivityRef(ActKampanyaDetay detay) {
    return detay.activity;
  }

  // A new code is only requested once the waiting time is over; otherwise the remaining time is shown.
  public static void requestNewSmsCode(ActKampanyaDetay detay) {
    // The check is <= 0, so a counter that has gone below zero still allows a new code. A positive
    // remainder is formatted with two string resources and appended to the dialog message.
    if (detay.reaminingTimeToWaitNextSms <= 0) {
      detay.submitJoin();
    } else {
      String remaining = UiUtils.formatDuration(detay.reaminingTimeToWaitNextSms, detay.getString(2131231170), detay.getString(2131231265));
      new ButtonListDialog(detay.activity, detay.getString(2131231322).concat(remaining)).show();
    }
  }

  public static BaseToolbarActivity getOuterActivity(ActKampanyaDetay detay) {
    return detay.activity;
  }

  public static String getJoinCode(ActKampanyaDetay detay) {
    return detay.joinCode;
  }

  public static void restartCountdown(ActKampanyaDetay detay) {
    detay.startCountdown();
  }

  /**
   * This is a post-decrement: for example, 1 is returned while the field drops to 0.
   */
  public static int decrementRemainingTime(ActKampanyaDetay detay) {
    return detay.reaminingTimeToWaitNextSms--;
  }

  public static int getRemainingTime(ActKampanyaDetay detay) {
    return detay.reaminingTimeToWaitNextSms;
  }

  public static Timer getCountdownTimer(ActKampanyaDetay detay) {
    return detay.countdownTimer;
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.act_campaign_detail;
  }

  @Override
  protected final String getScreenName() {
    return "KampanyaDetayi";
  }


  public static Intent createIntent(Context context, Aesop$Campaign campaign) {
    Intent intent = new Intent(context, ActKampanyaDetay.class);
    intent.putExtra("campaign", campaign);
    // CLEAR_TOP finishes the activities above an existing instance of this screen in the task, so
    // detail screens do not pile up.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // State is read before super.onCreate so the fields already hold the restored values. The
    // 120-second default applies when the key is missing.
    if (savedInstanceState != null) {
      isSmsGet = savedInstanceState.getBoolean("isSmsGet", false);
      reaminingTimeToWaitNextSms = savedInstanceState.getInt("reaminingTimeToWaitNextSms", 120);
    }

    super.onCreate(savedInstanceState);

    campaign = (Aesop$Campaign) getIntent().getExtras().getSerializable("campaign");
    smsAttempts = 0;

    UiUtils.setMaxLength(phoneNumber, 10);
    UiUtils.setMaxLength(smsCode, 8);

    // The image URL carries a {0} placeholder that is replaced by a size for the density. A
    // DENSITY_HIGH device gets 480x148, and any density not listed, such as xxxhdpi, falls back to
    // 720x220.
    String baseUrl = campaign.imageBaseUrl;
    switch (activity.getResources().getDisplayMetrics().densityDpi) {
      case DisplayMetrics.DENSITY_MEDIUM:
        baseUrl = baseUrl.replace("{0}", "320x98");
        break;
      case DisplayMetrics.DENSITY_HIGH:
        baseUrl = baseUrl.replace("{0}", "480x148");
        break;
      case DisplayMetrics.DENSITY_XHIGH:
        baseUrl = baseUrl.replace("{0}", "720x220");
        break;
      case DisplayMetrics.DENSITY_XXHIGH:
        baseUrl = baseUrl.replace("{0}", "1080x330");
        break;
      default:
        baseUrl = baseUrl.replace("{0}", "720x220");
    }
    imageCampaign.setImageUrl(baseUrl, NetworkClients.plainImageLoader);

    details.setText(campaign.mobileExplain);

    // The SMS area starts hidden and appears below only when the restored state says a code was
    // requested.
    smsContainer.setVisibility(View.GONE);

    if (campaign.customerJoined) {
      notJoinedContainer.setVisibility(View.GONE);
      joinedDateValue.setText(campaign.joinedDate);
      drawCountValue.setText(Integer.toString(campaign.drawCount));
    } else {
      joinedContainer.setVisibility(View.GONE);
      startDateValue.setText(campaign.startDate);
      endDateValue.setText(campaign.endDate);
    }

    if (!campaign.smsCampaign) {
      phoneNumber.setVisibility(View.GONE);
    }

    // Special update campaigns keep the join button: if joining is not possible, the subscription
    // state is fetched, and a customer who already joined sees the update label. Other campaigns
    // hide the button, its divider and the phone field once joining is closed or already done.
    if (campaign.specialInformationUpdateCampaign) {
      if (!campaign.canJoin) {
        new GetCampaignSubscriptionStateTask(this, String.valueOf(campaign.campaignId)).execute();
      } else if (campaign.customerJoined) {
        joinCampaign.setText(R.string.campaign_detail_join_update);
      }
    } else if (!campaign.canJoin || campaign.customerJoined) {
      divider_below.setVisibility(View.GONE);
      joinCampaign.setVisibility(View.GONE);
      phoneNumber.setVisibility(View.GONE);
    }


    if (SessionManager.loggedIn) {
      // A stored phone number shorter than 10 characters, the field's maximum length, is replaced
      // by an empty string.
      phoneNumber.setText(AccountInfo.phoneNumber.length() < 10 ? "" : AccountInfo.phoneNumber);
    }

    joinCampaign.setOnClickListener(new CampaignJoinClickListener(this));
    sendNewSmsCode.setOnClickListener(new CampaignActionClickListener(this));

    // The countdown continues from the value restored above.
    if (isSmsGet) {
      if (reaminingTimeToWaitNextSms > 0) {
        countdownTimer = new Timer();
        countdownTimer.schedule(new CampaignCountdownTask(this), 0, 1000);
      }
      smsContainer.setVisibility(View.VISIBLE);
      phoneNumber.setVisibility(View.GONE);
      divider_below.setVisibility(View.GONE);
      detailsScroll.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both listeners are added on resume and removed on pause, so session and balance events are
    // handled only while the screen is in the foreground.
    SessionManager.addBalanceListener(this);
    SessionManager.addSessionListener(this);
  }

  @Override
  protected void onPause() {
    SessionManager.removeBalanceListener(this);
    SessionManager.removeSessionListener(this);
    super.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Code-entry mode is recorded as whether the send-new-code link is shown. That is true only
    // when the link and all its ancestors are visible and it is attached to a window.
    boolean isGet = (sendNewSmsCode.isShown()) ? true : false;
    outState.putBoolean("isSmsGet", isGet);
    outState.putInt("reaminingTimeToWaitNextSms", reaminingTimeToWaitNextSms);
  }

  /* Join Event */

  /*
   * Resets the attempt counter and requests an SMS code for this campaign
   * with the entered phone number.
   */
  private void submitJoin() {
    // Resetting the counter here means every new code request, including one from
    // requestNewSmsCode, counts from zero.
    smsAttempts = 0;
    new CampaignSmsSendResponseCallback(this, this, campaign.campaignId, phoneNumber.getText().toString()).execute();
  }

  private int smsAttempts;

  private boolean isSmsGet;

  private Timer countdownTimer;
  /**
   * Holds the seconds left before another code may be requested. In this class it is lowered only
   * through decrementRemainingTime.
   */
  private int reaminingTimeToWaitNextSms = 120;

  private String smsCodeInput;

  private String phoneNumberInput;

  // ticks once per second, starting immediately
  private void startCountdown() {
    // Each call resets the wait to 120 seconds and schedules a new Timer, stored where
    // getCountdownTimer can reach it.
    reaminingTimeToWaitNextSms = 120;
    countdownTimer = new Timer();
    countdownTimer.schedule(new CampaignCountdownTask(this), 0, 1000);
  }

  private void navigateToCampaignList() {
    // CLEAR_TOP with SINGLE_TOP returns to an existing campaign list and finishes this screen and
    // any above it.
    startActivity(new Intent(this, ActKampanyalar.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    getMenuInflater().inflate(R.menu.logged_in_home, menu);
    loginAction = (BilyonerLoginAction) menu.findItem(R.id.menu_logged_in_log_in).getActionView();

    return true;
  }

  /**
   * Session cleared, reset and refresh all leave for the campaign list. onSessionReady,
   * onSessionEnded, onRefresh and onBalanceChanged do nothing here.
   */
  @Override
  public final void onSessionCleared() {
    navigateToCampaignList();
  }

  @Override
  public final void onReset() {
    navigateToCampaignList();
  }

  @Override
  public final void onSessionReady() {

  }

  @Override
  public final void onSessionRefresh() {
    navigateToCampaignList();
  }

  @Override
  public final void onRefresh() {

  }

  @Override
  public final void onSessionEnded() {

  }

  @Override
  public final void onBalanceChanged(String balanceStr) {

  }

  @Override
  public final void onConnectionChanged(boolean availability) {
    // Only a regained connection triggers the return; losing the connection leaves the screen as
    // it is.
    if (availability)
      navigateToCampaignList();
  }
}
