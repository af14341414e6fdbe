/*
 * A read-only row showing one bank account. Its constructors chain to the three-argument one,
 * which inflates the layout into this view and binds two text views. setAccount then copies the
 * account's bank name and IBAN into those views.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.bilyoner.R;

public class IbanView extends LinearLayout {

    @BindView(R.id.textViewBank)
    PZTTextView textViewBank;

    @BindView(R.id.textViewIban)
    PZTTextView textViewIban;

    public IbanView(Context context) {
        this(context, null);
    }

    public IbanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IbanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_iban_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * account must be non-null. Both values are shown exactly as stored, with no spacing or case
     * change applied.
     */
    public void setAccount(Aesop$Account account) {
        textViewBank.setText(account.bankName);
        textViewIban.setText(account.iban);
    }

}
