/*
 * Loads the current Spor Toto week using only the session id and opens SporTotoBet with it under
 * the extra key stCurrent. doTask turns error code -10 into SessionExpiredException and any other
 * nonzero code into CantFetchDataException, with the server's message left in errorMessage.
 * onComplete builds the intent from the stored week.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.SporTotoBet;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class GetSporTotoEvents extends ProgressDefaultAsyncTask {

    private Aesop.Week current;

    public GetSporTotoEvents(Context context) {
        super(context);
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.GetSporTotoEvents action = new Aesop.GetSporTotoEvents();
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
        // Only the current week is kept from the response. It is not checked, so a null week is
        // passed on to the activity as a null extra.
        current = action.response.current;
    }

    @Override
    protected void onComplete() {
        Bundle extras = new Bundle();
        extras.putSerializable("stCurrent", current);
        Intent intent = new Intent(context, SporTotoBet.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
