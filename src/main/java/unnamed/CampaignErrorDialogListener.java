/*
 * Button handler for the dialog shown after the third wrong SMS code. Any button returns the user
 * to the campaign list, reaching the activity through the callback's listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

final class CampaignErrorDialogListener
  implements DialogInterface.OnClickListener
{
  final CampaignSmsCodeResponseCallback callback;
  
  CampaignErrorDialogListener(CampaignSmsCodeResponseCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ActKampanyaDetay.returnToCampaignList(callback.listener.activity);
  }
}
