/*
 * Dialog button handler that BuyTicketTask uses when a ticket load fails with code -2. Pressing
 * the button starts the Milli Piyango activity from the task's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;

final class BuyTicketErrorDialogListener implements DialogInterface.OnClickListener {
  final BuyTicketTask parentTask;
  
  BuyTicketErrorDialogListener(BuyTicketTask task)
  {
    parentTask = task;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    // The CLEAR_TOP flag that the success path sets, plus SINGLE_TOP.
    parentTask.ticket.startActivity(new Intent(parentTask.context, ActMilliPiyango.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
  }
}
