/*
 * Keeps the views of one coupon row so the adapter can find them once per inflated row and reuse
 * them when the row is recycled. The constructor fills every field by id lookup from the given
 * root view. The @BindView annotations mark the same fields that the separate Butter Knife binding
 * class assigns. The package-private fields are read directly by the adapter in this package.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder {
    @BindView(2131689645)
    PZTTextView date;
    @BindView(2131689759)
    PZTTextView emptyText;
    @BindView(2131689717)
    public LinearLayout couponLayout;
    @BindView(2131689724)
    PZTTextView cbsId;
    @BindView(2131690283)
    PZTTextView oranLabel;
    @BindView(2131690284)
    PZTTextView oran;
    @BindView(2131690285)
    PZTTextView sistemLabel;
    @BindView(2131690286)
    PZTTextView sistem;
    @BindView(2131689939)
    public View separator;
    @BindView(2131690287)
    public RelativeLayout hideShowLayout;
    @BindView(2131690288)
    ImageButton btnHideCoupon;
    @BindView(2131690289)
    ImageButton btnReturn;
    /**
     * The adapter that created this holder; it is assigned once in the constructor and not read
     * anywhere in this class.
     */
    final FragSporTotoCoupons$CouponsSporTotoAdapter owner;
    
    /**
     * root must be an inflated coupon row. Each lookup is cast to the field's type, so a view of
     * another type under the same id throws ClassCastException, while an absent id leaves the
     * field null.
     */
    public FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder(FragSporTotoCoupons$CouponsSporTotoAdapter owner, View root) {
        this.owner = owner;
        this.emptyText = (PZTTextView)root.findViewById(R.id.emptyText);
        this.couponLayout = (LinearLayout)root.findViewById(R.id.couponLayout);
        this.date = (PZTTextView)root.findViewById(R.id.date);
        this.cbsId = (PZTTextView)root.findViewById(R.id.cbsID);
        this.oranLabel = (PZTTextView)root.findViewById(R.id.oranLabel);
        this.oran = (PZTTextView)root.findViewById(R.id.oran);
        this.sistemLabel = (PZTTextView)root.findViewById(R.id.sistemLabel);
        this.sistem = (PZTTextView)root.findViewById(R.id.sistem);
        this.separator = root.findViewById(R.id.separator);
        this.hideShowLayout = (RelativeLayout)root.findViewById(R.id.hideShowLayout);
        // The hide button is found under the id btnHide, whose name differs from the field name.
        this.btnHideCoupon = (ImageButton)root.findViewById(R.id.btnHide);
        this.btnReturn = (ImageButton)root.findViewById(R.id.btnReturn);
    }
}
