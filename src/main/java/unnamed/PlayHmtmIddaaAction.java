/*
 * Submits the coupons that CouponManager builds in one play request. The constructor reads session
 * values from SessionManager, the stake and generated coupons from CouponManager, and the parent
 * coupon id from TribuneSession, so these must be set before the action is built. The response is
 * cast and passed to onPlayed, an empty hook for subclasses.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$PlayHmtmIddaaActionRequest;
import com.renbefen.aesop.Aesop$PlayHmtmIddaaActionResponse;
import com.renbefen.bilyoner.R;

public abstract class PlayHmtmIddaaAction extends CallbackActionTask<Aesop$PlayHmtmIddaaActionRequest, Aesop$PlayHmtmIddaaActionResponse>
{

    public PlayHmtmIddaaAction(Context context) {
        super(context, Aesop$PlayHmtmIddaaActionResponse.class);
        request = new Aesop$PlayHmtmIddaaActionRequest();
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.misli = CouponManager.getStake();
        // This flag is false in every request this class builds.
        request.playFromBilyonPara = false;
        request.hmtmCoupons = CouponManager.generateCoupons();
        request.tribunParentCouponId = TribuneSession.currentSessionId;
        showProgress(context.getString(R.string.playingCoupon), false);
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        // The cast assumes the response has the type given to the constructor.
        onPlayed((Aesop$PlayHmtmIddaaActionResponse) baseActionResponse);
    }



    @Override
    protected final String getJsonFileName() {
        return "PlayHmtmIddaaAction.json";
    }

    /**
     * Empty hook that subclasses override to react to the played coupon.
     */
    public void onPlayed(Aesop$PlayHmtmIddaaActionResponse baseActionResponse) {}
}
