/*
 * Permission update request. A successful reply only cancels the confirmation on the campaign
 * screen, and nothing in the reply body is read.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;

public final class CampaignFinishCallback extends UpdatePermissionTask {
    final FragOnYilKampanya campaign;

    public CampaignFinishCallback(FragOnYilKampanya fragOnYilKampanya, Context context) {
        super(context);
        this.campaign = fragOnYilKampanya;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        FragOnYilKampanya.cancelConfirmation(this.campaign);
    }
}
