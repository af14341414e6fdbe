/*
 * Prepares a campaign list request from the session values copied out of SessionManager and shows
 * the loading text from the constructor. As with the other action tasks, ActionBase owns
 * everything after the request is filled.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetCampaignListActionRequest;
import com.renbefen.aesop.Aesop$GetCampaignListActionResponse;
import com.renbefen.bilyoner.R;

public abstract class GetCampaignListTask extends ActionBase<Aesop$GetCampaignListActionRequest, Aesop$GetCampaignListActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetCampaignList.json";
    }

    public GetCampaignListTask(Context context) {
        super(context, Aesop$GetCampaignListActionResponse.class);
        this.request = new Aesop$GetCampaignListActionRequest();
        ((Aesop$GetCampaignListActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$GetCampaignListActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$GetCampaignListActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        // showProgress runs last, after the request object exists and every field is set.
        showProgress(context.getString(R.string.text_loading), true);
    }
}
