/*
 * Robolectric tests of app start. They cover the main menu and the server's banners, push
 * registration, opening each menu item, the warning shown on builds tagged test-keys, a mandatory
 * popup set in the server's hello data, and the return to the main screen. That return happens
 * when a screen is opened without a session or comes back after more than five minutes in the
 * background. start builds ActMain and waits until the menu text and a two-page banner adapter are
 * present. Tests that change server.state or ShadowBuild do so before building the activity,
 * because the start reads them.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;
import com.renbefen.bilyoner.activities.tuyoverdi.ActTuyoverdi;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyalar;
import com.renbefen.bilyoner.activities.sportoto.ActSporToto;
import com.renbefen.bilyoner.core.AppBilyoner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import unnamed.SessionManager;

public class StartTest extends AppTest {

    private ActMain start() {
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        // The adapter is checked for null before getCount is called, since the banners arrive
        // after the menu is shown.
        waitUntil("the main menu", () -> findText(main.getWindow().getDecorView(), "İddaa") != null
                && ((ViewPager) main.findViewById(R.id.bannerPager)).getAdapter() != null
                && ((ViewPager) main.findViewById(R.id.bannerPager)).getAdapter().getCount() == 2);
        return main;
    }

    @Test
    public void startShowsTheServersBannersAndTheMenuAndRegistersForPush() {
        ActMain main = start();
        waitUntil("the live-betting card", () -> findText(main.getWindow().getDecorView(), "Dağ SK - Deniz SK") != null);
        // After some session has a push id, every session on the server must carry the app's
        // current session id, so the start opened a single session.
        waitUntil("push registration", () -> server.state.sessions().stream().anyMatch(s -> s.pushId != null));
        for (State.Session session : server.state.sessions()) {
            assertEquals(SessionManager.sessionId, session.id);
        }
        // Before login, the sign-up button is visible.
        assertEquals(View_VISIBLE, main.findViewById(R.id.buttonSignUp).getVisibility());
    }

    private static final int View_VISIBLE = android.view.View.VISIBLE;

    @Test
    public void menuItemsOpenTheirScreensAndLoginOnlyItemsAskForLogin() {
        ActMain main = start();
        waitUntil("the live-betting card", () -> findText(main.getWindow().getDecorView(), "Dağ SK - Deniz SK") != null);
        // Consumes what the start itself launched, so each started(main) in the loop sees only
        // what one tap opened.
        started(main);
        // Pairs of menu text and the activity it should open. The last pair is the live-betting
        // card rather than a menu item.
        Object[][] items = {{"İddaa", ActBulten.class}, {"Hazır Kuponlar", ActBulten.class},
                {"Canlı Sonuçlar", ActLiveScores.class}, {"Canlı Yayın", ActLiveStream.class},
                {"Spor Toto", ActSporToto.class}, {"Kampanyalar", ActKampanyalar.class},
                {"Tüyo Verdi", ActTuyoverdi.class}, {"Dağ SK - Deniz SK", ActLiveBetting.class}};
        for (Object[] item : items) {
            tap(findText(main.getWindow().getDecorView(), (String) item[0]));
            assertTrue(item[0] + " opens", started(main).contains(((Class<?>) item[1]).getName()));
        }
        // This item needs a login: it shows the oturumInfo toast and starts nothing.
        tap(findText(main.getWindow().getDecorView(), "Kuponlarım"));
        assertEquals(main.getString(R.string.oturumInfo), ShadowToast.getTextOfLatestToast());
        assertEquals(0, started(main).size());
    }

    @Test
    public void rootWarningOkStoresTheAcceptanceAndGoesOn() {
        // A build tagged test-keys makes the start show the warning dialog before anything else.
        ShadowBuild.setTags("test-keys");
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(2131230968), shadowOf(warning).getMessage().toString());
        press(warning, AlertDialog.BUTTON_POSITIVE);
        waitUntil("the main menu after the warning", () -> findText(main.getWindow().getDecorView(), "İddaa") != null
                && SessionManager.sessionId != null);
        // Accepting the warning stores warningAccepted in ROOT_WARNING_PREFS.
        assertNotNull(main.getSharedPreferences("ROOT_WARNING_PREFS", 0).getString("warningAccepted", null));

        ActMain again = Robolectric.buildActivity(ActMain.class).setup().get();
        // A second start shows no new warning: the latest dialog is either still the first one or
        // not showing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == warning || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void rootWarningCancelClosesTheApp() {
        ShadowBuild.setTags("test-keys");
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        // Cancelling finishes the screen before any session is opened.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        assertEquals(null, SessionManager.sessionId);
    }

    @Test
    public void aMandatoryPopupStaysUntilItsButtonIsTapped() throws Exception {
        // The hello answer is changed on the server before the activity is built, so the start
        // receives the popup fields.
        server.state.data.getJSONObject("hello").put("isPopup", true).put("popupTitle", "Yeni sürüm")
                .put("popupText", "Lütfen uygulamayı güncelleyin.").put("button1Title", "Güncelle")
                .put("button1Action", "http://127.0.0.1:8765/update");
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        waitUntil("the popup", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Yeni sürüm".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button has empty text. The expression maps that to null, so the popup has
        // no second button.
        assertEquals(null, popup.getButton(AlertDialog.BUTTON_NEGATIVE).getText().length() == 0 ? null : "second button");
        press(popup, AlertDialog.BUTTON_POSITIVE);
        // The positive button opens its URL, but the mandatory popup stays on screen.
        assertTrue("a mandatory popup stays", popup.isShowing());
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8765/update", view.getDataString());
        popup.onBackPressed();
        // Back on the popup starts an activity with the extra quit set to true.
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("quit", false));
    }

    @Test
    public void aScreenWithoutSessionOrBackAfterFiveMinutesGoesBackToTheMainScreen() {
        // No session has been started yet, so ActBulten sends the user to ActMain.
        ActBulten bulten = Robolectric.buildActivity(ActBulten.class).setup().get();
        assertTrue(started(bulten).contains(ActMain.class.getName()));

        start();
        ActivityController<ActBulten> controller = Robolectric.buildActivity(ActBulten.class).setup();
        ActBulten back = controller.get();
        assertFalse(started(back).contains(ActMain.class.getName()));
        controller.pause().stop();
        AppBilyoner app = (AppBilyoner) back.getApplication();
        // 20 is TRIM_MEMORY_UI_HIDDEN, which records the time the app went to the background.
        // Moving that time back 301000 ms makes the absence five minutes and one second.
        app.onTrimMemory(20);
        app.backgroundTimestamp -= 301000;
        controller.restart().start().resume();
        assertTrue(started(back).contains(ActMain.class.getName()));
    }
}
