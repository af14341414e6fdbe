/*
 * Holds the views of one predefined-coupon row, so ListAdapterPredefinedCoupons can refill a
 * recycled row without looking its views up again. The adapter creates one holder for each newly
 * inflated row and stores it as that row's tag.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTCheckBox;
import com.renbefen.bilyoner.views.PZTTextView;

class ListAdapterPredefinedCoupons$ViewHolder {
   @BindView(R.id.coupon_item_name) PZTTextView couponName;
   @BindView(R.id.coupon_item_system) PZTTextView system;
   @BindView(R.id.coupon_item_column_cnt) PZTTextView columnCnt;
   @BindView(R.id.coupon_item_ratio) PZTTextView ratio;
   @BindView(R.id.coupon_item_event_layout) LinearLayout eventLayout;
   @BindView(R.id.coupon_item_btn_tumu) PZTCheckBox btnTumu;
   final ListAdapterPredefinedCoupons adapter;

   ListAdapterPredefinedCoupons$ViewHolder(ListAdapterPredefinedCoupons adapter, View view, byte unused) {
      this(adapter, view);
   }

   private ListAdapterPredefinedCoupons$ViewHolder(ListAdapterPredefinedCoupons adapter, View view) {
      this.adapter = adapter;
      // ButterKnife.bind fills every @BindView field from view, so none of the fields can be used
      // until this constructor returns.
      ButterKnife.bind(this, view);
   }
}
