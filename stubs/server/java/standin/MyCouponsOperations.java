/*
 * The stand-in server's operations on the member's played İddaa coupons (those of CouponOperations, in data
 * "coupons"): a coupon's details, and cancelling it or some copies of a multi coupon, which refunds their cost. A
 * coupon whose copies are all cancelled gets status "cancelled" and leaves the member's lists.
 *
 * An open coupon can be cancelled until one of its events starts: a bulletin event ("events") or a live-score match
 * ("liveScores") whose kick-off has passed, or a live-betting event ("liveEvents"), which is playing. Long-term bets
 * do not stop it.
 */
package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MyCouponsOperations {

    private MyCouponsOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetCouponDetails", MyCouponsOperations::getCouponDetails);
        operations.put("CancelIddaaCoupon", MyCouponsOperations::cancelIddaaCoupon);
        // The coupon details share to Tribün after looking up the member's Tribün user; the Tribün operations,
        // where present, answer it instead.
    }

    /** The coupon as the details screen shows it; a multi coupon with the copies still played. */
    static JSONObject getCouponDetails(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject coupon = CouponOperations.memberCoupon(call.state, user, call.request.optString("couponId"));
        List<String> copies = CouponOperations.ids(coupon);
        BigDecimal win = new BigDecimal(coupon.getString("possibleWinAmount"));
        return Operations.bilyoner(call).put("couponId", coupon.getString("cbsId")).put("cost", coupon.getString("cost"))
                .put("multiplier", coupon.getInt("multiplier")).put("columnCount", coupon.getInt("columnCount"))
                .put("totalOdds", coupon.getString("totalOdds")).put("system", coupon.getString("system"))
                .put("possibleWinAmount", win.toPlainString())
                .put("possibleWinAmountMulti", win.multiply(BigDecimal.valueOf(copies.size())).toPlainString())
                .put("wonAmount", coupon.opt("wonAmount")).put("multi", copies.size() > 1)
                .put("multiCouponIds", new JSONArray(copies)).put("multiCouponCount", copies.size())
                .put("reusable", coupon.optBoolean("reusable")).put("shareable", coupon.optBoolean("shareable"))
                .put("shareableOnTribun", coupon.optBoolean("shareableOnTribun")).put("bets", coupon.getJSONArray("bets"));
    }

    /**
     * Cancels "count" copies of the coupon (the last ones played; a single coupon is one copy) and refunds their cost
     * to what paid for it. A coupon no longer open, or one whose event has started, is refused with the reason.
     */
    static JSONObject cancelIddaaCoupon(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject coupon = CouponOperations.memberCoupon(call.state, user, call.request.optString("couponId"));
        if (!"open".equals(coupon.optString("status"))) {
            throw new StandInServer.Refusal(-1, "Sonuçlanan ya da iptal edilen bir kupon iptal edilemez.");
        }
        JSONObject started = startedBet(call.state, coupon);
        if (started != null) {
            throw new StandInServer.Refusal(-1, "Kuponundaki " + started.optString("homeTeamName") + " - "
                    + started.optString("awayTeamName") + " maçı başladığı için kupon artık iptal edilemez.");
        }
        if (!coupon.optBoolean("cancelable", true)) {
            throw new StandInServer.Refusal(-1, "Bu kupon iptal edilemez.");
        }
        List<String> copies = CouponOperations.ids(coupon);
        int count = call.request.optInt("count", 1);
        if (count < 1 || count > copies.size()) {
            throw new StandInServer.Refusal(-1, "Kuponun iptal edilebilecek " + copies.size() + " kopyası var.");
        }
        List<String> kept = new ArrayList<>(copies.subList(0, copies.size() - count));
        BigDecimal refund = new BigDecimal(coupon.getString("cost")).multiply(BigDecimal.valueOf(count)).setScale(2);
        if (coupon.optBoolean("playFromBilyonPara")) {
            user.bilyonPara = user.bilyonPara.add(refund);
        } else {
            user.balance = user.balance.add(refund);
        }
        if (kept.isEmpty()) {
            coupon.put("status", "cancelled");
        } else {
            coupon.put("multiCouponIds", new JSONArray(kept)).put("multiCouponCount", kept.size()).put("multiCoupon", kept.size() > 1);
        }
        String message = (copies.size() > 1 ? "Kuponunun " + count + " kopyası iptal edildi. " : "Kuponun iptal edildi. ")
                + refund.toPlainString() + " TL hesabına iade edildi.";
        return Operations.bilyoner(call).put("successMessage", message).put("cancelledCount", count)
                .put("bakiye", user.balance.toPlainString()).put("bilyonPara", user.bilyonPara.toPlainString());
    }

    /** Whether the member can still cancel the coupon, as the lists tell the client. */
    static boolean cancelable(State state, JSONObject coupon) throws JSONException {
        return "open".equals(coupon.optString("status")) && coupon.optBoolean("cancelable", true) && startedBet(state, coupon) == null;
    }

    /** The first bet of the coupon whose event has started, or null. */
    private static JSONObject startedBet(State state, JSONObject coupon) throws JSONException {
        JSONArray bets = coupon.getJSONArray("bets");
        long now = System.currentTimeMillis();
        for (int i = 0; i < bets.length(); i++) {
            JSONObject bet = bets.getJSONObject(i);
            String puId = bet.optString("puId");
            if ("UV".equals(bet.optString("betType"))) {
                continue;
            }
            if (Operations.find(state.data.optJSONArray("liveEvents"), "puId", puId) != null) {
                return bet;
            }
            for (String list : new String[]{"events", "liveScores"}) {
                JSONObject event = Operations.find(state.data.optJSONArray(list), "puId", puId);
                if (event != null && LiveScoreOperations.kickoff(state, event) <= now) {
                    return bet;
                }
            }
        }
        return null;
    }
}
