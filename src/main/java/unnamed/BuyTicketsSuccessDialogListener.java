/*
 * Button handler for the purchase-success dialog that MilliPiyangoPurchaseTask shows. Pressing the
 * button starts the Milli Piyango activity from the held ActBuyTicket.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;

final class BuyTicketsSuccessDialogListener implements DialogInterface.OnClickListener {
  final MilliPiyangoPurchaseTask parentTask;
  
  BuyTicketsSuccessDialogListener(MilliPiyangoPurchaseTask task)
  {
    parentTask = task;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent(parentTask.ticket, ActMilliPiyango.class);
    // setFlags replaces any existing flags, so 0x4000000 is the only flag; the error path in
    // BuyTicketErrorDialogListener also adds SINGLE_TOP.
    intent.setFlags(0x4000000);
    parentTask.ticket.startActivity(intent);
  }
}
