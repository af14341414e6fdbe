/*
 * Fills and clears the view fields of a coupon-row holder through ButterKnife's lookup helpers.
 * The constructor resolves every field from the source view and fails at once if a required view
 * is absent or has the wrong class. unbind later nulls the same fields so that the holder stops
 * referencing the row. unbind may run only once after construction.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder_ViewBinding<T extends FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder> implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    public FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field description is what ButterKnife reports in its exception when the id is
        // missing or the view has an unexpected class.
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.text_empty_message, "field 'emptyText'", PZTTextView.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.coupon_date, "field 'date'", PZTTextView.class);
        target.cbsId = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'cbsId'", PZTTextView.class);
        target.oranLabel = Utils.findRequiredViewAsType(source, R.id.coupon_odds_label, "field 'oranLabel'", PZTTextView.class);
        target.sistemLabel = Utils.findRequiredViewAsType(source, R.id.coupon_system_label, "field 'sistemLabel'", PZTTextView.class);
        target.oran = Utils.findRequiredViewAsType(source, R.id.coupon_odds, "field 'oran'", PZTTextView.class);
        target.sistem = Utils.findRequiredViewAsType(source, R.id.coupon_system, "field 'sistem'", PZTTextView.class);
        // The divider is kept as a plain View, so only its presence is checked, not its class.
        target.separator = Utils.findRequiredView(source, R.id.coupon_divider, "field 'separator'");
        target.hideShowLayout = Utils.findRequiredViewAsType(source, R.id.coupon_hide_show, "field 'hideShowLayout'", RelativeLayout.class);
        target.btnHideCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_hide, "field 'btnHideCoupon'", ImageButton.class);
        target.btnReturn = Utils.findRequiredViewAsType(source, R.id.coupon_return, "field 'btnReturn'", ImageButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.emptyText = null;
        target.couponLayout = null;
        target.date = null;
        target.cbsId = null;
        target.oranLabel = null;
        target.sistemLabel = null;
        target.oran = null;
        target.sistem = null;
        target.separator = null;
        target.hideShowLayout = null;
        target.btnHideCoupon = null;
        target.btnReturn = null;

        // Clearing the reference releases the holder itself from this binding, not just its views.
        this.target = null;
    }
}
