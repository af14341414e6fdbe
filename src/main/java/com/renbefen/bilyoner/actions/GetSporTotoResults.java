/*
 * Loads the previous Spor Toto week's results using only the session id and opens SporTotoResults
 * with them under the extra key stPrevious. Error handling matches the other fetch tasks: -10
 * throws SessionExpiredException, and any other nonzero code throws CantFetchDataException after
 * errorMessage is set. onComplete wraps the stored result in a Bundle.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.SporTotoResults;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class GetSporTotoResults extends ProgressDefaultAsyncTask {

    private Aesop.WeekResult previous;

    public GetSporTotoResults(Context context) {
        super(context);
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.GetSporTotoResults action = new Aesop.GetSporTotoResults();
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
        // Only the previous week's result is kept from the response. It is passed on unchecked, so
        // the receiving activity sees null when the server sends none.
        previous = action.response.previous;
    }

    @Override
    protected void onComplete() {
        Bundle extras = new Bundle();
        extras.putSerializable("stPrevious", previous);
        Intent intent = new Intent(context, SporTotoResults.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
