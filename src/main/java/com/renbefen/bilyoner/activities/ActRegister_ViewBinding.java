/*
 * Wires the registration screen's views to the activity and routes its clicks. The constructor
 * stores each view on the target by id. For the five clickable views it keeps a reference in a
 * field of this binding and attaches a listener built from this binding and the target. unbind
 * nulls every target field, detaches and drops each stored click view, and then clears the target,
 * so a second unbind throws IllegalStateException.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTEditText;

import unnamed.ActRegisterButtonListener;
import unnamed.ActRegisterCloseListener;
import unnamed.ActRegisterQuestionListener;
import unnamed.ActRegisterTermsListener;
import unnamed.RegisterClickListener;

public class ActRegister_ViewBinding<T extends ActRegister> implements Unbinder {
    protected T target;

    /**
     * Click views are held here only so that unbind can remove their listeners.
     */
    private View birthDateView;

    private View termsView;

    private View submitView;

    private View questionMarkView;

    private View closeView;

    public ActRegister_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.editTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'editTextName'", PZTEditText.class);
        target.editTextSurname = Utils.findRequiredViewAsType(source, R.id.edit_text_surname, "field 'editTextSurname'", PZTEditText.class);
        target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'editTextEmail'", PZTEditText.class);

        // The birth date field is both a bound field and a click target. It is found once, cast to
        // PZTEditText for the field and kept for unbind, and its description string names both
        // uses for lookup errors.
        View birthDateView = Utils.findRequiredView(source, R.id.edit_text_birth_date, "field 'editTextBirthDate' and method 'buttonClicked'");
        target.editTextBirthDate = Utils.castView(birthDateView, R.id.edit_text_birth_date, "field 'editTextBirthDate'", PZTEditText.class);
        this.birthDateView = birthDateView;
        birthDateView.setOnClickListener(new RegisterClickListener(this, target));

        target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_phone, "field 'editTextPhone'", PZTEditText.class);
        target.editTextTckn = Utils.findRequiredViewAsType(source, R.id.edit_text_tckn, "field 'editTextTckn'", PZTEditText.class);
        target.editTextSerial = Utils.findRequiredViewAsType(source, R.id.edit_text_serial, "field 'editTextSerial'", PZTEditText.class);
        target.editTextSerialNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_serial_number, "field 'editTextSerialNumber'", PZTEditText.class);
        target.editTextFatherName = Utils.findRequiredViewAsType(source, R.id.edit_text_father_name, "field 'editTextFatherName'", PZTEditText.class);
        target.editTextMotherName = Utils.findRequiredViewAsType(source, R.id.edit_text_mother_name, "field 'editTextMotherName'", PZTEditText.class);

        // The terms text follows the birth date pattern: it is both a field and a click target.
        View termsTextView = Utils.findRequiredView(source, R.id.tv_register_terms, "field 'textViewTerms' and method 'onTermsClick'");
        target.textViewTerms = Utils.castView(termsTextView, R.id.tv_register_terms, "field 'textViewTerms'", TextView.class);
        this.termsView = termsTextView;
        termsTextView.setOnClickListener(new ActRegisterTermsListener(this, target));

        target.birthCitySpinner = Utils.findRequiredViewAsType(source, R.id.birth_city_spinner, "field 'birthCitySpinner'", NoDefaultSpinner.class);
        target.birthCountrySpinner = Utils.findRequiredViewAsType(source, R.id.birth_country_spinner, "field 'birthCountrySpinner'", NoDefaultSpinner.class);
        target.birthCountrySpinnerContainer = Utils.findRequiredViewAsType(source, R.id.birth_country_spinner_container, "field 'birthCountrySpinnerContainer'", ViewGroup.class);

        // Submit has no field on the target, only a click listener, so findRequiredView is used
        // without a cast.
        View submitButton = Utils.findRequiredView(source, R.id.btn_submit, "method 'buttonClicked'");
        this.submitView = submitButton;
        submitButton.setOnClickListener(new ActRegisterButtonListener(this, target));

        // The question mark and close buttons follow the same listener-only pattern.
        View questionMarkButton = Utils.findRequiredView(source, R.id.btn_question_mark, "method 'onQuestionMarkClick'");
        this.questionMarkView = questionMarkButton;
        questionMarkButton.setOnClickListener(new ActRegisterQuestionListener(this, target));

        View closeButton = Utils.findRequiredView(source, R.id.btn_register_close, "method 'onCloseClick'");
        this.closeView = closeButton;
        closeButton.setOnClickListener(new ActRegisterCloseListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled before listeners are detached. Every stored click view must still be
        // non-null at this point, which holds only on the first unbind.
        target.editTextName = null;
        target.editTextSurname = null;
        target.editTextEmail = null;
        target.editTextBirthDate = null;
        target.editTextPhone = null;
        target.editTextTckn = null;
        target.editTextSerial = null;
        target.editTextSerialNumber = null;
        target.editTextFatherName = null;
        target.editTextMotherName = null;
        target.textViewTerms = null;
        target.birthCitySpinner = null;
        target.birthCountrySpinner = null;
        target.birthCountrySpinnerContainer = null;

        birthDateView.setOnClickListener(null);
        birthDateView = null;

        termsView.setOnClickListener(null);
        termsView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        questionMarkView.setOnClickListener(null);
        questionMarkView = null;

        closeView.setOnClickListener(null);
        closeView = null;

        // Clearing the target last makes the null check at the start of unbind reject any later
        // call.
        this.target = null;
    }
}
