/*
 * Shows one coupon that the launching intent passes in. onCreate sets up the views and the pager,
 * restores cached values after recreation, and then starts a details task with the coupon's cbsId
 * in every case. showCoupon fills the summary fields and notifies the pager, the filled list
 * adapters and the tab strip. Private state such as the match list, column count, amount and
 * multiplier is read and written by helper classes through the static accessors. The handler,
 * guarded by the resumed flag, schedules the refresh task 60 seconds after each display, and only
 * while the screen is resumed.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$Coupon;
import com.renbefen.aesop.Aesop$SporTotoMatchDetail;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BalanceListener;
import unnamed.BaseToolbarActivity;
import unnamed.SessionManager;
import unnamed.SporTotoCancelClickListener;
import unnamed.SporTotoCouponDetailsTask;
import unnamed.SporTotoCouponRefreshTask;
import unnamed.SporTotoMatchPagerAdapter;
import unnamed.ThemedActivity;
import unnamed.UiUtils;

public class ActSporTotoCouponDetails extends ThemedActivity implements BalanceListener {
    /**
     * Posted at once in onResume, posted again with a delay after each showCoupon while resumed,
     * and removed in onPause.
     */
    public Runnable refreshTask = new SporTotoCouponRefreshTask(this);
    /**
     * Sized to four in onCreate; showCoupon skips the slots that are null.
     */
    public ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa[] listAdapters;
    /**
     * Created in onCreate from the inherited activity; the list adapters inflate their rows with
     * it, so it must be set before any row is built.
     */
    LayoutInflater inflater;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvColumnCount)
    PZTTextView columnCount;
    @BindView(R.id.tvMultiplier)
    PZTTextView multiplier;
    @BindView(R.id.tvCouponCost)
    PZTTextView couponCost;
    @BindView(R.id.cbsId)
    PZTTextView cbsId;
    @BindView(R.id.btnCancel)
    FrameLayout btnCancel;
    @BindView(R.id.btnHide)
    FrameLayout btnHide;
    /**
     * Read from the intent. "lost", in any letter case, shows the hide button; it must be non-null
     * because equalsIgnoreCase is called on it.
     */
    private String type;
    /**
     * The single list that every list adapter counts and indexes; setMatches replaces it, and a
     * restore after recreation brings back the saved list.
     */
    private ArrayList<Aesop$SporTotoMatchDetail> matches;
    private SporTotoMatchPagerAdapter pagerAdapter;
    private Aesop$Coupon coupon;
    private Handler handler;
    /**
     * Number of columns; below 2 the tab strip is hidden.
     */
    private int columnCnt;
    private int responseMultiplier;
    /**
     * Kept as text, then parsed and formatted again each time the cost label is filled.
     */
    private String responseAmount;
    /**
     * True from onResume to onPause. showCoupon schedules the next refresh only while this is
     * true.
     */
    private boolean resumed;

    // Accessors used by the helper classes of this screen.
    public static int setColumnCnt(ActSporTotoCouponDetails details, int columnCnt) {
        details.columnCnt = columnCnt;
        return columnCnt;
    }

    public static String getType(ActSporTotoCouponDetails details) {
        return details.type;
    }

    public static String setResponseAmount(ActSporTotoCouponDetails details, String responseAmount) {
        details.responseAmount = responseAmount;
        return responseAmount;
    }

    /**
     * Swaps only the reference. Adapters read through getMatches on each call, so they pick up the
     * new list the next time they are asked.
     */
    public static ArrayList setMatches(ActSporTotoCouponDetails details, ArrayList matches) {
        details.matches = matches;
        return matches;
    }

    public static int setResponseMultiplier(ActSporTotoCouponDetails details, int responseMultiplier) {
        details.responseMultiplier = responseMultiplier;
        return responseMultiplier;
    }

    /**
     * Runs the same load as onCreate: spinner shown, buttons reset and a new details task started.
     */
    public static void startLoading(ActSporTotoCouponDetails details) {
        details.loadCoupon();
    }

    /**
     * activityOf, contextOf, hostOf, ownerOf, screenOf and baseActivityOf all return the same
     * inherited activity field.
     */
    public static BaseToolbarActivity activityOf(ActSporTotoCouponDetails details) {
        return details.activity;
    }

    public static Aesop$Coupon getCoupon(ActSporTotoCouponDetails details) {
        return details.coupon;
    }

    public static BaseToolbarActivity contextOf(ActSporTotoCouponDetails details) {
        return details.activity;
    }

    public static BaseToolbarActivity hostOf(ActSporTotoCouponDetails details) {
        return details.activity;
    }

    /**
     * Lets helpers redraw the screen from the current field values.
     */
    public static void displayCoupon(ActSporTotoCouponDetails details) {
        details.showCoupon();
    }

    public static Handler getHandler(ActSporTotoCouponDetails details) {
        return details.handler;
    }

    public static int getColumnCnt(ActSporTotoCouponDetails details) {
        return details.columnCnt;
    }

    public static BaseToolbarActivity ownerOf(ActSporTotoCouponDetails details) {
        return details.activity;
    }

    public static ArrayList getMatches(ActSporTotoCouponDetails details) {
        return details.matches;
    }

    public static BaseToolbarActivity screenOf(ActSporTotoCouponDetails details) {
        return details.activity;
    }

    public static BaseToolbarActivity baseActivityOf(ActSporTotoCouponDetails details) {
        return details.activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound views are used just after super.onCreate, so the view binding must already be
        // in place by then.
        inflater = LayoutInflater.from(activity);
        listAdapters = new ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa[4];

        // The coupon must be in the intent: its cancelable flag and cbsId are read later without a
        // null check.
        coupon = (Aesop$Coupon) getIntent().getSerializableExtra("coupon");
        type = getIntent().getStringExtra("type");

        // Starts empty so that adapters can count zero rows before the first load ends.
        matches = new ArrayList<>();
        pagerAdapter = new SporTotoMatchPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // The summary stays hidden until showCoupon has values to put in it.
        couponLayout.setVisibility(View.GONE);
        handler = new Handler();

        // After recreation the cached values are shown at once from the bundle, and the load below
        // still runs to fetch current data.
        if (savedInstanceState != null) {
            columnCnt = savedInstanceState.getInt("columnCnt");
            responseMultiplier = savedInstanceState.getInt("responseMultiplier");
            responseAmount = savedInstanceState.getString("responseAmount");
            matches = (ArrayList<Aesop$SporTotoMatchDetail>) savedInstanceState.getSerializable("matches");
            progressBar.setVisibility(View.GONE);
            btnCancel.setVisibility(coupon.cancelable ? View.VISIBLE : View.GONE);
            btnHide.setVisibility(type.equalsIgnoreCase("lost") ? View.VISIBLE : View.GONE);
            showCoupon();
        }
        loadCoupon();
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903073;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the values onCreate restores, under the same keys. The coupon and type come back
        // from the activity's intent on recreation, so they are not stored here.
        outState.putInt("columnCnt", columnCnt);
        outState.putString("responseAmount", responseAmount);
        outState.putInt("responseMultiplier", responseMultiplier);
        outState.putSerializable("matches", matches);
    }

    @OnClick({R.id.btnCancel, R.id.btnHide})
    public void buttonClicked(View view) {
        // Cancel only asks for confirmation here: the positive button hands over to the cancel
        // listener, and the negative button has no listener and just closes the dialog.
        switch (view.getId()) {
            case R.id.btnCancel:
                new AlertDialog.Builder(activity).setMessage(2131230947).setPositiveButton(2131231503, new SporTotoCancelClickListener(this)).setNegativeButton(2131231193, null).show();
                break;
            case R.id.btnHide:
                // Hiding logs an analytics event, stores the time under the coupon's cbsId and
                // shows a short message; the screen stays open.
                AnalyticsTracker.trackEvent(activity, "Spor Toto Kupon Detayi", "Gizle", null);

                UiUtils.saveCurrentTime("hiddenCouponsSporToto", coupon.cbsId);

                Toast.makeText(activity, getString(2131231070), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The summary from an earlier display stays visible while the spinner shows, and the button
     * visibility is set again from the coupon before the details task starts.
     */
    private void loadCoupon() {
        progressBar.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(coupon.cancelable ? View.VISIBLE : View.GONE);
        btnHide.setVisibility(type.equalsIgnoreCase("lost") ? View.VISIBLE : View.GONE);

        new SporTotoCouponDetailsTask(this, this, coupon.cbsId).execute();
    }

    private void showCoupon() {
        couponLayout.setVisibility(View.VISIBLE);
        // A single column needs no tabs: a columnCnt of 1 hides the strip, and 2 or more shows it.
        tabs.setVisibility(columnCnt < 2 ? View.GONE : View.VISIBLE);
        pagerAdapter.notifyDataSetChanged();
        columnCount.setText(String.valueOf(columnCnt));
        couponCost.setText(UiUtils.formatMoney(UiUtils.parseMoney(responseAmount)).concat(" TL"));
        multiplier.setText(String.valueOf(responseMultiplier));
        cbsId.setText(coupon.cbsId);
        // Only the adapters already created are notified; null slots are skipped.
        if (listAdapters != null) {
            int tabCount = 4;
            for (int i = 0; i < tabCount; i++) {
                ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa adapter = listAdapters[i];
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Reattached after the pager adapter changes, so the tab strip rebuilds its tabs from the
        // pager's current pages.
        tabs.setViewPager(viewPager);
        progressBar.setVisibility(View.GONE);
        // refresh the coupon again in a minute
        handler.removeCallbacks(refreshTask);
        // Removing first leaves at most one pending post from this path, even when showCoupon runs
        // several times. While paused nothing is scheduled, and onResume posts the task at once
        // instead.
        if (resumed) {
            handler.postDelayed(refreshTask, 60000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set before the immediate post, so a showCoupon that follows sees it and
        // schedules the next refresh.
        resumed = true;
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
        // The listener is registered only while in the foreground; onPause removes it.
        SessionManager.addBalanceListener(this);
    }

    @Override
    protected final String getScreenName() {
        return "Spor Toto Kupon Detayi";
    }

    @Override
    protected void onPause() {
        // The flag and the pending refresh are cleared before super.onPause, so nothing scheduled
        // earlier runs while the screen is in the background.
        resumed = false;
        handler.removeCallbacks(refreshTask);
        SessionManager.removeBalanceListener(this);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(2131755017, menu);
        return true;
    }

    @Override
    public final void onSessionCleared() {
        // When the main activity is already in the task, the activities above it are closed and it
        // gets this intent instead of being created again. onReset does the same.
        startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onReset() {
        startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onBalanceChanged(String balance) {
    }
}
