/*
 * Shows the betting bulletin. The action-bar list navigation swaps five content screens in the
 * btnBottom container: it hides the previous fragment, adds or re-shows the chosen one, and sets
 * the session play mode and the coupon type. A right-hand drawer holds three filter fragments,
 * added once in onCreate; onFilterShown and onFilterHidden each show one of them for currentSport,
 * which onPageSelected sets from a page position. Bet-group and league picks come back through
 * onBetGroupSelected and onFiltersApplied into the bulletin fragment's per-sport items. EventCache
 * is the shared static data source, and this activity is its error listener while it lives.
 */
package com.renbefen.bilyoner.activities.bulten;

import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$DateGroup;
import com.renbefen.aesop.Aesop$HmtmEvent;
import com.renbefen.aesop.Aesop$TribunCreateTokenActionResponse;
import com.renbefen.aesop.Aesop$TribunGetUserActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.BaseCouponActivity;
import com.renbefen.bilyoner.activities.tribune.ActTribuneLanding;
import com.renbefen.bilyoner.fragments.bulten.FragBulten;
import com.renbefen.bilyoner.fragments.bulten.FragLongTerm;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerAllBet;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerBetGroups;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerLeague;
import com.renbefen.bilyoner.fragments.bulten.FragPopularBahis;
import com.renbefen.bilyoner.fragments.bulten.FragPredefinedCoupons;
import com.renbefen.bilyoner.views.PZTDrawerLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.BetGroup;
import unnamed.BetGroupSelectionListener;
import unnamed.BetOptionHelper;
import unnamed.BulletinBackClickListener;
import unnamed.BulletinDrawerListener;
import unnamed.BulletinFilterListener;
import unnamed.BulletinSearchListener;
import unnamed.BulletinSpinnerAdapter;
import unnamed.BulletinTabSelectListener;
import unnamed.BultenDismissListener;
import unnamed.ButtonListDialog;
import unnamed.CouponManager;
import unnamed.CouponSource;
import unnamed.CreateTokenListener;
import unnamed.ErrorListener;
import unnamed.EventCache;
import unnamed.ItemListener;
import unnamed.LeagueFilterListener;
import unnamed.ListFilter;
import unnamed.Logger;
import unnamed.PageSelectionListener;
import unnamed.PlayMode;
import unnamed.SessionManager;
import unnamed.SpinnerStringAdapter;
import unnamed.SportType;
import unnamed.TribunGetUserTask;
import unnamed.UserCallback;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import unnamed.BaseToolbarActivity;
import android.support.v4.view.GravityCompat;

public class ActBulten extends BaseCouponActivity implements ActionBar.OnNavigationListener, CreateTokenListener, UserCallback, PageSelectionListener, BetGroupSelectionListener, LeagueFilterListener, ErrorListener {
    /**
     * Spinner adapter for the list navigation; its selectedIndex is updated after each switch that
     * completes.
     */
    private SpinnerStringAdapter navigationAdapter;
    FragmentManager fragmentManager;
    private FragBulten bultenFragment;
    private FragLongTerm longTermFragment;
    private FragPredefinedCoupons predefinedCouponsFragment;
    private FragPopularBahis popularBahisFragment;
    /**
     * Handed to each new FragBulten together with this activity.
     */
    ItemListener fragmentListener = new BulletinFilterListener(this);
    private FragNavDrawerLeague leagueDrawerFragment;
    private FragNavDrawerBetGroups betGroupsDrawerFragment;
    private FragNavDrawerAllBet allBetDrawerFragment;
    private SearchView searchView;
    /**
     * Sport of the selected page, FOOTBALL until onPageSelected reports another; it chooses the
     * bet groups and leagues the drawer shows.
     */
    private SportType currentSport;
    /**
     * Null until the options menu is created, and hidden until onFooterShown expands it.
     */
    public MenuItem searchMenuItem;
    public Spinner actionBarSpinner;
    /**
     * Content fragment shown last; it is hidden at the start of the next navigation.
     */
    private Fragment currentFragment;

