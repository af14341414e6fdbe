package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.kuponlarim.ActCoupons;
import com.renbefen.bilyoner.activities.kuponlarim.ActIddaaCouponDetailsNew;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.SessionManager;

/** My coupons: the played coupons per tab and group, their details, cancelling, sharing and hiding them. */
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

    private ActivityController<ActCoupons> screen;

    @Test
    public void aMemberSeesAPlayedCouponItsDetailsAndCancelsIt() {
        ActCoupons coupons = open();
        assertNotNull(findText(coupons.getWindow().getDecorView(), "9.10"));
        ActIddaaCouponDetailsNew details = details(coupons, "600000001");
        assertTrue(shows(details, "Harbour Town - Hill Rovers"));
        assertTrue(shows(details, "9,10") && shows(details, "2,00 TL") && shows(details, "18,20 TL"));

        tap(details.findViewById(R.id.fccpl_btn_cancel));
        assertEquals("Kuponunuzu iptal etmek istiyor musunuz?", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the cancel", () -> "252,00 TL".equals(SessionManager.getBalanceText()));
        assertEquals("Kuponun iptal edildi. 2.00 TL hesabına iade edildi.", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(details.isFinishing());

        screen.pause().resume();
        waitUntil("the list without it", () -> findText(coupons.getWindow().getDecorView(), "600000001") == null
                && shows(coupons, "Çoklu Kupon (2 adet)"));
    }

    @Test
    public void aDoubleCouponIsCancelledInPartAndACouponWhoseMatchStartedIsRefused() throws Exception {
        ActCoupons coupons = open();
        ActIddaaCouponDetailsNew details = details(coupons, "Çoklu Kupon (2 adet)");
        assertEquals("both copies", "29.50", text(details, R.id.fccpl_tv_total_earned_amount));
        tap(details.findViewById(R.id.fccpl_btn_cancel));
        com.renbefen.bilyoner.dialog.DialogMultipleCoupon pick =
                (com.renbefen.bilyoner.dialog.DialogMultipleCoupon) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shows(pick, "İptal etmek istediğiniz kuponu seçin."));
        assertEquals("all copies offered first", 2, pick.couponAdapter.selectedValue);
        pick.spinner.setSelection(pick.couponAdapter.indexOf(1));
        shadowOf(Looper.getMainLooper()).idle();
        tap(pick.findViewById(R.id.buttonOk));
        waitUntil("the cancel", () -> "255,00 TL".equals(SessionManager.getBalanceText()));
        assertEquals("Kuponunun 1 kopyası iptal edildi. 5.00 TL hesabına iade edildi.", LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        screen.pause().resume();
        waitUntil("one copy left", () -> shows(coupons, "600000002"));

        // A coupon whose match is playing offers no cancel; one whose match starts while it is shown is refused.
        assertEquals(View.GONE, details(coupons, "600000004").findViewById(R.id.fccpl_btn_cancel).getVisibility());
        details = details(coupons, "600000001");
        event("1004").put("kickoff", -1);
        tap(details.findViewById(R.id.fccpl_btn_cancel));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> LoginTest.message().startsWith("Kuponundaki"));
        assertEquals("Kuponundaki Harbour Town - Hill Rovers maçı başladığı için kupon artık iptal edilemez.", LoginTest.message());
        assertEquals("255,00 TL", SessionManager.getBalanceText());
        assertFalse(details.isFinishing());
    }

    /** Opens My coupons from the main menu as member 1000001, with the coupons above played. */
    private ActCoupons open() {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        try {
            JSONArray seed = new JSONArray(COUPONS);
            for (int i = 0; i < seed.length(); i++) {
                JSONObject coupon = seed.getJSONObject(i);
                coupon.put("memberNo", "1000001").put("playDate", "10.01.2026 12:30").put("columnCount", 1)
                        .put("multiplier", coupon.optInt("multiplier", 1)).put("cost", coupon.optString("cost", "1.00"));
            }
            server.state.data.put("coupons", seed);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        tap(findText(main.getWindow().getDecorView(), "Kuponlarım"));
        screen = Robolectric.buildActivity(ActCoupons.class, startedIntent(main, ActCoupons.class)).setup();
        ActCoupons coupons = screen.get();
        waitUntil("the coupons", () -> shows(coupons, "600000001"));
        return coupons;
    }

    /** Taps a coupon's row and opens the details it starts, once they are loaded. */
    private static ActIddaaCouponDetailsNew details(ActCoupons coupons, String row) {
        tap(findText(coupons.getWindow().getDecorView(), row));
        ActIddaaCouponDetailsNew details = Robolectric.buildActivity(ActIddaaCouponDetailsNew.class,
                startedIntent(coupons, ActIddaaCouponDetailsNew.class)).setup().get();
        waitUntil("the details", () -> details.findViewById(R.id.fccpl_ll_coupon).getVisibility() == View.VISIBLE);
        return details;
    }

    private static Intent startedIntent(Activity activity, Class<?> type) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not started");
    }

    private JSONObject event(String puId) throws Exception {
        JSONArray events = server.state.data.getJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).getString("puId").equals(puId)) {
                return events.getJSONObject(i);
            }
        }
        throw new AssertionError(puId);
    }

    private static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    private static boolean shows(android.app.Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text) != null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
