/*
 * Tests the Milli Piyango screens end to end under Robolectric. ActMilliPiyango lists the draws
 * and starts ActBuyTicket with an intent saying how tickets are chosen. ActBuyTicket shows tickets
 * in grids, counts the selected ones and buys them from the server. Logging in is borrowed from
 * LoginTest. Purchases are checked in the app through dialog messages and the balance, and on the
 * server through its lotteryTickets list via held. AppBilyoner keeps fetched draws in a static
 * field, so it is cleared before each test. The helpers build screens and wait for their content,
 * read grids and spinners, send a shake and drain the main looper.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.milliPiyango.ActBuyTicket;
import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;
import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.fragments.milliPiyango.FragSorgulaMilliPiyango;
import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.ButtonListDialog;
import unnamed.SessionManager;

/** Milli Piyango: the draws, choosing and buying tickets, the ticket query and the winners of a draw. */
public class MilliPiyangoTest extends AppTest {

    @Before
    public void forgetTheDraws() {
        // The app keeps the fetched draws in a static field, which outlives a test.
        AppBilyoner.draws = null;
    }

    @Test
    public void aMemberBuysAFullAndAQuarterTicketFromTheQuickPick() throws Exception {
        // Goes from the main screen to a purchase: the draws, the quick pick screen, one full and
        // one quarter ticket, the confirmation, and then the server's record of the member's
        // tickets for the draw.
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        started(main);
        tap(findText(main.getWindow().getDecorView(), "Milli Piyango"));
        // The tap only records an intent for ActMilliPiyango, and drawsScreen builds a real
        // activity from it.
        ActMilliPiyango draws = drawsScreen(shadowOf(main).getNextStartedActivity());
        assertTrue(shows(draws, "Bilet Al") && shows(draws, "Bilet Sorgula") && shows(draws, "Kazananlar"));

        tap(draws.findViewById(R.id.btnAllTickets));
        Intent quickPick = shadowOf(draws).getNextStartedActivity();
        ActBuyTicket buy = buyScreen(quickPick);
        assertEquals("Yılbaşı Özel Çekilişi", buy.textViewDrawName.getText().toString());
        assertEquals(List.of("482711", "482748", "482785", "482722", "482759", "482796"), numbers(buy.fullGrid));
        tap(ticket(buy.fullGrid, 0));
        tap(ticket(buy.quarterGrid, 1));
        // Counts of full, half and quarter tickets, then the ticket count and the amount. One full
        // at 40.00 and one quarter at 10.00 give 2 tickets and 50.0, matching the money stored on
        // the server below.
        assertEquals(List.of("1", "0", "1", "2", "50.0"), List.of(buy.countFullFares.getText().toString(),
                buy.countHalfFares.getText().toString(), buy.countQuarterFares.getText().toString(),
                buy.total.getText().toString(), buy.totalAmount.getText().toString()));

        tap(buy.btnBuy);
        // The confirmation is the format resource filled with the amount, then the full, half and
        // quarter counts, then the total, in that order.
        assertEquals(buy.getString(R.string.dialog_message_confirm, 50.0, 1, 0, 1, 2), LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the purchase", () -> LoginTest.message().contains("2 bilet aldın"));
        assertTrue(SessionManager.getBalanceText().startsWith("200"));
        // held leaves out tickets carrying giftOwner, so only the two tickets bought here are
        // counted.
        List<JSONObject> held = held("1000001", "MP2701");
        assertEquals(2, held.size());
        assertEquals("482711 FULL 40.00", held.get(0).getString("ticketNumber") + " " + held.get(0).getString("type")
                + " " + held.get(0).getString("money"));
        assertEquals("603448 QUARTER 10.00", held.get(1).getString("ticketNumber") + " " + held.get(1).getString("type")
                + " " + held.get(1).getString("money"));
        assertTrue(held.get(1).has("playDate"));
        // Dismissing the success dialog must start ActMilliPiyango again.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(ActMilliPiyango.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());

        // A new buy screen built from the same intent loads the offer again, and the full ticket
        // just bought must no longer be in it.
        ActBuyTicket again = buyScreen(quickPick);
        assertFalse("a bought ticket is not offered again", numbers(again.fullGrid).contains("482711"));
    }

    @Test
    public void theOtherWaysOfChoosingOfferTheirTicketsAndASerialIsBoughtWhole() throws Exception {
        // Adds an accelerometer to the shadow SensorManager so that the screens find one and shake
        // events have a sensor to come from.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // While the draws can't be fetched, a shake has no draw to buy from.
        server.stop();
        // Built while the server is stopped, the screen ends its failed fetch with a
        // ButtonListDialog, which the wait looks for.
        ActMilliPiyango without = Robolectric.buildActivity(ActMilliPiyango.class).setup().get();
        waitUntil("the failed fetch", () -> ShadowDialog.getLatestDialog() instanceof ButtonListDialog);
        shake(sensors);
        // The shake must not start ActBuyTicket while no draw is loaded.
        assertFalse(started(without).contains(ActBuyTicket.class.getName()));
        // A new server on the same port is assigned to the inherited field, so held and the
        // session checks read its state.
        server = StandInServer.start(StandInServer.PORT);
        login();
        // An empty intent is enough, since the draws screen loads the draws itself.
        ActMilliPiyango draws = drawsScreen(new Intent());

        // Try your luck: one ticket of each kind; a shake of the phone does the same.
        tap(draws.findViewById(R.id.btnWannaTryMyLuck));
        Intent luck = shadowOf(draws).getNextStartedActivity();
        // selectionType tells ActBuyTicket how to offer tickets. The button and the shake must
        // both send "sansDene".
        assertEquals("sansDene", luck.getStringExtra("selectionType"));
        shake(sensors);
        assertEquals("sansDene", shadowOf(draws).getNextStartedActivity().getStringExtra("selectionType"));
        ActBuyTicket buy = buyScreen(luck);
        // Each kind comes from its own range of numbers, as the prefixes 4827, 5190 and 6034 show.
        assertTrue(buy.ticketNumberFull.getText().toString().startsWith("4827"));
        assertTrue(buy.ticketNumberHalf.getText().toString().startsWith("5190"));
        assertTrue(buy.ticketNumberQuarter.getText().toString().startsWith("6034"));
        tap(buy.ticketNumberFull);
        // Selecting the full ticket makes the total 40.0, the full price seen in the first test.
        assertEquals("40.0", buy.totalAmount.getText().toString());
        shake(sensors);
        // A shake on the buy screen replaces the offer and clears the earlier selection, so the
        // full count is back to 0 and the full ticket is no longer selected.
        waitUntil("other tickets after the shake", () -> buy.scrollContainer.getVisibility() == View.VISIBLE
                && "0".equals(buy.countFullFares.getText().toString()) && !buy.ticketNumberFull.isSelected());

        // A special number typed digit by digit; "*" stands for an empty field. 603417 is a member's already.
        EditText fifth = draws.findViewById(R.id.mp4);
        // The special-number button stays disabled until a digit is entered.
        assertFalse(draws.findViewById(R.id.btnPickSpecial).isEnabled());
        // The fifth field's id is mp4, so the ids count from zero. Typing one digit must move the
        // focus on to the next field, mp5.
        fifth.setText("1");
        assertTrue(draws.findViewById(R.id.mp5).hasFocus());
        ((EditText) draws.findViewById(R.id.mp5)).setText("7");
        tap(draws.findViewById(R.id.btnPickSpecial));
        Intent special = shadowOf(draws).getNextStartedActivity();
        // Only the last two fields are filled, so the extra is four "*" entries followed by 1 and
        // 7.
        assertEquals("*,*,*,*,1,7", special.getStringExtra("specialNumber"));
        ActBuyTicket matching = buyScreen(special);
        // Only tickets ending in 17 are offered: one full and one half. The quarter grid is
        // hidden, since the matching quarter ticket already belongs to a member.
        assertEquals(List.of("482717"), numbers(matching.fullGrid));
        assertEquals(List.of("519017"), numbers(matching.halfGrid));
        assertEquals(View.GONE, matching.quarterGrid.getVisibility());

        // A serial of five: its tickets show in a dialog and are added together.
        ((Spinner) draws.findViewById(R.id.serialSpinner)).setSelection(0);
        // Choosing a serial starts the buy screen later rather than at once, so the test waits
        // with peek, which leaves the intent in place for getNextStartedActivity.
        waitUntil("the serial screen", () -> shadowOf(draws).peekNextStartedActivity() != null);
        ActBuyTicket serials = buyScreen(shadowOf(draws).getNextStartedActivity());
        // Each serial is shown by its number with the last digit as X, standing for the shared
        // prefix of its tickets, as 60341X opening 603410 to 603414 below shows.
        assertEquals("the serial holding a member's ticket is not offered",
                List.of("60340X", "60340X", "60341X", "60342X", "60342X", "60343X"), numbers(serials.quarterGrid));
        // Tapping the third serial, 60341X, opens a dialog listing its five tickets instead of
        // selecting one ticket.
        tap(ticket(serials.quarterGrid, 2));
        Dialog tickets = ShadowDialog.getLatestDialog();
        assertEquals(List.of("603410", "603411", "603412", "603413", "603414"),
                numbers(tickets.findViewById(R.id.gridViewTickets)));
        // buttonAdd adds all five tickets together. At 10.0 a quarter this gives a count of 5 and
        // a total of 50.0.
        tap(tickets.findViewById(R.id.buttonAdd));
        assertEquals(List.of("5", "50.0"), List.of(serials.countQuarterFares.getText().toString(),
                serials.totalAmount.getText().toString()));
        tap(serials.btnBuy);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the purchase", () -> LoginTest.message().contains("5 bilet aldın"));
        List<JSONObject> held = held("1000001", "MP2701");
        assertEquals(5, held.size());
        // serialCode joins the draw id, the serial kind, the ticket type and 2 with slashes.
        assertEquals("MP2701/duzSeri5/QUARTER/2", held.get(0).getString("serialCode"));
        // The member's balance of 250 at login, less the 50.0 paid.
        assertTrue(SessionManager.getBalanceText().startsWith("200"));
    }

    @Test
    public void theQueryAndWinnersTabsShowTheResultsOfPastDraws() {
        // The query tab answers for a ticket number in the chosen past draw. The winners tab lists
        // the prizes of a draw in expandable groups.
        login();
        ActMilliPiyango draws = drawsScreen(new Intent());
        ((ViewPager) draws.findViewById(R.id.pager)).setCurrentItem(1);
        // fragment counts a fragment only once it has a view, so this waits until the pager has
        // built the query tab.
        waitUntil("the query tab", () -> fragment(draws, FragSorgulaMilliPiyango.class) != null);
        FragSorgulaMilliPiyango query = fragment(draws, FragSorgulaMilliPiyango.class);
        assertEquals(List.of("Aralık Çekilişi", "Kasım Çekilişi"), names(query.drawSpinner));
        // The query button stays disabled while no ticket number has been entered.
        assertFalse(query.btnSorgula.isEnabled());
        query.ticketNumberEdit.setText("253907");
        tap(query.btnSorgula);
        // 253907 wins through its last two digits, 07, with an 80 TL prize.
        waitUntil("the answer", () -> LoginTest.message().equals(
                "Aralık Çekilişi: 253907 numaralı bilete ikramiye çıktı. Son 2 rakamı tutanlar: 80 TL"));
        query.ticketNumberEdit.setText("118350");
        tap(query.btnSorgula);
        waitUntil("the answer", () -> LoginTest.message().equals("Aralık Çekilişi: 118350 numaralı bilete ikramiye çıkmadı."));
        // The second draw takes seven-digit numbers. idle lets the selection take effect before
        // the number is typed.
        query.drawSpinner.setSelection(1);
        idle();
        query.ticketNumberEdit.setText("04826199");
        // The eight typed characters must be cut to the seven this draw takes.
        assertEquals("a 7-digit draw takes 7 digits", "0482619", query.ticketNumberEdit.getText().toString());
        tap(query.btnSorgula);
        waitUntil("the answer", () -> LoginTest.message().endsWith("Büyük ikramiye: 500.000 TL"));

        ((ViewPager) draws.findViewById(R.id.pager)).setCurrentItem(2);
        // Waits for the list's adapter as well as the fragment, since the winner groups can arrive
        // after the fragment has a view.
        waitUntil("the winners", () -> fragment(draws, FragWinnerList.class) != null
                && fragment(draws, FragWinnerList.class).winnerListContainer.getExpandableListAdapter() != null);
        FragWinnerList winners = fragment(draws, FragWinnerList.class);
        ExpandableListView list = winners.winnerListContainer;
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // show_all must expand every group. Groups 0 and 2 are the first and last of the three.
        tap(winners.show_all);
        idle();
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(2));
        assertTrue(shows(draws, "731905") && shows(draws, "Son 4 rakamı tutanlar: 4.000 TL") && shows(draws, "5077"));
    }

