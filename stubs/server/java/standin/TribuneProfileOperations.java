/*
 * The stand-in server's Tribune people: searching members, another member's profile and coupons, the member's own
 * coupons, watching (being told of a followed member's new coupons) and blocking, followers and followings, the VIP
 * stand, the notifications with their badge counts, the preferences and the profile photo. The state is
 * TribuneState (State.tribune); TribuneOperations records the notifications as members act.
 *
 * Lists of users are paged after the user whose id is the offset (the VIP stand: from the offset as a position).
 * Blocking works both ways: neither sees the other in searches, lists or feeds, and neither can follow the other.
 * Notifications: the unread page (followings false) has what others did to the member that is still unread, the
 * all page (followings true) everything, with the shares of the members followed. What the unread page shows is read
 * then, and so are the shares that the all page shows: the two pages load together, and neither empties the other.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToIntFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TribuneProfileOperations {

    private TribuneProfileOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("TribunSearchSuggest", TribuneProfileOperations::searchSuggest);
        operations.put("TribunSearch", TribuneProfileOperations::search);
        operations.put("TribunGetAnotherUser", TribuneProfileOperations::getAnotherUser);
        operations.put("TribunFeedAnotherUser", call -> {
            TribuneState.Profile other = other(call, TribuneOperations.viewer(call));
            return TribuneOperations.feeds(call, (viewer, feed) -> feed.userId == other.userId);
        });
        operations.put("TribunFeedMe", call -> TribuneOperations.feeds(call, (viewer, feed) -> feed.userId == viewer.userId));
        operations.put("TribunWatchUnwatch", TribuneProfileOperations::watchUnwatch);
        operations.put("TribunBlockUnblock", TribuneProfileOperations::blockUnblock);
        operations.put("TribunGetBlockedUsers", call -> users(call, new ArrayList<>(tribune(call).blocked(TribuneOperations.viewer(call).userId))));
        operations.put("TribunGetFollowers", call -> users(call, tribune(call).followers(TribuneOperations.viewer(call).userId)));
        operations.put("TribunGetFollowings", call -> users(call, new ArrayList<>(tribune(call).following(TribuneOperations.viewer(call).userId))));
        operations.put("TribunGetStarsPhenomena", TribuneProfileOperations::getStars);
        operations.put("TribunGetBestActors", TribuneProfileOperations::getBestActors);
        operations.put("TribunGetNotifications", TribuneProfileOperations::getNotifications);
        operations.put("TribunGetNotificationActors", TribuneProfileOperations::getNotificationActors);
        operations.put("TribunPollNotifications", TribuneProfileOperations::pollNotifications);
        operations.put("TribunGetPreferences", TribuneProfileOperations::getPreferences);
        operations.put("TribunUpdatePreferences", TribuneProfileOperations::updatePreferences);
        operations.put("UpdateUserProfile", TribuneProfileOperations::updateUserProfile);
        operations.put("TribunGetPhotos", TribuneProfileOperations::getPhotos);
        operations.put("TribunChoosePhoto", TribuneProfileOperations::choosePhoto);
        operations.put("TribunRemovePhoto", TribuneProfileOperations::removePhoto);
    }

    static TribuneState tribune(StandInServer.Call call) {
        return call.state.tribune;
    }

    private static final Locale TURKISH = new Locale("tr");

    /** The member the request names (userId) as the viewer may see them: a started profile not blocked either way. */
    static TribuneState.Profile other(StandInServer.Call call, TribuneState.Profile viewer) throws StandInServer.Refusal {
        TribuneState.Profile other = null;
        try {
            other = tribune(call).profiles.get(Long.parseLong(call.request.optString("userId")));
        } catch (NumberFormatException e) {
            // no such member
        }
        if (other == null || !"ACTIVE".equals(other.status) || tribune(call).blockedBetween(viewer.userId, other.userId)) {
            throw new StandInServer.Refusal(-1, "Kullanıcı bulunamadı.");
        }
        return other;
    }

    /** The user's coupons that the viewer may still play (open and shown). */
    static int playable(StandInServer.Call call, TribuneState.Profile viewer, TribuneState.Profile user) {
        int playable = 0;
        for (TribuneState.Feed feed : tribune(call).feeds) {
            if (feed.userId == user.userId && TribuneOperations.visible(viewer, feed) && "created".equals(feed.coupon.optString("status"))) {
                playable++;
            }
        }
        return playable;
    }

    /** A member played a coupon copied from the Tribune (its parent): the feed counts it and its owner is told. */
    static void played(StandInServer.Call call, State.User user, String parentCouponId) {
        for (TribuneState.Feed feed : tribune(call).feeds) {
            if (!parentCouponId.isEmpty() && parentCouponId.equals(feed.coupon.optString("couponId"))) {
                feed.betTimes++;
                tribune(call).notify(feed.userId, "play", feed.feedId, TribuneOperations.profile(call, user).userId);
            }
        }
    }

    /** Whether the member lets others comment on their coupons (preferences profile.allowComment). */
    static boolean allowsComments(TribuneState.Profile profile) {
        JSONObject preferences = profile.preferences.optJSONObject("profile");
        return preferences == null || preferences.optBoolean("allowComment", true);
    }

    /** The started profiles the viewer may see whose name holds the query (at least 2 letters, any case). */
    static List<TribuneState.Profile> matching(StandInServer.Call call, TribuneState.Profile viewer) {
        String query = call.request.optString("query").trim().toLowerCase(TURKISH);
        List<TribuneState.Profile> found = new ArrayList<>();
        for (TribuneState.Profile profile : tribune(call).profiles.values()) {
            if (query.length() >= 2 && "ACTIVE".equals(profile.status) && profile.username.toLowerCase(TURKISH).contains(query)
                    && !tribune(call).blockedBetween(viewer.userId, profile.userId)) {
                found.add(profile);
            }
        }
        return found;
    }

    /** Suggestions as the member types: the members whose names hold the query (scope "user"). */
    static JSONObject searchSuggest(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        JSONArray scopes = call.request.optJSONArray("scopes");
        JSONArray suggestions = new JSONArray();
        if (scopes == null || scopes.toString().contains("\"user\"")) {
            for (TribuneState.Profile profile : matching(call, viewer)) {
                suggestions.put(new JSONObject().put("suggestionId", String.valueOf(profile.userId)).put("type", "user")
                        .put("username", profile.username).put("value", profile.username)
                        .put("picture", TribuneOperations.picture(profile)));
            }
        }
        return Operations.bilyoner(call).put("suggestions", suggestions);
    }

    /**
     * A page of search results: scope "user" gives the members whose names hold the query, scope "feed" the coupons
     * the viewer may see whose description or owner's name holds it.
     */
    static JSONObject search(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        if (!"feed".equals(call.request.optString("scope", "user"))) {
            List<Long> ids = new ArrayList<>();
            for (TribuneState.Profile profile : matching(call, viewer)) {
                ids.add(profile.userId);
            }
            return users(call, ids).put("feeds", new JSONArray());
        }
        String query = call.request.optString("query").trim().toLowerCase(TURKISH);
        JSONObject found = query.length() < 2 ? TribuneOperations.answer(call, viewer, List.of())
                : TribuneOperations.feeds(call, (v, feed) -> (String.valueOf(feed.description) + " "
                        + TribuneOperations.owner(call, feed).username).toLowerCase(TURKISH).contains(query));
        return found.put("users", new JSONArray());
    }

    static JSONObject getAnotherUser(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        return Operations.bilyoner(call).put("tribunUser", TribuneOperations.feedUser(call, viewer, other(call, viewer)));
    }

    /** Watches (isWatch) a member the viewer follows, to be told of their new coupons, or stops watching. */
    static JSONObject watchUnwatch(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        TribuneState.Profile other = other(call, viewer);
        if (call.request.optBoolean("isWatch")) {
            if (!tribune(call).following(viewer.userId).contains(other.userId)) {
                throw new StandInServer.Refusal(-1, "Bildirim almak için önce kullanıcıyı takip etmelisin.");
            }
            tribune(call).watching(viewer.userId).add(other.userId);
        } else {
            tribune(call).watching(viewer.userId).remove(other.userId);
        }
        return new JSONObject().put("result", true);
    }

    /** Blocks a member (they and the viewer stop following and watching each other) or unblocks them. */
    static JSONObject blockUnblock(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        TribuneState.Profile other = tribune(call).profiles.get(Long.parseLong(call.request.optString("userId", "0")));
        if (other == null || other.userId == viewer.userId) {
            throw new StandInServer.Refusal(-1, "Kullanıcı bulunamadı.");
        }
        if (call.request.optBoolean("isBlock")) {
            tribune(call).blocked(viewer.userId).add(other.userId);
            for (long[] pair : new long[][] {{viewer.userId, other.userId}, {other.userId, viewer.userId}}) {
                tribune(call).following(pair[0]).remove(pair[1]);
                tribune(call).watching(pair[0]).remove(pair[1]);
            }
        } else {
            tribune(call).blocked(viewer.userId).remove(other.userId);
        }
        return Operations.bilyoner(call).put("result", true);
    }

    /** A page (offset = the last user's id, count) of these users as the viewer sees them. */
    static JSONObject users(StandInServer.Call call, List<Long> ids) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        int from = 0;
        for (int i = 0; i < ids.size(); i++) {
            if (String.valueOf(ids.get(i)).equals(call.request.optString("offset"))) {
                from = i + 1;
            }
        }
        return Operations.bilyoner(call).put("users", feedUsers(call, viewer, ids.subList(from, Math.min(ids.size(), from + count(call)))));
    }

    static int count(StandInServer.Call call) {
        return call.request.optInt("count") > 0 ? call.request.optInt("count") : 10;
    }

    static JSONArray feedUsers(StandInServer.Call call, TribuneState.Profile viewer, List<Long> ids) throws JSONException {
        JSONArray users = new JSONArray();
        for (long id : ids) {
            users.put(TribuneOperations.feedUser(call, viewer, tribune(call).profiles.get(id)));
        }
        return users;
    }

    /**
     * The VIP stand, by type: COUNT = the members who shared the most coupons; ALL_TIME, LAST_MONTH, LAST_WEEK = the members whose
     * coupons shared in that time were played again most; STARS (the press box) = the members of three stars or
     * more, the most stars first. A page starts at the offset's position.
     */
    static JSONObject getStars(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        String type = call.request.optString("type", "COUNT");
        long since = "LAST_WEEK".equals(type) ? System.currentTimeMillis() - 7 * 86400000L
                : "LAST_MONTH".equals(type) ? System.currentTimeMillis() - 30 * 86400000L : 0;
        ToIntFunction<TribuneState.Profile> score;
        switch (type) {
            case "ALL_TIME":
            case "LAST_WEEK":
            case "LAST_MONTH":
                score = profile -> {
                    int played = 0;
                    for (TribuneState.Feed feed : tribune(call).feeds) {
                        played += feed.userId == profile.userId && feed.published >= since ? feed.betTimes : 0;
                    }
                    return played;
                };
                break;
            case "STARS":
                score = profile -> profile.rank >= 3 ? profile.rank : 0;
                break;
            default:
                score = profile -> (int) tribune(call).feeds.stream().filter(feed -> feed.userId == profile.userId).count();
                break;
        }
        List<TribuneState.Profile> ranked = new ArrayList<>();
        for (TribuneState.Profile profile : tribune(call).profiles.values()) {
            if ("ACTIVE".equals(profile.status) && !tribune(call).blockedBetween(viewer.userId, profile.userId)
                    && (score.applyAsInt(profile) > 0 || "COUNT".equals(type))) {
                ranked.add(profile);
            }
        }
        ranked.sort(Comparator.comparingInt(score).reversed());
        int from = Math.min(ranked.size(), Math.max(0, Integer.parseInt(call.request.optString("offset", "0"))));
        List<Long> ids = new ArrayList<>();
        for (TribuneState.Profile profile : ranked.subList(from, Math.min(ranked.size(), from + count(call)))) {
            ids.add(profile.userId);
        }
        return Operations.bilyoner(call).put("users", feedUsers(call, viewer, ids));
    }

    /** The named members (userIds; none: the ten most followed) with their follower counts. */
    static JSONObject getBestActors(StandInServer.Call call) throws Exception {
        call.member();
        List<TribuneState.Profile> actors = new ArrayList<>();
        JSONArray userIds = call.request.optJSONArray("userIds");
        for (int i = 0; userIds != null && i < userIds.length(); i++) {
            TribuneState.Profile profile = tribune(call).profiles.get(Long.parseLong(userIds.getString(i)));
            if (profile != null) {
                actors.add(profile);
            }
        }
        if (userIds == null || userIds.length() == 0) {
            actors.addAll(tribune(call).profiles.values());
            actors.removeIf(profile -> !"ACTIVE".equals(profile.status));
            actors.sort(Comparator.comparingInt((TribuneState.Profile profile) -> tribune(call).followers(profile.userId).size()).reversed());
            actors = actors.subList(0, Math.min(10, actors.size()));
        }
        JSONArray bestActors = new JSONArray();
        for (TribuneState.Profile profile : actors) {
            bestActors.put(new JSONObject().put("userId", String.valueOf(profile.userId)).put("userName", profile.username)
                    .put("profilePictureUrl", TribuneOperations.picture(profile))
                    .put("followersCount", tribune(call).followers(profile.userId).size()));
        }
        return Operations.bilyoner(call).put("bestActors", bestActors);
    }

    /** A page of the viewer's notifications (see the head of the file), after the one whose id is the offset. */
    static JSONObject getNotifications(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        boolean all = call.request.optBoolean("followings");
        List<TribuneState.Notification> kept = new ArrayList<>();
        for (TribuneState.Notification notification : tribune(call).notifications) {
            if (notification.userId == viewer.userId && (all || !notification.read && !notification.aboutFollowing())) {
                kept.add(notification);
            }
        }
        int from = 0;
        for (int i = 0; i < kept.size(); i++) {
            if (kept.get(i).notificationId.equals(call.request.optString("offset"))) {
                from = i + 1;
            }
        }
        JSONArray page = new JSONArray();
        for (TribuneState.Notification notification : kept.subList(from, Math.min(kept.size(), from + count(call)))) {
            notification.read |= !all || notification.aboutFollowing();
            List<Long> latest = latestFirst(notification);
            JSONObject target = notification.feedId == null ? new JSONObject()
                    : TribuneOperations.feed(call, viewer, tribune(call).feed(notification.feedId));
            String when = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(notification.updated));
            page.put(new JSONObject().put("notificationId", notification.notificationId).put("eventType", notification.type)
                    .put("eventId", notification.notificationId)
                    .put("actor", TribuneOperations.feedUser(call, viewer, tribune(call).profiles.get(latest.get(0))))
                    .put("lastThreeActors", feedUsers(call, viewer, latest.subList(0, Math.min(3, latest.size()))))
                    .put("otherActors", Math.max(0, latest.size() - 3)).put("atCreated", when).put("atUpdated", when)
                    .put("target", target));
        }
        return Operations.bilyoner(call).put("notifications", page);
    }

    static List<Long> latestFirst(TribuneState.Notification notification) {
        List<Long> latest = new ArrayList<>(notification.actors);
        java.util.Collections.reverse(latest);
        return latest;
    }

    /** Everyone who did what the notification (eventId) tells of, the latest first (allActors false: three). */
    static JSONObject getNotificationActors(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        for (TribuneState.Notification notification : tribune(call).notifications) {
            if (notification.userId == viewer.userId && notification.notificationId.equals(call.request.optString("eventId"))) {
                List<Long> latest = latestFirst(notification);
                JSONObject page = users(call, call.request.optBoolean("allActors") ? latest : latest.subList(0, Math.min(3, latest.size())));
                return page.put("actors", page.remove("users"));
            }
        }
        throw new StandInServer.Refusal(-1, "Bildirim bulunamadı.");
    }

    /** The badge: the viewer's unread notifications of what others did to them, and of the members they follow. */
    static JSONObject pollNotifications(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        int mine = 0;
        int following = 0;
        for (TribuneState.Notification notification : tribune(call).notifications) {
            if (notification.userId == viewer.userId && !notification.read) {
                if (notification.aboutFollowing()) {
                    following++;
                } else {
                    mine++;
                }
            }
        }
        return Operations.bilyoner(call).put("myNotificationCount", mine).put("followingNotificationCount", following);
    }

    /** The viewer's preferences, with the members they blocked. */
    static JSONObject getPreferences(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        JSONObject preferences = new JSONObject(viewer.preferences.toString())
                .put("blockedUsers", feedUsers(call, viewer, new ArrayList<>(tribune(call).blocked(viewer.userId))));
        return Operations.bilyoner(call).put("preferences", preferences);
    }

    /** Keeps the profile, notification and e-mail preferences sent (each setting sent replaces the one kept). */
    static JSONObject updatePreferences(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        JSONObject sent = call.request.optJSONObject("preferences");
        if (sent == null) {
            throw new StandInServer.Refusal(-1, "Tercihlerin kaydedilemedi.");
        }
        for (String section : new String[] {"profile", "notification", "email"}) {
            JSONObject settings = sent.optJSONObject(section);
            for (java.util.Iterator<String> keys = settings == null ? List.<String>of().iterator() : settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                viewer.preferences.getJSONObject(section).put(key, settings.get(key));
            }
        }
        return Operations.bilyoner(call).put("tribunPreferences", new JSONObject().put("userId", viewer.userId)
                .put("username", viewer.username).put("picture", TribuneOperations.picture(viewer)).put("team", viewer.team)
                .put("stats", TribuneOperations.stats(call, viewer)).put("status", viewer.status)
                .put("preferences", viewer.preferences));
    }

    /**
     * The member's personal details: those sent are kept (teamId as the supported team); userName becomes the
     * member's Tribune name, which must be free.
     */
    static JSONObject updateUserProfile(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject request = call.request;
        String userName = request.optString("userName").trim();
        if (!userName.isEmpty()) {
            TribuneState.Profile own = TribuneOperations.profile(call, user);
            for (TribuneState.Profile profile : tribune(call).profiles.values()) {
                if (profile != own && profile.username.equalsIgnoreCase(userName)) {
                    throw new StandInServer.Refusal(-1, "Bu kullanıcı adı başka bir üyenin.");
                }
            }
            own.username = userName;
        }
        for (String field : new String[] {"address", "zipCode", "phoneNumber", "mobileNumber", "email"}) {
            if (!request.optString(field).isEmpty()) {
                user.profile.put(field, request.getString(field));
            }
        }
        if (request.optInt("cityId") > 0) {
            user.profile.put("cityId", request.getInt("cityId"));
        }
        if (request.optInt("teamId") > 0) {
            user.profile.put("supportedTeamId", request.getInt("teamId"));
        }
        return Operations.bilyoner(call).put("resultMessage", "Bilgilerin güncellendi.");
    }

    /** The photos of a team (no team: the general ones), four of each. */
    static List<JSONObject> photos(String teamName) throws JSONException {
        String slug = teamName == null || teamName.isEmpty() ? "genel" : teamName.toLowerCase(TURKISH);
        for (String[] letter : new String[][] {{"ç", "c"}, {"ğ", "g"}, {"ı", "i"}, {"ö", "o"}, {"ş", "s"}, {"ü", "u"}}) {
            slug = slug.replace(letter[0], letter[1]);
        }
        slug = slug.replaceAll("[^a-z0-9]+", "-");
        List<JSONObject> photos = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            photos.add(photo(slug + "_" + i, teamName));
        }
        return photos;
    }

    static JSONObject photo(String name, String teamName) throws JSONException {
        return new JSONObject().put("name", name).put("teamName", teamName)
                .put("url", "http://127.0.0.1:" + StandInServer.PORT + "/images/tribun_" + name + ".png");
    }

    static JSONObject getPhotos(StandInServer.Call call) throws Exception {
        TribuneOperations.viewer(call);
        return Operations.bilyoner(call).put("photos", new JSONArray(photos(call.request.optString("teamName", null))));
    }

    /** Makes one of the team's photos the viewer's picture. */
    static JSONObject choosePhoto(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        for (JSONObject photo : photos(call.request.optString("teamName", null))) {
            if (photo.getString("name").equals(call.request.optString("photoName"))) {
                viewer.picture = photo.getString("name");
                return Operations.bilyoner(call).put("result", photo);
            }
        }
        throw new StandInServer.Refusal(-1, "Fotoğraf bulunamadı.");
    }

    /** Puts the viewer's own first picture back. */
    static JSONObject removePhoto(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = TribuneOperations.viewer(call);
        viewer.picture = viewer.username;
        return Operations.bilyoner(call).put("result", photo(viewer.picture, null));
    }
}
