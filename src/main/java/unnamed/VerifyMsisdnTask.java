/*
 * Builds a request that submits a phone number for a campaign along with the session values, and
 * shows the loading text from the constructor. msisdn is passed through unchanged.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$VerifyMsisdnActionRequest;
import com.renbefen.aesop.Aesop$VerifyMsisdnActionResponse;
import com.renbefen.bilyoner.R;

public abstract class VerifyMsisdnTask extends ActionBase<Aesop$VerifyMsisdnActionRequest, Aesop$VerifyMsisdnActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "VerifyMsisdn.json";
    }

    /**
     * campaignId must be decimal integer text. Integer.parseInt turns "8" into 8 and throws
     * NumberFormatException on anything else, including null, before showProgress is reached.
     */
    public VerifyMsisdnTask(Context context, String campaignId, String msisdn) {
        super(context, Aesop$VerifyMsisdnActionResponse.class);
        this.request = new Aesop$VerifyMsisdnActionRequest();
        ((Aesop$VerifyMsisdnActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$VerifyMsisdnActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$VerifyMsisdnActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$VerifyMsisdnActionRequest) this.request).campaignId = Integer.parseInt(campaignId);
        ((Aesop$VerifyMsisdnActionRequest) this.request).msisdn = msisdn;
        showProgress(context.getString(R.string.text_loading), false);
    }
}
