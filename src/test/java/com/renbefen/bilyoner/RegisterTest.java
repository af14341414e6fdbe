/*
 * Tests sign-up from the main screen's button: opening the form, filling every field, the form's
 * own checks one at a time, the server's answers and the terms and identity example screens. Each
 * test starts ActMain through LoginTest.start() and builds ActRegister itself once the button has
 * queued its intent; the form is used only after its birth place spinners have loaded. fill()
 * produces a complete valid form, so a test can spoil one field at a time and read the message it
 * gets. The new member's number and password are read from the success message and used to log in
 * on a fresh main screen.
 */
package com.renbefen.bilyoner;

import static com.renbefen.bilyoner.LoginTest.logIn;
import static com.renbefen.bilyoner.LoginTest.message;
import static com.renbefen.bilyoner.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.ActReadTerms;
import com.renbefen.bilyoner.activities.ActRegister;
import com.renbefen.bilyoner.dialog.DialogIdentityExample;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Signing up from ActMain's button: the form, its checks, the server's answers, the terms and the ID example. */
public class RegisterTest extends AppTest {

    /** ActMain's sign-up button opens the form, which loads the birth cities and countries. */
    private static ActRegister openForm() {
        ActMain main = start();
        tap(main.findViewById(R.id.buttonSignUp));
        // The tap only queues the intent; the form is built below without it, so it gets no
        // extras.
        assertTrue(started(main).contains(ActRegister.class.getName()));
        ActRegister register = Robolectric.buildActivity(ActRegister.class).setup().get();
        // The country spinner gets its adapter once the birth places are loaded.
        waitUntil("the birth places", () -> register.birthCountrySpinner.getAdapter() != null);
        // 82 city entries, so index 81 is the last one, which asks for a country.
        assertEquals(82, register.birthCitySpinner.getAdapter().getCount());
        return register;
    }

    private static EditText field(ActRegister register, int id) {
        return register.findViewById(id);
    }

