/*
 * Collects registration details, checks them in a fixed order and, when every check passes, packs
 * them into a listener object and starts a register action. onCreate starts a birth city list
 * action and sets up the birth date picker and the input filters. populateSpinners later fills
 * both spinners from the stored city and country lists. Spinner positions and the birth date
 * survive pause, resume and recreation through instance fields, a static field and the saved state
 * bundle. Selecting city position 81 shows the country spinner, which then supplies the birth
 * place id instead of the city.
 */
package com.renbefen.bilyoner.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$BirthCity;
import com.renbefen.aesop.Aesop$BirthCountry;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.dialog.DialogIdentityExample;
import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AesopResultListener;
import unnamed.BaseToolbarActivity;
import unnamed.BirthCityListAction2;
import unnamed.ButtonListDialog;
import unnamed.DateUtils;
import unnamed.RegexInputFilter;
import unnamed.RegisterAction2;
import unnamed.RegisterDateSetListener;
import unnamed.RegisterEditorActionListener;
import unnamed.StringSpinnerAdapter;
import unnamed.UiUtils;
import unnamed.ValidationUtils;

public class ActRegister extends BaseToolbarActivity implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.edit_text_name)
    PZTEditText editTextName;

    @BindView(R.id.edit_text_surname)
    PZTEditText editTextSurname;

    @BindView(R.id.edit_text_email)
    PZTEditText editTextEmail;

    @BindView(R.id.edit_text_birth_date)
    public PZTEditText editTextBirthDate;

    @BindView(R.id.edit_text_phone)
    PZTEditText editTextPhone;

    @BindView(R.id.edit_text_tckn)
    PZTEditText editTextTckn;

    @BindView(R.id.edit_text_serial)
    PZTEditText editTextSerial;

    @BindView(R.id.edit_text_serial_number)
    public PZTEditText editTextSerialNumber;

    @BindView(R.id.edit_text_father_name)
    PZTEditText editTextFatherName;

    @BindView(R.id.edit_text_mother_name)
    PZTEditText editTextMotherName;

    @BindView(R.id.tv_register_terms)
    TextView textViewTerms;

    @BindView(R.id.birth_city_spinner)
    public NoDefaultSpinner birthCitySpinner;

    @BindView(R.id.birth_country_spinner)
    public NoDefaultSpinner birthCountrySpinner;

    @BindView(R.id.birth_country_spinner_container)
    ViewGroup birthCountrySpinnerContainer;

    /**
     * These lists are filled through the static setters. populateSpinners and buttonClicked index
     * them with spinner positions, so their order must match the spinner items.
     */
    private ArrayList<Aesop$BirthCity> cities;
    private ArrayList<Aesop$BirthCountry> countries;

    /**
     * This field is static, so the typed birth date outlives this instance and is restored into
     * the next instance's field in onResume. Before any pause it is null.
     */
    private static String savedBirthDate;
    /**
     * Spinner positions saved in onPause and in the state bundle. A value of -1 means nothing was
     * restored or nothing was selected, since Spinner.INVALID_POSITION is also -1.
     */
    private int birthCityIndex = -1;
    private int birthCountryIndex = -1;

    private DatePickerDialog datePickerDialog;

    private DatePickerDialog.OnDateSetListener dateSetListener = new RegisterDateSetListener(this);

    /**
     * These public static accessors let other classes read the inherited activity field and set
     * the private lists. Each setter returns the list it stored.
     */
    public static BaseToolbarActivity getHostActivity(ActRegister register) {
        return register.activity;
    }

    public static ArrayList setCities(ActRegister register, ArrayList cities) {
        register.cities = cities;
        return cities;
    }

    public static BaseToolbarActivity getOwnerActivity(ActRegister register) {
        return register.activity;
    }

    public static ArrayList setCountries(ActRegister register, ArrayList countries) {
        register.countries = countries;
        return countries;
    }

    public static BaseToolbarActivity getCurrentActivity(ActRegister register) {
        return register.activity;
    }

    /**
     * Fills the birth city and birth country spinners with the loaded names.
     */
    public static void populateSpinners(ActRegister register) {
        // Both lists must already be set, because a null list throws here. Names are added in list
        // order, so position i in a spinner is element i of its list.
        ArrayList<String> cityNames = new ArrayList<>();
        for (Aesop$BirthCity city : register.cities) {
            cityNames.add(city.name);
        }
        StringSpinnerAdapter cityAdapter = new StringSpinnerAdapter(register, cityNames);
        register.birthCitySpinner.setAdapter(cityAdapter);
        // Only the city spinner reports selections, so only the city choice decides whether the
        // country container is shown.
        register.birthCitySpinner.setOnItemSelectedListener(register);

        ArrayList<String> countryNames = new ArrayList<>();
        for (Aesop$BirthCountry country : register.countries) {
            countryNames.add(country.name);
        }
        StringSpinnerAdapter countryAdapter = new StringSpinnerAdapter(register, countryNames);
        register.birthCountrySpinner.setAdapter(countryAdapter);
    }

    public static int getBirthCityIndex(ActRegister register) {
        return register.birthCityIndex;
    }

    public static int getBirthCountryIndex(ActRegister register) {
        return register.birthCountryIndex;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Caps input at 10 characters for the phone and 11 for tckn.
        UiUtils.setMaxLength(editTextPhone, 10);
        UiUtils.setMaxLength(editTextTckn, 11);

        // On recreation the positions come back from the bundle written in onSaveInstanceState. On
        // a fresh start they stay -1.
        if (savedInstanceState != null) {
            birthCityIndex = savedInstanceState.getInt("indexBirthCity");
            birthCountryIndex = savedInstanceState.getInt("indexBirthCountry");
        }

        BirthCityListAction2 action = new BirthCityListAction2(this, this);
        action.execute();

        // The picker opens on the current date but cannot go past the parsed current date moved
        // back 18 years. For a parsed date of 15 March in year Y, the latest allowed choice is 15
        // March of year Y-18.
        Calendar calendar = Calendar.getInstance(new Locale("TR"));
        Date date = DateUtils.parseNow("dd/MM/yyyy");
        Calendar maxTime = Calendar.getInstance(new Locale("TR"));
        maxTime.setTime(date);
        maxTime.add(Calendar.YEAR, -18);

        datePickerDialog = new DatePickerDialog(this, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(maxTime.getTimeInMillis());

        editTextSerial.setOnEditorActionListener(new RegisterEditorActionListener(this));

        // AllCaps runs first, then the pattern: one letter, an optional letter or digit, then one
        // digit, as in A12 or B3.
        InputFilter[] filters = {
                new InputFilter.AllCaps(),
                new RegexInputFilter("[A-Za-z][A-Za-z0-9]?[0-9]")};
        editTextSerial.setFilters(filters);

        // Father and mother names get the same filter: a character class of ASCII letters, a space
        // and further listed letters, with a {25} quantifier.
        editTextFatherName.
                setFilters(
                        new InputFilter[]{new RegexInputFilter("[A-Za-z\u0131\u011f\u00fc\u015f\u00f6\u00e7\u0130\u011e\u00dc\u015e\u00d6\u00c7 ]{25}")}
                );

        editTextMotherName.
                setFilters(
                        new InputFilter[]{
                                new RegexInputFilter("[A-Za-z\u0131\u011f\u00fc\u015f\u00f6\u00e7\u0130\u011e\u00dc\u015e\u00d6\u00c7 ]{25}")}
                );

        birthCitySpinner.setDefaultLayout(R.layout.spn_default);
        birthCountrySpinner.setDefaultLayout(R.layout.spn_default);
        textViewTerms.setText(Html.fromHtml(getString(R.string.terms_title)));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the static birth date, which is null on the first resume.
        editTextBirthDate.setText(savedBirthDate);
    }

    @Override
    public void onPause() {
        // onSaveInstanceState writes these fields, so the saved positions reflect the spinners as
        // of the last pause.
        birthCityIndex = birthCitySpinner.getSelectedItemPosition();
        birthCountryIndex = birthCountrySpinner.getSelectedItemPosition();
        savedBirthDate = editTextBirthDate.getText().toString();

        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the positions captured in the last onPause. onCreate reads them back under the
        // same keys.
        outState.putInt("indexBirthCity", birthCityIndex);
        outState.putInt("indexBirthCountry", birthCountryIndex);

        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.btn_submit, R.id.edit_text_birth_date})
    public void buttonClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                String name = editTextName.getText().toString().trim();
                String surname = editTextSurname.getText().toString().trim();
                String tckn = editTextTckn.getText().toString().trim();
                String email = editTextEmail.getText().toString().trim();
                String birthDate = editTextBirthDate.getText().toString().trim();
                String phone = editTextPhone.getText().toString().trim();
                String serial = editTextSerial.getText().toString().trim();
                String serialNumber = editTextSerialNumber.getText().toString().trim();
                String fatherName = editTextFatherName.getText().toString().trim();
                String motherName = editTextMotherName.getText().toString().trim();
                int cityPosition = birthCitySpinner.getSelectedItemPosition();
                int countryPosition = birthCountrySpinner.getSelectedItemPosition();

                AesopResultListener listener = null;

                // Checks run in order, and only the first failure shows a dialog. Example: if the
                // required fields are filled, the email is invalid and the serial is empty, only
                // the email message appears.
                if (name.isEmpty() || surname.isEmpty() || tckn.isEmpty() || email.isEmpty() || birthDate.isEmpty() || phone.isEmpty()) {
                    new ButtonListDialog(this, getString(R.string.register_required_fields_message)).show();
                } else if (!ValidationUtils.isValidEmail(email)) {
                    new ButtonListDialog(this, getString(R.string.register_invalid_email_message)).show();
                } else if (!ValidationUtils.isValidMobilePhone(phone)) {
                    new ButtonListDialog(this, getString(R.string.register_invalid_phone_message)).show();
                } else if (tckn.length() > 0 && !ValidationUtils.isValidTcKimlik(tckn)) {
                    new ButtonListDialog(this, getString(R.string.register_invalid_tckn_message)).show();
                } else if (serial.isEmpty()) {
                    new ButtonListDialog(this, getString(R.string.register_invalid_serial_message)).show();
                } else if (serialNumber.isEmpty()) {
                    new ButtonListDialog(this, getString(R.string.register_invalid_serial_number_message)).show();
                } else if (fatherName.isEmpty()) {
                    new ButtonListDialog(this, getString(R.string.register_required_father_name_message)).show();
                } else if (motherName.isEmpty()) {
                    new ButtonListDialog(this, getString(R.string.register_required_mother_name_message)).show();
                } else if (cityPosition == Spinner.INVALID_POSITION) {
                    new ButtonListDialog(this, getString(R.string.register_invalid_city_message)).show();
                } else if (birthCountrySpinnerContainer.getVisibility() == View.VISIBLE &&
                        countryPosition == Spinner.INVALID_POSITION) {
                    new ButtonListDialog(this, getString(R.string.register_invalid_city_message)).show();
                } else {
                    listener = new AesopResultListener();

                    listener.name = name;
                    listener.surname = surname;
                    listener.tckn = tckn;
                    listener.email = email;
                    listener.birthDate = birthDate;
                    listener.phone = phone;
                    listener.serial = serial;
                    listener.serialNumber = serialNumber;
                    listener.fatherName = fatherName;
                    listener.motherName = motherName;
                    // The birth place id comes from the country list when the country container is
                    // visible, otherwise from the city list, each at the selected position. The
                    // earlier position checks keep these get calls from receiving -1.
                    listener.birthPlaceId = birthCountrySpinnerContainer.getVisibility() == View.VISIBLE ?
                            countries.get(countryPosition).countryId : cities.get(cityPosition).cityId;
                }

                // listener stays null on any validation failure, so the register action starts
                // only when every check passed.
                if (listener != null) {
                    RegisterAction2 action = new RegisterAction2(this, activity, listener);
                    action.execute();
                }

                break;
            case R.id.edit_text_birth_date:
                // Tapping the birth date field opens the picker built in onCreate.
                datePickerDialog.show();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only position 81 of the city spinner shows the country container. Any other selection
        // hides it, which also switches buttonClicked back to the city id.
        int visibility = position == 81 ?
                View.VISIBLE : View.GONE;

        birthCountrySpinnerContainer.setVisibility(visibility);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick(R.id.btn_question_mark)
    public void onQuestionMarkClick(View view) {
        DialogIdentityExample dialog = new DialogIdentityExample(this);
        dialog.show();
    }

    @OnClick(R.id.btn_register_close)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.tv_register_terms)
    public void onTermsClick() {

        startActivity(ActReadTerms.createIntent(this));
    }


}
