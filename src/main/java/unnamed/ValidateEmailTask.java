/*
 * Builds an email validation request from a campaign id, a code and the session values, and shows
 * the loading text from the constructor. The campaign id arrives as a String and is converted to
 * an int before it is stored.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$ValidateEmailActionRequest;
import com.renbefen.aesop.Aesop$ValidateEmailActionResponse;
import com.renbefen.bilyoner.R;

public abstract class ValidateEmailTask extends ActionBase<Aesop$ValidateEmailActionRequest, Aesop$ValidateEmailActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "ValidateEmail.json";
    }

    /**
     * Integer.parseInt turns "42" into 42. It throws NumberFormatException for null or non-numeric
     * text such as "12a", so the constructor fails before showProgress runs.
     */
    public ValidateEmailTask(Context context, String campaignId, String code) {
        super(context, Aesop$ValidateEmailActionResponse.class);
        this.request = new Aesop$ValidateEmailActionRequest();
        ((Aesop$ValidateEmailActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$ValidateEmailActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$ValidateEmailActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$ValidateEmailActionRequest) this.request).campaignId = Integer.parseInt(campaignId);
        ((Aesop$ValidateEmailActionRequest) this.request).code = code;
        showProgress(context.getString(R.string.text_loading), false);
    }
}
