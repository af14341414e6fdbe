/*
 * The stand-in server's live scores: the seeded matches of data.json ("liveScores") run on the server's clock, so the
 * minute, the score, the goals and the status follow from the time since each kick-off; following a match is kept per
 * session.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LiveScoreOperations {

    static final int NOT_STARTED = 3;
    static final int LIVE = 2;
    static final int FINISHED = 1;

    private LiveScoreOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetAllLiveScores", LiveScoreOperations::getAllLiveScores);
        operations.put("GetFollowedLiveScores", LiveScoreOperations::getFollowedLiveScores);
        operations.put("FollowMatch", call -> follow(call, true));
        operations.put("UnfollowMatch", call -> follow(call, false));
        operations.put("LiveScoreOfMatch_", LiveScoreOperations::liveScoreOfMatch);
    }

    /** Every seeded match as it stands now, with the league groups per sport and the date groups. */
    static JSONObject getAllLiveScores(StandInServer.Call call) throws JSONException {
        JSONArray seeded = call.state.data.getJSONArray("liveScores");
        JSONArray events = new JSONArray();
        Map<String, JSONObject> dates = new LinkedHashMap<>();
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject event = event(call.state, seeded.getJSONObject(i));
            events.put(event);
            all.add(event);
            String date = event.getString("startDate").substring(0, 10);
            JSONObject group = dates.get(date);
            if (group == null) {
                group = new JSONObject().put("date", date).put("events", new JSONArray());
                dates.put(date, group);
            }
            group.getJSONArray("events").put(event.getString("puId"));
        }
        return new JSONObject().put("football", leagueGroups(call.state, all, 1))
                .put("basketball", leagueGroups(call.state, all, 2))
                .put("dateGroups", new JSONArray(new ArrayList<>(dates.values()))).put("events", events)
                .put("basketballMatchesWithoutHandicap", new JSONArray());
    }

    /** The matches the session follows for pushes: their ids, and their league groups per sport. */
    static JSONObject getFollowedLiveScores(StandInServer.Call call) throws Exception {
        Set<String> followed = call.session().followed;
        List<JSONObject> events = new ArrayList<>();
        JSONArray seeded = call.state.data.getJSONArray("liveScores");
        for (int i = 0; i < seeded.length(); i++) {
            if (followed.contains(seeded.getJSONObject(i).getString("puId"))) {
                events.add(event(call.state, seeded.getJSONObject(i)));
            }
        }
        return new JSONObject().put("puIds", new JSONArray(new ArrayList<>(followed)))
                .put("football", leagueGroups(call.state, events, 1)).put("basketball", leagueGroups(call.state, events, 2));
    }

    /** FollowMatch / UnfollowMatch: the session's list for pushes, or the one for watching when forGlass is set. */
    static JSONObject follow(StandInServer.Call call, boolean follow) throws Exception {
        State.Session session = call.session();
        String puId = call.request.optString("puid", null);
        if (puId == null) {
            throw new StandInServer.Refusal(1, "Maç bulunamadı.");
        }
        Set<String> list = call.request.optBoolean("forGlass") ? session.followedForGlass : session.followed;
        if (follow) {
            list.add(puId);
        } else {
            list.remove(puId);
        }
        return new JSONObject();
    }

    /** One match that has not finished yet; an unknown or finished match is a 404. */
    static JSONObject liveScoreOfMatch(StandInServer.Call call) throws Exception {
        JSONObject seed = seed(call.state, call.id);
        if (seed == null) {
            // The live-betting screen polls its event's score here too.
            JSONObject live = LiveBettingOperations.liveScore(call.state, call.id);
            if (live == null) {
                throw new StandInServer.HttpStatus(404);
            }
            return new JSONObject().put("liveScoreEvent", live);
        }
        JSONObject event = event(call.state, seed);
        if (event.getInt("status") == FINISHED) {
            throw new StandInServer.HttpStatus(404);
        }
        return new JSONObject().put("liveScoreEvent", event);
    }

    static JSONObject seed(State state, String puId) throws JSONException {
        return Operations.find(state.data.getJSONArray("liveScores"), "puId", puId);
    }

    /** When the match kicks off: "kickoff" minutes from the server's start, or on "day" (-1 yesterday) at "time". */
    static long kickoff(State state, JSONObject seed) {
        if (seed.has("kickoff")) {
            return state.started + seed.optLong("kickoff") * 60000L;
        }
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(state.started);
        when.add(Calendar.DAY_OF_MONTH, seed.optInt("day"));
        String[] hm = seed.optString("time").split(":");
        when.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        when.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        return when.getTimeInMillis();
    }

    /**
     * The match now. Football: 45 minutes a half with a 15-minute break, finished 105 minutes after kick-off; the
     * score counts the seeded goals up to the minute. Basketball: four 10-minute quarters; the points grow by the
     * seeded pace per minute.
     */
    static JSONObject event(State state, JSONObject seed) throws JSONException {
        long kickoff = kickoff(state, seed);
        long elapsed = Math.floorDiv(System.currentTimeMillis() - kickoff, 60000L);
        int sport = seed.getInt("sport");
        JSONObject event = new JSONObject().put("puId", seed.getString("puId")).put("eventType", sport)
                .put("matchCode", seed.getString("matchCode"))
                .put("startDate", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(kickoff))
                .put("homeTeamName", seed.getString("home")).put("awayTeamName", seed.getString("away"))
                .put("isLiveCommentaryAvailable", false).put("liveStream", seed.optBoolean("liveStream"))
                .put("streamStarted", seed.optBoolean("liveStream") && elapsed >= 0);
        int status;
        int minute;
        String description;
        if (elapsed < 0) {
            status = NOT_STARTED;
            minute = 0;
            description = "Başlamadı";
        } else if (sport == 1) {
            if (elapsed < 45) {
                status = LIVE;
                minute = (int) elapsed + 1;
                description = "1. Yarı";
            } else if (elapsed < 60) {
                status = LIVE;
                minute = 45;
                description = "Devre Arası";
            } else if (elapsed < 105) {
                status = LIVE;
                minute = (int) elapsed - 14;
                description = "2. Yarı";
            } else {
                status = FINISHED;
                minute = 90;
                description = "Maç Sonu";
            }
        } else {
            status = elapsed < 40 ? LIVE : FINISHED;
            minute = (int) Math.min(elapsed + 1, 40);
            description = status == LIVE ? (elapsed / 10 + 1) + ". Çeyrek" : "Maç Sonu";
        }
        event.put("status", status).put("minute", minute).put("statusDescription", description);
        if (status == NOT_STARTED) {
            return event;
        }
        if (sport == 1) {
            int[] goals = new int[3];
            JSONArray scored = upTo(seed.optJSONArray("goals"), minute);
            for (int i = 0; i < scored.length(); i++) {
                goals[scored.getJSONObject(i).getInt("team")]++;
            }
            event.put("currentHomeTeamScore", String.valueOf(goals[1])).put("currentAwayTeamScore", String.valueOf(goals[2]))
                    .put("goals", scored).put("cards", upTo(seed.optJSONArray("cards"), minute))
                    .put("substitutions", upTo(seed.optJSONArray("substitutions"), minute));
        } else {
            JSONArray pace = seed.getJSONArray("pace");
            JSONArray quarters = new JSONArray();
            for (int quarter = 0; quarter * 10 < minute; quarter++) {
                int from = quarter * 10;
                int to = Math.min(minute, from + 10);
                quarters.put((quarter + 1) + ". Çeyrek: " + (points(pace, 0, to) - points(pace, 0, from)) + " - "
                        + (points(pace, 1, to) - points(pace, 1, from)));
            }
            event.put("currentHomeTeamScore", String.valueOf(points(pace, 0, minute)))
                    .put("currentAwayTeamScore", String.valueOf(points(pace, 1, minute))).put("scores", quarters);
        }
        return event;
    }

    private static int points(JSONArray pace, int team, int minutes) throws JSONException {
        return (int) Math.floor(pace.getDouble(team) * minutes);
    }

    /** The seeded goals, cards or substitutions up to the minute. */
    private static JSONArray upTo(JSONArray seeded, int minute) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            if (seeded.getJSONObject(i).getInt("minute") <= minute) {
                list.put(seeded.getJSONObject(i));
            }
        }
        return list;
    }

    /** The league groups of one sport (1 football, 2 basketball), in seed order, with what their matches are doing. */
    private static JSONArray leagueGroups(State state, List<JSONObject> events, int sport) throws JSONException {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject event : events) {
            if (event.getInt("eventType") != sport) {
                continue;
            }
            String code = seed(state, event.getString("puId")).getString("league");
            JSONObject group = groups.get(code);
            if (group == null) {
                group = new JSONObject().put("code", code).put("name", Operations.leagueName(state, code))
                        .put("hasNotStartedMatches", false).put("hasLiveMatches", false)
                        .put("hasFinishedMatches", false).put("events", new JSONArray());
                groups.put(code, group);
            }
            group.getJSONArray("events").put(event.getString("puId"));
            int status = event.getInt("status");
            group.put(status == NOT_STARTED ? "hasNotStartedMatches" : status == LIVE ? "hasLiveMatches" : "hasFinishedMatches", true);
        }
        return new JSONArray(new ArrayList<>(groups.values()));
    }
}
