/*
 * Completes a Milli Piyango ticket purchase. onResponse logs the bet with the current selection, a
 * string resource and the total amount. It then stores the balance from the reply and shows the
 * reply's description in a dialog whose button returns to the Milli Piyango screen.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BuyTicketsActionResponse;
import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

import java.util.ArrayList;

public final class MilliPiyangoPurchaseTask extends BuyTicketsTask {
  final ActBuyTicket ticket;
  
  public MilliPiyangoPurchaseTask(ActBuyTicket activity, Context context, String id, ArrayList ticketIds, boolean flag)
  {
    super(context, id, ticketIds, flag);
    ticket = activity;
  }
  
  public final void onResponse(Aesop$BaseActionResponse response)
  {
    Aesop$BuyTicketsActionResponse buyResponse = ((Aesop$BuyTicketsActionResponse) response);
    // The count argument is -1 here, whereas SporTotoPlayTask passes its bet count. The amount
    // logged is the activity's running total at response time.
    AnalyticsTracker.trackBet(ActBuyTicket.getSelection(ticket), ActBuyTicket.getSelectionForDialog(ticket).getResources().getString(2131230902), -1, ActBuyTicket.getTotalAmount(ticket));
    SessionManager.setBalance(buyResponse.bakiye);
    new ButtonListDialog(context, buyResponse.description, new BuyTicketsSuccessDialogListener(this)).show();
  }
}
