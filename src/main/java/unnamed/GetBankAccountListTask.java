/*
 * Prepares a request for the bank account list that carries nothing but the session values copied
 * from SessionManager. The constructor starts no progress message, and the abstract class must be
 * extended before an instance can be created.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetBankAccountListActionRequest;
import com.renbefen.aesop.Aesop$GetBankAccountListActionResponse;

public abstract class GetBankAccountListTask extends ActionBase<Aesop$GetBankAccountListActionRequest, Aesop$GetBankAccountListActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetBankAccountList.json";
    }

    /**
     * The order of the field writes below does not matter, because each one is an independent
     * assignment.
     */
    public GetBankAccountListTask(Context context) {
        super(context, Aesop$GetBankAccountListActionResponse.class);
        this.request = new Aesop$GetBankAccountListActionRequest();
        ((Aesop$GetBankAccountListActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$GetBankAccountListActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$GetBankAccountListActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
    }
}
