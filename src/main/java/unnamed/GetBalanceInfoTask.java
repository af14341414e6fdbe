/*
 * Builds a balance lookup request that carries only the three session values from SessionManager.
 * Unlike most tasks here, its constructor does not call showProgress.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetBalanceInfoActionRequest;
import com.renbefen.aesop.Aesop$GetBalanceInfoActionResponse;

public abstract class GetBalanceInfoTask extends ActionBase<Aesop$GetBalanceInfoActionRequest, Aesop$GetBalanceInfoActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetBalanceInfo.json";
    }

    /**
     * The SessionManager fields are static and are read once here, so the request reflects the
     * session at construction time, not at send time.
     */
    public GetBalanceInfoTask(Context context) {
        super(context, Aesop$GetBalanceInfoActionResponse.class);
        this.request = new Aesop$GetBalanceInfoActionRequest();
        ((Aesop$GetBalanceInfoActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$GetBalanceInfoActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$GetBalanceInfoActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
    }
}
