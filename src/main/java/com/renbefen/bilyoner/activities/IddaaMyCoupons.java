/*
 * Lists the user's played coupons in three sections, open, won and lost, each read from the intent
 * extras as a list. Each section either shows its empty-state message and hides its list, or hides
 * the message and adds one row plus a separator per coupon. Tapping a row starts GetCouponDetails
 * with that coupon and the section's status string.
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
import com.renbefen.bilyoner.actions.GetCouponDetails;
import com.renbefen.bilyoner.views.ItemView;

import java.util.ArrayList;

public class IddaaMyCoupons extends BaseActivity {

	private TextView msgOpen;
	private TextView msgWon;
	private TextView msgLost;
	/**
	 * Obtained once and reused for every row and separator in all three sections.
	 */
	private LayoutInflater inflator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iddaa_my_coupons);

		msgOpen = ((TextView) findViewById(R.id.iddaa_oyna_kuponlarim_msg_open));
		msgWon = ((TextView) findViewById(R.id.iddaa_oyna_kuponlarim_msg_won));
		msgLost = ((TextView) findViewById(R.id.iddaa_oyna_kuponlarim_msg_lost));

		Bundle bundle = getIntent().getExtras();
		// All three extras must be present, since each list's size() is called without a null
		// check.
		final ArrayList<Aesop.PlayedCoupon> openCupons = (ArrayList<Aesop.PlayedCoupon>) bundle
				.getSerializable("openCoupons");
		final ArrayList<Aesop.PlayedCoupon> winCupons = (ArrayList<Aesop.PlayedCoupon>) bundle
				.getSerializable("wonCoupons");
		final ArrayList<Aesop.PlayedCoupon> lostCupons = (ArrayList<Aesop.PlayedCoupon>) bundle
				.getSerializable("lostCoupons");

		inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final ItemView openView = (ItemView) findViewById(R.id.iddaa_oyna_kuponlarim_list_open);
		// An empty list shows the message and makes the list INVISIBLE, which keeps its space in
		// the layout.
		if (openCupons.size() == 0) {
			msgOpen.setVisibility(View.VISIBLE);
			msgOpen.setText(getString(R.string.info_no_open_coupons4));
			openView.setVisibility(View.INVISIBLE);
		} else {
			openView.setVisibility(View.VISIBLE);
			msgOpen.setVisibility(View.INVISIBLE);
			for (int i = 0; i < openCupons.size(); i++) {

				// Each row is inflated without a parent and then added to the section view; a
				// separator follows every row, including the last.
				LinearLayout layoutitem = (LinearLayout) inflator.inflate(R.layout.coupon_item, null);
				LinearLayout divider = (LinearLayout) inflator.inflate(R.layout.seperator, null);

				TextView date = (TextView) layoutitem.findViewById(R.id.first);
				// The row shows the play date in the first column and the cbsId in the second.
				date.setText(openCupons.get(i).playDate);

				TextView serial = (TextView) layoutitem.findViewById(R.id.second);
				serial.setText(openCupons.get(i).cbsId);

				// A final copy of the loop index is needed because the anonymous listener can only
				// capture final locals. Each row's listener therefore reads its own coupon; for
				// example, the third row opens openCupons.get(2).
				final int no = i;

				layoutitem.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						// The status string differs per section: "open" here, "won" and "lost" in
						// the sections below, always passed with the coupon object.
						new GetCouponDetails(IddaaMyCoupons.this, openCupons.get(no), "open").execute();
					}
				});
				openView.addView(layoutitem);
				openView.addView(divider);
			}
		}

		final ItemView wonView = (ItemView) findViewById(R.id.iddaa_oyna_kuponlarim_list_won);
		if (winCupons.size() == 0) {
			msgWon.setVisibility(View.VISIBLE);
			msgWon.setText(getString(R.string.info_no_won_coupons4));
			wonView.setVisibility(View.INVISIBLE);
		} else {
			wonView.setVisibility(View.VISIBLE);
			msgWon.setVisibility(View.INVISIBLE);
			for (int i = 0; i < winCupons.size(); i++) {

				LinearLayout layoutitem = (LinearLayout) inflator.inflate(R.layout.coupon_item, null);
				LinearLayout divider = (LinearLayout) inflator.inflate(R.layout.seperator, null);

				TextView date = (TextView) layoutitem.findViewById(R.id.first);
				date.setText(winCupons.get(i).playDate);

				TextView serial = (TextView) layoutitem.findViewById(R.id.second);
				serial.setText(winCupons.get(i).cbsId);

				final int no = i;
				layoutitem.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						new GetCouponDetails(IddaaMyCoupons.this, winCupons.get(no), "won").execute();
					}
				});
				wonView.addView(layoutitem);
				wonView.addView(divider);
			}
		}
		final ItemView lostView = (ItemView) findViewById(R.id.iddaa_oyna_kuponlarim_list_lost);
		if (lostCupons.size() == 0) {
			msgLost.setVisibility(View.VISIBLE);
			// Unlike the other two sections, the message is set from the resource id directly
			// rather than through getString; either way the view gets the resource text.
			msgLost.setText(R.string.info_no_lost_coupons4);
			lostView.setVisibility(View.INVISIBLE);
		} else {
			lostView.setVisibility(View.VISIBLE);
			msgLost.setVisibility(View.INVISIBLE);
			for (int i = 0; i < lostCupons.size(); i++) {

				LinearLayout layoutitem = (LinearLayout) inflator.inflate(R.layout.coupon_item, null);
				LinearLayout divider = (LinearLayout) inflator.inflate(R.layout.seperator, null);

				TextView date = (TextView) layoutitem.findViewById(R.id.first);
				date.setText(lostCupons.get(i).playDate);

				TextView serial = (TextView) layoutitem.findViewById(R.id.second);
				serial.setText(lostCupons.get(i).cbsId);

				final int no = i;
				layoutitem.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						new GetCouponDetails(IddaaMyCoupons.this, lostCupons.get(no), "lost").execute();
					}
				});
				lostView.addView(layoutitem);
				lostView.addView(divider);
			}
		}

	}
}
