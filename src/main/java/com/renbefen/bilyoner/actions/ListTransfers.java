/*
 * Abstract task that fetches the user's money transfers using the session id, bilyoner cookies and
 * bilyoner session id, and keeps the list for getTransfers. It does not override onComplete, so a
 * subclass decides what to do with the list. Error code -10 throws SessionExpiredException, and
 * any other nonzero code throws CantFetchDataException with errorMessage set.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public abstract class ListTransfers extends ProgressDefaultAsyncTask {

    private ArrayList<Aesop.Transfer> transfers;

    public ListTransfers(Context context) {
        super(context);
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.ListTransfers action = new Aesop.ListTransfers();
        action.request.bilyonerCookies = bilyonerCookies;
        action.request.bilyonerSessionId = bilyonerSessionId;
        action.request.sessionId = sessionId;
        action.connect(aesopConnection);
        if (action.response.errorCode != 0) {
            errorMessage = action.response.errorMessage;
            // -10: session expired
            if (action.response.errorCode == -10)
                throw new SessionExpiredException();
            errorMessage = action.response.errorMessage;
            throw new CantFetchDataException();
        }
        transfers = action.response.transfers;
    }

    /**
     * Returns null before doTask has succeeded. It also returns null when the server's list itself
     * was null.
     */
    public ArrayList<Aesop.Transfer> getTransfers() {
        return transfers;
    }
}
