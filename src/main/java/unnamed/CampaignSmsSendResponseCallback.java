/*
 * Handles a successful send of an SMS join code and switches the detail screen from the phone step
 * to the code step.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$SendMobileCampaignCodeActionResponse;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

public final class CampaignSmsSendResponseCallback
        extends SendMobileCampaignCodeTask
{
    final ActKampanyaDetay activity;

    public CampaignSmsSendResponseCallback(ActKampanyaDetay activity, Context context, int campaignId, String phoneNumber)
    {
        super(context, campaignId, phoneNumber);
        this.activity = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse)
    {
        Aesop$SendMobileCampaignCodeActionResponse response = (Aesop$SendMobileCampaignCodeActionResponse)baseResponse;
        AnalyticsTracker.trackEvent(ActKampanyaDetay.getActivity(this.activity), "KampanyaDetayi", "Sms Kodu Gonderme", null);
        // The result text becomes the dialog message. The message id is kept so
        // CampaignJoinClickListener can send it along with the typed code.
        ActKampanyaDetay.setJoinCode(this.activity, response.sonuc);
        ActKampanyaDetay.setSmsCodeInput(this.activity, response.messageId);
        new ButtonListDialog(this.context, ActKampanyaDetay.getJoinCode(this.activity)).show();
        // Showing the SMS container and hiding the phone field is what later routes
        // CampaignJoinClickListener's taps to the code-check branch.
        this.activity.smsContainer.setVisibility(View.VISIBLE);
        this.activity.phoneNumber.setVisibility(View.GONE);
        this.activity.divider_below.setVisibility(View.GONE);
        this.activity.detailsScroll.setVisibility(View.GONE);
        // The countdown restarts on every successful send.
        ActKampanyaDetay.restartCountdown(this.activity);
    }
}
