/*
 * Builds a coupon play request in one of two ways: from the current CouponState, or from values
 * the caller passes in. Both ways copy session values from SessionManager and read the
 * multiple-coupon setting, and both request a progress message once the request is filled. The
 * second constructor splits one mixed list of selections into regular and long-term lists by
 * runtime type.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BetSelection;
import com.renbefen.aesop.Aesop$BetSelectionLongTerm;
import com.renbefen.aesop.Aesop$PlayIddaaActionRequest;
import com.renbefen.aesop.Aesop$PlayIddaaActionResponse;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;

public abstract class PlayIddaaAction extends CallbackActionTask<Aesop$PlayIddaaActionRequest, Aesop$PlayIddaaActionResponse> {
    public PlayIddaaAction(Context context) {
        super(context, Aesop$PlayIddaaActionResponse.class);
        request = new Aesop$PlayIddaaActionRequest();
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.misli = CouponState.getStake();
        request.playFromBilyonPara = false;
        request.system = CouponState.getSelectedCounts();
        // The selections that end up in the request are the CouponState lists assigned below,
        // which replace these empty lists.
        request.betSelections = new ArrayList<>();
        request.betSelectionsLongTerm = new ArrayList<>();
        request.tribunParentCouponId = TribuneSession.currentSessionId;
        // multiCouponCount comes from the multiplier held in CouponState.
        request.multiCouponCount = CouponState.getMultiplier();
        request.betSelections = CouponState.getBetSelections();
        request.betSelectionsLongTerm = CouponState.getLongTermSelections();
        // The stored multiple-coupon setting, defaulting to whether the member has the feature.
        request.multipleCouponInterruption = CouponPreferences.isMultipleCouponControl(AccountInfo.multipleCouponEnabled);
        showProgress(context.getString(R.string.playingCoupon), false);
    }

    /**
     * The caller supplies the stake, system counts and selections, so nothing is read from
     * CouponState. In this path tribunParentCouponId and multiCouponCount are not set.
     */
    public PlayIddaaAction(Context context, int misli, ArrayList<Integer> system, ArrayList<Aesop$BetSelection> betSelections) {
        super(context, Aesop$PlayIddaaActionResponse.class);
        request = new Aesop$PlayIddaaActionRequest();
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.misli = misli;
        request.system = system;
        // New lists are needed because the loop below appends to them.
        request.betSelections = new ArrayList<>();
        request.betSelectionsLongTerm = new ArrayList<>();
        request.multipleCouponInterruption = CouponPreferences.isMultipleCouponControl(AccountInfo.multipleCouponEnabled);
        for (Aesop$BetSelection betSelection : betSelections) {
            // Selections whose runtime type is Aesop$BetSelectionLongTerm go to the long-term
            // list, and all others go to the regular list. For example, two regular selections and
            // one long-term selection give lists of sizes 2 and 1. An empty input leaves both
            // lists empty, and a null input throws NullPointerException in the loop.
            if (betSelection instanceof Aesop$BetSelectionLongTerm) {
                request.betSelectionsLongTerm.add((Aesop$BetSelectionLongTerm) betSelection);
            } else {
                request.betSelections.add(betSelection);
            }
        }
        showProgress(context.getString(R.string.playingCoupon), false);
    }

    @Override
    protected final String getJsonFileName() {
        return "PlayIddaa.json";
    }
}
