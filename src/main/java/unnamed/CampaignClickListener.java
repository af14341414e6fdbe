/*
 * Opens the detail screen for the tapped campaign, first sending an analytics event whose label is
 * the campaign id; both steps use the adapter's context.
 */
package unnamed;

import android.view.View;

import com.renbefen.aesop.Aesop$Campaign;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

final class CampaignClickListener implements View.OnClickListener {
    final CampaignAdapter adapter;
    final Aesop$Campaign campaign;

    CampaignClickListener(CampaignAdapter campaignAdapter, Aesop$Campaign campaign) {
        this.adapter = campaignAdapter;
        this.campaign = campaign;
    }

    @Override
    public final void onClick(View view) {
        // The campaign id is sent as a decimal string.
        AnalyticsTracker.trackEvent(this.adapter.context, "Ana Ekran", "Kampanyalar", Integer.toString(this.campaign.campaignId));
        this.adapter.context.startActivity(ActKampanyaDetay.createIntent(this.adapter.context, this.campaign));
    }
}
