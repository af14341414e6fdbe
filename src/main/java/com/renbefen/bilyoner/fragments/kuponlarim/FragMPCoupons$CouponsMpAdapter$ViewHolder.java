/*
 * Holds the views of one coupon row in the expandable list, so the adapter looks them up once per
 * inflated row and then reuses them from the row's tag. The constructor fills every field by id
 * from the row view. The annotations name the same ids, so either lookup path leaves the same
 * views in place.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

class FragMPCoupons$CouponsMpAdapter$ViewHolder {

    @BindView(R.id.text_warning)
    PZTTextView emptyText;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;
    @BindView(R.id.text_date)
    PZTTextView date;
    @BindView(R.id.text_center_id)
    PZTTextView cbsId;

    @BindView(R.id.text_orantitle)
    PZTTextView oranLabel;
    @BindView(R.id.text_orantitle_bottom)
    PZTTextView oran;
    @BindView(R.id.text_sistemtitle)
    PZTTextView sistemLabel;
    @BindView(R.id.text_sistemtitle_bottom)
    PZTTextView sistem;

    @BindView(R.id.line)
    View separator;
    /**
     * Keeps a reference back to the owning adapter; nothing in this class reads it.
     */
    final FragMPCoupons$CouponsMpAdapter adapter;

    /**
     * view must be the inflated coupon row. An id absent from that layout leaves its field null
     * rather than throwing.
     */
    public FragMPCoupons$CouponsMpAdapter$ViewHolder(FragMPCoupons$CouponsMpAdapter adapter, View view) {
        this.adapter = adapter;
        emptyText = (PZTTextView) view.findViewById(R.id.text_warning);
        couponLayout = (LinearLayout) view.findViewById(R.id.coupon_layout);
        date = (PZTTextView) view.findViewById(R.id.text_date);
        cbsId = (PZTTextView) view.findViewById(R.id.text_center_id);
        oranLabel = (PZTTextView) view.findViewById(R.id.text_orantitle);
        oran = (PZTTextView) view.findViewById(R.id.text_orantitle_bottom);
        sistemLabel = (PZTTextView) view.findViewById(R.id.text_sistemtitle);
        sistem = (PZTTextView) view.findViewById(R.id.text_sistemtitle_bottom);
        separator = view.findViewById(R.id.line);
    }
}
