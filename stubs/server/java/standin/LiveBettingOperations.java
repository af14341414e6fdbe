/*
 * The stand-in server's live betting: the live events of data.json ("liveEvents") run on the server's clock, so the
 * minute, the score (the seeded goals up to the minute) and the odds follow from the time since the server started;
 * a played live bet is charged to the member and kept in the member's coupons.
 */
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LiveBettingOperations {

    private LiveBettingOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("PlayIddaaLive", LiveBettingOperations::playIddaaLive);
    }

    /** GetIddaaEventsLive: every seeded live event as it stands now; betting is open while "liveBettingActive" holds. */
    static JSONObject eventsLive(StandInServer.Call call) throws JSONException {
        JSONArray seeded = call.state.data.getJSONArray("liveEvents");
        JSONArray events = new JSONArray();
        for (int i = 0; i < seeded.length(); i++) {
            events.put(event(call.state, seeded.getJSONObject(i)));
        }
        return new JSONObject().put("events", events).put("isPlayable", call.state.data.optBoolean("liveBettingActive"))
                .put("timeLeft", "").put("startDateLong", call.state.started);
    }

    /** The minute now: the seeded minute plus the minutes since the server started, up to 90. */
    private static int minute(State state, JSONObject seed) throws JSONException {
        int elapsed = (int) ((System.currentTimeMillis() - state.started) / 60000L);
        return Math.min(90, seed.getInt("startMinute") + elapsed);
    }

    /** The goals of each side (index 1 home, 2 away) up to the minute. */
    private static int[] goals(JSONObject seed, int minute) throws JSONException {
        int[] goals = new int[3];
        JSONArray seeded = seed.optJSONArray("goals");
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            if (seeded.getJSONObject(i).getInt("minute") <= minute) {
                goals[seeded.getJSONObject(i).getInt("team")]++;
            }
        }
        return goals;
    }

    /** The live score of a live event, or null when no live event has this puId. */
    static JSONObject liveScore(State state, String puId) throws JSONException {
        JSONObject seed = seed(state, "puId", puId);
        return seed == null ? null : event(state, seed).getJSONObject("liveScoreEvent");
    }

    private static JSONObject seed(State state, String key, String value) throws JSONException {
        return Operations.find(state.data.getJSONArray("liveEvents"), key, value);
    }

    /**
     * One live event now. The odds start at the seeded ones and move with the score and the time: the outcome the
     * score favours (the leading side or the draw; under while the goals are under the line) shortens as the minutes
     * pass, the others lengthen; an over/under market whose line the goals have passed is closed.
     */
    static JSONObject event(State state, JSONObject seed) throws JSONException {
        int minute = minute(state, seed);
        int[] goals = goals(seed, minute);
        double passed = (minute - seed.getInt("startMinute")) / 90.0;
        JSONArray bets = new JSONArray();
        JSONArray seededBets = seed.getJSONArray("bets");
        for (int b = 0; b < seededBets.length(); b++) {
            JSONObject bet = seededBets.getJSONObject(b);
            String betType = bet.getString("betType");
            boolean overUnder = betType.startsWith("AU_");
            double line = overUnder ? Integer.parseInt(betType.substring(3)) / 10.0 : 0;
            String favoured = overUnder ? "ALTI" : goals[1] > goals[2] ? "1" : goals[1] < goals[2] ? "2" : "X";
            boolean open = !overUnder || goals[1] + goals[2] < line;
            JSONArray options = new JSONArray();
            JSONObject odds = bet.getJSONObject("options");
            for (java.util.Iterator<String> it = odds.keys(); it.hasNext(); ) {
                String code = it.next();
                double factor = code.equals(favoured) ? 1 - passed / 2 : 1 + passed * 2;
                BigDecimal odd = new BigDecimal(odds.getString(code)).multiply(BigDecimal.valueOf(factor))
                        .max(new BigDecimal("1.01")).setScale(2, RoundingMode.HALF_UP);
                options.put(new JSONObject().put("subCode", code).put("value", odd.toPlainString()).put("enabled", open));
            }
            bets.put(new JSONObject().put("betType", betType).put("options", options));
        }
        JSONObject score = new JSONObject().put("puId", seed.getString("puId")).put("eventType", 1)
                .put("matchCode", seed.getString("matchCode")).put("homeTeamName", seed.getString("home"))
                .put("awayTeamName", seed.getString("away")).put("currentHomeTeamScore", String.valueOf(goals[1]))
                .put("currentAwayTeamScore", String.valueOf(goals[2])).put("status", LiveScoreOperations.LIVE)
                .put("statusDescription", minute <= 45 ? "1. Yarı" : "2. Yarı").put("minute", minute);
        return new JSONObject().put("puId", seed.getString("puId")).put("matchCode", seed.getString("matchCode"))
                .put("homeTeam", seed.getString("home")).put("awayTeam", seed.getString("away"))
                .put("league", seed.getString("league")).put("status", LiveScoreOperations.LIVE).put("bets", bets)
                .put("liveScoreEvent", score);
    }

    /**
     * PlayIddaaLive: one live bet at the odd the member saw, for misli TL. Refused while betting is closed, for an
     * unknown or closed option, when the odd has moved since, or when the balance is short; otherwise the stake is
     * charged and the coupon is kept in the member's coupons.
     */
    static JSONObject playIddaaLive(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        if (!call.state.data.optBoolean("liveBettingActive")) {
            throw new StandInServer.Refusal(1, "Canlı bahis şu an kapalı.");
        }
        JSONObject seed = seed(call.state, "matchCode", call.request.optString("matchCode"));
        JSONObject option = null;
        JSONObject event = seed == null ? null : event(call.state, seed);
        JSONArray bets = event == null ? new JSONArray() : event.getJSONArray("bets");
        for (int b = 0; b < bets.length(); b++) {
            JSONObject bet = bets.getJSONObject(b);
            if (!bet.getString("betType").equals(call.request.optString("betType"))) {
                continue;
            }
            JSONArray options = bet.getJSONArray("options");
            for (int o = 0; o < options.length(); o++) {
                if (options.getJSONObject(o).getString("subCode").equals(call.request.optString("option"))) {
                    option = options.getJSONObject(o);
                }
            }
        }
        if (option == null || !option.getBoolean("enabled")) {
            throw new StandInServer.Refusal(2, "Bu bahis şu an oynanamıyor.");
        }
        BigDecimal odd = new BigDecimal(option.getString("value"));
        if (odd.compareTo(new BigDecimal(call.request.optString("betRate", "0"))) != 0) {
            throw new StandInServer.Refusal(3, "Oran değişti, yeni oran " + odd.toPlainString() + ". Lütfen yeniden oynayın.");
        }
        int misli = call.request.optInt("misli");
        if (misli < 1) {
            throw new StandInServer.Refusal(4, "Misli en az 1 olmalı.");
        }
        BigDecimal cost = BigDecimal.valueOf(misli).setScale(2);
        if (user.balance.compareTo(cost) < 0) {
            throw new StandInServer.Refusal(5, "Bakiyeniz yetersiz.");
        }
        user.balance = user.balance.subtract(cost);
        JSONObject score = event.getJSONObject("liveScoreEvent");
        String couponId = user.memberNo() + "-" + (user.coupons.size() + 1);
        user.coupons.add(new JSONObject().put("couponId", couponId).put("live", true)
                .put("playDate", System.currentTimeMillis()).put("puId", seed.getString("puId"))
                .put("matchCode", seed.getString("matchCode")).put("homeTeam", seed.getString("home"))
                .put("awayTeam", seed.getString("away")).put("betType", call.request.optString("betType"))
                .put("option", call.request.optString("option")).put("odd", odd.toPlainString()).put("misli", misli)
                .put("cost", cost.toPlainString()).put("maxWin", odd.multiply(cost).setScale(2, RoundingMode.HALF_UP).toPlainString())
                .put("minute", score.getInt("minute"))
                .put("score", score.getString("currentHomeTeamScore") + "-" + score.getString("currentAwayTeamScore")));
        return Operations.bilyoner(call).put("successMessage", "Canlı bahis kuponunuz oynandı. Kupon no: " + couponId)
                .put("couponId", couponId).put("bakiye", user.balance.toPlainString())
                .put("bilyonPara", user.bilyonPara.toPlainString()).put("playedCouponCount", 1);
    }
}
