/*
 * Lists live football and basketball scores in a tabbed pager, with a right-side drawer that holds
 * a league filter and a date filter. Data comes from a bound ServiceGetAllLiveScores: refresh
 * copies the binder's events, league groups, date groups and followed ids into fields and hands
 * the groups to the two filter fragments. The filter callbacks and refreshFilters run updateTabs.
 * For keys 0 and 1 it builds the visible league names in matchIds and the league-to-matches map in
 * groupedMatches through groupMatches, then pushes both to each branch pager registered under a
 * tab index. A query set through setSearchQuery takes effect only at the next updateTabs, and
 * groupMatches finds nothing until refresh has filled allMatches.
 */
package com.renbefen.bilyoner.activities.canliSonuclar;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$ScoresDateGroup;
import com.renbefen.aesop.Aesop$ScoresLeagueGroup;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScores;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilterDate;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragmentLiveScoresBranchPager;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

import unnamed.ButtonListDialog;
import unnamed.CollectionUtils;
import unnamed.DateFilterCallback;
import unnamed.LeagueFilterCallback;
import unnamed.LeagueNameUtils;
import unnamed.LiveScoreItem;
import unnamed.LiveScoreOfMatchAction;
import unnamed.LiveScoresBinder;
import unnamed.LiveScoresFollowListener;
import unnamed.LiveScoresRefreshCallback;
import unnamed.LiveScoresSearchListener;
import unnamed.LiveScoresSelectionCallback;
import unnamed.LiveScoresServiceConnection;
import unnamed.NotificationDatabaseHelper;
import unnamed.Refreshable;
import unnamed.TabPageCallback;
import unnamed.ThemedActivity;
import unnamed.UiUtils;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import unnamed.LiveScoresRefreshAdapter;
import unnamed.LiveScoresPagerAdapter;
import unnamed.LiveScoresPageChangeListener;
import unnamed.LiveScoresDrawerListener;
import android.support.v4.content.ContextCompat;

