/*
 * Performs the same hello handshake as HelloServerWithLogin but logs no user in. After the popup
 * it can return to MainMenu, and without a popup it can open a match's live score. The constructor
 * that takes puId keeps the base progress dialog and sets only kill. The other constructor cancels
 * that dialog, sets skipped and kill, and leaves puId null, so its no-popup path does nothing
 * further. onException and onComplete both cancel the caller's progress dialog.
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

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.utils.Utils;

public class HelloServerWithoutLogin extends ProgressDefaultAsyncTask {

    private Activity activity;
    private String puId;
    private ProgressDialog localProgressDialog;
    private String button1Action;
    private String button1Title;
    private String button2Action;
    private String button2Title;
    private boolean isPopup;
    private String popupText;
    private String popupTitle;

    /**
     * This variant keeps the base task's progress dialog and stores puId. That puId is later used
     * to open the live score when the server asks for no popup.
     */
    public HelloServerWithoutLogin(Activity activity, Context context, String puId, ProgressDialog localProgressDialog) {
        super(context);
        kill = true;
        this.activity = activity;
        this.localProgressDialog = localProgressDialog;
        this.puId = puId;
    }

    /**
     * This variant suppresses the base progress dialog, as the login variant does. puId stays null
     * here, so onComplete starts nothing when there is no popup.
     */
    public HelloServerWithoutLogin(Activity activity, Context context, ProgressDialog localProgressDialog) {
        super(context);
        this.progress.cancel();
        this.skipped = true;
        this.kill = true;
        this.activity = activity;
        this.localProgressDialog = localProgressDialog;
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.HelloServer action = new Aesop.HelloServer();
        action.request.celciusId = "2";
        action.request.clientId = Utils.getUniqueDeviceId(context);
        action.request.deviceType = "android";
        action.request.appVersion = Utils.getVersionName(context, true);
        action.request.deviceModel = Build.MANUFACTURER + ' ' + Build.MODEL;
        action.request.systemVersion = Build.FINGERPRINT;
        action.request.apiLevel = Utils.getAPILevel();
        action.request.size = Utils.getScreenType(context);
        action.request.density = Utils.getDensity(activity);
        action.connect(aesopConnection);
        // Any nonzero error code throws CantFetchDataException. Error code -10 gets no special
        // treatment during the handshake.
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
        // The session id is saved to appState and the three BilyonerApp counters are zeroed, as in
        // the login variant.
        sessionId = action.response.sessionId;
        BilyonerApp.bilyonerCookieCounter = 0;
        BilyonerApp.bilyonerSessionCounter = 0;
        BilyonerApp.sessionCounter = 0;
        appState.setSessionId(sessionId);
    }

    @Override
    protected void onException() {
        if (localProgressDialog != null && localProgressDialog.isShowing()) {
            localProgressDialog.cancel();
        }
        super.onException();
    }

    @Override
    protected void onComplete() {
        // The caller's dialog is cancelled here, unlike in HelloServerWithLogin, because no
        // follow-up login task will do it.
        if (localProgressDialog != null && localProgressDialog.isShowing()) {
            localProgressDialog.cancel();
        }
        if (isPopup) {
            AlertDialog alertDialog = new AlertDialog.Builder(
                    context
            ).create();
            alertDialog.setTitle(popupTitle);
            alertDialog.setMessage(popupText);
            alertDialog.setCancelable(false);

            // The positive button appears only when its title is non-empty. Pressing it opens its
            // action as a URI, or just dismisses the dialog when the action is empty.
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
            if (button2Title != null && button2Title.length() != 0) {
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, button2Title, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if (button2Action == null || button2Action.length() == 0) {
                            // With CLEAR_TOP and SINGLE_TOP, an existing MainMenu in the task is
                            // brought to the front and the activities above it are closed, rather
                            // than a second copy being stacked.
                            Intent intent = new Intent(context, MainMenu.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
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
            // An empty or null puId means the no-popup path simply ends once the dialog is
            // cancelled.
            if (puId != null && puId.length() != 0)
                new GetLiveScoreOfMatch(context, puId, true).execute();
        }
    }
}
