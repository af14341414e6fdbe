/*
 * The stand-in server's coupon operations: play a coupon (İddaa with long-term selections, system, misli and coupon
 * count; HMTM), the member's agreement, the member's coupons, sharing a coupon as a link and reading a shared one,
 * and sharing a played coupon to Tribün.
 *
 * A played coupon is kept in data "coupons" (a list, seed entries welcome) in the shape the client reads, so that
 * GetCoupons (Aesop$PlayedCoupon) and the coupon details (Aesop$GetCouponDetailsActionResponse) answer from it:
 * cbsId (= couponId), memberNo, status (open, won, lost), playDate, totalOdds, system ("" for none, else the sizes
 * joined by ","), cancelable, longTermCoupon, source, multiCoupon, multiCouponCount, multiCouponIds (the ids of the
 * coupon's copies, itself first), cost (one copy: misli x columns), multiplier (misli), columnCount,
 * possibleWinAmount (one copy), possibleWinAmountMulti (all copies), wonAmount (null while open), reusable,
 * shareable, shareableOnTribun and bets (Aesop$Bet: puId, eventType, realEventType, matchCode, home/awayTeamName,
 * betType, value, value2 for a double chance, banko, scoreDescription, leagueCode; a long-term bet has betType UV,
 * specialEventDescription, gameDescription, betDescription and its own betCode). A shared coupon gets a "uuid".
 * A coupon played with BilyonPara has playFromBilyonPara; a cancelled one has status "cancelled" (MyCouponsOperations).
 */
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CouponOperations {

    /** The win of one coupon is capped here, as the client caps what it shows. */
    private static final BigDecimal MAX_WIN = new BigDecimal("500000");

    /** The web address of a shared coupon: the client opens it with ActSharedCouponDetails, which reads "sid". */
    static final String SHARE_URL = "http://www.betting-site.example/paylasilan-kupon?sid=";

    private CouponOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("PlayIddaa", CouponOperations::playIddaa);
        operations.put("PlayHmtmIddaaAction", CouponOperations::playHmtm);
        operations.put("AcceptAgreement", CouponOperations::acceptAgreement);
        operations.put("GetCoupons", CouponOperations::getCoupons);
        operations.put("ShareCoupon", CouponOperations::shareCoupon);
        operations.put("GetSharedCoupon", CouponOperations::getSharedCoupon);
    }

    /** One event of the coupon: its bets (a double chance is one bet with two outcomes) and whether it is banko. */
    private static final class Match {
        final List<JSONObject> bets = new ArrayList<>();
        boolean banko;
        int outcomes;
        BigDecimal maxOdds = BigDecimal.ONE;
    }

    /**
     * Plays the coupon: misli per column, columns from the system sizes over the non-banko events (every outcome of
     * an event is a column of its own), times the coupon count. The member's balance (or BilyonPara) pays for it;
     * the coupon and its copies are kept.
     */
    static JSONObject playIddaa(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        checkAgreement(call, user);
        JSONObject request = call.request;
        int misli = request.optInt("misli");
        int count = Math.max(1, request.optInt("multiCouponCount", 1));
        Map<String, Match> matches = new LinkedHashMap<>();
        JSONArray selections = request.optJSONArray("betSelections");
        for (int i = 0; selections != null && i < selections.length(); i++) {
            JSONObject selection = selections.getJSONObject(i);
            add(matches, selection.getString("puId"), bulletinBet(call.state, selection), selection.optBoolean("banko"));
        }
        JSONArray longTerm = request.optJSONArray("betSelectionsLongTerm");
        for (int i = 0; longTerm != null && i < longTerm.length(); i++) {
            JSONObject selection = longTerm.getJSONObject(i);
            JSONObject bet = longTermBet(call.state, selection);
            add(matches, selection.getString("puId") + "/" + bet.getString("specialBetType"), bet, selection.optBoolean("banko"));
        }
        if (matches.isEmpty() || misli < 1) {
            throw new StandInServer.Refusal(-1, "Kuponunda oynanacak bir bahis yok.");
        }
        List<Integer> system = new ArrayList<>();
        JSONArray sizes = request.optJSONArray("system");
        for (int i = 0; sizes != null && i < sizes.length(); i++) {
            system.add(sizes.getInt(i));
        }
        JSONObject coupon = coupon(matches, system, misli, count, longTerm != null && longTerm.length() > 0
                && (selections == null || selections.length() == 0), "IDDAA");
        String parent = request.optString("tribunParentCouponId", "");
        if (!parent.isEmpty()) {
            coupon.put("tribunParentCouponId", parent);
        }
        BigDecimal cost = new BigDecimal(coupon.getString("cost")).multiply(BigDecimal.valueOf(count));
        charge(user, cost, request.optBoolean("playFromBilyonPara"));
        coupon.put("playFromBilyonPara", request.optBoolean("playFromBilyonPara"));
        keep(call.state, user, coupon, count);
        TribuneProfileOperations.played(call, user, parent);
        String message = count > 1
                ? "Kuponun " + count + " kez oynandı. Kupon numaraların: " + String.join(", ", ids(coupon)) + "."
                : "Kuponun oynandı. Kupon numaran: " + coupon.getString("cbsId") + ".";
        return Operations.bilyoner(call).put("successMessage", message).put("couponId", coupon.getString("cbsId"))
                .put("bakiye", user.balance.toPlainString()).put("bilyonPara", user.bilyonPara.toPlainString())
                .put("playedCouponCount", count);
    }

    /**
     * Plays the HMTM coupons: each is a coupon of its own, its banko events fixed and its other event with every
     * outcome listed (one column per outcome); misli per column pays for all of them.
     */
    static JSONObject playHmtm(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        checkAgreement(call, user);
        int misli = call.request.optInt("misli");
        JSONArray hmtm = call.request.optJSONArray("hmtmCoupons");
        if (hmtm == null || hmtm.length() == 0 || misli < 1) {
            throw new StandInServer.Refusal(-1, "Kuponunda oynanacak bir bahis yok.");
        }
        List<JSONObject> coupons = new ArrayList<>();
        BigDecimal cost = BigDecimal.ZERO;
        for (int c = 0; c < hmtm.length(); c++) {
            Map<String, Match> matches = new LinkedHashMap<>();
            JSONArray selections = hmtm.getJSONObject(c).getJSONArray("hmtmBetSelections");
            for (int i = 0; i < selections.length(); i++) {
                JSONObject selection = selections.getJSONObject(i);
                add(matches, selection.getString("puId"), bulletinBet(call.state, selection), selection.optBoolean("banko"));
            }
            JSONObject coupon = coupon(matches, new ArrayList<>(), misli, 1, false, "HMTM");
            cost = cost.add(new BigDecimal(coupon.getString("cost")));
            coupons.add(coupon);
        }
        charge(user, cost, call.request.optBoolean("playFromBilyonPara"));
        JSONArray ids = new JSONArray();
        for (JSONObject coupon : coupons) {
            keep(call.state, user, coupon, 1);
            ids.put(coupon.getString("cbsId"));
        }
        return Operations.bilyoner(call).put("successMessage", "HMTM kuponların oynandı. Kupon numaraların: "
                        + ids.join(", ").replace("\"", "") + ".").put("couponId", ids)
                .put("bakiye", user.balance.toPlainString()).put("bilyonPara", user.bilyonPara.toPlainString());
    }

    /** A member named in data "agreementPending" must accept the renewed agreement before playing: -26. */
    private static void checkAgreement(StandInServer.Call call, State.User user) throws Exception {
        JSONArray pending = call.state.data.optJSONArray("agreementPending");
        for (int i = 0; pending != null && i < pending.length(); i++) {
            if (pending.getString(i).equals(user.memberNo())) {
                throw new StandInServer.Refusal(-26, "Oynamaya devam etmek için güncellenen üyelik sözleşmesini onaylamalısın.");
            }
        }
    }

    static JSONObject acceptAgreement(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONArray pending = call.state.data.optJSONArray("agreementPending");
        for (int i = pending == null ? -1 : pending.length() - 1; i >= 0; i--) {
            if (pending.getString(i).equals(user.memberNo())) {
                pending.remove(i);
            }
        }
        return Operations.bilyoner(call);
    }

    /** The member's coupons, open, won and lost, latest first; the client lists the group it asked for. */
    static JSONObject getCoupons(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONArray open = new JSONArray();
        JSONArray won = new JSONArray();
        JSONArray lost = new JSONArray();
        JSONArray coupons = coupons(call.state);
        for (int i = coupons.length() - 1; i >= 0; i--) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (!coupon.getString("memberNo").equals(user.memberNo())) {
                continue;
            }
            JSONObject played = new JSONObject();
            for (String key : new String[]{"cbsId", "playDate", "totalOdds", "system", "cancelable", "longTermCoupon",
                    "source", "multiCoupon", "multiCouponCount"}) {
                played.put(key, coupon.opt(key));
            }
            played.put("cancelable", MyCouponsOperations.cancelable(call.state, coupon));
            String status = coupon.optString("status");
            (status.equals("won") ? won : status.equals("lost") ? lost : status.equals("open") ? open : new JSONArray()).put(played);
        }
        return Operations.bilyoner(call).put("openCoupons", open).put("wonCoupons", won).put("lostCoupons", lost);
    }

    /** Shares one of the member's coupons: a link that anyone can open (once shared, the same link). */
    static JSONObject shareCoupon(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject coupon = memberCoupon(call.state, user, call.request.optString("couponId"));
        if (!coupon.optBoolean("shareable")) {
            throw new StandInServer.Refusal(-1, "Bu kupon paylaşılamaz.");
        }
        if (!coupon.has("uuid")) {
            coupon.put("uuid", UUID.randomUUID().toString());
        }
        return Operations.bilyoner(call).put("uuid", coupon.getString("uuid")).put("message", "Kuponun paylaşıma hazır.")
                .put("shareUrl", SHARE_URL + coupon.getString("uuid"));
    }

    /**
     * A shared coupon, for anyone with a session. Its system is the sizes it was played with; a coupon played without
     * a system is all of its non-banko events at once, so the sizes are that count (the client plays it back so).
     */
    static JSONObject getSharedCoupon(StandInServer.Call call) throws Exception {
        call.session();
        String uuid = call.request.optString("uuid");
        JSONArray coupons = coupons(call.state);
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (uuid.equals(coupon.optString("uuid"))) {
                String system = coupon.getString("system");
                if (system.isEmpty()) {
                    int events = 0;
                    JSONArray bets = coupon.getJSONArray("bets");
                    for (int b = 0; b < bets.length(); b++) {
                        events += bets.getJSONObject(b).getBoolean("banko") ? 0 : 1;
                    }
                    system = String.valueOf(events);
                }
                return new JSONObject().put("cost", coupon.get("cost")).put("multiplier", coupon.get("multiplier"))
                        .put("columnCount", coupon.get("columnCount")).put("totalOdds", coupon.get("totalOdds"))
                        .put("possibleWinAmount", coupon.get("possibleWinAmount")).put("wonAmount", coupon.opt("wonAmount"))
                        .put("system", system).put("bets", coupon.getJSONArray("bets"));
            }
        }
        throw new StandInServer.Refusal(-1, "Paylaşılan kupon bulunamadı.");
    }

    /** A Tribün token for the member's session: Tribün calls of this session go through with it. */
    /** The bulletin event's bet the selection names, at the bulletin's odds; a double chance has two outcomes. */
    private static JSONObject bulletinBet(State state, JSONObject selection) throws Exception {
        String puId = selection.getString("puId");
        String betType = selection.getString("betType");
        JSONObject event = Operations.find(state.data.getJSONArray("events"), "puId", puId);
        String[] outcomes = betType.startsWith("MS_ACIK_")
                ? new String[]{"MS_" + betType.charAt(8), "MS_" + betType.charAt(9)} : new String[]{betType};
        if (event == null || !event.getJSONObject("bets").has(outcomes[0])
                || (outcomes.length == 2 && !event.getJSONObject("bets").has(outcomes[1]))) {
            throw new StandInServer.Refusal(-1, "Kuponundaki " + selection.optString("matchCode", puId)
                    + " kodlu maçın bu bahsi artık oynanamıyor.");
        }
        JSONObject bets = event.getJSONObject("bets");
        JSONObject bet = new JSONObject().put("puId", puId).put("eventType", event.getInt("sport"))
                .put("realEventType", event.getInt("sport")).put("matchCode", event.getString("matchCode"))
                .put("homeTeamName", event.getString("home")).put("awayTeamName", event.getString("away"))
                .put("betType", betType).put("value", bets.getString(outcomes[0]))
                .put("leagueCode", event.getString("league")).put("playedBetStatus", 0)
                .put("scoreDescription", matchDate(event.getInt("day"), event.getString("time")));
        if (outcomes.length == 2) {
            bet.put("value2", bets.getString(outcomes[1]));
        }
        return bet;
    }

    /** The long-term game's bet the selection names (event puId, game betType, bet betCode), at the seed's odds. */
    private static JSONObject longTermBet(State state, JSONObject selection) throws Exception {
        JSONArray lists = state.data.optJSONArray("longTermEvents");
        for (int l = 0; lists != null && l < lists.length(); l++) {
            JSONArray events = lists.getJSONObject(l).getJSONArray("events");
            for (int e = 0; e < events.length(); e++) {
                JSONObject event = events.getJSONObject(e);
                if (!event.getString("puId").equals(selection.optString("puId"))) {
                    continue;
                }
                JSONArray games = event.getJSONArray("spEvents");
                for (int g = 0; g < games.length(); g++) {
                    JSONObject game = games.getJSONObject(g);
                    JSONArray bets = game.getJSONArray("bets");
                    for (int b = 0; game.getString("betType").equals(selection.optString("betType")) && b < bets.length(); b++) {
                        JSONObject bet = bets.getJSONObject(b);
                        if (bet.getString("code").equals(selection.optString("betCode"))) {
                            return new JSONObject().put("puId", event.getString("puId")).put("eventType", event.getInt("eventType"))
                                    .put("realEventType", event.getInt("eventType")).put("matchCode", event.getString("matchCode"))
                                    .put("betType", "UV").put("specialBetType", game.getString("betType"))
                                    .put("betCode", bet.getString("code")).put("value", bet.getString("value"))
                                    .put("specialEventDescription", event.getString("name"))
                                    .put("gameDescription", game.getString("description"))
                                    .put("betDescription", bet.getString("description")).put("playedBetStatus", 0)
                                    .put("scoreDescription", matchDate(game.getInt("day"), "20:00"));
                        }
                    }
                }
            }
        }
        throw new StandInServer.Refusal(-1, "Kuponundaki uzun vadeli bahis artık oynanamıyor.");
    }

    private static void add(Map<String, Match> matches, String key, JSONObject bet, boolean banko) throws JSONException {
        Match match = matches.computeIfAbsent(key, k -> new Match());
        match.bets.add(bet);
        match.banko |= banko;
        bet.put("banko", match.banko);
        for (String value : new String[]{bet.optString("value", null), bet.optString("value2", null)}) {
            if (value != null) {
                match.outcomes++;
                match.maxOdds = match.maxOdds.max(new BigDecimal(value));
            }
        }
    }

    /**
     * The coupon as kept: columns = the banko events' outcomes multiplied, times the sum over the system sizes k of
     * every k of the other events with their outcomes multiplied (no system: all of them); total odds the same with
     * each event's highest odds; one copy costs misli x columns.
     */
    private static JSONObject coupon(Map<String, Match> matches, List<Integer> system, int misli, int count,
                                     boolean longTerm, String source) throws JSONException {
        long bankoColumns = 1;
        BigDecimal bankoOdds = BigDecimal.ONE;
        List<Match> others = new ArrayList<>();
        JSONArray bets = new JSONArray();
        for (Match match : matches.values()) {
            for (JSONObject bet : match.bets) {
                bets.put(bet.put("banko", match.banko));
            }
            if (match.banko) {
                bankoColumns *= match.outcomes;
                bankoOdds = bankoOdds.multiply(match.maxOdds);
            } else {
                others.add(match);
            }
        }
        List<Integer> sizes = system.isEmpty() ? List.of(others.size()) : system;
        long columns = 0;
        BigDecimal odds = BigDecimal.ZERO;
        for (int k : sizes) {
            columns += columns(others, 0, k);
            odds = odds.add(odds(others, 0, k));
        }
        columns *= bankoColumns;
        odds = odds.multiply(bankoOdds);
        BigDecimal win = odds.multiply(BigDecimal.valueOf(misli)).min(MAX_WIN).setScale(2, RoundingMode.HALF_UP);
        odds = odds.setScale(2, RoundingMode.HALF_UP);
        StringBuilder joined = new StringBuilder();
        for (int k : system) {
            joined.append(joined.length() == 0 ? "" : ",").append(k);
        }
        return new JSONObject().put("playDate", now()).put("status", "open").put("totalOdds", odds.toPlainString())
                .put("system", joined.toString()).put("cancelable", true).put("longTermCoupon", longTerm)
                .put("source", source).put("multiCoupon", count > 1).put("multiCouponCount", count)
                .put("cost", BigDecimal.valueOf(columns * misli).setScale(2, RoundingMode.HALF_UP).toPlainString())
                .put("multiplier", misli).put("columnCount", columns).put("possibleWinAmount", win.toPlainString())
                .put("possibleWinAmountMulti", win.multiply(BigDecimal.valueOf(count)).toPlainString())
                .put("reusable", true).put("shareable", true).put("shareableOnTribun", true).put("bets", bets);
    }

    /** The columns of k events chosen among others[from..]: each chosen event's outcomes multiplied, summed. */
    private static long columns(List<Match> others, int from, int k) {
        if (k == 0) {
            return 1;
        }
        long sum = 0;
        for (int i = from; i <= others.size() - k; i++) {
            sum += others.get(i).outcomes * columns(others, i + 1, k - 1);
        }
        return sum;
    }

    private static BigDecimal odds(List<Match> others, int from, int k) {
        if (k == 0) {
            return BigDecimal.ONE;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = from; i <= others.size() - k; i++) {
            sum = sum.add(others.get(i).maxOdds.multiply(odds(others, i + 1, k - 1)));
        }
        return sum;
    }

    /** Takes the cost from the balance (or BilyonPara); a short balance is refused and nothing is taken. */
    private static void charge(State.User user, BigDecimal cost, boolean bilyonPara) throws StandInServer.Refusal {
        BigDecimal available = bilyonPara ? user.bilyonPara : user.balance;
        if (available.compareTo(cost) < 0) {
            throw new StandInServer.Refusal(-1, "Bakiyen bu kupon için yetersiz. Kupon bedeli " + cost.setScale(2).toPlainString()
                    + " TL, bakiyen " + available.toPlainString() + " TL.");
        }
        if (bilyonPara) {
            user.bilyonPara = user.bilyonPara.subtract(cost);
        } else {
            user.balance = user.balance.subtract(cost);
        }
    }

    /** Keeps the coupon under the next coupon number; its copies get the numbers after it. */
    private static void keep(State state, State.User user, JSONObject coupon, int count) throws JSONException {
        JSONArray coupons = coupons(state);
        long next = 700000001L;
        for (int i = 0; i < coupons.length(); i++) {
            for (String id : ids(coupons.getJSONObject(i))) {
                next = Math.max(next, Long.parseLong(id) + 1);
            }
        }
        JSONArray ids = new JSONArray();
        for (int i = 0; i < count; i++) {
            ids.put(String.valueOf(next + i));
        }
        coupon.put("cbsId", ids.getString(0)).put("couponId", ids.getString(0)).put("multiCouponIds", ids)
                .put("memberNo", user.memberNo());
        coupons.put(coupon);
    }

    /** The numbers of the coupon's copies still played, the coupon's own first. */
    static List<String> ids(JSONObject coupon) throws JSONException {
        List<String> ids = new ArrayList<>();
        JSONArray copies = coupon.optJSONArray("multiCouponIds");
        for (int i = 0; copies != null && i < copies.length(); i++) {
            ids.add(copies.getString(i));
        }
        if (ids.isEmpty()) {
            ids.add(coupon.getString("cbsId"));
        }
        return ids;
    }

    static JSONArray coupons(State state) throws JSONException {
        if (!state.data.has("coupons")) {
            state.data.put("coupons", new JSONArray());
        }
        return state.data.getJSONArray("coupons");
    }

    /** The member's coupon with this number (or the number of one of its copies). */
    static JSONObject memberCoupon(State state, State.User user, String id) throws Exception {
        JSONArray coupons = coupons(state);
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (coupon.getString("memberNo").equals(user.memberNo()) && ids(coupon).contains(id)) {
                return coupon;
            }
        }
        throw new StandInServer.Refusal(-1, "Kupon bulunamadı.");
    }

    private static String now() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new Date());
    }

    private static String matchDate(int day, String time) {
        java.util.Calendar when = java.util.Calendar.getInstance();
        when.add(java.util.Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(when.getTime()) + " " + time;
    }
}
