/*
 * Exercises the betting bulletin and the screens it starts, under Robolectric. Each test builds
 * the main menu, then builds the bulletin and its follow-on screens from the intents they start.
 * It reads what they show either from the views or straight from the list adapters. Every screen
 * built is kept in screens, so that idle() can draw their frames while it advances the looper
 * clock. That way drawers and pagers finish moving before the next check. The server's data can be
 * changed during a test to drive the reload and comment cases.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.bulten.ActStatsComments;
import com.renbefen.bilyoner.activities.tutorial.ActTutorial;
import com.renbefen.bilyoner.fragments.bulten.FragBulten;
import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.EventView;
import com.renbefen.bilyoner.views.Top50EventView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.PlayMode;
import unnamed.SessionManager;

/**
 * A screen of 360 by 1600 dp, tall enough to lay out rows and drawer entries that findText, which
 * walks only existing child views, must reach.
 */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class BultenTest extends AppTest {

    /**
     * The first football event. Its row showing is the sign that the bulletin has loaded.
     */
    private static final String KARTAL = "Kartal SK - Aslan SK";

    /** The screens built so far, whose frames idle() draws. */
    private final List<android.app.Activity> screens = new ArrayList<>();

    @Test
    public void aUserOpensTheBulletinFromTheMenuAndBrowsesItsSports() {
        ActMain main = start();
        // The first visit starts two activities, the tutorial and the bulletin, and the test does
        // not rely on their order.
        tap(findText(main.getWindow().getDecorView(), "İddaa"));
        List<Intent> first = startedIntents(main);
        assertEquals(2, first.size());
        tap(findText(main.getWindow().getDecorView(), "İddaa"));
        List<Intent> second = startedIntents(main);
        assertEquals("the tutorial is shown on the first visit only", 1, second.size());
        assertEquals(ActBulten.class.getName(), second.get(0).getComponent().getClassName());
        // Takes whichever of the two intents is the tutorial's.
        Intent tutorial = first.get(0).getComponent().getClassName().equals(ActTutorial.class.getName()) ? first.get(0) : first.get(1);
        ActTutorial tutorialScreen = Robolectric.buildActivity(ActTutorial.class, tutorial).setup().get();
        View finish = tutorialScreen.findViewById(R.id.button_tutorial_finish);
        assertEquals("the finish button waits for the last page", View.GONE, finish.getVisibility());
        ((ViewPager) tutorialScreen.findViewById(R.id.view_pager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, finish.getVisibility());
        tap(finish);
        assertTrue(tutorialScreen.isFinishing());

        // The bulletin from the second visit. Building it waits for the events.
        ActBulten bulten = bulletin(second.get(0));
        // The first bet button of the first event shows its 2.10 odd, and the football list keeps
        // six events in this order.
        assertEquals("2.10", ((BetButton) row(bulten, KARTAL).findViewById(R.id.btn_bet_1)).getBetRatio());
        assertEquals(List.of("Kartal SK - Aslan SK", "Kanarya FK - Fırtına SK", "North City - River United",
                "Harbour Town - Hill Rovers", "Real Sol - Atlético Luna", "Costa CF - Sierra CF"), shown(bulten));

        // Picking the basketball tab replaces the list with the two basketball events.
        tap(findText(bulten.getWindow().getDecorView(), "Basketbol"));
        assertEquals(List.of("Mavi Potalar - Kırmızı Çemberler", "Olympia Hoops - Baltic Five"), shown(bulten));
    }

    @Test
    public void searchAndTheLeagueDayAndMbsFiltersNarrowTheList() {
        ActBulten bulten = bulletin(ActBulten.createIntent(start(), 0));
        // The first toolbar button opens the search action view.
        tap(bulten.findViewById(R.id.btn_buttonOne));
        SearchView search = (SearchView) bulten.searchMenuItem.getActionView();
        // SearchView's text field has the platform id android:id/search_src_text, which is looked
        // up by name.
        TextView field = search.findViewById(bulten.getResources().getIdentifier("android:id/search_src_text", null, null));
        assertTrue("the search field shows", field.isShown());
        // Matching ignores case: KARTAL finds the Kartal SK event. The list is read only after
        // idle lets the filter run.
        field.setText("KARTAL");
        idle();
        assertEquals(List.of(KARTAL), shown(bulten));
        field.setText("ispanya");
        idle();
        assertEquals("the league's name matches too", List.of("Real Sol - Atlético Luna", "Costa CF - Sierra CF"), shown(bulten));
        // Clearing the text brings back all six events.
        field.setText("");
        idle();
        assertEquals(6, shown(bulten).size());

        // The third button opens the right drawer with the league, day and MBS filters.
        tap(bulten.findViewById(R.id.btn_buttonThree));
        idle();
        View drawer = bulten.findViewById(R.id.btnRightDrawerContainer);
        // The first tap on the Süper Lig row takes the first two events out, leaving four. A
        // second tap brings all six back.
        tapRow(findText(drawer, "Süper Lig"));
        assertEquals(List.of("North City - River United", "Harbour Town - Hill Rovers", "Real Sol - Atlético Luna",
                "Costa CF - Sierra CF"), shown(bulten));
        tapRow(findText(drawer, "Süper Lig"));
        assertEquals(6, shown(bulten).size());

        // The Yarın (tomorrow) day filter keeps only two events, and the drawer drops leagues that
        // have nothing that day.
        tap(findText(drawer, "Yarın"));
        assertEquals(List.of("Harbour Town - Hill Rovers", "Real Sol - Atlético Luna"), shown(bulten));
        assertNull("a league without matches tomorrow is not offered", findText(drawer, "Süper Lig"));
        // Tümü clears the day filter before MBS is chosen. Picking 1 under MBS then leaves three
        // of the six events.
        tap(findText(drawer, "Tümü"));
        tap(findText(drawer, "MBS"));
        tapRow(findText(drawer, "1"));
        assertEquals("events that need one match are hidden", List.of("Harbour Town - Hill Rovers", "Real Sol - Atlético Luna",
                "Costa CF - Sierra CF"), shown(bulten));
    }

    @Test
    public void theBetGroupAndAllBetsDrawersShowOtherOdds() {
        ActBulten bulten = bulletin(ActBulten.createIntent(start(), 0));
        // The second button opens the drawer that picks which bet group the rows show.
        tap(bulten.findViewById(R.id.btn_buttonTwo));
        idle();
        View drawer = bulten.findViewById(R.id.btnRightDrawerContainer);
        // After the 2,5 Alt/Üst group is chosen, the Kartal row's first two buttons show that
        // group's 1.85 and 1.80 instead of its result odds.
        tapRow(findText(drawer, "2,5 Alt/Üst"));
        View row = row(bulten, KARTAL);
        assertEquals("1.85", ((BetButton) row.findViewById(R.id.btn_bet_1)).getBetRatio());
        assertEquals("1.80", ((BetButton) row.findViewById(R.id.btn_bet_2)).getBetRatio());

        // The plus button fills the same right drawer with all the event's bets, headed by its
        // code 101 and its teams.
        tap(row.findViewById(R.id.btnPlus));
        idle();
        assertEquals("101", ((TextView) drawer.findViewById(R.id.code)).getText().toString());
        assertEquals(KARTAL, ((TextView) drawer.findViewById(R.id.name)).getText().toString());
        ViewGroup groups = drawer.findViewById(R.id.betGroupLayout);
        assertEquals("MS, A/Ü 2,5 and KG", 3, groups.getChildCount());
        // containsAll ignores order and extra values, so this only checks that these seven odds
        // appear somewhere in the three groups.
        assertTrue(ratios(groups).containsAll(List.of("2.10", "3.20", "3.05", "1.85", "1.80", "1.70", "1.95")));
        // A football result group takes the gsem_bkg1 heading.
        assertNotNull(findText(groups, bulten.getString(R.string.kupon_secimi_liste_gsem_bkg1)));
        // A basketball match's result group is headed as the handicap group.
        tap(findText(bulten.getWindow().getDecorView(), "Basketbol"));
        // The basketball event's bets refill the same betGroupLayout, so groups still points at
        // the live view, and its result group now takes the gsem03 heading.
        tap(row(bulten, "Mavi Potalar - Kırmızı Çemberler").findViewById(R.id.btnPlus));
        idle();
        assertNotNull(findText(groups, bulten.getString(R.string.gsem03)));
        assertNull(findText(groups, bulten.getString(R.string.kupon_secimi_liste_gsem_bkg1)));

        // The end drawer is still open from the plus tap.
        DrawerLayout drawers = ActBulten.getDrawerLayout(bulten);
        assertTrue(drawers.isDrawerOpen(GravityCompat.END));
        // The first back only closes the drawer, and the activity finishes on the second.
        bulten.onBackPressed();
        idle();
        assertFalse("back closes the drawer first", drawers.isDrawerOpen(GravityCompat.END));
        assertFalse(bulten.isFinishing());
        bulten.onBackPressed();
        assertTrue(bulten.isFinishing());
    }

    @Test
    public void theOtherTabsShowReadyCouponsTheHmtmGameLongTermGamesAndPopularBets() throws Exception {
        ActMain main = start();
        // The ready coupons entry starts the bulletin on that tab, and its intent is the first one
        // started.
        tap(findText(main.getWindow().getDecorView(), "Hazır Kuponlar"));
        ActBulten bulten = Robolectric.buildActivity(ActBulten.class, startedIntents(main).get(0)).setup().get();
        // Added to screens by hand, since this bulletin is not built through bulletin(), so that
        // idle() draws it too.
        screens.add(bulten);
        waitUntil("the ready coupons", () -> findText(bulten.getWindow().getDecorView(), "Günün Kuponları - Favoriler") != null);
        // listRow climbs from the title to its list row. The row's total odd is the product 1.80 ×
        // 1.60 × 1.75 = 5.04.
        View coupon = listRow(findText(bulten.getWindow().getDecorView(), "Günün Kuponları - Gollü Maçlar"));
        assertNotNull("1.80 x 1.60 x 1.75", findText(coupon, "5.04"));
        assertNotNull("three columns of two out of three", findText(coupon, "3"));

        // Navigation item 1 is the HMTM game, and choosing it sets the session's play mode.
        bulten.getActionBar().setSelectedNavigationItem(1);
        waitUntil("the bulletin", () -> findText(bulten.getWindow().getDecorView(), KARTAL) != null);
        idle();
        assertEquals(PlayMode.HMTM, SessionManager.playMode);
        assertFalse("a single-match event takes no part in HMTM", row(bulten, KARTAL).findViewById(R.id.btn_bet_1).isEnabled());
        assertTrue(row(bulten, "Harbour Town - Hill Rovers").findViewById(R.id.btn_bet_1).isEnabled());

        // Item 2 lists the long-term games. Tapping the Şampiyon row shows its bets, and its
        // header is drawn in the primary colour.
        bulten.getActionBar().setSelectedNavigationItem(2);
        waitUntil("the long-term games", () -> findText(bulten.getWindow().getDecorView(), "Şampiyon") != null);
        tapRow(findText(bulten.getWindow().getDecorView(), "Şampiyon"));
        TextView header = findText(bulten.getWindow().getDecorView(), "Şampiyon");
        assertEquals(bulten.getColor(R.color.primary), header.getCurrentTextColor());
        // 2.40 is the odd in Kartal SK's row of that game. Choosing it turns the game's header to
        // the selected blue.
        TextView odd = findText(bulten.getWindow().getDecorView(), "2.40");
        assertNotNull(findText(listRow(odd), "Kartal SK"));
        tap(odd);
        idle();
        assertEquals("a chosen bet marks its game", bulten.getColor(R.color.selected_blue),
                findText(bulten.getWindow().getDecorView(), "Şampiyon").getCurrentTextColor());

        // Item 4 shows the popular bets, each with a percentage such as %48.78.
        bulten.getActionBar().setSelectedNavigationItem(4);
        waitUntil("the popular bets", () -> findText(bulten.getWindow().getDecorView(), "%48.78") != null);

        // The server now has no HMTM events, and the bulletin's last load is made a minute old, so
        // the cache counts as stale.
        server.state.data.put("hmtm", new JSONArray());
        aMinutePasses();
        // The page is chosen from the cache as the screen opens: the reload is let finish first.
        EventCache.load((com.renbefen.bilyoner.core.AppBilyoner) bulten.getApplication());
        // Waits until the reload has replaced the HMTM list with an empty or missing one.
        waitUntil("the reload", () -> EventCache.getHmtmEvents() == null || EventCache.getHmtmEvents().isEmpty());
        // Opening on tab 1 with no HMTM events shows a dialog. Confirming it moves the bulletin to
        // tab 0 and the play mode back to IDDAA.
        ActBulten without = bulletin(ActBulten.createIntent(bulten, 1));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("without HMTM events the bulletin goes back to İddaa", 0, without.getActionBar().getSelectedNavigationIndex());
        assertEquals(PlayMode.IDDAA, SessionManager.playMode);
    }

    @Test
    public void statisticsOpenFromABulletinRowTheAllBetsDrawerAndAPopularBetAndAnEventWithoutThemGivesAToast() throws Exception {
        ActMain main = start();
        ActBulten bulten = bulletin(ActBulten.createIntent(main, 0));
        View drawer = bulten.findViewById(R.id.btnRightDrawerContainer);
        // The North City event has no statistics, so a right swipe on its row only shows a toast.
        swipe(row(bulten, "North City - River United"));
        assertEquals(bulten.getString(R.string.stats_not_available), ShadowToast.getTextOfLatestToast());
        // From the all-bets drawer, İstatistik and Bilgi each give their own toast for this event.
        // The check after them shows that no screen was started.
        tap(row(bulten, "North City - River United").findViewById(R.id.btnPlus));
        idle();
        tap(findText(drawer, "İstatistik"));
        assertEquals(bulten.getString(R.string.text_event_info_such_message), ShadowToast.getTextOfLatestToast());
        tap(findText(drawer, "Bilgi"));
        assertEquals(bulten.getString(R.string.text_event_info_smart_info_disabled), ShadowToast.getTextOfLatestToast());
        assertTrue(started(bulten).isEmpty());

        // A second comment, on the IY_1 bet, is added to event 1001's comments before the
        // statistics screen loads them. The recycled-row check below relies on it.
        server.state.data.getJSONObject("matchComments").getJSONArray("1001").put(new org.json.JSONObject()
                .put("writerName", "İkinci Yorumcu").put("comment", "İlk yarı ev sahibinin.").put("betType", "IY_1"));
        swipe(row(bulten, KARTAL));
        ActStatsComments stats = statistics(bulten);
        View screen = stats.getWindow().getDecorView();
        // A comment row recycled for a bet that the match has no odds for shows none.
        android.widget.ListView comments = screen.findViewById(R.id.listViewComment);
        // Position 0, built fresh, shows the first comment's odd of 1.80. The same view reused for
        // position 1 must show "-" instead, because the match has no IY_1 odd.
        View recycled = comments.getAdapter().getView(0, null, comments);
        assertEquals("1.80", ((BetButton) recycled.findViewById(2131689852)).getBetRatio());
        comments.getAdapter().getView(1, recycled, comments);
        assertEquals("-", ((BetButton) recycled.findViewById(2131689852)).getBetRatio());
        View league = screen.findViewById(R.id.frag_stats_table_stat_league);
        // Tapping the league header opens the standings table, which lists both clubs.
        tap(screen.findViewById(R.id.frag_stats_header_stat_league));
        assertEquals(View.VISIBLE, league.getVisibility());
        assertNotNull(findText(league, "Fırtına SK"));
        assertNotNull("Kartal SK leads with 7 points", findText(league, "7"));
        tap(screen.findViewById(R.id.frag_stats_header_vs));
        assertNotNull("the head-to-head matches", findText(screen.findViewById(R.id.frag_stats_table_vs), "Aslan SK"));
        assertNotNull(findText(screen, "Kartal SK evinde güçlü, gol beklentisi yüksek."));
        // A visitor sees the prompt to log in in place of smart info.
        assertNotNull(findText(screen, stats.getString(R.string.please_login_smartInfo)));

        // The visitor's bulletin is closed and the member logs in on the main menu, so that smart
        // info becomes available.
        bulten.finish();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActBulten member = bulletin(ActBulten.createIntent(main, 0));
        tap(row(member, KARTAL).findViewById(R.id.btnPlus));
        idle();
        tap(findText(member.findViewById(R.id.btnRightDrawerContainer), "Bilgi"));
        ActStatsComments smart = statistics(member);
        // Opened from Bilgi, the statistics screen starts on the pager's page 2, which shows the
        // smart info text and the odds-based advice.
        assertEquals(2, ((ViewPager) smart.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(findText(smart.getWindow().getDecorView(), "Kartal SK son 4 maçında 2 galibiyet aldı"));
        assertNotNull("the odds recommend home", findText(smart.getWindow().getDecorView(), "Oranlar MS 1 diyor"));

        member.getActionBar().setSelectedNavigationItem(4);
        waitUntil("the popular bets", () -> member.findViewById(R.id.viewPager_popularBets) != null
                && findText(member.findViewById(R.id.viewPager_popularBets), KARTAL) != null);
        // The popular bet's row is tapped first. Then the first visible Top50EventView under the
        // pager is swiped, and the started intent carries event 1001's puId.
        tapRow(findText(member.findViewById(R.id.viewPager_popularBets), KARTAL));
        swipe(firstOfClass(member.findViewById(R.id.viewPager_popularBets), Top50EventView.class));
        assertEquals("1001", shadowOf(member).getNextStartedActivity().getStringExtra("puId"));
    }

    /** Sets the bulletin's last load a minute back, after which the app loads it again. */
    private static void aMinutePasses() throws Exception {
        java.lang.reflect.Field lastLoad = EventCache.class.getDeclaredField("lastLoadTime");
        lastLoad.setAccessible(true);
        // Subtracts 60000 ms from the static load time and advances no clock, so the next load
        // sees the cache as a minute old.
        lastLoad.setLong(null, lastLoad.getLong(null) - 60000L);
    }

    /** The statistics screen that the bulletin started, once its tabs show. */
    private ActStatsComments statistics(ActBulten bulten) {
        // The statistics screen must be the next activity the bulletin started.
        Intent intent = shadowOf(bulten).getNextStartedActivity();
        assertEquals(ActStatsComments.class.getName(), intent.getComponent().getClassName());
        ActStatsComments stats = Robolectric.buildActivity(ActStatsComments.class, intent).setup().get();
        screens.add(stats);
        // The pager turns visible once the statistics have loaded, and idle then lets its pages
        // settle.
        waitUntil("the statistics", () -> stats.findViewById(R.id.viewpager).getVisibility() == View.VISIBLE);
        idle();
        return stats;
    }

    /** The bulletin row of the event with these teams. */
    private static View row(ActBulten bulten, String teams) {
        // Climbs from the teams' text to its EventView. If that text is not shown, findText gives
        // null and so does the row.
        return parentOfClass(findText(bulten.getWindow().getDecorView(), teams), EventView.class);
    }

    /** Swipes right from the row's left edge, as a finger does to pull out its statistics. */
    private void swipe(View row) {
        // Four events at y 10, each 20 ms after the one before: down at x 5 near the left edge,
        // moves to 40 and then 200, and up at 200. Each event is recycled after it is dispatched.
        long t = android.os.SystemClock.uptimeMillis();
        int[] x = {5, 40, 200, 200};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(t, t + 20 * i, actions[i], x[i], 10, 0);
            row.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    private ActMain start() {
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        // The wait also needs a session id before a test loads events or logs in. The intents
        // started while the menu came up are drained, so later checks see only their own.
        waitUntil("the main menu", () -> findText(main.getWindow().getDecorView(), "İddaa") != null && SessionManager.sessionId != null);
        startedIntents(main);
        return main;
    }

    private ActBulten bulletin(Intent intent) {
        ActBulten bulten = Robolectric.buildActivity(ActBulten.class, intent).setup().get();
        screens.add(bulten);
        // EventCache.loaded alone is not enough: the Kartal row must also be drawn before the test
        // reads the list.
        waitUntil("the events", () -> EventCache.loaded && findText(bulten.getWindow().getDecorView(), KARTAL) != null);
        return bulten;
    }

    /** The events the selected sport's list shows, in order. */
    private List<String> shown(ActBulten bulten) {
        // Takes the last FragBulten among the activity's fragments and the page of the current
        // sport tab. A list that is not visible counts as empty. Names come from the adapter's
        // children, so rows that are not laid out count too.
        idle();
        FragBulten fragment = null;
        for (Fragment f : bulten.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragBulten) {
                fragment = (FragBulten) f;
            }
        }
        int tab = ((ViewPager) fragment.getView().findViewById(R.id.viewPager)).getCurrentItem();
        List<String> names = new ArrayList<>();
        View page = fragment.items[tab].getView();
        ExpandableListView list = page.findViewById(R.id.listView);
        if (list.getVisibility() != View.VISIBLE) {
            return names;
        }
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                EventModel event = (EventModel) adapter.getChild(g, c);
                names.add(event.homeTeamName + " - " + event.awayTeamName);
            }
        }
        return names;
    }

    /** The list row that shows this view. */
    private static View listRow(View view) {
        View row = view;
        // The view must sit inside an AdapterView. Otherwise the climb reaches the window root,
        // whose parent is not a View, and the cast fails.
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the list row that shows this view, as a tap on it would. */
    private void tapRow(View view) {
        View row = listRow(view);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        // performItemClick with the row's position and id reaches the list's item click listener,
        // as a real tap on the row does.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    private static View firstOfClass(View root, Class<?> type) {
        // A view that is not visible is skipped along with all its children, so the search stays
        // depth-first among shown views.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = firstOfClass(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View parentOfClass(View view, Class<?> type) {
        View v = view;
        while (v != null && !type.isInstance(v)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The odds the bet buttons under root show. */
    private static List<String> ratios(View root) {
        List<String> found = new ArrayList<>();
        // Collects depth first the odds of the bet buttons that are visible, in the order the
        // views are laid out.
        if (root instanceof BetButton && root.getVisibility() == View.VISIBLE) {
            found.add(((BetButton) root).getBetRatio());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(ratios(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Runs the main looper and draws the screens' frames for a second of its clock, so that drawers finish sliding. */
    private void idle() {
        // The canvas has the size of the configured screen. Drawing each decor view runs the draw
        // passes that move sliding drawers on. Thirty frames of 33 ms advance the looper clock by
        // 990 ms, about a second.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 1600,
                android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(33));
            for (android.app.Activity screen : screens) {
                screen.getWindow().getDecorView().draw(canvas);
            }
        }
    }
}
