/*
 * Keeps the views of a coupon group header so the adapter can reuse them when a header row is
 * recycled. The constructor fills all four view fields by id from the header root.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder {
    @BindView(2131690292)
    PZTTextView couponHeaderText;
    /**
     * Typed as a text view; the adapter only changes its visibility and click listener.
     */
    @BindView(2131690293)
    PZTTextView couponHeaderImage;
    View headerLayout;
    public ImageView expandIcon;
    final FragSporTotoCoupons$CouponsSporTotoAdapter owner;
    
    public FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder(FragSporTotoCoupons$CouponsSporTotoAdapter owner, View root) {
        this.owner = owner;
        this.couponHeaderText = (PZTTextView)root.findViewById(R.id.tvHeaderText);
        this.couponHeaderImage = (PZTTextView)root.findViewById(R.id.ivHeaderImage);
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.expandIcon = (ImageView)root.findViewById(R.id.expandableListIndicator);
    }
}
