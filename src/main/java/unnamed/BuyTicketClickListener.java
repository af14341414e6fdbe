/*
 * Click listener that BuyTicketTask installs on the buy button; each click asks ActBuyTicket to
 * show its confirmation dialog.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

final class BuyTicketClickListener implements View.OnClickListener {
  final BuyTicketTask parentTask;
  
  BuyTicketClickListener(BuyTicketTask task)
  {
    parentTask = task;
  }
  
  public final void onClick(View view)
  {
    ActBuyTicket.showConfirmDialog(parentTask.ticket);
  }
}
