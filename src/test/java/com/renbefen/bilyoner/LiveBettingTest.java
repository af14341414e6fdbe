package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;
import com.renbefen.bilyoner.views.LiveBetButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;
import unnamed.SessionManager;

/** Live betting: the main menu's live card opens ActLiveBetting; a chosen option is played and the server keeps it. */
public class LiveBettingTest extends AppTest {

    /** Taps the main menu's live card and shows the live-betting screen it starts, once its bets are shown. */
    private static ActivityController<ActLiveBetting> open(ActMain main) {
        waitUntil("the live-betting card", () -> findText(main.getWindow().getDecorView(), "Dağ SK - Deniz SK") != null);
        started(main);
        tap(findText(main.getWindow().getDecorView(), "Dağ SK - Deniz SK"));
        ActivityController<ActLiveBetting> screen = Robolectric.buildActivity(ActLiveBetting.class, shadowOf(main).getNextStartedActivity()).setup();
        waitUntil("the live bets", () -> button(screen.get(), "1") != null);
        return screen;
    }

    /** The shown option button of the bets page with this option code, or null. */
    private static LiveBetButton button(ActLiveBetting betting, String option) {
        for (LiveBetButton button : buttons(betting.getWindow().getDecorView())) {
            if (button.getBetOption().subCode.equals(option) && button.isShown()) {
                return button;
            }
        }
        return null;
    }

    private static List<LiveBetButton> buttons(View root) {
        List<LiveBetButton> found = new ArrayList<>();
        if (root instanceof LiveBetButton) {
            found.add((LiveBetButton) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Taps an option button (a bet button toggles itself on a click). */
    private static void choose(ActLiveBetting betting, String option) {
        button(betting, option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ActLiveBetting betting, int id) {
        return ((TextView) betting.findViewById(id)).getText().toString();
    }

    /** Match, score, minute and the odds of the 1X2 options, as the screen shows them. */
    private static List<String> shown(ActLiveBetting betting) {
        return Arrays.asList(text(betting, R.id.txt_homeTeam), text(betting, R.id.txt_scoreHome), text(betting, R.id.txt_scoreAway),
                text(betting, R.id.txt_awayTeam), text(betting, R.id.txt_status), text(betting, R.id.txt_live_match_minute),
                button(betting, "1").getBetOption().value, button(betting, "X").getBetOption().value,
                button(betting, "2").getBetOption().value);
    }

    /**
     * Once the screen has scheduled its next refresh (after its score poll answers) and the live cache's own fetch has
     * answered too (the two race; a fetch still loading would make the refresh skip its own), the looper's clock runs
     * on 15 s; the live cache reads the wall clock for its age, so it is aged by as much.
     */
    private static void fifteenSecondsPass(ActLiveBetting betting) throws Exception {
        waitUntil("the next refresh to be scheduled", () -> ActLiveBetting.getHandler(betting).hasCallbacks(betting.refreshTask) && !loading());
        java.lang.reflect.Field loaded = Class.forName("unnamed.LiveEventsCache").getDeclaredField("lastLoadTime");
        loaded.setAccessible(true);
        loaded.setLong(null, loaded.getLong(null) - 15000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    /** Whether the live cache's fetch is on its way. */
    private static boolean loading() {
        try {
            java.lang.reflect.Field loading = Class.forName("unnamed.LiveEventsCache").getDeclaredField("loading");
            loading.setAccessible(true);
            return loading.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aMemberPlaysALiveBetAndTheServerChargesAndKeepsIt() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActLiveBetting betting = open(main).get();
        assertEquals(Arrays.asList("Dağ SK", "0", "0", "Deniz SK", "1. Yarı", "20", "2.40", "3.00", "2.90"), shown(betting));
        assertTrue(findText(betting.getWindow().getDecorView(), "1X2") != null);
        choose(betting, "1");
        assertEquals("3,00 TL", text(betting, R.id.txt_coupon_cost));
        assertEquals("7,20 TL", text(betting, R.id.txt_coupon_max));
        tap(betting.findViewById(R.id.btn_play));
        waitUntil("the play result", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message().equals("Canlı bahis kuponunuz oynandı. Kupon no: 1000001-1"));
        assertTrue(SessionManager.getBalanceText().startsWith("247,00"));
        assertEquals("-", text(betting, R.id.txt_coupon_cost));
        JSONObject coupon = server.state.users.get(0).coupons.get(0);
        assertEquals(Arrays.asList("2.40", "301", "MS", "1", "3.00"), Arrays.asList(coupon.get("odd"), coupon.get("matchCode"), coupon.get("betType"), coupon.get("option"), coupon.get("cost")));
    }

    @Test
    public void playNeedsALoginASelectionAndOpenBetting() throws Exception {
        ActMain main = LoginTest.start();
        ActivityController<ActLiveBetting> screen = open(main);
        choose(screen.get(), "X");
        tap(screen.get().findViewById(R.id.btn_play));
        FragLogin login = (FragLogin) screen.get().loginActionView.upperMenuDialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragLogin).findFirst().get();
        login.editTextMemberNumber.setText("1000001");
        login.editTextPassword.setText("sifre1");
        tap(login.getView().findViewById(R.id.buttonLogin));
        // A login recreates the screen (its theme follows the membership).
        waitUntil("the login", () -> SessionManager.loggedIn && button(screen.get(), "X") != null);
        ActLiveBetting betting = screen.get();
        tap(betting.findViewById(R.id.btn_play));
        assertEquals(betting.getString(R.string.coupon_no_selection), message());

        server.state.data.put("liveBettingActive", false);
        tap(betting.findViewById(R.id.btn_refresh));
        waitUntil("the refreshed bets", () -> button(betting, "1") != null);
        choose(betting, "1");
        tap(betting.findViewById(R.id.btn_play));
        assertEquals(betting.getString(R.string.message_live_betting_not_active), message());
        assertTrue(server.state.users.get(0).coupons.isEmpty());
    }

    @Test
    public void theScreenRefreshesEveryFifteenSecondsWithTheServersMovingMatch() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActLiveBetting betting = open(main).get();
        choose(betting, "1");
        server.state.started -= 10 * 60000L;
        // The odd moved on the server since the screen showed it: the play is refused, nothing is charged.
        tap(betting.findViewById(R.id.btn_play));
        waitUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message().equals("Oran değişti, yeni oran 2.27. Lütfen yeniden oynayın."));
        assertTrue(server.state.users.get(0).coupons.isEmpty() && SessionManager.getBalanceText().startsWith("250,00"));
        server.state.started -= 25 * 60000L;
        fifteenSecondsPass(betting);
        waitUntil("the next refresh", () -> "55".equals(text(betting, R.id.txt_live_match_minute)));
        assertEquals(Arrays.asList("Dağ SK", "1", "1", "Deniz SK", "2. Yarı", "55", "4.27", "2.42", "5.16"), shown(betting));

        // A fetch that fails while the server is away keeps no later refresh from fetching.
        server.stop();
        tap(betting.findViewById(R.id.btn_refresh));
        waitUntil("the failed fetch", () -> !loading());
        server = StandInServer.start(StandInServer.PORT);
        tap(betting.findViewById(R.id.btn_refresh));
        waitUntil("the bets again", () -> betting.findViewById(R.id.progressBar).getVisibility() == View.GONE);

        server.state.data.put("liveEvents", new JSONArray());
        fifteenSecondsPass(betting);
        waitUntil("the screen to close", betting::isFinishing);
        assertNull(findText(main.getWindow().getDecorView(), "Dağ SK - Deniz SK"));
    }
}
