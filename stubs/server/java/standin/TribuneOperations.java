/*
 * The stand-in server's Tribune: the token and the member's Tribune profile (NEW until started, then ACTIVE), the
 * session keep-alive, the feeds of shared coupons (all, best, popular, following, won, pinned, one feed), the poll
 * for new ones, and what a member does on a feed: like, comment, complain, forbid comments, hide, pin, follow the
 * owner. A shared coupon (TribunCouponShare) becomes a feed. A follow, like or comment is a notification for the
 * member concerned, a share one for the sharer's followers. The state is TribuneState (State.tribune).
 *
 * Feed lists: all = every feed the viewer may see (another member's hidden feed is not shown, nor the feeds of a
 * member whom the viewer blocked or who blocked the viewer); best = the feeds of
 * members with two stars or more; popular = feeds liked, commented or played again by someone; following = the
 * feeds of the members the viewer follows; won = feeds whose coupon won. Each list is sorted as asked (sortField
 * date, odd, match, cost, bet, earning; sortOrder ASC or DESC), "combined" keeps coupons of more than one event,
 * canBet keeps coupons still open, and a page starts after the feed whose id is the offset.
 */
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TribuneOperations {

    private TribuneOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("TribunCreateToken", TribuneOperations::createToken);
        operations.put("TribunGetUser", TribuneOperations::getUser);
        operations.put("TribunCreateUser", TribuneOperations::createUser);
        operations.put("TribunExtendSession", TribuneOperations::extendSession);
        operations.put("TribunFeedAll", call -> feeds(call, (viewer, feed) -> true));
        operations.put("TribunFeedBest", call -> feeds(call, (viewer, feed) -> owner(call, feed).rank >= 2));
        operations.put("TribunFeedPopular", call -> feeds(call, (viewer, feed) -> !feed.likers.isEmpty()
                || !feed.comments.isEmpty() || feed.betTimes > 0));
        operations.put("TribunFeedFollowing", call -> feeds(call, (viewer, feed) -> tribune(call).following(viewer.userId).contains(feed.userId)));
        operations.put("TribunFeedWon", call -> feeds(call, (viewer, feed) -> "won".equals(feed.coupon.optString("status"))));
        operations.put("TribunFeedPinned", TribuneOperations::feedPinned);
        operations.put("TribunFeedDetail", TribuneOperations::feedDetail);
        operations.put("TribunPollFeed", TribuneOperations::pollFeed);
        operations.put("TribunCouponShare", TribuneOperations::couponShare);
        operations.put("TribunLike", call -> like(call, true));
        operations.put("TribunUnlike", call -> like(call, false));
        operations.put("TribunGetLikers", TribuneOperations::getLikers);
        operations.put("TribunGetComments", TribuneOperations::getComments);
        operations.put("TribunComment", TribuneOperations::comment);
        operations.put("TribunDeleteComment", TribuneOperations::deleteComment);
        operations.put("TribunComplaint", TribuneOperations::complaint);
        operations.put("TribunForbidAllowComment", TribuneOperations::forbidAllowComment);
        operations.put("TribunHideShowFeed", TribuneOperations::hideShowFeed);
        operations.put("TribunFeedPinUnpin", TribuneOperations::pinUnpin);
        operations.put("TribunFollowUser", call -> follow(call, true));
        operations.put("TribunUnfollowUser", call -> follow(call, false));
    }

    /** Which feeds a list keeps, for the viewer. */
    interface FeedFilter {
        boolean keeps(TribuneState.Profile viewer, TribuneState.Feed feed) throws Exception;
    }

    static TribuneState tribune(StandInServer.Call call) {
        return call.state.tribune;
    }

    /** A new token on the member's session: the Tribune calls of this session go through with it. */
    static JSONObject createToken(StandInServer.Call call) throws Exception {
        call.member();
        State.Session session = call.session();
        session.tribunToken = UUID.randomUUID().toString();
        tribune(call).tokenExpiry.put(session.tribunToken, System.currentTimeMillis() + TribuneState.TOKEN_LIFE);
        return Operations.bilyoner(call).put("token", session.tribunToken)
                .put("systemCurrentTimestamp", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * The member's Tribune profile for a call that carries the session's token while it lives (else 5, the token
     * expired).
     */
    static TribuneState.Profile viewer(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        String token = call.session().tribunToken;
        if (token == null || !token.equals(call.request.optString("token", null))
                || tribune(call).tokenExpiry.get(token) < System.currentTimeMillis()) {
            throw new StandInServer.Refusal(5, "Tribün oturumun sona erdi.");
        }
        return profile(call, user);
    }

    /** The member's Tribune profile; a member without one gets a NEW one, named after the member. */
    static TribuneState.Profile profile(StandInServer.Call call, State.User user) {
        TribuneState.Profile profile = tribune(call).profileOf(user.memberNo());
        if (profile == null) {
            profile = new TribuneState.Profile(Long.parseLong(user.memberNo()), user.memberNo());
            profile.status = "NEW";
            profile.username = (user.profile.optString("name") + user.profile.optString("surname").charAt(0))
                    .toLowerCase(new Locale("tr"));
            profile.picture = profile.username;
            profile.team = user.profile.optString("supportedTeamName", null);
            tribune(call).profiles.put(profile.userId, profile);
        }
        return profile;
    }

    static JSONObject getUser(StandInServer.Call call) throws Exception {
        return Operations.bilyoner(call).put("tribunUser", user(call, viewer(call)));
    }

    /** Starts the member's Tribune: the profile becomes ACTIVE (with the picture chosen, if any). */
    static JSONObject createUser(StandInServer.Call call) throws Exception {
        TribuneState.Profile profile = viewer(call);
        profile.status = "ACTIVE";
        if (!call.request.optString("picture").isEmpty()) {
            profile.picture = call.request.getString("picture");
        }
        return Operations.bilyoner(call).put("tribunUser", user(call, profile));
    }

    /** Keeps the token alive for another 5 minutes. */
    static JSONObject extendSession(StandInServer.Call call) throws Exception {
        viewer(call);
        tribune(call).tokenExpiry.put(call.session().tribunToken, System.currentTimeMillis() + TribuneState.TOKEN_LIFE);
        return Operations.bilyoner(call);
    }

    /** The profile as TribunUser: stats count the member's feeds, plays and follows. */
    static JSONObject user(StandInServer.Call call, TribuneState.Profile profile) throws JSONException {
        return new JSONObject().put("userId", profile.userId).put("username", profile.username)
                .put("picture", picture(profile)).put("team", profile.team).put("rank", profile.rank)
                .put("stats", stats(call, profile)).put("status", profile.status).put("preferences", profile.preferences);
    }

    static String picture(TribuneState.Profile profile) {
        return "http://127.0.0.1:" + StandInServer.PORT + "/images/tribun_" + profile.picture + ".png";
    }

    static JSONObject stats(StandInServer.Call call, TribuneState.Profile profile) throws JSONException {
        int coupons = 0;
        int betTimes = 0;
        for (TribuneState.Feed feed : tribune(call).feeds) {
            if (feed.userId == profile.userId) {
                coupons++;
                betTimes += feed.betTimes;
            }
        }
        return new JSONObject().put("coupons", coupons).put("betTimes", betTimes)
                .put("followers", tribune(call).followers(profile.userId).size())
                .put("followings", tribune(call).following(profile.userId).size())
                .put("bilyoner", new JSONObject().put("rank", profile.rank));
    }

    /** The user of a feed as the viewer sees them (TribunFeedUser). */
    static JSONObject feedUser(StandInServer.Call call, TribuneState.Profile viewer, TribuneState.Profile user) throws JSONException {
        return new JSONObject().put("userId", user.userId).put("username", user.username).put("picture", picture(user))
                .put("team", user.team).put("stats", stats(call, user))
                .put("following", tribune(call).following(viewer.userId).contains(user.userId))
                .put("follower", tribune(call).following(user.userId).contains(viewer.userId))
                .put("author", user.userId == viewer.userId)
                .put("watching", tribune(call).watching(viewer.userId).contains(user.userId))
                .put("blocked", tribune(call).blocked(viewer.userId).contains(user.userId))
                .put("playableCount", TribuneProfileOperations.playable(call, viewer, user));
    }

    static TribuneState.Profile owner(StandInServer.Call call, TribuneState.Feed feed) {
        return tribune(call).profiles.get(feed.userId);
    }

    /** Whether the viewer may see the feed: another member's hidden feed is not shown. */
    static boolean visible(TribuneState.Profile viewer, TribuneState.Feed feed) {
        return !feed.hidden || feed.userId == viewer.userId;
    }

    /** One page of the feeds that pass the filter, filtered, sorted and paged as the request asks. */
    static JSONObject feeds(StandInServer.Call call, FeedFilter filter) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        JSONObject request = call.request;
        List<TribuneState.Feed> kept = new ArrayList<>();
        for (TribuneState.Feed feed : tribune(call).feeds) {
            if (visible(viewer, feed) && filter.keeps(viewer, feed) && !tribune(call).blockedBetween(viewer.userId, feed.userId)
                    && (!"combined".equals(request.optString("coupon")) || events(feed) > 1)
                    && (!request.optBoolean("canBet") || "created".equals(feed.coupon.optString("status")))) {
                kept.add(feed);
            }
        }
        Comparator<TribuneState.Feed> order;
        switch (request.optString("sortField", "date")) {
            case "odd":
                order = Comparator.comparing(feed -> figures(call, feed).totalOdd);
                break;
            case "match":
                order = Comparator.comparingInt(TribuneOperations::events);
                break;
            case "cost":
                order = Comparator.comparing(feed -> figures(call, feed).cost);
                break;
            case "bet":
                order = Comparator.comparingInt(feed -> feed.betTimes);
                break;
            case "earning":
                order = Comparator.comparing(feed -> figures(call, feed).maxEarning);
                break;
            default:
                order = Comparator.comparingLong(feed -> feed.published);
                break;
        }
        kept.sort("ASC".equals(request.optString("sortOrder")) ? order : order.reversed());
        int from = 0;
        for (int i = 0; i < kept.size(); i++) {
            if (kept.get(i).feedId.equals(request.optString("offset", null))) {
                from = i + 1;
            }
        }
        int count = request.optInt("count", 10) > 0 ? request.optInt("count", 10) : 10;
        return answer(call, viewer, kept.subList(from, Math.min(kept.size(), from + count)));
    }

    static JSONObject answer(StandInServer.Call call, TribuneState.Profile viewer, List<TribuneState.Feed> feeds) throws Exception {
        JSONArray list = new JSONArray();
        for (TribuneState.Feed feed : feeds) {
            list.put(feed(call, viewer, feed));
        }
        return Operations.bilyoner(call).put("feeds", list);
    }

    static JSONObject feedPinned(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        List<TribuneState.Feed> pinned = new ArrayList<>();
        for (TribuneState.Feed feed : tribune(call).feeds) {
            if (feed.pinned && visible(viewer, feed)) {
                pinned.add(feed);
            }
        }
        return answer(call, viewer, pinned);
    }

    /** One feed (from a push or a link); an unknown one is refused. */
    static JSONObject feedDetail(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        return answer(call, viewer, List.of(feed(call)));
    }

    static TribuneState.Feed feed(StandInServer.Call call) throws StandInServer.Refusal {
        TribuneState.Feed feed = tribune(call).feed(call.request.optString("feedId"));
        if (feed == null) {
            throw new StandInServer.Refusal(-1, "Kupon bulunamadı.");
        }
        return feed;
    }

    /** The feeds shared by others since the given time (server clock) that the viewer has not seen yet. */
    static JSONObject pollFeed(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        long since = Long.parseLong(call.request.optString("initialFeedTimestamp", "0"));
        int unseen = 0;
        for (TribuneState.Feed feed : tribune(call).feeds) {
            if (feed.published > since && feed.userId != viewer.userId && visible(viewer, feed)) {
                unseen++;
            }
        }
        return new JSONObject().put("unseenFeedCount", unseen);
    }

    /**
     * Shares one of the member's played coupons (data "coupons": cbsId, memberNo, status, system, multiplier, bets
     * of puId, betType, banko) as a new feed with the member's message; the coupon is then no longer shareable. The
     * session needs a Tribune token (else 5).
     */
    static JSONObject couponShare(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        if (call.session().tribunToken == null) {
            throw new StandInServer.Refusal(5, "Tribün oturumun sona erdi.");
        }
        JSONArray played = call.state.data.optJSONArray("coupons");
        JSONObject coupon = null;
        for (int i = 0; played != null && i < played.length(); i++) {
            JSONObject candidate = played.getJSONObject(i);
            if (user.memberNo().equals(candidate.optString("memberNo"))
                    && call.request.optString("couponId").equals(candidate.optString("cbsId"))) {
                coupon = candidate;
            }
        }
        if (coupon == null) {
            throw new StandInServer.Refusal(-1, "Kupon bulunamadı.");
        }
        TribuneState.Profile profile = profile(call, user);
        if (!coupon.optBoolean("shareableOnTribun", true)) {
            throw new StandInServer.Refusal(-1, "Bu kupon Tribün'de paylaşılamaz.");
        }
        JSONArray selections = new JSONArray();
        JSONArray bets = coupon.getJSONArray("bets");
        for (int i = 0; i < bets.length(); i++) {
            JSONObject bet = bets.getJSONObject(i);
            if (!bulletinEvent(call, bet.optString("puId")).getJSONObject("bets").has(bet.optString("betType"))) {
                throw new StandInServer.Refusal(-1, "Bu kupon Tribün'de paylaşılamaz.");
            }
            selections.put(new JSONObject().put("puId", bet.getString("puId")).put("betType", bet.getString("betType"))
                    .put("banko", bet.optBoolean("banko")));
        }
        String status = coupon.optString("status", "open");
        TribuneState.Feed shared = tribune(call).share(profile.userId, call.request.optString("message", null), new JSONObject()
                .put("couponId", coupon.getString("cbsId")).put("status", "open".equals(status) ? "created" : status)
                .put("system", coupon.optString("system", "")).put("multiplier", coupon.optInt("multiplier", 1))
                .put("selections", selections));
        for (long follower : tribune(call).followers(profile.userId)) {
            tribune(call).notify(follower, "share", shared.feedId, profile.userId);
        }
        coupon.put("shareableOnTribun", false).put("tribunShare", new JSONObject()
                .put("message", call.request.optString("message", "")).put("date", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new Date())));
        return Operations.bilyoner(call).put("successMessage", "Kuponun Tribün'de paylaşıldı.");
    }

    static JSONObject like(StandInServer.Call call, boolean like) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        TribuneState.Feed feed = feed(call);
        boolean changed = like ? feed.likers.add(viewer.userId) : feed.likers.remove(viewer.userId);
        if (like && changed) {
            tribune(call).notify(feed.userId, "like", feed.feedId, viewer.userId);
        }
        return Operations.bilyoner(call).put("result", changed);
    }

    static JSONObject getLikers(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        JSONArray likers = new JSONArray();
        for (long userId : feed(call).likers) {
            likers.put(feedUser(call, viewer, tribune(call).profiles.get(userId)));
        }
        return new JSONObject().put("likers", likers);
    }

    /** A page of the feed's comments, newest first, after the comment whose id is the offset. */
    static JSONObject getComments(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        TribuneState.Feed feed = feed(call);
        List<TribuneState.Comment> comments = new ArrayList<>(feed.comments);
        comments.sort((a, b) -> Long.compare(b.created, a.created));
        int from = 0;
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).commentId.equals(call.request.optString("offset", null))) {
                from = i + 1;
            }
        }
        int count = call.request.optInt("count") > 0 ? call.request.optInt("count") : 10;
        JSONArray page = new JSONArray();
        for (TribuneState.Comment comment : comments.subList(from, Math.min(comments.size(), from + count))) {
            page.put(comment(call, viewer, feed, comment));
        }
        return Operations.bilyoner(call).put("comments", page).put("blocked", false);
    }

    static JSONObject comment(StandInServer.Call call, TribuneState.Profile viewer, TribuneState.Feed feed,
                              TribuneState.Comment comment) throws JSONException {
        return new JSONObject().put("type", "comment").put("commentId", comment.commentId).put("feedId", feed.feedId)
                .put("text", comment.text).put("atCreated", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                        .format(new Date(comment.created)))
                .put("user", feedUser(call, viewer, tribune(call).profiles.get(comment.userId)));
    }

    /** Adds the viewer's comment; an empty one, or one on a feed whose owner forbade comments, is refused. */
    static JSONObject comment(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        TribuneState.Feed feed = feed(call);
        String text = call.request.optString("text").trim();
        if (text.isEmpty()) {
            throw new StandInServer.Refusal(-1, "Yorumun boş olamaz.");
        }
        if ((feed.commentForbidden || !TribuneProfileOperations.allowsComments(owner(call, feed))) && feed.userId != viewer.userId) {
            throw new StandInServer.Refusal(-1, "Bu kupona yorum yapılamıyor.");
        }
        TribuneState.Comment comment = new TribuneState.Comment(tribune(call).newId(), viewer.userId, text, System.currentTimeMillis());
        feed.comments.add(comment);
        tribune(call).notify(feed.userId, "comment", feed.feedId, viewer.userId);
        return Operations.bilyoner(call).put("comment", comment(call, viewer, feed, comment));
    }

    /** Deletes a comment: its writer or the feed's owner may. */
    static JSONObject deleteComment(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        for (TribuneState.Feed feed : tribune(call).feeds) {
            for (TribuneState.Comment comment : feed.comments) {
                if (comment.commentId.equals(call.request.optString("commentId"))) {
                    if (comment.userId != viewer.userId && feed.userId != viewer.userId) {
                        throw new StandInServer.Refusal(-1, "Bu yorumu silemezsin.");
                    }
                    feed.comments.remove(comment);
                    return new JSONObject().put("result", true);
                }
            }
        }
        throw new StandInServer.Refusal(-1, "Yorum bulunamadı.");
    }

    /** Keeps a complaint about a comment (or a feed): it waits for the moderators. */
    static JSONObject complaint(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        String itemId = call.request.optString("complaintItemId");
        String type = call.request.optString("type");
        String content = null;
        for (TribuneState.Feed feed : tribune(call).feeds) {
            if ("feed".equals(type) && feed.feedId.equals(itemId)) {
                content = feed.description;
            }
            for (TribuneState.Comment comment : feed.comments) {
                if (comment.commentId.equals(itemId)) {
                    content = comment.text;
                }
            }
        }
        if (content == null) {
            throw new StandInServer.Refusal(-1, "Şikayet edilen içerik bulunamadı.");
        }
        String now = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date());
        JSONObject complaint = new JSONObject().put("complaintId", tribune(call).newId()).put("complaintItemId", itemId)
                .put("complaintItemType", type).put("complaintItemContent", content).put("atCreated", now)
                .put("status", "waiting").put("userId", viewer.userId);
        tribune(call).complaints.add(complaint);
        return new JSONObject(complaint.toString()).put("errorCode", 0);
    }

    /** The feed's owner forbids or allows comments. */
    static JSONObject forbidAllowComment(StandInServer.Call call) throws Exception {
        TribuneState.Feed feed = ownFeed(call);
        feed.commentForbidden = call.request.optBoolean("isForbid");
        return new JSONObject().put("result", true);
    }

    /** The feed's owner hides the feed from the others, or shows it again. */
    static JSONObject hideShowFeed(StandInServer.Call call) throws Exception {
        TribuneState.Feed feed = ownFeed(call);
        feed.hidden = call.request.optBoolean("isHide");
        return Operations.bilyoner(call).put("result", true);
    }

    static TribuneState.Feed ownFeed(StandInServer.Call call) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        TribuneState.Feed feed = feed(call);
        if (feed.userId != viewer.userId) {
            throw new StandInServer.Refusal(-1, "Bu kupon senin değil.");
        }
        return feed;
    }

    /** Pins a feed to the top of the lists (TribunFeedPinned), or unpins it. */
    static JSONObject pinUnpin(StandInServer.Call call) throws Exception {
        viewer(call);
        TribuneState.Feed feed = feed(call);
        feed.pinned = call.request.optBoolean("isPin");
        return Operations.bilyoner(call).put("result", true);
    }

    static JSONObject follow(StandInServer.Call call, boolean follow) throws Exception {
        TribuneState.Profile viewer = viewer(call);
        long userId;
        try {
            userId = Long.parseLong(call.request.optString("userId"));
        } catch (NumberFormatException e) {
            userId = -1;
        }
        if (!tribune(call).profiles.containsKey(userId) || userId == viewer.userId) {
            throw new StandInServer.Refusal(-1, "Kullanıcı bulunamadı.");
        }
        if (follow && tribune(call).blockedBetween(viewer.userId, userId)) {
            throw new StandInServer.Refusal(-1, "Bu kullanıcıyı takip edemezsin.");
        }
        boolean changed = follow ? tribune(call).following(viewer.userId).add(userId) : tribune(call).following(viewer.userId).remove(userId);
        if (follow && changed) {
            tribune(call).notify(userId, "follow", null, viewer.userId);
        } else if (!follow) {
            tribune(call).watching(viewer.userId).remove(userId);
        }
        return new JSONObject().put("result", changed);
    }

    /** The number of events on the feed's coupon. */
    static int events(TribuneState.Feed feed) {
        return feed.coupon.optJSONArray("selections").length();
    }

    /** The coupon's figures, worked out from the bulletin's odds. */
    static final class Figures {
        BigDecimal totalOdd = BigDecimal.ONE;
        BigDecimal cost;
        BigDecimal maxEarning;
    }

    /**
     * Total odds = the product of the selections' odds; columns = 1 without a system, else the sum over the system
     * sizes k of the k-subsets of the non-banko events; cost = columns x multiplier; the most it can win = the
     * multiplier x the sum of each column's odds.
     */
    static Figures figures(StandInServer.Call call, TribuneState.Feed feed) {
        try {
            Figures figures = new Figures();
            JSONArray selections = feed.coupon.getJSONArray("selections");
            BigDecimal banko = BigDecimal.ONE;
            List<BigDecimal> others = new ArrayList<>();
            for (int i = 0; i < selections.length(); i++) {
                BigDecimal odd = new BigDecimal(odds(call, selections.getJSONObject(i)));
                figures.totalOdd = figures.totalOdd.multiply(odd);
                if (selections.getJSONObject(i).optBoolean("banko")) {
                    banko = banko.multiply(odd);
                } else {
                    others.add(odd);
                }
            }
            List<Integer> sizes = new ArrayList<>();
            for (String size : feed.coupon.optString("system").split(",")) {
                if (!size.trim().isEmpty()) {
                    sizes.add(Integer.parseInt(size.trim()));
                }
            }
            if (sizes.isEmpty()) {
                sizes.add(others.size());
            }
            long columns = 0;
            BigDecimal sum = BigDecimal.ZERO;
            for (int k : sizes) {
                columns += columns(others.size(), k);
                sum = sum.add(odds(others, 0, k));
            }
            BigDecimal multiplier = BigDecimal.valueOf(feed.coupon.optInt("multiplier", 1));
            figures.totalOdd = figures.totalOdd.setScale(2, RoundingMode.HALF_UP);
            figures.cost = multiplier.multiply(BigDecimal.valueOf(columns)).setScale(2, RoundingMode.HALF_UP);
            figures.maxEarning = sum.multiply(banko).multiply(multiplier).setScale(2, RoundingMode.HALF_UP);
            return figures;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long columns(int n, int k) {
        long result = 1;
        for (int i = 0; i < k; i++) {
            result = result * (n - i) / (i + 1);
        }
        return result;
    }

    private static BigDecimal odds(List<BigDecimal> others, int from, int k) {
        if (k == 0) {
            return BigDecimal.ONE;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = from; i <= others.size() - k; i++) {
            sum = sum.add(others.get(i).multiply(odds(others, i + 1, k - 1)));
        }
        return sum;
    }

    /** The bulletin event the selection names. */
    static JSONObject event(StandInServer.Call call, JSONObject selection) throws JSONException {
        JSONObject event = bulletinEvent(call, selection.getString("puId"));
        if (!event.has("puId")) {
            throw new JSONException("no event " + selection.getString("puId"));
        }
        return event;
    }

    /** The bulletin event with this id, or an empty one. */
    static JSONObject bulletinEvent(StandInServer.Call call, String puId) throws JSONException {
        JSONObject event = Operations.find(call.state.data.getJSONArray("events"), "puId", puId);
        return event != null ? event : new JSONObject().put("bets", new JSONObject());
    }

    static String odds(StandInServer.Call call, JSONObject selection) throws JSONException {
        return event(call, selection).getJSONObject("bets").getString(selection.getString("betType"));
    }

    /** The feed as the viewer sees it (TribunFeed), its coupon with the bulletin's events and odds. */
    static JSONObject feed(StandInServer.Call call, TribuneState.Profile viewer, TribuneState.Feed feed) throws Exception {
        JSONObject seeded = feed.coupon;
        JSONArray selections = new JSONArray();
        boolean football = false;
        boolean basketball = false;
        long first = Long.MAX_VALUE;
        long last = 0;
        JSONArray seededSelections = seeded.getJSONArray("selections");
        for (int i = 0; i < seededSelections.length(); i++) {
            JSONObject selection = seededSelections.getJSONObject(i);
            JSONObject event = event(call, selection);
            football |= event.getInt("sport") == 1;
            basketball |= event.getInt("sport") == 2;
            Date when = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).parse(matchDate(event));
            first = Math.min(first, when.getTime());
            last = Math.max(last, when.getTime());
            String odd = odds(call, selection);
            selections.put(new JSONObject()
                    .put("event", new JSONObject().put("eventId", Long.parseLong(event.getString("puId")))
                            .put("code", Integer.parseInt(event.getString("matchCode"))).put("eventType", event.getInt("sport"))
                            .put("special", false).put("homeTeam", event.getString("home")).put("awayTeam", event.getString("away"))
                            .put("score", new JSONObject().put("halfTime", "-").put("fullTime", "-").put("live", "-")))
                    .put("betType", selection.getString("betType")).put("code", selection.getString("betType"))
                    .put("betBank", selection.optBoolean("banko")).put("status", selection.optString("status", "NOT_STARTED"))
                    .put("display", selection.getString("betType").replace('_', ' ')).put("value", odd).put("oldValue", odd));
        }
        Figures figures = figures(call, feed);
        String system = seeded.optString("system", "");
        String status = seeded.optString("status", "created");
        JSONObject coupon = new JSONObject().put("couponId", seeded.getString("couponId"))
                .put("couponType", !system.isEmpty() ? "system" : selections.length() > 1 ? "combined" : "single")
                .put("category", football && basketball ? "both" : football ? "football" : "basketball")
                .put("couponCost", figures.cost.toPlainString()).put("totalOdd", figures.totalOdd.toPlainString())
                .put("earning", "won".equals(status) ? figures.maxEarning.toPlainString() : "0.00").put("status", status)
                .put("system", system).put("hasLongTerm", false).put("selections", selections)
                .put("maxEarning", figures.maxEarning.toPlainString()).put("multiple", 1)
                .put("multiplier", seeded.optInt("multiplier", 1)).put("firstMatch", first).put("lastMatch", last);
        TribuneState.Profile owner = owner(call, feed);
        return new JSONObject().put("feedId", feed.feedId).put("description", feed.description)
                .put("user", feedUser(call, viewer, owner)).put("coupon", coupon).put("likes", feed.likers.size())
                .put("comments", feed.comments.size()).put("betTimes", feed.betTimes).put("paidTimes", 0)
                .put("matchCount", selections.length())
                .put("atPublished", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date(feed.published)))
                .put("userId", owner.userId).put("status", feed.hidden ? "hidden" : "active").put("filtered", false)
                .put("commentForbidden", feed.commentForbidden || !TribuneProfileOperations.allowsComments(owner))
                .put("liked", feed.likers.contains(viewer.userId))
                .put("hidden", feed.hidden).put("cancelled", feed.cancelled);
    }

    private static String matchDate(JSONObject event) throws JSONException {
        java.util.Calendar when = java.util.Calendar.getInstance();
        when.add(java.util.Calendar.DAY_OF_MONTH, event.getInt("day"));
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(when.getTime()) + " " + event.getString("time");
    }
}
