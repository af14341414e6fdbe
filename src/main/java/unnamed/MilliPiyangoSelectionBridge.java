/*
 * Adapts TicketSelectionListener callbacks to the buy screen: each selection change, with its
 * list, count, amount and type, is forwarded unchanged to ActBuyTicket.updateFares for the held
 * activity.
 */
package unnamed;

import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

import java.util.ArrayList;

public final class MilliPiyangoSelectionBridge implements TicketSelectionListener {
  final ActBuyTicket ticket;
  
  public MilliPiyangoSelectionBridge(ActBuyTicket activity)
  {
    ticket = activity;
  }
  
  public final void onSelectionChanged(ArrayList<String> selection, int count, double amount, String type)
  {
    ActBuyTicket.updateFares(ticket, selection, count, amount, type);
  }
}
