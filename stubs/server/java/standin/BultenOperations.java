/*
 * The stand-in server's bulletin operations: what the bulletin's tabs read beside the events (statistics flags, HMTM
 * events, ready-made coupons), the long-term events, the popular bets, and the match statistics and league tables,
 * all computed from the seed: the finished matches in "results", the plays in "popularity", the events' odds.
 */
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

final class BultenOperations {

    private BultenOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetLongTermEvents", BultenOperations::getLongTermEvents);
        operations.put("GetTop50", BultenOperations::getTop50);
        operations.put("MatchStatistics_", BultenOperations::matchStatistics);
        operations.put("LeagueTable_", BultenOperations::leagueTable);
    }

    /**
     * Completes the bulletin answer: each event says whether it has statistics, head-to-head matches and comments;
     * the HMTM events and the ready-made coupons (with their odds multiplied out) are those of the seed whose events
     * are in the bulletin.
     */
    static JSONObject bulletin(State state, JSONObject answer) throws JSONException {
        JSONArray events = answer.getJSONArray("events");
        Map<String, JSONObject> byPuId = new LinkedHashMap<>();
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            byPuId.put(event.getString("puId"), event);
            event.put("isStatsAvailable", stats(state, event.getString("leagueCode"), event.getString("homeTeamName")) != null
                    && stats(state, event.getString("leagueCode"), event.getString("awayTeamName")) != null);
            event.put("isPastMatchesAvailable", headToHead(state, event).length() > 0);
            event.put("isCommentsAvailable", comments(state, event.getString("puId")).length() > 0);
            StreamOperations.flags(state, event);
        }
        JSONArray hmtm = new JSONArray();
        JSONArray seededHmtm = state.data.optJSONArray("hmtm");
        for (int i = 0; seededHmtm != null && i < seededHmtm.length(); i++) {
            if (byPuId.containsKey(seededHmtm.getJSONObject(i).getString("puId"))) {
                hmtm.put(seededHmtm.getJSONObject(i));
            }
        }
        answer.put("hmtmEvents", new JSONObject().put("events", hmtm));
        JSONArray parents = new JSONArray();
        JSONArray seededParents = state.data.optJSONArray("predefinedCoupons");
        for (int p = 0; seededParents != null && p < seededParents.length(); p++) {
            JSONObject seededParent = seededParents.getJSONObject(p);
            JSONArray coupons = new JSONArray();
            JSONArray seededCoupons = seededParent.getJSONArray("coupons");
            for (int c = 0; c < seededCoupons.length(); c++) {
                JSONObject coupon = predefinedCoupon(seededCoupons.getJSONObject(c), byPuId);
                if (coupon != null) {
                    coupons.put(coupon);
                }
            }
            if (coupons.length() > 0) {
                parents.put(new JSONObject().put("name", seededParent.getString("name")).put("coupons", coupons));
            }
        }
        return answer.put("predefinedCoupons", parents);
    }

    /** A ready-made coupon whose events are all in the bulletin, or null: total odds, and columns from its system. */
    private static JSONObject predefinedCoupon(JSONObject seed, Map<String, JSONObject> events) throws JSONException {
        JSONArray matches = new JSONArray();
        BigDecimal ratio = BigDecimal.ONE;
        JSONArray seededMatches = seed.getJSONArray("matches");
        for (int m = 0; m < seededMatches.length(); m++) {
            JSONObject match = seededMatches.getJSONObject(m);
            JSONObject event = events.get(match.getString("puId"));
            if (event == null || !event.getJSONObject("bets").has(match.getString("betType"))) {
                return null;
            }
            ratio = ratio.multiply(new BigDecimal(event.getJSONObject("bets").getString(match.getString("betType"))));
            matches.put(new JSONObject().put("puId", match.getString("puId")).put("betType", match.getString("betType"))
                    .put("eventType", event.getInt("eventType")).put("realEventType", event.getInt("realEventType"))
                    .put("banko", false));
        }
        String sistem = seed.optString("sistem", "");
        int columns = 0;
        for (String size : sistem.split(",")) {
            if (!size.trim().isEmpty()) {
                columns += combinations(matches.length(), Integer.parseInt(size.trim()));
            }
        }
        return new JSONObject().put("name", seed.getString("name")).put("sistem", sistem)
                .put("columnCount", Math.max(columns, 1)).put("totalRatio", ratio.setScale(2, RoundingMode.HALF_UP).toPlainString())
                .put("matches", matches);
    }

    private static int combinations(int n, int k) {
        long c = 1;
        for (int i = 1; i <= k; i++) {
            c = c * (n - k + i) / i;
        }
        return (int) c;
    }

    /** The long-term games of the seed, with each special event's date counted from today. */
    static JSONObject getLongTermEvents(StandInServer.Call call) throws JSONException {
        JSONArray lists = new JSONArray(call.state.data.optJSONArray("longTermEvents") == null ? "[]"
                : call.state.data.getJSONArray("longTermEvents").toString());
        for (int l = 0; l < lists.length(); l++) {
            JSONArray events = lists.getJSONObject(l).getJSONArray("events");
            for (int e = 0; e < events.length(); e++) {
                JSONArray specials = events.getJSONObject(e).getJSONArray("spEvents");
                for (int s = 0; s < specials.length(); s++) {
                    JSONObject special = specials.getJSONObject(s);
                    Calendar when = day(special.getInt("day"));
                    special.remove("day");
                    special.put("gameDate", new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(when.getTime()))
                            .put("gameDateMillis", when.getTimeInMillis());
                }
            }
        }
        return new JSONObject().put("longTermEventLists", lists);
    }

    /**
     * The most played bulletin events per sport: each event's share of the sport's plays (overallRatio) and each
     * option's share of the event's plays, most played first.
     */
    static JSONObject getTop50(StandInServer.Call call) throws JSONException {
        JSONObject popularity = call.state.data.optJSONObject("popularity");
        JSONArray seeded = call.state.data.getJSONArray("events");
        JSONObject answer = new JSONObject();
        int[] sports = {1, 2};
        String[] names = {"football", "basketball"};
        for (int s = 0; s < sports.length; s++) {
            List<JSONObject> matches = new ArrayList<>();
            List<Integer> totals = new ArrayList<>();
            int sportTotal = 0;
            for (int i = 0; i < seeded.length(); i++) {
                JSONObject seed = seeded.getJSONObject(i);
                JSONObject plays = popularity == null ? null : popularity.optJSONObject(seed.getString("puId"));
                if (seed.getInt("sport") != sports[s] || plays == null) {
                    continue;
                }
                int total = 0;
                for (java.util.Iterator<String> it = plays.keys(); it.hasNext(); ) {
                    total += plays.getInt(it.next());
                }
                JSONObject shares = new JSONObject();
                for (java.util.Iterator<String> it = plays.keys(); it.hasNext(); ) {
                    String option = it.next();
                    shares.put(option, percent(plays.getInt(option), total));
                }
                sportTotal += total;
                totals.add(total);
                matches.add(new JSONObject().put("puId", seed.getString("puId")).put("matchCode", seed.getString("matchCode"))
                        .put("homeTeam", seed.getString("home")).put("awayTeam", seed.getString("away"))
                        .put("mbs", seed.optInt("mbs", 1)).put("bets", seed.getJSONObject("bets")).put("popularBets", shares));
            }
            for (int m = 0; m < matches.size(); m++) {
                matches.get(m).put("overallRatio", percent(totals.get(m), sportTotal));
            }
            matches.sort((a, b) -> new BigDecimal(b.optString("overallRatio")).compareTo(new BigDecimal(a.optString("overallRatio"))));
            answer.put(names[s], new JSONArray(matches.subList(0, Math.min(50, matches.size()))));
        }
        return answer;
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0" : BigDecimal.valueOf(part * 100L).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A bulletin event's statistics: each team's standing, form, last matches and missing players, the head-to-head
     * matches, the comments, and smart facts drawn from these and the odds. An event not in the bulletin is a 404.
     */
    static JSONObject matchStatistics(StandInServer.Call call) throws Exception {
        JSONObject event = Operations.find(call.state.data.getJSONArray("events"), "puId", call.id);
        if (event == null) {
            throw new StandInServer.HttpStatus(404);
        }
        String league = event.getString("league");
        JSONObject answer = new JSONObject().put("puId", call.id);
        JSONObject home = stats(call.state, league, event.getString("home"));
        JSONObject away = stats(call.state, league, event.getString("away"));
        if (home != null && away != null) {
            answer.put("stats", new JSONObject().put("homeStats", home).put("awayStats", away).put("showLeagueTable", true));
        }
        JSONObject asEvent = new JSONObject().put("leagueCode", league).put("homeTeamName", event.getString("home"))
                .put("awayTeamName", event.getString("away"));
        JSONArray pastMatches = new JSONArray();
        JSONArray h2h = headToHead(call.state, asEvent);
        for (int i = 0; i < h2h.length(); i++) {
            JSONObject result = h2h.getJSONObject(i);
            pastMatches.put(new JSONObject().put("date", date(result.getInt("day")))
                    .put("name", result.getString("home") + " - " + result.getString("away"))
                    .put("score", score(result, "score")).put("halfTimeScore", score(result, "half"))
                    .put("tournamentName", Operations.leagueName(call.state, result.getString("league"))));
        }
        answer.put("pastMatches", pastMatches).put("comments", comments(call.state, call.id));
        return answer.put("smartInfo", smartInfo(event, home, away, h2h));
    }

    /** Facts about the teams' form, the last head-to-head match and the odds; the lowest MS odd is recommended. */
    private static JSONObject smartInfo(JSONObject event, JSONObject home, JSONObject away, JSONArray h2h) throws JSONException {
        JSONObject info = new JSONObject();
        if (home != null && away != null) {
            info.put("homeTeam", new JSONArray().put(fact(formFact(event.getString("home"), home), null)));
            info.put("awayTeam", new JSONArray().put(fact(formFact(event.getString("away"), away), null)));
        }
        if (h2h.length() > 0) {
            JSONObject last = h2h.getJSONObject(0);
            info.put("recentMatches", new JSONArray().put(fact("Son karşılaşma: " + last.getString("home") + " "
                    + score(last, "score") + " " + last.getString("away"), null)));
        }
        JSONObject bets = event.getJSONObject("bets");
        String favourite = null;
        for (String option : new String[] {"MS_1", "MS_X", "MS_2"}) {
            if (bets.has(option) && (favourite == null
                    || new BigDecimal(bets.getString(option)).compareTo(new BigDecimal(bets.getString(favourite))) < 0)) {
                favourite = option;
            }
        }
        if (favourite != null) {
            info.put("odds", new JSONArray().put(fact("En düşük maç sonucu oranı " + bets.getString(favourite), null)));
            info.put("recommendations", new JSONArray().put(fact("Oranlar " + favourite.replace('_', ' ') + " diyor", favourite)));
        }
        return info;
    }

    private static String formFact(String team, JSONObject stats) throws JSONException {
        return team + " son " + stats.getInt("gamePlayed") + " maçında " + stats.getInt("gameWon") + " galibiyet aldı";
    }

    private static JSONObject fact(String value, String prediction) throws JSONException {
        return new JSONObject().put("value", value).put("prediction", prediction);
    }

    /** The standings of a league, computed from its finished matches: 3 points a win, 1 a draw. */
    static JSONObject leagueTable(StandInServer.Call call) throws Exception {
        String league = call.id.startsWith("S") ? call.id.substring(1) : call.id;
        List<JSONObject> rows = standings(call.state, league);
        if (rows.isEmpty()) {
            throw new StandInServer.HttpStatus(404);
        }
        JSONArray table = new JSONArray();
        for (JSONObject row : rows) {
            table.put(new JSONObject().put("pos", row.getInt("position")).put("teamName", row.getString("team"))
                    .put("played", row.getInt("gamePlayed")).put("won", row.getInt("gameWon")).put("draw", row.getInt("gameDraw"))
                    .put("lost", row.getInt("gameLost")).put("scored", row.getInt("goalScored"))
                    .put("against", row.getInt("goalAgainst")).put("points", row.getInt("points")));
        }
        return new JSONObject().put("leagueTable", new JSONObject().put("tournamentName", Operations.leagueName(call.state, league))
                .put("stageName", Operations.leagueName(call.state, league)).put("table", table));
    }

    /** Every team of the league's finished matches, by points, then goal difference, then goals scored. */
    private static List<JSONObject> standings(State state, String league) throws JSONException {
        Map<String, int[]> teams = new LinkedHashMap<>();
        for (JSONObject result : results(state, league)) {
            int[] score = {result.getJSONArray("score").getInt(0), result.getJSONArray("score").getInt(1)};
            String[] sides = {result.getString("home"), result.getString("away")};
            for (int side = 0; side < 2; side++) {
                int[] row = teams.computeIfAbsent(sides[side], k -> new int[6]);
                int own = score[side];
                int other = score[1 - side];
                row[0]++;
                row[own > other ? 1 : own == other ? 2 : 3]++;
                row[4] += own;
                row[5] += other;
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> team : teams.entrySet()) {
            int[] r = team.getValue();
            rows.add(new JSONObject().put("team", team.getKey()).put("gamePlayed", r[0]).put("gameWon", r[1])
                    .put("gameDraw", r[2]).put("gameLost", r[3]).put("goalScored", r[4]).put("goalAgainst", r[5])
                    .put("points", 3 * r[1] + r[2]));
        }
        rows.sort((a, b) -> {
            int c = Integer.compare(b.optInt("points"), a.optInt("points"));
            if (c == 0) {
                c = Integer.compare(b.optInt("goalScored") - b.optInt("goalAgainst"), a.optInt("goalScored") - a.optInt("goalAgainst"));
            }
            return c != 0 ? c : Integer.compare(b.optInt("goalScored"), a.optInt("goalScored"));
        });
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("position", i + 1);
        }
        return rows;
    }

    /**
     * A team's statistics in a league, or null when it has played no finished match there: its standing, its form
     * (2 win, 1 draw, 0 loss; the last six, latest first), its matches and its missing players.
     */
    private static JSONObject stats(State state, String league, String team) throws JSONException {
        JSONObject stats = null;
        for (JSONObject row : standings(state, league)) {
            if (row.getString("team").equals(team)) {
                stats = row;
            }
        }
        if (stats == null) {
            return null;
        }
        stats.remove("team");
        JSONArray form = new JSONArray();
        JSONArray played = new JSONArray();
        for (JSONObject result : results(state, league)) {
            boolean home = result.getString("home").equals(team);
            if (!home && !result.getString("away").equals(team)) {
                continue;
            }
            int own = result.getJSONArray("score").getInt(home ? 0 : 1);
            int other = result.getJSONArray("score").getInt(home ? 1 : 0);
            if (form.length() < 6) {
                form.put(own > other ? 2 : own == other ? 1 : 0);
            }
            played.put(new JSONObject().put("tournamentName", Operations.leagueName(state, league)).put("date", date(result.getInt("day")))
                    .put("homeTeamName", result.getString("home")).put("awayTeamName", result.getString("away"))
                    .put("homeScore", result.getJSONArray("score").getInt(0)).put("awayScore", result.getJSONArray("score").getInt(1)));
        }
        JSONObject missing = state.data.optJSONObject("missingPlayers");
        return stats.put("form", form).put("playedMatches", played)
                .put("missingPlayers", missing != null && missing.has(team) ? missing.getJSONArray(team) : new JSONArray());
    }

    /** The league's finished matches, latest first. */
    private static List<JSONObject> results(State state, String league) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        JSONArray seeded = state.data.optJSONArray("results");
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            if (seeded.getJSONObject(i).getString("league").equals(league)) {
                list.add(seeded.getJSONObject(i));
            }
        }
        list.sort((a, b) -> Integer.compare(b.optInt("day"), a.optInt("day")));
        return list;
    }

    /** The finished matches between the event's two teams, latest first. */
    private static JSONArray headToHead(State state, JSONObject event) throws JSONException {
        JSONArray list = new JSONArray();
        String home = event.getString("homeTeamName");
        String away = event.getString("awayTeamName");
        for (JSONObject result : results(state, event.getString("leagueCode"))) {
            if ((result.getString("home").equals(home) && result.getString("away").equals(away))
                    || (result.getString("home").equals(away) && result.getString("away").equals(home))) {
                list.put(result);
            }
        }
        return list;
    }

    private static JSONArray comments(State state, String puId) throws JSONException {
        JSONObject comments = state.data.optJSONObject("matchComments");
        return comments != null && comments.has(puId) ? comments.getJSONArray(puId) : new JSONArray();
    }

    private static String score(JSONObject result, String key) throws JSONException {
        return result.getJSONArray(key).getInt(0) + " - " + result.getJSONArray(key).getInt(1);
    }

    private static Calendar day(int offset) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, offset);
        when.set(Calendar.HOUR_OF_DAY, 20);
        when.set(Calendar.MINUTE, 0);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        return when;
    }

    private static String date(int offset) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(day(offset).getTime());
    }
}
