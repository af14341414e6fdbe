/*
 * The stand-in server's Tribune: a Tribune profile per member (and for a few people who are only on the Tribune),
 * the coupons they shared (feeds, with likes, comments, and hidden, pinned and comments-forbidden flags), who
 * follows, watches and blocks whom, the notifications, and the complaints sent. Seeded from data.json "tribune";
 * TribuneOperations and TribuneProfileOperations answer from it.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TribuneState {

    /** A Tribune profile: NEW until the member starts the Tribune (TribunCreateUser), then ACTIVE. */
    public static final class Profile {
        public final long userId;
        /** The member behind the profile, or null for someone who is only on the Tribune. */
        public final String memberNo;
        public String status;
        public String username;
        /** The picture's name; its address is an image of the stand-in server. */
        public String picture;
        public String team;
        /** The stars shown next to the name (0 to 5). */
        public int rank;
        /** The Tribune preferences (Aesop$UserPreferences: profile, notification, email), kept as sent. */
        public JSONObject preferences = defaultPreferences();

        Profile(long userId, String memberNo) {
            this.userId = userId;
            this.memberNo = memberNo;
        }
    }

    public static final class Comment {
        public final String commentId;
        public final long userId;
        public final String text;
        public final long created;

        Comment(String commentId, long userId, String text, long created) {
            this.commentId = commentId;
            this.userId = userId;
            this.text = text;
            this.created = created;
        }
    }

    /**
     * A shared coupon. The coupon is kept as seeded or shared: couponId, couponType (single, combined or system),
     * status (created, played, won, lost, cancelled), system ("2,3"), multiplier, multiple and selections of
     * bulletin events ({puId, betType, banko, status}); odds, cost and earnings are worked out when it is read.
     */
    public static final class Feed {
        public final String feedId;
        public final long userId;
        public final String description;
        public final long published;
        public final JSONObject coupon;
        public final Set<Long> likers = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        /** How often members played the coupon again from the feed. */
        public int betTimes;
        public boolean hidden;
        public boolean pinned;
        public boolean commentForbidden;
        public boolean cancelled;

        Feed(String feedId, long userId, String description, long published, JSONObject coupon) {
            this.feedId = feedId;
            this.userId = userId;
            this.description = description;
            this.published = published;
            this.coupon = coupon;
        }
    }

    /**
     * A notification for a user: someone followed them, or liked, commented on or played their coupon (one
     * notification per kind and coupon gathers everyone who did it), or someone they follow shared a coupon.
     */
    public static final class Notification {
        public final String notificationId;
        /** Whom it is for. */
        public final long userId;
        /** follow, like, comment, play or share (Aesop$TribunNotification.eventType). */
        public final String type;
        /** The feed it is about, or null for a follow. */
        public final String feedId;
        /** Those who did it, the latest last. */
        public final List<Long> actors = new ArrayList<>();
        public long updated;
        /** Whether the user has been shown it since it last changed. */
        public boolean read;

        Notification(String notificationId, long userId, String type, String feedId) {
            this.notificationId = notificationId;
            this.userId = userId;
            this.type = type;
            this.feedId = feedId;
        }

        /** Whether it tells of someone the user follows (a share), rather than of something done to the user. */
        public boolean aboutFollowing() {
            return "share".equals(type);
        }
    }

    public final Map<Long, Profile> profiles = new LinkedHashMap<>();
    /** The feeds, newest first. */
    public final List<Feed> feeds = new ArrayList<>();
    /** Whom each user follows: follower id to the ids followed. */
    public final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    /** Whose new coupons each user is told of (watches): watcher id to the ids watched; only followed users. */
    public final Map<Long, Set<Long>> watches = new LinkedHashMap<>();
    /** Whom each user blocked: blocker id to the ids blocked. */
    public final Map<Long, Set<Long>> blocks = new LinkedHashMap<>();
    /** The notifications, the latest changed first. */
    public final List<Notification> notifications = new ArrayList<>();
    /** When each Tribune token runs out: a token lives 5 minutes from its making or its last extension. */
    public final Map<String, Long> tokenExpiry = new java.util.HashMap<>();
    static final long TOKEN_LIFE = 300000;
    /** The complaints sent (TribunComplaint), in order. */
    public final List<JSONObject> complaints = new ArrayList<>();
    private long nextId = 100;

    TribuneState(JSONObject seed) throws JSONException {
        if (seed == null) {
            return;
        }
        long now = System.currentTimeMillis();
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            Profile profile = new Profile(user.getLong("userId"), user.optString("memberNo", null));
            profile.status = user.getString("status");
            profile.username = user.getString("username");
            profile.picture = user.optString("picture", profile.username);
            profile.team = user.optString("team", null);
            profile.rank = user.optInt("rank");
            profiles.put(profile.userId, profile);
        }
        JSONArray seededFollows = seed.getJSONArray("follows");
        for (int i = 0; i < seededFollows.length(); i++) {
            JSONArray pair = seededFollows.getJSONArray(i);
            following(pair.getLong(0)).add(pair.getLong(1));
        }
        JSONArray seededFeeds = seed.getJSONArray("feeds");
        for (int i = 0; i < seededFeeds.length(); i++) {
            JSONObject seeded = seededFeeds.getJSONObject(i);
            Feed feed = new Feed(seeded.getString("feedId"), seeded.getLong("userId"), seeded.optString("description", null),
                    now - seeded.getLong("minutesAgo") * 60000, new JSONObject(seeded.getJSONObject("coupon").toString()));
            JSONArray likers = seeded.optJSONArray("likes");
            for (int l = 0; likers != null && l < likers.length(); l++) {
                feed.likers.add(likers.getLong(l));
            }
            JSONArray comments = seeded.optJSONArray("comments");
            for (int c = 0; comments != null && c < comments.length(); c++) {
                JSONObject comment = comments.getJSONObject(c);
                feed.comments.add(new Comment(newId(), comment.getLong("userId"), comment.getString("text"),
                        now - comment.getLong("minutesAgo") * 60000));
            }
            feed.betTimes = seeded.optInt("betTimes");
            feed.pinned = seeded.optBoolean("pinned");
            feeds.add(feed);
        }
        feeds.sort((a, b) -> Long.compare(b.published, a.published));
    }

    /** Adds the member's shared coupon as the newest feed. */
    public Feed share(long userId, String description, JSONObject coupon) {
        Feed feed = new Feed(newId(), userId, description, System.currentTimeMillis(), coupon);
        feeds.add(0, feed);
        return feed;
    }

    /** A new id for a feed, a comment or a complaint. */
    String newId() {
        return String.valueOf(++nextId);
    }

    /** The ids that this user follows (a live set). */
    public Set<Long> following(long userId) {
        return follows.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** The ids that this user watches (a live set). */
    public Set<Long> watching(long userId) {
        return watches.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** The ids that this user blocked (a live set). */
    public Set<Long> blocked(long userId) {
        return blocks.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** Whether either of the two blocked the other. */
    public boolean blockedBetween(long one, long other) {
        return blocked(one).contains(other) || blocked(other).contains(one);
    }

    /**
     * Tells the user that the actor did this (follow, like, comment, play: to the user or their feed; share: a
     * coupon of someone the user follows), unless the user turned such notifications off or blocked the actor. A
     * notification of the same kind on the same feed gathers the actors, moves to the top and is unread again.
     */
    public void notify(long userId, String type, String feedId, long actor) {
        Profile profile = profiles.get(userId);
        String preference = Map.of("follow", "whenSomeoneFollowedYou", "like", "whenSomeoneLikedYourCoupon",
                "comment", "whenSomeoneCommentedOnYourCoupon", "play", "whenSomeoneBetYourCoupon",
                "share", "whenSharedCouponByYourFollowings").get(type);
        if (profile == null || actor == userId || blocked(userId).contains(actor)
                || !profile.preferences.optJSONObject("notification").optBoolean(preference, true)) {
            return;
        }
        Notification notification = null;
        for (Notification existing : notifications) {
            if (existing.userId == userId && existing.type.equals(type) && java.util.Objects.equals(existing.feedId, feedId)) {
                notification = existing;
            }
        }
        if (notification == null) {
            notification = new Notification(newId(), userId, type, feedId);
        }
        notifications.remove(notification);
        notifications.add(0, notification);
        notification.actors.remove(actor);
        notification.actors.add(actor);
        notification.updated = System.currentTimeMillis();
        notification.read = false;
    }

    /** The preferences of a new profile: everything shown, comments allowed, every notification on. */
    static JSONObject defaultPreferences() {
        try {
            JSONObject notification = new JSONObject();
            for (String when : new String[] {"whenSomeoneFollowedYou", "whenSomeoneBetYourCoupon",
                    "whenSomeoneCommentedOnYourCoupon", "whenSomeoneLikedYourCoupon", "whenSharedCouponByYourFollowings", "whenMyBetWon"}) {
                notification.put(when, true);
            }
            return new JSONObject().put("profile", new JSONObject().put("useTeamPicture", false).put("displayStats", true)
                    .put("allowComment", true).put("autoCouponShare", false).put("displayUserName", true))
                    .put("notification", notification)
                    .put("email", new JSONObject(notification.toString()).put("emailFrequency", 1));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The ids of the users who follow this one. */
    public List<Long> followers(long userId) {
        List<Long> followers = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> entry : follows.entrySet()) {
            if (entry.getValue().contains(userId)) {
                followers.add(entry.getKey());
            }
        }
        return followers;
    }

    /** The member's profile, or null when the member has none yet. */
    public Profile profileOf(String memberNo) {
        for (Profile profile : profiles.values()) {
            if (memberNo.equals(profile.memberNo)) {
                return profile;
            }
        }
        return null;
    }

    public Feed feed(String feedId) {
        for (Feed feed : feeds) {
            if (feed.feedId.equals(feedId)) {
                return feed;
            }
        }
        return null;
    }
}
