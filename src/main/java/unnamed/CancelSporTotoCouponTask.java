/*
 * Builds a cancel request for one coupon from SessionManager's three session values and the given
 * cbCouponId, and calls showProgress as soon as it is constructed.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$CancelSporTotoCouponActionRequest;
import com.renbefen.aesop.Aesop$CancelSporTotoCouponActionResponse;
import com.renbefen.bilyoner.R;

public abstract class CancelSporTotoCouponTask extends ActionBase<Aesop$CancelSporTotoCouponActionRequest, Aesop$CancelSporTotoCouponActionResponse> {
    public CancelSporTotoCouponTask(Context context, String cbCouponId) {
        super(context, Aesop$CancelSporTotoCouponActionResponse.class);
        request = new Aesop$CancelSporTotoCouponActionRequest();
        // The session values are read once, here, so a later reassignment of SessionManager's
        // fields does not reach this request.
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;

        request.couponId = cbCouponId;
        showProgress(context.getString(R.string.sporToto_progress_cancelingCoupon), false);
    }

    @Override
    protected final String getJsonFileName() {
        return "CancelSporTotoCoupon.json";
    }
}
