/*
 * Builds a coupon-cancel request from the session values in SessionManager plus a coupon id and
 * count, and shows a progress message as soon as the task is constructed. ActionBase handles
 * everything after that; this class only fixes the JSON file name and fills the request.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$CancelIddaaCouponActionRequest;
import com.renbefen.aesop.Aesop$CancelIddaaCouponActionResponse;
import com.renbefen.bilyoner.R;

public abstract class CancelIddaaCouponTask extends ActionBase<Aesop$CancelIddaaCouponActionRequest, Aesop$CancelIddaaCouponActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "CancelIddaaCoupon.json";
    }

    /**
     * The static SessionManager fields are read once, here, so a later change to the session does
     * not reach a task that was already built.
     */
    public CancelIddaaCouponTask(Context context, String couponId, int count) {
        super(context, Aesop$CancelIddaaCouponActionResponse.class);
        this.request = new Aesop$CancelIddaaCouponActionRequest();
        ((Aesop$CancelIddaaCouponActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$CancelIddaaCouponActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$CancelIddaaCouponActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$CancelIddaaCouponActionRequest) this.request).couponId = couponId;
        ((Aesop$CancelIddaaCouponActionRequest) this.request).count = count;
        showProgress(context.getString(R.string.text_progress), false);
    }
}
