/*
 * Tests the forgotten-password form and the forced password change against the test server,
 * reusing LoginTest's helpers for starting ActMain, logging in, opening the upper menu and reading
 * the latest dialog message. demandedChange() logs in a member the server flags for a change and
 * waits for the change fragment; change() fills its three fields and submits. Checks the form
 * makes on its own show their message at once, so they are asserted directly, while server answers
 * are awaited with waitUntil(). The forgotten-password flow ends by logging in with the temporary
 * password, which leads into the same forced change.
 */
package com.renbefen.bilyoner;

import static com.renbefen.bilyoner.LoginTest.logIn;
import static com.renbefen.bilyoner.LoginTest.message;
import static com.renbefen.bilyoner.LoginTest.openMenu;
import static com.renbefen.bilyoner.LoginTest.shownIn;
import static com.renbefen.bilyoner.LoginTest.start;
import static com.renbefen.bilyoner.LoginTest.typeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword;
import com.renbefen.bilyoner.fragments.upperMenu.FragForgotPassword;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SessionManager;

/** A password forgotten, and a password changed where the server demands it. */
public class PasswordTest extends AppTest {

    /** Logs in a member whose password the server wants changed; the menu opens on the change screen. */
    private static FragChangePassword demandedChange(ActMain main, String memberNo, String password) {
        // typeLogin only fills and submits the login; its success is awaited below.
        typeLogin(main, memberNo, password, false);
        // The wait needs the login done, the upper menu dialog created and a FragChangePassword
        // among its child fragments that is not hidden; a hidden one does not count.
        waitUntil("the change screen", () -> SessionManager.loggedIn && main.btnLoginAction.upperMenuDialog != null
                && main.btnLoginAction.upperMenuDialog.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragChangePassword && !f.isHidden()));
        return shownIn(main, FragChangePassword.class);
    }

    private static void change(FragChangePassword change, String old, String password, String again) {
        change.oldPasswordEditText.setText(old);
        change.newPasswordEditText.setText(password);
        change.renewPasswordEditText.setText(again);
        // Rules the form checks itself show their message at once; anything else goes to the
        // server.
        tap(change.getView().findViewById(R.id.btnChangePassword));
    }

    @Test
    public void aDemandedChangeSetsTheNewPasswordForTheNextLogin() {
        ActMain main = start();
        // The member logs in with the password the server marks for change and sets a
        // six-character new one, typed twice.
        change(demandedChange(main, "1000003", "gecici"), "gecici", "yeni12", "yeni12");
        waitUntil("the server's answer", () -> "Şifreniz değiştirildi. Lütfen yeni şifrenizle giriş yapın.".equals(message()));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Confirming the answer logs the member out.
        assertFalse(SessionManager.loggedIn);

        // The reset asks for a new session by itself, so the next login needs no second try.
        waitUntil("a new session", () -> SessionManager.sessionId != null);
        typeLogin(main, "1000003", "gecici", false);
        // The old password no longer logs in.
        waitUntil("the refusal of the old password", () -> "Üye numaranız veya şifreniz hatalı.".equals(message()));
        logIn(main, "1000003", "yeni12", false);
        assertTrue(findText(main.getWindow().getDecorView(), "Zeynep Kaya") != null);
        // After a normal login the upper menu is closed or was never added.
        assertTrue(main.btnLoginAction.upperMenuDialog == null || !main.btnLoginAction.upperMenuDialog.isAdded());
    }

    @Test
    public void theNewPasswordMustHaveSixCharactersTwiceAndTheOldOneMustBeRight() {
        ActMain main = start();
        FragChangePassword change = demandedChange(main, "1000003", "gecici");
        String rule = main.getString(R.string.enr_change_pass_error_message_length);
        // Five characters break the length rule.
        change(change, "gecici", "yeni1", "yeni1");
        assertEquals(rule, message());
        // Two entries that differ get the same rule message as a short one.
        change(change, "gecici", "yeni12", "yeni13");
        assertEquals(rule, message());
        change(change, "gecici", "Yeni12", "yeni12");
        assertEquals("the repeat must match in case too", rule, message());
        // Only a wrong old password reaches the server, so its answer is awaited.
        change(change, "gizli1", "yeni12", "yeni12");
        waitUntil("the server's refusal", () -> "Mevcut şifreniz hatalı.".equals(message()));
    }

    private static FragForgotPassword openForgot(ActMain main) {
        // The forgot link lives in the login fragment of the upper menu.
        tap(openMenu(main, FragLogin.class).getView().findViewById(R.id.textViewForgotPassword));
        return shownIn(main, FragForgotPassword.class);
    }

    private static void pickBirthDate(FragForgotPassword forgot, int year, int month, int day) {
        tap(forgot.birthDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, which the Calendar constants supply.
        picker.updateDate(year, month, day);
        press(picker, AlertDialog.BUTTON_POSITIVE);
    }

    private static void send(FragForgotPassword forgot) {
        // The form's send button has the id btnCancel.
        tap(forgot.getView().findViewById(R.id.btnCancel));
    }

    @Test
    public void aForgottenPasswordIsReplacedByOneThatMustBeChanged() {
        ActMain main = start();
        FragForgotPassword forgot = openForgot(main);
        ((EditText) forgot.getView().findViewById(R.id.editTextTckn)).setText("12345678950");
        pickBirthDate(forgot, 1985, Calendar.MARCH, 14);
        // The field shows day/month/year, zero-padded, with the month one-based.
        assertEquals("14/03/1985", forgot.birthDate.getText().toString());
        forgot.memberNo.setText("1000001");
        send(forgot);
        waitUntil("the server's answer", () -> message().startsWith("Geçici şifreniz: "));
        // The temporary password is the six digits between the prefix and the full stop.
        Matcher temporary = Pattern.compile("Geçici şifreniz: (\\d{6})\\.").matcher(message());
        assertTrue(temporary.find());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

        // Logging in with the temporary password leads straight to the forced change screen.
        demandedChange(main, "1000001", temporary.group(1));
    }

    @Test
    public void forgotPasswordChecksTheIdentityTheBirthDateAndTheChosenContact() {
        ActMain main = start();
        FragForgotPassword forgot = openForgot(main);
        EditText tckn = forgot.getView().findViewById(R.id.editTextTckn);
        // Differs from the valid number used below only in its last digit, and is refused before
        // any other field is looked at.
        tckn.setText("12345678951");
        send(forgot);
        assertEquals(main.getString(R.string.enr_fp_error_message_tckn), message());
        // A valid number whose odd-digit sum times 7 is below its even-digit sum.
        tckn.setText("19090909018");
        send(forgot);
        assertEquals(main.getString(R.string.enr_fp_error_message), message());
        tckn.setText("12345678950");
        // A valid number alone still gets the general message while the birth date is empty.
        send(forgot);
        assertEquals(main.getString(R.string.enr_fp_error_message), message());
        pickBirthDate(forgot, 1985, Calendar.MARCH, 14);
        send(forgot);
        // With a birth date but no contact chosen, the same message appears.
        assertEquals(main.getString(R.string.enr_fp_error_message), message());

        // Each checkbox shows its own field and hides the other two.
        forgot.getView().findViewById(R.id.checkBoxPhone).performClick();
        assertVisible(forgot.phone, forgot.memberNo, forgot.email);
        forgot.phone.setText("0532123456");
        send(forgot);
        // This phone number is refused by the form itself, without a request.
        assertEquals(main.getString(R.string.enr_activation_phone_error_message), message());

        forgot.getView().findViewById(R.id.checkBoxEmail).performClick();
        assertVisible(forgot.email, forgot.memberNo, forgot.phone);
        forgot.email.setText("ayse@example");
        send(forgot);
        // This address is refused by the form itself.
        assertEquals(main.getString(R.string.enr_email_error_message), message());
        forgot.email.setText("mehmet@example.com");
        send(forgot);
        // A well-formed address passes the form and reaches the server, which finds no matching
        // member.
        waitUntil("the server's refusal", () -> "Girdiğiniz bilgilerle eşleşen bir üyelik bulunamadı.".equals(message()));
    }

    private static void assertVisible(TextView shown, TextView... hidden) {
        // Fails unless the first view is VISIBLE and each of the others is GONE; INVISIBLE fails
        // too.
        assertEquals(View.VISIBLE, shown.getVisibility());
        for (TextView view : hidden) {
            assertEquals(View.GONE, view.getVisibility());
        }
    }
}
