/*
 * Holds the views of one group header row: the title text, a secondary text the adapter hides, the
 * clickable header area and the expand arrow. The constructor finds all four by id, and the
 * adapter keeps the holder in the header view's tag.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragMPCoupons$CouponsMpAdapter$ViewParentHolder {

    @BindView(R.id.text_coupon_header)
    PZTTextView couponHeaderText;
    @BindView(R.id.text_coupon_header_image)
    PZTTextView couponHeaderImage;
    /**
     * Set only by the constructor; the adapter attaches the group toggle listener to this view.
     */
    View headerLayout;
    public ImageView arrowImage;

    final FragMPCoupons$CouponsMpAdapter adapter;

    public FragMPCoupons$CouponsMpAdapter$ViewParentHolder(FragMPCoupons$CouponsMpAdapter adapter, View view) {
        this.adapter = adapter;
        couponHeaderText = (PZTTextView) view.findViewById(R.id.text_coupon_header);
        couponHeaderImage = (PZTTextView) view.findViewById(R.id.text_coupon_header_image);
        headerLayout = view.findViewById(R.id.view_coupons_header);
        arrowImage = (ImageView) view.findViewById(R.id.image_arrow);
    }
}
