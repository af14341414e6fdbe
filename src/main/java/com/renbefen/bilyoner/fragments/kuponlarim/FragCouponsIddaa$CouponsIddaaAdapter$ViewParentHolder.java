/*
 * Caches the views of a group header row (title, side label, arrow and clickable area) so that
 * getGroupView can reuse them when the header row is recycled.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder {
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;
    @BindView(R.id.coupon_header_text)
    PZTTextView couponHeaderText;
    @BindView(R.id.coupon_header_image)
    PZTTextView couponHeaderImage;
    /**
     * Only the constructor sets arrowImage and headerLayout, because they carry no binding
     * annotation.
     */
    public ImageView arrowImage;
    View headerLayout;

    public FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder(FragCouponsIddaa$CouponsIddaaAdapter adapter, View view) {
        this.adapter = adapter;

        couponHeaderText = (PZTTextView) view.findViewById(R.id.coupon_header_text);
        couponHeaderImage = (PZTTextView) view.findViewById(R.id.coupon_header_image);
        // The clickable area is a separate view from the title, and the adapter puts the group
        // toggle listener on it.
        headerLayout = view.findViewById(R.id.coupon_group_to_click);
        arrowImage = (ImageView) view.findViewById(R.id.arrow);

    }
}
