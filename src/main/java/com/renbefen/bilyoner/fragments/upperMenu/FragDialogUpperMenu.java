/*
 * Runs the upper-menu dialog at the top right, which hosts one visible child fragment at a time in
 * R.id.container and acts as presenter for each child. initViews positions the window, picks
 * FragLoggedInSettings or FragLogin from SessionManager.loggedIn, and can stack FragChangePassword
 * over it when the "changePassword" argument is true. Children call onIndexSelected to open an
 * activity or swap in another child, and onConfirm to dismiss the dialog and remove the current
 * child. The navigating and changePasswordRequested flags are set in initViews and read by these
 * two callbacks.
 */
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
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragDialogUpperMenu extends BaseInflatedFragment implements OnSelectionActionListener {
    /**
     * This is the child fragment manager; it is filled lazily by getCurrentFragment or assigned in
     * initViews.
     */
    private FragmentManager fragmentManager;
    /**
     * Copied from the arguments in initViews; onConfirm reads it to decide whether to reset the
     * session.
     */
    private boolean changePasswordRequested;
    /**
     * Blocks repeated selections; it is set back to false only in initViews.
     */
    private boolean navigating;

    /**
     * No arguments are set, so a dialog made here opens without the change-password child.
     */
    public static FragDialogUpperMenu newInstance() {
        FragDialogUpperMenu dialogFragment = new FragDialogUpperMenu();
        return dialogFragment;
    }

    public FragDialogUpperMenu() {
        // frameless dialog style; the app theme replaces the panel theme
        setStyle(STYLE_NO_FRAME, 2131362035);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A fixed key/value pair is put into the bundle before the superclass saves its own state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected final void initViews() {
        Dialog dialog = getDialog();
        navigating = false;
        // This runs before fragmentManager is assigned below; getCurrentFragment fills it from the
        // child manager, so any child left in the container is hidden before a new one is added.
        BasePresenterFragment frag = getCurrentFragment();
        if (frag != null) {
            fragmentManager.beginTransaction().hide(frag).commit();
        }

        // A touch outside the dialog window cancels it.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // With RIGHT gravity, x is an offset inward from the right edge, so the menu sits
        // spacing_8 away from it.
        layoutParams.x = getResources().getDimensionPixelOffset(R.dimen.spacing_8);

        dialog.getWindow().setAttributes(layoutParams);

        BasePresenterFragment fragment;
        fragmentManager = getChildFragmentManager();
        if (SessionManager.loggedIn) {
            fragment = new FragLoggedInSettings();
        } else {
            fragment = new FragLogin();
        }

        fragment.setPresenter(this);

        // Missing arguments leave changePasswordRequested false.
        Bundle argumentHolder = getArguments();
        changePasswordRequested = false;
        if (argumentHolder != null) {
            changePasswordRequested = argumentHolder.getBoolean("changePassword");
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, fragment);

        // Both children are added to the same container in one transaction; the base child is
        // hidden so only FragChangePassword shows.
        if (changePasswordRequested) {
            FragChangePassword fragChangePassword = new FragChangePassword();
            fragChangePassword.setPresenter(this);
            transaction.add(R.id.container, fragChangePassword)
                    .hide(fragment)
                    .show(fragChangePassword);
        }
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost that this change can be lost if state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onIndexSelected(int index) {
        // While a selection is in progress, further calls are dropped. Because navigating is reset
        // only in initViews, one selection is handled per run of initViews, and that includes the
        // default case.
        if (navigating) return;
        navigating = true;
        BasePresenterFragment currentFragment = getCurrentFragment();
        BasePresenterFragment frag;

        switch (index) {
            // The activity-launching cases 0, 1 and 5 close the menu through onConfirm and return
            // before the fragment swap below. FLAG_ACTIVITY_SINGLE_TOP reuses the target activity
            // if it is already on top.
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
                // Cases 2, 3, 4 and 6 record a screen name and then continue to the shared swap
                // below.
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
                startActivity(ActGiftCatalogue.createIntent(activity));
                onConfirm();
                return;
            case 6: // forgot password
                AnalyticsTracker.trackScreen(activity, "SifremiUnuttum");
                frag = new FragForgotPassword();
                break;
            // An unknown index returns with navigating still set.
            default:
                return;
        }

        // The new child reports back to this dialog, as the first child does.
        frag.setPresenter(this);

        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .add(R.id.container, frag);

        // The previous child is hidden, not removed, so it stays in the manager beneath the new
        // one.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.show(frag)
                .commitAllowingStateLoss();
    }

    @Override
    public final void onConfirm() {
        // With changePasswordRequested set and a logged-in session, the session is reset before
        // the attachment check, so this happens even if the dialog is already detached.
        if (changePasswordRequested && SessionManager.loggedIn) {
            SessionManager.resetSession(true);
        }
        // Dismissal is skipped when the dialog has no manager, has no Dialog, or is not added.
        if (getFragmentManager() == null || getDialog() == null || !isAdded()) {
            return;
        }
        dismissAllowingStateLoss();

        // After dismissal only the fragment returned by getCurrentFragment is removed; children
        // that were hidden earlier are left in place.
        BasePresenterFragment frag = getCurrentFragment();
        if (frag != null) {
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction()
                    .remove(frag);

            transaction.commitAllowingStateLoss();
        }
    }

    private BasePresenterFragment getCurrentFragment() {
        // The lazy fill lets this run before initViews assigns the field.
        if (fragmentManager == null) fragmentManager = getChildFragmentManager();
        // The cast throws ClassCastException if the container holds a fragment of another type.
        BasePresenterFragment fragment =
                (BasePresenterFragment) fragmentManager.findFragmentById(R.id.container);
        return fragment;
    }

    /**
     * Tapping the periphery view closes the menu the same way a child's confirm does.
     */
    @OnClick(R.id.layoutPeriphery)
    public void buttonClicked() {
        onConfirm();
    }
}
