/*
 * Queries one ticket by draw id and ticket number and calls showProgress on creation. When the
 * response arrives, it opens a ButtonListDialog with the returned result.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$QueryActionRequest;
import com.renbefen.aesop.Aesop$QueryActionResponse;
import com.renbefen.bilyoner.R;

/**
 * Extends raw ActionBase, so request is cast on every field write and responses arrive as the base
 * type.
 */
public final class QueryTicketTask extends ActionBase {
    @Override
    protected final String getJsonFileName() {
        return "MpQuery.json";
    }

    public QueryTicketTask(Context context, String drawId, String ticketNo) {
        super(context, Aesop$QueryActionResponse.class);
        request = new Aesop$QueryActionRequest();
        ((Aesop$QueryActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$QueryActionRequest) request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$QueryActionRequest) request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$QueryActionRequest) request).drawId = drawId;
        ((Aesop$QueryActionRequest) request).ticketNumber = ticketNo;
        showProgress(context.getString(R.string.ticketsAdapter_progress_queryingTicket), true);
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        // The cast assumes the response is an Aesop$QueryActionResponse, the class given to super;
        // any other type throws ClassCastException.
        Aesop$QueryActionResponse r = (Aesop$QueryActionResponse) response;
        new ButtonListDialog(context, r.result).show();
    }
}
