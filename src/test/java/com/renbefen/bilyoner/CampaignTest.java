/*
 * Robolectric tests that drive the campaign screens end to end: a member logs in, opens the
 * campaign list from the main screen, opens a campaign's detail and joins it. SMS and step-by-step
 * campaigns are checked against the codes the test server records per session. The helper next
 * takes the last activity intent a screen started and builds that activity from it, and list and
 * open wrap it for the list and detail screens. dialogSays looks only at the newest alert dialog,
 * so each check reads the dialog that the tap just before it raised.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyalar;
import com.renbefen.bilyoner.activities.kampanyalar.ActOnYilKampanya;
import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;
import com.renbefen.aesop.Aesop$Campaign;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CampaignCountdownTask;

/** Campaigns: the list, a campaign's detail, joining, SMS campaigns, special-information campaigns, links. */
public class CampaignTest extends AppTest {

    /**
     * Every test that needs a logged-in member starts here, as member 1000001, with started called
     * on the main screen before the test's own steps begin.
     */
    private static ActMain startLoggedIn() {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        started(main);
        return main;
    }

    /** Opens the activity that this one started last, once it has started one. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The wait is needed because the tap that starts the activity may take effect later, and
        // peek leaves the intent in place for the loop below.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = null;
        // Takes every started intent and keeps the last, so a screen that started X and then Y
        // yields Y; the earlier wait ensures the loop runs at least once.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume, so its views exist when
        // the caller uses them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ActKampanyalar list(Activity from) {
        ActKampanyalar list = next(from, ActKampanyalar.class);
        // The seeded list has three campaigns: row 0 is the welcome campaign, row 1 the SMS
        // campaign and row 2 the special-information campaign, as the tests below use them.
        waitUntil("the campaigns", () -> list.listView.getAdapter() != null && list.listView.getChildCount() == 3);
        return list;
    }

    private static ActKampanyaDetay open(ActKampanyalar list, int row) {
        tap(list.listView.getChildAt(row));
        return next(list, ActKampanyaDetay.class);
    }

    private static void dialogSays(String message) {
        // The text must match LoginTest.message() exactly, and the dialog must also be showing, so
        // an older dialog with the same text does not satisfy it.
        waitUntil("the dialog " + message, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing() && message.equals(LoginTest.message()));
    }

    private String sentCode(String kind) {
        // Takes the codes of every session, keeps those whose key starts with kind, and reduce((a,
        // b) -> b) picks the last one in the order the streams yield them; get() throws if no code
        // of that kind was sent.
        return server.state.sessions().stream().flatMap(s -> s.sentCodes.entrySet().stream())
                .filter(e -> e.getKey().startsWith(kind)).map(e -> e.getValue()).reduce((a, b) -> b).get();
    }

    /** Another code of the same length (the code fields cut longer input). */
    private static String wrong(String code) {
        // Only the last digit changes, by one and wrapping at ten: "4821" becomes "4822" and
        // "1239" becomes "1230". The code must end in a digit.
        return code.substring(0, code.length() - 1) + (char) ('0' + (code.charAt(code.length() - 1) - '0' + 1) % 10);
    }

