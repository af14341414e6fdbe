/*
 * Builds a phone number validation request from a campaign id, a code and the session values, and
 * shows the loading text from the constructor. Its request has the same shape as the one in
 * ValidateEmailTask; only the types and the JSON file name differ.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$ValidateMsisdnActionRequest;
import com.renbefen.aesop.Aesop$ValidateMsisdnActionResponse;
import com.renbefen.bilyoner.R;

public abstract class ValidateMsisdnTask extends ActionBase<Aesop$ValidateMsisdnActionRequest, Aesop$ValidateMsisdnActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "ValidateMsisdn.json";
    }

    /**
     * campaignId is parsed with Integer.parseInt, so "15" is sent as 15. Null or non-numeric text
     * throws NumberFormatException out of the constructor before any progress is shown.
     */
    public ValidateMsisdnTask(Context context, String campaignId, String code) {
        super(context, Aesop$ValidateMsisdnActionResponse.class);
        this.request = new Aesop$ValidateMsisdnActionRequest();
        ((Aesop$ValidateMsisdnActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$ValidateMsisdnActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$ValidateMsisdnActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$ValidateMsisdnActionRequest) this.request).campaignId = Integer.parseInt(campaignId);
        ((Aesop$ValidateMsisdnActionRequest) this.request).code = code;
        showProgress(context.getString(R.string.text_loading), false);
    }
}
