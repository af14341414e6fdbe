/*
 * Dialog button handler that first cancels the dialog and then asks ActBuyTicket to request the
 * purchase for the held activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;

public final class CancelAndResetDialogListener implements DialogInterface.OnClickListener {
  final ActBuyTicket ticket;
  
  public CancelAndResetDialogListener(ActBuyTicket activity)
  {
    ticket = activity;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    ActBuyTicket.requestPurchase(ticket);
  }
}