    /**
     * Static accessors that hand private fields to other classes; getDrawerLayout, drawerLayoutOf
     * and accessDrawerLayout all return the same drawerLayout, and getActivityHost and
     * activityHostOf the same activity.
     */
    public static FragNavDrawerAllBet getAllBetDrawerFragment(ActBulten bulten) {
        return bulten.allBetDrawerFragment;
    }

    public static void applySearchQuery(ActBulten bulten, String query) {
        // Ignored until EventCache has loaded; after that the query is stored on the bulletin
        // fragment, which is then refreshed.
        if (EventCache.loaded) {
            FragBulten fragBulten = bulten.bultenFragment;
            fragBulten.searchQuery = query;
            fragBulten.refresh();
        }
    }

    public static FragNavDrawerBetGroups getBetGroupsDrawerFragment(ActBulten bulten) {
        return bulten.betGroupsDrawerFragment;
    }

    public static FragNavDrawerLeague getLeagueDrawerFragment(ActBulten bulten) {
        return bulten.leagueDrawerFragment;
    }

    public static BaseToolbarActivity getActivityHost(ActBulten bulten) {
        return bulten.activity;
    }

    public static PZTDrawerLayout getDrawerLayout(ActBulten bulten) {
        return bulten.drawerLayout;
    }

    public static PZTDrawerLayout drawerLayoutOf(ActBulten bulten) {
        return bulten.drawerLayout;
    }

    public static PZTDrawerLayout accessDrawerLayout(ActBulten bulten) {
        return bulten.drawerLayout;
    }

    public static BaseToolbarActivity activityHostOf(ActBulten bulten) {
        return bulten.activity;
    }

    public static Intent createIntent(Context context, int selectedItem) {
        Intent i = new Intent(context, ActBulten.class);
        // Read in onCreate to choose the first navigation item; without the extra, item 0, the
        // Iddaa bulletin, is shown.
        i.putExtra("selection", selectedItem);
        return i;
    }

