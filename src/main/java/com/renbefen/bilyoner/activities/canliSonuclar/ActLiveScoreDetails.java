/*
 * Shows one live score event that arrives in the intent. onCreate reads the event, gives it to a
 * new summary fragment, sets up a tabbed pager, starts a details load, schedules a refresh 30
 * seconds later and then fills the header views. The event sits in liveScoreEvent, which
 * populateViews and the options menu both read. Code outside the class that is given this activity
 * can read or replace the event through the static accessors and redraw through refreshViews.
 * onDestroy removes the pending refresh so it cannot run after the activity is gone.
 */
package com.renbefen.bilyoner.activities.canliSonuclar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$LiveScoreEvent;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScoreSummary;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.AnalyticsTracker;
import unnamed.ButtonListDialog;
import unnamed.LiveScoreDetailsPageChangeListener;
import unnamed.LiveScoreDetailsPagerAdapter;
import unnamed.LiveScoreDetailsRefreshRunnable;
import unnamed.LiveScoreDetailsScoreCallback;
import unnamed.ThemedActivity;
import android.support.v4.app.FragmentPagerAdapter;

public class ActLiveScoreDetails extends ThemedActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;

    // Canli sonuc grubu
    @BindView(R.id.matchCode)
    PZTTextView matchCode;
    @BindView(R.id.matchDate)
    PZTTextView matchDate;
    @BindView(R.id.status)
    PZTTextView status;
    @BindView(R.id.homeTeam)
    PZTTextView homeTeam;
    @BindView(R.id.awayTeam)
    PZTTextView awayTeam;
    @BindView(R.id.homeScore)
    PZTTextView homeScore;
    @BindView(R.id.awayScore)
    PZTTextView awayScore;
    @BindView(R.id.timeSeparator)
    PZTTextView timeSeparator;

    private Aesop$LiveScoreEvent liveScoreEvent;
    private Handler refreshHandler;
    /**
     * Posted to refreshHandler by onCreate with a 30000 ms delay; onDestroy removes it through
     * this same reference.
     */
    public Runnable refreshRunnable = new LiveScoreDetailsRefreshRunnable(this);
    private FragmentPagerAdapter pagerAdapter;
    public FragLiveScoreSummary summaryFragment;
    MenuItem liveStreamItem;

    /**
     * Pairs with onCreate, which reads the event back under the same "liveScoreEvent" key; the
     * event travels as a Serializable extra.
     */
    public static Intent createIntent(Context c, Aesop$LiveScoreEvent liveScoreEvent) {
        Intent intent = new Intent(c, ActLiveScoreDetails.class);
        intent.putExtra("liveScoreEvent", liveScoreEvent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The rest of onCreate dereferences this event (loadDetails reads puId, populateViews
        // reads its fields), so the intent must carry it, as createIntent ensures. The code also
        // relies on views such as viewPager being bound once super.onCreate returns.
        this.liveScoreEvent = (Aesop$LiveScoreEvent) this.getIntent()
                .getSerializableExtra("liveScoreEvent");

        this.summaryFragment = new FragLiveScoreSummary();
        Bundle args = new Bundle();
        // The fragment gets the same event as its argument, and populateViews later pushes updates
        // to it through populateGroups.
        args.putSerializable("liveScoreEvent", this.liveScoreEvent);
        this.summaryFragment.setArguments(args);

        this.pagerAdapter = new LiveScoreDetailsPagerAdapter(this, this.getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabStrip.setViewPager(this.viewPager);
        this.tabStrip.setOnPageChangeListener(new LiveScoreDetailsPageChangeListener(this));

        // Uses the title of the first page as the analytics label, so the adapter must have at
        // least one page.
        AnalyticsTracker.trackEvent(this.activity, "Canli Sonuc Detayi", "Ekran", this.pagerAdapter.getPageTitle(0).toString());

        // The load starts before the delayed refresh is scheduled and before the header is filled,
        // so the header first shows the event passed in the intent.
        this.loadDetails();
        this.refreshHandler = new Handler();
        this.refreshHandler
                .postDelayed(this.refreshRunnable, 30000L);
        this.populateViews();
    }

    /**
     * Runs an asynchronous task for the event's puId; a null event here throws.
     */
    private void loadDetails() {
        new LiveScoreDetailsScoreCallback(this, this.activity,
                this.liveScoreEvent.puId).execute();
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.activity_livescore_details;
    }

    @Override
    protected final String getScreenName() {
        return "Canli Sonuc Detayi";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.actlivescoredetails, menu);
        this.liveStreamItem = menu.findItem(R.id.liveStream);

        // A null event also hides the item. populateViews sets the visibility again whenever it
        // runs after the menu exists, so whichever of the two runs last decides.
        if(this.liveScoreEvent != null && this.liveScoreEvent.liveStream) {
            this.liveStreamItem.setVisible(true);
        } else {
            this.liveStreamItem.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // CLEAR_TOP with SINGLE_TOP returns to an existing ActLiveScores rather than stacking
            // a new one. That activity then gets onNewIntent with no "puId" extra, so its
            // loadFromPuId does nothing.
            this.startActivity(new Intent(this.activity, ActLiveScores.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            return true;
        } else if (id == R.id.refresh) {
            // Unlike the other branches, this one does not return true, so the item also reaches
            // the superclass handler.
            loadDetails();
        } else if (id == R.id.liveStream) {
            // streamStarted decides between opening the stream screen for this puId and showing
            // the not-started dialog.
            if (this.liveScoreEvent.streamStarted) {
                startActivity(new Intent(this.activity, ActLiveStream.class)
                        .putExtra("puId", this.liveScoreEvent.puId));
            } else {
                new ButtonListDialog(this.activity,
                        R.string.livescores_stream_not_started).show();
            }
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Populate the views with data
     */
    private void populateViews() {
        this.matchCode.setText(this.liveScoreEvent.matchCode);
        this.matchDate.setText(this.liveScoreEvent.startDate);
        this.status.setText(this.liveScoreEvent.statusDescription);

        this.homeTeam.setText(this.liveScoreEvent.homeTeamName);
        this.awayTeam.setText(this.liveScoreEvent.awayTeamName);

        if (this.liveStreamItem != null) {
            this.liveStreamItem.setVisible(this.liveScoreEvent.liveStream);
        }

        // If the status is 3, show the time separator and put the two parts
        // of the start time (last five characters, "xx:yy") into the score texts
        if (this.liveScoreEvent.status == 3) {
            this.timeSeparator.setVisibility(View.VISIBLE);
            // startDate needs at least five characters and a colon within its last five. For "...
            // 20:45" the home text becomes "20" and the away text "45"; a shorter string or one
            // with no colon there throws.
            String[] teams = this.liveScoreEvent.startDate.substring(
                    this.liveScoreEvent.startDate.length() - 5).split(":");
            this.homeScore.setText(teams[0]);
            this.awayScore.setText(teams[1]);
        } else {
            this.timeSeparator.setVisibility(View.GONE);
            this.homeScore.setText(this.liveScoreEvent.currentHomeTeamScore);
            this.awayScore.setText(this.liveScoreEvent.currentAwayTeamScore);
        }

        this.summaryFragment.populateGroups(this.liveScoreEvent);
    }

    @Override
    protected void onDestroy() {
        // Without this, the posted runnable could still run after destruction while holding this
        // activity.
        this.refreshHandler.removeCallbacks(this.refreshRunnable);
        super.onDestroy();
    }

    /**
     * These static methods let code outside the class that is given this activity reach its
     * private fields and private methods.
     */
    public static Context getHostContext(ActLiveScoreDetails details) {
        return details.activity;
    }

    public static FragmentPagerAdapter getPagerAdapter(ActLiveScoreDetails details) {
        return details.pagerAdapter;
    }

    public static Aesop$LiveScoreEvent getLiveScoreEvent(ActLiveScoreDetails details) {
        return details.liveScoreEvent;
    }

    public static void setLiveScoreEvent(ActLiveScoreDetails details, Aesop$LiveScoreEvent event) {
        details.liveScoreEvent = event;
    }

    public static Handler getRefreshHandler(ActLiveScoreDetails details) {
        return details.refreshHandler;
    }

    public static void fetchDetails(ActLiveScoreDetails details) {
        details.loadDetails();
    }

    public static void refreshViews(ActLiveScoreDetails details) {
        details.populateViews();
    }
}
