/*
 * Requests the coupon list with SessionManager's three session values as its only content, under
 * the GetSporTotoCoupons.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetSporTotoCouponsActionRequest;
import com.renbefen.aesop.Aesop$GetSporTotoCouponsActionResponse;

public abstract class GetSporTotoCouponsTask extends ActionBase<Aesop$GetSporTotoCouponsActionRequest, Aesop$GetSporTotoCouponsActionResponse> {
    /**
     * The values are captured at construction, so a task built before SessionManager changes still
     * sends the old values.
     */
    public GetSporTotoCouponsTask(Context context) {
        super(context, Aesop$GetSporTotoCouponsActionResponse.class);
        request = new Aesop$GetSporTotoCouponsActionRequest();
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetSporTotoCoupons.json";
    }
}
