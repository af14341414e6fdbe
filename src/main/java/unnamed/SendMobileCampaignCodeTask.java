/*
 * Prepares a request that asks for a campaign code to be sent to a phone number, tagged with the
 * campaign id and the current session values, and shows the wait text from the constructor. The
 * campaign id and phone number are stored exactly as passed in, and the id is already an int.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$SendMobileCampaignCodeActionRequest;
import com.renbefen.aesop.Aesop$SendMobileCampaignCodeActionResponse;
import com.renbefen.bilyoner.R;

public abstract class SendMobileCampaignCodeTask extends ActionBase<Aesop$SendMobileCampaignCodeActionRequest, Aesop$SendMobileCampaignCodeActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "SendMobileCampaignCode.json";
    }

    /**
     * phoneNumber is neither normalized nor checked before it is stored.
     */
    public SendMobileCampaignCodeTask(Context context, int campaignId, String phoneNumber) {
        super(context, Aesop$SendMobileCampaignCodeActionResponse.class);
        this.request = new Aesop$SendMobileCampaignCodeActionRequest();
        ((Aesop$SendMobileCampaignCodeActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$SendMobileCampaignCodeActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$SendMobileCampaignCodeActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$SendMobileCampaignCodeActionRequest) this.request).campaignId = campaignId;
        ((Aesop$SendMobileCampaignCodeActionRequest) this.request).phoneNumber = phoneNumber;
        showProgress(context.getString(R.string.text_wait), true);
    }
}
