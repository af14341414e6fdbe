/*
 * Runs a two-step campaign confirmation screen. In the first step the user sends a phone number
 * (type 0) or an email (type 1), or, for type 2, presses a settings button with no input. In the
 * second step (passwordStep) the user types a numeric code of up to 5 digits. onCreate reads the
 * arguments and the last address saved for this type, initViews lays out whichever step is active,
 * and onClick starts the matching task. Public static helpers expose private state and step
 * changes to other classes, including the countdown task and dialog click handler that receive
 * this fragment.
 */
package com.renbefen.bilyoner.fragments.kampanyalar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.AccountInfo;
import unnamed.BaseProgressFragment;
import unnamed.ButtonListDialog;
import unnamed.CampaignCountdownTask2;
import unnamed.CampaignDialogOkClick;
import unnamed.CampaignErrorCallback;
import unnamed.CampaignFinishCallback;
import unnamed.CampaignUpdateCallback;
import unnamed.CampaignRefreshCallback;
import unnamed.CampaignReloadCallback;
import unnamed.CampaignViewCallbacks;
import unnamed.GetCampaignSubscriptionStateTask;
import unnamed.ValidationUtils;

public class FragOnYilKampanya extends BaseProgressFragment implements View.OnClickListener {
    @BindView(R.id.onyil_kampanya_content_top_text_navigation)
    PZTTextView topInfo;
    @BindView(R.id.onyil_kampanya_content_edittext_navigation)
    PZTEditText inputText;
    @BindView(R.id.onyil_kampanya_content_button_send_navigation)
    PZTButton sendBtn;
    @BindView(R.id.onyil_kampanya_content_link_skip_navigation)
    PZTTextView skipStep;
    @BindView(R.id.onyil_kampanya_content_bottom_text_navigation)
    PZTTextView bottomInfo;
    @BindView(R.id.onyil_kampanya_content_timer_text_phone)
    public PZTTextView timerSeconds;
    @BindView(R.id.onyil_kampanya_content_link_resend_navigation)
    PZTTextView resendEmail;

    /**
     * Indexes the campaign string arrays and picks behaviour: 0 uses the account phone number and
     * the phone preference key, 1 uses email input and the email key, and 2 only shows a settings
     * button.
     */
    private int campaignType;
    private boolean passwordStep;
    private String confirmationText;
    private String campaignId;

    public CampaignViewCallbacks listener;

    private Handler timerHandler;
    private Runnable timerRunnable;
    /**
     * Countdown value in seconds, changed only through tickSeconds and read through
     * getRemainingSeconds.
     */
    private int remainingSeconds = 180;

