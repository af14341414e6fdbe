package com.renbefen.bilyoner.fragments.upperMenu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActGiftCatalogue;
import com.renbefen.bilyoner.activities.ActNotifications;
import com.renbefen.bilyoner.activities.hesabim.ActHesabim;

import unnamed.AnalyticsTracker;
import unnamed.BaseInflatedFragment;
import unnamed.BasePresenterFragment;
import unnamed.OnSelectionActionListener;
import unnamed.SessionManager;
import unnamed.UiUtils;
import unnamed.fb;
import unnamed.ft;

public class FragDialogUpperMenu extends BaseInflatedFragment implements OnSelectionActionListener {
    private fb fragmentManager;
    private boolean changePasswordRequested;
    private boolean navigating;

    public static FragDialogUpperMenu newInstance() {
        FragDialogUpperMenu dialogFragment = new FragDialogUpperMenu();
        return dialogFragment;
    }

    public FragDialogUpperMenu() {
        // frameless dialog style; the app theme replaces the panel theme
        a = 2;
        if (a == 2 || a == 3) {
            b = android.R.style.Theme_Panel;
        }
        b = 2131362035;
    }

    @Override
    public final void e(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.e(outState);
    }

    @Override
    protected final void initViews() {
        Dialog dialog = this.f;
        navigating = false;
        BasePresenterFragment frag = getCurrentFragment();
        if (frag != null) {
            fragmentManager.a().c(frag).a();
        }

        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.x = UiUtils.dipToPixels(activity,
                h().getDimension(R.dimen.spacing_8)
        );

        dialog.getWindow().setAttributes(layoutParams);

        BasePresenterFragment fragment;
        fragmentManager = i();
        if (SessionManager.loggedIn) {
            fragment = new FragLoggedInSettings();
        } else {
            fragment = new FragLogin();
        }

        fragment.setPresenter(this);

        Bundle argumentHolder = this.r;
        changePasswordRequested = false;
        if (argumentHolder != null) {
            changePasswordRequested = argumentHolder.getBoolean("changePassword");
        }

        ft transaction = fragmentManager.a();
        transaction.a(R.id.container, fragment);

        if (changePasswordRequested) {
            FragChangePassword fragChangePassword = new FragChangePassword();
            fragChangePassword.setPresenter(this);
            transaction.a(R.id.container, fragChangePassword)
                    .c(fragment)
                    .d(fragChangePassword);
        }
        transaction.b();
    }

    @Override
    public final void onIndexSelected(int index) {
        if (navigating) return;
        navigating = true;
        BasePresenterFragment currentFragment = getCurrentFragment();
        BasePresenterFragment frag;

        switch (index) {
            case 0: // logged in / transactions
                Intent actHesabimIntent = new Intent(activity, ActHesabim.class);
                actHesabimIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(actHesabimIntent);
                onConfirm();
                return;
            case 1: // logged in / notifications
                Intent notificationsIntent = new Intent(activity, ActNotifications.class);
                notificationsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(notificationsIntent);
                onConfirm();
                return;
            case 2: // logged in / write to us
                frag = new FragWriteToUs();
                AnalyticsTracker.trackScreen(activity, "BizeYazin");
                break;
            case 3: // logged in / settings
                AnalyticsTracker.trackScreen(activity, "Ayarlar");
                frag = new FragSettings();
                break;
            case 4: // logged in / about us
                AnalyticsTracker.trackScreen(activity, "Hakkinda");
                frag = new FragAboutUs();
                break;
            case 5: // logged in / gift catalogue
                a(ActGiftCatalogue.createIntent(activity));
                onConfirm();
                return;
            case 6: // forgot password
                AnalyticsTracker.trackScreen(activity, "SifremiUnuttum");
                frag = new FragForgotPassword();
                break;
            default:
                return;
        }

        frag.setPresenter(this);

        ft transaction = fragmentManager
                .a()
                .a(frag);

        if (currentFragment != null) {
            transaction.c(currentFragment);
        }

        transaction.d(frag)
                .b();
    }

    @Override
    public final void onConfirm() {
        if (changePasswordRequested && SessionManager.loggedIn) {
            SessionManager.resetSession(true);
        }
        if (B == null || f == null || !j()) {
            return;
        }
        a(true);

        BasePresenterFragment frag = getCurrentFragment();
        if (frag != null) {
            ft transaction = fragmentManager
                    .a()
                    .b(frag);

            transaction.b();
        }
    }

    private BasePresenterFragment getCurrentFragment() {
        if (fragmentManager == null) fragmentManager = i();
        BasePresenterFragment fragment =
                (BasePresenterFragment) fragmentManager.a(R.id.container);
        return fragment;
    }

    @OnClick(R.id.layoutPeriphery)
    public void buttonClicked() {
        onConfirm();
    }
}
