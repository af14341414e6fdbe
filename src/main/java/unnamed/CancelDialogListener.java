/*
 * Dialog button handler whose only action is to cancel the dialog it is attached to, leaving the
 * buy screen as it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
  final ActBuyTicket ticket;
  
  public CancelDialogListener(ActBuyTicket activity)
  {
    ticket = activity;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
