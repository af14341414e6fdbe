/*
 * Provides a base for background jobs that show a caller-supplied ProgressBar while subclass work
 * runs. The session id, the Bilyoner session id, the cookies and the connection are read from the
 * application object once, in the constructor. The background step checks connectivity, then runs
 * doTask and stores any exception it throws. On the UI thread, the task then calls onComplete or
 * onException. The lifecycle methods are final, so subclasses hook in only through doTask,
 * onComplete and onException.
 */
package com.renbefen.bilyoner.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.renbefen.AesopConnection;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.NoConnectionException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;

import org.json.JSONObject;

public abstract class ProgressBarAsyncTask extends AsyncTask<Void, Void, Void> {

    protected final Context context;
    protected final AesopConnection aesopConnection;
    protected ProgressBar progress;
    protected Exception exception;
    protected BilyonerApp appState;
    protected String sessionId, bilyonerSessionId;
    protected JSONObject bilyonerCookies;
    /**
     * Subclasses set this before throwing CantFetchDataException or SessionExpiredException,
     * because those dialogs show it. It is empty otherwise.
     */
    protected String errorMessage = "";
    /**
     * Passed unchanged to every dialog that onException opens.
     */
    protected boolean kill = false;

    public ProgressBarAsyncTask(Context context, ProgressBar progressBar) {
        this.context = context;
        this.progress = progressBar;

        appState = (BilyonerApp) context.getApplicationContext();
        this.sessionId = appState.getSessionId();
        this.bilyonerSessionId = appState.getBilyonerSessionId();
        this.bilyonerCookies = appState.getBilyonerCookies();
        this.aesopConnection = appState.getAesopConnection();
    }

    @Override
    protected final void onPreExecute() {
        // Only onException hides the bar again, so an onComplete override must hide it itself.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected final Void doInBackground(Void... param) {
        try {
            // A missing connection becomes an exception, so doTask is never run offline and the
            // user sees the connection dialog.
            if (!Utils.isConnected(context)) {
                throw new NoConnectionException();
            }
            doTask();
        } catch (Exception e) {
            // Any exception from doTask is kept here and dealt with later on the UI thread,
            // because dialogs cannot be shown from the background thread.
            exception = e;
        }
        return null;
    }

    protected abstract void doTask() throws Exception;

    protected abstract void onComplete();


    @Override
    protected final void onPostExecute(Void result) {

        if (exception != null) {
            onException();
        } else {
            onComplete();
        }
    }

    protected void onException() {

        progress.setVisibility(View.INVISIBLE);
        try {
            // Rethrowing lets the catch clauses pick a dialog by exception type. The specific
            // types come first and the general Exception clause catches everything else.
            throw exception;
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
            // The session-expired dialog carries an intent that returns to MainMenu, with
            // CLEAR_TOP and SINGLE_TOP set to drop the screens above it.
            Intent intent = new Intent(context, MainMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            new BilyonerDialog(context, android.R.drawable.ic_dialog_alert,
                    context.getString(R.string.error_title), errorMessage, context.getString(R.string.ok), intent, null, null, kill, false).show();
        } catch (Exception e) {
            new BilyonerDialog(context, context.getString(R.string.error_all_others), kill).show();
        }
    }

}
