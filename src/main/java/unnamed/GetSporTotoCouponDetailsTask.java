/*
 * Builds a details request for one coupon, identified by cbsId, together with SessionManager's
 * three session values, under the GetSporTotoCouponDetails.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetSporTotoCouponDetailsActionRequest;
import com.renbefen.aesop.Aesop$GetSporTotoCouponDetailsActionResponse;

public abstract class GetSporTotoCouponDetailsTask extends ActionBase<Aesop$GetSporTotoCouponDetailsActionRequest, Aesop$GetSporTotoCouponDetailsActionResponse> {
    /**
     * Abstract, so each caller supplies a subclass; the fields are filled once, here.
     */
    public GetSporTotoCouponDetailsTask(Context context, String cbsId) {
        super(context, Aesop$GetSporTotoCouponDetailsActionResponse.class);
        request = new Aesop$GetSporTotoCouponDetailsActionRequest();
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;

        // The id is stored unchanged; nothing here checks it for null or empty.
        request.cbsId = cbsId;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetSporTotoCouponDetails.json";
    }
}
