/*
 * Builds a server action request at construction, copying the current session id, the second
 * session id and the cookies from SessionManager, and names AcceptAgreement.json as its JSON file.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseBilyonerActionRequest;
import com.renbefen.aesop.Aesop$BaseBilyonerActionResponse;

public abstract class AcceptAgreementAction
        extends ActionBase<Aesop$BaseBilyonerActionRequest, Aesop$BaseBilyonerActionResponse> {

    @Override
    protected final String getJsonFileName() {
        return "AcceptAgreement.json";
    }

    public AcceptAgreementAction(Context context) {
        super(context, Aesop$BaseBilyonerActionResponse.class);

        // Request Initialization
        request = new Aesop$BaseBilyonerActionRequest();
        // The three values are read once here, so a session that changes after construction does
        // not affect this request.
        request.sessionId = SessionManager.sessionId;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;

    }
}
