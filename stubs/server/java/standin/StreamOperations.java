/*
 * The stand-in server's live streams: the streams seeded in data.json ("liveStreams") belong to matches of the live
 * scores, the live betting events or the bulletin, and run while their match does, on the server's clock. A member
 * asks for a stream's address (GetLiveStreamUrl) and gets the vendor's address with a token; the vendor's operation
 * answers with what the player plays: an HLS playlist served from this machine (/stream/<id>.m3u8, whose segments
 * follow the match's clock), or for the web vendor a page (/stream/<id>) that plays it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class StreamOperations {

    static final String BASE = "http://127.0.0.1:" + StandInServer.PORT + "/";
    /** Seconds per segment of the served playlists. */
    private static final int SEGMENT = 6;

    private StreamOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetLiveStreamEvents", StreamOperations::getLiveStreamEvents);
        operations.put("GetLiveStreamUrl", StreamOperations::getLiveStreamUrl);
        operations.put("GetStreamUnasTvUrl", StreamOperations::getStreamUnasTvUrl);
        operations.put("GetStreamingPerformGroupUrl", StreamOperations::getStreamingPerformGroupUrl);
        operations.put("GetStreamImgGamingUrl", StreamOperations::getStreamImgGamingUrl);
    }

    /** A seeded stream with its match now: names, kick-off, and whether the match is on or over. */
    private static final class Stream {
        JSONObject seed;
        String home;
        String away;
        String matchCode;
        String league;
        int sport;
        long kickoff;
        boolean finished;

        boolean started() {
            return System.currentTimeMillis() >= kickoff && !finished;
        }
    }

    /** The seeded streams whose match has not finished, in seed order. */
    private static Stream[] streams(State state) throws JSONException {
        JSONArray seeded = state.data.optJSONArray("liveStreams");
        java.util.List<Stream> streams = new java.util.ArrayList<>();
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            Stream stream = match(state, seeded.getJSONObject(i));
            if (stream != null && !stream.finished) {
                streams.add(stream);
            }
        }
        return streams.toArray(new Stream[0]);
    }

    /** The stream's match: a live-score match, a live betting event or a bulletin event with its puId. */
    private static Stream match(State state, JSONObject seed) throws JSONException {
        String puId = seed.getString("puId");
        Stream stream = new Stream();
        stream.seed = seed;
        JSONObject score = LiveScoreOperations.seed(state, puId);
        if (score != null) {
            JSONObject now = LiveScoreOperations.event(state, score);
            stream.kickoff = LiveScoreOperations.kickoff(state, score);
            stream.finished = now.getInt("status") == LiveScoreOperations.FINISHED;
            stream.sport = score.getInt("sport");
            return names(stream, score, Operations.leagueName(state, score.getString("league")));
        }
        JSONObject live = Operations.find(state.data.getJSONArray("liveEvents"), "puId", puId);
        if (live != null) {
            // The live betting events play on to minute 90.
            stream.kickoff = state.started - live.getInt("startMinute") * 60000L;
            stream.finished = System.currentTimeMillis() >= stream.kickoff + 105 * 60000L;
            stream.sport = 1;
            return names(stream, live, live.getString("league"));
        }
        JSONObject event = Operations.find(state.data.getJSONArray("events"), "puId", puId);
        if (event != null) {
            stream.kickoff = LiveScoreOperations.kickoff(state, event);
            stream.finished = System.currentTimeMillis() >= stream.kickoff + 105 * 60000L;
            stream.sport = event.getInt("sport");
            return names(stream, event, Operations.leagueName(state, event.getString("league")));
        }
        return null;
    }

    private static Stream names(Stream stream, JSONObject seed, String league) throws JSONException {
        stream.home = seed.getString("home");
        stream.away = seed.getString("away");
        stream.matchCode = seed.getString("matchCode");
        stream.league = league;
        return stream;
    }

    /** The bulletin's flags for an event: it has a stream, and the stream is on. */
    static void flags(State state, JSONObject event) throws JSONException {
        for (Stream stream : streams(state)) {
            if (stream.seed.getString("puId").equals(event.getString("puId"))) {
                event.put("liveStream", true).put("streamStarted", stream.started());
            }
        }
    }

    /** The streams of matches that have not finished, one list per sport (the client asks with a GET: no session). */
    static JSONObject getLiveStreamEvents(StandInServer.Call call) throws Exception {
        Map<Integer, JSONArray> lists = new LinkedHashMap<>();
        lists.put(1, new JSONArray());
        lists.put(2, new JSONArray());
        for (Stream stream : streams(call.state)) {
            lists.get(stream.sport).put(new JSONObject().put("eventId", stream.seed.getInt("eventId"))
                    .put("vendorId", stream.seed.getInt("vendorId")).put("streamId", stream.seed.getInt("streamId"))
                    .put("streamStarted", stream.started()).put("puId", stream.seed.getString("puId"))
                    .put("matchCode", stream.matchCode).put("homeTeam", stream.home).put("awayTeam", stream.away)
                    .put("description", stream.league)
                    .put("startDate", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(stream.kickoff)));
        }
        JSONArray answer = new JSONArray();
        for (Map.Entry<Integer, JSONArray> list : lists.entrySet()) {
            if (list.getValue().length() > 0) {
                answer.put(new JSONObject().put("name", list.getKey() == 1 ? "Futbol" : "Basketbol").put("events", list.getValue()));
            }
        }
        return new JSONObject().put("streamEventList", answer);
    }

    /** The vendor's address for a member's stream that is on, with a token that names the member's session. */
    static JSONObject getLiveStreamUrl(StandInServer.Call call) throws Exception {
        call.member();
        Stream stream = stream(call.state, call.request.optInt("eventId"));
        if (stream == null || stream.seed.getInt("streamId") != call.request.optInt("streamId")
                || stream.seed.getInt("vendorId") != call.request.optInt("vendorId")) {
            throw new StandInServer.Refusal(1, "Yayın bulunamadı.");
        }
        if (!stream.started()) {
            throw new StandInServer.Refusal(2, "Canlı yayın henüz başlamadı.");
        }
        int vendor = stream.seed.getInt("vendorId");
        String name = vendor == 1 ? "GetStreamUnasTvUrl" : vendor == 2 ? "GetStreamingPerformGroupUrl" : "GetStreamImgGamingUrl";
        JSONObject answer = Operations.bilyoner(call).put("authUrl", BASE + name + "?eventId=" + stream.seed.getInt("eventId")
                + "&token=" + call.session().id);
        if (vendor == 2) {
            answer.put("streamUrl", BASE + "stream/" + stream.seed.getInt("streamId"));
        }
        return answer;
    }

    private static Stream stream(State state, int eventId) throws JSONException {
        for (Stream stream : streams(state)) {
            if (stream.seed.getInt("eventId") == eventId) {
                return stream;
            }
        }
        return null;
    }

    /** The stream that a vendor address names, if its token is a member's session and the vendor is right; or null. */
    private static Stream authorized(StandInServer.Call call, int vendor) throws JSONException {
        State.Session session = call.state.session(call.request.optString("token", null));
        Stream stream = stream(call.state, call.request.optInt("eventId"));
        return session == null || session.user == null || stream == null || stream.seed.getInt("vendorId") != vendor ? null : stream;
    }

    private static String playlist(Stream stream) throws JSONException {
        return BASE + "stream/" + stream.seed.getInt("streamId") + ".m3u8";
    }

    /** UnasTv's token: status 0 with the playlist, -1 when the stream is off, -2 for a token it does not know. */
    static JSONObject getStreamUnasTvUrl(StandInServer.Call call) throws JSONException {
        Stream stream = authorized(call, 1);
        JSONObject token = new JSONObject();
        if (stream == null) {
            token.put("status", -2).put("statusText", "Geçersiz anahtar");
        } else if (!stream.started()) {
            token.put("status", -1).put("statusText", "Yayın kapalı");
        } else {
            token.put("status", 0).put("statusText", "OK").put("url", playlist(stream));
        }
        return new JSONObject().put("token", token);
    }

    /** ImgGaming: the playlist of a stream that is on. */
    static JSONObject getStreamImgGamingUrl(StandInServer.Call call) throws Exception {
        Stream stream = authorized(call, 3);
        if (stream == null || !stream.started()) {
            throw new StandInServer.Refusal(3, "Yayın şu anda kullanılamıyor.");
        }
        return new JSONObject().put("hlsUrl", playlist(stream));
    }

    /** Perform Group: the token is checked; the page at the stream address then plays it. */
    static JSONObject getStreamingPerformGroupUrl(StandInServer.Call call) throws Exception {
        Stream stream = authorized(call, 2);
        if (stream == null || !stream.started()) {
            throw new StandInServer.HttpStatus(403);
        }
        return new JSONObject();
    }

    /**
     * The stream files of a stream that is on: /stream/<id>.m3u8, a live playlist of the last three segments since
     * kick-off; /stream/<id>/<n>.ts, a segment (an MPEG transport stream of null packets); /stream/<id>, a page that
     * plays the playlist. Anything else is a 404.
     */
    static void serve(HttpExchange exchange, State state, String path) throws IOException {
        String[] parts = path.substring("/stream/".length()).split("[/.]");
        byte[] body = null;
        String type = null;
        synchronized (state) {
            try {
                for (Stream stream : streams(state)) {
                    if (!String.valueOf(stream.seed.getInt("streamId")).equals(parts[0]) || !stream.started()) {
                        continue;
                    }
                    long last = (System.currentTimeMillis() - stream.kickoff) / 1000L / SEGMENT;
                    if (parts.length == 2 && parts[1].equals("m3u8")) {
                        StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT
                                + "\n#EXT-X-MEDIA-SEQUENCE:" + Math.max(0, last - 2) + "\n");
                        for (long n = Math.max(0, last - 2); n <= last; n++) {
                            list.append("#EXTINF:").append(SEGMENT).append(".0,\n").append(parts[0]).append('/').append(n).append(".ts\n");
                        }
                        body = list.toString().getBytes(StandardCharsets.UTF_8);
                        type = "application/vnd.apple.mpegurl";
                    } else if (parts.length == 3 && parts[2].equals("ts") && parts[1].matches("\\d+") && Long.parseLong(parts[1]) <= last) {
                        body = new byte[188 * 8];
                        Arrays.fill(body, (byte) 0xFF);
                        for (int p = 0; p < body.length; p += 188) {
                            body[p] = 0x47;
                            body[p + 1] = 0x1F;
                            body[p + 2] = (byte) 0xFF;
                            body[p + 3] = 0x10;
                        }
                        type = "video/mp2t";
                    } else if (parts.length == 1) {
                        body = ("<!DOCTYPE html><html><body style=\"margin:0;background:#000\"><video src=\"" + playlist(stream)
                                + "\" autoplay controls style=\"width:100%\"></video></body></html>").getBytes(StandardCharsets.UTF_8);
                        type = "text/html; charset=UTF-8";
                    }
                }
            } catch (JSONException e) {
                body = null;
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
