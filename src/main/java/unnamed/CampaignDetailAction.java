/*
 * Fetches the campaign list and opens ActKampanyaDetay for the campaign whose id matches the
 * string given at construction; an empty list or no match does nothing.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$Campaign;
import com.renbefen.aesop.Aesop$GetCampaignListActionResponse;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

import java.util.ArrayList;

public final class CampaignDetailAction extends GetCampaignListTask {

	final ActMain activity;
	final String campaignId;


	public CampaignDetailAction(ActMain activity,
			Context context, String campaignId) {
		super(context);

		this.activity = activity;
		this.campaignId = campaignId;
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$GetCampaignListActionResponse campaignListResponse = (Aesop$GetCampaignListActionResponse)response;
		
		ArrayList<Aesop$Campaign> allCampaigns = campaignListResponse.campaigns;
		if(!CollectionUtils.isEmpty(allCampaigns)) {
			Aesop$Campaign selected = null;
			// Parsed only when the list is not empty; a null or non-numeric id such as "abc"
			// throws NumberFormatException, and unboxing to int lets the loop compare with ==.
			int id = Integer.valueOf(this.campaignId);
			
			// Linear search where the first match wins: with ids 3, 7, 7 and campaignId "7", the
			// first campaign with id 7 is opened.
			for(Aesop$Campaign campaign : allCampaigns) {
				if(campaign.campaignId == id) {
					selected = campaign;
					break;
				}
			}
			
			// No match opens nothing and shows no message.
			if(selected != null) {
				this.activity.startActivity(ActKampanyaDetay.createIntent(this.activity, selected));
			}
		}
	}
	
}
