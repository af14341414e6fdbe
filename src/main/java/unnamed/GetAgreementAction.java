/*
 * Request for the agreement that carries only the session id; subclasses handle the reply.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetAgreementActionRequest;
import com.renbefen.aesop.Aesop$GetAgreementActionResponse;

public abstract class GetAgreementAction extends ActionBase<Aesop$GetAgreementActionRequest, Aesop$GetAgreementActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetAgreement.json";
    }

    /**
     * There is no showProgress call, so progressDialog stays null and the progress methods do
     * nothing.
     */
    public GetAgreementAction(Context ctx) {
        super(ctx, Aesop$GetAgreementActionResponse.class);
        request = new Aesop$GetAgreementActionRequest();
        ((Aesop$GetAgreementActionRequest) request).sessionId = SessionManager.sessionId;
    }
}
