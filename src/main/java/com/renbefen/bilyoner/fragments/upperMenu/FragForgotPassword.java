/*
 * Collects a TCKN, a birth date and one of member number, mobile phone or email, chosen by a radio
 * group, and starts a ForgotPasswordRequest once the inputs pass ValidationUtils. initViews sets
 * up the date picker, field lengths and the default radio choice. buttonClicked either opens the
 * picker or runs the checks in order, and requestPasswordReset sends the TCKN and birth date along
 * with whichever single contact value was chosen.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTEditText;
import com.renbefen.bilyoner.views.PZTRadioButton;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.Calendar;
import java.util.Locale;

import unnamed.BasePresenterFragment;
import unnamed.ButtonListDialog;
import unnamed.ForgotPasswordRadioListener;
import unnamed.ForgotPasswordRequest;
import unnamed.UiUtils;
import unnamed.ValidationUtils;
import unnamed.BirthDateSetListener;

public class FragForgotPassword extends BasePresenterFragment {
    @BindView(R.id.radioGroupContainer)
    RadioGroup containerCheckBoxes;
    @BindView(R.id.checkBoxMember)
    PZTRadioButton memberCheck;
    @BindView(R.id.checkBoxPhone)
    PZTRadioButton phoneCheck;
    @BindView(R.id.checkBoxEmail)
    PZTRadioButton emailCheck;
    @BindView(R.id.textViewBirthDateF)
    public PZTTextView birthDate;
    @BindView(R.id.editTextEmail)
    public PZTEditText email;
    @BindView(R.id.editTextPhone)
    public PZTEditText phone;
    @BindView(R.id.editTextMemberNo)
    public PZTEditText memberNo;
    @BindView(R.id.editTextTckn)
    PZTEditText tckn;

    /**
     * Built in initViews; buttonClicked only shows it.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Created together with the fragment and handed to the picker in initViews.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new BirthDateSetListener(this);

    @OnClick({R.id.btnCancel, R.id.textViewBirthDateF})
    public void buttonClicked(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order: TCKN, then birth date, then the field that belongs to
            // the checked radio. The first failure shows a dialog and stops.
            case R.id.btnCancel:
                // The empty test comes before ValidationUtils, and either failure shows the same
                // TCKN message from the else branch.
                if (!tckn.getText().toString().isEmpty() && ValidationUtils.isValidTcKimlik(tckn.getText().toString())) {
                    // The birth date is read back from the text view, so it must already hold text
                    // before submitting.
                    if (birthDate.getText().toString().isEmpty()) {
                        ButtonListDialog buttonListDialog =
                                new ButtonListDialog(activity, activity.getString(R.string.enr_fp_error_message));
                        buttonListDialog.show();
                    } else {
                        // If no radio is checked, nothing happens; memberCheck is checked in
                        // initViews as the default.
                        if (memberCheck.isChecked()) {
                            if (memberNo.getText().toString().isEmpty()) {
                                ButtonListDialog buttonListDialog =
                                        new ButtonListDialog(activity, activity.getString(R.string.enr_fp_error_message));
                                buttonListDialog.show();
                            } else {
                                // Exactly one of clientId, email and phone is non-null per call;
                                // here the member branch passes (memberNo, null, null).
                                requestPasswordReset(memberNo.getText().toString(), null, null);
                            }
                        } else if (phoneCheck.isChecked()) {
                            if (!ValidationUtils.isValidMobilePhone(phone.getText().toString())) {
                                ButtonListDialog buttonListDialog =
                                        new ButtonListDialog(activity, activity.getString(R.string.enr_activation_phone_error_message));
                                buttonListDialog.show();
                            } else {
                                // For the phone branch the phone number is the third argument, so
                                // the call is (null, null, phone).
                                requestPasswordReset(null, null, phone.getText().toString());
                            }
                        } else if (emailCheck.isChecked()) {
                            if (!ValidationUtils.isValidEmail(email.getText().toString())) {
                                ButtonListDialog buttonListDialog =
                                        new ButtonListDialog(activity, activity.getString(R.string.enr_email_error_message));
                                buttonListDialog.show();
                            } else {
                                requestPasswordReset(null, email.getText().toString(), null);
                            }
                        }
                    }
                } else {
                    ButtonListDialog buttonListDialog = new ButtonListDialog(activity, activity.getString(R.string.enr_fp_error_message_tckn));
                    buttonListDialog.show();
                }
                break;
            case R.id.textViewBirthDateF:
                datePickerDialog.show();
                break;
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_forgot_password;
    }

    @Override
    protected final void initViews() {
        // The initial visibility matches memberCheck being checked further below.
        memberNo.setVisibility(View.VISIBLE);
        email.setVisibility(View.GONE);
        phone.setVisibility(View.GONE);

        // The calendar is moved 18 years back. That date becomes both the picker's starting
        // selection and its maximum, so no birth date less than 18 years before now can be chosen.
        Calendar myCalendar = Calendar.getInstance(new Locale("TR"));
        myCalendar.add(Calendar.YEAR, -18);
        long maxDate = myCalendar.getTimeInMillis();
        datePickerDialog = new DatePickerDialog(activity, dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(maxDate);

        // Phone is capped at 10 characters and TCKN at 11.
        UiUtils.setMaxLength(phone, 10);
        UiUtils.setMaxLength(tckn, 11);

        memberCheck.setChecked(true);
        // The listener is attached after setChecked, so the default check does not pass through
        // it.
        containerCheckBoxes.setOnCheckedChangeListener(new ForgotPasswordRadioListener(this));
    }

    private void requestPasswordReset(String clientId, String email, String phone) {
        // The birth date is sent as the displayed text, not as a parsed date.
        new ForgotPasswordRequest(this, activity, clientId, tckn.getText().toString(), email, birthDate.getText().toString(), phone).execute();
    }
}
