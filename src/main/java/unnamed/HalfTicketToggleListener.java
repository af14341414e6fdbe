/*
 * Toggles the single half ticket in or out of the order on each click of its number view. The
 * view's selected flag decides the branch. Selecting adds the half ticket's price, increments the
 * total and half counters and stores its coupon id; deselecting reverses all three. The fare label
 * switches between "0" and "1", and the total labels are rewritten afterwards.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

public final class HalfTicketToggleListener implements View.OnClickListener {
  final ActBuyTicket ticket;
  
  public HalfTicketToggleListener(ActBuyTicket activity)
  {
    ticket = activity;
  }
  
  public final void onClick(View view)
  {
    if (ticket.ticketNumberHalf.isSelected()) {
      ticket.ticketNumberHalf.setSelected(false);
      ticket.countHalfFares.setText("0");
      // The price is parsed from the money string on every click, so a price of "5.5" taken off a
      // 15.5 total leaves 10.0; unparsable text throws NumberFormatException.
      ActBuyTicket.setTotalAmount(ticket, (ActBuyTicket.getTotalAmount(ticket) - Double.parseDouble(ActBuyTicket.getHalfTicket(ticket).money)));
      ActBuyTicket.decrementTotalCount(ticket);
      ActBuyTicket.decrementHalfCount(ticket);
      // The same couponId that was added on selection is removed here, keeping the half selection
      // set in step with the view state.
      ActBuyTicket.getHalfSelected(ticket).remove(ActBuyTicket.getHalfTicket(ticket).couponId);
    } else {
      ticket.ticketNumberHalf.setSelected(true);
      ticket.countHalfFares.setText("1");
      ActBuyTicket.setTotalAmount(ticket, (ActBuyTicket.getTotalAmount(ticket) + Double.parseDouble(ActBuyTicket.getHalfTicket(ticket).money)));
      ActBuyTicket.incrementTotalCount(ticket);
      ActBuyTicket.incrementHalfCount(ticket);
      ActBuyTicket.getHalfSelected(ticket).add(ActBuyTicket.getHalfTicket(ticket).couponId);
    }
    ticket.total.setText(Integer.toString(ActBuyTicket.getTotalCount(ticket)));
    // The amount is printed with Double.toString, so whole sums show a trailing ".0" and repeated
    // additions can expose floating-point rounding.
    ticket.totalAmount.setText(Double.toString(ActBuyTicket.getTotalAmount(ticket)));
  }
}
