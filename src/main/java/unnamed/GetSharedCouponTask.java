/*
 * Fetches a shared coupon by its uuid, sending only the session id with it, under the
 * GetSharedCoupon.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetSharedCouponActionRequest;
import com.renbefen.aesop.Aesop$GetSharedCouponActionResponse;

public abstract class GetSharedCouponTask extends ActionBase<Aesop$GetSharedCouponActionRequest, Aesop$GetSharedCouponActionResponse> {
    public GetSharedCouponTask(Context context, String uuid) {
        super(context, Aesop$GetSharedCouponActionResponse.class);
        request = new Aesop$GetSharedCouponActionRequest();
        // Only sessionId is copied from SessionManager; the cookies and the other session id stay
        // unset.
        request.sessionId = SessionManager.sessionId;
        request.uuid = uuid;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetSharedCoupon.json";
    }
}
