/*
 * Builds a request that submits an email address for a campaign together with the session values,
 * and shows the loading text from the constructor. The email is stored exactly as passed in.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$VerifyEmailActionRequest;
import com.renbefen.aesop.Aesop$VerifyEmailActionResponse;
import com.renbefen.bilyoner.R;

public abstract class VerifyEmailTask extends ActionBase<Aesop$VerifyEmailActionRequest, Aesop$VerifyEmailActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "VerifyEmail.json";
    }

    /**
     * The String campaignId becomes an int through Integer.parseInt, so "3" becomes 3. Text that
     * is not a number throws NumberFormatException here, which leaves no task and no progress
     * message.
     */
    public VerifyEmailTask(Context context, String campaignId, String email) {
        super(context, Aesop$VerifyEmailActionResponse.class);
        this.request = new Aesop$VerifyEmailActionRequest();
        ((Aesop$VerifyEmailActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$VerifyEmailActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$VerifyEmailActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$VerifyEmailActionRequest) this.request).campaignId = Integer.parseInt(campaignId);
        ((Aesop$VerifyEmailActionRequest) this.request).email = email;
        showProgress(context.getString(R.string.text_loading), false);
    }
}
