/*
 * Robolectric tests that drive the Tribune screens through their views as a member would, then
 * check the results both on screen and in the state of the local server that `server` exposes. The
 * static helpers build on each other: `enter` or `afterLogin` logs in and captures the intent the
 * app starts, `main` builds that screen, `tab` and `feeds` reach a feed list once it has loaded,
 * and `openFeed`, `detailPage` and `page` reach the detail screen's pages. Screens are only ever
 * built from intents taken with `getNextStartedActivity`, which removes each intent it returns, so
 * every wait that pops intents skips the ones it doesn't want. `registerServices` must run before
 * a Tribune screen binds its polling services, and `oneRequestAtATime` must run before any screen
 * sends a request.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;
import com.renbefen.aesop.Aesop$BaseTribunActionRequest;
import com.renbefen.aesop.Aesop$TribunFeedPinUnpin;
import com.renbefen.aesop.Aesop$TribunGetLikers;
import com.renbefen.aesop.Aesop$_Action;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.activities.tribune.ActTribuneLanding;
import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;
import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponAddComment;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;
import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;
import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.TribuneState;

import unnamed.BitmapMemoryCache;
import unnamed.CouponState;
import unnamed.HomeMenuItem;
import unnamed.SessionManager;
import unnamed.TribunCouponShareTask;
import unnamed.NetworkClients;
import unnamed.TribuneSession;
import unnamed.TribuneFeedAdapter;

/** The Tribune: entering it from the main menu, its feeds, a feed's detail and what a member does there. */
public class TribuneTest extends AppTest {

