/*
 * Holds references to the views of one coupon row so the adapter can refill a recycled row without
 * looking its views up again. The adapter builds one holder per inflated row in getChildView,
 * stores it as the row's tag and reads it back when the row is reused. The constructor finds each
 * field by id, and the same fields are annotated so that the binding class can fill and clear
 * them.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder {
    /**
     * Adapter that created this holder; it is set once here and never reassigned.
     */
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;
    @BindView(R.id.text_empty_message)
    PZTTextView emptyText;
    /**
     * Public, along with separator and hideShowLayout, so code outside this package can change the
     * row's visibility.
     */
    @BindView(R.id.coupon_layout)
    public LinearLayout couponLayout;

    @BindView(R.id.coupon_date)
    PZTTextView date;

    @BindView(R.id.coupon_type)
    PZTTextView cbsId;

    @BindView(R.id.coupon_odds_label)
    PZTTextView oranLabel;

    @BindView(R.id.coupon_odds)
    PZTTextView oran;

    @BindView(R.id.coupon_system_label)
    PZTTextView sistemLabel;

    @BindView(R.id.coupon_system)
    PZTTextView sistem;

    @BindView(R.id.coupon_divider)
    public View separator;

    @BindView(R.id.coupon_hide_show)
    public RelativeLayout hideShowLayout;

    @BindView(R.id.coupon_hide)
    ImageButton btnHideCoupon;

    @BindView(R.id.coupon_return)
    ImageButton btnReturn;

    /**
     * Each lookup is made in the inflated row. An id that is missing leaves its field null, and a
     * view of another class makes the cast throw ClassCastException.
     */
    public FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder(FragCouponsIddaa$CouponsIddaaAdapter adapter, View view) {
        this.adapter = adapter;

        emptyText = (PZTTextView) view.findViewById(R.id.text_empty_message);
        couponLayout = (LinearLayout) view.findViewById(R.id.coupon_layout);
        date = (PZTTextView) view.findViewById(R.id.coupon_date);
        cbsId = (PZTTextView) view.findViewById(R.id.coupon_type);
        oranLabel = (PZTTextView) view.findViewById(R.id.coupon_odds_label);
        oran = (PZTTextView) view.findViewById(R.id.coupon_odds);
        sistemLabel = (PZTTextView) view.findViewById(R.id.coupon_system_label);
        sistem = (PZTTextView) view.findViewById(R.id.coupon_system);
        separator = view.findViewById(R.id.coupon_divider);
        hideShowLayout = (RelativeLayout) view.findViewById(R.id.coupon_hide_show);
        btnHideCoupon = (ImageButton) view.findViewById(R.id.coupon_hide);
        btnReturn = (ImageButton) view.findViewById(R.id.coupon_return);
    }
}
