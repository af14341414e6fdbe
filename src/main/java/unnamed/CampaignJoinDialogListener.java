/*
 * Button handler for the dialog shown after joining a campaign that needs no SMS code. Any button
 * returns to the campaign list through the join callback's listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

final class CampaignJoinDialogListener
  implements DialogInterface.OnClickListener
{
  final CampaignJoinResponseCallback callback;
  
  CampaignJoinDialogListener(CampaignJoinResponseCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ActKampanyaDetay.returnToCampaignList(callback.listener.activity);
  }
}
