/*
 * The stand-in server's Spor Toto operations: the week's matches, playing a coupon, last week's results, and the
 * member's coupons and their details, all computed from the seed's "sporToto" (the current week with the matches'
 * popular choices, the previous week with its scores) and from the coupons played.
 *
 * A played coupon is kept on the member, in the profile's "sporTotoCoupons" list, as
 * {cbsId, week, playDate, amount, multiplier, columns: [[pick per match, e.g. "1", "X2"], ...]}. A coupon of the
 * current week is open; one of the previous week is settled against its results (won when a column has every match).
 * An open coupon can be cancelled until the week closes to play (its closing day and time); a cancelled coupon is
 * marked "cancelled" and leaves the member's lists.
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SporTotoOperations {

    private SporTotoOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetSporTotoEvents", SporTotoOperations::getEvents);
        operations.put("PlaySporToto", SporTotoOperations::play);
        operations.put("GetSporTotoResults", SporTotoOperations::getResults);
        operations.put("GetSporTotoCoupons", SporTotoOperations::getCoupons);
        operations.put("GetSporTotoCouponDetails", SporTotoOperations::getCouponDetails);
        operations.put("CancelSporTotoCoupon", SporTotoOperations::cancelCoupon);
    }

    private static JSONObject seed(State state) throws JSONException {
        return state.data.getJSONObject("sporToto");
    }

    /** The current week: its matches dated from today, each with the share of plays on 1, X and 2. */
    static JSONObject getEvents(StandInServer.Call call) throws Exception {
        call.session();
        JSONObject week = seed(call.state).getJSONObject("current");
        JSONArray matches = new JSONArray();
        JSONArray seeded = week.getJSONArray("matches");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject match = seeded.getJSONObject(i);
            JSONArray stats = match.getJSONArray("stats");
            matches.put(new JSONObject().put("order", i + 1).put("uid", match.getString("uid"))
                    .put("teams", match.getString("teams")).put("matchDate", date(when(match)))
                    .put("statistics", new JSONObject().put("stat1", stats.getString(0)).put("statX", stats.getString(1))
                            .put("stat2", stats.getString(2))));
        }
        JSONObject current = new JSONObject().put("title", week.getString("title")).put("number", week.getString("number"))
                .put("closingDate", date(when(week.getInt("closeDay"), week.getString("closeTime")))).put("matches", matches);
        return new JSONObject().put("current", current).put("minPrice", seed(call.state).getString("minPrice"));
    }

    /**
     * Plays the columns on the current week: the cost is the columns' combinations × the unit price × the multiplier,
     * as the client shows it; a balance short of it is refused, else it is charged and the coupon kept.
     */
    static JSONObject play(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject week = seed(call.state).getJSONObject("current");
        int rows = week.getJSONArray("matches").length();
        JSONArray sent = call.request.optJSONArray("matches");
        JSONArray columns = new JSONArray();
        long combinations = 0;
        for (int c = 0; sent != null && c < sent.length(); c++) {
            JSONArray picks = sent.getJSONObject(c).optJSONArray("matches");
            if (picks == null || picks.length() != rows) {
                throw new StandInServer.Refusal(-1, "Kolonu eksiksiz doldurun.");
            }
            long column = 1;
            for (int r = 0; r < rows; r++) {
                String pick = picks.getString(r);
                if (pick.isEmpty() || !pick.matches("1?X?2?")) {
                    throw new StandInServer.Refusal(-1, "Kolonu eksiksiz doldurun.");
                }
                column *= pick.length();
            }
            combinations += column;
            columns.put(picks);
        }
        if (columns.length() == 0) {
            throw new StandInServer.Refusal(-1, "En az bir kolon doldurun.");
        }
        int multiplier = Math.max(1, call.request.optInt("multiplier", 1));
        BigDecimal cost = new BigDecimal(seed(call.state).getString("minPrice"))
                .multiply(BigDecimal.valueOf(combinations)).multiply(BigDecimal.valueOf(multiplier)).setScale(2);
        if (user.balance.compareTo(cost) < 0) {
            throw new StandInServer.Refusal(-1, "Bakiyeniz yetersiz. Kupon bedeli: " + cost.toPlainString() + " TL");
        }
        user.balance = user.balance.subtract(cost);
        JSONArray coupons = user.profile.optJSONArray("sporTotoCoupons");
        if (coupons == null) {
            coupons = new JSONArray();
            user.profile.put("sporTotoCoupons", coupons);
        }
        String cbsId = String.valueOf(7000001 + count(call.state));
        coupons.put(new JSONObject().put("cbsId", cbsId).put("week", week.getString("number"))
                .put("playDate", date(Calendar.getInstance())).put("amount", cost.toPlainString())
                .put("multiplier", multiplier).put("columns", columns));
        return Operations.bilyoner(call).put("couponId", cbsId).put("bakiye", user.balance.setScale(2).toPlainString())
                .put("successMessage", "Kuponunuz oynandı. Kupon numaranız: " + cbsId);
    }

    private static int count(State state) {
        int count = 0;
        for (State.User user : state.users) {
            JSONArray coupons = user.profile.optJSONArray("sporTotoCoupons");
            count += coupons == null ? 0 : coupons.length();
        }
        return count;
    }

    /** The previous week's matches with their scores and the results (1, X or 2) the scores give. */
    static JSONObject getResults(StandInServer.Call call) throws Exception {
        call.session();
        JSONObject week = seed(call.state).getJSONObject("previous");
        JSONArray matches = new JSONArray();
        JSONArray seeded = week.getJSONArray("matches");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject match = seeded.getJSONObject(i);
            matches.put(new JSONObject().put("order", i + 1).put("uid", match.getString("uid"))
                    .put("teams", match.getString("teams")).put("score", match.getString("score"))
                    .put("result", result(match.getString("score"))));
        }
        return new JSONObject().put("previous", new JSONObject().put("title", week.getString("title"))
                .put("number", week.getString("number")).put("matches", matches));
    }

    private static String result(String score) {
        String[] goals = score.split("-");
        int home = Integer.parseInt(goals[0].trim());
        int away = Integer.parseInt(goals[1].trim());
        return home > away ? "1" : home == away ? "X" : "2";
    }

    /** The member's coupons: those of the current week are open, the previous week's are won or lost. */
    static JSONObject getCoupons(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONArray open = new JSONArray();
        JSONArray won = new JSONArray();
        JSONArray lost = new JSONArray();
        JSONArray coupons = user.profile.optJSONArray("sporTotoCoupons");
        for (int i = coupons == null ? -1 : coupons.length() - 1; i >= 0; i--) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (coupon.optBoolean("cancelled")) {
                continue;
            }
            JSONObject shown = new JSONObject().put("cbsId", coupon.getString("cbsId")).put("playDate", coupon.getString("playDate"))
                    .put("amount", coupon.getString("amount"));
            JSONArray results = results(call.state, coupon);
            if (results == null) {
                open.put(shown.put("status", "Devam ediyor").put("cancelable", !closed(call.state)));
                continue;
            }
            int winning = 0;
            JSONArray columns = coupon.getJSONArray("columns");
            for (int c = 0; c < columns.length(); c++) {
                winning += winning(columns.getJSONArray(c), results) ? 1 : 0;
            }
            BigDecimal prize = new BigDecimal(seed(call.state).getJSONObject("previous").getString("prize"))
                    .multiply(BigDecimal.valueOf((long) winning * coupon.getInt("multiplier")));
            (winning > 0 ? won : lost).put(shown.put("status", winning > 0 ? "Kazandı" : "Kaybetti")
                    .put("wonAmount", prize.setScale(2).toPlainString()).put("cancelable", false));
        }
        return Operations.bilyoner(call).put("openCoupons", open).put("wonCoupons", won).put("lostCoupons", lost);
    }

    /** Cancels an open coupon of the member and refunds it, until the week closes to play. */
    static JSONObject cancelCoupon(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject coupon = null;
        JSONArray coupons = user.profile.optJSONArray("sporTotoCoupons");
        for (int i = 0; coupons != null && i < coupons.length(); i++) {
            if (coupons.getJSONObject(i).getString("cbsId").equals(call.request.optString("couponId"))) {
                coupon = coupons.getJSONObject(i);
            }
        }
        if (coupon == null || coupon.optBoolean("cancelled")) {
            throw new StandInServer.Refusal(-1, "Kupon bulunamadı.");
        }
        if (results(call.state, coupon) != null) {
            throw new StandInServer.Refusal(-1, "Sonuçlanan bir kupon iptal edilemez.");
        }
        if (closed(call.state)) {
            throw new StandInServer.Refusal(-1, seed(call.state).getJSONObject("current").getString("title")
                    + " oyuna kapandığı için kuponunuz artık iptal edilemez.");
        }
        coupon.put("cancelled", true);
        BigDecimal refund = new BigDecimal(coupon.getString("amount"));
        user.balance = user.balance.add(refund);
        return Operations.bilyoner(call).put("bakiye", user.balance.setScale(2).toPlainString())
                .put("successMessage", "Kuponunuz iptal edildi. " + refund.toPlainString() + " TL hesabınıza iade edildi.");
    }

    /** Whether the current week has closed to play. */
    private static boolean closed(State state) throws JSONException {
        JSONObject week = seed(state).getJSONObject("current");
        return !when(week.getInt("closeDay"), week.getString("closeTime")).after(Calendar.getInstance());
    }

    /** The coupon's results per match when its week is the settled one, else null. */
    private static JSONArray results(State state, JSONObject coupon) throws JSONException {
        JSONObject previous = seed(state).getJSONObject("previous");
        if (!previous.getString("number").equals(coupon.getString("week"))) {
            return null;
        }
        JSONArray results = new JSONArray();
        JSONArray matches = previous.getJSONArray("matches");
        for (int i = 0; i < matches.length(); i++) {
            results.put(result(matches.getJSONObject(i).getString("score")));
        }
        return results;
    }

    private static boolean winning(JSONArray picks, JSONArray results) throws JSONException {
        for (int r = 0; r < results.length(); r++) {
            if (!picks.getString(r).contains(results.getString(r))) {
                return false;
            }
        }
        return true;
    }

    /** One coupon: per match the picks of each column and, once the match is played, its score and which picks won. */
    static JSONObject getCouponDetails(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject coupon = null;
        JSONArray coupons = user.profile.optJSONArray("sporTotoCoupons");
        for (int i = 0; coupons != null && i < coupons.length(); i++) {
            if (coupons.getJSONObject(i).getString("cbsId").equals(call.request.optString("cbsId"))) {
                coupon = coupons.getJSONObject(i);
            }
        }
        if (coupon == null) {
            throw new StandInServer.Refusal(-1, "Kupon bulunamadı.");
        }
        JSONArray results = results(call.state, coupon);
        JSONObject week = seed(call.state).getJSONObject(results == null ? "current" : "previous");
        JSONArray columns = coupon.getJSONArray("columns");
        JSONArray matches = new JSONArray();
        JSONArray seeded = week.getJSONArray("matches");
        for (int r = 0; r < seeded.length(); r++) {
            JSONObject match = seeded.getJSONObject(r);
            JSONObject detail = new JSONObject().put("puId", match.getString("uid")).put("teams", match.getString("teams"));
            boolean started = results != null || when(match).before(Calendar.getInstance());
            detail.put("matchStarted", started).put("matchFinished", results != null);
            if (results != null) {
                detail.put("score", match.getString("score")).put("result", results.getString(r));
            }
            for (int c = 0; c < columns.length(); c++) {
                String pick = columns.getJSONArray(c).getString(r);
                boolean winning = results != null && pick.contains(results.getString(r));
                detail.put("option" + (c + 1), pick).put("isWinning" + (c + 1), winning)
                        .put("status" + (c + 1), results == null ? 0 : winning ? 1 : 2);
            }
            matches.put(detail);
        }
        return Operations.bilyoner(call).put("multiplier", coupon.getInt("multiplier")).put("columnCount", columns.length())
                .put("amount", coupon.getString("amount")).put("matches", matches);
    }

    private static Calendar when(JSONObject match) throws JSONException {
        return when(match.getInt("day"), match.getString("time"));
    }

    /** The day so many days from today, at the time given as "HH:mm". */
    private static Calendar when(int day, String time) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, day);
        String[] hm = time.split(":");
        when.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        when.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        return when;
    }

    private static String date(Calendar when) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(when.getTime());
    }
}
