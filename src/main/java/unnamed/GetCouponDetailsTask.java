/*
 * Builds a coupon-details request from SessionManager's three session values plus a coupon id and
 * a type string, both sent as given.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetCouponDetailsActionRequest;
import com.renbefen.aesop.Aesop$GetCouponDetailsActionResponse;

public abstract class GetCouponDetailsTask extends ActionBase<Aesop$GetCouponDetailsActionRequest, Aesop$GetCouponDetailsActionResponse> {
    /**
     * Abstract, so callers must subclass it; the type is a string here, while GetCouponsTask sends
     * a numeric type.
     */
    public GetCouponDetailsTask(Context context, String couponId, String couponType) {
        super(context, Aesop$GetCouponDetailsActionResponse.class);
        request = new Aesop$GetCouponDetailsActionRequest();
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;

        request.couponId = couponId;
        request.type = couponType;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetCouponDetails.json";
    }
}
