/*
 * Shows statistics for one cached match in a tabbed pager. The data is either fetched over the
 * network or restored from saved state. onCreate looks the match up in EventCache by the "puId"
 * extra and finishes if it is absent. Otherwise it either starts a StatsMatchCallback behind a
 * progress bar, or restores both responses and calls showTabs at once. showTabs swaps the progress
 * bar for the pager and tab strip and builds a new adapter on each call. The static accessors let
 * other classes read and write the two responses, read the match and run showTabs.
 */
package com.renbefen.bilyoner.activities.bulten;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$GetLeagueTableResponse;
import com.renbefen.aesop.Aesop$GetMatchStatisticsActionResponse;
import com.renbefen.bilyoner.R;

import unnamed.ActionBase;
import unnamed.BaseToolbarActivity;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.StatsLeagueTableCallback;
import unnamed.StatsMatchCallback;
import unnamed.StatsPageChangeListener;
import unnamed.StatsPagerAdapter;
import unnamed.ThemedActivity;

public class ActStatsComments extends ThemedActivity {
    /**
     * Set either from saved state in onCreate or through setStatisticsResponse, and saved under
     * "response" so that a re-created screen can skip the fetch.
     */
    private Aesop$GetMatchStatisticsActionResponse statisticsResponse;
    /**
     * May still be null after a restore, because only the "response" key decides whether onCreate
     * fetches again.
     */
    private Aesop$GetLeagueTableResponse leagueTableResponse;
    private EventModel matchData;
    /**
     * Page index that showTabs moves to; it is 0 unless the "selectedTab" intent extra is present.
     */
    private int selectedTab = 0;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public static void setStatisticsResponse(ActStatsComments comments, Aesop$GetMatchStatisticsActionResponse response) {
        comments.statisticsResponse = response;
    }

    public static Aesop$GetMatchStatisticsActionResponse getStatisticsResponse(ActStatsComments comments) {
        return comments.statisticsResponse;
    }

    public static void setLeagueTableResponse(ActStatsComments comments, Aesop$GetLeagueTableResponse response) {
        comments.leagueTableResponse = response;
    }

    public static Aesop$GetLeagueTableResponse getLeagueTableResponse(ActStatsComments comments) {
        return comments.leagueTableResponse;
    }

    public static EventModel getMatchData(ActStatsComments comments) {
        return comments.matchData;
    }

    public static void callShowTabs(ActStatsComments comments) {
        comments.showTabs();
    }

    /**
     * Returns the inherited activity field, typed as BaseToolbarActivity.
     */
    public static BaseToolbarActivity getSession(ActStatsComments comments) {
        return comments.activity;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.scr_stats_comments;
    }

    @Override
    protected final String getScreenName() {
        return "Istatistik";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        final Bundle extras = getIntent().getExtras();
        // The extras are used without a null check, so the intent must carry extras with a "puId"
        // entry.
        final String puId = extras.getString("puId");
        // A missing or unknown id gives null, and the screen closes before any view is changed.
        this.matchData = EventCache.getEvents().get(puId);
        if (this.matchData == null) {
            finish();
        } else {
            // Spreads the tabs evenly across the strip width.
            tabStrip.setShouldExpand(true);
            // Statistics are fetched on first creation, or when none were saved. On re-creation
            // with saved statistics they come from the saved state and the tabs are shown at once.
            if (savedInstanceState == null || savedInstanceState.getSerializable("response") == null) {
                // Pager and tabs stay hidden until statistics arrive; showTabs reverses these
                // three visibilities.
                progressBar.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                tabStrip.setVisibility(View.GONE);
                // The request is keyed by the match puId, and this activity is passed as both
                // constructor arguments.
                new StatsMatchCallback(this, this, matchData.puId).start();
            } else {
                statisticsResponse = (Aesop$GetMatchStatisticsActionResponse) savedInstanceState.getSerializable("response");
                leagueTableResponse = (Aesop$GetLeagueTableResponse) savedInstanceState.getSerializable("leagueTableResponse");
                showTabs();
            }
            // Read after the fetch has started or the tabs have been shown, so the index only
            // takes effect in a showTabs call that comes after this point.
            if (extras.containsKey("selectedTab")) {
                this.selectedTab = extras.getInt("selectedTab");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are stored even when null; a null "response" makes the next onCreate fetch
        // again.
        outState.putSerializable("response", statisticsResponse);
        outState.putSerializable("leagueTableResponse", leagueTableResponse);
    }

    private void showTabs() {
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabStrip.setVisibility(View.VISIBLE);
        // A new adapter on every call, so a second call replaces the pages instead of adding to
        // them.
        final StatsPagerAdapter selectionPagerAdapter = new StatsPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(selectionPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(new StatsPageChangeListener(this, selectionPagerAdapter));
        // Runs after the strip and its listener are attached, so the strip follows the jump.
        viewPager.setCurrentItem(selectedTab);
    }

    /**
     * Fetches the league table for the match's stage; suppressErrorDialogs is called before start,
     * so the setting holds for the whole request.
     */
    public final void loadLeagueTable() {
        ActionBase task = new StatsLeagueTableCallback(this, this, matchData.stageId);
        task.suppressErrorDialogs();
        task.start();
    }
}
