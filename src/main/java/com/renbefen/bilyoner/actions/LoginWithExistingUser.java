/*
 * Logs in with the credentials already held in the shared user object. It copies the name, team,
 * IBAN and balance into that object and saves the bilyoner session id and cookies in appState. On
 * failure it cancels the caller's dialog, removes the stored credentials and marks the user logged
 * out before the base handling runs. On completion it marks the user logged in, refreshes the
 * login widgets with Utils.setLabel and, when a puId is given, opens that match's live score.
 * HelloServerWithLogin starts it after saving a fresh session id.
 */
package com.renbefen.bilyoner.actions;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.utils.Utils;

public class LoginWithExistingUser extends ProgressDefaultAsyncTask {

    private final RelativeLayout login;
    private final ImageView logout;
    private final TextView userText;
    private final TextView balanceText;
    private final String puId;
    private final ProgressBar progressLogin;
    private ProgressDialog localProgressDialog;

    /**
     * The base progress dialog is cancelled and skipped and kill are set, so the caller's dialog
     * and the progressLogin bar show the work. The views are kept so onComplete can update them.
     */
    public LoginWithExistingUser(Context context, ProgressDialog localProgressDialog, String puId, ProgressBar progressLogin, RelativeLayout login, ImageView logout, TextView userText, TextView balanceText) {
        super(context);
        this.progress.cancel();
        this.skipped = true;
        this.kill = true;
        this.puId = puId;
        this.localProgressDialog = localProgressDialog;
        this.progressLogin = progressLogin;
        this.login = login;
        this.logout = logout;
        this.userText = userText;
        this.balanceText = balanceText;
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.Login action = new Aesop.Login();
        action.request.sessionId = sessionId;
        // The username and password are read from the stored user rather than passed in, so they
        // must already be present on the user object.
        action.request.username = user.getUserId();
        action.request.password = user.getPassword();
        action.connect(aesopConnection);

        if (action.response.errorCode != 0) {
            errorMessage = action.response.errorMessage;
            // -10: session expired
            if (action.response.errorCode == -10)
                throw new SessionExpiredException();
            errorMessage = action.response.errorMessage;
            throw new CantFetchDataException();
        }
        user.setUserFirstName(action.response.name);
        user.setUserSurname(action.response.surname);
        user.setTeamId(action.response.supportedTeamId);
        user.setTeamName(action.response.supportedTeamName);
        user.setIban(action.response.iban);
        user.setUserId(user.getUserId());
        // The balance comes from the response field bakiye, and the user's team is taken from the
        // response as well.
        user.setBalance(action.response.bakiye);
        bilyonerSessionId = action.response.bilyonerSessionId;
        bilyonerCookies = action.response.bilyonerCookies;
        // All three counters are zeroed after a successful login, and the new cookies and bilyoner
        // session id are saved to appState.
        BilyonerApp.bilyonerCookieCounter = 0;
        BilyonerApp.bilyonerSessionCounter = 0;
        BilyonerApp.sessionCounter = 0;
        appState.setBilyonerCookies(bilyonerCookies);
        appState.setBilyonerSessionId(bilyonerSessionId);
    }

    @Override
    protected void onException() {
        if (localProgressDialog != null && localProgressDialog.isShowing()) {
            localProgressDialog.cancel();
        }
        // removeCredentials is called on every failure, an expired session included, not only when
        // the password is rejected. The logged-in flag is cleared before the base handling runs.
        user.removeCredentials(context);
        user.setLoggedIn(false);
        super.onException();
    }

    @Override
    protected void onComplete() {
        if (localProgressDialog != null && localProgressDialog.isShowing()) {
            localProgressDialog.cancel();
        }
        user.setLoggedIn(true);
        // The label is refreshed only after setLoggedIn(true), so Utils.setLabel sees the user as
        // logged in.
        Utils.setLabel(progressLogin, user, login, logout, userText, balanceText);
        if (puId != null && puId.length() != 0)
            new GetLiveScoreOfMatch(context, puId, true).execute();
    }

}
