/*
 * Live-betting screen for the first event in LiveEventsCache: it shows the score and a pager of
 * bet options, and lets the user pick one option before playing a coupon. While resumed it listens
 * to the cache. reloadData shows a progress bar and asks the cache to refresh; it then starts a
 * score request, or, with no live event, retries after 15 seconds through refreshTask on handler.
 * onChanged, called as a LiveEventsListener, takes the first event and refreshes the adapter and
 * texts, or finishes when there is none. Only one LiveBetButton is kept selected, and
 * updateAmounts works out the cost and maximum win from it and couponStake.
 */
package com.renbefen.bilyoner.activities.canliBahis;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$BetOption;
import com.renbefen.aesop.Aesop$EventLive;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.InfiniteMisliGallery;
import com.renbefen.bilyoner.views.LiveBetButton;
import com.renbefen.bilyoner.views.PZTTextView;

import java.math.BigDecimal;

import unnamed.BasePlayCouponActivity;
import unnamed.BetButtonCheckedListener;
import unnamed.ButtonListDialog;
import unnamed.LiveBettingScoreCallback;
import com.viewpagerindicator.LinePageIndicator;
import unnamed.LiveBettingPagerAdapter;
import unnamed.LiveBettingRefreshRunnable;
import unnamed.LiveEventsCache;
import unnamed.LiveEventsListener;
import unnamed.LiveBettingPlayCallback;
import unnamed.SessionManager;
import unnamed.UiUtils;
import unnamed.LiveBettingGallerySelectedListener;

