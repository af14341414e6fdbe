/*
 * Robolectric tests of building a coupon in the bulletin screen, playing it, the checks that stop
 * a play, sharing a played coupon and playing a shared one from its link. The coupon's state is
 * held in static fields, which emptyTheCoupon resets before and after each test. Every screen a
 * test builds goes into screens, and idle() both runs the main looper and draws those screens, so
 * that lists lay out the rows that seek, couponRow and tapRow look for. The results of a play are
 * checked in the server's stored data and in the member's balance: member 1000002 starts at
 * 1.500,00 TL and member 1000001 at 250,00 TL.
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
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$GetCouponsActionResponse;
import com.renbefen.aesop.Aesop$ShareCouponActionResponse;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;
import com.renbefen.bilyoner.dialog.DialogAgreementFragment;
import com.renbefen.bilyoner.dialog.DialogMultipleCoupon;
import com.renbefen.bilyoner.dialog.DialogSistem;
import com.renbefen.bilyoner.fragments.upperMenu.FragDialogUpperMenu;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;
import com.renbefen.bilyoner.views.EventView;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BetType;
import unnamed.CouponManager;
import unnamed.CouponState;
import unnamed.EventCache;
import unnamed.GetCouponsTask;
import unnamed.SessionManager;
import unnamed.ShareCouponTask;
import unnamed.TribuneSession;

/** Building a coupon in the bulletin, playing it, its checks and errors, sharing it and playing a shared coupon. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class CouponTest extends AppTest {

    /**
     * Team names that find an event's row in the bulletin and in the coupon panel.
     */
    private static final String KARTAL = "Kartal SK - Aslan SK";
    private static final String KANARYA = "Kanarya FK - Fırtına SK";
    private static final String NORTH = "North City - River United";

    /** The screens built so far, whose frames idle() draws. */
    private final List<Activity> screens = new ArrayList<>();

    /**
     * The method runs both before and after each test.
     */
    @Before
    @After
    public void emptyTheCoupon() {
        // The coupon lives in static fields, which outlive a test in Robolectric's sandbox.
        CouponLayout.setInstance(null);
        // Each static store is set back to an empty coupon with its base values, so that picks
        // from one test do not leak into the next.
        CouponState.reset();
        CouponState.setSelectedCounts(new ArrayList<>());
        CouponState.setMultiplier(1);
        CouponState.setStake(0);
        CouponManager.clear();
        CouponManager.setStake(1);
        // Set to null so that the share test can wait for a new value.
        TribuneSession.tribuneName = null;
    }

    @Test
    public void aMemberPicksOddsChangesTheCouponAndPlaysIt() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000002", "altin4", false);
        ActBulten bulten = bulletin(main);
        CouponLayout coupon = bulten.couponLayout;
        // With one bet on each event there is a single column.
        pick(bulten, KARTAL, R.id.btn_bet_1);
        pick(bulten, KANARYA, R.id.btn_bet_1);
        pick(bulten, NORTH, R.id.btn_bet_2);
        assertEquals("3 Maç", coupon.textviewMatchCount.getText().toString());
        // 2.10 x 1.55 = 3.255, and 3.255 x 3.40 = 11.067, which is shown as 11.07.
        assertEquals("2.10 x 1.55 x 3.40", "11.07", coupon.textviewRatio.getText().toString());
        assertEquals("misli 3, one column", "3,00 TL", coupon.couponCost.getText().toString());

        // The row's first clickable ImageView removes that event from the coupon.
        tap(firstClickable(couponRow(coupon, KANARYA), ImageView.class));
        idle();
        assertEquals("2 Maç", coupon.textviewMatchCount.getText().toString());
        // Without Kanarya the odds are 2.10 x 3.40 = 7.14.
        assertEquals("7.14", coupon.textviewRatio.getText().toString());
        coupon.galleryMisli.setValue(10);
        idle();
        assertEquals("10,00 TL", coupon.couponCost.getText().toString());
        // Misli 10 at one column costs 10,00 TL, and 10 x 7.14 = 71,40 TL.
        assertEquals("71,40 TL", coupon.textViewMaxEarnings.getText().toString());

        assertEquals("the member may play several coupons", View.VISIBLE, coupon.findViewById(R.id.layoutCouponCount).getVisibility());
        tap(coupon.findViewById(R.id.btn_couponCount));
        DialogMultipleCoupon count = (DialogMultipleCoupon) ShadowDialog.getLatestDialog();
        count.spinner.setSelection(count.couponAdapter.indexOf(2));
        idle();
        tap(count.findViewById(R.id.buttonOk));
        // Two coupons at 10,00 TL each cost 20,00 TL.
        assertEquals("two coupons", "20,00 TL", coupon.couponCost.getText().toString());

        tap(coupon.playButton);
        // 1.500,00 TL less 20,00 TL gives 1.480,00 TL.
        waitUntil("the play", () -> "1.480,00 TL".equals(SessionManager.getBalanceText()));
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        TextView played = agreement.findViewById(R.id.tv_show_message);
        assertTrue(played.getText().toString().startsWith("Kuponun 2 kez oynandı. Kupon numaraların: 700000001, 700000002."));
        assertEquals("Paylaş", agreement.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button turns down the offer to share, and the coupon is then emptied.
        press(agreement, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(agreement.isShowing());
        idle();
        assertEquals("the coupon is emptied", View.VISIBLE, coupon.textViewEmptyCoupon.getVisibility());

        Aesop$GetCouponsActionResponse coupons = read(bulten);
        assertEquals(1, coupons.openCoupons.size());
        assertEquals("700000001", coupons.openCoupons.get(0).cbsId);
        assertEquals("7.14", coupons.openCoupons.get(0).totalOdds);
        // Both plays are read back as one open coupon that has a count of 2.
        assertEquals(2, coupons.openCoupons.get(0).multiCouponCount);
    }

    @Test
    public void theChecksStopAPlayAndLoggedOutThePlayButtonOpensTheLoginMenu() throws Exception {
        ActMain main = LoginTest.start();
        ActBulten bulten = bulletin(main);
        CouponLayout coupon = bulten.couponLayout;
        pick(bulten, KARTAL, R.id.btn_bet_1);
        tap(coupon.playButton);
        FragDialogUpperMenu menu = bulten.loginAction.upperMenuDialog;
        // While logged out, play opens the login menu and does not reach the server.
        assertNotNull("logged out, play opens the login menu", menu);
        assertTrue(menu.isAdded());
        assertNull("nothing is played", server.state.data.optJSONArray("coupons"));

        // The finished screen is skipped by idle(), which draws only screens that are not
        // finishing.
        bulten.finish();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActBulten member = bulletin(main);
        coupon = member.couponLayout;
        // The coupon is static, so the pick made while logged out is still there after the login.
        assertEquals("the coupon stays", "1 Maç", coupon.textviewMatchCount.getText().toString());
        tap(coupon.buttonDelete);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        idle();
        assertEquals(0, CouponState.getItemCount());
        pick(member, "Harbour Town - Hill Rovers", R.id.btn_bet_1);
        pick(member, "Real Sol - Atlético Luna", R.id.btn_bet_1);
        assertEquals("two events that need three", "Seçimlerin bu sistemle oynanamaz.", warning(member));
        pick(member, "Costa CF - Sierra CF", R.id.btn_bet_1);
        // Tapping the event's row in the coupon panel marks it banko.
        tapRow(couponRow(coupon, "Costa CF - Sierra CF"));
        assertTrue(CouponState.isBanko("1006"));
        assertEquals("Banko seçtiğin için lütfen sistem seç.", warning(member));

        // The test undoes the banko and adds two bets on event 1001 straight into the state,
        // without going through the bulletin.
        CouponState.toggleBanko("1006");
        CouponState.addSelection("1001", BetType.AU_25_USTU, member);
        CouponState.addSelection("1001", BetType.MS_1, member);
        idle();
        assertEquals("two bets on one event need a system", "Lütfen sistem seç.", warning(member));
        tap(coupon.buttonSistem);
        // The system grid cell labelled 1 is chosen.
        tapRow(((DialogSistem) ShadowDialog.getLatestDialog()).findViewById(R.id.gridViewSistem), "1");
        assertEquals("the three-match events need two bankos", "Seçtiğin sistem için 2 maç daha banko olmalı.", warning(member));

        CouponState.reset();
        // Every bet of five events is added. In the message's counts, one event offers seven bets
        // and four events offer five.
        for (String puId : new String[] {"1001", "1002", "1003", "1004", "1006"}) {
            JSONObject bets = events().get(puId).getJSONObject("bets");
            for (java.util.Iterator<String> it = bets.keys(); it.hasNext(); ) {
                CouponState.addSelection(puId, BetType.valueOf(it.next()), member);
            }
        }
        idle();
        // 7 x 5 x 5 x 5 x 5 = 4375 columns, which is over the limit of 2500 that the warning
        // names.
        assertEquals("7 x 5 x 5 x 5 x 5 columns", "4375", coupon.columnCount.getText().toString());
        assertEquals("Kombinasyon sayısı en fazla 2500 olabilir.", warning(member));
        assertNull(server.state.data.optJSONArray("coupons"));
    }

    @Test
    public void aSystemWithABankoAndALongTermBetCostsWhatTheServerCharges() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActBulten bulten = bulletin(main);
        CouponLayout coupon = bulten.couponLayout;
        pick(bulten, KARTAL, R.id.btn_bet_1);
        pick(bulten, KANARYA, R.id.btn_bet_1);
        pick(bulten, NORTH, R.id.btn_bet_1);
        pick(bulten, "Mavi Potalar - Kırmızı Çemberler", R.id.btn_bet_1);
        // A second bet on Kanarya joins MS 1 as its double chance, which gives two columns.
        pick(bulten, KANARYA, R.id.btn_bet_2);
        idle();
        assertEquals("MS 1 and X on one event is a double chance, two columns", "2", coupon.columnCount.getText().toString());
        tapRow(couponRow(coupon, KANARYA));
        assertTrue("a double chance can be banko", CouponState.isBanko("1002"));

        // Navigation item 2 shows the long-term games, and item 0 below goes back to the matches.
        bulten.getActionBar().setSelectedNavigationItem(2);
        waitUntil("the long-term games", () -> findText(bulten.getWindow().getDecorView(), "Şampiyon") != null);
        tapRow(findText(bulten.getWindow().getDecorView(), "Şampiyon"));
        // The odds of 2.75 put the long-term bet on the coupon as its fifth item.
        tap(findText(bulten.getWindow().getDecorView(), "2.75"));
        assertEquals(5, CouponState.getItemCount());

        bulten.getActionBar().setSelectedNavigationItem(0);
        idle();
        tap(coupon.buttonSistem);
        DialogSistem sistem = (DialogSistem) ShadowDialog.getLatestDialog();
        tapRow(sistem.findViewById(R.id.gridViewSistem), "2");
        tapRow(sistem.findViewById(R.id.gridViewSistem), "3");
        // Systems 2 and 3 are both ticked before the dialog is confirmed.
        tap(sistem.findViewById(R.id.button_0194));
        assertEquals("2-3", coupon.buttonSistem.getText().toString());
        // Banko 1X (2 outcomes) with 2 and 3 of Kartal (1), North City (1), Mavi Potalar (1) and the champion (1).
        assertEquals("2 x (6 + 4)", "20", coupon.columnCount.getText().toString());
        coupon.galleryMisli.setValue(2);
        idle();
        // 20 columns at misli 2 cost 40,00 TL.
        assertEquals("40,00 TL", coupon.couponCost.getText().toString());

        String odds = coupon.textviewRatio.getText().toString();
        tap(coupon.playButton);
        // 250,00 TL less 40,00 TL gives 210,00 TL.
        waitUntil("the play", () -> "210,00 TL".equals(SessionManager.getBalanceText()));
        JSONObject played = server.state.data.getJSONArray("coupons").getJSONObject(0);
        assertEquals("2,3", played.getString("system"));
        assertEquals(20, played.getInt("columnCount"));
        // Bet 4, the fifth bet, is the one taken from the long-term tab.
        assertEquals("the long-term bet is on the coupon", "UV", played.getJSONArray("bets").getJSONObject(4).getString("betType"));
        assertEquals("the odds the coupon showed", odds, played.getString("totalOdds"));
    }

    @Test
    public void theHmtmGamePlaysOneCouponPerOutcomeOfTheSecondEvent() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000002", "altin4", false);
        ActBulten bulten = bulletin(main);
        // The HMTM game is reached through navigation item 1.
        bulten.getActionBar().setSelectedNavigationItem(1);
        idle();
        CouponLayout coupon = bulten.couponLayout;
        tap(coupon.textViewHmtm);
        assertTrue("the HMTM rules", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("no selection, nothing is played", bulten.getString(R.string.coupon_no_selection), warning(bulten));
        pick(bulten, "Harbour Town - Hill Rovers", R.id.btn_bet_1);
        // The message counts 3 x 3 = 9 columns, and at misli 2 they cost 18,00 TL.
        assertEquals("3 x 3 columns", "9", coupon.columnCount.getText().toString());
        assertEquals("misli 2", "18,00 TL", coupon.couponCost.getText().toString());

        tap(coupon.playButton);
        // 1.500,00 TL less 18,00 TL gives 1.482,00 TL.
        waitUntil("the play", () -> "1.482,00 TL".equals(SessionManager.getBalanceText()));
        JSONArray coupons = server.state.data.getJSONArray("coupons");
        // The game stores one coupon per outcome of the second event, which makes three.
        assertEquals(3, coupons.length());
        assertEquals("HMTM", coupons.getJSONObject(0).getString("source"));
        assertEquals(3, read(bulten).openCoupons.size());
    }

    @Test
    public void aLowBalanceIsRefusedAndAnUnacceptedAgreementIsAcceptedBeforeThePlay() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActBulten bulten = bulletin(main);
        CouponLayout coupon = bulten.couponLayout;
        pick(bulten, KARTAL, R.id.btn_bet_1);
        // Misli 300 costs 300 TL against a balance of 250 TL.
        coupon.galleryMisli.setValue(300);
        idle();
        tap(coupon.playButton);
        // The refusal is there once the newest alert dialog is no longer the progress dialog.
        waitUntil("the refusal", () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        assertEquals("Bakiyen bu kupon için yetersiz. Kupon bedeli 300.00 TL, bakiyen 250.00 TL.", LoginTest.message());
        // The refused play leaves the button clickable and the balance unchanged.
        assertTrue("play again is possible", coupon.playButton.isClickable());
        assertEquals("250,00 TL", SessionManager.getBalanceText());

        // Putting the member's number in agreementPending makes the next play ask for the
        // agreement first.
        server.state.data.put("agreementPending", new JSONArray().put("1000001"));
        coupon.galleryMisli.setValue(5);
        idle();
        tap(coupon.playButton);
        waitUntil("the agreement", () -> agreement(bulten) != null && agreement(bulten).getView() != null);
        View agreement = agreement(bulten).getView();
        // OK stays disabled until the checkbox is ticked.
        assertFalse(agreement.findViewById(R.id.buttonOk).isEnabled());
        ((CompoundButton) agreement.findViewById(R.id.checkBox)).performClick();
        tap(agreement.findViewById(R.id.buttonOk));
        // 250,00 TL less 5,00 TL gives 245,00 TL, paid only once the agreement has been accepted.
        waitUntil("the play after the agreement", () -> "245,00 TL".equals(SessionManager.getBalanceText()));
        assertEquals(0, server.state.data.getJSONArray("agreementPending").length());
    }

    @Test
    public void aPlayedCouponIsSharedOnTribuneWithItsComment() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000002", "altin4", false);
        ActBulten bulten = bulletin(main);
        AlertDialog description = playAndShare(bulten);
        TextView left = description.findViewById(R.id.dialog_tribune_coupon_description_remaining_characters);
        TextView comment = description.findViewById(R.id.dialog_tribune_coupon_description);
        comment.setText("Favoriler kazanır");
        // The comment "Favoriler kazanır" has 17 characters, so 160 - 17 = 143 are left.
        assertEquals("160 - 17", "143", left.getText().toString());
        press(description, AlertDialog.BUTTON_POSITIVE);
        // The first share meets an expired token. The app gets a new one, sets tribuneName, and
        // the first coupon keeps no share.
        waitUntil("a new Tribün token after the expired one", () -> TribuneSession.tribuneName != null);
        assertFalse(server.state.data.getJSONArray("coupons").getJSONObject(0).has("tribunShare"));

        description = playAndShare(bulten);
        ((TextView) description.findViewById(R.id.dialog_tribune_coupon_description)).setText("İkinci kupon");
        press(description, AlertDialog.BUTTON_POSITIVE);
        // The server keeps the share before its answer reaches the app: the answer's dialog is waited for.
        waitUntil("the share's answer", () -> {
            TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
            return title != null && "Kuponun Tribün'de paylaşıldı.".contentEquals(title.getText());
        });
        // Only the second coupon holds the shared comment.
        assertEquals("İkinci kupon", server.state.data.getJSONArray("coupons").getJSONObject(1)
                .getJSONObject("tribunShare").getString("message"));
    }

    @Test
    public void aSharedCouponsLinkOpensItAndAnotherMemberPlaysIt() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000002", "altin4", false);
        ActBulten bulten = bulletin(main);
        pick(bulten, KARTAL, R.id.btn_bet_1);
        pick(bulten, NORTH, R.id.btn_bet_2);
        tap(bulten.couponLayout.playButton);
        // Kartal at 2.10 and North at 3.40 cost 3,00 TL, so 1.500,00 TL becomes 1.497,00 TL.
        waitUntil("the play", () -> "1.497,00 TL".equals(SessionManager.getBalanceText()));
        AtomicReference<String> link = new AtomicReference<>();
        // The task's onResponse is overridden, so that the share link is caught instead of being
        // handled by the app.
        new ShareCouponTask(bulten, "700000001", "open") {
            @Override
            public void onResponse(com.renbefen.aesop.Aesop$BaseActionResponse response) {
                link.set(((Aesop$ShareCouponActionResponse) response).shareUrl);
            }
        }.execute();
        waitUntil("the link", () -> link.get() != null);

        // The link is opened on another phone: a fresh app, with no session yet.
        SessionManager.sessionId = null;
        SessionManager.bilyonerSessionId = null;
        SessionManager.loggedIn = false;
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(link.get()));
        // The link resolves through the manifest to the shared-coupon screen.
        assertEquals(ActSharedCouponDetails.class.getName(),
                main.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        org.robolectric.android.controller.ActivityController<ActSharedCouponDetails> screen =
                Robolectric.buildActivity(ActSharedCouponDetails.class, open);
        synchronized (server.state) {
            // The network answers after the screen shows, as it does on a phone.
            screen.setup();
        }
        ActSharedCouponDetails shared = screen.get();
        // The screen is added so that idle() draws it.
        screens.add(shared);
        waitUntil("the shared coupon", () -> findText(shared.getWindow().getDecorView(), KARTAL) != null);
        // The shared coupon shows the odds 2.10 x 3.40 = 7,14.
        assertNotNull(findText(shared.getWindow().getDecorView(), "7,14"));
        assertEquals("a coupon without a system is both of its events", "2",
                ((TextView) shared.findViewById(R.id.text_system)).getText().toString());

        tap(shared.findViewById(R.id.btn_play));
        FragLogin login = shown(shared.loginAction2.upperMenuDialog, FragLogin.class);
        login.editTextMemberNumber.setText("1000001");
        login.editTextPassword.setText("sifre1");
        tap(login.getView().findViewById(R.id.buttonLogin));
        waitUntil("the login", () -> SessionManager.loggedIn);
        // The login gives the screen the member's theme: it is made anew and loads the coupon again.
        ActSharedCouponDetails member = screen.get();
        screens.add(member);
        waitUntil("the shared coupon", () -> findText(member.getWindow().getDecorView(), KARTAL) != null);
        member.misliGallery.setValue(4);
        idle();
        // Misli 4 at one column costs 4,00 TL, and 250,00 TL less that gives 246,00 TL.
        assertEquals("4,00 TL", member.couponCost.getText().toString());
        tap(member.findViewById(R.id.btn_play));
        waitUntil("the play", () -> "246,00 TL".equals(SessionManager.getBalanceText()));
        JSONObject played = server.state.data.getJSONArray("coupons").getJSONObject(1);
        // The second coupon stored is played by the other member, at the odds of the shared one.
        assertEquals("1000001", played.getString("memberNo"));
        assertEquals("7.14", played.getString("totalOdds"));
    }

    /** Plays a one-event coupon, takes the offer to share it on Tribün and returns the comment dialog. */
    private AlertDialog playAndShare(ActBulten bulten) {
        pick(bulten, KARTAL, R.id.btn_bet_1);
        // The balance is kept from before the play, so the wait below works for any stake.
        String before = SessionManager.getBalanceText();
        tap(bulten.couponLayout.playButton);
        waitUntil("the play", () -> !before.equals(SessionManager.getBalanceText()));
        // The positive button, Paylaş, takes the offer to share, and the comment dialog then
        // becomes the newest one.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The member's coupons as the app reads them back. */
    private Aesop$GetCouponsActionResponse read(Activity activity) {
        AtomicReference<Aesop$GetCouponsActionResponse> read = new AtomicReference<>();
        // The task's callback is overridden to catch the response. The wait below returns it once
        // it has come.
        new GetCouponsTask(activity, 0) {
            @Override
            public void onCouponsReceived(Aesop$GetCouponsActionResponse response) {
                read.set(response);
            }
        }.execute();
        waitUntil("the coupons", () -> read.get() != null);
        return read.get();
    }

    /** Taps play and returns the warning that stops it. */
    private String warning(ActBulten bulten) {
        // The looper is run first, so that the tap sees the coupon's latest state.
        idle();
        tap(bulten.couponLayout.playButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // The warning is dismissed, so that it does not stay open over the next step.
        dialog.dismiss();
        return message;
    }

    private static DialogAgreementFragment agreement(ActBulten bulten) {
        // The agreement fragment is found by the tag of its class's simple name.
        return (DialogAgreementFragment) bulten.getSupportFragmentManager().findFragmentByTag(DialogAgreementFragment.class.getSimpleName());
    }

    private java.util.Map<String, JSONObject> events() throws Exception {
        java.util.Map<String, JSONObject> events = new java.util.HashMap<>();
        // The seeded events are keyed by puId, so that a test can list all the bets of one event.
        JSONArray seeded = server.state.data.getJSONArray("events");
        for (int i = 0; i < seeded.length(); i++) {
            events.put(seeded.getJSONObject(i).getString("puId"), seeded.getJSONObject(i));
        }
        return events;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragDialogUpperMenu menu, Class<T> type) {
        // Returns the first child fragment of the type that is not hidden, and fails the test if
        // there is none.
        for (Fragment fragment : menu.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return (T) fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private ActBulten bulletin(ActMain main) {
        ActBulten bulten = Robolectric.buildActivity(ActBulten.class, ActBulten.createIntent(main, 0)).setup().get();
        screens.add(bulten);
        // The wait covers both the cache's loaded flag and the Kartal row being laid out.
        waitUntil("the events", () -> EventCache.loaded && findText(bulten.getWindow().getDecorView(), KARTAL) != null);
        idle();
        return bulten;
    }

    /** Taps the bet button of the event's bulletin row. */
    private void pick(ActBulten bulten, String teams, int button) {
        // The climb goes from the text up to the EventView that holds it, and the bet button is
        // clicked on that row.
        View row = seek(bulten.getWindow().getDecorView(), teams);
        while (!(row instanceof EventView)) {
            row = (View) row.getParent();
        }
        row.findViewById(button).performClick();
        idle();
    }

    /** The coupon panel's row of the event. */
    private View couponRow(CouponLayout coupon, String teams) {
        // The climb stops at the direct child of the list, which is the row itself.
        View row = seek(coupon.findViewById(R.id.listView), teams);
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The view under root that shows the text, scrolling the lists under root to it as a finger would. */
    private View seek(View root, String text) {
        View found = findText(root, text);
        for (android.widget.AbsListView list : lists(root, new ArrayList<>())) {
            // The selection is stepped through each visible list, with a draw after each step,
            // until the text appears. A text that is found at once skips the scrolling.
            for (int position = 0; found == null && position < list.getCount(); position++) {
                list.setSelection(position);
                idle();
                found = findText(root, text);
            }
        }
        assertNotNull(text, found);
        return found;
    }

    private static List<android.widget.AbsListView> lists(View root, List<android.widget.AbsListView> lists) {
        // Lists inside lists are collected too. A view that is not VISIBLE is skipped along with
        // everything under it.
        if (root.getVisibility() == View.VISIBLE && root instanceof android.widget.AbsListView) {
            lists.add((android.widget.AbsListView) root);
        }
        for (int i = 0; root.getVisibility() == View.VISIBLE && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            lists(((ViewGroup) root).getChildAt(i), lists);
        }
        return lists;
    }

    /** The first view under root of the type that handles taps. */
    private static View firstClickable(View root, Class<?> type) {
        // The search is depth first and takes views in child order, so the first matching view in
        // layout order is returned.
        if (type.isInstance(root) && root.hasOnClickListeners()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = firstClickable(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the grid or list cell that shows this text. */
    private void tapRow(View list, String text) {
        tapRow(findText(list, text));
    }

    /** Taps the grid or list cell that holds this view. */
    private void tapRow(View view) {
        View cell = view;
        while (!(cell.getParent() instanceof android.widget.AdapterView)) {
            cell = (View) cell.getParent();
        }
        // A CompoundButton cell gets its own click, which toggles it and runs its listener. Any
        // other cell gets the list's item click, with its position and id.
        if (cell instanceof CompoundButton) {
            cell.performClick();
        } else {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) cell.getParent();
            int position = list.getPositionForView(cell);
            list.performItemClick(cell, position, list.getItemIdAtPosition(position));
        }
        idle();
    }

    /** Runs the main looper and draws the screens' frames, so that lists lay out their rows. */
    private void idle() {
        // The bitmap's size is the same pair of numbers as the Config qualifiers of the class.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 1600,
                android.graphics.Bitmap.Config.ARGB_8888));
        // Ten frames of 33 ms each run about 330 ms of main looper time, with a draw of every live
        // screen after each frame.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(33));
            for (Activity screen : screens) {
                if (!screen.isFinishing()) {
                    screen.getWindow().getDecorView().draw(canvas);
                }
            }
        }
    }
}
