/*
 * Drives the header's login area from session events. The constructor inflates and binds the
 * layout, keeps the host's fragment manager, draws the first state with updateState and registers
 * with the host lifecycle and with SessionManager. It also keeps the host as its
 * LoginStateListener. Busy callbacks (onSessionReady, onRefresh) show only the progress bar, while
 * onConnectionChanged, onSessionCleared, onReset and onResumed redraw through updateState. Taps
 * and onSessionEnded open FragDialogUpperMenu through showLoginMenu unless the progress bar is
 * showing. Balance updates follow window attachment, and session events follow the host's resume
 * and pause.
 */
package com.renbefen.bilyoner.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.upperMenu.FragDialogUpperMenu;

import unnamed.ActivityUtils;
import unnamed.AccountInfo;
import unnamed.AnalyticsTracker;
import unnamed.BalanceListener;
import unnamed.BaseActivity;
import unnamed.BaseToolbarActivity;
import android.support.v4.app.FragmentManager;
import unnamed.HelloServerCallback;
import unnamed.LifecycleListener;
import unnamed.LoginCallback;
import unnamed.LoginStateListener;
import unnamed.SessionListener;
import unnamed.SessionManager;
import unnamed.UiUtils;
import android.support.v4.app.FragmentActivity;

/**
 * Header view that shows either a login button, a progress bar, or the logged-in name and balance
 * with a three-dot icon. The constructor requires the context to be a FragmentActivity and a
 * LoginStateListener; otherwise a cast fails.
 */