    private boolean userVisible = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        campaignType = args.getInt("type");
        passwordStep = args.getBoolean("passwordStep");
        campaignId = args.getString("campaignId");
        // Any type other than 0 uses the email key, type 2 included. The empty default makes
        // initViews fall back to account data.
        confirmationText = activity.getSharedPreferences("bilyonerPreferences", Context.MODE_PRIVATE).getString(campaignType == 0 ? "confirmationTextPhone" : "confirmationTextEmail", "");
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_campaign_content;
    }

    @Override
    protected final void initViews() {
        sendBtn.setOnClickListener(this);
        if (passwordStep) {
            setupPasswordStep();
        } else {
            topInfo.setText(getResources().getStringArray(R.array.campaign_top_info)[campaignType]);
            // A saved value wins; otherwise type 0 gets the account phone with spaces removed and
            // other types get the account email.
            inputText.setText(TextUtils.isEmpty(confirmationText) ? campaignType == 0 ? AccountInfo.phoneNumber.replace(" ", "") : AccountInfo.email : confirmationText);
            if (campaignType == 1)
                inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            else if (campaignType == 0)
                inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            // With the input hidden, the send button becomes a settings button that only starts
            // CampaignFinishCallback.
            inputText.setVisibility(campaignType == 2 ? View.GONE : View.VISIBLE);
            sendBtn.setText(campaignType == 2 ? getString(R.string.button_settings) : getString(R.string.send));
            skipStep.setText(getResources().getStringArray(R.array.campaign_skip)[campaignType]);
            skipStep.setOnClickListener(this);
        }
    }

    /**
     * Reuses the first-step views for code entry, and is reached from initViews when created
     * already in the password step or from startPasswordStep. The saved address is appended to the
     * top text, so it shows where the code went.
     */
    private void setupPasswordStep() {
        topInfo.setText(getResources().getStringArray(R.array.campaign_top_info2)[campaignType] + confirmationText);
        inputText.setText("");
        inputText.setHint(getResources().getStringArray(R.array.campaign_density)[campaignType]);
        inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        sendBtn.setText(getString(R.string.button_settings));
        skipStep.setText("");
        bottomInfo.setText(getResources().getStringArray(R.array.campaign_bottom_info)[campaignType]);
        // Type 0 gets the countdown, type 1 gets a resend link, and type 2 gets neither.
        if (campaignType == 0) {
            timerSeconds.setVisibility(View.VISIBLE);
            // The handler and runnable are created once and kept, so that cancelTimer removes the
            // same runnable instance that was posted.
            if (timerHandler == null)
                timerHandler = new Handler();
            if (timerRunnable == null)
                timerRunnable = new CampaignCountdownTask2(this);
            timerHandler.post(timerRunnable);
        } else if (campaignType == 1) {
            resendEmail.setVisibility(View.VISIBLE);
            resendEmail.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onyil_kampanya_content_link_resend_navigation:
                new GetCampaignSubscriptionStateTask(activity, campaignId).start();
                break;
            case R.id.onyil_kampanya_content_button_send_navigation:
                if (!passwordStep) {
                    if (campaignType == 0) {
                        // The saved text keeps any spaces the user typed, but the value sent has
                        // them stripped.
                        saveConfirmationText(inputText.getText().toString());
                        new CampaignRefreshCallback(this, activity, campaignId, inputText.getText().toString().replace(" ", "")).start();
                    } else if (campaignType == 1) {
                        // An invalid address shows an error dialog and neither saves nor sends
                        // anything.
                        if (ValidationUtils.isValidEmail(inputText.getText().toString())) {
                            saveConfirmationText(inputText.getText().toString());
                            new CampaignReloadCallback(this, activity, campaignId, inputText.getText().toString()).start();
                        } else {
                            new ButtonListDialog(activity, R.string.error_email_format).show();
                        }
                    } else {
                        new CampaignFinishCallback(this, activity).start();
                    }
                } else {
                    // Phone codes go to CampaignErrorCallback and every other type to
                    // CampaignUpdateCallback.
                    if (campaignType == 0) {
                        new CampaignErrorCallback(this, activity, campaignId, inputText.getText().toString()).start();
                    } else
                        new CampaignUpdateCallback(this, activity, campaignId, inputText.getText().toString()).start();
                }
                break;
            case R.id.onyil_kampanya_content_link_skip_navigation:
                // The countdown is stopped before the listener switches the view, so it doesn't
                // keep ticking for a step that is no longer shown.
                cancelTimer();
                listener.showDetail(campaignType);
                break;
        }
    }

    /**
     * The handler exists only after a type 0 password step has started, so for other paths this
     * does nothing.
     */
    private void cancelTimer() {
        if (timerHandler != null)
            timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    private void saveConfirmationText(String text) {
        this.confirmationText = text;
        // commit writes synchronously, so the value is stored before the caller starts its network
        // task.
        activity.getSharedPreferences("bilyonerPreferences", Context.MODE_PRIVATE).edit().putString(campaignType == 0 ? "confirmationTextPhone" : "confirmationTextEmail", text).commit();
    }

    /**
     * Switches this fragment to code entry in place, then asks the listener to hide its view.
     */
    public static void startPasswordStep(FragOnYilKampanya fragment) {
        fragment.passwordStep = true;
        fragment.setupPasswordStep();
        fragment.listener.hideView();
    }

    /**
     * Undoes the confirmation: it leaves the password step, stops the countdown, and forgets the
     * address both in memory and in preferences. The listener is then told which type to show
     * again.
     */
    public static void cancelConfirmation(FragOnYilKampanya fragment) {
        fragment.passwordStep = false;
        fragment.cancelTimer();
        fragment.confirmationText = "";
        fragment.activity.getSharedPreferences("bilyonerPreferences", Context.MODE_PRIVATE).edit().remove(fragment.campaignType == 0 ? "confirmationTextPhone" : "confirmationTextEmail").commit();
        fragment.listener.showStep(fragment.campaignType);
    }

    // Returns the value before decrementing.
    public static int tickSeconds(FragOnYilKampanya fragment) {
        return fragment.remainingSeconds--;
    }

    /**
     * Reports the base class's attached flag rather than the lifecycle resumed state.
     */
    public static boolean isResumed(FragOnYilKampanya fragment) {
        return fragment.attached;
    }

    public static int getRemainingSeconds(FragOnYilKampanya fragment) {
        return fragment.remainingSeconds;
    }

    public static void showCancelDialog(FragOnYilKampanya fragment) {
        // The OK click is bound to this fragment, so the dialog's handler can act on it.
        new ButtonListDialog(fragment.activity, R.string.error_wrong_code, new CampaignDialogOkClick(fragment)).show();
    }

    /**
     * These accessors give classes in another package read access to private timer, activity and
     * campaign state.
     */
    public static Runnable getTimerRunnable(FragOnYilKampanya fragment) {
        return fragment.timerRunnable;
    }

    public static Handler getTimerHandler(FragOnYilKampanya fragment) {
        return fragment.timerHandler;
    }

    public static Activity getActivity(FragOnYilKampanya fragment) {
        return fragment.activity;
    }

    public static String getCampaignId(FragOnYilKampanya fragment) {
        return fragment.campaignId;
    }
}
