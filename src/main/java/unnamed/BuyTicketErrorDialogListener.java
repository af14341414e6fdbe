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
    // 603979776 is 0x24000000, which is the 0x4000000 flag that the success path sets plus
    // 0x20000000.
    parentTask.ticket.startActivity(new Intent(parentTask.context, ActMilliPiyango.class).setFlags(603979776));
  }
}
