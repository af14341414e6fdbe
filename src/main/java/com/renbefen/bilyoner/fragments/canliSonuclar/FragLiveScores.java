/*
 * Shows live match scores grouped by league in an expandable list, with at most one league open at
 * a time. After the views are built, initViews asks the hosting activity for data through the
 * selection callback. filterAndShow narrows incoming league data to this fragment's status before
 * updateLeagues swaps it into the adapter and switches between the list, spinner and empty views.
 * The lists and the open position are saved in the instance state and rebuilt in initViews, and
 * refresh wires pull-to-refresh once all its parts are present.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.renbefen.bilyoner.adapters.LiveScoresExpandableListAdapter;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;
import uk.co.senab.actionbarpulltorefresh.library.viewdelegates.AbsListViewDelegate;
import uk.co.senab.actionbarpulltorefresh.library.viewdelegates.ScrollYDelegate;

import unnamed.BaseProgressFragment;
import unnamed.LiveScoreItem;
import unnamed.LiveScoresFollowListener;
import unnamed.LiveScoresRefreshCallback;
import unnamed.LiveScoresSelectionCallback;
import unnamed.Logger;
import unnamed.UiUtils;

public class FragLiveScores extends BaseProgressFragment implements ExpandableListView.OnGroupExpandListener {
    /**
     * Shared by onSaveInstanceState and initViews; the other saved keys are literals that must
     * match between those two methods.
     */
    protected final String leagueNamesKey = "leagueNames";
    @BindView(2131689676)
    ProgressBar progressBar;
    @BindView(2131689678)
    PZTTextView emptyView;
    @BindView(2131689758)
    ExpandableListView listView;
    protected LiveScoresExpandableListAdapter adapter;
    protected LayoutInflater inflater;
    protected ArrayList<String> leagueNames;
    protected ArrayList<String> followedPuIds;
    protected HashMap<String, ArrayList<LiveScoreItem>> leagueEventMap;
    protected LiveScoresFollowListener eventListener;
    public PullToRefreshLayout pullToRefreshLayout;
    public OnRefreshListener refreshListener;
    public LiveScoresRefreshCallback refreshCallback;
    /**
     * branch and status come from the arguments in onCreate; a status of 0 means no filtering.
     */
    protected int branch;
    private int status;
    private LiveScoresSelectionCallback dataRequester;
    /**
     * Position of the one open league group, or -1 when none is known.
     */
    private int expandedPosition = -1;

    /**
     * Builds the arguments onCreate expects. Both keys should be present, because a missing key
     * makes getInt return 0, which for status turns filtering off.
     */
    public static Bundle newArguments(int status, int branch) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("branch", branch);
        return bundle;
    }

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);
        status = getArguments().getInt("status");
        branch = getArguments().getInt("branch");
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903174;
    }

    @Override
    protected void initViews() {
        // When state was saved, the lists are restored and an adapter is built or updated from
        // them, so the list shows again without new data.
        if (savedState != null) {
            leagueNames = (ArrayList<String>) savedState.getSerializable(leagueNamesKey);
            leagueEventMap = (HashMap<String, ArrayList<LiveScoreItem>>) savedState.getSerializable("leagueEventMap");
            followedPuIds = (ArrayList<String>) savedState.getSerializable("followedPuIds");
            expandedPosition = savedState.getInt("expandedPosition");
            if (adapter == null) {
                adapter = new LiveScoresExpandableListAdapter(activity, leagueEventMap, leagueNames, eventListener);
            } else {
                adapter.updateData(leagueEventMap, leagueNames);
            }
        }
        // No adapter means no data yet, so only the spinner shows until updateLeagues runs.
        if (adapter == null) {
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            listView.setAdapter(adapter);
            if (adapter.isEmpty()) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
        listView.setOnGroupExpandListener(this);
        inflater = LayoutInflater.from(activity);
        // The last argument tells the activity whether this is a fresh start rather than a
        // restore.
        if (dataRequester != null)
            dataRequester.onScoreSelected(this, this.branch, savedState == null);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity lacks either interface, the failure is reported through UiUtils and the
        // matching field is not assigned.
        try {
            dataRequester = (LiveScoresSelectionCallback) activity;
        } catch (ClassCastException e) {
            UiUtils.newCastException(activity, LiveScoresSelectionCallback.class.getSimpleName());
        }
        try {
            eventListener = (LiveScoresFollowListener) activity;
        } catch (ClassCastException e) {
            UiUtils.newCastException(activity, LiveScoresFollowListener.class.getSimpleName());
        }
    }

    @Override
    public final void onDetach() {
        dataRequester = null;
        eventListener = null;
        super.onDetach();
    }

    public void filterAndShow(boolean keepAdapter, boolean shouldRefreshToken, ArrayList<String> leagueNames, HashMap<String, ArrayList<LiveScoreItem>> leagueEventMap, ArrayList<String> followeds) {
        HashMap<String, ArrayList<LiveScoreItem>> respLeagueEventHashMap = new HashMap<>();
        ArrayList<String> lnArray = new ArrayList<>();
        // Filtering keeps, for each league, only items whose status equals this fragment's, skips
        // duplicates and drops leagues with no match. With status 2, a league holding distinct
        // items of status 1, 2 and 2 keeps two items, while a league with only status 1 items
        // disappears.
        if (status != 0) {
            // filter by Status
            for (String leagueName : leagueNames) {
                ArrayList<LiveScoreItem> eventList = leagueEventMap.get(leagueName);
                ArrayList<LiveScoreItem> saveList = respLeagueEventHashMap.get(leagueName);
                for (LiveScoreItem liveScoreItem : eventList) {
                    if (status == liveScoreItem.status) {
                        if (saveList == null) {
                            saveList = new ArrayList<>();
                        }
                        if (!saveList.contains(liveScoreItem)) {
                            saveList.add(liveScoreItem);
                        }
                    }
                }
                if (null != saveList) {
                    respLeagueEventHashMap.put(leagueName, saveList);
                    if (!lnArray.contains(leagueName)) {
                        lnArray.add(leagueName);
                    }
                }
            }
        } else { // don't filter by status
            // Status 0 copies the map and the names into new containers, so later changes to the
            // caller's map or list do not reach the adapter; the item lists inside are still
            // shared.
            respLeagueEventHashMap.putAll(leagueEventMap);
            lnArray.addAll(leagueNames);
        }
        updateLeagues(shouldRefreshToken, lnArray, respLeagueEventHashMap, followeds);
    }

    /**
     * Stores the new data for saving, then either feeds it to the existing adapter or builds a new
     * one. The list is given an adapter only when it has none or a new one was built. If there is
     * no list view yet, the data waits in the fields and the adapter until initViews.
     */
    public final void updateLeagues(boolean keepAdapter, ArrayList<String> leagueNames, HashMap<String, ArrayList<LiveScoreItem>> leagueEventMap, ArrayList<String> followeds) {
        this.leagueNames = leagueNames;
        this.leagueEventMap = leagueEventMap;
        this.followedPuIds = followeds;
        if (keepAdapter && adapter != null)
            adapter.updateData(leagueEventMap, leagueNames);
        else
            adapter = new LiveScoresExpandableListAdapter(activity, leagueEventMap, leagueNames, eventListener);
        if (listView != null) {
            if (listView.getAdapter() == null || !keepAdapter) {
                listView.setAdapter(adapter);
            }
            progressBar.setVisibility(View.GONE);
            // Emptiness is judged by the league names, not by the adapter.
            if (leagueNames.isEmpty()) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each guard returns quietly, so a call made before attach, before view creation, or before
     * the public refresh fields are set does nothing. Only when all are present is pull-to-refresh
     * set up on the list and empty view and the refresh callback fired.
     */
    public final void refresh() {
        Logger.log("activity isNull=" + (activity == null));
        Logger.log("listView isNull=" + (listView == null));
        Logger.log("emptyView isNull=" + (emptyView == null));
        Logger.log("listener isNull =" + (refreshListener == null));
        Logger.log("pullToRefreshLayout  isNull=" + (pullToRefreshLayout == null));
        if (!attached || !viewCreated) {
            return;
        }
        if (activity == null || listView == null) {
            return;
        }
        if (refreshListener == null || pullToRefreshLayout == null) {
            return;
        }
        if (refreshCallback == null || adapter == null) {
            return;
        }
        ActionBarPullToRefresh.SetupWizard setup = ActionBarPullToRefresh.from(activity);
        setup.theseChildrenArePullable(listView, emptyView);
        setup.options(Options.create().refreshOnUp(true).minimize(500).build());
        setup.listener(refreshListener);
        // Each pullable view class gets its own delegate, matching the two views passed above.
        setup.useViewDelegate(ExpandableListView.class, new AbsListViewDelegate())
                .useViewDelegate(PZTTextView.class, new ScrollYDelegate())
                .setup(pullToRefreshLayout);
        refreshCallback.onRefresh();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(leagueNamesKey, leagueNames);
        outState.putSerializable("leagueEventMap", leagueEventMap);
        outState.putSerializable("followedPuIds", followedPuIds);
        outState.putInt("expandedPosition", expandedPosition);
    }

    /**
     * Keeps one league open: opening group 3 while group 1 is open closes group 1, and reopening
     * the same group leaves nothing to close.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        if (groupPosition != expandedPosition && expandedPosition != -1 && listView.isGroupExpanded(expandedPosition)) {
            listView.collapseGroup(expandedPosition);
        }
        expandedPosition = groupPosition;
    }
}