    /** Lets the Tribune screens bind their polling services under Robolectric. */
    static void registerServices(Activity activity) {
        // Each service is created once and its binder is registered for the intent that names it,
        // so a later `bindService` with that intent connects to it.
        for (Class<? extends android.app.Service> service : List.of(ServiceTribuneNotificationPolling.class, ServiceTribuneFeedPolling.class)) {
            shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(activity, service),
                    new ComponentName(activity, service), Robolectric.buildService(service).create().get().onBind(null));
        }
    }

    /** Logs the member in, taps the Tribune in the main menu and returns the intent of the screen it opens. */
    static Intent enter(String memberNo, String password) {
        // The member number and password decide which Tribune screen opens, as the landing test
        // shows for a member without an active profile.
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, memberNo, password, false);
        registerServices(main);
        started(main);
        // The menu entry is found by the title string the item itself names, so the tap follows
        // that resource rather than a fixed text.
        tap(findText(main.getWindow().getDecorView(), main.getString(HomeMenuItem.TRIBUN.titleRes)));
        Intent[] next = new Intent[1];
        // Each poll pops one started intent, so a tutorial screen started first is dropped and the
        // next poll takes the screen after it.
        waitUntil("the Tribune", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().endsWith("ActTutorial"));
        return next[0];
    }

    /** The feed list shown on the main screen's tab. */
    private static TribuneListCouponView tab(ActTribuneMain main, int position) {
        // The page switches without scrolling, and the looper is idled so the pager has created
        // the fragment before the adapter is asked for it.
        main.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((BaseFragTribuneMainPage<?>) main.viewPager.getAdapter().instantiateItem(main.viewPager, position)).tribuneCoupon;
    }

    private static TribuneFeedAdapter feeds(TribuneListCouponView list) {
        // A list whose adapter is still empty has not had its first answer yet, so the wait needs
        // at least one feed, not an exact count.
        waitUntil("the feeds", () -> TribuneListCouponView.getAdapter(list).feeds.size() > 0);
        return TribuneListCouponView.getAdapter(list);
    }

    private static List<String> ids(TribuneFeedAdapter adapter) {
        // Only the feed ids are collected, in adapter order, so the assertions check both which
        // feeds a tab shows and the order it shows them in.
        List<String> ids = new java.util.ArrayList<>();
        for (com.renbefen.aesop.Aesop$TribunFeed feed : adapter.feeds) {
            ids.add(feed.feedId);
        }
        return ids;
    }

    /** The main screen the Tribune opens, set up. */
    static ActTribuneMain main(Intent intent) {
        // The check fails early and clearly when the app opened some other screen, such as the
        // landing, instead of the main screen.
        assertEquals(ActTribuneMain.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActTribuneMain.class, intent).setup().get();
    }

    /** Taps the card of the feed shown with this owner and sets up the detail screen it opens. */
    private static ActTribuneCouponDetail openFeed(ActTribuneMain main, TribuneListCouponView list, String username) {
        feeds(list);
        // The owner's name is matched among the rows that `laidOut` binds, so a card outside that
        // laid-out area would not be found.
        View card = findText(laidOut(list.findViewById(R.id.recyclerView)), username);
        // The name is a text view inside the card, so the loop climbs through its parents until it
        // reaches the view with this id, which takes the tap that opens the detail.
        while (card.getId() != 2131690363) {
            card = (View) card.getParent();
        }
        tap(card);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActTribuneCouponDetail.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActTribuneCouponDetail.class, intent).setup().get();
    }

    private static FragSelectedCouponDetail detailPage(ActTribuneCouponDetail detail) {
        // Page 0 of the detail pager is the coupon's own detail; `page` reaches the comments at
        // position 1 and the add-comment page at position 2.
        return (FragSelectedCouponDetail) ActTribuneCouponDetail.getPagerAdapter(detail).getItem(0);
    }

    private static <T extends android.support.v4.app.Fragment> T page(ActTribuneCouponDetail detail, int position) {
        detail.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is not checked here; a caller asking for the wrong page type gets a
        // `ClassCastException` where the result is assigned.
        @SuppressWarnings("unchecked")
        T page = (T) ActTribuneCouponDetail.getPagerAdapter(detail).getItem(position);
        return page;
    }

    private TribuneState tribune() {
        // The server state is read directly, so assertions see what the app's requests changed on
        // the server, not what the app caches.
        return server.state.tribune;
    }

    private static String toast() {
        // `String.valueOf` turns a missing toast into the text "null" and any styled text into a
        // plain String, so comparing it with a literal fails cleanly rather than throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberEntersTheTribuneAndOpensACoupon() {
        Intent intent = enter("1000001", "sifre1");
        // The token belongs to the first server session that has a Tribune token, which here is
        // the session the login just made.
        String token = server.state.sessions().stream().filter(s -> s.tribunToken != null).findFirst().get().tribunToken;
        // Its expiry is recorded before the screen exists, so the wait below only passes once the
        // screen itself has pushed the expiry further out.
        long made = tribune().tokenExpiry.get(token);
        ActTribuneMain main = main(intent);
        // The screen keeps the Tribune session alive.
        waitUntil("the session kept alive", () -> tribune().tokenExpiry.get(token) > made);

        TribuneListCouponView all = tab(main, 0);
        assertEquals(List.of("9001", "9002", "9003"), ids(feeds(all)));
        // The expected texts show how the odds are rounded: 2.10 × 1.55 = 3.255 is shown as 3.26,
        // while 5 × 3.255 = 16.275 is shown as 16.28, not 5 × 3.26 = 16.30.
        ActTribuneCouponDetail detail = openFeed(main, all, "bankocu");
        View page = detailPage(detail).getView();
        laidOut(page.findViewById(R.id.recyclerViewEvents));
        // 5 TL on 2.10 x 1.55: odds 3.26, most it wins 16.28 TL.
        for (String shown : new String[] {"bankocu", "Akşamın bankoları", "3.26", "5.00 TL", "16.28 TL", "Kartal SK - Aslan SK"}) {
            assertNotNull(shown, findText(page, shown));
        }
    }

    @Test
    public void aNewMemberStartsTheTribuneOnTheLanding() {
        // This member reaches the landing instead of the main screen; the username field comes
        // filled, and the server still holds her profile as NEW.
        Intent intent = enter("1000002", "altin4");
        assertEquals(ActTribuneLanding.class.getName(), intent.getComponent().getClassName());
        ActTribuneLanding landing = Robolectric.buildActivity(ActTribuneLanding.class, intent).setup().get();
        assertEquals("mehmetd", ((TextView) landing.findViewById(R.id.et_tribune_user_name)).getText().toString());
        assertEquals("NEW", tribune().profileOf("1000002").status);

        // Continuing is what turns the profile ACTIVE on the server, and only after that does the
        // landing start the main screen.
        tap(landing.findViewById(R.id.btn_continue));
        Intent[] next = new Intent[1];
        waitUntil("the Tribune", () -> (next[0] = shadowOf(landing).getNextStartedActivity()) != null);
        assertEquals("ACTIVE", tribune().profileOf("1000002").status);
        main(next[0]);
    }

    @Test
    public void likeFollowTheOwnerAndCopyTheBetsIntoTheCoupon() throws Exception {
        ActTribuneMain main = main(enter("1000001", "sifre1"));
        ActTribuneCouponDetail detail = openFeed(main, tab(main, 0), "bankocu");
        FragSelectedCouponDetail page = detailPage(detail);
        TribuneState.Feed feed = tribune().feed("9001");

        tap(page.textViewLike);
        // The like count goes from 1 to 2 and back to 1, so the feed starts with one liker and the
        // member's like is added to it and then taken away.
        waitUntil("the like", () -> "2".contentEquals(page.textViewLike.getText()));
        Aesop$TribunGetLikers likers = new Aesop$TribunGetLikers();
        likers.request.feedId = "9001";
        // No screen asks for the likers, so the request is sent through `send`; index 1 is the
        // liker added after the one already there, which is the logged-in member.
        send(likers, likers.request);
        assertEquals("aysekupon", likers.response.likers.get(1).username);
        tap(page.textViewLike);
        waitUntil("the unlike", () -> "1".contentEquals(page.textViewLike.getText()));
        assertFalse(feed.likers.contains(1000001L));

        View follow = page.imageButtonFollow.findViewById(R.id.imageButton);
        View following = page.imageButtonFollow.findViewById(R.id.progressBar);
        tap(follow);
        // The follow widget shows its progress bar while the request runs, so the wait ends once
        // the bar is gone and the server can then be checked.
        waitUntil("the follow", () -> following.getVisibility() == View.GONE);
        // 2000001 is the user id of the coupon's owner, the same uid the push in the later test
        // sends for feed 9001.
        assertTrue(tribune().following(1000001).contains(2000001L));
        tap(follow);
        waitUntil("the unfollow", () -> following.getVisibility() == View.GONE);
        assertFalse(tribune().following(1000001).contains(2000001L));

        // The coupon's bets fill an empty coupon; a play then names the shared coupon as its parent.
        CouponState.reset();
        // The coupon is emptied first, so the count of 2 comes only from the shared coupon's bets
        // and not from anything left over by an earlier step.
        tap(page.getView().findViewById(R.id.buttonAction));
        assertEquals(2, CouponState.getItemCount());
        assertEquals("700000901", TribuneSession.currentSessionId);
    }

    /** The comment rows the comments page shows, laid out. */
    private static RecyclerView comments(FragSelectedCouponComment page, int count) {
        // The adapter is created only once the first answer arrives, so the wait checks for null
        // before it compares the count.
        waitUntil("the comments", () -> FragSelectedCouponComment.getCommentsAdapter(page) != null
                && FragSelectedCouponComment.getCommentsAdapter(page).comments.size() == count);
        return laidOut(page.recyclerView);
    }

    /**
     * The app's requests go out one at a time, so that their answers come back in the order they were sent: while all
     * its rows show, the comments page asks for its next page again and again, and a late answer to one of those
     * would stand in for the list that a new comment reloads.
     */
    private static void oneRequestAtATime() {
        // The old queue is stopped before it is replaced, so its dispatchers can't keep answering
        // requests alongside the new ones.
        NetworkClients.secureQueue.stop();
        // A pool of 1 gives Volley a single network dispatcher, and `NoCache` keeps answers from
        // coming out of a cache instead of in sending order.
        NetworkClients.secureQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1);
        NetworkClients.secureQueue.start();
        // The image loader is rebuilt because it keeps the queue it was made with and would
        // otherwise send its requests to the stopped one.
        NetworkClients.secureImageLoader = new ImageLoader(NetworkClients.secureQueue, new BitmapMemoryCache());
    }

    /** The list with its rows laid out, as a frame on screen would. */
    static RecyclerView laidOut(RecyclerView list) {
        // A spec of 0 is UNSPECIFIED, so the measure sets no limit, and the 480 by 4000 layout
        // then binds every row that fits into 4000 pixels of height.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Taps the options of the comment row showing this text and returns the options dialog. */
    private static AlertDialog options(RecyclerView comments, String text) {
        View row = findText(comments, text);
        // The text may sit deep in the row, so the loop climbs until it reaches the list's direct
        // child, the whole row, before it looks up the options button.
        while (row.getParent() != comments) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(2131690502));
        // The options dialog is the most recent alert dialog, because the tap on the options
        // button is what opened it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void commentsAreWrittenDeletedAndComplainedAbout() {
        // This has to come before the screens are built, so that every request the comments page
        // sends already goes through the single-dispatcher queue.
        oneRequestAtATime();
        ActTribuneMain main = main(enter("1000001", "sifre1"));
        ActTribuneCouponDetail detail = openFeed(main, tab(main, 0), "bankocu");
        TribuneState.Feed feed = tribune().feed("9001");
        FragSelectedCouponComment list = page(detail, 1);
        // The feed starts with one comment, written by another member.
        RecyclerView rows = comments(list, 1);

        // Another member's comment: it can be complained about, not deleted.
        AlertDialog others = options(rows, "Bol şans!");
        // Delete is disabled on another member's comment; reporting it asks for a confirmation,
        // and the complaint reaches the server only once the positive button is pressed.
        assertFalse(others.findViewById(R.id.dialog_tribune_comment_options_text_delete).isEnabled());
        tap(others.findViewById(R.id.dialog_tribune_comment_options_text_report));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the complaint", () -> "Şikayetiniz iletildi.".equals(toast()));
        // The server records the complaint with the comment's text, which ties it to this comment.
        assertEquals("Bol şans!", tribune().complaints.get(0).optString("complaintItemContent"));

        // Send is enabled only with text.
        FragSelectedCouponAddComment write = page(detail, 2);
        // The send button is found by an id this test takes as it stands.
        View send = write.getView().findViewById(2131690068);
        assertFalse(send.isEnabled());
        write.editTextComment.setText("Harika kupon");
        assertTrue(send.isEnabled());
        tap(send);
        // Sending reloads the list to two comments and moves the pager back to the comments page,
        // and the input box ends up empty.
        rows = comments(list, 2);
        assertEquals(1, detail.viewPager.getCurrentItem());
        assertEquals("Harika kupon", feed.comments.get(1).text);
        assertEquals("", write.editTextComment.getText().toString());

        // Her own comment: she deletes it.
        AlertDialog own = options(rows, "Harika kupon");
        tap(own.findViewById(R.id.dialog_tribune_comment_options_text_delete));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // The server's list shrinks first, then the adapter's once the reload has answered, so the
        // two are waited for one after the other.
        waitUntil("the deletion", () -> feed.comments.size() == 1);
        waitUntil("the row removed", () -> FragSelectedCouponComment.getCommentsAdapter(list).comments.size() == 1);
    }

    @Test
    public void theOwnerHidesHerCouponAndForbidsComments() {
        ActTribuneMain main = main(enter("1000001", "sifre1"));
        TribuneListCouponView all = tab(main, 0);
        // Feed 9003 is the logged-in member's own coupon, so no follow button is shown for it.
        ActTribuneCouponDetail detail = openFeed(main, all, "aysekupon");
        FragSelectedCouponDetail page = detailPage(detail);
        TribuneState.Feed feed = tribune().feed("9003");
        assertEquals(View.GONE, page.imageButtonFollow.getVisibility());

        // Each tap on the hide button flips `hidden` on the server, and the toast tells which way
        // it went.
        tap(page.imageViewHideCoupon);
        waitUntil("the hiding", () -> "Kupon gizlendi.".equals(toast()));
        assertTrue(feed.hidden);
        tap(page.imageViewHideCoupon);
        waitUntil("the showing", () -> "Kupon yeniden görünür.".equals(toast()));
        assertFalse(feed.hidden);

        tap(page.imageViewCloseComment);
        waitUntil("comments forbidden", () -> "Yorumlara Kapalı".equals(toast()));
        assertTrue(feed.commentForbidden);
        // While comments are forbidden, moving to the add-comment page is refused and the pager
        // stays on page 0; once comments are allowed again, the same move succeeds.
        detail.viewPager.setCurrentItem(2);
        assertEquals(0, detail.viewPager.getCurrentItem());
        tap(page.imageViewCloseComment);
        waitUntil("comments allowed", () -> "Kupon yorumlara açıldı.".equals(toast()));
        assertFalse(feed.commentForbidden);
        detail.viewPager.setCurrentItem(2);
        assertEquals(2, detail.viewPager.getCurrentItem());
    }

    @Test
    public void aTribunePushAndALinkOpenTheFeedAfterLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast imitates a Tribune push: its parameters name feed 9001 and user 2000001,
        // and its type marks it as a Tribune share.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("type", "share_on_tribun").putExtra("payload", "bankocu yeni bir kupon paylaştı")
                .putExtra("parameters", "{\"fid\": \"9001\", \"uid\": \"2000001\"}"));
        // Idling the main looper runs the receiver, so the notification exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The notification's content intent keeps the intent it was made with, and that intent is
        // what opens the app below.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();

        ActTribuneMain main = afterLogin(opened);
        Intent[] next = new Intent[1];
        waitUntil("the coupon", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ActTribuneCouponDetail.class.getName()));
        ActTribuneCouponDetail detail = Robolectric.buildActivity(ActTribuneCouponDetail.class, next[0]).setup().get();
        assertEquals("9001", ActTribuneCouponDetail.getFeed(detail).feedId);

        // A link to a coupon its owner hid says so and stays on the main screen.
        tribune().feed("9002").hidden = true;
        ActTribuneMain linked = afterLogin(new Intent(Intent.ACTION_VIEW, Uri.parse("bilyoner://tribun/feed/9002")));
        // It moves to the Following tab, whose hint follows the notice.
        waitUntil("the hidden coupon", () -> ShadowToast.showedToast("Bu kupon gizlenmiş.") && linked.viewPager.getCurrentItem() == 3);
        // No detail screen starts for the hidden feed.
        assertFalse(started(linked).contains(ActTribuneCouponDetail.class.getName()));
    }

    /** Starts the app with this intent, logs in when it asks and returns the Tribune screen it opens. */
    private static ActTribuneMain afterLogin(Intent intent) {
        // The session id is cleared so the wait below can only pass once the new main screen has
        // made a session of its own.
        SessionManager.sessionId = null;
        ActMain main = Robolectric.buildActivity(ActMain.class, intent).setup().get();
        waitUntil("the session", () -> SessionManager.sessionId != null);
        // The login runs only when the app is not already logged in, so the helper works whether
        // or not an earlier step left the member logged in.
        if (!SessionManager.loggedIn) {
            LoginTest.logIn(main, "1000001", "sifre1", false);
        }
        registerServices(main);
        // Intents for other screens are popped and dropped until the Tribune main screen's intent
        // arrives.
        Intent[] next = new Intent[1];
        waitUntil("the Tribune", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ActTribuneMain.class.getName()));
        return main(next[0]);
    }

    /**
     * Sends a Tribune action that no screen sends, through its protocol class, on the app's Tribune session.
     */
    static void send(Aesop$_Action action, Aesop$BaseTribunActionRequest request) throws Exception {
        // The request carries the app's current session ids and Tribune token, so the server
        // handles it as coming from the logged-in member.
        request.sessionId = SessionManager.sessionId;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.token = TribuneSession.tribuneName;
        action.connect((name, body) -> {
            try {
                java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                        "http://127.0.0.1:" + StandInServer.PORT + "/" + name + ".json").openConnection();
                // Writing a body makes `HttpURLConnection` send a POST, and the answer is read
                // whole and handed back to the action as text.
                http.setDoOutput(true);
                http.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                // An IO failure becomes an unchecked exception, so it fails the test instead of
                // leaving the action without an answer.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void theTabsSortPinAndTellOfNewCoupons() throws Exception {
        ActTribuneMain main = main(enter("1000001", "sifre1"));
        TribuneListCouponView all = tab(main, 0);
        assertEquals(List.of("9001", "9002", "9003"), ids(feeds(all)));
        TribuneFeedAdapter pinned = TribuneListCouponView.getAdapter(all);
        waitUntil("the pinned feeds", () -> !pinned.pinnedFeeds.isEmpty());
        // On tab 0, feed 9002 starts out as the only pinned feed.
        assertEquals("9002", pinned.pinnedFeeds.get(0).feedId);
        assertEquals(List.of("9001", "9002"), ids(feeds(tab(main, 1))));
        assertEquals(List.of("9001", "9003"), ids(feeds(tab(main, 2))));
        assertEquals(List.of("9002"), ids(feeds(tab(main, 3))));
        // Opening tab 3, the Following tab, shows its hint as a toast.
        assertEquals("the Following tab's hint", main.getString(R.string.tribuneFollowingFeedsHint), toast());
        assertEquals(List.of("9003"), ids(feeds(tab(main, 4))));

        // Highest odds first: 5.68, 3.26, 2.81.
        all = tab(main, 0);
        tap(all.findViewById(R.id.textViewSort));
        Dialog sort = ShadowDialog.getLatestDialog();
        ListView choices = sort.findViewById(R.id.dialog_tribune_sort_content_list);
        // Choice 5 in the sort dialog is the one this test expects to put the feeds in
        // highest-odds order, giving 9002, 9001, 9003.
        choices.performItemClick(null, 5, 5);
        tap(sort.findViewById(R.id.dialog_tribune_sort_button_ok));
        TribuneListCouponView sorted = all;
        waitUntil("the sorted feeds", () -> ids(TribuneListCouponView.getAdapter(sorted)).equals(List.of("9002", "9001", "9003")));

        // The member shares a played coupon, another member shares one, and 9001 is pinned too.
        JSONObject played = new JSONObject().put("cbsId", "700000950").put("memberNo", "1000001").put("status", "open")
                .put("multiplier", 3).put("bets", new JSONArray().put(new JSONObject().put("puId", "1005").put("betType", "MS_1")));
        // The played coupon is placed in the server's data so that the share task finds it by its
        // id.
        server.state.data.put("coupons", new JSONArray().put(played));
        new TribunCouponShareTask(main, "700000950", "Bu akşam").execute();
        // The member's share raises the server's count from 3 to 4, and the other member's share
        // below raises it to 5.
        waitUntil("the share", () -> tribune().feeds.size() == 4);
        tribune().share(2000002, "Yeni kupon", new JSONObject().put("couponId", "700000960").put("status", "created")
                .put("selections", new JSONArray().put(new JSONObject().put("puId", "1006").put("betType", "MS_X"))));
        Aesop$TribunFeedPinUnpin pin = new Aesop$TribunFeedPinUnpin();
        pin.request.feedId = "9001";
        pin.request.isPin = true;
        // No screen sends the pin, so it goes out through `send`; it makes 9001 the second pinned
        // feed.
        send(pin, pin.request);

        // The next poll tells of the other member's coupon; the button brings the new coupons in.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        // The button counts only one new coupon, although two were shared, so the member's own
        // share is not counted in it.
        waitUntil("the new coupons", () -> sorted.buttonLazyLoading.getVisibility() == View.VISIBLE
                && "1 yeni kupon".contentEquals(sorted.buttonLazyLoading.getText()));
        // The tap hides the button at once (a poll sent before it may still answer after it and show it again).
        sorted.buttonLazyLoading.performClick();
        assertEquals(View.GONE, sorted.buttonLazyLoading.getVisibility());
        // After the tap, the list holds all 5 feeds, among them the member's own share with its
        // description.
        waitUntil("the coupons brought in", () -> TribuneListCouponView.getAdapter(sorted).feeds.size() == 5);
        assertTrue(TribuneListCouponView.getAdapter(sorted).feeds.stream()
                .anyMatch(feed -> "Bu akşam".equals(feed.description) && feed.user.userId == 1000001));
        waitUntil("the pinned coupons", () -> TribuneListCouponView.getAdapter(sorted).pinnedFeeds.size() == 2);
        // The pinned row's pages show both, the newly pinned one too.
        View pinnedRow = laidOut(sorted.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(pinnedRow, "Akşamın bankoları"));
        assertNotNull(findText(pinnedRow, "2/3 sistem"));
    }
}
