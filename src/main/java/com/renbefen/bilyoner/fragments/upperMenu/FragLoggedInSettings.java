/*
 * Menu shown to a logged-in user: initViews fills two text views from AccountInfo and
 * SessionManager, and most buttons forward a fixed index to the presenter, which in
 * FragDialogUpperMenu opens a screen or an activity. Logout instead asks for confirmation through
 * a ButtonListDialog that is given a LoggedInSettingsLogoutDialogListener.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;

import unnamed.AccountInfo;
import unnamed.BasePresenterFragment;
import unnamed.ButtonListDialog;
import unnamed.LoggedInSettingsLogoutDialogListener;
import unnamed.SessionManager;

public class FragLoggedInSettings extends BasePresenterFragment {
    @BindView(R.id.textViewMemberNumber)
    TextView textViewMemberNumber;
    @BindView(R.id.textViewGiftPoints)
    TextView textViewGiftPoints;

    // static accessor for the fragment's activity
    public static Activity activityOf(FragLoggedInSettings settings) {
        return settings.activity;
    }

    @OnClick(R.id.buttonTransactions)
    public void onTransactionsButtonClick() {
        // Without a presenter the click does nothing. Index 0 opens ActHesabim in
        // FragDialogUpperMenu.
        if (presenter != null)
            presenter.onIndexSelected(0);
    }

    @OnClick(R.id.buttonNotificationSettings)
    public void onNotificationSettingsButtonClick() {
        // Index 3 makes FragDialogUpperMenu swap in FragSettings.
        if (presenter != null)
            presenter.onIndexSelected(3);
    }

    @OnClick(R.id.buttonAboutUs)
    public void onAboutUsButtonClick() {
        // Index 4 swaps in FragAboutUs.
        if (presenter != null)
            presenter.onIndexSelected(4);
    }

    @OnClick(R.id.buttonNotifications)
    public void onNotificationsButtonClick() {
        // Index 1 opens ActNotifications.
        if (presenter != null)
            presenter.onIndexSelected(1);
    }

    @OnClick(R.id.buttonGiftCatalogue)
    public void onGiftCatalogueButtonClickkj() {
        // Index 5 opens the gift catalogue activity.
        if (presenter != null)
            presenter.onIndexSelected(5);
    }

    @OnClick(R.id.buttonLogout)
    public void onLogoutClick() {
        // Logout does not go through the presenter; the dialog gets the message, the flag true,
        // and a listener built with this fragment.
        new ButtonListDialog(activity,
                activity.getString(R.string.str_settings_logout_confirmation_message),
                true,
                new LoggedInSettingsLogoutDialogListener(this)
        )
                .show();
    }

    @OnClick(R.id.buttonWriteToUs)
    public void onWriteToUsClick() {
        // Index 2 swaps in FragWriteToUs.
        if (presenter != null)
            presenter.onIndexSelected(2);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_logged_in_settings;
    }

    @Override
    protected final void initViews() {
        textViewMemberNumber.setText(AccountInfo.memberNumber);
        textViewGiftPoints.setText(SessionManager.getAccountKey());
    }
}