    @Override
    public final int getBottomLayoutResId() {
        // Zero makes the base onCreate inflate nothing into btnBottom, whose content comes from
        // fragments added there instead.
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate because that call binds outsideDrawerLayoutContainer; the
        // child-count check keeps the footer from being inflated twice.
        if (outsideDrawerLayoutContainer.getChildCount() == 0) {
            inflateLayoutInto(outsideDrawerLayoutContainer, R.layout.vw_footer_odd_change);
        }
        // Registered before load so that failures during loading reach onError.
        EventCache.errorListener = this;
        EventCache.load(app);
        currentSport = SportType.FOOTBALL;
        drawerLayout.setDrawerLockMode(1);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        // Mode 1 is list navigation: the adapter below fills the action-bar spinner, and
        // selections reach onNavigationItemSelected.
        actionBar.setNavigationMode(1);
        actionBar.setDisplayUseLogoEnabled(false);
        navigationAdapter = new BulletinSpinnerAdapter(this, actionBar.getThemedContext());
        actionBar.setListNavigationCallbacks(navigationAdapter, this);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        drawerLayout.setDrawerListener(new BulletinDrawerListener(this));
        slidingUpPanelLayout.setFadeOnClickListener(new BulletinBackClickListener(this));
        fragmentManager = getSupportFragmentManager();
        leagueDrawerFragment = new FragNavDrawerLeague();
        betGroupsDrawerFragment = new FragNavDrawerBetGroups();
        allBetDrawerFragment = new FragNavDrawerAllBet();
        // All three filter fragments share the right drawer container; onFilterShown and
        // onFilterHidden later choose which one is visible.
        fragmentManager.beginTransaction().add(R.id.btnRightDrawerContainer, betGroupsDrawerFragment).add(R.id.btnRightDrawerContainer, leagueDrawerFragment).add(R.id.btnRightDrawerContainer, allBetDrawerFragment).commit();
        // Runs last, so the drawer fragments and the fragment manager already exist when the
        // selection is handled.
        actionBar.setSelectedNavigationItem(getIntent().getIntExtra("selection", 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // messageDialog and progressShowing come from the base class; a dialog that exists but is
        // not visible is shown again unless a progress indicator is up.
        if (!progressShowing && messageDialog != null && !messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // errorListener is static, so it is cleared only while it still points here; a newer
        // instance that registered itself keeps its registration.
        if (EventCache.errorListener == this) {
            EventCache.errorListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPageSelected(int position) {
        // Positions 0 to 7 map to the eight sports; any other position leaves currentSport
        // unchanged.
        switch (position) {
            case 0:
                currentSport = SportType.FOOTBALL;
                return;
            case 1:
                currentSport = SportType.BASKETBALL;
                return;
            case 2:
                currentSport = SportType.DUEL_FOOTBALL;
                return;
            case 3:
                currentSport = SportType.DUEL_BASKETBALL;
                return;
            case 4:
                currentSport = SportType.VOLLEYBALL;
                return;
            case 5:
                currentSport = SportType.HANDBALL;
                return;
            case 6:
                currentSport = SportType.TENNIS;
                return;
            case 7:
                currentSport = SportType.MOTOR_SPORTS;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBetGroupSelected(int which) {
        FragBulten bultenFragment = this.bultenFragment;
        // The current sport's code picks the FragBulten item to update, e.g. code 101 selects
        // items[2]; a code not listed updates no item, but the drawer still closes.
        int i = currentSport.code;
        BetGroup betGroup = FragBulten.getSelectedBet(which, i);
        switch (i) {
            case 1:
                bultenFragment.items[0].setSelectedBet(betGroup);
                break;
            case 2:
                bultenFragment.items[1].setSelectedBet(betGroup);
                break;
            case 6:
                bultenFragment.items[4].setSelectedBet(betGroup);
                break;
            case 15:
                bultenFragment.items[5].setSelectedBet(betGroup);
                break;
            case 101:
                bultenFragment.items[2].setSelectedBet(betGroup);
                break;
            case 201:
                bultenFragment.items[3].setSelectedBet(betGroup);
                break;
            case 301:
                bultenFragment.items[6].setSelectedBet(betGroup);
                break;
            case 501:
                bultenFragment.items[7].setSelectedBet(betGroup);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Stores the event-id list and the date-filter position under the given sport and replaces the
     * shared date-status list, then re-filters only the selected tab.
     */
    @Override
    public final void onFiltersApplied(ArrayList<String> eventIds, ArrayList<Integer> dateStatusFilter, int selectedDateFilterPos, int sportType) {
        if (bultenFragment != null) {
            FragBulten fragBulten = bultenFragment;
            fragBulten.eventIdsBySport.put(sportType, eventIds);
            fragBulten.sportDateStatus.put(sportType, selectedDateFilterPos);
            fragBulten.dateStatusFilter = dateStatusFilter;
            // The refresh uses the selected tab's sport, not sportType. Example: sportType 2
            // applied while a tab with sport 1 is selected stores under 2, then re-filters that
            // tab's item with the values stored for 1.
            int selectedSportType = fragBulten.sportTypeIds[fragBulten.selectedTab];
            ArrayList<Aesop$DateGroup> dateGroups;
            if (selectedSportType == 1) {
                dateGroups = EventCache.getFootball().dateGroups;
            } else if (selectedSportType == 2) {
                dateGroups = EventCache.getBasketball().dateGroups;
            } else if (selectedSportType == 101) {
                dateGroups = EventCache.getFootballDuello().dateGroups;
            } else if (selectedSportType == 201) {
                dateGroups = EventCache.getBasketballDuello().dateGroups;
            } else if (selectedSportType == 6) {
                dateGroups = EventCache.getVolleyball().dateGroups;
            } else if (selectedSportType == 15) {
                dateGroups = EventCache.getHandball().dateGroups;
            } else if (selectedSportType == 301) {
                dateGroups = EventCache.getTennis().dateGroups;
            } else if (selectedSportType == 501) {
                dateGroups = EventCache.getMotorsport().dateGroups;
            } else {
                dateGroups = null;
            }
            // An unknown sport code leaves dateGroups null, and the refresh is skipped.
            if (dateGroups != null) {
                fragBulten.items[fragBulten.selectedTab].setDateGroups(fragBulten.filterEvents(dateGroups, fragBulten.eventIdsBySport.get(selectedSportType), fragBulten.dateStatusFilter, fragBulten.sportDateStatus.get(selectedSportType)));
            }
        } else {
            // Without a bulletin fragment the filters are dropped and only a warning is logged.
            Logger.warn("ActBulten.onNavigationDrawerLeagueItemSelected fragBulten is null. why???");
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the spinner position that onSaveInstanceState stores under the same key.
        if (savedInstanceState.containsKey("selected_navigation_item")) {
            getActionBar().setSelectedNavigationItem(savedInstanceState.getInt("selected_navigation_item"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("selected_navigation_item", getActionBar().getSelectedNavigationIndex());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        super.onCreateOptionsMenu(menu);
        // "search" is the system service name for SearchManager.
        SearchManager searchManager = (SearchManager) getSystemService("search");
        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // getIdentifier returns 0 when the framework id does not exist, and findViewById may still
        // return null, so each styling step is skipped in either case.
        int plateId = getResources().getIdentifier("android:id/search_plate", null, null);
        if (plateId != 0) {
            View searchPlate = searchView.findViewById(plateId);
            if (searchPlate != null) {
                searchPlate.setBackgroundResource(R.drawable.pzt_selector_in_play_bg);
            }
        }
        int textId = getResources().getIdentifier("android:id/search_src_text", null, null);
        if (textId != 0) {
            TextView searchText = (TextView) searchView.findViewById(textId);
            if (searchText != null) {
                searchText.setHintTextColor(ContextCompat.getColor(this, R.color.white_search));
                searchText.setTextColor(ContextCompat.getColor(this, R.color.pzt_white));
            }
        }
        searchView.setQueryHint(getString(R.string.bulten_search));
        searchView.setOnQueryTextListener(new BulletinSearchListener(this));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        if (actionBarSpinner == null) {
            // The framework's action-bar spinner is looked up by name once and cached; its first
            // child is the selected item view, which gets an end ellipsis only if none is set.
            actionBarSpinner = (Spinner) findViewById(getResources().getIdentifier("action_bar_spinner", "id", "android"));
        }
        if (actionBarSpinner != null) {
            TextView selectedView = (TextView) actionBarSpinner.getChildAt(0);
            if (!(selectedView == null || selectedView.getEllipsize() != null)) {
                selectedView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            // Hidden in the same transaction that shows the new screen, so only one content
            // fragment is visible after the commit.
            fragmentTransaction.hide(currentFragment);
        }
        // A position above 4 hides the current fragment and shows none, while currentFragment
        // keeps pointing at the hidden one.
        switch (itemPosition) {
            case 0:
                // Each fragment is created and added on its first selection and only shown after
                // that, so it keeps its state while hidden.
                if (bultenFragment == null) {
                    bultenFragment = new FragBulten();
                    bultenFragment.setListeners(this, fragmentListener);
                    fragmentTransaction.add(R.id.btnBottom, bultenFragment);
                } else {
                    fragmentTransaction.show(bultenFragment);
                }
                SessionManager.playMode = PlayMode.IDDAA;
                // Items 0 and 1 share one FragBulten; this flag and the play mode are what differ
                // between the Iddaa and HMTM views.
                bultenFragment.setSelectAll(false);
                AnalyticsTracker.trackEvent(activity, "Bulten", "Ekran", "Iddaa");
                currentFragment = bultenFragment;
                break;
            case 1:
                ArrayList<Aesop$HmtmEvent> hmtmEvents = EventCache.getHmtmEvents();
                // HMTM is only offered when the event count fits the count the first event's bet requires
                boolean hmtmAvailable;
                if (hmtmEvents != null && !hmtmEvents.isEmpty()) {
                    Aesop$HmtmEvent hmtmEvent = (Aesop$HmtmEvent) EventCache.getHmtmEvents().get(0);
                    int requiredEventCount = EventCache.getEvents().get(hmtmEvent.puId).getBet(BetOptionHelper.parseOption(hmtmEvent.bets.get(0))).count;
                    // Example: if the first bet needs 3 events and there are only 2 HMTM events,
                    // HMTM is unavailable; if it needs 1 and there is exactly 1 event, or it needs
                    // any other count, HMTM is available.
                    hmtmAvailable = !(hmtmEvents.size() != 3 && requiredEventCount == 3 || hmtmEvents.size() != 1 && requiredEventCount == 1);
                } else {
                    hmtmAvailable = false;
                }
                if (!hmtmAvailable) {
                    // Returning before the commit drops the pending hide, so the previous screen
                    // stays visible and selectedIndex keeps its old value.
                    new ButtonListDialog(activity, R.string.empty_string, new BulletinTabSelectListener(this)).show();
                    return true;
                }
                if (bultenFragment == null) {
                    bultenFragment = new FragBulten();
                    bultenFragment.setListeners(this, fragmentListener);
                    fragmentTransaction.add(R.id.btnBottom, bultenFragment);
                } else {
                    fragmentTransaction.show(bultenFragment);
                }
                SessionManager.playMode = PlayMode.HMTM;
                bultenFragment.setSelectAll(true);
                CouponManager.resetToast();
                AnalyticsTracker.trackEvent(activity, "Bulten", "Ekran", "HMTM");
                currentFragment = bultenFragment;
                break;
            case 2:
                if (longTermFragment == null) {
                    longTermFragment = new FragLongTerm();
                    fragmentTransaction.add(R.id.btnBottom, longTermFragment);
                } else {
                    fragmentTransaction.show(longTermFragment);
                }
                SessionManager.playMode = PlayMode.IDDAA;
                AnalyticsTracker.trackEvent(activity, "Bulten", "Ekran", "Diger Oyunlar");
                currentFragment = longTermFragment;
                break;
            case 3:
                if (predefinedCouponsFragment == null) {
                    predefinedCouponsFragment = new FragPredefinedCoupons();
                    fragmentTransaction.add(R.id.btnBottom, predefinedCouponsFragment);
                } else {
                    fragmentTransaction.show(predefinedCouponsFragment);
                }
                SessionManager.playMode = PlayMode.IDDAA;
                AnalyticsTracker.trackEvent(activity, "Bulten", "Ekran", "Hazir Kuponlar");
                currentFragment = predefinedCouponsFragment;
                break;
            case 4:
                if (popularBahisFragment == null) {
                    popularBahisFragment = new FragPopularBahis();
                    fragmentTransaction.add(R.id.btnBottom, popularBahisFragment);
                } else {
                    fragmentTransaction.show(popularBahisFragment);
                }
                SessionManager.playMode = PlayMode.IDDAA;
                AnalyticsTracker.trackEvent(activity, "Bulten", "Ekran", "Populer Bahisler");
                currentFragment = popularBahisFragment;
                break;
        }
        // The first flag is true only for the two bulletin items, 0 and 1.
        couponLayout.updateCouponType(itemPosition <= 1, SessionManager.playMode);
        navigationAdapter.selectedIndex = itemPosition;
        // commitAllowingStateLoss lets the switch go through even after the instance state has
        // been saved, where commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
        return true;
    }

    @Override
    public final void onFooterShown() {
        // Does nothing before the events have loaded or before the options menu exists; otherwise
        // it opens the search field.
        if (EventCache.loaded && searchMenuItem != null) {
            searchView.setIconified(false);
            searchMenuItem.expandActionView();
        }
    }

    @Override
    public final void onFilterShown() {
        if (EventCache.loaded) {
            // Loads the current sport's bet groups from EventCache into the bet-group drawer and
            // refreshes its list before showing it.
            FragNavDrawerBetGroups betGroupsDrawer = betGroupsDrawerFragment;
            SportType sport = currentSport;
            HashMap<Integer, ArrayList<BetGroup>> betGroupsBySport = EventCache.getBetFilters();
            betGroupsDrawer.sportType = sport;
            betGroupsDrawer.betGroups = betGroupsBySport.get(sport.code);
            betGroupsDrawer.listAdapter.notifyDataSetChanged();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Only one of the three drawer fragments is visible at a time: here the bet-group
            // list, and in onFilterHidden the league list.
            transaction.hide(leagueDrawerFragment);
            transaction.hide(allBetDrawerFragment);
            transaction.show(betGroupsDrawerFragment);
            transaction.commit();
            AnalyticsTracker.trackEvent(activity, "Bulten", "Filtre", "Tum Bahisler");
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public final void onFilterHidden() {
        if (EventCache.loaded) {
            // Prepares the league list for the current sport, then shows it alone in the right
            // drawer.
            leagueDrawerFragment.setSportType(currentSport);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(leagueDrawerFragment);
            transaction.hide(allBetDrawerFragment);
            transaction.hide(betGroupsDrawerFragment);
            transaction.commit();
            AnalyticsTracker.trackEvent(activity, "Bulten", "Filtre", "Ligler");
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    protected final String getScreenName() {
        return "Bulten";
    }

    public final void handleConnectionChange() {
        // Logged-in users play the coupon through the base class; otherwise the login handler is
        // told that the session has ended.
        if (SessionManager.loggedIn) {
            super.playCoupon();
        } else {
            loginAction.onSessionEnded();
        }
    }

    @Override
    public void onBackPressed() {
        // With the drawer open and any filter shown in it, back only closes the drawer.
        // Otherwise an open coupon panel is collapsed. The activity finishes only when the panel
        // is already collapsed or hidden.
        if (drawerLayout.isDrawerOpen(GravityCompat.END) && (leagueDrawerFragment.isVisible() || betGroupsDrawerFragment.isVisible() || allBetDrawerFragment.isVisible())) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else if (!isCouponValid()) {
            finish();
        }
    }

    @Override
    public final void onPanelSlide(float f) {
        int color = ContextCompat.getColor(this, R.color.bulten_layer_base);
        // Scales the base color's alpha by the slide offset and keeps its red, green and blue,
        // e.g. alpha 200 at offset 0.5 gives 100.
        this.slidingUpPanelLayout.setCoveredFadeColor(Color.argb(Math.round(((float) Color.alpha(color)) * f), Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public final void onTokenCreated(Aesop$TribunCreateTokenActionResponse response) {
        // This activity is both the context and the callback, so the fetched user arrives in
        // onUserLoaded.
        new TribunGetUserTask(this, this, true).execute();
    }

    @Override
    public final void onUserLoaded(Aesop$TribunGetUserActionResponse response) {
        // The status is upper-cased and matched to a ListFilter constant, and valueOf throws if no
        // constant matches; users with status NEW are sent to the tribune landing screen.
        if (ListFilter.valueOf(response.tribunUser.status.toUpperCase()) == ListFilter.NEW) {
            startActivity(ActTribuneLanding.createIntent(this, response.tribunUser.username));
        }
    }

    @Override
    protected final void onDialogConfirmed() {
        super.onDialogConfirmed();
        // The coupon description is shown after the base class has handled the confirmation.
        showCouponDescription();
    }

    @Override
    public final void onCouponPlayed() {
        // A played coupon goes through the same login check as a connection change.
        handleConnectionChange();
    }

    @Override
    public final void onError(String errorMessage) {
        // Shows EventCache errors, for which this activity registers in onCreate, in a dialog
        // whose dismissal BultenDismissListener handles.
        ButtonListDialog buttonListDialog = new ButtonListDialog(this, errorMessage);
        buttonListDialog.show();
        buttonListDialog.setOnDismissListener(new BultenDismissListener(this));
    }

    @Override
    public final CouponSource getCouponType() {
        return CouponSource.BULTEN;
    }
}
