/*
 * Builds a pager of eight FragBultenItem pages, one per sport code in sportTypeIds, and fills them
 * from EventCache. initViews hides the pager behind a progress bar, creates the pages and the
 * adapter, and registers with EventCache. refresh then reads each sport's date groups from the
 * cache and filters them by searchQuery, eventIdsBySport, dateStatusFilter and sportDateStatus. It
 * hands each result to the matching page and reveals the pager. Index i ties sportTypeIds[i],
 * items[i] and the pager position together; listener and expand-all state are copied into pages
 * when they are created.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$DateGroup;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.BetGroup;
import unnamed.BultenPageChangeListener;
import unnamed.BultenPagerAdapter;
import unnamed.BultenProgressHider;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.ItemListener;
import unnamed.PageSelectionListener;
import unnamed.Refreshable2;
import unnamed.SportType;
import unnamed.UiUtils;

public class FragBulten extends BaseProgressFragment implements Refreshable2 {

    /**
     * Set by setListeners and read back only through getCallback.
     */
    private PageSelectionListener callback;
    /**
     * Copied into each page by createItems, so setListeners must be called before initViews for
     * the pages to receive it.
     */
    private ItemListener itemListener;
    /**
     * One page per sport, in the same order as sportTypeIds; null until initViews runs.
     */
    public FragBultenItem[] items;
    public String[] tabTitles;
    /**
     * Expand-all flag given to pages as they are created; setSelectAll also pushes later changes
     * to existing pages.
     */
    private boolean selectAll;
    public int selectedTab;
    /**
     * Values passed to EventModel.isMsInList in filterEvents; initViews resets the list each time
     * the view is built.
     */
    public ArrayList<Integer> dateStatusFilter;

    /**
     * Sport codes in pager order; refresh reads exactly eight entries, one per page.
     */
    public int[] sportTypeIds = { SportType.FOOTBALL.code,
                                  SportType.BASKETBALL.code,
                                  SportType.DUEL_FOOTBALL.code,
                                  SportType.DUEL_BASKETBALL.code,
                                  SportType.VOLLEYBALL.code,
                                  SportType.HANDBALL.code,
                                  SportType.TENNIS.code,
                                  SportType.MOTOR_SPORTS.code };

    /**
     * Keyed by sport code; filterEvents matches its lists against event.leagueCode and drops the
     * events that match. A sport with no entry drops nothing.
     */
    public SparseArray<ArrayList<String>> eventIdsBySport = new SparseArray<>();
    /**
     * Keyed by sport code; an unset sport reads as 0, which turns off the date-status check in
     * filterEvents.
     */
    public SparseIntArray sportDateStatus = new SparseIntArray();

    /**
     * When non-empty, filterEvents keeps only events whose match code, team names, extra info or
     * league code contain it.
     */
    public String searchQuery;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;

    public final void setListeners(PageSelectionListener callback, ItemListener itemListener) {
        this.callback = callback;
        this.itemListener = itemListener;
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903161;
    }

    @Override
    protected final void initViews() {

        dateStatusFilter = new ArrayList<>();
        // Fills 1, 2, 3 and 4, so by default isMsInList is asked about all four values.
        for (int i = 1; i <= 4; i++) {
            dateStatusFilter.add(i);
        }

        tabTitles = getResources().getStringArray(2131623936);

        // Pager and tabs stay hidden until refresh has filled the pages.
        progressBar.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabStrip.setVisibility(View.GONE);

        // Pages are created before the adapter is set, so items is non-null by the time refresh or
        // setSelectAll reads it.
        createItems();

        BultenPagerAdapter adapter = new BultenPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // With eight pages, a limit of 7 keeps every page alive (the current page plus seven), so
        // pages off screen keep the lists refresh gives them.
        viewPager.setOffscreenPageLimit(7);
        tabStrip.setOnPageChangeListener(new BultenPageChangeListener(this));

        // Logs the first tab title, the page the pager opens on.
        AnalyticsTracker.trackEvent(activity, "Bulten", "Ekran", tabTitles[0]);
        // Paired with removeListener in onDestroyView.
        EventCache.addListener(this);
    }

    private void createItems() {
        items = new FragBultenItem[8];
        for (int i = 0; i < items.length; i++) {
            items[i] = new FragBultenItem();
            items[i].listener = itemListener;
            items[i].setExpandAll(selectAll);
        }
    }

    /**
     * Picks the bet group at index selectedTab from the sport's filter list in EventCache. It
     * falls back to BetGroup.MS when the sport has no list or the list is too short; for example,
     * a list of three groups with selectedTab 3 gives MS.
     */
    public static BetGroup getSelectedBet(int selectedTab, int sportTypeCode) {
        ArrayList<BetGroup> betTypes = (ArrayList<BetGroup>) EventCache.getBetFilters().get(sportTypeCode);
        if (betTypes != null && betTypes.size() > selectedTab) {
            return betTypes.get(selectedTab);
        } else {
            return BetGroup.MS;
        }
    }

    @Override
    public final void refresh() {

        // Index i maps sportTypeIds[i] to items[i]. The literal codes below are compared with
        // those ids, so an id that matches no branch leaves dateGroups null.
        for (int i = 0; i < 8; i++) {
            int sportTypeId = sportTypeIds[i];

            ArrayList<Aesop$DateGroup> dateGroups = null;

            if (sportTypeId == 1) {
                dateGroups = EventCache.getFootball().dateGroups;
            } else if (sportTypeId == 2) {
                dateGroups = EventCache.getBasketball().dateGroups;
            } else if (sportTypeId == 101) {
                dateGroups = EventCache.getFootballDuello().dateGroups;
            } else if (sportTypeId == 201) {
                dateGroups = EventCache.getBasketballDuello().dateGroups;
            } else if (sportTypeId == 6) {
                dateGroups = EventCache.getVolleyball().dateGroups;
            } else if (sportTypeId == 15) {
                dateGroups = EventCache.getHandball().dateGroups;
            } else if (sportTypeId == 301) {
                dateGroups = EventCache.getTennis().dateGroups;
            } else if (sportTypeId == 501) {
                dateGroups = EventCache.getMotorsport().dateGroups;
            }

            // Null when no list is stored for the sport; filterEvents treats null as no
            // exclusions.
            ArrayList<String> excludedLeagueCodes = eventIdsBySport.get(sportTypeId);

            ArrayList<Aesop$DateGroup> filteredDateGroups = filterEvents(dateGroups, excludedLeagueCodes,
                                                                         dateStatusFilter, sportDateStatus.get(sportTypeId));

            items[i].setDateGroups(filteredDateGroups);
        }

        // The pager is shown right away, while the progress bar is hidden later by a runnable
        // posted to its message queue.
        viewPager.setVisibility(View.VISIBLE);
        tabStrip.setVisibility(View.VISIBLE);
        progressBar.post(new BultenProgressHider(this));
    }

    /**
     * Builds new date groups that hold only the event ids passing every filter, and leaves the
     * cached groups untouched. Each id is looked up in EventCache.getEvents. A group whose events
     * all fail is dropped, so a sport with every event filtered out yields an empty list.
     */
    public final ArrayList<Aesop$DateGroup> filterEvents(ArrayList<Aesop$DateGroup> dateGroups,
                                                         ArrayList<String> excludedLeagueCodes,
                                                         ArrayList<Integer> dateStatusFilter,
                                                         int dateStatusFilterId) {
        ArrayList<Aesop$DateGroup> filteredGroups = new ArrayList<>();

        for (Aesop$DateGroup dateGroup : dateGroups) {
            ArrayList<String> filteredEventIds = new ArrayList<>();
            for (String eventId : dateGroup.events) {
                EventModel event = EventCache.getEvents().get(eventId);

                // Skip events that match the search query in none of their fields
                if (searchQuery != null && !searchQuery.isEmpty()) {
                    // matchCode is compared raw, while the other fields go through
                    // stripDiacritics; the query is used as given. A null extraInfo or leagueCode
                    // counts as no match.
                    if (!event.matchCode.contains(searchQuery)
                            && !UiUtils.stripDiacritics(event.homeTeamName).contains(searchQuery)
                            && !UiUtils.stripDiacritics(event.awayTeamName).contains(searchQuery)
                            && (event.extraInfo == null || !UiUtils.stripDiacritics(event.extraInfo).contains(searchQuery))
                            && (event.leagueCode == null || !UiUtils.stripDiacritics(event.leagueCode).contains(searchQuery))) {
                        continue;
                    }
                }

                // Filter ids 1 and 2 also require the group's date status to be the id minus one
                if (dateStatusFilterId == 1 || dateStatusFilterId == 2) {
                    // For example, filter id 2 keeps only groups whose dateStatus is 1; an id of 0
                    // (unset) or 3 skips the date check.
                    if (dateGroup.dateStatus != dateStatusFilterId - 1
                            || (excludedLeagueCodes != null && excludedLeagueCodes.contains(event.leagueCode))
                            || !event.isMsInList(dateStatusFilter)) {
                        continue;
                    }
                } else {
                    // Applies the same league and isMsInList checks, without the date-status
                    // condition.
                    if ((excludedLeagueCodes != null && excludedLeagueCodes.contains(event.leagueCode))
                            || !event.isMsInList(dateStatusFilter)) {
                        continue;
                    }
                }

                filteredEventIds.add(eventId);
            }

            if (!filteredEventIds.isEmpty()) {
                // A copy is made so its events list can be replaced without changing the cached
                // group.
                Aesop$DateGroup filteredGroup = new Aesop$DateGroup();
                filteredGroup.dateMillis = dateGroup.dateMillis;
                filteredGroup.date = dateGroup.date;
                filteredGroup.time = dateGroup.time;
                filteredGroup.dateStatus = dateGroup.dateStatus;
                filteredGroup.events = filteredEventIds;
                filteredGroups.add(filteredGroup);
            }
        }

        return filteredGroups;
    }

    @Override
    public final void onDestroyView() {
        // Unregisters before the base teardown, so cache callbacks stop before the views go away.
        EventCache.removeListener(this);
        super.onDestroyView();
    }

    public FragBultenItem[] getItems() { return items; }

    public PageSelectionListener getCallback() { return callback; }

    public int getSelectedTab() { return selectedTab; }

    public void setSelectedTab(int selectedTab) { this.selectedTab = selectedTab; }

    public Activity getHostActivity() { return activity; }

    /**
     * Stores the flag for pages created later and applies it to existing ones. Before initViews,
     * items is null and only the field is set.
     */
    public final void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;

        if (items != null) {
            for (FragBultenItem item : items) {
                item.setExpandAll(selectAll);
            }
        }
    }
}
