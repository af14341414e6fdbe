/*
 * The stand-in server's operations: each answers one of the app's actions from the request and the state.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Operations {

    private Operations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("HelloServer", Operations::helloServer);
        operations.put("SavePushId", Operations::savePushId);
        operations.put("GetBalance", Operations::getBalance);
        operations.put("LoyaltyBalance", Operations::loyaltyBalance);
        operations.put("GetIddaaEvents2", Operations::getIddaaEvents);
        operations.put("GetIddaaEventsLive", Operations::getIddaaEventsLive);
        LiveScoreOperations.register(operations);
        BultenOperations.register(operations);
        MemberOperations.register(operations);
        SporTotoOperations.register(operations);
        LotteryOperations.register(operations);
        LiveBettingOperations.register(operations);
        SettingsOperations.register(operations);
        StreamOperations.register(operations);
        CouponOperations.register(operations);
        AccountOperations.register(operations);
        CampaignOperations.register(operations);
        MyCouponsOperations.register(operations);
        TribuneOperations.register(operations);
        TribuneProfileOperations.register(operations);
    }

    /** A new session for the client, with the start-up settings and banners of the seed. */
    static JSONObject helloServer(StandInServer.Call call) throws JSONException {
        State.Session session = call.state.newSession();
        JSONObject hello = call.state.data.getJSONObject("hello");
        JSONObject answer = new JSONObject(hello.toString());
        answer.remove("banners");
        answer.put("sessionId", session.id);
        JSONArray banners = new JSONArray();
        JSONArray seeded = hello.getJSONArray("banners");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject banner = seeded.getJSONObject(i);
            banners.put(new JSONObject()
                    .put("linkTo", banner.getString("linkTo"))
                    .put("imageUrl", "http://127.0.0.1:" + StandInServer.PORT + "/images/" + banner.getString("image") + ".png"));
        }
        answer.put("banners", banners);
        return answer;
    }

    static JSONObject savePushId(StandInServer.Call call) throws Exception {
        State.Session session = call.session();
        session.pushId = call.request.optString("pushId", null);
        return new JSONObject();
    }

    static JSONObject getBalance(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        return bilyoner(call).put("bakiye", user.balance.toPlainString()).put("bilyonPara", user.bilyonPara.toPlainString());
    }

    static JSONObject loyaltyBalance(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        return bilyoner(call).put("loyaltyBalance", user.profile.optString("loyaltyBalance", "0"));
    }

    /** An answer that echoes the member session fields, as the client copies them back. */
    static JSONObject bilyoner(StandInServer.Call call) throws JSONException {
        JSONObject answer = new JSONObject();
        answer.put("bilyonerSessionId", call.request.opt("bilyonerSessionId"));
        answer.put("bilyonerCookies", call.request.opt("bilyonerCookies"));
        return answer;
    }

    private static final Map<Integer, String> SPORTS = new LinkedHashMap<>();

    static {
        SPORTS.put(1, "football");
        SPORTS.put(2, "basketball");
        SPORTS.put(6, "volleyball");
        SPORTS.put(15, "handball");
        SPORTS.put(301, "tennis");
        SPORTS.put(501, "motorsport");
        SPORTS.put(101, "footballDuello");
        SPORTS.put(201, "basketballDuello");
    }

    /** The bulletin: every seeded event, dated from today, grouped per sport by league and by date. */
    static JSONObject getIddaaEvents(StandInServer.Call call) throws JSONException {
        JSONArray seeded = call.state.data.getJSONArray("events");
        JSONObject answer = new JSONObject();
        JSONArray events = new JSONArray();
        JSONObject betFilters = new JSONObject();
        for (Map.Entry<Integer, String> sport : SPORTS.entrySet()) {
            JSONArray options = new JSONArray();
            Map<String, JSONObject> leagues = new LinkedHashMap<>();
            Map<String, JSONObject> dates = new LinkedHashMap<>();
            for (int i = 0; i < seeded.length(); i++) {
                JSONObject seed = seeded.getJSONObject(i);
                if (seed.getInt("sport") != sport.getKey()) {
                    continue;
                }
                events.put(event(seed));
                for (java.util.Iterator<String> it = seed.getJSONObject("bets").keys(); it.hasNext(); ) {
                    options.put(it.next());
                }
                String puId = seed.getString("puId");
                JSONObject league = leagues.get(seed.getString("league"));
                if (league == null) {
                    league = new JSONObject().put("code", seed.getString("league"))
                            .put("name", leagueName(call.state, seed.getString("league"))).put("events", new JSONArray());
                    leagues.put(seed.getString("league"), league);
                }
                league.getJSONArray("events").put(puId);
                int day = seed.getInt("day");
                league.put(day == 0 ? "hasMatchesToday" : day == 1 ? "hasMatchesTomorrow" : "hasMatchesOtherDays", true);
                String key = day + " " + seed.getString("time");
                JSONObject date = dates.get(key);
                if (date == null) {
                    Calendar when = when(day, seed.getString("time"));
                    date = new JSONObject().put("date", new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(when.getTime()))
                            .put("time", seed.getString("time")).put("dateStatus", Math.min(day, 2))
                            .put("dateMillis", when.getTimeInMillis()).put("events", new JSONArray());
                    dates.put(key, date);
                }
                date.getJSONArray("events").put(puId);
            }
            // Every sport is present, with empty groups when it has no event: the client reads them all.
            answer.put(sport.getValue(), new JSONObject().put("leagueGroups", new JSONArray(new ArrayList<>(leagues.values())))
                    .put("dateGroups", new JSONArray(sorted(dates))));
            if (options.length() > 0) {
                betFilters.put(String.valueOf(sport.getKey()), options);
            }
        }
        return BultenOperations.bulletin(call.state, answer.put("events", events).put("duelloEvents", new JSONArray()).put("tekMaclar", new JSONArray())
                .put("theClosestMatches", new JSONArray()).put("topBets", new JSONArray())
                .put("predefinedCoupons", new JSONArray()).put("betFilters", betFilters)
                .put("duelBetFilters", new JSONObject()).put("hmtmEvents", new JSONObject().put("events", new JSONArray())));
    }

    private static List<JSONObject> sorted(Map<String, JSONObject> dates) {
        List<JSONObject> list = new ArrayList<>(dates.values());
        list.sort((a, b) -> Long.compare(a.optLong("dateMillis"), b.optLong("dateMillis")));
        return list;
    }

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

    /** The name of the league with this code, or the code. */
    static String leagueName(State state, String code) throws JSONException {
        JSONArray leagues = state.data.getJSONArray("leagues");
        for (int i = 0; i < leagues.length(); i++) {
            if (leagues.getJSONObject(i).getString("code").equals(code)) {
                return leagues.getJSONObject(i).getString("name");
            }
        }
        return code;
    }

    /** The first object of the list whose key holds this value, or null (a null list holds none). */
    static JSONObject find(JSONArray list, String key, String value) throws JSONException {
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.getJSONObject(i).getString(key).equals(value)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    /** One event as the client reads it: odds per option code, each option playable from its mbs on (1 unless seeded). */
    static JSONObject event(JSONObject seed) throws JSONException {
        JSONObject bets = seed.getJSONObject("bets");
        JSONObject mbs = new JSONObject();
        JSONObject popular = new JSONObject();
        JSONObject playable = new JSONObject();
        for (java.util.Iterator<String> it = bets.keys(); it.hasNext(); ) {
            String option = it.next();
            mbs.put(option, seed.optInt("mbs", 1));
            playable.put(option, true);
        }
        return new JSONObject().put("puId", seed.getString("puId")).put("matchCode", seed.getString("matchCode"))
                .put("leagueCode", seed.getString("league")).put("eventType", seed.getInt("sport"))
                .put("realEventType", seed.getInt("sport")).put("homeTeamName", seed.getString("home"))
                .put("awayTeamName", seed.getString("away")).put("bets", bets).put("mbs", mbs)
                .put("popularBets", popular).put("playableAtHmtm", playable).put("oddHistory", new JSONObject())
                .put("eventHandicapHistory", new JSONObject()).put("stageId", "S" + seed.getString("league"));
    }

    /** Live events: the minute, the score and the odds run on the server's clock from when the server started. */
    static JSONObject getIddaaEventsLive(StandInServer.Call call) throws JSONException {
        return LiveBettingOperations.eventsLive(call);
    }
}
