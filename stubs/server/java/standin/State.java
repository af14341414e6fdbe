/*
 * The stand-in server's state: members, sessions and the catalogue, seeded from data.json and kept in memory.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class State {

    public static final class User {
        final JSONObject profile;
        BigDecimal balance;
        BigDecimal bilyonPara;
        String password;
        /** The coupons the member played, newest last. */
        public final List<JSONObject> coupons = new ArrayList<>();

        User(JSONObject profile) throws JSONException {
            this.profile = profile;
            balance = new BigDecimal(profile.getString("balance"));
            bilyonPara = new BigDecimal(profile.optString("bilyonPara", "0"));
            password = profile.getString("password");
        }

        String memberNo() {
            return profile.optString("memberNo");
        }
    }

    public static final class Session {
        public final String id;
        public User user;
        public String pushId;
        /** The Tribune token of the member on this session (TribunCreateToken). */
        public String tribunToken;
        /** The matches this session follows (FollowMatch), for pushes and for watching (forGlass). */
        public final java.util.Set<String> followed = new java.util.LinkedHashSet<>();
        public final java.util.Set<String> followedForGlass = new java.util.LinkedHashSet<>();
        /** Codes the server "sent" by SMS or e-mail on this session ("kind:campaignId:to" → code), as a message brings them. */
        public final Map<String, String> sentCodes = new java.util.LinkedHashMap<>();

        Session(String id) {
            this.id = id;
        }
    }

    /** The seed as read, for the parts that operations answer from directly (banners, events, ...). */
    public final JSONObject data;
    public final List<User> users = new ArrayList<>();
    /** The support cases sent so far (CreateCase), in order. */
    public final List<JSONObject> cases = new ArrayList<>();
    /** When the server started: live minutes and scores run on from here (a test may move it back). */
    public volatile long started = System.currentTimeMillis();
    private final Map<String, Session> sessions = new HashMap<>();
    /** Milli Piyango tickets that members hold (seeded from lottery.tickets, added to by MpBuyTickets). */
    public final List<JSONObject> lotteryTickets = new ArrayList<>();
    /** The Tribune: profiles, shared coupons and follows (seeded from data "tribune"). */
    public final TribuneState tribune;

    private State(JSONObject data) throws JSONException {
        this.data = data;
        JSONArray members = data.getJSONArray("users");
        for (int i = 0; i < members.length(); i++) {
            users.add(new User(members.getJSONObject(i)));
        }
        tribune = new TribuneState(data.optJSONObject("tribune"));
        JSONArray tickets = data.getJSONObject("lottery").getJSONArray("tickets");
        for (int i = 0; i < tickets.length(); i++) {
            lotteryTickets.add(new JSONObject(tickets.getJSONObject(i).toString()));
        }
    }

    static State load() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new State(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The sessions opened so far, in no order. */
    public java.util.Collection<Session> sessions() {
        return sessions.values();
    }

    Session newSession() {
        Session session = new Session(UUID.randomUUID().toString());
        sessions.put(session.id, session);
        return session;
    }

    Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    User user(String memberNo) {
        for (User user : users) {
            if (user.memberNo().equals(memberNo)) {
                return user;
            }
        }
        return null;
    }
}
