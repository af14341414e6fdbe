/*
 * Collects a new user's name, surname, birth date, email, phone and ID number, and submits them
 * only after the user accepts an agreement. Tapping the birth field opens a date picker, and the
 * picked date is written back as day.month.year text. Tapping OK checks the fields in screen order
 * and shows a toast for the first empty one or for an invalid email. When every check passes,
 * GetAgreement fetches the agreement text and shows it in a dialog the user can't dismiss, and
 * approving it starts RegisterAction with the field texts.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetAgreement;
import com.renbefen.bilyoner.actions.RegisterAction;
import com.renbefen.bilyoner.utils.Utils;

import java.util.Calendar;

/**
 * Registration screen.
 */

public class Register extends BaseActivity implements View.OnClickListener {

	/**
	 * The field texts are read only when the user approves the agreement, so edits made while the
	 * agreement is loading are included.
	 */
	private EditText fieldName, fieldSurame, fieldEmail, fieldTcNo;
	private EditText fieldTel;
	private TextView fieldBirth;
	private ImageButton ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		fieldName = (EditText) findViewById(R.id.uye_ol_field_name);
		fieldSurame = (EditText) findViewById(R.id.uye_ol_field_surname);
		fieldBirth = (TextView) findViewById(R.id.uye_ol_field_birth);
		fieldEmail = (EditText) findViewById(R.id.uye_ol_field_email);
		fieldTel = (EditText) findViewById(R.id.uye_ol_field_tel);
		// The length filters cap input at 10 characters for the phone and 11 for the ID number but
		// set no minimum, and the OK check only rejects empty values.
		fieldTel.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		fieldTcNo = (EditText) findViewById(R.id.uye_ol_field_idno);
		fieldTcNo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		ok = (ImageButton) findViewById(R.id.uye_ol_ok);
		ok.setOnClickListener(this);
		setDatePicker();
	}

	@Override
	public void onClick(View v) {
		// Only the first failing field is reported. Email is checked for emptiness before
		// Utils.validateEmail runs, so each case gets its own message.
		if (v.equals(ok))
			if (fieldName.getText().length() == 0) {
				Toast.makeText(this, String.format(getString(R.string.warning_empty_field), getString(R.string.name)),
						Toast.LENGTH_SHORT).show();
			} else if (fieldSurame.getText().length() == 0) {
				Toast.makeText(this, String.format(getString(R.string.warning_empty_field), getString(R.string.surname)),
						Toast.LENGTH_SHORT).show();
			} else if (fieldBirth.getText().length() == 0) {
				Toast.makeText(this,
						String.format(getString(R.string.warning_empty_field), getString(R.string.uye_ol_label_birth)),
						Toast.LENGTH_SHORT).show();
			} else if (fieldEmail.getText().length() == 0) {
				Toast.makeText(this,
						String.format(getString(R.string.warning_empty_field), getString(R.string.uye_ol_label_email)),
						Toast.LENGTH_SHORT).show();
			} else if (!Utils.validateEmail(fieldEmail.getText().toString())) {
				Toast.makeText(this, getString(R.string.warning_email), Toast.LENGTH_SHORT).show();
			} else if (fieldTel.getText().length() == 0) {
				Toast.makeText(this,
						String.format(getString(R.string.warning_empty_field), getString(R.string.uye_ol_label_tel)),
						Toast.LENGTH_SHORT).show();
			} else if (fieldTcNo.getText().length() == 0) {
				Toast.makeText(this,
						String.format(getString(R.string.warning_empty_field), getString(R.string.uye_ol_label_tc)),
						Toast.LENGTH_SHORT).show();
			} else
				new GetAgreement(this) {

					@Override
					protected void onComplete() {
						AlertDialog.Builder builder = new AlertDialog.Builder(Register.this);
						// Because the dialog can't be cancelled, the user must choose approve or
						// abort, and only approve starts RegisterAction.
						builder.setMessage(getAgreementText()).setCancelable(false)
								.setPositiveButton(R.string.approve_it, new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int id) {
										// The arguments go in the order birth, email, phone, name,
										// surname, ID number, and this order must match
										// RegisterAction's constructor.
										new RegisterAction(Register.this, fieldBirth.getText().toString(), fieldEmail
												.getText().toString(), fieldTel.getText().toString(), fieldName
												.getText().toString(), fieldSurame.getText().toString(), fieldTcNo
												.getText().toString()).execute();
									}
								}).setNegativeButton(R.string.abort, new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
						AlertDialog alert = builder.create();
						alert.show();
					}

				}.execute();
	}

	private int mYear, mMonth, mDay;
	/**
	 * The value is final and constant, so it can be the case label in onCreateDialog as well as
	 * the id passed to showDialog.
	 */
	private final int datePickerDialog = 1;

	/**
	 * The framework calls this for showDialog ids. A managed dialog is built once per id and then
	 * reused, so the picker starts from mYear, mMonth and mDay as they are when it first opens.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		switch (id) {
		case datePickerDialog:
			dialog = new DatePickerDialog(this, mDateSetListenerStart, mYear, mMonth, mDay);
			break;
		}
		return dialog;
	}

	private void setDatePicker() {
		// The picker starts at today's date, and mMonth keeps Calendar's zero-based month.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DATE);

		fieldBirth.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				showDialog(datePickerDialog);
			}
		});
	}

	private DatePickerDialog.OnDateSetListener mDateSetListenerStart = new DatePickerDialog.OnDateSetListener() {

		// monthOfYear arrives zero-based, like Calendar, and is stored unchanged; updateDateText
		// adds one for display.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDateText();
		}
	};

	private void updateDateText() {
		// Example: day 5, month index 2 and year 1990 give actualMonth 3 and the text 05.03.1990.
		// A single digit gets a leading zero, so day and month are always two digits.
		int actualMonth = mMonth + 1;
		StringBuilder sb = new StringBuilder();
		if (mDay < 10)
			sb.append("0");
		sb.append(mDay);
		sb.append('.');
		if (actualMonth < 10)
			sb.append("0");
		sb.append(actualMonth);
		sb.append('.');
		sb.append(mYear);
		fieldBirth.setText(sb.toString());
	}
}
