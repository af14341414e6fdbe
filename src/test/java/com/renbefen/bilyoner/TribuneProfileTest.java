/*
 * Robolectric tests of the Tribune's social screens, run against the local test server. The
 * server's tribune state (following, watching, profiles, notifications) is read directly to check
 * what each UI action did. Flows enter the Tribune as member 1000001 through TribuneTest and move
 * between screens with next, which builds each activity from the intent the previous screen
 * started. They wait on adapters and views because requests complete asynchronously. A second
 * member acts by posting straight to the server's JSON actions through mehmet and post. Some
 * protocol actions are sent with Aesop request objects through TribuneTest.send, and their
 * responses are read from the same objects.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$TribunBlockUnblock;
import com.renbefen.aesop.Aesop$TribunGetBlockedUsers;
import com.renbefen.aesop.Aesop$TribunSearch;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.activities.tribune.ActTribuneFollowers;
import com.renbefen.bilyoner.activities.tribune.ActTribuneFollowings;
import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;
import com.renbefen.bilyoner.activities.tribune.ActTribuneNotificationActors;
import com.renbefen.bilyoner.activities.tribune.ActTribuneNotifications;
import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribunePreferences;
import com.renbefen.bilyoner.activities.tribune.ActTribuneSelectProfileImage;
import com.renbefen.bilyoner.activities.tribune.ActTribuneVipStand;
import com.renbefen.bilyoner.fragments.tribune.notifications.BaseNotificationsFragment;
import com.renbefen.bilyoner.views.tribune.BaseTribuneListUserView;
import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TribuneState;

import unnamed.AllNotificationsFragment;
import unnamed.UnreadNotificationsFragment;

/** The Tribune's people: search, profiles, following, watching and blocking, the VIP stand, notifications, preferences. */
public class TribuneProfileTest extends AppTest {

    private TribuneState tribune() {
        // Reads the live server state on every call, so checks see the result of the latest
        // request.
        return server.state.tribune;
    }

