/*
 * Shows the league groups of one sport as a selectable list, narrowed by a day filter, with a
 * second list mode over the ids 1 to 4, and reports each user change to the host activity.
 * setSportType loads the sport's groups from EventCache and restores that sport's own selection.
 * filterLeagues then rebuilds the visible groups, and updateViews sets the select-all label and
 * redraws the adapter on screen. The static accessors return the live fields rather than copies,
 * so callers change the same lists this class reads. Sport changes and refresh pass callback
 * false, so they update views without notifying the host.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$LeagueGroup;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.EventCache;
import unnamed.LeagueFilterListener;
import unnamed.LeagueGroupAdapter;
import unnamed.LeagueIdAdapter;
import unnamed.LeagueItemClickListener;
import unnamed.Refreshable2;
import unnamed.SportType;
import android.support.v4.content.ContextCompat;

public class FragNavDrawerLeague extends BaseProgressFragment implements Refreshable2 {
    private LayoutInflater inflater;
    private LeagueGroupAdapter leagueAdapter;
    private LeagueIdAdapter mbsAdapter;
    private SportType sportType = SportType.FOOTBALL;
    /**
     * Only 0, 1 and 2 pick groups in filterLeagues; any other value leaves the filtered list
     * empty.
     */
    private int dayFilter = 0; // 0: all, 1: today, 2: tomorrow

    /**
     * Holds one selection list per sport, created on first use in setSportType and kept for the
     * fragment's lifetime, so switching away and back restores the earlier choice.
     */
    private HashMap<SportType, ArrayList<String>> selectedLeaguesBySport = new HashMap<>();
    /**
     * Always the very list stored in selectedLeaguesBySport for the current sport, so in-place
     * changes persist in the map; it holds league group codes.
     */
    private ArrayList<String> selectedLeagues = new ArrayList<>();
    /**
     * Selected ids for the second list mode; initViews creates it as a copy of allIds, so every id
     * starts selected, and it is null before that.
     */
    private ArrayList<Integer> selectedIds;

    /**
     * Unfiltered groups for sportType as returned by EventCache; may be null, in which case
     * filterLeagues does nothing.
     */
    private ArrayList<Aesop$LeagueGroup> allLeagueGroups;
    /**
     * A new list replaces this one on each filterLeagues run, so a reference taken earlier through
     * getFilteredLeagueGroups does not see later filtering.
     */
    private ArrayList<Aesop$LeagueGroup> filteredLeagueGroups = new ArrayList<>();

    /**
     * initViews fills it with 1 to 4; chooseAll handling and updateViews compare selectedIds
     * against its size.
     */
    private ArrayList<Integer> allIds = new ArrayList<>();

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.button_today)
    PZTButton today;
    @BindView(R.id.button_tomorrow)
    PZTButton tomorrow;
    @BindView(R.id.button_whole)
    PZTButton whole;
    @BindView(R.id.button_mbs)
    PZTButton mbs;
    @BindView(R.id.button_chooseAll)
    PZTButton chooseAll;

    @BindView(R.id.imageView_today)
    ImageView todayImage;
    @BindView(R.id.imageView_tomorrow)
    ImageView tomorrowImage;
    @BindView(R.id.imageView_whole)
    ImageView wholeImage;
    @BindView(R.id.view_mbsLine)
    View mbsLine;

    /**
     * Host activity, set in onAttach and cleared in onDetach; updateViews notifies it only while
     * it is non-null.
     */
    private LeagueFilterListener callbacks;

    public static LeagueGroupAdapter getLeagueAdapter(FragNavDrawerLeague fragment) {
        return fragment.leagueAdapter;
    }

    public static ArrayList getSelectedLeagues(FragNavDrawerLeague fragment) {
        return fragment.selectedLeagues;
    }

    public static LeagueIdAdapter getMbsAdapter(FragNavDrawerLeague fragment) {
        return fragment.mbsAdapter;
    }

    public static ArrayList getSelectedIds(FragNavDrawerLeague fragment) {
        return fragment.selectedIds;
    }

    /**
     * Re-runs updateViews with callback true, so the host hears about the current selection after
     * outside code has changed it.
     */
    public static void applySelection(FragNavDrawerLeague fragment) {
        fragment.updateViews(true);
    }

    public static ArrayList getFilteredLeagueGroups(FragNavDrawerLeague fragment) {
        return fragment.filteredLeagueGroups;
    }

    public static LayoutInflater getInflater(FragNavDrawerLeague fragment) {
        return fragment.inflater;
    }

    public static ArrayList getAllIds(FragNavDrawerLeague fragment) {
        return fragment.allIds;
    }

    /**
     * Fetches or creates the per-sport selection and stores it in the map, so later in-place
     * changes to selectedLeagues land there too. The filtering runs with callback false, so the
     * host is not notified. When groups exist, it reaches updateViews, which uses listView and the
     * adapters, so the views must already be bound.
     */
    public final void setSportType(SportType type) {
        sportType = type;
        allLeagueGroups = EventCache.getLeagueGroups(type);
        if ((selectedLeagues = selectedLeaguesBySport.get(type)) == null) {
            selectedLeagues = new ArrayList<>();
            selectedLeaguesBySport.put(type, selectedLeagues);
        }
        filterLeagues(false);
    }

    @Override
    protected final void initViews() {
        // Builds the ids 1 to 4 and starts with all of them selected.
        for (int i = 1; i <= 4; i++) {
            allIds.add(i);
        }
        selectedIds = new ArrayList<>(allIds);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The initial look matches the 'whole' day filter: its button is selected and its marker
        // red, while the other markers are grey.
        chooseAll.setText(getString(R.string.all_1));
        whole.setSelected(true);
        todayImage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_light));
        tomorrowImage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_light));
        wholeImage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_dark_new));
        mbsLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_light));

        // The adapters must exist before setSportType, because the filtering it triggers reads
        // listView's adapter and notifies it; the id adapter is created now but shown only after
        // the mbs button is pressed.
        leagueAdapter = new LeagueGroupAdapter(this);
        mbsAdapter = new LeagueIdAdapter(this, (byte) 0);
        listView.setAdapter(leagueAdapter);
        listView.setOnItemClickListener(new LeagueItemClickListener(this));
        // Always starts on FOOTBALL and filters without a host callback.
        setSportType(SportType.FOOTBALL);
    }

    @OnClick({R.id.button_today, R.id.button_tomorrow, R.id.button_whole, R.id.button_chooseAll, R.id.button_mbs})
    public void buttonClicked(View view) {
        // Select-all acts on the list currently shown. For league groups it compares the selection
        // with half the filtered count. With 10 filtered groups and 5 selected, 5 <= 10 >> 1 = 5,
        // so all 10 codes get selected; with 6 selected, everything is cleared. Selecting all
        // keeps only the filtered codes and drops any choice outside the current day filter.
        if (view.getId() == R.id.button_chooseAll) {
            if (listView.getAdapter() instanceof LeagueGroupAdapter) {
                if (selectedLeagues.size() <= filteredLeagueGroups.size() >> 1) {
                    selectedLeagues.clear();
                    for (Aesop$LeagueGroup leagueGroup : filteredLeagueGroups) {
                        selectedLeagues.add(leagueGroup.code);
                    }
                    AnalyticsTracker.trackEvent(activity, "Iddaa", "Lig Filtresi", "Tumunu Kaldir");
                } else {
                    selectedLeagues.clear();
                    AnalyticsTracker.trackEvent(activity, "Iddaa", "Lig Filtresi", "Tumunu Sec");
                }
            } else {
                // In id mode a full selection is cleared, and anything less becomes all four ids.
                if (selectedIds.size() == allIds.size()) {
                    selectedIds.clear();
                } else {
                    selectedIds.clear();
                    selectedIds.addAll(allIds);
                }
            }
            // Refreshes the label and the list, and notifies the host.
            updateViews(true);
        } else {
            // Any other button becomes the only selected filter button with a red marker and
            // decides which adapter the list shows.
            today.setSelected(view.getId() == R.id.button_today);
            tomorrow.setSelected(view.getId() == R.id.button_tomorrow);
            whole.setSelected(view.getId() == R.id.button_whole);
            mbs.setSelected(view.getId() == R.id.button_mbs);
            todayImage.setBackgroundColor(ContextCompat.getColor(getContext(), view.getId() == R.id.button_today ? R.color.red_dark_new : R.color.gray_light));
            tomorrowImage.setBackgroundColor(ContextCompat.getColor(getContext(), view.getId() == R.id.button_tomorrow ? R.color.red_dark_new : R.color.gray_light));
            wholeImage.setBackgroundColor(ContextCompat.getColor(getContext(), view.getId() == R.id.button_whole ? R.color.red_dark_new : R.color.gray_light));
            mbsLine.setBackgroundColor(ContextCompat.getColor(getContext(), view.getId() == R.id.button_mbs ? R.color.red_dark_new : R.color.gray_light));

            if (view.getId() == R.id.button_mbs) {
                listView.setAdapter(mbsAdapter);
            } else {
                listView.setAdapter(leagueAdapter);
            }

            // Only the day buttons change dayFilter; mbs keeps the previous day filter while it
            // switches the list to the id adapter.
            switch (view.getId()) {
                case R.id.button_today:
                    AnalyticsTracker.trackEvent(activity, "Iddaa", "Lig Filtresi", "Bugun");
                    dayFilter = 1;
                    break;
                case R.id.button_tomorrow:
                    AnalyticsTracker.trackEvent(activity, "Iddaa", "Lig Filtresi", "Yarin");
                    dayFilter = 2;
                    break;
                case R.id.button_whole:
                    AnalyticsTracker.trackEvent(activity, "Iddaa", "Lig Filtresi", "Tumu");
                    dayFilter = 0;
                    break;
            }
            // Rebuilds the filtered groups and notifies the host, even when only the list mode
            // changed.
            filterLeagues(true);
        }
    }

    /**
     * Copies allLeagueGroups into a fresh list, keeping every group for 0, those with
     * hasMatchesToday for 1 and those with hasMatchesTomorrow for 2, then updates the views. With
     * no groups loaded it returns without touching the views or the host. The selection is not
     * pruned, so codes of groups that were filtered out stay selected.
     */
    private void filterLeagues(boolean callback) {
        if (allLeagueGroups != null) {
            filteredLeagueGroups = new ArrayList<>();
            switch (dayFilter) {
                case 0:
                    filteredLeagueGroups.addAll(allLeagueGroups);
                    break;
                case 1:
                    for (Aesop$LeagueGroup leagueGroup : allLeagueGroups) {
                        if (leagueGroup.hasMatchesToday) {
                            filteredLeagueGroups.add(leagueGroup);
                        }
                    }
                    break;
                case 2:
                    for (Aesop$LeagueGroup leagueGroup : allLeagueGroups) {
                        if (leagueGroup.hasMatchesTomorrow) {
                            filteredLeagueGroups.add(leagueGroup);
                        }
                    }
                    break;
            }
            updateViews(callback);
        }
    }

    /**
     * Uses the same half rule as buttonClicked for groups: 3 of 8 selected gives 3 <= 4, so the
     * label is all_1. For ids it compares full against partial, then notifies that list's adapter.
     */
    private void updateViews(boolean callback) {
        if (listView.getAdapter() instanceof LeagueGroupAdapter) {
            if (selectedLeagues.size() <= filteredLeagueGroups.size() >> 1) {
                chooseAll.setText(getString(R.string.all_1));
            } else {
                chooseAll.setText(getString(R.string.remove_all));
            }
            leagueAdapter.notifyDataSetChanged();
        } else {
            if (selectedIds.size() == allIds.size()) {
                chooseAll.setText(getString(R.string.all_1));
            } else {
                chooseAll.setText(getString(R.string.remove_all));
            }
            mbsAdapter.notifyDataSetChanged();
        }

        // The host is notified only when asked, while attached and with a sport set; it receives
        // the live selection lists, the day filter and the sport's code.
        if (callback && callbacks != null && sportType != null) {
            callbacks.onFiltersApplied(selectedLeagues, selectedIds, dayFilter, sportType.code);
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_nav_drawer_leagues;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callbacks = (LeagueFilterListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public final void refresh() {
        if (sportType != null) {
            allLeagueGroups = EventCache.getLeagueGroups(sportType);
            filterLeagues(false);
        }
    }
}
