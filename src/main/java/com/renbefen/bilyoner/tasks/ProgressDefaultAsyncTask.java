/*
 * Provides a base for background jobs that run behind a spinner ProgressDialog, which the task
 * creates and, optionally, lets the user cancel. Session values, the user and the connection are
 * copied from the application object when the task is built. The background step checks
 * connectivity, runs the subclass doTask and keeps any exception. On the UI thread, the task
 * dismisses the dialog, then calls onComplete or onException. It does nothing if the user
 * cancelled. The lifecycle methods are final, so subclasses take part only through doTask,
 * onComplete and onException, plus the protected flags and fields.
 */
package com.renbefen.bilyoner.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;

import com.renbefen.AesopConnection;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.NoConnectionException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;

import org.json.JSONObject;

public abstract class ProgressDefaultAsyncTask extends AsyncTask<Void, Void, Void> {
    protected final Context context;
    protected final AesopConnection aesopConnection;
    protected final User user;

    protected final ProgressDialog progress;
    protected Exception exception;
    protected BilyonerApp appState;
    protected String sessionId;
    protected String bilyonerSessionId;
    protected JSONObject bilyonerCookies;
    protected String errorMessage = "";
    /**
     * Read in onPreExecute, so a subclass can change it any time before execute to alter the
     * dialog text.
     */
    protected String loadingMsg;
    /**
     * Set when the dialog is cancelled. onPostExecute then skips both dismissal handling and the
     * result callbacks.
     */
    protected boolean canceled = false;
    /**
     * When true, onPreExecute shows no dialog and onException drops the stored exception without
     * showing anything.
     */
    protected boolean skipped = false;
    protected boolean kill = false;


    /**
     * Leaves the dialog at its default cancelable setting.
     */
    public ProgressDefaultAsyncTask(Context context) {
        loadingMsg = context.getString(R.string.progress);
        this.context = context;
        this.progress = new ProgressDialog(context);

        appState = (BilyonerApp) context.getApplicationContext();
        this.sessionId = appState.getSessionId();
        this.bilyonerSessionId = appState.getBilyonerSessionId();
        this.bilyonerCookies = appState.getBilyonerCookies();
        this.user = appState.getUser_2();
        this.aesopConnection = appState.getAesopConnection();
    }

    /**
     * cancelOption decides whether back or an outside touch can cancel the dialog, and so the
     * task.
     */
    public ProgressDefaultAsyncTask(Context context, boolean cancelOption) {
        this.context = context;
        loadingMsg = context.getString(R.string.progress);
        this.progress = new ProgressDialog(context);
        this.progress.setCancelable(cancelOption);

        appState = (BilyonerApp) context.getApplicationContext();
        this.sessionId = appState.getSessionId();
        this.bilyonerSessionId = appState.getBilyonerSessionId();
        this.bilyonerCookies = appState.getBilyonerCookies();
        this.user = appState.getUser_2();
        this.aesopConnection = appState.getAesopConnection();
    }

    @Override
    protected final Void doInBackground(Void... param) {
        try {
            if (!Utils.isConnected(context)) {
                skipped = false;
                throw new NoConnectionException();
            }
            doTask();
        } catch (Exception e) {
            exception = e;
        }
        return null;
    }

    protected abstract void doTask() throws Exception;

    protected abstract void onComplete();

    @Override
    protected final void onPostExecute(Void result) {

        if (!canceled) {
            // The dialog may never have been shown if skipped was set, which is why it is checked
            // before dismissal. It is closed before either callback, so subclasses need not close
            // it.
            if (progress.isShowing()) progress.dismiss();
            if (exception != null) {
                onException();
            } else {
                onComplete();
            }
        }
    }

    protected void onException() {
        try {
            // If skipped is true, nothing is thrown, no catch clause runs, and no dialog appears.
            if (!skipped) throw exception;
        } catch (NoConnectionException e) {
            new BilyonerDialog(context, context.getString(R.string.connection_not_available), kill).show();
        } catch (AesopConnection.HttpException e) {
            new BilyonerDialog(
                    context,
                    context.getString(R.string.error_connection_server) + " " + context.getString(R.string.error_http_suffix, e.getHttpResponseCode()),
                    kill).show();
        } catch (CantFetchDataException e) {
            new BilyonerDialog(context, errorMessage, kill).show();
        } catch (SessionExpiredException e) {
            Intent intent = new Intent(context, MainMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            new BilyonerDialog(context, android.R.drawable.ic_dialog_alert,
                    context.getString(R.string.error_title), errorMessage, context.getString(R.string.ok), intent, null, null, kill, false).show();
        } catch (Exception e) {
            new BilyonerDialog(context, context.getString(R.string.error_all_others), kill).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        // The dialog is set up and shown only when skipped is false, so no spinner appears for a
        // skipped task.
        if (!skipped) {
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setMessage(loadingMsg);
            progress.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    canceled = true;
                    // The listener interface has no cancel method, so this call goes to the
                    // enclosing task's AsyncTask.cancel and interrupts the background thread.
                    cancel(true);
                }
            });
            progress.show();
        }
    }
}
