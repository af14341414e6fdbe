/*
 * Msisdn validation request for a campaign id and code. A successful reply cancels the
 * confirmation on the campaign screen, and errors go through the base task's handling.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;

public final class CampaignErrorCallback extends ValidateMsisdnTask {
    final FragOnYilKampanya campaign;

    public CampaignErrorCallback(FragOnYilKampanya fragOnYilKampanya, Context context, String campaignId, String code) {
        super(context, campaignId, code);
        this.campaign = fragOnYilKampanya;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        // The reply's contents are not read.
        FragOnYilKampanya.cancelConfirmation(this.campaign);
    }

    @Override
    public final void onError(int i, String str) {
        super.onError(i, str);
    }
}
