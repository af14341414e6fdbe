/*
 * Builds a ticket-history request for one draw from SessionManager's three session values, a draw
 * id and a page number, under the MpGetTicketHistory.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetTicketHistoryActionRequest;
import com.renbefen.aesop.Aesop$GetTicketHistoryActionResponse;

public abstract class GetTicketHistoryTask extends ActionBase<Aesop$GetTicketHistoryActionRequest, Aesop$GetTicketHistoryActionResponse> {
    public GetTicketHistoryTask(Context context, String drawId, int pageNumber) {
        super(context, Aesop$GetTicketHistoryActionResponse.class);
        request = new Aesop$GetTicketHistoryActionRequest();

        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;
        request.drawId = drawId;
        // The page number goes into type shifted up by one, so page 0 is sent as 1 and page 4 as
        // 5.
        request.type = pageNumber + 1;
    }

    @Override
    protected final String getJsonFileName() {
        return "MpGetTicketHistory.json";
    }
}
