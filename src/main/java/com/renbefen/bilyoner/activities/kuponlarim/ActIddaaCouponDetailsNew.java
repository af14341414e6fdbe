/*
 * Shows played-coupon details in a swipeable pager, opened by an Intent that carries a coupon
 * type, a start position and a serialized PlayedCouponList. onCreate copies those extras into
 * fields before it builds the CouponDetailsPagerAdapter, and static getters expose the type and
 * list to other classes. As a CouponDetailsView it lists coupon ids in a dialog and sends
 * showMessage and refresh to tribune screens. As a BalanceListener it is registered with
 * SessionManager only between onResume and onPause.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.tribune.ActTribuneLanding;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BalanceListener;
import unnamed.CouponDetailsPagerAdapter;
import unnamed.CouponDetailsView;
import unnamed.PlayedCouponList;
import unnamed.SessionManager;
import unnamed.ThemedActivity;
import unnamed.TribuneSession;

public class ActIddaaCouponDetailsNew extends ThemedActivity implements
        CouponDetailsView, BalanceListener {

    @BindView(R.id.pager)
    ViewPager viewPager;
    /**
     * Page to open first, read from the "position" extra; it is 0 when that extra is absent.
     */
    private int position;
    private String couponType;
    private PlayedCouponList coupons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the "type" or "coupons" extra is absent, the matching field stays null.
        couponType = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        coupons = (PlayedCouponList) getIntent().getSerializableExtra("coupons");

        final CouponDetailsPagerAdapter adapter = new CouponDetailsPagerAdapter(ActIddaaCouponDetailsNew.this, getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // Set after the adapter is attached; ViewPager clamps a position past the last page to the
        // last page.
        viewPager.setCurrentItem(position);
        AnalyticsTracker.trackEvent(activity, "Iddaa Kupon Detayi", "Ekran", "Iddaa");
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_iddaa_coupon_details;
    }

    @Override
    protected final String getScreenName() {
        return "Iddaa Kupon Detayi";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause.
        SessionManager.addBalanceListener(this);
    }

    @Override
    protected void onPause() {
        SessionManager.removeBalanceListener(this);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onBalanceChanged(String balance) {

    }

    @Override
    public final void onSessionCleared() {
        // Both session callbacks return to an existing ActMain and clear every activity above it.
        startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onReset() {
        startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void showCouponIds(ArrayList<String> couponIds) {
        // requestWindowFeature has to run before setContentView, or Android throws. The dialog has
        // no title and lists each id as a one-line row; an empty list shows no rows.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d_play_coupons_success);

        final ListView listView = (ListView) dialog.findViewById(R.id.list_coupon_ids);
        listView.setAdapter(new ArrayAdapter<>(ActIddaaCouponDetailsNew.this, android.R.layout.simple_list_item_1, couponIds));

        // The back key can dismiss the dialog.
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public final void showMessage(String message) {
        // The message is not shown here; it is passed to the tribune landing screen's Intent.
        startActivity(ActTribuneLanding.createIntent(this, message));
    }

    @Override
    public final void refresh() {
        // Starts the Intent that TribuneSession supplies instead of reloading this screen.
        startActivity(TribuneSession.getIntent(this));
    }

    /**
     * Static getters give other classes the values read from the launching Intent.
     */
    public static String getCouponType(final ActIddaaCouponDetailsNew activity) {
        return activity.couponType;
    }

    public static PlayedCouponList getCoupons(final ActIddaaCouponDetailsNew activity) {
        return activity.coupons;
    }
}
