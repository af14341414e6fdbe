/*
 * Builds a ticket-purchase request from SessionManager's three session values plus the draw,
 * ticket ids and auto flag, and ties it to the MpBuyTickets.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BuyTicketsActionRequest;
import com.renbefen.aesop.Aesop$BuyTicketsActionResponse;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;

public abstract class BuyTicketsTask extends CallbackActionTask<Aesop$BuyTicketsActionRequest, Aesop$BuyTicketsActionResponse> {
    public BuyTicketsTask(Context context, String drawId, ArrayList<String> ticketIds, boolean isAuto) {
        super(context, Aesop$BuyTicketsActionResponse.class);
        request = new Aesop$BuyTicketsActionRequest();
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.drawId = drawId;
        // The isAuto argument is sent as isSerial.
        request.isSerial = isAuto;
        // The list is assigned by reference, so later changes the caller makes to it also show in
        // the request.
        request.ids = ticketIds;
        showProgress(context.getString(R.string.tickets_progress_buyingTicket), false);
    }

    @Override
    protected final String getJsonFileName() {
        return "MpBuyTickets.json";
    }
}
