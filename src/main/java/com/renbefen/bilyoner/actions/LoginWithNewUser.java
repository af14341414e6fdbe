/*
 * Logs in with a user id and password supplied by the caller. It fills the shared user object with
 * profile, team and balance, and saves the bilyoner cookies and session id in appState. The id and
 * password are copied into user only in onComplete, and are saved with saveCredentials only when
 * remember is true. On failure the user is marked logged out and nothing is saved. Unlike
 * LoginWithExistingUser, this task leaves the base progress dialog in place.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class LoginWithNewUser extends ProgressDefaultAsyncTask {

    private String userId;
    private String password;
    private boolean remember;

    public LoginWithNewUser(Context context, String userId, String password, boolean remember) {
        super(context);
        this.userId = userId;
        this.password = password;
        this.remember = remember;
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.Login action = new Aesop.Login();
        action.request.sessionId = sessionId;
        action.request.username = userId;
        action.request.password = password;
        action.connect(aesopConnection);

        // Error code -10 throws SessionExpiredException and any other nonzero code throws
        // CantFetchDataException. In both cases errorMessage holds the server text and user is
        // left unchanged.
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
        user.setBalance(action.response.bakiye);
        bilyonerSessionId = action.response.bilyonerSessionId;
        bilyonerCookies = action.response.bilyonerCookies;
        BilyonerApp.bilyonerCookieCounter = 0;
        BilyonerApp.bilyonerSessionCounter = 0;
        BilyonerApp.sessionCounter = 0;
        appState.setBilyonerCookies(bilyonerCookies);
        appState.setBilyonerSessionId(bilyonerSessionId);
    }

    @Override
    protected void onException() {
        // The base handling runs first and the logged-out flag is set afterwards.
        // LoginWithExistingUser uses the opposite order.
        super.onException();
        user.setLoggedIn(false);
    }

    @Override
    protected void onComplete() {
        user.setLoggedIn(true);
        // The password and id are set before saveCredentials, so the saved values are the ones
        // just used to log in.
        user.setPassword(password);
        user.setUserId(userId);
        if (remember) {
            user.saveCredentials(context);
        }
    }
}
