/*
 * Email validation request for a campaign id and code. A successful reply cancels the confirmation
 * on the campaign screen, and nothing in the reply body is read.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;

public final class CampaignUpdateCallback extends ValidateEmailTask {
    final FragOnYilKampanya campaign;

    public CampaignUpdateCallback(FragOnYilKampanya fragOnYilKampanya, Context context, String campaignId, String code) {
        super(context, campaignId, code);
        this.campaign = fragOnYilKampanya;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        FragOnYilKampanya.cancelConfirmation(this.campaign);
    }
}