public class BilyonerLoginAction extends RelativeLayout implements LifecycleListener, SessionListener, BalanceListener {
    /**
     * The menu dialog most recently shown or added here; updateState dismisses it while it is
     * attached.
     */
    public FragDialogUpperMenu upperMenuDialog;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.layout_logged_in)
    LinearLayout layoutLoggedIn;
    @BindView(R.id.textView_name)
    PZTTextView textViewName;
    @BindView(R.id.textView_balance)
    PZTTextView textViewBalance;
    @BindView(R.id.imageView_three_dot)
    ImageView imageViewThreeDot;
    /**
     * Set from the host in the constructor and used by showLoginMenu and onSessionRefresh to show
     * the menu.
     */
    FragmentManager fragmentManager;
    @BindView(R.id.view_root)
    View viewRoot;
    /**
     * The host, cast in setBilyonerLoginActionListener; it is told of login results, starts and
     * finishes.
     */
    private LoginStateListener listener;

    public BilyonerLoginAction(Context context) {
        this(context, null);
    }

    public BilyonerLoginAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true the layout's children become children of this view and inflate
        // returns this view, so binding it fills the fields of this object.
        View view = inflater.inflate(R.layout.bilyoner_login_action, this, true);
        ButterKnife.bind(view);

        // A context that is not a FragmentActivity throws ClassCastException here.
        setFragmentManager(((FragmentActivity) context).getSupportFragmentManager());
        // Must run after binding, since updateState touches every bound view.
        updateState();

        // Only these two host types deliver onResumed and onPaused; with any other host, the
        // session listener added below is never removed on pause.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addLifecycleListener(this);
        } else if (context instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) context).addLifecycleListener(this);
        }

        // Seeds the balance before any onBalanceChanged arrives.
        textViewBalance.setText(SessionManager.getBalanceText());
        SessionManager.addSessionListener(this);

        // The last step, so a host that is not a LoginStateListener fails after the view is
        // otherwise set up.
        setBilyonerLoginActionListener(context);
    }

    @OnClick({R.id.button_login})
    public void loginButtonClicked() {
        // A visible progress bar means a login or session request is running, so taps are ignored
        // until updateState hides it.
        if (progressBar.getVisibility() != View.VISIBLE)
            showLoginMenu();
    }

    @OnClick({R.id.view_root})
    public void settingsButtonClicked() {
        // viewRoot is clickable only while logged in (see updateState), so this path runs only for
        // a logged-in user.
        if (progressBar.getVisibility() != View.VISIBLE)
            showLoginMenu();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onSessionEnded() {
        // Reopens the menu after the session ends, unless a request is in progress.
        if (progressBar.getVisibility() != View.VISIBLE) {
            showLoginMenu();
        }
    }

    @Override
    public final void onSessionReady() {
        // Busy state: both the button and the logged-in block are hidden until the next
        // updateState.
        buttonLogin.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        layoutLoggedIn.setVisibility(View.GONE);
    }

    @Override
    public final void onSessionRefresh() {
        // Proceeds when the context is not an Activity, or when the Activity is not gone, so no
        // dialog is shown for a finished host.
        if (!(getContext() instanceof Activity) || !ActivityUtils.isActivityGone((Activity) getContext())) {
            upperMenuDialog = FragDialogUpperMenu.newInstance();
            Bundle args = new Bundle();
            // Opens a new menu flagged for a password change. Its tag is "fragDialogUpperMenu",
            // which differs in case from the class simple name that showLoginMenu looks up, so
            // that lookup does not find this instance.
            args.putBoolean("changePassword", true);
            upperMenuDialog.setArguments(args);
            upperMenuDialog.show(fragmentManager, "fragDialogUpperMenu");
        }
    }

    @Override
    public final void onConnectionChanged(boolean loggedIn) {
        // Only a successful login shows the toast and notifies the listener; a false value just
        // redraws below.
        if (loggedIn) {
            Toast.makeText(getContext().getApplicationContext(), getContext().getString(R.string.toast_login_success,
                    AccountInfo.firstName + " " + AccountInfo.lastName), Toast.LENGTH_LONG).show();

            if (listener != null)
                listener.onLoginResult(loggedIn);
        }

        updateState();
    }

    /**
     * Updates the UI screen based on login/logged-in state of the app.
     */
    public final void updateState() {
        // Every redraw first ends the busy state started by onSessionReady or onRefresh.
        progressBar.setVisibility(View.GONE);

        // Close upper menu if it's open
        if (upperMenuDialog != null && upperMenuDialog.isAttached()) {
            upperMenuDialog.dismiss();
        }

        // Logged in: show the name from AccountInfo, the current balance and the three-dot icon,
        // and make the root tappable. Logged out: show the login button and disable the root; the
        // name and balance text stay set but hidden.
        if (SessionManager.loggedIn) {
            buttonLogin.setVisibility(View.GONE);
            layoutLoggedIn.setVisibility(View.VISIBLE);
            textViewName.setText(AccountInfo.firstName + " " + AccountInfo.lastName);
            textViewBalance.setText(SessionManager.getBalanceText());
            imageViewThreeDot.setVisibility(View.VISIBLE);
            viewRoot.setClickable(true);
        } else {
            buttonLogin.setVisibility(View.VISIBLE);
            layoutLoggedIn.setVisibility(View.GONE);
            imageViewThreeDot.setVisibility(View.GONE);
            viewRoot.setClickable(false);
        }
    }

    /**
     * Shows the login menu
     */
    private void showLoginMenu() {
        // Hides the progress bar and dismisses any attached menu first, so the menu is shown from
        // a closed state.
        updateState();

        if (!(getContext() instanceof Activity) || !ActivityUtils.isActivityGone((Activity) getContext())) {
            AnalyticsTracker.trackScreen(getContext(), "Login");
            String fragTag = FragDialogUpperMenu.class.getSimpleName();
            // An existing menu fragment is reused only for a logged-in user. Otherwise a new one
            // is added in a transaction and pushed on the back stack, so Back removes it.
            if (SessionManager.loggedIn && fragmentManager.findFragmentByTag(fragTag) != null) {
                upperMenuDialog = (FragDialogUpperMenu) fragmentManager.findFragmentByTag(fragTag);
                upperMenuDialog.show(fragmentManager, fragTag);
            } else { // Otherwise create a new menu and add it
                upperMenuDialog = FragDialogUpperMenu.newInstance();
                fragmentManager.beginTransaction()
                        .add(upperMenuDialog, fragTag)
                        .addToBackStack(fragTag)
                        .commit();
            }
        }
    }

    @Override
    public final void onSessionCleared() {
        updateState();
        // Starts a HelloServerCallback with this view as its first argument.
        new HelloServerCallback(this, getContext()).execute();
    }

    @Override
    public final void onReset() {
        updateState();
        // A full reset drops the session too; a new one is asked for, as after a cleared session.
        if (SessionManager.sessionId == null)
            new HelloServerCallback(this, getContext()).execute();

        // Notified after the redraw and any new session request have started.
        if (listener != null)
            listener.onLoginStarted();
    }

    @Override
    public final void onRefresh() {
        buttonLogin.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        layoutLoggedIn.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The balance listener stays while the view is attached, so balance text keeps updating
        // while the host is paused; a view that is gone is no longer kept.
        SessionManager.addBalanceListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, to mirror the registration in onAttachedToWindow.
        SessionManager.removeBalanceListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onBalanceChanged(String balanceText) {
        // Changes only the text; which block is visible is left to updateState.
        textViewBalance.setText(balanceText);
    }

    public final void checkSession() {
        Context context = getContext();
        // Auto-login runs only with no ready session, no login and a cached password; it passes
        // the cached username, password and key version to LoginCallback. If the user is logged
        // out without a cached login, the listener is told login is finished. If already logged
        // in, nothing happens.
        if (!SessionManager.sessionReady && !SessionManager.loggedIn && SessionManager.getCachedPassword(context) != null) {
            new LoginCallback(this, context, SessionManager.getCachedUsername(context),
                    SessionManager.getCachedPassword(context), SessionManager.getKeyVersion(context)).execute();
        } else if (!SessionManager.loggedIn) {
            if (listener != null)
                listener.onLoginFinished();
        }
    }

    @Override
    public final void onResumed() {
        // Re-registers and redraws, since session events were not received while paused.
        SessionManager.addSessionListener(this);
        updateState();
    }

    @Override
    public final void onPaused() {
        // Only session events stop here; the balance listener stays until detach.
        SessionManager.removeSessionListener(this);
    }

    public void setBilyonerLoginActionListener(Context context) {
        try {
            // On a failed cast, the exception thrown is built by UiUtils.newCastException, and
            // that call casts the context to Activity.
            listener = (LoginStateListener) context;
        } catch (ClassCastException e) {
            throw UiUtils.newCastException((Activity) context, BilyonerLoginAction.class.getSimpleName());
        }
    }
}
