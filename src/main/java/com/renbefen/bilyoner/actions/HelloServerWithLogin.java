/*
 * Opens a new server session by sending details about the device, then either shows a popup
 * described by the server or goes straight on to log in the saved user. doTask fills the
 * HelloServer request and keeps the popup title, text, button titles and button actions. It also
 * stores the new session id in appState and zeroes the three BilyonerApp counters. In onComplete,
 * when there is no popup it starts LoginWithExistingUser at once and hands over puId and the login
 * widgets. With a popup, that same login starts only from a negative button that has no action.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.utils.Utils;

public class HelloServerWithLogin extends ProgressDefaultAsyncTask {

    private final Activity activity;
    private final RelativeLayout login;
    private final ImageView logout;
    private final TextView userText;
    private final TextView balanceText;
    private final String puId;
    private final ProgressBar progressLogin;
    private String button1Action;
    private String button1Title;
    private String button2Action;
    private String button2Title;
    private boolean isPopup;
    private String popupText;
    private String popupTitle;
    private ProgressDialog localProgressDialog;

    /**
     * Cancels the base task's own progress dialog and sets skipped and kill, so progress is shown
     * through the caller's localProgressDialog and progressLogin. The layout, image and text views
     * are kept only so they can be passed on to LoginWithExistingUser.
     */
    public HelloServerWithLogin(Activity activity, Context context, ProgressDialog localProgressDialog, String puId, ProgressBar progressLogin, RelativeLayout login, ImageView logout, TextView userText, TextView balanceText) {
        super(context);
        this.progress.cancel();
        this.skipped = true;
        this.kill = true;
        this.puId = puId;
        this.localProgressDialog = localProgressDialog;
        this.activity = activity;
        this.progressLogin = progressLogin;
        this.login = login;
        this.logout = logout;
        this.userText = userText;
        this.balanceText = balanceText;
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.HelloServer action = new Aesop.HelloServer();
        action.request.celciusId = "2";
        action.request.clientId = Utils.getUniqueDeviceId(context);
        action.request.deviceType = "android";
        action.request.appVersion = Utils.getVersionName(context, true);
        // Manufacturer and model are joined with a single space. A device reporting maker X and
        // model Y therefore sends "X Y".
        action.request.deviceModel = Build.MANUFACTURER + ' ' + Build.MODEL;
        action.request.systemVersion = Build.FINGERPRINT;
        action.request.apiLevel = Utils.getAPILevel();
        action.request.size = Utils.getScreenType(context);
        // Density is measured through the activity passed to the constructor, while the other
        // helpers use the context.
        action.request.density = Utils.getDensity(activity);
        action.connect(aesopConnection);
        // Every nonzero code, -10 included, ends in CantFetchDataException. Unlike the fetch
        // tasks, there is no session-expired branch here.
        if (action.response.errorCode != 0) {
            errorMessage = action.response.errorMessage;
            throw new CantFetchDataException();
        }
        button1Action = action.response.button1Action;
        button1Title = action.response.button1Title;
        button2Action = action.response.button2Action;
        button2Title = action.response.button2Title;
        isPopup = action.response.isPopup;
        popupText = action.response.popupText;
        popupTitle = action.response.popupTitle;
        // The new session id replaces the task's own sessionId field and is also saved in
        // appState. The counters are reset together with it.
        sessionId = action.response.sessionId;
        BilyonerApp.bilyonerCookieCounter = 0;
        BilyonerApp.bilyonerSessionCounter = 0;
        BilyonerApp.sessionCounter = 0;
        appState.setSessionId(sessionId);
    }

    @Override
    protected void onException() {
        // The caller's dialog is cancelled before the base handling so it is not left spinning
        // after a failed handshake. The null and isShowing checks make this do nothing when there
        // is no dialog or it is already gone.
        if (localProgressDialog != null && localProgressDialog.isShowing()) {
            localProgressDialog.cancel();
        }
        super.onException();
    }

    @Override
    protected void onComplete() {
        if (isPopup) {
            AlertDialog alertDialog = new AlertDialog.Builder(
                    context).create();
            alertDialog.setTitle(popupTitle);
            alertDialog.setMessage(popupText);
            // Because the dialog cannot be cancelled, it can only be left through its buttons. If
            // the server sends neither button title, no button is added at all.
            alertDialog.setCancelable(false);

            // The positive button is added only when its title is non-empty. If its action is
            // empty, pressing it just dismisses the dialog. Otherwise the action is opened as a
            // URI with ACTION_VIEW.
            if (button1Title != null && button1Title.length() != 0) {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, button1Title, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if (button1Action != null && button1Action.length() != 0) {
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(button1Action));
                            context.startActivity(i);
                        }
                    }
                });
            }
            // The negative button either continues normal start-up or leaves it. With an empty
            // action it runs the saved-user login, just as the no-popup branch does. With an
            // action it opens that URI instead, and no login happens.
            if (button2Title != null && button2Title.length() != 0) {
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, button2Title, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if (button2Action == null || button2Action.length() == 0) {
                            new LoginWithExistingUser(context, localProgressDialog, puId, progressLogin, login, logout, userText, balanceText).execute();
                        } else {
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(button2Action));
                            context.startActivity(i);
                        }
                    }
                });
            }
            alertDialog.setIcon(android.R.drawable.ic_dialog_info);
            alertDialog.show();
        } else {
            // Without a popup the login follows at once. That login task cancels
            // localProgressDialog when it finishes.
            new LoginWithExistingUser(context, localProgressDialog, puId, progressLogin, login, logout, userText, balanceText).execute();
        }
    }
}
