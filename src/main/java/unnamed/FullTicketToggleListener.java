/*
 * Toggles the single full ticket in or out of the order when its number view is clicked. The
 * view's selected state is the toggle. Selecting adds the ticket's price to the running amount,
 * increments the total and full counters and records the coupon id; deselecting undoes each of
 * these steps. Both branches then refresh the total count and amount labels.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

public final class FullTicketToggleListener implements View.OnClickListener {
  final ActBuyTicket ticket;
  
  public FullTicketToggleListener(ActBuyTicket activity)
  {
    ticket = activity;
  }
  
  public final void onClick(View view)
  {
    if (ticket.ticketNumberFull.isSelected()) {
      ticket.ticketNumberFull.setSelected(false);
      ticket.countFullFares.setText("0");
      // money is a decimal string parsed by Double.parseDouble; a malformed value throws
      // NumberFormatException before the counters change. For example, an amount of 30.0 with
      // money "10" becomes 20.0.
      ActBuyTicket.setTotalAmount(ticket, (ActBuyTicket.getTotalAmount(ticket) - Double.parseDouble(ActBuyTicket.getFullTicket(ticket).money)));
      ActBuyTicket.decrementTotalCount(ticket);
      ActBuyTicket.decrementFullCount(ticket);
      // Removal uses the same couponId that selection added, so the selected collection stays in
      // step with the toggle state.
      ActBuyTicket.getFullSelected(ticket).remove(ActBuyTicket.getFullTicket(ticket).couponId);
    } else {
      ticket.ticketNumberFull.setSelected(true);
      ticket.countFullFares.setText("1");
      ActBuyTicket.setTotalAmount(ticket, (ActBuyTicket.getTotalAmount(ticket) + Double.parseDouble(ActBuyTicket.getFullTicket(ticket).money)));
      ActBuyTicket.incrementTotalCount(ticket);
      ActBuyTicket.incrementFullCount(ticket);
      ActBuyTicket.getFullSelected(ticket).add(ActBuyTicket.getFullTicket(ticket).couponId);
    }
    ticket.total.setText(Integer.toString(ActBuyTicket.getTotalCount(ticket)));
    // Double.toString prints the raw double, so 20 shows as "20.0", and sums of prices can show
    // binary rounding such as 0.1 + 0.2 giving 0.30000000000000004.
    ticket.totalAmount.setText(Double.toString(ActBuyTicket.getTotalAmount(ticket)));
  }
}