public class ActLiveBetting extends BasePlayCouponActivity implements LiveEventsListener, BetButtonCheckedListener {
    /**
     * Created in onCreate on the looper of that thread; posts and cancels refreshTask.
     */
    private Handler handler;
    /**
     * The one checked option, or null; onBetButtonChecked unchecks the previous one before
     * replacing it.
     */
    private LiveBetButton selectedBetButton;
    /**
     * Stake used as the coupon amount and as the multiplier for the maximum win; it is 0 until
     * setCouponStake changes it.
     */
    private int couponStake;
    /**
     * Public so other classes can post or cancel it; onPause removes it so that no retry runs
     * while the screen is paused.
     */
    public Runnable refreshTask = new LiveBettingRefreshRunnable(this);
    private Aesop$EventLive eventData;
    private LiveBettingPagerAdapter betsAdapter;
    @BindView(R.id.txt_scoreHome)
    PZTTextView homeScore;
    @BindView(R.id.txt_scoreAway)
    PZTTextView awayScore;
    @BindView(R.id.txt_scoreSeparator)
    PZTTextView timeSeparator;
    @BindView(R.id.txt_homeTeam)
    PZTTextView homeTeam;
    @BindView(R.id.txt_awayTeam)
    PZTTextView awayTeam;
    @BindView(R.id.txt_status)
    PZTTextView status;
    @BindView(R.id.txt_live_match_minute)
    PZTTextView minute;
    @BindView(R.id.viewpager_live_bets)
    ViewPager viewPagerBets;
    @BindView(R.id.vpi_live_bets)
    LinePageIndicator pageIndicator;
    @BindView(R.id.misli_gallery)
    public InfiniteMisliGallery misliGallery;
    @BindView(R.id.txt_coupon_cost)
    PZTTextView couponCost;
    @BindView(R.id.txt_coupon_max)
    PZTTextView maksimumKazanc;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_play)
    LinearLayout btnPlay;
    /**
     * Set in onCreateOptionsMenu from the login item's action view, so it is null until the menu
     * is built.
     */
    public BilyonerLoginAction loginActionView;

    @Override
    protected final int getLayoutResId() {
        return R.layout.scr_live_betting;
    }

    @Override
    protected final String getScreenName() {
        return "Canli Bahis";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items are inflated before super runs, so the base class receives a menu that already
        // holds them.
        getMenuInflater().inflate(R.menu.menu_live_betting, menu);
        super.onCreateOptionsMenu(menu);
        final MenuItem loginActionItem = menu.findItem(R.id.menu_login);
        this.loginActionView = (BilyonerLoginAction) loginActionItem.getActionView();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler();
        this.misliGallery.setOnItemSelectedListener(new LiveBettingGallerySelectedListener(this, misliGallery));
        this.misliGallery.setMinimumValue(3);
        // Built once here; onChanged builds a new one only if this field is null.
        this.betsAdapter = new LiveBettingPagerAdapter(this, (byte) 0);
        // Keeps up to five pages on each side alive, so paging through the bets does not rebuild
        // them.
        viewPagerBets.setOffscreenPageLimit(5);
        viewPagerBets.setAdapter(betsAdapter);
        pageIndicator.setViewPager(viewPagerBets);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered before reloadData, so a cache update started by the refresh reaches
        // onChanged.
        LiveEventsCache.addListener(this);
        reloadData();
    }

    @Override
    protected void onPause() {
        // Unregisters and cancels the pending retry before super, so neither one updates the
        // screen after it has paused.
        LiveEventsCache.removeListener(this);
        handler.removeCallbacks(refreshTask);
        super.onPause();
    }

    @OnClick({R.id.btn_play, R.id.btn_refresh})
    public void buttonClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_play:
                if (SessionManager.loggedIn) {
                    if (this.selectedBetButton == null) {
                        new ButtonListDialog(activity, R.string.coupon_no_selection).show();
                    } else if (LiveEventsCache.isPlayable()) {
                        final String eventCode = (String) this.selectedBetButton.getTag();
                        final Aesop$BetOption betOption = this.selectedBetButton.getBetOption();
                        new LiveBettingPlayCallback(this, activity, eventData.matchCode, eventCode, betOption.subCode, betOption.value, this.couponStake).start();
                    } else {
                        new ButtonListDialog(activity, R.string.message_live_betting_not_active).show();
                    }
                } else {
                    // A logged-out user gets the login action instead of a play request.
                    this.loginActionView.onSessionEnded();
                }
                break;
            case R.id.btn_refresh:
                reloadData();
                break;
        }
    }

    @Override
    public final void onCouponPlayed() {
        // Clicks the play button again, which reruns buttonClicked with btn_play and repeats all
        // of its checks.
        btnPlay.performClick();
    }

    private void reloadData() {
        progressBar.setVisibility(View.VISIBLE);
        viewPagerBets.setVisibility(View.GONE);
        pageIndicator.setVisibility(View.GONE);
        LiveEventsCache.refreshIfStale(activity, true);
        // Removing first means at most one retry is pending, since loadBetsOrSchedule may post
        // another.
        this.handler.removeCallbacks(this.refreshTask);
        loadBetsOrSchedule();
    }

    // Without a known live event, try again in 15 seconds.
    private void loadBetsOrSchedule() {
        if (eventData != null && eventData.liveScoreEvent != null) {
            // Score request keyed by the live-score puId of the current event.
            new LiveBettingScoreCallback(this, activity, eventData.liveScoreEvent.puId).execute(new Void[0]);
        } else {
            this.handler.postDelayed(this.refreshTask, 15000L);
        }
    }

    @Override
    public final void onChanged() {
        progressBar.setVisibility(View.GONE);
        viewPagerBets.setVisibility(View.VISIBLE);
        pageIndicator.setVisibility(View.VISIBLE);
        // Rebuilds the adapter only if it has been lost; it is normally created in onCreate.
        if (betsAdapter == null) {
            betsAdapter = new LiveBettingPagerAdapter(this, (byte) 0);
            viewPagerBets.setAdapter(betsAdapter);
        }
        // Always the cache's first event; notifyDataSetChanged runs before the null check, so the
        // pager is refreshed even when the screen is about to finish.
        eventData = LiveEventsCache.getFirstEvent();
        betsAdapter.notifyDataSetChanged();
        if (eventData == null) {
            finish();
        } else {
            homeTeam.setText(eventData.homeTeam);
            awayTeam.setText(eventData.awayTeam);
            // Team names from liveScoreEvent overwrite the ones set just above. Without it the
            // score reads 0 to 0, and minute and status keep their earlier text.
            if (eventData.liveScoreEvent != null) {
                homeScore.setText(eventData.liveScoreEvent.currentHomeTeamScore);
                awayScore.setText(eventData.liveScoreEvent.currentAwayTeamScore);
                homeTeam.setText(eventData.liveScoreEvent.homeTeamName);
                awayTeam.setText(eventData.liveScoreEvent.awayTeamName);
                minute.setText(Integer.toString(eventData.liveScoreEvent.minute));
                status.setText(eventData.liveScoreEvent.statusDescription);
            } else {
                homeScore.setText("0");
                awayScore.setText("0");
            }
        }
    }

    @Override
    public final void onBetButtonChecked(BetButton liveBetButton, boolean isChecked) {
        // The cast requires every button reporting here to be a LiveBetButton; any other BetButton
        // throws ClassCastException.
        final LiveBetButton btn = (LiveBetButton) liveBetButton;
        if (isChecked) {
            if (this.selectedBetButton == null) {
                this.selectedBetButton = btn;
            } else {
                // Checking B while A is selected unchecks A and keeps B, so at most one option
                // stays selected.
                this.selectedBetButton.setChecked(false);
                this.selectedBetButton = btn;
            }
            new StringBuilder("betSelected").append(this.selectedBetButton.getTag().toString()).append(" - ").append(this.selectedBetButton.getBetOption());
        } else {
            // Any uncheck clears the selection, whichever button sent it.
            this.selectedBetButton = null;
        }
        updateAmounts();
    }

    public final void clearSelection() {
        // Requires a current selection, because selectedBetButton is used without a null check.
        this.selectedBetButton.setChecked(false);
        this.selectedBetButton = null;
        updateAmounts();
    }

    private void updateAmounts() {
        if (this.selectedBetButton == null) {
            this.maksimumKazanc.setText(R.string.value_dash);
            this.couponCost.setText(R.string.value_dash);
        } else {
            final String betValue = this.selectedBetButton.getBetOption().value;
            this.couponCost.setText(UiUtils.formatMoney(BigDecimal.valueOf(couponStake)) + " TL");
            // Example: if the option's value parses to 2.5 and couponStake is 10, the cost shows
            // 10 and the maximum win shows 25, each formatted and followed by " TL".
            final BigDecimal betAmount = UiUtils.parseMoney(betValue).multiply(BigDecimal.valueOf(couponStake));
            this.maksimumKazanc.setText(UiUtils.formatMoney(betAmount) + " TL");
        }
    }

    /**
     * These static accessors let other classes reach private fields and methods. getCouponKey and
     * getCouponId both return className, and the five session getters below all return the same
     * activity field.
     */
    public static Aesop$EventLive getEventData(ActLiveBetting betting) {
        return betting.eventData;
    }

    public static LiveBetButton getSelectedBetButton(ActLiveBetting betting) {
        return betting.selectedBetButton;
    }

    public static void setSelectedBetButton(ActLiveBetting betting, LiveBetButton button) {
        betting.selectedBetButton = button;
    }

    public static int getCouponStake(ActLiveBetting betting) {
        return betting.couponStake;
    }

    public static void setCouponStake(ActLiveBetting betting, int stake) {
        betting.couponStake = stake;
    }

    public static Handler getHandler(ActLiveBetting betting) {
        return betting.handler;
    }

    public static void callUpdateAmounts(ActLiveBetting betting) {
        betting.updateAmounts();
    }

    public static void callReloadData(ActLiveBetting betting) {
        betting.reloadData();
    }

    public static void triggerLoadBets(ActLiveBetting betting) {
        betting.loadBetsOrSchedule();
    }

    public static String getCouponKey(ActLiveBetting betting) {
        return betting.className;
    }

    public static String getCouponId(ActLiveBetting betting) {
        return betting.className;
    }

    public static Context getSession(ActLiveBetting betting) {
        return betting.activity;
    }

    public static Context getSessionInfo(ActLiveBetting betting) {
        return betting.activity;
    }

    public static Context getSessionState(ActLiveBetting betting) {
        return betting.activity;
    }

    public static Context getSessionHolder(ActLiveBetting betting) {
        return betting.activity;
    }

    public static Context getSessionContext(ActLiveBetting betting) {
        return betting.activity;
    }
}
