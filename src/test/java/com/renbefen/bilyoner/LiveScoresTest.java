/*
 * Drives the live-scores screens in Robolectric against the test server. The tests open the list
 * from the main menu, follow and unfollow matches, open match details, deliver match pushes, and
 * narrow the list by league, date and search. Helpers find views by their text, climb from a text
 * to its row or list, and idle the main looper a frame at a time so rows and drawers are laid out
 * before they are read. Follow state is checked in the server session whose id is the app's
 * current session id. The server's match start is moved earlier so the next polls show later
 * minutes.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.renbefen.aesop.Aesop$LiveScoreEvent;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.ActNotifications;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.State;
import unnamed.SessionManager;

/**
 * The tests tap the screen's branch and followed-list tabs, so they run with RealTabHost and its
 * Spec in place of the default shadows.
 */
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class LiveScoresTest extends AppTest {

    /** ActLiveScores binds ServiceGetAllLiveScores: let Robolectric create the real service for a binding. */
    @Before
    public void bindRealServices() {
        // This is set before any activity is built, because the binding happens while
        // ActLiveScores is set up.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void stopBindingRealServices() {
        // This is cleared after each test, so later tests in the same JVM bind real services only
        // if they set the property themselves.
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void theListShowsEachBranchAndAFollowedMatchShowsInTheFollowedList() {
        ActLiveScores scores = openLiveScores();
        // Each entry comes from leagues() as "name count". The football branch is the page on
        // screen when the list opens.
        assertEquals(Arrays.asList("Süper Lig 2", "İngiltere Premier Lig 1"), leagues(scores));
        expand(scores, "Süper Lig");
        // row() climbs from the team's text to the whole livescore_item_main row, so the row's
        // other fields can be read from it.
        View live = row(scores, "Boğaz SK");
        assertEquals(Arrays.asList("401", "21'", "0", "0"), Arrays.asList(text(live, R.id.livescore_item_code),
                text(live, R.id.livescore_item_status), text(live, R.id.livescore_item_home_score), text(live, R.id.livescore_item_away_score)));
        // The status and the home score are joined with a space: "Maç Sonu" and "1" give "Maç Sonu
        // 1" for the finished match.
        assertEquals("Maç Sonu 1", text(row(scores, "Vadi SK"), R.id.livescore_item_status) + " " + text(row(scores, "Vadi SK"), R.id.livescore_item_home_score));
        // Tapping a branch tab moves the pager, so page() and leagues() now read the basketball
        // page.
        tap(findText(page(scores), "Basketbol"));
        assertEquals(Arrays.asList("Basketbol Süper Ligi 1", "Euroleague 1"), leagues(scores));
        tap(findText(page(scores), "Futbol"));

        // expand() taps the header only when the group is closed, so this works whether or not the
        // football page kept the group open.
        expand(scores, "Süper Lig");
        // The follow view asks the server to follow the match. The wait below holds until the
        // row's follow icon turns selected.
        tap(row(scores, "Boğaz SK").findViewById(R.id.livescore_item_follow_view));
        waitUntil("the follow", () -> row(scores, "Boğaz SK").findViewById(R.id.livescore_item_follow).isSelected());
        // The server session keeps the match by its puId, 4001, not by the code 401 that the row
        // shows.
        assertEquals(Collections.singleton("4001"), session().followed);
        tap(findText(screen(scores), "Takip Ettiklerim"));
        // The followed tab lists only the followed match, so there is one Süper Lig group holding
        // one match.
        waitUntil("the followed list", () -> leagues(scores).equals(Collections.singletonList("Süper Lig 1")));
        expand(scores, "Süper Lig");
        tap(row(scores, "Boğaz SK").findViewById(R.id.livescore_item_follow_view));
        // Unfollowing from the followed list removes the match's row, and with it the only group.
        waitUntil("the unfollow", () -> leagues(scores).isEmpty());
        assertTrue(session().followed.isEmpty());
    }

    @Test
    public void detailsShowTheMatchAndEveryScreenMovesOnWithTheServersClock() {
        ActLiveScores scores = openLiveScores();
        expand(scores, "Süper Lig");
        tap(row(scores, "Boğaz SK"));
        // The list's tap only records the started intent, so the details screen is built here from
        // the intent that startedOf returns.
        ActLiveScoreDetails football = Robolectric.buildActivity(ActLiveScoreDetails.class, startedOf(scores, ActLiveScoreDetails.class)).setup().get();
        waitUntil("the summary", () -> findText(screen(football), "C. Şahin") != null);
        View screen = screen(football);
        assertEquals(Arrays.asList("401", "1. Yarı", "Boğaz SK", "0", "0", "Liman SK"), Arrays.asList(text(screen, R.id.matchCode),
                text(screen, R.id.status), text(screen, R.id.homeTeam), text(screen, R.id.homeScore), text(screen, R.id.awayScore),
                text(screen, R.id.awayTeam)));
        // Before the clock moves, the football summary has no goal by E. Kaya; the goal comes at
        // minute 25.
        assertNull(findText(screen, "E. Kaya"));
        tap(findText(page(scores), "Basketbol"));
        expand(scores, "Basketbol Süper Ligi");
        tap(row(scores, "Mavi Kartallar"));
        ActLiveScoreDetails basketball = Robolectric.buildActivity(ActLiveScoreDetails.class, startedOf(scores, ActLiveScoreDetails.class)).setup().get();
        waitUntil("the quarters", () -> findText(screen(basketball), "2. Çeyrek: 13 - 11") != null);

        // Starting every match 10 minutes earlier on the server moves each one on by 10 minutes at
        // its next poll: the football match goes from 21' to about 31', past the goal at 25.
        server.state.started -= 10 * 60000L;
        // The screens schedule their polls on the looper's clock, so idling it for 30 s runs those
        // polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil("the goal of minute 25", () -> findText(screen(football), "E. Kaya") != null && "1".equals(text(screen(football), R.id.homeScore)));
        // A further 30 s of looper time comes before the basketball details are checked, so their
        // poll has run since the clock moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil("the third quarter", () -> findText(screen(basketball), "3. Çeyrek: 13 - 11") != null
                && findText(screen(basketball), "2. Çeyrek: 22 - 19") != null);
        // The list polls on its own schedule, so it is waited for on its own. Its row shows the
        // status and the home score, for example "3. Çeyrek 57".
        waitUntil("the list's next poll", () -> "3. Çeyrek 57".equals(text(row(scores, "Mavi Kartallar"), R.id.livescore_item_status)
                + " " + text(row(scores, "Mavi Kartallar"), R.id.livescore_item_home_score)));
    }

    @Test
    public void aMatchPushIsStoredAndNotifiedAndOpensTheMatchAsDoesTheInbox() {
        // Only the main activity is built here, to get a server session before the follow is put
        // into it directly.
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        waitUntil("a session", () -> SessionManager.sessionId != null);
        // The follow is added to the server's session without any screen, so the push below is for
        // a followed match.
        session().followed.add("4001");
        receivePush("4001", "GOL! Boğaz SK 1-0 Liman SK");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's id is the match's puId as a number, 4001.
        waitUntil("the notification", () -> shadowOf(manager).getNotification(4001) != null);
        Notification notification = shadowOf(manager).getNotification(4001);
        assertEquals("Boğaz SK - Liman SK", shadowOf(notification).getContentTitle().toString());
        assertEquals("GOL! Boğaz SK 1-0 Liman SK", shadowOf(notification).getContentText().toString());

        // The notification's content intent opens ActLiveScores. That screen goes on to start the
        // details of the pushed match, whose serialized event names the away team.
        ActLiveScores opened = Robolectric.buildActivity(ActLiveScores.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertEquals("Liman SK", event(startedOf(opened, ActLiveScoreDetails.class)).awayTeamName);

        // The inbox lists the stored pushes. A push that arrives while the inbox is open shows up
        // in it as well.
        ActNotifications inbox = Robolectric.buildActivity(ActNotifications.class).setup().get();
        assertNotNull(findText(screen(inbox), "GOL! Boğaz SK 1-0 Liman SK"));
        receivePush("4003", "Maç sonu: Vadi SK 1-0 Tepe SK");
        waitUntil("the second push in the open inbox", () -> findText(screen(inbox), "Maç sonu: Vadi SK 1-0 Tepe SK") != null);
        tapRow(findText(screen(inbox), "GOL! Boğaz SK 1-0 Liman SK"));
        assertEquals("4001", event(startedOf(inbox, ActLiveScoreDetails.class)).puId);
        // The second push is for a match that has already been played, so a tap on it shows a
        // message instead of starting the details screen.
        tapRow(findText(screen(inbox), "Maç sonu: Vadi SK 1-0 Tepe SK"));
        waitUntil("the played match's message", () -> ShadowAlertDialog.getLatestAlertDialog() != null && inbox.getString(R.string.matchHasAlreadyBeenPlayed)
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertFalse(started(inbox).contains(ActLiveScoreDetails.class.getName()));

        // The notification's first action runs the service directly, as a tap on the action would.
        // That unfollows the match and removes its notification.
        runService(shadowOf(notification.actions[0].actionIntent).getSavedIntent());
        waitUntil("the unfollow from the notification", () -> session().followed.isEmpty());
        assertNull(shadowOf(manager).getNotification(4001));
    }

    @Test
    public void theLeagueAndDateDrawersAndTheSearchNarrowTheList() {
        ActLiveScores scores = openLiveScores();
        Toolbar bar = toolbar(scores.getWindow().getDecorView());
        View drawer = scores.findViewById(R.id.sidebarRight);
        // performIdentifierAction runs the toolbar item as a tap would. The drawer then needs
        // settle() to finish sliding open.
        bar.getMenu().performIdentifierAction(R.id.leagueFilter, 0);
        settle(scores);
        assertTrue(scores.mainLayout.isDrawerOpen(drawer));
        // A tap on a league in the drawer takes that league out of the list, and a second tap
        // brings it back.
        tapRow(findText(drawer, "Süper Lig"));
        assertEquals(Collections.singletonList("İngiltere Premier Lig 1"), leagues(scores));
        tapRow(findText(drawer, "Süper Lig"));
        assertEquals(Arrays.asList("Süper Lig 2", "İngiltere Premier Lig 1"), leagues(scores));

        bar.getMenu().performIdentifierAction(R.id.dateFilter, 0);
        settle(scores);
        // This is yesterday in the drawer's dd.MM.yyyy form: the wall clock minus 86400000 ms,
        // which is one day.
        String yesterday = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(System.currentTimeMillis() - 86400000L);
        tapRow(findText(drawer, yesterday));
        assertEquals(Arrays.asList("Süper Lig 1", "İngiltere Premier Lig 1"), leagues(scores));
        expand(scores, "Süper Lig");
        assertNotNull(row(scores, "Boğaz SK"));

        MenuItem search = bar.getMenu().findItem(R.id.search);
        // The query is set without submitting it, so the list narrows as the text changes. Both a
        // team name ("North") and a match code ("401") match.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("North", false);
        assertEquals(Collections.singletonList("İngiltere Premier Lig 1"), leagues(scores));
        ((SearchView) search.getActionView()).setQuery("401", false);
        assertEquals(Collections.singletonList("Süper Lig 1"), leagues(scores));
    }

    /** Opens Canlı Sonuçlar from the main menu and waits until the scores and the followed matches are in. */
    private ActLiveScores openLiveScores() {
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        // The session id is needed too, because session() looks up the server's session by it.
        waitUntil("the main menu", () -> findText(screen(main), "Canlı Sonuçlar") != null && SessionManager.sessionId != null);
        tap(findText(screen(main), "Canlı Sonuçlar"));
        // The menu's tap only records the intent that ActMain started, so the screen is built here
        // from that intent.
        ActLiveScores scores = Robolectric.buildActivity(ActLiveScores.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // This waits until the bound service reports that it is updating and the football page
        // shows Süper Lig.
        waitUntil("the live scores", () -> ServiceGetAllLiveScores.isUpdating() && findText(page(scores), "Süper Lig") != null);
        return scores;
    }

    private State.Session session() {
        // This is the server session whose id is the app's session id. get() throws
        // NoSuchElementException if there is no such session, and also when the app has no session
        // id yet.
        return server.state.sessions().stream().filter(s -> s.id.equals(SessionManager.sessionId)).findFirst().get();
    }

    /** Delivers a match push as the platform does, then runs the service that GCMReceiver starts. */
    private static void receivePush(String puId, String text) {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast goes only to the app's own package, with the push's fields as extras. The
        // receiver that handles it starts the service.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("puId", puId).putExtra("payload", text).putExtra("eventType", "goal")
                .putExtra("from", "gcm").putExtra("collapse_key", "match"));
        // Idling delivers the broadcast, and the receiver runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent fromReceiver = null;
        // This drains every started-service intent and keeps the last one whose puId matches, so
        // intents left over from earlier steps are skipped. If none matches, null is passed on to
        // runService.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (puId.equals(started.getStringExtra("puId"))) {
                fromReceiver = started;
            }
        }
        runService(fromReceiver);
    }

    private static void runService(Intent intent) {
        // This creates the real service with the intent and delivers one start command, with flags
        // 0 and start id 1.
        Robolectric.buildService(ServiceGetAllLiveScores.class, intent).create().startCommand(0, 1);
    }

    private static Aesop$LiveScoreEvent event(Intent details) {
        // The match that a details intent carries, stored as a serializable extra under
        // "liveScoreEvent".
        return (Aesop$LiveScoreEvent) details.getSerializableExtra("liveScoreEvent");
    }

    /** The page of the pager on screen, once a frame has laid out what changed. */
    private static View page(ActLiveScores scores) {
        frame();
        // The pager's current item indexes the branch pagers, so the page returned follows the
        // last branch tab tapped.
        return ((Fragment) ActLiveScores.getBranchPagers(scores).get(scores.viewPager.getCurrentItem())).getView();
    }

    /** The league groups the page shows, as "name count". */
    private static List<String> leagues(ActLiveScores scores) {
        // Names and counts are read in the same tree order from visible views only, so the i-th
        // count belongs to the i-th name; a league with two matches gives "Süper Lig 2".
        View page = page(scores);
        List<String> names = texts(page, R.id.livescore_item_league_name, new ArrayList<>());
        List<String> counts = texts(page, R.id.livescore_item_event_count, new ArrayList<>());
        for (int i = 0; i < names.size(); i++) {
            names.set(i, names.get(i) + " " + counts.get(i));
        }
        return names;
    }

    private static List<String> texts(View root, int id, List<String> found) {
        // A view that is not visible is skipped together with all its children, so collapsed or
        // hidden parts of the list add nothing.
        if (root.getVisibility() == View.VISIBLE) {
            if (root.getId() == id) {
                found.add(((TextView) root).getText().toString());
            }
            // The loop tests instanceof first, so a plain view only adds itself when its id
            // matches.
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
        return found;
    }

    /** The row of the match with this team, or null. */
    private static View row(ActLiveScores scores, String team) {
        View view = findText(page(scores), team);
        // This climbs the parents until it reaches the row's root view. It returns null when the
        // team's text is not on the page.
        while (view != null && view.getId() != R.id.livescore_item_main) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a list row, as a tap on it would. */
    private static void tapRow(View view) {
        View row = view;
        // performItemClick needs the AdapterView's direct child and that child's position, so the
        // climb stops just below the AdapterView.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // The item id is taken from the adapter at that position, as a real tap would pass it.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's screen, once a frame has laid out what changed. */
    private static View screen(android.app.Activity activity) {
        frame();
        return activity.getWindow().getDecorView();
    }

    /** Lets the next frame come: a list lays out the rows of a changed adapter only then. */
    private static void frame() {
        // 17 ms is a little over one 60 Hz frame, so the next frame callback gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Expands a league group with a tap on its header, unless it is open. */
    private static void expand(ActLiveScores scores, String league) {
        View header = findText(page(scores), league);
        // The header's text sits inside the group view, and the group view's parent is the
        // ExpandableListView.
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) header.getParent().getParent();
        View group = (View) header.getParent();
        // The flat position of the group view is turned into a packed position, then into a group
        // index, to ask whether that group is already expanded.
        if (!list.isGroupExpanded(android.widget.ExpandableListView.getPackedPositionGroup(
                list.getExpandableListPosition(list.getPositionForView(group))))) {
            tapRow(header);
        }
    }

    private static Toolbar toolbar(View root) {
        // This is a depth-first search that returns the first Toolbar under the root, or null if
        // there is none.
        if (root instanceof Toolbar) {
            return (Toolbar) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets a drawer finish sliding: Robolectric draws no frames by itself, and the slide moves on each one. */
    private static void settle(ActLiveScores scores) {
        // Each of the 40 steps idles 20 ms and then draws the decor view onto an off-screen
        // 480×800 bitmap, which gives the slide 800 ms of looper time across 40 frames.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            scores.getWindow().getDecorView().draw(canvas);
        }
    }
}
