/*
 * Dialog button handler that ignores which button was pressed. It starts a subscription state
 * request for the campaign id, using the fragment's activity as the context.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;

public final class CampaignDialogOkClick implements DialogInterface.OnClickListener {
    final FragOnYilKampanya campaign;

    public CampaignDialogOkClick(FragOnYilKampanya fragOnYilKampanya) {
        this.campaign = fragOnYilKampanya;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        new GetCampaignSubscriptionStateTask(FragOnYilKampanya.getActivity(this.campaign), FragOnYilKampanya.getCampaignId(this.campaign)).execute();
    }
}
