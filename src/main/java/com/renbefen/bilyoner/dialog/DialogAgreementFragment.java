/*
 * Shows an agreement dialog whose OK button is enabled only while its checkbox is checked; the
 * checkbox label is built as clickable text through AgreementClickableSpan. The hosting activity
 * must implement AgreementListener: onAttach stores it, and the static getListener lets code that
 * holds only the fragment reach it. Views are bound with ButterKnife in onCreateView and released
 * again in onDestroyView.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTCheckBox;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.AgreementClickableSpan;
import unnamed.AgreementListener;
import unnamed.SpanBuilder;
import unnamed.UiUtils;
import android.support.v4.app.DialogFragment;

public class DialogAgreementFragment extends DialogFragment implements CompoundButton.OnCheckedChangeListener {
    private Unbinder unbinder;
    @BindView(2131689875)
    PZTButton buttonOk;
    @BindView(2131689873)
    PZTCheckBox checkBox;
    @BindView(2131689874)
    PZTTextView checkBoxText;
    private AgreementListener listener;

    /**
     * Static accessor so code holding only a fragment reference can reach the attached listener.
     */
    public static AgreementListener getListener(DialogAgreementFragment context) {
        return context.listener;
    }

    public static DialogAgreementFragment newInstance() {
        return new DialogAgreementFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903136, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        this.unbinder = ButterKnife.bind(this, view);
        // The listener is registered after binding, because checkBox is null until ButterKnife
        // fills it in.
        this.checkBox.setOnCheckedChangeListener(this);
        SpannableStringBuilder acceptText = SpanBuilder.clickable(new AgreementClickableSpan(this), getString(2131230964));
        this.checkBoxText.setText(acceptText);
        // Without LinkMovementMethod, taps on the clickable span in the label would not be
        // delivered.
        this.checkBoxText.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature has to be requested before the dialog's content is added, so it is
        // done right after the dialog is created.
        dialog.getWindow().requestFeature(1);
        return dialog;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement AgreementListener makes the cast fail; that is
        // rethrown as the exception from UiUtils naming this class.
        try {
            this.listener = (AgreementListener) activity;
        } catch (ClassCastException e) {
            throw UiUtils.newCastException(activity, DialogAgreementFragment.class.getSimpleName());
        }
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Enabled state follows the checkbox, so unchecking it disables OK again.
        this.buttonOk.setEnabled(isChecked);
    }

    @OnClick({2131689875})
    public void buttonClicked(View v) {
        this.listener.onDecline();
        dismiss();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Views are unbound after super so the framework's teardown still sees them.
        this.unbinder.unbind();
    }
}
