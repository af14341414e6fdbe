/*
 * Builds a tickets request with the session values, a selection type and a special number, passing
 * both strings unchanged. It also calls showProgress as soon as it is created.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetTicketsActionRequest;
import com.renbefen.aesop.Aesop$GetTicketsActionResponse;
import com.renbefen.bilyoner.R;

public abstract class GetTicketsTask extends ActionBase<Aesop$GetTicketsActionRequest, Aesop$GetTicketsActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "MpGetTickets.json";
    }

    public GetTicketsTask(Context context, String ticketSelectType, String specialNumber) {
        super(context, Aesop$GetTicketsActionResponse.class);
        request = new Aesop$GetTicketsActionRequest();
        request.sessionId = SessionManager.sessionId;
        request.specialNumber = specialNumber;
        request.ticketSelectType = ticketSelectType;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        // Because showProgress runs in the constructor, it runs when the task is created; true is
        // its second argument here, while BuyTicketsTask passes false.
        showProgress(context.getString(R.string.tickets_progress_gettingTickets), true);
    }
}
