/*
 * Drawer panel where the user unticks dates to hide them from live scores, built the same way as
 * the league filter but with one list. dates holds the date groups, and currentUnselected holds
 * the hidden date strings. selectAll applies the more-than-half rule. updateViews relabels the
 * button, passes the live unselected list to dateFilterListener and refreshes the adapter. The
 * dates and unselected list are kept in the saved-instance Bundle.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$ScoresDateGroup;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.DateFilterAdapter;
import unnamed.DateFilterCallback;
import unnamed.DateFilterItemClickListener;
import unnamed.UiUtils;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

public class FragNavDrawerLiveScoreFilterDate extends BaseProgressFragment {
    /**
     * Date groups supplied from outside through this public field or restored from the Bundle; may
     * be null until set.
     */
    public ArrayList<Aesop$ScoresDateGroup> dates;
    public DateFilterCallback dateFilterListener;
    @BindView(R.id.fragNavDrawerLiveScoreFilterList)
    ListView listView;
    private DateFilterAdapter adapter;
    /**
     * Only set through setHeaderView; initViews adds its own header without storing it here.
     */
    private PZTTextView headerView;
    /**
     * Date strings currently hidden; created in initViews and replaced on restore.
     */
    private ArrayList<String> currentUnselected;
    private LayoutInflater inflater;
    @BindView(R.id.fragNavDrawerLiveScoreFilterSelectAll)
    PZTButton btnSelectAll;

    /**
     * Public static accessors expose private state to classes built with this fragment, such as
     * the adapter and item click listener.
     */
    public static DateFilterAdapter getAdapter(FragNavDrawerLiveScoreFilterDate frag) {
        return frag.adapter;
    }

    /**
     * Stores the view and returns the same view, so a caller can assign and use it in one
     * expression.
     */
    public static PZTTextView setHeaderView(FragNavDrawerLiveScoreFilterDate frag, PZTTextView view) {
        frag.headerView = view;
        return view;
    }

    public static ArrayList getCurrentUnselected(FragNavDrawerLiveScoreFilterDate frag) {
        return frag.currentUnselected;
    }

    /**
     * Refreshes label, listener and adapter without asking for a pager sync.
     */
    public static void refreshFilter(FragNavDrawerLiveScoreFilterDate frag) {
        frag.updateViews(false);
    }

    public static ArrayList getDates(FragNavDrawerLiveScoreFilterDate frag) {
        return frag.dates;
    }

    public static LayoutInflater getInflater(FragNavDrawerLiveScoreFilterDate frag) {
        return frag.inflater;
    }

    public static PZTTextView getHeaderView(FragNavDrawerLiveScoreFilterDate frag) {
        return frag.headerView;
    }

    @OnClick({R.id.fragNavDrawerLiveScoreFilterSelectAll})
    public void selectAll() {
        // Does nothing until both the unselected list and the dates are present.
        if (this.currentUnselected != null && this.dates != null) {
            // More than half unselected: select every date, otherwise unselect them all.
            if (this.currentUnselected.size() > this.dates.size() / 2) {
                this.currentUnselected.clear();
                AnalyticsTracker.trackEvent(this.activity, "Canli Sonuclar", "Filtreleme", "Tumunu Sec");
            } else if (this.dates != null) {
                // Clearing first stops dates that were already unselected from appearing twice.
                this.currentUnselected.clear();
                Iterator it = this.dates.iterator();
                while (it.hasNext()) {
                    this.currentUnselected.add(((Aesop$ScoresDateGroup) it.next()).date);
                }
                AnalyticsTracker.trackEvent(this.activity, "Canli Sonuclar", "Filtreleme", "Tumunu Kaldir");
            }
            updateViews(false);
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_nav_drawer_live_score_date_filter;
    }

    @Override
    protected final void initViews() {
        this.inflater = LayoutInflater.from(this.activity);
        // Builds a 58dp header row above the dates with a note that dates may be filtered, added
        // before setAdapter as older ListView versions require.
        PZTTextView view = new PZTTextView(this.activity);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_peel));
        view.setTextSize(15.0f);
        view.setText(R.string.lbl_dates_may_be_filtered);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, UiUtils.dipToPixels(this.activity, 58)));
        this.listView.addHeaderView(view);
        // Starts with nothing hidden.
        this.currentUnselected = new ArrayList();
        this.adapter = new DateFilterAdapter(this, (byte) 0);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new DateFilterItemClickListener(this));
    }

    /**
     * Unlike the league filter there is no sport to switch: it only ensures a list exists, scrolls
     * to the top and refreshes.
     */
    public final void updateSelection(boolean syncPager) {
        if (this.currentUnselected == null) {
            this.currentUnselected = new ArrayList();
        }
        this.listView.scrollTo(0, 0);
        updateViews(syncPager);
    }

    private void updateViews(boolean syncPager) {
        // Same threshold as selectAll, so the label matches what a tap will do; with no data yet
        // it reads "unselect all".
        if (this.currentUnselected == null || this.dates == null || this.currentUnselected.size() <= this.dates.size() / 2) {
            this.btnSelectAll.setText(R.string.lbl_unselect_all);
        } else {
            this.btnSelectAll.setText(R.string.lbl_select_all);
        }
        if (this.dateFilterListener != null) {
            // Passes the fragment's own list rather than a copy, so later changes here are seen by
            // the receiver.
            this.dateFilterListener.onFilterChanged(syncPager, this.currentUnselected);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            this.dates = (ArrayList) savedInstanceState.getSerializable("dates");
            this.currentUnselected = savedInstanceState.getStringArrayList("unselectedDates");
            updateSelection(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("dates", this.dates);
        outState.putStringArrayList("unselectedDates", this.currentUnselected);
    }
}
