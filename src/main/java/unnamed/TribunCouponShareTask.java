/*
 * Shares a coupon with an optional message, copying SessionManager's three session values. It
 * calls showProgress on creation and forwards the typed response to onCouponShareResponse.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunCouponShareActionRequest;
import com.renbefen.aesop.Aesop$TribunCouponShareActionResponse;
import com.renbefen.bilyoner.R;

/**
 * Extends raw ActionBase rather than TribunActionTask, so it builds request itself and casts on
 * each write.
 */
public class TribunCouponShareTask extends ActionBase {
    public TribunCouponShareTask(Context context, String couponId, String optionalMessage) {
        super(context, Aesop$TribunCouponShareActionResponse.class);
        request = new Aesop$TribunCouponShareActionRequest();
        ((Aesop$TribunCouponShareActionRequest) request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$TribunCouponShareActionRequest) request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$TribunCouponShareActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$TribunCouponShareActionRequest) request).couponId = couponId;
        // Blank text is dropped: null, "" or "  " leave message unset, while " hi " is kept and
        // sent untrimmed.
        if (optionalMessage != null && !TextUtils.isEmpty(optionalMessage.trim())) {
            ((Aesop$TribunCouponShareActionRequest) request).message = optionalMessage;
        }
        // Uses the same progress string as TribunGetUserTask.
        showProgress(context.getString(R.string.myTribun_refreshingAccount), true);
    }

    @Override
    protected final String getJsonFileName() {
        return "TribunCouponShare.json";
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse response) {
        onCouponShareResponse((Aesop$TribunCouponShareActionResponse) response);
    }

    /**
     * Empty by default; a subclass overrides it to act on the share result.
     */
    public void onCouponShareResponse(Aesop$TribunCouponShareActionResponse response) {
    }
}
