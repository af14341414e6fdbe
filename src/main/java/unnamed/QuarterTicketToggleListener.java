/*
 * Toggles the single quarter ticket in or out of the order when its number view is clicked. The
 * view's selected flag is the toggle. Selecting adds the quarter price to the running amount,
 * increments the total and quarter counters and adds its coupon id to the quarter selection.
 * Deselecting reverses each of these. Both branches finish by rewriting the total count and amount
 * labels.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

public final class QuarterTicketToggleListener implements View.OnClickListener {
  final ActBuyTicket ticket;
  
  public QuarterTicketToggleListener(ActBuyTicket activity)
  {
    ticket = activity;
  }
  
  public final void onClick(View view)
  {
    if (ticket.ticketNumberQuarter.isSelected()) {
      ticket.ticketNumberQuarter.setSelected(false);
      ticket.countQuarterFares.setText("0");
      // The price string is parsed on each click; with money "2.5", a total of 12.5 drops to 10.0.
      // Text that does not parse throws NumberFormatException after the view was already
      // deselected.
      ActBuyTicket.setTotalAmount(ticket, (ActBuyTicket.getTotalAmount(ticket) - Double.parseDouble(ActBuyTicket.getQuarterTicket(ticket).money)));
      ActBuyTicket.decrementTotalCount(ticket);
      ActBuyTicket.decrementQuarterCount(ticket);
      // The couponId removed here is the one added on selection, so the quarter set and the view's
      // selected state stay in step.
      ActBuyTicket.getQuarterSelected(ticket).remove(ActBuyTicket.getQuarterTicket(ticket).couponId);
    } else {
      ticket.ticketNumberQuarter.setSelected(true);
      ticket.countQuarterFares.setText("1");
      ActBuyTicket.setTotalAmount(ticket, (ActBuyTicket.getTotalAmount(ticket) + Double.parseDouble(ActBuyTicket.getQuarterTicket(ticket).money)));
      ActBuyTicket.incrementTotalCount(ticket);
      ActBuyTicket.incrementQuarterCount(ticket);
      ActBuyTicket.getQuarterSelected(ticket).add(ActBuyTicket.getQuarterTicket(ticket).couponId);
    }
    ticket.total.setText(Integer.toString(ActBuyTicket.getTotalCount(ticket)));
    // The amount is printed with Double.toString, so the label may read "10.0" or show rounding
    // noise after several additions.
    ticket.totalAmount.setText(Double.toString(ActBuyTicket.getTotalAmount(ticket)));
  }
}
