/*
 * Fetches the user's standing in one campaign and opens the campaign screen with it. The
 * constructor fills the request with the session values and campaignId, then shows a loading
 * message. When ActionBase delivers the response, onResponse reads the completed steps, the earned
 * points and the blocked flag, and starts ActOnYilKampanya with them plus the campaignId kept in
 * the request.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetCampaignSubscriptionStateActionRequest;
import com.renbefen.aesop.Aesop$GetCampaignSubscriptionStateActionResponse;
import com.renbefen.bilyoner.activities.kampanyalar.ActOnYilKampanya;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

/**
 * This class extends the raw ActionBase type, so request and response are handled as base types
 * and cast to the concrete classes at each use.
 */
public final class GetCampaignSubscriptionStateTask extends ActionBase {
    @Override
    protected final String getJsonFileName() {
        return "GetCampaignSubscriptionState.json";
    }

    public GetCampaignSubscriptionStateTask(Context ctx, String campaignId) {
        super(ctx, Aesop$GetCampaignSubscriptionStateActionResponse.class);
        this.request = new Aesop$GetCampaignSubscriptionStateActionRequest();
        ((Aesop$GetCampaignSubscriptionStateActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$GetCampaignSubscriptionStateActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$GetCampaignSubscriptionStateActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$GetCampaignSubscriptionStateActionRequest) this.request).campaignId = campaignId;
        showProgress(ctx.getString(R.string.text_loading), true);
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        // A response of any other class makes these casts throw ClassCastException.
        ArrayList<String> status = ((Aesop$GetCampaignSubscriptionStateActionResponse) response).stepsCompleted;
        int points = ((Aesop$GetCampaignSubscriptionStateActionResponse) response).pointsEarned;
        // campaignId is read back from the request built in the constructor, not from the
        // response, so the screen receives the same id that was sent.
        this.context.startActivity(ActOnYilKampanya.createIntent(this.context, points, status, ((Aesop$GetCampaignSubscriptionStateActionRequest) this.request).campaignId, ((Aesop$GetCampaignSubscriptionStateActionResponse) response).blocked));
    }
}
