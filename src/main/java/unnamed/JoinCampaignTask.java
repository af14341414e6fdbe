/*
 * Builds a request to join a campaign by its numeric id, copies in the session values from
 * SessionManager, and shows the wait text from the constructor. The campaign id arrives here as an
 * int, so no parsing is needed, unlike in the validate and verify tasks that take it as text.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$JoinCampaignActionRequest;
import com.renbefen.aesop.Aesop$JoinCampaignActionResponse;
import com.renbefen.bilyoner.R;

public abstract class JoinCampaignTask extends ActionBase<Aesop$JoinCampaignActionRequest, Aesop$JoinCampaignActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "JoinCampaign.json";
    }

    public JoinCampaignTask(Context context, int campaignId) {
        super(context, Aesop$JoinCampaignActionResponse.class);
        this.request = new Aesop$JoinCampaignActionRequest();
        ((Aesop$JoinCampaignActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$JoinCampaignActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$JoinCampaignActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$JoinCampaignActionRequest) this.request).campaignId = campaignId;
        showProgress(context.getString(R.string.text_wait), true);
    }
}
