/*
 * Fills the campaign list screen once the campaign list request returns, building an adapter from
 * the response's campaigns.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetCampaignListActionResponse;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyalar;

public final class CampaignListResponseCallback
        extends GetCampaignListTask
{
    final ActKampanyalar activity;

    public CampaignListResponseCallback(ActKampanyalar activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse)
    {
        Aesop$GetCampaignListActionResponse response = (Aesop$GetCampaignListActionResponse)baseResponse;
        // The adapter is stored on the activity first and then read back, so the ListView gets the
        // same instance the activity keeps.
        ActKampanyalar.setAdapter(this.activity, new CampaignAdapter(this.context, response.campaigns));
        // The progress bar is swapped for the list only here, when this response arrives.
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.listView.setVisibility(View.VISIBLE);
        this.activity.listView.setAdapter(ActKampanyalar.getAdapter(this.activity));
    }
}
