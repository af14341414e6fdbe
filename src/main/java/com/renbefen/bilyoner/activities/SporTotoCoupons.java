/*
 * Lists the user's Spor Toto coupons in three sections, open, won and lost, taken from three lists
 * in the intent extras. Each section either shows a "no coupons" message and hides its list, or
 * fills its ItemView with one inflated row per coupon. Each row shows the play date and cbsId,
 * followed by a divider. Tapping a row starts GetSporTotoCouponDetails for that row's coupon. The
 * three blocks run the same steps, each with its own list, views and message string.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetSporTotoCouponDetails;
import com.renbefen.bilyoner.views.ItemView;

import java.util.ArrayList;

public class SporTotoCoupons extends BaseActivity {

	/**
	 * Fetched once in onCreate and reused to inflate every row and divider in all three sections.
	 */
	private LayoutInflater inflator;
	/**
	 * Each message view is shown only when its section's list is empty. Otherwise it is hidden in
	 * favor of the list.
	 */
	private TextView msgOpen, msgWon, msgLost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.st_coupons);

		msgOpen = (TextView) findViewById(R.id.st_msg_open);
		msgWon = (TextView) findViewById(R.id.st_msg_won);
		msgLost = (TextView) findViewById(R.id.st_msg_lost);

		Bundle extras = getIntent().getExtras();
		// All three lists must be present in the extras, because size() is called on each of them
		// below.
		final ArrayList<Aesop.Coupon> openCoupons = (ArrayList<Aesop.Coupon>) extras.getSerializable("stOpenCoupons");
		final ArrayList<Aesop.Coupon> wonCoupons = (ArrayList<Aesop.Coupon>) extras.getSerializable("stWonCoupons");
		final ArrayList<Aesop.Coupon> lostCoupons = (ArrayList<Aesop.Coupon>) extras.getSerializable("stLostCoupons");

		inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// open coupons
		ItemView openView = (ItemView) findViewById(R.id.st_list_open);
		// An empty list swaps the list for the message. INVISIBLE rather than GONE keeps the
		// section's space in the layout.
		if (openCoupons.size() == 0) {
			msgOpen.setVisibility(View.VISIBLE);
			msgOpen.setText(getString(R.string.info_no_open_coupons10));
			openView.setVisibility(View.INVISIBLE);
		} else {
			openView.setVisibility(View.VISIBLE);
			msgOpen.setVisibility(View.INVISIBLE);
			// The loop variable is final so each row's click listener captures its own coupon, not
			// the last one in the list.
			for (final Aesop.Coupon openCoupon : openCoupons) {
				// Rows are inflated with a null parent, so they are not attached until addView
				// below. Fresh views are created on each pass because a view can have only one
				// parent.
				LinearLayout layoutItem = (LinearLayout) inflator.inflate(R.layout.coupon_item, null);
				LinearLayout divider = (LinearLayout) inflator.inflate(R.layout.seperator, null);

				TextView date = (TextView) layoutItem.findViewById(R.id.first);
				date.setText(openCoupon.playDate);
				TextView serial = (TextView) layoutItem.findViewById(R.id.second);
				serial.setText(openCoupon.cbsId);

				// Each click starts a separate details request for the coupon the row shows.
				layoutItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new GetSporTotoCouponDetails(SporTotoCoupons.this, openCoupon).execute();
					}
				});

				// A row is always followed by its divider, so n coupons add 2n children. For
				// example, three coupons give six views, ending with a divider.
				openView.addView(layoutItem);
				openView.addView(divider);
			}
		}

		// won coupons
		ItemView wonView = (ItemView) findViewById(R.id.st_list_won);
		if (wonCoupons.size() == 0) {
			msgWon.setVisibility(View.VISIBLE);
			msgWon.setText(getString(R.string.info_no_won_coupons10));
			wonView.setVisibility(View.INVISIBLE);
		} else {
			wonView.setVisibility(View.VISIBLE);
			msgWon.setVisibility(View.INVISIBLE);
			for (final Aesop.Coupon wonCoupon : wonCoupons) {
				LinearLayout layoutItem = (LinearLayout) inflator.inflate(R.layout.coupon_item, null);
				LinearLayout divider = (LinearLayout) inflator.inflate(R.layout.seperator, null);

				TextView date = (TextView) layoutItem.findViewById(R.id.first);
				date.setText(wonCoupon.playDate);
				TextView serial = (TextView) layoutItem.findViewById(R.id.second);
				serial.setText(wonCoupon.cbsId);

				layoutItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new GetSporTotoCouponDetails(SporTotoCoupons.this, wonCoupon).execute();
					}
				});

				wonView.addView(layoutItem);
				wonView.addView(divider);
			}
		}

		// lost coupons
		ItemView lostView = (ItemView) findViewById(R.id.st_list_lost);
		if (lostCoupons.size() == 0) {
			msgLost.setVisibility(View.VISIBLE);
			// Passes the resource id straight to setText, which shows the same text as the
			// getString calls in the other two sections.
			msgLost.setText(R.string.info_no_lost_coupons10);
			lostView.setVisibility(View.INVISIBLE);
		} else {
			lostView.setVisibility(View.VISIBLE);
			msgLost.setVisibility(View.INVISIBLE);
			for (final Aesop.Coupon lostCoupon : lostCoupons) {
				LinearLayout layoutItem = (LinearLayout) inflator.inflate(R.layout.coupon_item, null);
				LinearLayout divider = (LinearLayout) inflator.inflate(R.layout.seperator, null);

				TextView date = (TextView) layoutItem.findViewById(R.id.first);
				date.setText(lostCoupon.playDate);
				TextView serial = (TextView) layoutItem.findViewById(R.id.second);
				serial.setText(lostCoupon.cbsId);

				layoutItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new GetSporTotoCouponDetails(SporTotoCoupons.this, lostCoupon).execute();
					}
				});

				lostView.addView(layoutItem);
				lostView.addView(divider);
			}
		}

	}

}
