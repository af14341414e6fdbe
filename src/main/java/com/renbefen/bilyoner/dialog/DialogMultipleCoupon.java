/*
 * Lets the user pick a coupon count from a spinner backed by a ValueRangeAdapter built from
 * couponCount, with a description string resource shown above it. The spinner starts at the
 * position given by the default_bet_coupon_count integer resource, or at the last adapter position
 * when defaultToHighestSpinnerValue is set. The click handler passes the adapter's selectedValue
 * to the public listener, if one was assigned, and then dismisses.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.IndexSelectionListener;
import unnamed.ValueRangeAdapter;

public class DialogMultipleCoupon extends Dialog {
    public final ValueRangeAdapter couponAdapter;
    @BindView(R.id.dialog_quick_bet_coupon_info)
    PZTTextView infoText;
    public IndexSelectionListener listener;
    @BindView(R.id.dialog_quick_bet_coupon_count_spinner)
    public NoDefaultSpinner spinner;
    /**
     * Uses the default description resource and keeps the selection taken from resources.
     */
    public DialogMultipleCoupon(Context context, int couponCount) {
        this(context, couponCount, R.string.iddaa_coupon_add_multiple_coupon, false);
    }

    public DialogMultipleCoupon(Context context, int couponCount, int description, boolean defaultToHighestSpinnerValue) {
        super(context);
        // The window feature has to be requested before setContentView runs further down.
        requestWindowFeature(1);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_multiple_coupon, null, false);
        ButterKnife.bind(this, contentView);

        infoText.setText(getContext().getResources().getString(description));
        couponAdapter = new ValueRangeAdapter(context, couponCount);

        spinner.setAdapter(this.couponAdapter);
        spinner.setSelection(context.getResources().getInteger(R.integer.default_bet_coupon_count));

        setContentView(contentView);
        // This overrides the resource-based selection; if getCount returns 10, the spinner lands
        // on position 9.
        if (defaultToHighestSpinnerValue) {
            spinner.setSelection(couponAdapter.getCount() - 1);
        }
    }

    @OnClick(2131689875)
    public void buttonClicked(View v) {
        // The listener is public and assigned by the caller after construction; when it is null
        // the chosen value is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onIndexSelected(couponAdapter.selectedValue);
        }
        dismiss();
    }
}
