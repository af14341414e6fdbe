/*
 * Opens the write-to-us form from two menus: the logged-out login menu and the logged-in settings
 * menu. The tests pick a category and subject from spinners the server fills, fill the fields and
 * send, then read the case the fake server kept in server.state.cases. The helpers must run in
 * order. open waits for the category adapter; choose waits first for the subject spinner, then for
 * the send button; fill sets the three fields and taps send. A visitor's case carries no
 * accountNo. A member's case carries the member number, with name and e-mail taken from the login.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.fragments.upperMenu.FragLoggedInSettings;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;
import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Write to us: the server's categories and subjects, the checks of the form, and the case the server keeps. */
public class WriteToUsTest extends AppTest {

    /**
     * The category adapter is set only once the categories arrive, so any use of the spinners
     * before this wait would find none.
     */
    private static FragWriteToUs open(ActMain main, View menuButton) {
        tap(menuButton);
        FragWriteToUs form = LoginTest.shownIn(main, FragWriteToUs.class);
        waitUntil("the categories", () -> form.spinnerCategory.getAdapter() != null);
        return form;
    }

    /**
     * category and subject are spinner positions, not server ids. For example, choose(form, 1, 0)
     * gives subject "Kazanç" and categoryId "21", while choose(member, 0, 0) gives categoryId
     * "11". The subject spinner stays disabled until a category is chosen, and send stays disabled
     * until a subject is.
     */
    private static void choose(FragWriteToUs form, int category, int subject) {
        form.spinnerCategory.setSelection(category);
        waitUntil("the subjects", () -> form.spinnerSubject.isEnabled());
        form.spinnerSubject.setSelection(subject);
        waitUntil("the send button", () -> form.buttonSend.isEnabled());
    }

    /**
     * Each call is one send attempt; empty or malformed values are passed as they are to exercise
     * the form's checks.
     */
    private static void fill(FragWriteToUs form, String name, String email, String message) {
        ((EditText) form.getView().findViewById(R.id.editTextName)).setText(name);
        ((EditText) form.getView().findViewById(R.id.editTextEmail)).setText(email);
        ((EditText) form.getView().findViewById(R.id.editTextMessage)).setText(message);
        tap(form.buttonSend);
    }

    @Test
    public void aVisitorSendsACaseThatTheServerKeeps() throws Exception {
        ActMain main = LoginTest.start();
        FragWriteToUs form = open(main, LoginTest.openMenu(main, FragLogin.class).getView().findViewById(R.id.buttonWriteToUs));
        // With no category or subject chosen, the form cannot be sent.
        assertFalse(form.buttonSend.isEnabled());
        // The server offers two categories, so position 1 is the last.
        assertEquals(2, form.spinnerCategory.getAdapter().getCount());
        choose(form, 1, 0);
        assertEquals("Kazanç", form.spinnerSubject.getSelectedItem());
        fill(form, "Ali Veli", "ali@example.com", "Kazancım hesabıma geçmedi.");
        // The 1 in the answer is the number of this first case the server kept.
        waitUntil("the answer", () -> "Mesajın bize ulaştı. Talep numaran: 1".equals(LoginTest.message()));
        JSONObject kept = server.state.cases.get(0);
        assertEquals("21", kept.getString("categoryId"));
        assertEquals("Ali Veli", kept.getString("name"));
        assertEquals("ali@example.com", kept.getString("email"));
        assertEquals("Kazancım hesabıma geçmedi.", kept.getString("description"));
        // A visitor's case is sent without a member number.
        assertFalse(kept.has("accountNo"));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Confirming the answer dialog also removes the upper menu dialog.
        assertFalse(main.btnLoginAction.upperMenuDialog.isAdded());
    }

    @Test
    public void theFormChecksItsFieldsAndAMemberSendsUnderTheMemberNumber() throws Exception {
        ActMain main = LoginTest.start();
        FragWriteToUs form = open(main, LoginTest.openMenu(main, FragLogin.class).getView().findViewById(R.id.buttonWriteToUs));
        choose(form, 0, 1);
        // An empty e-mail fails the blank check before any format check.
        fill(form, "Ali Veli", "", "Merhaba");
        assertEquals(main.getString(R.string.msg_fill_in_the_blanks), LoginTest.message());
        // "ali@" passes the blank check but fails the e-mail format check.
        fill(form, "Ali Veli", "ali@", "Merhaba");
        assertEquals(main.getString(R.string.error_invalid_email), LoginTest.message());
        // Neither failed attempt reached the server.
        assertTrue(server.state.cases.isEmpty());

        // The help guide link opens its page.
        TextView link = form.getView().findViewById(R.id.textViewRehberLink);
        started(main);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // Clicking the link's span starts an activity whose "uri" extra is the guide page on the
        // local server.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8765/help_guide", page.getStringExtra("uri"));
        form.presenter.onConfirm();

        // A member's name and e-mail come from the login and can't be changed; the case carries the member number.
        LoginTest.logIn(main, "1000001", "sifre1", false);
        // After login, the same form is reached from the settings menu instead of the login menu.
        FragWriteToUs member = open(main, LoginTest.openMenu(main, FragLoggedInSettings.class).getView().findViewById(R.id.buttonWriteToUs));
        EditText name = member.getView().findViewById(R.id.editTextName);
        assertEquals("Ayşe Yılmaz", name.getText().toString());
        // The name from the login is shown but cannot be edited.
        assertFalse(name.isEnabled());
        choose(member, 0, 0);
        ((EditText) member.getView().findViewById(R.id.editTextMessage)).setText("Şifremi değiştiremiyorum.");
        // Send is tapped without fill, so name and e-mail stay as the login set them.
        tap(member.buttonSend);
        // The size of exactly 1 shows that the two failed attempts above stored nothing.
        waitUntil("the case", () -> server.state.cases.size() == 1);
        JSONObject kept = server.state.cases.get(0);
        assertEquals("1000001", kept.getString("accountNo"));
        assertEquals("11", kept.getString("categoryId"));
        // The e-mail in the case comes from the member's account, not from anything typed.
        assertEquals("ayse@example.com", kept.getString("email"));
    }
}