public class ActLiveScores extends ThemedActivity
        implements LiveScoresFollowListener, LiveScoresSelectionCallback, LeagueFilterCallback, DateFilterCallback, TabPageCallback, Refreshable, OnRefreshListener {

    private FragNavDrawerLiveScoreFilter leagueFilterFragment;
    private FragNavDrawerLiveScoreFilterDate dateFilterFragment;
    @BindView(R.id.mainLayout)
    public DrawerLayout mainLayout;
    @BindView(R.id.pullToRefreshLayout)
    public PullToRefreshLayout pullToRefreshLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;

    private String[] tabTitles;
    /**
     * Keyed by tab index. Nothing in this class adds entries and only getBranchPagers exposes the
     * array, so every loop over tabs skips missing entries.
     */
    private SparseArray<FragmentLiveScoresBranchPager> branchPagers = new SparseArray<>();
    private FragmentManager fragmentManager;

    /**
     * Returned as it is by getTabOrder; this class does not read its entries.
     */
    public static final int[] tabOrder = {0, 2, 3, 1, -1};
    /**
     * Built with this activity. scoresService stays null until setScoresService is called; until
     * then refreshScores does nothing and refresh keeps the earlier data.
     */
    private ServiceConnection serviceConnection = new LiveScoresServiceConnection(this);

    private LiveScoresBinder scoresService;

    /**
     * For key 0 or 1, the league names that pass the league filter and still have at least one
     * match in groupedMatches after updateTabs prunes them.
     */
    private SparseArray<ArrayList<String>> matchIds = new SparseArray<>(2);
    /**
     * For each key, maps a league name to its shown matches in allMatches order. updateTabs clears
     * and reuses these map objects instead of replacing them.
     */
    private SparseArray<HashMap<String, ArrayList<LiveScoreItem>>> groupedMatches = new SparseArray<>(2);

    /**
     * Null until refresh runs with a bound service; groupMatches adds nothing while it is null.
     */
    private ArrayList<LiveScoreItem> allMatches;

    /**
     * Holds whatever getLiveEventIds returned; isFollowed checks it and the pager fragments
     * receive it.
     */
    private ArrayList<String> selectedLeagues;
    /**
     * refresh stores football groups under key 0 and basketball groups under key 1, the branch tab
     * indices of FragmentLiveScoresBranchPager.
     */
    private SparseArray<ArrayList<Aesop$ScoresLeagueGroup>> leagueGroups = new SparseArray<>(2);
    private ArrayList<Aesop$ScoresDateGroup> dateGroups = new ArrayList<>();
    /**
     * onFilterChanged stores the unselected football league codes under key 0 and the unselected
     * basketball ones under key 1. updateTabs pairs each key with the leagueGroups entry of the same
     * key.
     */
    private SparseArray<ArrayList<String>> filteredIds = new SparseArray<>(2);
    /**
     * groupMatches hides the events of these dates; null turns date filtering off.
     */
    private ArrayList<String> selectedDates;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Set by the first refresh; before that, onScoreSelected passes no data to a fragment.
     */
    private boolean dataLoaded = false;

    /**
     * This and currentTab survive recreation through onSaveInstanceState and are read back in
     * onCreate, with true and 0 as defaults.
     */
    private boolean autoUpdate = true;
    private int currentTab = 0;
    private String searchQuery;
    /**
     * Set through markPullRefreshPending; refresh completes the pull-to-refresh gesture only when
     * this is set.
     */
    private boolean pullRefreshPending;

    private LiveScoresRefreshCallback scoresListener = new LiveScoresRefreshAdapter(this);

    /**
     * Loads the match given by the puId of the new intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null or empty puId, as in the up navigation from ActLiveScoreDetails, loads nothing.
        loadFromPuId(intent.getStringExtra("puId"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            this.autoUpdate = savedInstanceState.getBoolean("autoUpdate", true);
            this.currentTab = savedInstanceState.getInt("currentTab", 0);
        }

        this.tabTitles = this.getResources().getStringArray(R.array.livescore_tabs);

        fragmentManager = this.getSupportFragmentManager();

        LiveScoresPagerAdapter pagerAdapter = new LiveScoresPagerAdapter(this, fragmentManager);
        this.viewPager.setAdapter(pagerAdapter);

        tabStrip.setViewPager(this.viewPager);
        tabStrip.setOnPageChangeListener(new LiveScoresPageChangeListener(this, pagerAdapter));

        // After recreation the fragment manager still holds both drawer fragments, so they are
        // found by tag and reused rather than added twice; both share the sidebarRight container.
        this.leagueFilterFragment = (FragNavDrawerLiveScoreFilter) fragmentManager.findFragmentByTag("leagueFilter");
        this.dateFilterFragment = (FragNavDrawerLiveScoreFilterDate) fragmentManager.findFragmentByTag("dateFilter");

        if (this.leagueFilterFragment == null || this.dateFilterFragment == null) {
            this.leagueFilterFragment = new FragNavDrawerLiveScoreFilter();
            this.dateFilterFragment = new FragNavDrawerLiveScoreFilterDate();

            fragmentManager.beginTransaction()
                    .add(R.id.sidebarRight, leagueFilterFragment, "leagueFilter")
                    .add(R.id.sidebarRight, dateFilterFragment, "dateFilter")
                    .commit();
        }

        // The listener fields are set on every create, so reused fragments report to the new
        // activity and not to the destroyed one.
        this.leagueFilterFragment.filterListener = this;
        this.dateFilterFragment.dateFilterListener = this;
        mainLayout.setDrawerListener(new LiveScoresDrawerListener(this));

        // BIND_AUTO_CREATE creates the service if needed; onDestroy unbinds through the same
        // connection object.
        bindService(new Intent(this, ServiceGetAllLiveScores.class),
                serviceConnection, Context.BIND_AUTO_CREATE);

        loadFromPuId(getIntent().getStringExtra("puId"));
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.activity_livescores_main;
    }

    @Override
    protected final String getScreenName() {
        return getString(R.string.nav_live_score);
    }

    /**
     * Asks the bound service to refresh the scores.
     */
    public final void refreshScores(boolean doBranch) {
        // With doBranch true, the binder's service restarts polling before the immediate fetch;
        // with no bound service the call is ignored.
        if (this.scoresService != null) {
            LiveScoresBinder binder = this.scoresService;
            if (doBranch) {
                ServiceGetAllLiveScores.restartPolling(binder.service);
            }
            ServiceGetAllLiveScores.fetchLiveScores(binder.service);
        }
    }

    /**
     * Loads the live score of the match with the given puId, if one is given.
     */
    private void loadFromPuId(final String puId) {
        // Notifications are marked as viewed before the load starts, and both happen only for a
        // non-empty puId.
        if (puId != null && !puId.isEmpty()) {
            NotificationDatabaseHelper.markAsViewed(this.activity);

            // Load the live score
            new LiveScoreOfMatchAction(this.activity, puId, true)
                    .execute();
        }
    }

    public static SparseArray getBranchPagers(ActLiveScores scores) {
        return scores.branchPagers;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("autoUpdate", this.autoUpdate);
        outState.putInt("currentTab", this.currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        this.mainLayout.closeDrawer(GravityCompat.END);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unbindService(this.serviceConnection);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mainLayout.isDrawerOpen(GravityCompat.END)) {
            mainLayout.closeDrawer(GravityCompat.END);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the pager and hides the progress bar even when no service is bound yet; in that case
     * the filter fragments get the previous groups and dates.
     */
    @Override
    public final void refresh() {
        this.progressBar.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.VISIBLE);
        this.tabStrip.setVisibility(View.VISIBLE);

        if (this.scoresService != null) {
            // The league groups are copied into new lists, so later changes to leagueGroups leave
            // the binder's lists alone; the other values are kept by reference.
            this.allMatches = LiveScoresBinder.getLiveEvents();
            this.leagueGroups.put(0, new ArrayList<>(LiveScoresBinder.getFootballGroups()));
            this.leagueGroups.put(1, new ArrayList<>(LiveScoresBinder.getBasketballGroups()));
            this.selectedLeagues = LiveScoresBinder.getLiveEventIds();
            this.dateGroups = LiveScoresBinder.getDateGroups();
        }
        // Both filter fragments receive the current groups or dates and are told to update their
        // selection.
        this.leagueFilterFragment.footballLeagues = leagueGroups.get(0);
        this.leagueFilterFragment.basketballLeagues = leagueGroups.get(1);
        this.leagueFilterFragment.updateSelection(true);
        this.dateFilterFragment.dates = dateGroups;
        this.dateFilterFragment.updateSelection(true);

        if (pullRefreshPending) {
            pullToRefreshLayout.setRefreshComplete();
        }

        dataLoaded = true;
    }

    @Override
    public final void onFilterChanged(boolean autoUpdate, ArrayList<String> selectedLeagues, ArrayList<String> selectedDates) {
        // Both lists are copied, so the filter fragment can change its own lists later without
        // altering filteredIds.
        this.filteredIds.put(0, new ArrayList<>(selectedLeagues));
        this.filteredIds.put(1, new ArrayList<>(selectedDates));
        updateTabs(autoUpdate);
    }

    @Override
    public final void onFilterChanged(boolean autoUpdate, ArrayList<String> selectedDates) {
        // Stored by reference; groupMatches reads it on every run.
        this.selectedDates = selectedDates;
        updateTabs(autoUpdate);
    }

    /**
     * Example for one key: filterLeagueNames returns ["A", "B"] and allMatches has shown matches
     * only in league A. groupedMatches then becomes {A: [those matches]}, and the pruning loop
     * drops "B", leaving matchIds as ["A"]. The map is cleared first so that groups from an
     * earlier filter or search do not remain.
     */
    private void updateTabs(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        for (int key = 0; key < 2; key++) {
            if (groupedMatches.get(key) != null) {
                groupedMatches.get(key).clear();
            } else {
                groupedMatches.put(key, new HashMap<>());
            }
            matchIds.put(key, LeagueNameUtils.filterLeagueNames(leagueGroups.get(key), filteredIds.get(key)));
            groupMatches(matchIds.get(key), key);
            // Removing through the iterator lets names be dropped while walking the list without a
            // ConcurrentModificationException.
            Iterator<String> iter = matchIds.get(key).iterator();
            while (iter.hasNext()) {
                String ids = iter.next();
                if (groupedMatches.get(key).get(ids) == null) {
                    iter.remove();
                }
            }
        }

        for (int i = 0; i < tabTitles.length; i++) {
            FragmentLiveScoresBranchPager pagerFragment = this.branchPagers.get(i);

            if (pagerFragment != null) {
                // The loaded flag is true only when a service is bound and the binder reports its
                // data as loaded.
                pagerFragment.updateScores(this.scoresService != null && LiveScoresBinder.isLoaded(),
                        autoUpdate, this.matchIds, groupedMatches, this.selectedLeagues);
            }
        }
    }

    /**
     * The parameter filteredIds hides the field of the same name; here it is the league-name list
     * for one key. A match is kept when its league is in that list, it passes the search and the
     * date filter does not exclude it. Kept matches go into groupedMatches under key and league,
     * in allMatches order.
     */
    private void groupMatches(ArrayList<String> filteredIds, int key) {
        String leagueName;

        if (allMatches != null) {
            for (LiveScoreItem match : allMatches) {
                leagueName = match.primaryText;
                boolean isShow = true;

                if (!filteredIds.contains(leagueName)) {
                    continue;
                }

                if (!TextUtils.isEmpty(searchQuery)) {
                    // Team and league names are compared after stripDiacritics, while the match
                    // code is compared as it is. String.contains is case-sensitive, so a query
                    // "Gala" keeps a match whose stripped home team name contains "Gala".
                    if (!match.matchCode.contains(searchQuery) && !UiUtils.stripDiacritics(match.homeTeamName).contains(searchQuery)
                        && !UiUtils.stripDiacritics(match.awayTeamName).contains(searchQuery) && !UiUtils.stripDiacritics(match.primaryText).contains(searchQuery)) {
                        isShow = false;
                    }
                }

                // Matches with status 2 skip the date check; any other match is hidden when a
                // selected date's group lists its puId.
                if (match.status != 2 && selectedDates != null && dateGroups != null) {
                    for (Aesop$ScoresDateGroup item : dateGroups) {
                        if (selectedDates.contains(item.date) && item.events.contains(match.puId)) {
                            isShow = false;
                            break;
                        }
                    }
                }

                if (isShow) {
                    // If the dictionary doesn't have such an entry, register it
                    if (groupedMatches.get(key) == null) {
                        groupedMatches.put(key,
                                new HashMap<String, ArrayList<LiveScoreItem>>());
                    }

                    HashMap<String, ArrayList<LiveScoreItem>> matchGroup = groupedMatches
                            .get(key);
                    ArrayList<LiveScoreItem> list;

                    // Taking the existing list or a new one and putting it back means the first
                    // match of a league creates that league's entry.
                    if (matchGroup.get(leagueName) != null) {
                        list = matchGroup.get(leagueName);
                    } else {
                        list = new ArrayList<>();
                    }

                    list.add(match);
                    matchGroup.put(leagueName, list);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.actlivescores, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Set custom background
        int search_plate = getResources().getIdentifier("android:id/search_plate", null, null);
        // getIdentifier returns 0 when the platform has no such internal id, and findViewById may
        // still find nothing; in either case the styling is skipped rather than failing.
        if (search_plate != 0) {
            View searchBackground = searchView.findViewById(search_plate);
            if (searchBackground != null) {
                searchBackground.setBackgroundResource(R.drawable.livescore_searchbar_stroke);
            }
        }
        // set text color
        int search_text_id = getResources().getIdentifier("android:id/search_src_text", null, null);
        if (search_text_id != 0) {
            TextView searchText = (TextView) searchView.findViewById(search_text_id);
            if (searchText != null) {
                searchText.setHintTextColor(ContextCompat.getColor(this, R.color.orient_gray));
                searchText.setTextColor(ContextCompat.getColor(this, R.color.brandPrimaryDark));
            }
        }

        searchView.setQueryHint(getString(R.string.livescores_filter_query_hint));
        searchView.setOnQueryTextListener(new LiveScoresSearchListener(this));
        // The searchable configuration comes from this activity's component, and query text
        // changes go to LiveScoresSearchListener.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchView.setIconifiedByDefault(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // CLEAR_TOP with SINGLE_TOP goes back to an existing ActMain rather than starting
            // another one.
            this.startActivity(new Intent(this.activity, ActMain.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            return true;
        } else if (id == R.id.search) {
            // Closes the right drawer and still passes the item on to the superclass.
            mainLayout.closeDrawer(GravityCompat.END);
        } else if (id == R.id.leagueFilter) {
            // Both fragments live in the same drawer container, so one is shown and the other
            // hidden before the drawer opens.
            fragmentManager.beginTransaction()
                    .show(leagueFilterFragment)
                    .hide(this.dateFilterFragment)
                    .commit();
            mainLayout.openDrawer(GravityCompat.END);
            return true;
        } else if (id == R.id.dateFilter) {
            fragmentManager.beginTransaction()
                    .show(this.dateFilterFragment)
                    .hide(this.leagueFilterFragment)
                    .commit();
            mainLayout.openDrawer(GravityCompat.END);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefreshStarted(View view) {
        boolean doBranch = false;
        // Only the first page restarts the service's polling; other pages only fetch.
        if (this.viewPager.getCurrentItem() == 0) {
            doBranch = true;
        }
        refreshScores(doBranch);
    }

    @Override
    public final void onScoreSelected(FragLiveScores fragLiveScores, int tab,
                                      boolean selectedByClick) {
        // The fragment is connected to the shared pull-to-refresh layout and callbacks on every
        // selection, but receives data only for a click made after the first refresh.
        fragLiveScores.pullToRefreshLayout = this.pullToRefreshLayout;
        fragLiveScores.refreshListener = this;
        fragLiveScores.refreshCallback = this.scoresListener;

        if (selectedByClick && dataLoaded) {
            fragLiveScores.filterAndShow(
                    this.scoresService != null && LiveScoresBinder.isLoaded(),
                    this.autoUpdate,
                    this.matchIds.get(tab),
                    groupedMatches.get(tab),
                    this.selectedLeagues);
        }
    }

    @Override
    public final void follow(LiveScoreItem match) {
        // The match is passed on as the event that ActLiveScoreDetails displays.
        this.startActivity(ActLiveScoreDetails.createIntent(this, match));
    }


    @Override
    public final boolean isFollowed(String leagueName) {
        // A null or empty list means that no league is followed.
        return !CollectionUtils.isEmpty(this.selectedLeagues)
                && this.selectedLeagues.contains(leagueName);
    }

    @Override
    public final void unfollow(LiveScoreItem match) {
        // Opens the stream screen only once the stream has started; otherwise shows the
        // not-started dialog.
        if (match.streamStarted) {
            this.startActivity(ActLiveStream.createStreamIntent(this, match.puId));
        } else {
            new ButtonListDialog(this,
                    R.string.livescores_stream_not_started).show();
        }
    }


    @Override
    public final void refresh2() {
        refreshScores(true);
    }


    @Override
    public final void setPage(int page) {
        this.currentTab = page;
        // Applies the page to each registered pager whose tabHost already exists.
        for (int i = 0; i < this.tabTitles.length; i++) {
            FragmentLiveScoresBranchPager pager = this.branchPagers.get(i);
            if (pager != null) {
                int tab = this.currentTab;
                if (pager.tabHost != null) {
                    pager.tabHost.setCurrentTab(tab);
                }
            }
        }
    }

    @Override
    public final int getPage() {
        return this.currentTab;
    }

    public static int[] getTabOrder() {
        return tabOrder;
    }

    public static String[] getTabTitles(ActLiveScores scores) {
        return scores.tabTitles;
    }

    public static LiveScoresBinder getScoresService(ActLiveScores scores) {
        return scores.scoresService;
    }

    public static void setScoresService(ActLiveScores scores, LiveScoresBinder service) {
        scores.scoresService = service;
    }

    public static void setSearchQuery(ActLiveScores scores, String query) {
        scores.searchQuery = query;
    }

    /**
     * Reruns the filters with the current autoUpdate value, for example after setSearchQuery.
     */
    public static void refreshFilters(ActLiveScores scores) {
        scores.updateTabs(scores.autoUpdate);
    }

    public static void markPullRefreshPending(ActLiveScores scores) {
        scores.pullRefreshPending = true;
    }

    /**
     * These three accessors return the same activity reference.
     */
    public static Activity getContextOf(ActLiveScores scores) {
        return scores.activity;
    }

    public static Activity getLiveContext(ActLiveScores scores) {
        return scores.activity;
    }

    public static Activity getFilterContext(ActLiveScores scores) {
        return scores.activity;
    }
}