    /** The screen this one started last, set up. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, startedOf(from, type)).setup().get();
    }

    /** Types into the search tab of the Tribune's main screen and returns the results list. */
    private static RecyclerView search(ActTribuneMain main, String query) {
        // Page 5 of the pager is the search page. It is selected without scrolling and the looper
        // is idled so its fragment exists.
        main.viewPager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's fragment for position 5 is fetched to reach the page's views.
        View page = ((Fragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 5)).getView();
        View searchView = page.findViewById(R.id.searchView);
        // search_button and search_src_text are the platform SearchView's own ids, looked up by
        // name. Tapping the button opens the view, and then the query is set into its text field.
        tap(searchView.findViewById(main.getResources().getIdentifier("android:id/search_button", null, null)));
        ((TextView) searchView.findViewById(main.getResources().getIdentifier("android:id/search_src_text", null, null))).setText(query);
        return page.findViewById(R.id.recyclerView);
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so equals comparisons fail instead of
        // throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberFindsAnotherOpensHisProfileFollowsWatchesAndBlocksHim() throws Exception {
        ActTribuneMain main = TribuneTest.main(TribuneTest.enter("1000001", "sifre1"));
        RecyclerView results = search(main, "BANKO");
        waitUntil("the suggestions", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        // laidOut gives the list views for its rows, so findText can reach the result.
        tap(findText(TribuneTest.laidOut(results), "bankocu"));
        ActTribuneAnotherUserProfile profile = next(main, ActTribuneAnotherUserProfile.class);

        // bankocu: one coupon, follows one member, followed by none.
        assertEquals("bankocu", ((TextView) profile.findViewById(R.id.textViewUserName)).getText().toString());
        assertEquals("1", ((TextView) profile.findViewById(R.id.textViewCouponCount)).getText().toString());
        assertEquals("1", ((TextView) profile.findViewById(R.id.textViewFollowing)).getText().toString());
        TextView followers = profile.findViewById(R.id.textViewUserFollower);
        // This member has no followers yet. The follow below must move the count from 0 to 1.
        assertEquals("0", followers.getText().toString());
        waitUntil("his coupons", () -> TribuneListCouponView.getAdapter(profile.tribuneCoupon).feeds.size() == 1);
        assertEquals("9001", TribuneListCouponView.getAdapter(profile.tribuneCoupon).feeds.get(0).feedId);

        // Follow, then watch his new coupons, then stop watching.
        tap(profile.findViewById(R.id.imageButtonFollow).findViewById(R.id.imageButton));
        waitUntil("the follow", () -> "1".contentEquals(followers.getText()));
        // The ids are Long values, so the Long literal is needed. An int would box to Integer and
        // never be equal to a Long in the collection.
        assertTrue(tribune().following(1000001).contains(2000001L));
        // The push button's progress bar is GONE once a request has finished. Waiting on it keeps
        // the second tap from landing while the first is still running.
        View push = profile.imageButtonPush.findViewById(R.id.imageButton);
        View pushing = profile.imageButtonPush.findViewById(R.id.progressBar);
        tap(push);
        waitUntil("the watch", () -> pushing.getVisibility() == View.GONE && tribune().watching(1000001).contains(2000001L));
        assertEquals(profile.getString(2131231466), toast());
        tap(push);
        waitUntil("the unwatch", () -> pushing.getVisibility() == View.GONE && !tribune().watching(1000001).contains(2000001L));

        // The full search: members by name, coupons by description or owner.
        Aesop$TribunSearch find = new Aesop$TribunSearch();
        find.request.scope = "feed";
        find.request.query = "kazanan";
        // send fills find.response, so the same object is reused below with another scope and
        // query.
        TribuneTest.send(find, find.request);
        assertEquals("9003", find.response.feeds.get(0).feedId);
        find.request.scope = "user";
        find.request.query = "avci";
        TribuneTest.send(find, find.request);
        assertEquals("oranavcisi", find.response.users.get(0).username);

        // Blocking ends the follow; he is then listed as blocked and no longer found.
        Aesop$TribunBlockUnblock block = new Aesop$TribunBlockUnblock();
        block.request.userId = "2000001";
        block.request.isBlock = true;
        TribuneTest.send(block, block.request);
        // Blocking on the server also removes the follow made through the UI above.
        assertFalse(tribune().following(1000001).contains(2000001L));
        Aesop$TribunGetBlockedUsers blocked = new Aesop$TribunGetBlockedUsers();
        TribuneTest.send(blocked, blocked.request);
        assertEquals("bankocu", blocked.response.users.get(0).username);
        // After the block, the search page shows the not-found text. That text sits in the parent
        // of the results list.
        RecyclerView none = search(main, "bankoc");
        View page = (View) none.getParent();
        waitUntil("no result", () -> findText(page, "Kullanıcı bulunamadı.") != null);
        // The same request object is sent with isBlock false to unblock, after which the blocked
        // list is empty.
        block.request.isBlock = false;
        TribuneTest.send(block, block.request);
        TribuneTest.send(blocked, blocked.request);
        assertTrue(blocked.response.users.isEmpty());

        // A follow that fails leaves the button free to be tapped again.
        server.stop();
        View following = profile.findViewById(R.id.imageButtonFollow).findViewById(R.id.progressBar);
        tap(profile.findViewById(R.id.imageButtonFollow).findViewById(R.id.imageButton));
        waitUntil("the failed follow", () -> following.getVisibility() == View.GONE);
    }

    /** The user names that a list of users shows, once it shows this many. */
    private static List<String> names(BaseTribuneListUserView<?> list, int count) {
        // Waits first for the count users loaded by the first page.
        waitUntil("the users", () -> list.adapter != null && list.adapter.users.size() == count);
        // Laid out as on screen, the list asks for the page after the last row shown: there is none.
        TribuneTest.laidOut(list.findViewById(R.id.recycler_view));
        // The item count returning to count shows that the request for a further page ended with
        // no more users.
        waitUntil("the end of the list", () -> list.adapter.getItemCount() == count);
        List<String> names = new java.util.ArrayList<>();
        for (com.renbefen.aesop.Aesop$TribunFeedUser user : list.adapter.users) {
            names.add(user.username);
        }
        return names;
    }

    /** Taps the follow button on the row of this user. */
    private static void follow(BaseTribuneListUserView<?> list, String username) {
        RecyclerView rows = TribuneTest.laidOut(list.findViewById(R.id.recycler_view));
        // findText returns a view inside the row. The loop climbs parents until it reaches the
        // RecyclerView's direct child, whose follow button belongs to that user.
        View row = findText(rows, username);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.imageButtonFollow).findViewById(R.id.imageButton));
    }

    @Test
    public void aProfileOpenedWithoutItsUserShowsNoOneInsteadOfClosing() {
        // The activity is built with no intent extras, so it has no user to show.
        org.robolectric.android.controller.ActivityController<ActTribuneAnotherUserProfile> screen =
                Robolectric.buildActivity(ActTribuneAnotherUserProfile.class);
        // Services are registered on the built activity before setup runs its lifecycle.
        TribuneTest.registerServices(screen.get());
        ActTribuneAnotherUserProfile profile = screen.setup().get();
        // The user name is empty, and the screen was created instead of closed.
        assertEquals("", ((TextView) profile.findViewById(R.id.textViewUserName)).getText().toString());
    }

    @Test
    public void theOwnProfileListsFollowersAndFollowingsAndTheVipStandRanks() throws Exception {
        ActTribuneMain main = TribuneTest.main(TribuneTest.enter("1000001", "sifre1"));
        // btn_buttonThree opens the member's own profile.
        tap(main.findViewById(R.id.btn_buttonThree));
        ActTribuneOwnProfile own = next(main, ActTribuneOwnProfile.class);
        TextView followers = own.findViewById(R.id.textViewUserFollower);
        // The name is loaded asynchronously, so the follower count is read only after it appears.
        waitUntil("the profile", () -> "aysekupon".contentEquals(((TextView) own.findViewById(R.id.textViewUserName)).getText()));
        assertEquals("1", followers.getText().toString());
        waitUntil("her coupons", () -> TribuneListCouponView.getAdapter(own.tribuneCoupon).feeds.size() == 1);
        assertEquals("9003", TribuneListCouponView.getAdapter(own.tribuneCoupon).feeds.get(0).feedId);

        // bankocu follows her; she follows him back from the list.
        tap(followers);
        ActTribuneFollowers followerList = next(own, ActTribuneFollowers.class);
        assertEquals("Takipçiler (1)", followerList.getTitle().toString());
        BaseTribuneListUserView<?> list = followerList.userListView;
        assertEquals(List.of("bankocu"), names(list, 1));
        // Tapping follow on the follower's row makes 1000001 follow 2000001. The followings list
        // then has two users, in the order asserted.
        follow(list, "bankocu");
        waitUntil("the follow", () -> tribune().following(1000001).contains(2000001L));
        tap(own.findViewById(R.id.textViewFollowing));
        ActTribuneFollowings followingList = next(own, ActTribuneFollowings.class);
        assertEquals(List.of("oranavcisi", "bankocu"), names(followingList.userListView, 2));

        // The VIP stand: the members who share coupons; the press box has those of three stars or more.
        tap(own.findViewById(R.id.btn_buttonTwo));
        ActTribuneVipStand stand = next(own, ActTribuneVipStand.class);
        BaseTribuneListUserView<?> ranking = stand.findViewById(R.id.tribuneListUserView);
        // Compared as sets, because the order of the stand is not part of the check.
        assertEquals(java.util.Set.of("bankocu", "aysekupon", "oranavcisi"), new java.util.HashSet<>(names(ranking, 3)));
        tap(ranking.findViewById(R.id.textView_sort));
        Dialog sort = ShadowDialog.getLatestDialog();
        ((ListView) sort.findViewById(R.id.dialog_tribune_sort_content_list)).performItemClick(null, 4, 4);
        tap(sort.findViewById(R.id.dialog_tribune_sort_button_ok));
        waitUntil("the press box", () -> ranking.adapter.users.size() == 1 && "bankocu".equals(ranking.adapter.users.get(0).username));

        // Asked as member 1000002, the best-actors data for 2000001 shows one follower: the follow
        // made above.
        assertEquals(1, mehmet("TribunGetBestActors", new JSONObject().put("userIds", new JSONArray().put("2000001")))
                .getJSONArray("bestActors").getJSONObject(0).getInt("followersCount"));

        // Unfollowing from the stand.
        follow(ranking, "bankocu");
        waitUntil("the unfollow", () -> !tribune().following(1000001).contains(2000001L));
    }

    /**
     * Null until the first mehmet call. After that it holds the second member's session id and
     * Tribune token, which are copied into each request.
     */
    private JSONObject mehmet;

    /** Acts on the stand-in server as member 1000002 (Mehmet), who logs in and starts his Tribune first. */
    private JSONObject mehmet(String action, JSONObject fields) throws Exception {
        if (mehmet == null) {
            // The first call opens a session, logs in with keyVersion 0 on a copy so the login
            // fields are not cached, then adds the token and creates the Tribune user. Only
            // sessionId and token stay in the field.
            mehmet = new JSONObject().put("sessionId", post("HelloServer", new JSONObject()).getString("sessionId"));
            post("Login", new JSONObject(mehmet.toString()).put("username", "1000002").put("password", "altin4").put("keyVersion", 0));
            mehmet.put("token", post("TribunCreateToken", mehmet).getString("token"));
            post("TribunCreateUser", mehmet);
        }
        // Each request starts as a fresh copy of the cached fields, and a given field with the
        // same key replaces the cached one.
        JSONObject request = new JSONObject(mehmet.toString());
        for (java.util.Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            request.put(key, fields.get(key));
        }
        return post(action, request);
    }

    private static JSONObject post(String action, JSONObject request) throws Exception {
        // Posts the request as UTF-8 JSON to the action's .json path on the server's port.
        // setDoOutput makes HttpURLConnection send a POST, and the whole response body is parsed
        // as a JSONObject.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:" + StandInServer.PORT + "/" + action + ".json").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(request.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new JSONObject(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The notifications page, once it lists this many, laid out. */
    private static RecyclerView notifications(ActTribuneNotifications screen, Class<? extends BaseNotificationsFragment> page, int count) {
        // The fragments are tagged with their class's simple name. The wait reads each page's own
        // adapter.
        BaseNotificationsFragment fragment = (BaseNotificationsFragment) screen.getSupportFragmentManager().findFragmentByTag(page.getSimpleName());
        waitUntil("the notifications", () -> fragment.adapter.notifications.size() == count);
        return TribuneTest.laidOut(fragment.getView().findViewById(R.id.b7RecyclerView));
    }

    /** The row whose text starts so. */
    private static View row(RecyclerView rows, String start) {
        // Only rows that currently have views are searched. The text view found, not the whole
        // row, is returned and tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView content = rows.getChildAt(i).findViewById(R.id.textViewContent);
            if (content != null && content.getText().toString().startsWith(start)) {
                return content;
            }
        }
        throw new AssertionError("no row " + start);
    }

    @Test
    public void whatOthersDoIsNotifiedAndOpensTheCouponOrTheProfiles() throws Exception {
        // Four events are set up: follows by 1000002 and 2000002, a like on coupon 9003, and a
        // share of coupon 9002. The two follows appear as one row, so the all page has 3 rows.
        mehmet("TribunFollowUser", new JSONObject().put("userId", "1000001"));
        mehmet("TribunLike", new JSONObject().put("feedId", "9003"));
        // oranavcisi, whom she follows, follows her too and shares a coupon.
        tribune().notify(1000001, "follow", null, 2000002);
        tribune().notify(1000001, "share", "9002", 2000002);
        ActTribuneMain main = TribuneTest.main(TribuneTest.enter("1000001", "sifre1"));
        tap(main.findViewById(R.id.btn_buttonThree));
        ActTribuneOwnProfile own = next(main, ActTribuneOwnProfile.class);
        TextView badge = own.findViewById(R.id.notificationsCountBadgeView);
        // The badge shows 3 before any page is opened.
        waitUntil("the badge", () -> "3".contentEquals(badge.getText()));

        // Unread: what was done to her; all: the share as well. Both are read then.
        tap(own.findViewById(R.id.imageViewNotifications));
        ActTribuneNotifications screen = next(own, ActTribuneNotifications.class);
        RecyclerView all = notifications(screen, AllNotificationsFragment.class, 3);
        assertNotNull(row(all, "oranavcisi"));
        RecyclerView unread = notifications(screen, UnreadNotificationsFragment.class, 2);
        // The row that starts with the other member's name alone is the like, so it opens coupon
        // 9003. The follow row starts with both names.
        tap(row(unread, "mehmetd"));
        assertEquals("9003", ActTribuneCouponDetail.getFeed(next(screen, ActTribuneCouponDetail.class)).feedId);
        tap(row(unread, "oranavcisi, mehmetd sizi takip etmeye başladı."));
        ActTribuneNotificationActors actors = next(screen, ActTribuneNotificationActors.class);
        // The follow row lists both followers, so its actors screen counts 2.
        assertEquals("Seni takip eden 2 kişi", actors.getTitle().toString());
        assertEquals(List.of("oranavcisi", "mehmetd"), names(actors.userListView, 2));

        // The main looper clock is moved on by 30 seconds so delayed work runs. After that, the
        // badge must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        waitUntil("the badge cleared", () -> badge.getVisibility() == View.GONE);
    }

    /** Taps the switch of a preferences row. */
    private static void toggle(View page, int row) {
        // The row's switch is clicked, then the looper is idled so its listener runs before the
        // next step.
        page.findViewById(row).findViewById(R.id.switchView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo on the profile page and then this row of the dialog it opens. */
    private static void photo(View page, int choice) {
        tap(page.findViewById(R.id.imageViewUser));
        tap(ShadowDialog.getLatestDialog().findViewById(choice));
    }

    @Test
    public void preferencesDecideNotificationsAndCommentsAndThePhotoIsChosenOrRemoved() throws Exception {
        ActTribuneMain main = TribuneTest.main(TribuneTest.enter("1000001", "sifre1"));
        tap(main.findViewById(R.id.btn_buttonThree));
        ActTribuneOwnProfile own = next(main, ActTribuneOwnProfile.class);
        waitUntil("the profile", () -> own.findViewById(R.id.imageViewSettings).getVisibility() == View.VISIBLE);
        tap(own.findViewById(R.id.imageViewSettings));
        ActTribunePreferences preferences = next(own, ActTribunePreferences.class);
        waitUntil("the preferences", () -> preferences.findViewById(R.id.buttonSave).getVisibility() == View.VISIBLE);
        // Both preference pages are fragments found by tag, and each toggle is done on its own
        // page.
        View profilePage = preferences.getSupportFragmentManager().findFragmentByTag("FragTribuneProfilePreferences").getView();
        View notificationPage = preferences.getSupportFragmentManager().findFragmentByTag("FragTribuneNotificationPreferences").getView();
        assertEquals("aysekupon", ((TextView) profilePage.findViewById(R.id.editTextUsername)).getText().toString());

        // No more likes told of, no comments from others.
        toggle(notificationPage, R.id.preferencesItemViewWhenSomeoneLikedYourCoupon);
        // Switches off the notification for likes and the allowing of comments.
        toggle(profilePage, R.id.switchAllowComments);
        tap(preferences.findViewById(R.id.buttonSave));
        waitUntil("the saving", () -> "Tercihlerin kaydedildi.".equals(toast()));
        // After the save, the like, the comment and the follow by member 1000002 are checked. Only
        // the follow is left in the notifications, and the comment is refused with errorCode -1.
        mehmet("TribunLike", new JSONObject().put("feedId", "9003"));
        assertTrue(mehmet("TribunFeedDetail", new JSONObject().put("feedId", "9003")).getJSONArray("feeds").getJSONObject(0).getBoolean("commentForbidden"));
        assertEquals(-1, mehmet("TribunComment", new JSONObject().put("feedId", "9003").put("text", "Tebrikler")).getInt("errorCode"));
        mehmet("TribunFollowUser", new JSONObject().put("userId", "1000001"));
        assertEquals(List.of("follow"), tribune().notifications.stream().map(n -> n.type).collect(java.util.stream.Collectors.toList()));

        // Her Tribune name is kept for her: another member may not take it.
        assertEquals(-1, mehmet("UpdateUserProfile", new JSONObject().put("userName", "AyseKupon")).getInt("errorCode"));
        mehmet("UpdateUserProfile", new JSONObject().put("userName", "mehmet34").put("email", "m@example.com"));
        assertEquals("mehmet34", tribune().profiles.get(1000002L).username);

        // A photo of her team becomes her picture; removing it puts her own back.
        photo(profilePage, R.id.textViewSelectFromGallery);
        ActTribuneSelectProfileImage select = next(preferences, ActTribuneSelectProfileImage.class);
        RecyclerView photos = select.findViewById(R.id.recyclerView);
        // The selection screen lists 4 photos, and the second one is tapped.
        waitUntil("the photos", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 4);
        TribuneTest.laidOut(photos);
        tap(photos.getChildAt(1));
        select.onBackPressed();
        // Results are not passed on between separately built activities here. So the picker's
        // result code and intent are handed to the preferences screen along with the intent it
        // started for a result.
        shadowOf(preferences).receiveResult(shadowOf(preferences).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitUntil("the chosen photo", () -> "takim-a_2".equals(tribune().profiles.get(1000001L).picture));
        photo(profilePage, R.id.textViewRemovePhoto);
        // Removing the photo sets the picture back to the value equal to her user name.
        waitUntil("the removed photo", () -> "aysekupon".equals(tribune().profiles.get(1000001L).picture));
    }
}
