/*
 * Checks the SMS code typed on the campaign detail screen. On a response it logs an event, stores
 * the server's result text and shows it in a dialog that leads back to the campaign list. On an
 * error it counts wrong codes, and when the count reaches three it shows a dialog that also leads
 * back.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$ValidateMobileCampaignCodeActionResponse;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

final class CampaignSmsCodeResponseCallback
  extends ValidateMobileCampaignCodeTask
{
  final CampaignJoinClickListener listener;
  
  CampaignSmsCodeResponseCallback(CampaignJoinClickListener listener, Context context, int campaignId, String messageId, String code)
  {
    super(context, campaignId, messageId, code);
    this.listener = listener;
  }
  
  @Override
  public final void onResponse(Aesop$BaseActionResponse baseResponse)
  {
    Aesop$ValidateMobileCampaignCodeActionResponse response = (Aesop$ValidateMobileCampaignCodeActionResponse)baseResponse;
    AnalyticsTracker.trackEvent(ActKampanyaDetay.getActivity(listener.activity), "KampanyaDetayi", "Sms Kodu Onaylama", null);
    // The result text is stored through setPhoneNumberInput and read back as the dialog message.
    ActKampanyaDetay.setPhoneNumberInput(listener.activity, response.sonuc);
    new ButtonListDialog(ActKampanyaDetay.getActivity(listener.activity), ActKampanyaDetay.getPhoneNumberInput(listener.activity), new CampaignSuccessDialogListener(this)).show();
  }
  
  @Override
  public final void handleError(int code, String message)
  {
    // Only error code -2 raises the attempt count; any other error leaves it unchanged.
    if (code == -2) {
      ActKampanyaDetay.incrementSmsAttempts(listener.activity);
    }
    // after the third failed attempt the user is sent back
    if (ActKampanyaDetay.getSmsAttempts(listener.activity) == 3) {
      // The test is for exactly 3. The dialog appears on the error that brings the count to 3, and
      // again on any later non -2 error while the count stays at 3.
      new ButtonListDialog(ActKampanyaDetay.getActivity(listener.activity), listener.activity.getString(2131231501), new CampaignErrorDialogListener(this)).show();
    }
    // The base class's error handling runs in every case, after the attempt count and any dialog.
    super.handleError(code, message);
  }
}
