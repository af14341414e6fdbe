/*
 * Fills the infoText and spinner fields of a DialogMultipleCoupon from a source view. It also
 * wires the view with the literal id to a click listener built from this binding and the dialog.
 * unbind clears both fields, detaches the listener and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.MultipleCouponClickListener;

public class DialogMultipleCoupon_ViewBinding<T extends DialogMultipleCoupon> implements Unbinder {
    protected T target;
    private View button;

    public DialogMultipleCoupon_ViewBinding(final T target, View source) {
        this.target = target;
        target.infoText = Utils.findRequiredViewAsType(source, R.id.dialog_quick_bet_coupon_info, "field 'infoText'", PZTTextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.dialog_quick_bet_coupon_count_spinner, "field 'spinner'", NoDefaultSpinner.class);
        // Only the click handler uses this view, so it is kept in button rather than stored on the
        // dialog; the literal id is the same one the dialog's @OnClick uses.
        View view = Utils.findRequiredView(source, 2131689875, "method 'buttonClicked'");
        this.button = view;
        view.setOnClickListener(new MultipleCouponClickListener(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.infoText = null;
        t.spinner = null;
        this.button.setOnClickListener(null);
        this.button = null;
        this.target = null;
    }
}
