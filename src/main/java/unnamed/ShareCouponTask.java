/*
 * Builds a coupon-share request from a coupon id, a type string and SessionManager's three session
 * values. It calls showProgress as soon as it is constructed and uses the ShareCoupon.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$ShareCouponActionRequest;
import com.renbefen.aesop.Aesop$ShareCouponActionResponse;
import com.renbefen.bilyoner.R;

public abstract class ShareCouponTask extends ActionBase<Aesop$ShareCouponActionRequest, Aesop$ShareCouponActionResponse> {
    public ShareCouponTask(Context context, String couponId, String couponType) {
        super(context, Aesop$ShareCouponActionResponse.class);
        request = new Aesop$ShareCouponActionRequest();
        // The id and type go in unchanged; nothing here rejects null or empty values.
        request.couponId = couponId;
        request.type = couponType;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        showProgress(context.getString(R.string.myCoupons_progress_sharingCoupon), true);
    }

    @Override
    protected final String getJsonFileName() {
        return "ShareCoupon.json";
    }
}