    @Test
    public void buyingNeedsATicketAndAMemberLoggedIn() {
        // Without a login, the Milli Piyango tap shows a toast and starts nothing. After a login,
        // buying needs a selected ticket, and a session dropped on the server ends the app's
        // login.
        ActMain main = LoginTest.start();
        started(main);
        tap(findText(main.getWindow().getDecorView(), "Milli Piyango"));
        assertEquals(main.getString(R.string.oturumInfo), ShadowToast.getTextOfLatestToast());
        // An empty list means the tap started no activity.
        assertEquals(List.of(), started(main));

        LoginTest.logIn(main, "1000001", "sifre1", false);
        // Opens the buy screen directly with the draw name, the selection type "hemenSec" and no
        // special number.
        ActBuyTicket buy = buyScreen(ActBuyTicket.buildIntent(main, "Yılbaşı Özel Çekilişi", "hemenSec", null));
        tap(buy.btnBuy);
        // Buying with nothing selected only shows a toast and opens no confirmation dialog.
        assertEquals(buy.getString(R.string.msg_no_ticket_selected), ShadowToast.getTextOfLatestToast());

        // The member is logged out elsewhere: the purchase is refused and the app ends its login.
        server.state.sessions().forEach(session -> session.user = null);
        // Clearing every server session's user makes the purchase fail after confirmation, not
        // before.
        tap(ticket(buy.halfGrid, 0));
        tap(buy.btnBuy);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> !SessionManager.loggedIn);
        assertEquals("Bu işlem için giriş yapmalısınız.", LoginTest.message());
        // Counts all the member's tickets in the draw, gift tickets included, and expects 1, so
        // the refused purchase added none.
        assertEquals(1, server.state.lotteryTickets.stream().filter(t -> t.optString("memberNo").equals("1000001")
                && t.optString("drawId").equals("MP2701")).count());
    }

    /**
     * The ActMain is used only for the login. Later screens see the session through
     * SessionManager's static state.
     */
    private void login() {
        LoginTest.logIn(LoginTest.start(), "1000001", "sifre1", false);
    }

    /**
     * Waits until the pager is visible and the all-tickets button exists, so the tabs and buy
     * buttons can be used.
     */
    private static ActMilliPiyango drawsScreen(Intent intent) {
        ActMilliPiyango screen = Robolectric.buildActivity(ActMilliPiyango.class, intent).setup().get();
        waitUntil("the draws", () -> screen.findViewById(R.id.pager).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.btnAllTickets) != null);
        return screen;
    }

    /**
     * After the scroll container shows, idle runs the queued UI work so the grids lay out their
     * children. ticket and numbers read those children, not the adapters.
     */
    private static ActBuyTicket buyScreen(Intent intent) {
        ActBuyTicket screen = Robolectric.buildActivity(ActBuyTicket.class, intent).setup().get();
        waitUntil("the tickets", () -> screen.scrollContainer.getVisibility() == View.VISIBLE);
        idle();
        return screen;
    }

    /**
     * Sends one accelerometer reading of 30, 9.8 and 20 to the registered listeners, which the app
     * takes as a shake. It then runs the main looper so the reaction happens before the next
     * check.
     */
    private static void shake(SensorManager sensors) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {30f, 9.8f, 20f}).build());
        idle();
    }

    /**
     * getChildAt returns null past the last laid-out child, and this call then throws.
     */
    private static View ticket(AbsListView grid, int position) {
        return grid.getChildAt(position).findViewById(R.id.button_0165);
    }

    /** The numbers on a grid's ticket buttons (the buy screen's, or the serial dialog's). */
    private static List<String> numbers(AbsListView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Items with no button_0165 are read from their btnTitle view instead.
            TextView button = grid.getChildAt(i).findViewById(R.id.button_0165);
            texts.add((button != null ? button : (TextView) grid.getChildAt(i).findViewById(R.id.btnTitle)).getText().toString());
        }
        return texts;
    }

    private static List<String> names(Spinner spinner) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Builds each item view from the adapter and reads its first child's text, which gives
            // the names as the spinner displays them.
            names.add(((TextView) ((android.view.ViewGroup) spinner.getAdapter().getView(i, null, spinner)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    private List<JSONObject> held(String memberNo, String drawId) {
        // Tickets carrying giftOwner are left out. The rest keep the order of the server's list,
        // so index 0 is the earliest stored.
        List<JSONObject> held = new ArrayList<>();
        for (JSONObject ticket : server.state.lotteryTickets) {
            if (ticket.optString("memberNo").equals(memberNo) && ticket.optString("drawId").equals(drawId) && !ticket.has("giftOwner")) {
                held.add(ticket);
            }
        }
        return held;
    }

    /**
     * Returns the first fragment of the type that already has a view, or null, so callers can wait
     * for it.
     */
    private static <T extends Fragment> T fragment(ActMilliPiyango screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static boolean shows(android.app.Activity screen, String text) {
        return findText(screen.getWindow().getDecorView(), text) != null;
    }

    private static void idle() {
        // Runs all the work queued on the main looper, so posted UI updates are done before the
        // next check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
