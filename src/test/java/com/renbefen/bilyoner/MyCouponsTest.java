/*
 * Drives the coupons screen of a logged-in member under Robolectric against a local test server,
 * whose shared state in server.state.data the tests seed and change mid-test. open() logs in,
 * replaces the server's coupon list with COUPONS, taps the menu entry and builds the coupons
 * activity from the intent that tap queued. Details screens are built the same way from the
 * intents their rows queue, using next() and startedIntent(). Results are read from view texts,
 * from the latest dialog message and from the balance text in SessionManager. Lists reload only
 * when the kept controller is paused and resumed, so each test calls open() before anything else.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;
import com.renbefen.bilyoner.activities.kuponlarim.ActCoupons;
import com.renbefen.bilyoner.activities.kuponlarim.ActIddaaCouponDetailsNew;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;
import com.renbefen.bilyoner.dialog.DialogMultipleCoupon;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.SessionManager;

/** My coupons: the played coupons per tab and group, their details, cancelling, sharing and hiding them. */
@Config(qualifiers = "w360dp-h1600dp")
public class MyCouponsTest extends AppTest {

    /**
     * Coupons member 1000001 played: an open one, an open double coupon, one whose match is playing, a lost one and a
     * long-term one (the other games tab).
     */
    private static final String COUPONS = """
            [{"cbsId":"600000001","status":"open","totalOdds":"9.10","multiplier":2,"cost":"2.00","possibleWinAmount":"18.20","bets":[
              {"puId":"1004","matchCode":"104","homeTeamName":"Harbour Town","awayTeamName":"Hill Rovers","betType":"MS_1","value":"2.60"},
              {"puId":"1005","matchCode":"105","homeTeamName":"Real Sol","awayTeamName":"Atlético Luna","betType":"MS_X","value":"3.50"}]},
             {"cbsId":"600000002","multiCouponIds":["600000002","600000003"],"multiCoupon":true,"multiCouponCount":2,"status":"open",
              "totalOdds":"2.95","multiplier":5,"cost":"5.00","possibleWinAmount":"14.75","bets":[
              {"puId":"1006","matchCode":"106","homeTeamName":"Costa CF","awayTeamName":"Sierra CF","betType":"MS_2","value":"2.95"}]},
             {"cbsId":"600000004","status":"open","totalOdds":"1.90","possibleWinAmount":"1.90","bets":[
              {"puId":"4001","matchCode":"401","homeTeamName":"Boğaz SK","awayTeamName":"Liman SK","betType":"MS_1","value":"1.90"}]},
             {"cbsId":"600000005","status":"lost","totalOdds":"3.10","possibleWinAmount":"3.10","bets":[
              {"puId":"4003","matchCode":"403","homeTeamName":"Vadi SK","awayTeamName":"Tepe SK","betType":"MS_2","value":"3.10","isWinning":false}]},
             {"cbsId":"600000006","status":"open","longTermCoupon":true,"totalOdds":"2.40","possibleWinAmount":"2.40","bets":[
              {"puId":"6001","matchCode":"601","betType":"UV","value":"2.40","specialEventDescription":"Süper Lig",
               "gameDescription":"Şampiyon","betDescription":"Kartal SK"}]}]
            """;

    /**
     * Controller of the coupons screen built by the last open(); tests pause and resume it to make
     * the lists fetch again, so it stays null until open() runs.
     */
    private ActivityController<ActCoupons> screen;

