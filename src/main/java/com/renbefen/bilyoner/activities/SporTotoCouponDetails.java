/*
 * Shows the details of one Spor Toto coupon from the data in the launching intent's extras: column
 * count, multiplier, amount, won amount and the coupon's cbsId. A cancel button is shown only for
 * cancelable coupons, and it runs CancelSporTotoCoupon only after the user confirms in a dialog.
 * Each column gets its own page in a ViewPager, with a matching action bar tab. Two listeners keep
 * the pager and the tabs in step: swiping selects the tab, and picking a tab moves the pager.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.CancelSporTotoCoupon;
import com.renbefen.bilyoner.fragments.STCouponsFirst;
import com.renbefen.bilyoner.fragments.STCouponsFourth;
import com.renbefen.bilyoner.fragments.STCouponsSecond;
import com.renbefen.bilyoner.fragments.STCouponsThird;

import java.util.ArrayList;

public class SporTotoCouponDetails extends BaseFragmentActivity implements ActionBar.TabListener {

	/**
	 * Read from the extras and shown as text. It also sets how many pages and tabs exist, since
	 * the adapter's getCount returns it.
	 */
	private int columnCount;
	private int multiplier;
	private String amount;
	/**
	 * Holds the coupon that every part of the screen reads: the labels, the cancel visibility, the
	 * cancel request's cbsId and each page's playDate.
	 */
	private Aesop.Coupon coupon;
	private ViewPager viewPager;
	private AppSectionsPagerAdapter appSectionsPagerAdapter;
	private ArrayList<Aesop.SporTotoMatchDetail> matches;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.st_coupon_details);

		// Expects the launching intent to carry all five keys. A missing int comes back as 0, and
		// a missing coupon leaves coupon null before it is first used below.
		Bundle extras = getIntent().getExtras();
		coupon = (Aesop.Coupon) extras.getSerializable("stCoupon");
		multiplier = extras.getInt("multiplier");
		columnCount = extras.getInt("columnCount");
		amount = extras.getString("amount");
		matches = (ArrayList<Aesop.SporTotoMatchDetail>) extras.getSerializable("matches");

		// detay
		TextView columnNumber = (TextView) findViewById(R.id.spor_toto_coupons_kolon_sayisi);
		// The int is converted with String.valueOf because TextView.setText(int) treats its
		// argument as a string resource id, not as text to show.
		columnNumber.setText(String.valueOf(columnCount));
		TextView misliText = (TextView) findViewById(R.id.spor_toto_coupons_misli);
		misliText.setText(String.valueOf(multiplier));
		TextView couponAmount = (TextView) findViewById(R.id.spor_toto_coupons_kupon_bedeli);
		couponAmount.setText(amount + " " + getString(R.string.tl));
		TextView wonAmount = (TextView) findViewById(R.id.st_kazanc);
		wonAmount.setText(coupon.wonAmount + " " + getString(R.string.tl));
		TextView couponNo = (TextView) findViewById(R.id.spor_toto_coupons_kupon_no);
		couponNo.setText(coupon.cbsId);

		// kuponu iptal
		ImageButton cancel = (ImageButton) findViewById(R.id.st_coupons_kuponlarim_iptal);
		TextView textUnderIptal = (TextView) findViewById(R.id.st_coupons_kuponlarim_iptal_text);
		// INVISIBLE keeps the button's and label's layout space, so the detail rows do not shift
		// between cancelable and non-cancelable coupons.
		if (coupon.cancelable) {
			cancel.setVisibility(View.VISIBLE);
			cancel.setClickable(true);
			textUnderIptal.setVisibility(View.VISIBLE);
		} else {
			cancel.setVisibility(View.INVISIBLE);
			cancel.setClickable(false);
			textUnderIptal.setVisibility(View.INVISIBLE);
		}

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// A new dialog is built on every tap. It is declared final so the negative
				// button's listener can capture it and dismiss it.
				final AlertDialog alertDialog = new AlertDialog.Builder(SporTotoCouponDetails.this).create();
				// Setting Dialog Title
				alertDialog.setTitle(R.string.warning_title);
				// Setting Dialog Message
				alertDialog.setMessage(getString(R.string.warning_cancel_coupon));
				alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.go_on), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// This is the only path that sends a cancel. It passes the coupon's cbsId
						// and runs only from the positive button.
						new CancelSporTotoCoupon(SporTotoCouponDetails.this, coupon.cbsId).execute();
					}
				});
				alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.exit), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
				});
				// Setting Icon to Dialog
				alertDialog.setIcon(android.R.drawable.ic_dialog_info);
				alertDialog.show();
			}
		});

		// Declared final so the anonymous page-change listener below can call
		// setSelectedNavigationItem on it.
		final ActionBar actionBar = getSupportActionBar();

		actionBar.setHomeButtonEnabled(false);
		// Tab navigation mode is set before any tabs are added, and tabs are added by position
		// further down.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		// The adapter gets the column count, so with columnCount 3 the pager has three pages and
		// the loop below adds three tabs.
		appSectionsPagerAdapter = new AppSectionsPagerAdapter(getSupportFragmentManager(), this, matches, coupon, columnCount);

		viewPager = (ViewPager) findViewById(R.id.stCouponsPager);
		viewPager.setAdapter(appSectionsPagerAdapter);
		// This listener is the pager-to-tab half of the sync. onTabSelected is the other half, so
		// either control moves the other.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// When swiping between different app sections, select the corresponding tab.
				// We can also use ActionBar.Tab#select() to do this if we have a reference to the
				// Tab.
				actionBar.setSelectedNavigationItem(position);
			}
		});

		// Tabs are added in page order, so tab i's position equals page i. onTabSelected depends
		// on this when it passes tab.getPosition() to setCurrentItem.
		for (int i = 0; i < appSectionsPagerAdapter.getCount(); i++) {
			actionBar.addTab(actionBar.newTab().setText(appSectionsPagerAdapter.getPageTitle(i)).setTabListener(this));
		}

	}

	/**
	 * The tab's position is used directly as the pager index. This works because tabs were created
	 * one per page in the same order.
	 */
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		// When the given tab is selected, switch to the corresponding page in
		// the ViewPager.
		viewPager.setCurrentItem(tab.getPosition());
	}

	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
	}

	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
	}

	/**
	 * A static nested class, so it holds no reference to the activity. Everything it needs is
	 * handed to its constructor.
	 */
	public static class AppSectionsPagerAdapter extends FragmentPagerAdapter {

		private ArrayList<Aesop.SporTotoMatchDetail> matches;
		private Aesop.Coupon coupon;
		private int columnCount;
		/**
		 * Loaded from R.array.columns. getPageTitle indexes it by page position, so the array
		 * needs at least columnCount entries.
		 */
		private String[] columnNames;

		public AppSectionsPagerAdapter(FragmentManager fm, Context context, ArrayList<Aesop.SporTotoMatchDetail> matches, Aesop.Coupon coupon, int columnCount) {
			super(fm);

			this.matches = matches;
			this.coupon = coupon;
			this.columnCount = columnCount;
			columnNames = context.getResources().getStringArray(R.array.columns);
		}

		@Override
		public Fragment getItem(int i) {
			Fragment fragment = null;
			Bundle arguments = null;
			// Positions 0 to 3 each map to their own fragment class. Every fragment gets the same
			// matches list in its arguments under "matches", and gets the coupon's playDate
			// through its constructor.
			switch (i) {
			case 0:
				arguments = new Bundle();
				arguments.putSerializable("matches", matches);
				fragment = new STCouponsFirst("", coupon.playDate);
				fragment.setArguments(arguments);
				break;
			case 1:
				arguments = new Bundle();
				arguments.putSerializable("matches", matches);
				fragment = new STCouponsSecond("", coupon.playDate);
				fragment.setArguments(arguments);
				break;
			case 2:
				arguments = new Bundle();
				arguments.putSerializable("matches", matches);
				fragment = new STCouponsThird("", coupon.playDate);
				fragment.setArguments(arguments);
				break;
			case 3:
				arguments = new Bundle();
				arguments.putSerializable("matches", matches);
				fragment = new STCouponsFourth("", coupon.playDate);
				fragment.setArguments(arguments);
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			// The page count follows the extras. For example, columnCount 2 gives two pages, built
			// by the STCouponsFirst and STCouponsSecond cases of getItem.
			return columnCount;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return columnNames[position];
		}
	}

}
