/*
 * Extends ButtonListDialog with a custom layout and a counter of remaining characters for a
 * 160-character description. Views are bound in show, after super.show(), not in the constructor.
 * The text-change handler writes 160 minus the current length into the counter.
 */
package com.renbefen.bilyoner.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renbefen.bilyoner.R;

import unnamed.ButtonListDialog;
import unnamed.CouponDescriptionButtonListener;
import unnamed.CouponDescriptionCallback;
import unnamed.DialogButtonStyler;

public class DialogTribuneCouponDescription extends ButtonListDialog {

    @BindView(R.id.dialog_tribune_coupon_description_remaining_characters)
    TextView textViewRemainingCharacters;

    public DialogTribuneCouponDescription(Context context, CouponDescriptionCallback callback, String... labels) {

        super(context, View.inflate(context, R.layout.dialog_tribune_coupon_description, null), labels);

        this.setCancelable(false);

        this.listener = new CouponDescriptionButtonListener(this, callback);
    }

    @Override
    public void show() {

        super.show();

        // This runs after super.show(), so the views are looked up only once the dialog is shown;
        // the counter field is still null before that.
        ButterKnife.bind(this);

        DialogButtonStyler.style(getContext().getResources(), this);

        // Resets the counter to the full limit on each show.
        textViewRemainingCharacters.setText("160");
    }

    @OnTextChanged(R.id.dialog_tribune_coupon_description)
    public void textChanged(Editable editable) {
        // Typing 25 characters shows 135; the value is not clamped here, so a length over 160
        // would show a negative number.
        textViewRemainingCharacters.setText(String.valueOf(160 - editable.length()));
    }
}
