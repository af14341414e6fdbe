/*
 * Msisdn verification request for a campaign id. Once the server answers successfully, the
 * campaign screen moves on to its password step; nothing in the reply is read.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;

public final class CampaignRefreshCallback extends VerifyMsisdnTask {
    final FragOnYilKampanya campaign;

    public CampaignRefreshCallback(FragOnYilKampanya fragOnYilKampanya, Context context, String campaignId, String msisdn) {
        super(context, campaignId, msisdn);
        this.campaign = fragOnYilKampanya;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        FragOnYilKampanya.startPasswordStep(this.campaign);
    }
}
