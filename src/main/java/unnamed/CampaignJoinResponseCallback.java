/*
 * Finishes joining a campaign that needs no SMS code. On a response it logs an analytics event,
 * stores the server's result text on the detail activity and shows that text in a dialog whose
 * button leads back to the campaign list.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$JoinCampaignActionResponse;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

final class CampaignJoinResponseCallback
  extends JoinCampaignTask
{
  final CampaignJoinClickListener listener;
  
  CampaignJoinResponseCallback(CampaignJoinClickListener listener, Context context, int campaignId)
  {
    super(context, campaignId);
    this.listener = listener;
  }
  
  @Override
  public final void onResponse(Aesop$BaseActionResponse baseResponse)
  {
    Aesop$JoinCampaignActionResponse response = (Aesop$JoinCampaignActionResponse)baseResponse;
    AnalyticsTracker.trackEvent(ActKampanyaDetay.getActivity(listener.activity), "KampanyaDetayi", "Katil", null);
    // The result text is stored through setSessionToken and then read back as the dialog message.
    ActKampanyaDetay.setSessionToken(listener.activity, response.sonuc);
    new ButtonListDialog(context, ActKampanyaDetay.getSessionToken(listener.activity), new CampaignJoinDialogListener(this)).show();
  }
}
