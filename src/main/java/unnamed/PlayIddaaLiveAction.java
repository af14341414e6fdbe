/*
 * Plays a single live bet. The match code, bet type, option and rate from the caller go straight
 * into the request, together with session values from SessionManager and a flag fixed to false. A
 * progress message is requested once the request is filled.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$PlayIddaaActionResponse;
import com.renbefen.aesop.Aesop$PlayIddaaLiveActionRequest;
import com.renbefen.bilyoner.R;

public abstract class PlayIddaaLiveAction extends CallbackActionTask<Aesop$PlayIddaaLiveActionRequest, Aesop$PlayIddaaActionResponse> {
    public PlayIddaaLiveAction(Context context, String matchCode, String betType, String option, String betRate, int misli)
    {
        super(context, Aesop$PlayIddaaActionResponse.class);
        request = new Aesop$PlayIddaaLiveActionRequest();
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.misli = CouponState.getStake();
        request.bilyonPuan = false;
        request.matchCode = matchCode;
        request.betType = betType;
        request.option = option;
        // betRate stays a string and is passed on without parsing.
        request.betRate = betRate;
        // Because this is assigned last, the misli argument is the stake the request holds, and
        // the CouponState value read above does not remain.
        request.misli = misli;
        showProgress(context.getString(R.string.playingCoupon), false);
    }

    @Override
    protected final String getJsonFileName() {
        return "PlayIddaaLive.json";
    }
}