    @Test
    public void aMemberSeesAPlayedCouponItsDetailsAndCancelsIt() {
        ActCoupons coupons = open();
        // The list row shows the total odds as sent, with a dot: 2.60 × 3.50 = 9.10.
        assertNotNull(findText(coupons.getWindow().getDecorView(), "9.10"));
        ActIddaaCouponDetailsNew details = details(coupons, "600000001");
        assertTrue(shows(details, "Harbour Town - Hill Rovers"));
        // The details format amounts with a decimal comma: odds 9.10, cost 2.00 and possible win
        // 9.10 × multiplier 2 = 18.20.
        assertTrue(shows(details, "9,10") && shows(details, "2,00 TL") && shows(details, "18,20 TL"));

        // The first dialog only asks for confirmation; its positive button sends the cancel.
        tap(details.findViewById(R.id.fccpl_btn_cancel));
        assertEquals("Kuponunuzu iptal etmek istiyor musunuz?", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // The refund of the coupon's cost 2.00 lifts the balance to 252,00 TL, so the member holds
        // 250,00 TL before it; the wait ends once the server's answer has updated the balance.
        waitUntil("the cancel", () -> "252,00 TL".equals(SessionManager.getBalanceText()));
        assertEquals("Kuponun iptal edildi. 2.00 TL hesabına iade edildi.", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Confirming the success message closes the details screen.
        assertTrue(details.isFinishing());

        // Pausing and resuming the kept controller makes the list fetch the coupons again, which
        // the test needs to see the list without the cancelled row.
        screen.pause().resume();
        // The double coupon's row is still listed, so only the cancelled coupon has gone.
        waitUntil("the list without it", () -> findText(coupons.getWindow().getDecorView(), "600000001") == null
                && shows(coupons, "Çoklu Kupon (2 adet)"));
    }

    @Test
    public void aDoubleCouponIsCancelledInPartAndACouponWhoseMatchStartedIsRefused() throws Exception {
        ActCoupons coupons = open();
        ActIddaaCouponDetailsNew details = details(coupons, "Çoklu Kupon (2 adet)");
        // The total win counts both copies: possible win 14.75 × 2 copies = 29.50.
        assertEquals("both copies", "29.50", text(details, R.id.fccpl_tv_total_earned_amount));
        tap(details.findViewById(R.id.fccpl_btn_cancel));
        // A coupon with more than one copy opens a pick dialog rather than the plain confirmation
        // seen in the first test.
        DialogMultipleCoupon pick = (DialogMultipleCoupon) ShadowDialog.getLatestDialog();
        assertTrue(shows(pick, "İptal etmek istediğiniz kuponu seçin."));
        // The adapter's selectedValue is the number of copies to cancel, and it starts at all 2.
        assertEquals("all copies offered first", 2, pick.couponAdapter.selectedValue);
        // indexOf turns a copy count into a spinner position, so this picks cancelling one copy.
        pick.spinner.setSelection(pick.couponAdapter.indexOf(1));
        // Idling the main looper delivers the spinner's selection callback before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        tap(pick.findViewById(R.id.buttonOk));
        // One copy's cost 5.00 is refunded: 250,00 + 5,00 = 255,00 TL.
        waitUntil("the cancel", () -> "255,00 TL".equals(SessionManager.getBalanceText()));
        assertEquals("Kuponunun 1 kopyası iptal edildi. 5.00 TL hesabına iade edildi.", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        screen.pause().resume();
        // With one copy left, the row shows the coupon id instead of the copy count label.
        waitUntil("one copy left", () -> shows(coupons, "600000002"));

        // A coupon whose match is playing offers no cancel; one whose match starts while it is shown is refused.
        assertEquals(View.GONE, details(coupons, "600000004").findViewById(R.id.fccpl_btn_cancel).getVisibility());
        // After that reload the first coupon is still listed and still offers its cancel button.
        details = details(coupons, "600000001");
        // Changing the server's event for the first bet after the details are shown makes the
        // server refuse a cancel the client still offers.
        event("1004").put("kickoff", -1);
        tap(details.findViewById(R.id.fccpl_btn_cancel));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> LoginTest.message().startsWith("Kuponundaki"));
        assertEquals("Kuponundaki Harbour Town - Hill Rovers maçı başladığı için kupon artık iptal edilemez.", LoginTest.message());
        // The refusal leaves the balance at 255,00 TL and keeps the details open.
        assertEquals("255,00 TL", SessionManager.getBalanceText());
        assertFalse(details.isFinishing());
    }

    @Test
    public void theOtherGamesTabTheGroupsHidingAndABetsMatch() {
        ActCoupons coupons = open();
        // Searching only iddaaFragment's own view keeps the other tabs' lists out of the check.
        assertNull("long-term coupons are not in the İddaa tab", findText(coupons.iddaaFragment.getView(), "600000006"));
        // Tab index 3 is the other games tab; its fragment view exists only once the tab has been
        // shown, hence the null check in the wait.
        tab(coupons, 3);
        waitUntil("the other games", () -> coupons.iddaaSecondFragment.getView() != null
                && findText(coupons.iddaaSecondFragment.getView(), "600000006") != null);
        assertNull(findText(coupons.iddaaSecondFragment.getView(), "600000001"));
        assertTrue(shows(details(coupons, "600000006"), "Şampiyon"));

        tab(coupons, 0);
        View iddaa = coupons.iddaaFragment.getView();
        // The lost coupons sit under a group header that must be tapped before their rows appear.
        tap(findText(iddaa, "Kaybeden Kuponlar"));
        waitUntil("the lost coupons", () -> findText(iddaa, "600000005") != null);
        // The text view sits two levels below the row view that takes the long click.
        View row = (View) findText(iddaa, "600000005").getParent().getParent();
        row.performLongClick();
        // The hide panel is looked up in the row's parent, where it takes the row's place.
        View panel = ((View) row.getParent()).findViewById(R.id.coupon_hide_show);
        assertTrue("the hide panel in the row's place", panel.isShown() && !row.isShown());
        tap(panel.findViewById(R.id.coupon_hide));
        assertNull(findText(iddaa, "600000005"));
        // The header image brings every hidden coupon back at once.
        tap(iddaa.findViewById(R.id.coupon_header_image));
        assertEquals("Gizlenen tüm kuponlar yeniden gösteriliyor.", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(iddaa, "600000005"));

        ActIddaaCouponDetailsNew lost = details(coupons, "600000005");
        // Hiding from the details also holds: the row is missing after the next reload.
        tap(lost.findViewById(R.id.fccpl_btn_hide));
        assertEquals("Kupon gizlendi.", ShadowToast.getTextOfLatestToast());
        screen.pause().resume();
        waitUntil("the reload without it", () -> findText(iddaa, "600000005") == null);

        // A bet's match opens its live score; a match already played says so.
        ActIddaaCouponDetailsNew playing = details(coupons, "600000004");
        // The coupon whose match is playing opens its live score from its first bet.
        tapBet(playing);
        startedOf(playing, ActLiveScoreDetails.class);
        // The lost coupon's first bet has a match already played, so a message comes up instead.
        tapBet(lost);
        waitUntil("the message", () -> "Bu maç oynandı.".equals(LoginTest.message()));
    }

    @Test
    public void aCouponIsSharedAsALinkAndOnTribune() throws Exception {
        ActCoupons coupons = open();
        ActIddaaCouponDetailsNew details = details(coupons, "600000001");
        // Gives Robolectric's package manager one app that takes plain-text sends, so the share
        // has a target to resolve.
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "messages.example";
        messages.activityInfo.name = "messages.example.Send";
        shadowOf(details.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messages);
        tap(details.findViewById(R.id.fccpl_btn_share));
        // A one-element array lets the wait's lambda keep the chooser intent it finds.
        Intent[] chooser = new Intent[1];
        // next() drops any other started intents while it looks for the chooser.
        waitUntil("the chooser", () -> (chooser[0] = next(details, i -> Intent.ACTION_CHOOSER.equals(i.getAction()))) != null);
        Intent shared = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The uuid the server holds for the first stored coupon, which the shared text must end
        // with as its sid parameter.
        String uuid = server.state.data.getJSONArray("coupons").getJSONObject(0).getString("uuid");
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(" http://www.betting-site.example/paylasilan-kupon?sid=" + uuid));

        // The seed sets shareableOnTribun on every coupon, so the bottom button starts enabled.
        assertTrue("the Tribün button is on", details.findViewById(R.id.btn_cancel_coupon_bottom).isEnabled());
        // The view with id fccpl_btn_bottom_refresh opens the comment dialog for the bottom share.
        tap(details.findViewById(R.id.fccpl_btn_bottom_refresh));
        waitUntil("the comment dialog", () -> ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(R.id.dialog_tribune_coupon_description) != null);
        AlertDialog comment = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) comment.findViewById(R.id.dialog_tribune_coupon_description)).setText("Yarının maçları");
        press(comment, AlertDialog.BUTTON_POSITIVE);
        waitUntil("the share", () -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content) != null);
        assertEquals("Kuponun Tribün'de paylaşıldı.", ((TextView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(R.id.content)).getText().toString());
        // Details opened again after the share show the bottom button disabled.
        assertFalse("shared once", details(coupons, "600000001").findViewById(R.id.btn_cancel_coupon_bottom).isEnabled());
    }

    @Test
    public void sporTotoCouponsAreCancelledUntilTheWeekCloses() throws Exception {
        ActCoupons coupons = open();
        // Two plays through the server, each charged to the balance; the test then expects them
        // listed as 7000001 and 7000002.
        playSporToto();
        playSporToto();
        // Tab index 1 lists these coupons.
        tab(coupons, 1);
        waitUntil("the Spor Toto coupons", () -> shows(coupons, "7000001") && shows(coupons, "7000002"));
        ActSporTotoCouponDetails first = totoDetails(coupons, "7000001");
        tap(first.findViewById(R.id.btnCancel));
        assertEquals("Kuponunuzu iptal etmek istiyor musunuz?", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // With both plays costing 0.50, they take 250,00 to 249,00, and the refund of the
        // cancelled one gives 249,50 TL.
        waitUntil("the cancel", () -> "249,50 TL".equals(SessionManager.getBalanceText()));
        assertEquals("Kuponunuz iptal edildi. 0.50 TL hesabınıza iade edildi.", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());
        screen.pause().resume();
        waitUntil("the list without it", () -> !shows(coupons, "7000001"));

        ActSporTotoCouponDetails second = totoDetails(coupons, "7000002");
        // Moving the current week's closeDay on the server closes the week while the second
        // coupon's details are shown, so the next cancel is refused.
        server.state.data.getJSONObject("sporToto").getJSONObject("current").put("closeDay", -1);
        tap(second.findViewById(R.id.btnCancel));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> "Spor Toto 28. Hafta oyuna kapandığı için kuponunuz artık iptal edilemez."
                .equals(LoginTest.message()));
        // The refusal refunds nothing.
        assertEquals("249,50 TL", SessionManager.getBalanceText());
    }

    @Test
    public void milliPiyangoTicketsShowPerDrawAndGroup() {
        ActCoupons coupons = open();
        // Tab index 2 lists tickets per draw in an expandable list.
        tab(coupons, 2);
        // The list turns visible showing the pending group's empty message before any other group
        // is opened.
        waitUntil("the draws", () -> coupons.mpCouponsFragment.listView.getVisibility() == View.VISIBLE
                && shows(coupons, "Çekilişi bekleyen biletin bulunmuyor."));
        ExpandableListView tickets = coupons.mpCouponsFragment.listView;
        // Tapping a group header loads its tickets; each row shows the ticket type and number.
        tap(findText(tickets, "Hediye Edilen"));
        waitUntil("the gifted ticket", () -> findText(tickets, "Çeyrek - 603417") != null);
        // Clicking a gifted ticket shows who gave it.
        click(tickets, "Çeyrek - 603417");
        assertEquals("Bu bilet Mehmet Demir tarafından hediye edildi.", LoginTest.message());

        ((Spinner) coupons.findViewById(R.id.spinner_draws)).setSelection(1);
        // Choosing the second entry of spinner_draws reloads the groups for that draw.
        waitUntil("the other draw", () -> findText(tickets, "Kazanan") != null);
        tap(findText(tickets, "Kazanan"));
        waitUntil("the winning ticket", () -> findText(tickets, "Yarım - 253907") != null);
        click(tickets, "Yarım - 253907");
        // Clicking a winning ticket shows what it won.
        assertEquals("Son 2 rakamı tutanlar: 80 TL", LoginTest.message());
        tap(findText(tickets, "Kaybeden"));
        waitUntil("the losing ticket", () -> findText(tickets, "Tam - 118350") != null);
        // Tickets of the first draw are gone after the switch.
        assertNull("the other draw's ticket", findText(tickets, "Çeyrek - 603417"));
    }

    /** Opens My coupons from the main menu as member 1000001, with the coupons above played. */
    private ActCoupons open() {
        // start() and logIn() come from LoginTest, so every test here runs as the same logged-in
        // member.
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        try {
            // The seed replaces whatever coupons the server held, and each entry is completed with
            // the fields the screens read.
            JSONArray seed = new JSONArray(COUPONS);
            for (int i = 0; i < seed.length(); i++) {
                JSONObject coupon = seed.getJSONObject(i);
                // optInt and optString keep a coupon's own multiplier and cost and default the
                // others to 1 and 1.00; the remaining fields are the same on every coupon.
                coupon.put("memberNo", "1000001").put("playDate", "10.01.2026 12:30").put("columnCount", 1).put("system", "")
                        .put("reusable", true).put("shareable", true).put("shareableOnTribun", true)
                        .put("multiplier", coupon.optInt("multiplier", 1)).put("cost", coupon.optString("cost", "1.00"));
            }
            server.state.data.put("coupons", seed);
        } catch (Exception e) {
            // JSON errors fail the test as an AssertionError, so open() declares no checked
            // exception.
            throw new AssertionError(e);
        }
        // The menu tap only queues an intent; the activity is built from that intent below.
        tap(findText(main.getWindow().getDecorView(), "Kuponlarım"));
        // setup() takes the activity through create, start and resume.
        screen = Robolectric.buildActivity(ActCoupons.class, startedIntent(main, ActCoupons.class)).setup();
        ActCoupons coupons = screen.get();
        // Waiting for the first coupon's id makes sure the first fetch has been handled.
        waitUntil("the coupons", () -> shows(coupons, "600000001"));
        return coupons;
    }

    /** Taps a coupon's row and opens the details it starts, once they are loaded. */
    private static ActIddaaCouponDetailsNew details(ActCoupons coupons, String row) {
        // The row is found by any text it shows, such as a coupon id or the copy count label.
        tap(findText(coupons.getWindow().getDecorView(), row));
        // startedIntent() fails the test when no details intent was queued, and the built activity
        // gets that intent's extras.
        ActIddaaCouponDetailsNew details = Robolectric.buildActivity(ActIddaaCouponDetailsNew.class,
                startedIntent(coupons, ActIddaaCouponDetailsNew.class)).setup().get();
        // The coupon layout turns visible once the details have loaded.
        waitUntil("the details", () -> details.findViewById(R.id.fccpl_ll_coupon).getVisibility() == View.VISIBLE);
        return details;
    }

    /** The next activity started that the test looks for, the others passed over; null when none. */
    private static Intent next(Activity activity, Predicate<Intent> wanted) {
        // Each call to getNextStartedActivity removes an intent from the queue, so every intent
        // passed over is lost to later calls.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (wanted.test(intent)) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Matches an intent by its component's class name; an intent without a component never
     * matches.
     */
    private static Predicate<Intent> of(Class<?> type) {
        return intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName());
    }

    /**
     * Returns the next queued intent for the given class, failing the test when there is none.
     */
    private static Intent startedIntent(Activity activity, Class<?> type) {
        Intent intent = next(activity, of(type));
        assertNotNull(type.getSimpleName() + " is started", intent);
        return intent;
    }

    /** Taps a tab of My coupons: 0 İddaa, 1 Spor Toto, 2 Milli Piyango, 3 other games. */
    private static void tab(ActCoupons coupons, int index) {
        // The first child of the tabs view holds one child per tab, in the order listed above.
        tap(((ViewGroup) ((ViewGroup) coupons.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(index));
    }

    /** Taps the first bet of the coupon details. */
    private static void tapBet(ActIddaaCouponDetailsNew details) {
        ListView bets = details.findViewById(R.id.fccpl_lv_events);
        // Row 0 must already be laid out, or getChildAt(0) yields null.
        bets.performItemClick(bets.getChildAt(0), 0, 0);
        // Idling the main looper runs what the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that shows this text. */
    private static void click(ExpandableListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                // getChildAt counts only visible rows, so the list position is the first visible
                // position plus i: with position 3 at the top, child 2 is position 5.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the sought text when no visible row shows it.
        throw new AssertionError(text);
    }

    /**
     * Works like details() for the rows of sporTotoCouponsFragment, whose details show
     * couponLayout once loaded.
     */
    private static ActSporTotoCouponDetails totoDetails(ActCoupons coupons, String row) {
        tap(findText(coupons.sporTotoCouponsFragment.getView(), row));
        ActSporTotoCouponDetails details = Robolectric.buildActivity(ActSporTotoCouponDetails.class,
                startedIntent(coupons, ActSporTotoCouponDetails.class)).setup().get();
        waitUntil("the Spor Toto details", () -> details.findViewById(R.id.couponLayout).getVisibility() == View.VISIBLE);
        return details;
    }

    /** Plays a one-column Spor Toto coupon (1 on every match) on the member's session, as the Spor Toto screen sends it. */
    private static void playSporToto() throws Exception {
        // Fifteen picks of "1", one per match, form the coupon's single column.
        JSONArray picks = new JSONArray(Collections.nCopies(15, "1"));
        byte[] body = new JSONObject().put("bilyonerSessionId", SessionManager.bilyonerSessionId).put("multiplier", 1)
                .put("matches", new JSONArray().put(new JSONObject().put("matches", picks))).toString().getBytes(StandardCharsets.UTF_8);
        // The request goes straight to the local server on StandInServer.PORT, carrying the
        // session id the login stored in SessionManager.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/PlaySporToto.json").openConnection();
        // Writing a body after setDoOutput makes HttpURLConnection send a POST.
        http.setDoOutput(true);
        http.getOutputStream().write(body);
        // errorCode 0 means the play was accepted; any other value fails the test here.
        assertEquals(0, new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getInt("errorCode"));
    }

    /**
     * Returns the server's stored event object itself, so changes to it reach later requests;
     * fails when no event has this puId.
     */
    private JSONObject event(String puId) throws Exception {
        JSONArray events = server.state.data.getJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).getString("puId").equals(puId)) {
                return events.getJSONObject(i);
            }
        }
        throw new AssertionError(puId);
    }

    /**
     * Both shows() overloads search the whole window's decor view, so matching text anywhere on
     * the screen counts.
     */
    private static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    private static boolean shows(Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /**
     * Reads a TextView's text by id; a view of another type fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
