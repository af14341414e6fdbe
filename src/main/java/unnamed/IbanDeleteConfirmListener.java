/*
 * Handles the buttons of the IBAN delete confirmation dialog and starts the delete request only
 * for the positive button.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.hesabim.ActIbanList;

public final class IbanDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final ActIbanList activity;
  final String iban;
  
  public IbanDeleteConfirmListener(ActIbanList activity, String iban)
  {
    this.activity = activity;
    this.iban = iban;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    switch (which)
    {
    // positive button
    case -1: 
      new IbanDeleteResponseCallback(this, activity, iban).start();
      break;
    // Other buttons, such as -2 and -3, start nothing.
    default: 
      break;
    }
  }
}
