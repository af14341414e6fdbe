/*
 * Robolectric tests of the notification-settings screen reached from the logged-in menu, the
 * Tribune and multiple-coupon controls on it, and the About-us screen. Every test starts the main
 * screen through LoginTest and logs in where the screen needs it. The helpers openSettings and
 * save wait for the fragment's progress bar and for the confirmation message, so no assertion runs
 * against settings that are half loaded or not yet saved. The first test opens the settings a
 * second time, which reads the switches back from the server and shows that they were stored
 * there.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.ActWebView;
import com.renbefen.bilyoner.activities.tribune.ActTribuneLanding;
import com.renbefen.bilyoner.fragments.upperMenu.FragAboutUs;
import com.renbefen.bilyoner.fragments.upperMenu.FragLoggedInSettings;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;
import com.renbefen.bilyoner.fragments.upperMenu.FragSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CouponPreferences;
import unnamed.TribuneSession;

/** Notification settings (kept by the server), the local Tribune-share and multiple-cancel settings, and About us. */
public class SettingsTest extends AppTest {

    /**
     * Works only for a logged-in member, because it opens the menu as FragLoggedInSettings. It
     * returns once the progress bar is GONE, which is when the server's values have been put into
     * the switches.
     */
    private static FragSettings openSettings(ActMain main) {
        tap(LoginTest.openMenu(main, FragLoggedInSettings.class).getView().findViewById(R.id.buttonNotificationSettings));
        FragSettings settings = LoginTest.shownIn(main, FragSettings.class);
        waitUntil("the settings", () -> settings.progressBar.getVisibility() == View.GONE);
        return settings;
    }

    private static void save(FragSettings settings) {
        tap(settings.getView().findViewById(R.id.buttonSettingsSave));
        // The wait compares against the exact confirmation text, so if that message changes, save
        // times out instead of passing.
        waitUntil("the saving", () -> "Bildirim ayarlarınız kaydedildi.".equals(LoginTest.message()));
    }

    @Test
    public void switchesAreSavedOnTheServerAndShownOnTheNextVisit() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        FragSettings settings = openSettings(main);
        // For member 1000001, all three switches start on in the server data.
        assertTrue(settings.score.isChecked() && settings.gol.isChecked() && settings.sub.isChecked());
        settings.score.performClick();
        settings.sub.performClick();
        ((android.widget.Switch) settings.getView().findViewById(R.id.switch_settings_share)).performClick();
        save(settings);
        // With the share switch turned off and saved, the Tribune is reported not visible. The
        // dialog that is left on screen is confirmed before the settings are opened again.
        assertFalse(TribuneSession.isVisible(main));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

        // A new screen reads them back from the server.
        FragSettings again = openSettings(main);
        // score and sub were switched off, while gol, red and yellow were not touched. A fresh
        // FragSettings showing both groups proves the server kept the changed values and the
        // unchanged ones.
        assertFalse(again.score.isChecked() || again.sub.isChecked());
        assertTrue(again.gol.isChecked() && again.red.isChecked() && again.yellow.isChecked());
        assertFalse(((android.widget.Switch) again.getView().findViewById(R.id.switch_settings_share)).isChecked());
    }

    @Test
    public void tribunePushInfoOffersTheTribuneAndTheLocalSettingsAreKept() {
        // Member 1000002 is in the high segment: the login turns multiple-coupon control on for it.
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000002", "altin4", false);
        FragSettings settings = openSettings(main);
        View root = settings.getView();
        // A member without a Tribune profile can't change the Tribune push; its info offers the Tribune.
        assertFalse(settings.tribunePush.isEnabled());
        tap(root.findViewById(R.id.tribunePushButtonClick));
        assertEquals(main.getString(R.string.tribune_settings_info), LoginTest.message());
        // Confirming the info dialog starts the Tribune token request. The test then waits for
        // ActTribuneLanding to appear among the started activities.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // The token's answer loads the member's Tribune account (with its own progress dialog), then opens the Tribune.
        waitUntil("the Tribune landing", () -> started(main).contains(ActTribuneLanding.class.getName()));
        tap(root.findViewById(R.id.tribuneShareInfoButtonClick));
        assertEquals(main.getString(R.string.tribune_share_info), LoginTest.message());

        // The permissions link opens its page.
        TextView info = root.findViewById(R.id.textViewForTribunInfo);
        // Called only to consume the activities already started, so that getNextStartedActivity
        // below returns the one the link starts.
        started(main);
        ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class)[0].onClick(info);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ActWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/permissions", page.getStringExtra("uri"));

        // Multiple-coupon cancellation: on until switched off, and kept when saved.
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_multiple_coupon).getVisibility());
        assertTrue(settings.switchMultipleCouponCancellation.isChecked());
        settings.switchMultipleCouponCancellation.performClick();
        save(settings);
        // The value read from the stored coupon preferences is false after the save, so the
        // switch-off was written locally.
        assertFalse(CouponPreferences.isMultipleCouponControl(true));
    }

    @Test
    public void aboutUsShowsTheVersionAndCalls() {
        ActMain main = LoginTest.start();
        // About us is in the logged-out FragLogin menu, so this test needs no login.
        tap(LoginTest.openMenu(main, FragLogin.class).getView().findViewById(R.id.buttonAboutUs));
        FragAboutUs about = LoginTest.shownIn(main, FragAboutUs.class);
        assertNotNull(findText(about.getView(), "Sürüm 1.0.0"));
        started(main);
        // Earlier started activities are consumed above, so the next started intent is the one
        // from the call button.
        tap(about.getView().findViewById(R.id.btnCallUs));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel", call.getData().getScheme());
    }
}
