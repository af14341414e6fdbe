/*
 * Shows football and basketball tabs for one live-score status, each tab hosting a child fragment
 * in a FragmentTabHost. newInstance stores the status. initViews builds the two tabs, choosing
 * FilteredLiveScoresFragment for status -1 and otherwise FragLiveScores, and opens the page the
 * host activity remembers. updateScores hands filtered data to each child found by its tag. Tab
 * changes move the selected-line indicator, report the page to the activity and, through
 * syncSelectedTab, post a refresh when this pager's status is the one the activity shows. The host
 * must implement TabPageCallback, and ActLiveScores is needed for the sync.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseProgressFragment;
import unnamed.BranchPagerRefreshRunnable;
import unnamed.FilteredLiveScoresFragment;
import unnamed.LiveScoreItem;
import unnamed.TabPageCallback;
import unnamed.UiUtils;
import android.support.v4.app.FragmentManager;

public class FragmentLiveScoresBranchPager extends BaseProgressFragment implements TabHost.OnTabChangeListener {
    /**
     * Set in onAttach and nulled in onDetach; initViews reads it without a null check, so it
     * relies on being attached.
     */
    private TabPageCallback callback;
    @BindView(android.R.id.tabhost)
    public FragmentTabHost tabHost;

    public FragmentLiveScoresBranchPager() {
    }

    /**
     * The status travels in the arguments so it survives fragment recreation; initViews and
     * syncSelectedTab read it back.
     */
    public static FragmentLiveScoresBranchPager newInstance(int status) {
        Bundle bundle = new Bundle();
        FragmentLiveScoresBranchPager frag = new FragmentLiveScoresBranchPager();
        bundle.putInt("status", status);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_live_scores_branch_pager;
    }

    @Override
    protected final void initViews() {
        // setup must come before addTab so the tab host knows its child fragment manager and
        // content container.
        this.tabHost.setup(getContext(), getChildFragmentManager(), R.id.realtabcontent);
        int status = getArguments().getInt("status");
        View footballIndicator = createTabIndicator(0);
        View basketballIndicator = createTabIndicator(1);
        Class fragClass = status == -1 ? FilteredLiveScoresFragment.class : FragLiveScores.class;
        // Tab tags double as child fragment tags that updateScores looks up. The second argument
        // to newArguments is 0 for football and 1 for basketball.
        this.tabHost.addTab(this.tabHost.newTabSpec("footballFragment").setIndicator(footballIndicator), fragClass, FragLiveScores.newArguments(status, 0));
        this.tabHost.addTab(this.tabHost.newTabSpec("basketballFragment").setIndicator(basketballIndicator), fragClass, FragLiveScores.newArguments(status, 1));
        this.tabHost.setOnTabChangedListener(this);
        // Opens the page the activity remembers, so all status pagers show the same sport.
        this.tabHost.setCurrentTab(this.callback.getPage());
        // Called directly so the indicators and refresh are set up without relying on
        // onTabChanged.
        updateTabIndicators(this.tabHost.getCurrentTab());
        syncSelectedTab();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement TabPageCallback; otherwise the cast error is turned into the
            // exception from UiUtils.newCastException and thrown.
            this.callback = (TabPageCallback) activity;
        } catch (ClassCastException e) {
            throw UiUtils.newCastException(activity, getClass().getSimpleName());
        }
    }

    @Override
    public final void onDetach() {
        this.callback = null;
        super.onDetach();
    }

    /**
     * Index 0 is football and 1 is basketball, matching the tab order and the SparseArray keys. A
     * child not yet created is skipped, and a missing key gives null data to filterAndShow.
     */
    public final void updateScores(boolean cacheFilled, boolean cacheProcess, SparseArray<ArrayList<String>> filteredCodes, SparseArray<HashMap<String, ArrayList<LiveScoreItem>>> filteredScores, ArrayList<String> expandedCodes) {
        for (int i = 0; i < 2; i++) {
            FragmentManager fragmentManager = getChildFragmentManager();
            // Defaults to the basketball tag, so only index 0 needs a switch case.
            String fragmentTag = "basketballFragment";
            switch (i) {
                case 0:
                    fragmentTag = "footballFragment";
                    break;
            }
            FragLiveScores frag = (FragLiveScores) fragmentManager.findFragmentByTag(fragmentTag);
            if (frag != null) {
                frag.filterAndShow(cacheFilled, cacheProcess, filteredCodes.get(i), filteredScores.get(i), expandedCodes);
            }
        }
    }

    /**
     * Only 0 and 1 are passed here, for the football and basketball indicator layouts.
     */
    private View createTabIndicator(int tabState) {
        int layoutResId = 0;
        switch (tabState) {
            case 0:
                layoutResId = R.layout.tab_indicator_live_score_football;
                break;
            case 1:
                layoutResId = R.layout.tab_indicator_live_score_basketball;
                break;
        }
        // Inflated with no parent because the tab host attaches the indicator itself.
        return LayoutInflater.from(getContext()).inflate(layoutResId, null);
    }

    public final void syncSelectedTab() {
        int orderedStatus;
        try {
            // tabOrder maps the activity's current pager position to a status, which is then
            // compared with this pager's own.
            orderedStatus = ActLiveScores.tabOrder[((ActLiveScores) getActivity()).viewPager.getCurrentItem()];
        } catch (ClassCastException e) {
            // When the host is not ActLiveScores, the exception is created but not thrown and the
            // refresh is skipped.
            UiUtils.newCastException(getActivity(), FragmentLiveScoresBranchPager.class.getSimpleName());
            return;
        }
        // Only refresh when this pager's status is the page currently shown.
        if (orderedStatus == getArguments().getInt("status")) {
            // Posting delays the refresh until the tab host's queued work runs, after the tab
            // switch has been laid out.
            this.tabHost.post(new BranchPagerRefreshRunnable(this));
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        // Moves the selected line to the newly chosen tab before reporting it.
        updateTabIndicators(this.tabHost.getCurrentTab());
        // callback is null after onDetach() clears it, so page changes are not reported then.
        if (this.callback != null) {
            this.callback.setPage(this.tabHost.getCurrentTab());
        }
        syncSelectedTab();
    }

    /**
     * Each tab indicator layout must contain a selectedLine view, or findById returns null and
     * this fails.
     */
    private void updateTabIndicators(int lastTabIndex) {
        TabWidget widget = this.tabHost.getTabWidget();
        for (int i = 0; i < widget.getTabCount(); i++) {
            // Only the tab at lastTabIndex shows its selectedLine.
            ButterKnife.findById(widget.getChildTabViewAt(i), R.id.selectedLine).setVisibility(lastTabIndex == i ? View.VISIBLE : View.GONE);
        }
    }
}
