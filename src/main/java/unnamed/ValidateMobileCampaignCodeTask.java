/*
 * Builds a request that checks an SMS code for a campaign and shows the wait text from the
 * constructor. The request carries the campaign id, a message id, the code and the session values.
 * Here the campaign id is already an int, unlike in ValidateMsisdnTask, which parses it from text.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$ValidateMobileCampaignCodeActionRequest;
import com.renbefen.aesop.Aesop$ValidateMobileCampaignCodeActionResponse;
import com.renbefen.bilyoner.R;

public abstract class ValidateMobileCampaignCodeTask extends ActionBase<Aesop$ValidateMobileCampaignCodeActionRequest, Aesop$ValidateMobileCampaignCodeActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "ValidateMobileCampaignCode.json";
    }

    /**
     * Each argument is stored into the field of the matching name. For example, a call with (ctx,
     * 7, "m1", "1234") sends campaign 7, message "m1" and SMS code "1234".
     */
    public ValidateMobileCampaignCodeTask(Context context, int campaignId, String messageId, String smsCode) {
        super(context, Aesop$ValidateMobileCampaignCodeActionResponse.class);
        this.request = new Aesop$ValidateMobileCampaignCodeActionRequest();
        ((Aesop$ValidateMobileCampaignCodeActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$ValidateMobileCampaignCodeActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$ValidateMobileCampaignCodeActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$ValidateMobileCampaignCodeActionRequest) this.request).messageId = messageId;
        ((Aesop$ValidateMobileCampaignCodeActionRequest) this.request).campaignId = campaignId;
        ((Aesop$ValidateMobileCampaignCodeActionRequest) this.request).smsCode = smsCode;
        showProgress(context.getString(R.string.text_wait), true);
    }
}
