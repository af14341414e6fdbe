/*
 * Collects the details for a password recovery request and submits them through ForgotPassword.
 * The user picks one of three radio buttons (user number, phone or email), and onClick shows only
 * the matching input. onCreate calls performClick on the user-number option so that mode is active
 * from the start. The birth date comes from a managed date picker dialog: the chosen values are
 * kept in mYear, mMonth and mDay and written to fieldBirth as dd/MM/yyyy. Tapping ok validates the
 * fields in a fixed order and otherwise sends the identity number, birth date and the one chosen
 * contact value.
 */
package com.renbefen.bilyoner.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.ForgotPassword;
import com.renbefen.bilyoner.utils.Utils;

import java.util.Calendar;

public class ForgetPassword extends BaseActivity implements View.OnClickListener {

    private LinearLayout layoutUserId, layoutTel, layoutEmail;
    private EditText fieldTcNo, fieldNo, fieldTel, fieldEmail;
    private TextView fieldBirth;
    private ImageButton ok;
    private RadioButton userId, tel, email;

    /**
     * The date the picker opens on: today, as set by setDatePicker, until a date is chosen. mMonth
     * is zero-based, as Calendar and DatePicker supply it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Dialog id passed to showDialog and matched in onCreateDialog.
     */
    private final int datePickerDialog = 1;

    /**
     * Stores the picked date, then rewrites the birth field text from those values.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListenerStart = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDateText();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password);

        fieldTcNo = (EditText) findViewById(R.id.forget_field_idno);
        // Caps this field at 11 characters.
        fieldTcNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        fieldBirth = (TextView) findViewById(R.id.forget_field_birth);
        fieldNo = (EditText) findViewById(R.id.forget_field_userid);
        fieldTel = (EditText) findViewById(R.id.forget_field_tel);
        // Caps the phone field at 10 characters.
        fieldTel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        fieldEmail = (EditText) findViewById(R.id.forget_field_email);

        layoutUserId = (LinearLayout) findViewById(R.id.layoutUserId);
        layoutTel = (LinearLayout) findViewById(R.id.layoutTel);
        layoutEmail = (LinearLayout) findViewById(R.id.layoutEmail);

        userId = (RadioButton) findViewById(R.id.forgetPasswordUserId);
        userId.setOnClickListener(this);
        tel = (RadioButton) findViewById(R.id.forgetPasswordTel);
        tel.setOnClickListener(this);
        email = (RadioButton) findViewById(R.id.forgetPasswordEmail);
        email.setOnClickListener(this);

        ok = (ImageButton) findViewById(R.id.forget_ok);
        ok.setOnClickListener(this);

        // A simulated tap runs onClick's user-number branch, which checks that button, shows its
        // layout with focus and hides the other two layouts.
        userId.performClick();

        setDatePicker();
    }

    /**
     * Handles showDialog(datePickerDialog) and returns null for any other id. Managed dialogs are
     * created once per id and then reused, so the date passed here applies to the first showing.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case datePickerDialog:
                dialog = new DatePickerDialog(this, mDateSetListenerStart, mYear, mMonth, mDay);
                break;
            default:
                break;
        }
        return dialog;
    }

    /**
     * Starts the picker at the current date and makes a tap on the birth field open the dialog.
     */
    private void setDatePicker() {
        // Get current date by calendar
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        fieldBirth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(datePickerDialog);
            }
        });
    }

    /**
     * Builds dd/MM/yyyy by zero-padding the day and the month. For example, day 5, mMonth 0 and
     * year 1990 give actualMonth 1 and the text 05/01/1990.
     */
    private void updateDateText() {
        // date format is dd/MM/yyyy
        int actualMonth = mMonth + 1;
        StringBuilder strBuildDateStart = new StringBuilder();
        if (mDay < 10) {
            strBuildDateStart.append("0");
        }
        strBuildDateStart.append(mDay);
        strBuildDateStart.append('/');

        if (actualMonth < 10) {
            strBuildDateStart.append("0");
        }
        strBuildDateStart.append(actualMonth);
        strBuildDateStart.append('/');

        strBuildDateStart.append(mYear);

        fieldBirth.setText(strBuildDateStart.toString());
    }

    /**
     * The radio buttons are checked and unchecked by hand here, so exactly one of the three modes
     * is checked after any of them is tapped.
     */
    public void onClick(View v) {
        if (v.equals(userId)) {
            userId.setChecked(true);
            tel.setChecked(false);
            email.setChecked(false);

            layoutUserId.setVisibility(View.VISIBLE);
            fieldNo.requestFocus();

            layoutTel.setVisibility(View.GONE);
            layoutEmail.setVisibility(View.GONE);

        } else if (v.equals(tel)) {
            userId.setChecked(false);
            tel.setChecked(true);
            email.setChecked(false);

            layoutUserId.setVisibility(View.GONE);
            layoutTel.setVisibility(View.VISIBLE);
            fieldTel.requestFocus();

            layoutEmail.setVisibility(View.GONE);

        } else if (v.equals(email)) {
            userId.setChecked(false);
            tel.setChecked(false);
            email.setChecked(true);

            layoutUserId.setVisibility(View.GONE);
            layoutTel.setVisibility(View.GONE);

            layoutEmail.setVisibility(View.VISIBLE);
            fieldEmail.requestFocus();

        } else if (v.equals(ok)) {
            // Hides the keyboard, then stops at the first failed check. The contact value is
            // checked first, with emptiness for user number and phone and Utils.validateEmail for
            // email, then the identity number, then the birth date.
            Utils.hideKeyboard(v);
            if (userId.isChecked() && fieldNo.getText().length() == 0) {
                Toast.makeText(
                        this,
                        String.format(getString(R.string.warning_empty_field),
                        getString(R.string.login_label_userId)),
                        Toast.LENGTH_SHORT).show();

            } else if (tel.isChecked() && fieldTel.getText().length() == 0) {
                Toast.makeText(
                        this,
                        String.format(getString(R.string.warning_empty_field),
                        getString(R.string.uye_ol_label_tel)),
                        Toast.LENGTH_SHORT).show();

            } else if (email.isChecked() && !Utils.validateEmail(fieldEmail.getText().toString())) {
                Toast.makeText(this, getString(R.string.warning_email),
                        Toast.LENGTH_SHORT).show();

            } else if (fieldTcNo.getText().length() == 0) {
                Toast.makeText(
                        this,
                        String.format(getString(R.string.warning_empty_field),
                        getString(R.string.uye_ol_label_tc)),
                        Toast.LENGTH_SHORT).show();

            } else if (fieldBirth.getText().length() == 0) {
                Toast.makeText(
                        this,
                        String.format(getString(R.string.warning_empty_field),
                        getString(R.string.uye_ol_label_birth)),
                        Toast.LENGTH_SHORT).show();

            } else {
                // Only the value for the checked mode is filled in, and the other two are passed
                // to ForgotPassword as null.
                String u = null, t = null, e = null;

                if (userId.isChecked()) {
                    u = fieldNo.getText().toString();
                } else if (tel.isChecked()) {
                    t = fieldTel.getText().toString();
                } else if (email.isChecked()) {
                    e = fieldEmail.getText().toString();
                }

                new ForgotPassword(this, fieldTcNo.getText().toString(), fieldBirth.getText()
                        .toString(), u, t, e).execute();
            }
        }
    }
}