    /** Fills the form as a new member would, born in İstanbul (plate 34) on 5 May 1990. */
    private static void fill(ActRegister register, String tckn) {
        field(register, R.id.edit_text_name).setText("Ali");
        field(register, R.id.edit_text_surname).setText("Veli");
        field(register, R.id.edit_text_email).setText("ali.veli@example.com");
        field(register, R.id.edit_text_phone).setText("5441234567");
        // The identity number is a parameter so a test can pick one the server already knows or
        // one it does not.
        field(register, R.id.edit_text_tckn).setText(tckn);
        field(register, R.id.edit_text_serial).setText("A12");
        field(register, R.id.edit_text_serial_number).setText("345678");
        field(register, R.id.edit_text_father_name).setText("Hasan");
        field(register, R.id.edit_text_mother_name).setText("Ayşe");
        tap(register.editTextBirthDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Zero-based month again, supplied by the Calendar constant.
        picker.updateDate(1990, Calendar.MAY, 5);
        press(picker, AlertDialog.BUTTON_POSITIVE);
        // Index 33 is the 34th city entry; choosing a city other than the last hides the country
        // row, which the wait checks.
        register.birthCitySpinner.setSelection(33);
        waitUntil("the city", () -> register.findViewById(R.id.birth_country_spinner_container).getVisibility() == View.GONE);
    }

    private static void submit(ActRegister register) {
        tap(register.findViewById(R.id.btn_submit));
    }

    @Test
    public void aNewMemberSignsUpAndLogsInWithTheNumberAndPasswordGiven() {
        ActRegister register = openForm();
        // An identity number no member has yet, so the server creates the account.
        fill(register, "45678912316");
        // This form shows the date as day.month.year with dots.
        assertEquals("05.05.1990", register.editTextBirthDate.getText().toString());
        submit(register);
        waitUntil("the server's answer", () -> message().startsWith("Üyeliğiniz oluşturuldu."));
        // Captures a member number of any length and a six-digit password for the login below.
        Matcher given = Pattern.compile("Üye numaranız: (\\d+), şifreniz: (\\d{6})\\.").matcher(message());
        assertTrue(given.find());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Confirming the success message closes the form.
        assertTrue(register.isFinishing());

        // A fresh ActMain is built for the login after the form closes.
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        waitUntil("the main screen", () -> findText(main.getWindow().getDecorView(), "İddaa") != null);
        logIn(main, given.group(1), given.group(2), false);
        assertNotNull(findText(main.getWindow().getDecorView(), "Ali Veli"));
    }

    @Test
    public void theFormChecksEachFieldInTurnAndTheServerRefusesAKnownIdentity() {
        ActRegister register = openForm();
        submit(register);
        // An empty form gets the single message for missing fields before any field check.
        assertEquals(register.getString(R.string.register_required_fields_message), message());
        // This number already belongs to a member, so once the form passes its checks the server
        // refuses it.
        fill(register, "12345678950");
        // Each row holds a field id, a wrong value and the message expected for it.
        Object[][] wrong = {{R.id.edit_text_email, "ali.veli@example", R.string.register_invalid_email_message},
                {R.id.edit_text_phone, "0544123456", R.string.register_invalid_phone_message},
                {R.id.edit_text_tckn, "12345678951", R.string.register_invalid_tckn_message},
                {R.id.edit_text_serial, "", R.string.register_invalid_serial_message},
                {R.id.edit_text_serial_number, "", R.string.register_invalid_serial_number_message},
                {R.id.edit_text_father_name, "", R.string.register_required_father_name_message},
                {R.id.edit_text_mother_name, "", R.string.register_required_mother_name_message}};
        // Each field is restored after its check, so only one is wrong at a time and each message
        // shows its own check.
        for (Object[] check : wrong) {
            EditText field = field(register, (Integer) check[0]);
            String right = field.getText().toString();
            field.setText((String) check[1]);
            submit(register);
            assertEquals(register.getString((Integer) check[2]), message());
            field.setText(right);
        }
        // Born abroad: the last city asks for the country, which must be chosen too.
        register.birthCitySpinner.setSelection(81);
        // Picking the last city brings the country row back.
        waitUntil("the countries", () -> register.findViewById(R.id.birth_country_spinner_container).getVisibility() == View.VISIBLE);
        submit(register);
        assertEquals(register.getString(R.string.register_invalid_city_message), message());
        // Country position 0 makes the form complete again.
        register.birthCountrySpinner.setSelection(0);

        // The birth date can be picked up to 18 years ago.
        tap(register.editTextBirthDate);
        Calendar latest = Calendar.getInstance();
        // Reads the picker's maximum date back as a Calendar.
        latest.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate());
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        // year × 400 + day of year compares calendar days without the time of day, since a day of
        // year never reaches 400: day 100 of year Y gives Y × 400 + 100, which no other day
        // matches.
        assertEquals(adult.get(Calendar.YEAR) * 400 + adult.get(Calendar.DAY_OF_YEAR), latest.get(Calendar.YEAR) * 400 + latest.get(Calendar.DAY_OF_YEAR));
        // Dismissing without confirming keeps the birth date picked in fill().
        ShadowDialog.getLatestDialog().dismiss();

        // This identity number is already a member's: the server answers -222, and its message closes the form.
        submit(register);
        // The server answers with the existing-member message once every local check passes.
        waitUntil("the server's -222", () -> message().startsWith("Bu TC kimlik numarasıyla bir üyelik zaten var."));
        // The form stays open while the message is shown.
        assertFalse(register.isFinishing());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(register.isFinishing());
    }

    @Test
    public void theTermsLinkShowsTheAgreementAndTheQuestionMarkTheIdentityExample() {
        ActRegister register = openForm();
        tap(register.findViewById(R.id.btn_question_mark));
        Dialog example = ShadowDialog.getLatestDialog();
        assertTrue(example instanceof DialogIdentityExample && example.isShowing());
        // The example dialog's close control is found by this numeric resource id.
        tap(example.findViewById(2131689876));
        assertFalse(example.isShowing());

        tap(register.findViewById(R.id.tv_register_terms));
        // The terms link queues the terms activity, which is built below without that intent.
        assertTrue(started(register).contains(ActReadTerms.class.getName()));
        ActReadTerms terms = Robolectric.buildActivity(ActReadTerms.class).setup().get();
        waitUntil("the agreement", () -> terms.textViewTerms.getText().toString().startsWith("Üyelik Sözleşmesi"));
        // The progress bar is hidden once the agreement text is loaded.
        assertEquals(View.GONE, terms.progressBar.getVisibility());
    }
}
