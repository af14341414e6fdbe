/*
 * Button handler for the dialog shown after an SMS code is accepted. Any button returns to the
 * campaign list through the callback's listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

final class CampaignSuccessDialogListener
  implements DialogInterface.OnClickListener
{
  final CampaignSmsCodeResponseCallback callback;
  
  CampaignSuccessDialogListener(CampaignSmsCodeResponseCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ActKampanyaDetay.returnToCampaignList(callback.listener.activity);
  }
}