    @Test
    public void aMemberJoinsACampaignAndAnSmsCampaignFromTheList() {
        ActMain main = startLoggedIn();
        tap(findText(main.getWindow().getDecorView(), "Kampanyalar"));
        ActKampanyalar list = list(main);
        View row = list.listView.getChildAt(0);
        // The first row shows the campaign's end date.
        assertTrue(findText(row, "31.12.2026") != null);

        ActKampanyaDetay detail = open(list, 0);
        assertTrue(findText(detail.getWindow().getDecorView(), "Katıl, ilk kuponuna 10 TL bonus kazan.") != null);
        tap(detail.joinCampaign);
        dialogSays("Hoş Geldin kampanyasına katıldınız.");
        // Confirming the dialog makes the detail screen start the list again, which list(detail)
        // then picks up.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        list = list(detail);
        // After the join, the first row of the reloaded list shows the text 1.
        assertTrue(findText(list.listView.getChildAt(0), "1") != null);

        detail = open(list, 1);
        // The phone field is filled in from the member's profile before anything is typed.
        assertEquals("5321234567", detail.phoneNumber.getText().toString());
        tap(detail.joinCampaign);
        dialogSays("Doğrulama kodu 5321234567 numaralı telefonuna gönderildi.");
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, detail.smsContainer.getVisibility());
        // The second tap on join sends the code the server recorded for the SMS campaign.
        detail.smsCode.setText(sentCode("sms:12:"));
        tap(detail.joinCampaign);
        dialogSays("SMS Çekilişi kampanyasına katıldınız.");
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        list = list(detail);
    }

    @Test
    public void anSmsCampaignChecksThePhoneAndTheCodeAndWaitsBeforeANewCode() {
        ActMain main = startLoggedIn();
        tap(findText(main.getWindow().getDecorView(), "Kampanyalar"));
        ActKampanyaDetay detail = open(list(main), 1);
        // A ten-character number with a leading 0 is refused with the app's own error string.
        detail.phoneNumber.setText("0532123456");
        tap(detail.joinCampaign);
        dialogSays(detail.getString(2131231197));
        detail.phoneNumber.setText("5321234567");
        tap(detail.joinCampaign);
        dialogSays("Doğrulama kodu 5321234567 numaralı telefonuna gönderildi.");

        // Tapping join again with the code field empty raises a different string from the phone
        // error.
        tap(detail.joinCampaign);
        dialogSays(detail.getString(2131231196));
        detail.smsCode.setText(wrong(sentCode("sms:12:")));
        tap(detail.joinCampaign);
        dialogSays("Girdiğiniz kod hatalı.");

        // A new code only once the two minutes have passed (the timer's ticks, run here).
        tap(detail.findViewById(R.id.sendNewSmsCode));
        // Before the wait has run out, the message starts with a string and then " 0".
        assertTrue(LoginTest.message().startsWith(detail.getString(2131231322) + " 0"));
        // The real timer is cancelled so that the test can run the ticks itself. The loop calls
        // the same task the timer would until the remaining time reaches zero.
        ActKampanyaDetay.getCountdownTimer(detail).cancel();
        while (ActKampanyaDetay.getRemainingTime(detail) > 0) {
            new CampaignCountdownTask(detail).run();
        }
        tap(detail.findViewById(R.id.sendNewSmsCode));
        dialogSays("Doğrulama kodu 5321234567 numaralı telefonuna gönderildi.");
        // The new code is a second one across all sessions, not a replacement for the first.
        assertEquals(2, server.state.sessions().stream().mapToLong(s -> s.sentCodes.size()).sum());

        // The third wrong code after a new one sends the member back to the list.
        for (int i = 0; i < 3; i++) {
            detail.smsCode.setText(wrong(sentCode("sms:12:")));
            tap(detail.joinCampaign);
            dialogSays("Girdiğiniz kod hatalı.");
            press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        }
        AlertDialog tooMany = null;
        // The latest dialog need not be the one with this message, so all shown dialogs are
        // searched and the last matching one that is showing is kept.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && detail.getString(2131231501).equals(shadowOf((AlertDialog) dialog).getMessage().toString())) {
                tooMany = (AlertDialog) dialog;
            }
        }
        press(tooMany, AlertDialog.BUTTON_POSITIVE);
        // Confirming that dialog returns the member to the campaign list.
        list(detail);
    }

    @Test
    public void aSpecialInformationCampaignChecksPhoneAndAddressByCodeAndCountsTheSteps() {
        ActMain main = startLoggedIn();
        tap(findText(main.getWindow().getDecorView(), "Kampanyalar"));
        ActKampanyaDetay detail = open(list(main), 2);
        tap(detail.joinCampaign);
        // Joining this campaign opens a step screen instead of a dialog; each step is a
        // FragOnYilKampanya with one input and one send button.
        ActOnYilKampanya steps = next(detail, ActOnYilKampanya.class);
        FragOnYilKampanya phone = form(steps);
        assertEquals("5321234567", input(phone).getText().toString());

        // A six-digit number is refused before any code is sent.
        input(phone).setText("532123");
        tap(send(phone));
        dialogSays("Geçerli bir cep telefonu numarası girin.");
        input(phone).setText("05329876543");
        tap(send(phone));
        // The field is cleared when the step moves from the number to its code.
        waitUntil("the code step", () -> input(phone).getText().length() == 0);
        input(phone).setText(wrong(sentCode("msisdn:13:")));
        tap(send(phone));
        dialogSays("Girdiğin kod hatalı.");
        // The code's key holds the number without its leading 0, as "msisdn:13:5329876543".
        input(phone).setText(sentCode("msisdn:13:5329876543"));
        tap(send(phone));
        // A new fragment instance means the next step is showing.
        waitUntil("the e-mail step", () -> form(steps) != phone);
        // The drawing count reads the string followed by 1 after the first step.
        assertEquals(steps.getString(2131231336) + "1", ((TextView) steps.findViewById(R.id.totalDrawing)).getText().toString());

        FragOnYilKampanya email = form(steps);
        assertEquals("ayse@example.com", input(email).getText().toString());
        input(email).setText("ayse@example");
        tap(send(email));
        dialogSays(steps.getString(R.string.error_email_format));
        input(email).setText("ayse.yilmaz@example.com");
        tap(send(email));
        waitUntil("the code step", () -> input(email).getText().length() == 0);
        input(email).setText(sentCode("email:13:ayse.yilmaz@example.com"));
        tap(send(email));
        // After the e-mail step, a permission step follows, which needs only its send button.
        waitUntil("the permission step", () -> form(steps) != email);

        tap(send(form(steps)));
        waitUntil("all steps done", () -> steps.getString(2131231208).equals(
                ((TextView) steps.findViewById(R.id.topInfo)).getText().toString()));
        steps.onBackPressed();
        // Going back from the finished steps starts the main screen.
        assertTrue(started(steps).contains(ActMain.class.getName()));

        ActKampanyalar list = Robolectric.buildActivity(ActKampanyalar.class).setup().get();
        waitUntil("the campaigns", () -> list.listView.getChildCount() == 3);
        // A fresh list shows 3 on the third row, one for each step done: phone, e-mail and
        // permission.
        assertTrue(findText(list.listView.getChildAt(2), "3") != null);
    }

    private static TextView input(FragOnYilKampanya form) {
        return form.getView().findViewById(R.id.onyil_kampanya_content_edittext_navigation);
    }

    private static View send(FragOnYilKampanya form) {
        return form.getView().findViewById(R.id.onyil_kampanya_content_button_send_navigation);
    }

    /**
     * Keeps the last FragOnYilKampanya in the manager's list, or null if there is none.
     */
    private static FragOnYilKampanya form(ActOnYilKampanya steps) {
        FragOnYilKampanya form = null;
        for (android.support.v4.app.Fragment fragment : steps.getSupportFragmentManager().getFragments()) {
            form = fragment instanceof FragOnYilKampanya ? (FragOnYilKampanya) fragment : form;
        }
        return form;
    }

    @Test
    public void theBannerOpensItsCampaignAndTheCampaignLinkOpensTheList() {
        ActMain main = LoginTest.start();
        android.support.v4.view.ViewPager banners = main.findViewById(R.id.bannerPager);
        waitUntil("the banners", () -> {
            // The pager is measured to an exact 480 by 148 on each check, so that it can create
            // its banner pages without a real window.
            banners.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(148, View.MeasureSpec.EXACTLY));
            return banners.getChildCount() > 0;
        });
        // started(main) is called before the tap, so that the next intent peeked below comes from
        // the banner.
        started(main);
        tap(banners.getChildAt(0));
        waitUntil("the campaign", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent campaign = shadowOf(main).getNextStartedActivity();
        assertEquals(ActKampanyaDetay.class.getName(), campaign.getComponent().getClassName());
        // The intent carries the campaign as a serializable extra, and the first banner's campaign
        // has id 12.
        assertEquals(12, ((Aesop$Campaign) campaign.getSerializableExtra("campaign")).campaignId);

        // A view intent with the campaigns link makes the main screen start the campaign list.
        ActMain linked = Robolectric.buildActivity(ActMain.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bilyoner://campaigns"))).setup().get();
        assertTrue(started(linked).contains(ActKampanyalar.class.getName()));
    }
}
