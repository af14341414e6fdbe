/*
 * Concrete request that fetches the balance using the three session values and passes the reply's
 * bakiye field to SessionManager.setBalance.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetBalanceActionRequest;
import com.renbefen.aesop.Aesop$GetBalanceActionResponse;

/**
 * Extends raw ActionBase, so onResponse casts the reply itself; a reply of another type would
 * throw ClassCastException there.
 */
public class GetBalanceAction extends ActionBase {
    @Override
    protected final String getJsonFileName() {
        return "GetBalance.json";
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        SessionManager.setBalance(((Aesop$GetBalanceActionResponse) baseActionResponse).bakiye);
    }

    /**
     * Builds no progress dialog, so the request runs without one.
     */
    public GetBalanceAction(Context context) {
        super(context, Aesop$GetBalanceActionResponse.class);
        request = new Aesop$GetBalanceActionRequest();
        ((Aesop$GetBalanceActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$GetBalanceActionRequest) request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$GetBalanceActionRequest) request).bilyonerCookies = SessionManager.bilyonerCookies;
    }
}
