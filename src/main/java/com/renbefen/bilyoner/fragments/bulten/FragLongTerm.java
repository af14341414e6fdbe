/*
 * Hosts the long-term bets as a tabbed pager. initViews shows only the progress bar and starts a
 * LongTermEventsResponseHandler with this fragment. setupViewPager later builds the pager adapter
 * from this fragment, attaches the tab strip and shows the pager. The view fields are public, and
 * longTermEvents and tabNames have accessors, so code outside the class can update them.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$LongTermEventList;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.LongTermEventsResponseHandler;
import unnamed.LongTermPageChangeListener;
import unnamed.LongTermPagerAdapter;

public class FragLongTerm extends BaseProgressFragment {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tabStrip)
    public PagerSlidingTabStrip tabStrip;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.emptyView)
    public PZTTextView emptyView;

    private ArrayList<Aesop$LongTermEventList> longTermEvents;

    private ArrayList<String> tabNames;

    @Override
    protected final int getLayoutResId() {
        return 2130903177;
    }

    @Override
    protected final void initViews() {
        // tabNames is recreated empty each time the view is built.
        tabNames = new ArrayList<>();

        progressBar.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabStrip.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // All four views keep the visibility set above until another call changes it.
        new LongTermEventsResponseHandler(this, activity).start();
    }

    public ArrayList<Aesop$LongTermEventList> getLongTermEvents() { return longTermEvents; }

    public void setLongTermEvents(ArrayList<Aesop$LongTermEventList> longTermEvents) { this.longTermEvents = longTermEvents; }

    public ArrayList<String> getTabNames() { return tabNames; }

    /**
     * Shows only the pager; the tab strip, progress bar and empty view keep whatever visibility
     * they already had.
     */
    public void setupViewPager() {
        LongTermPagerAdapter adapter = new LongTermPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        viewPager.setVisibility(View.VISIBLE);
        tabStrip.setOnPageChangeListener(new LongTermPageChangeListener(this));
    }

    public Activity getHostActivity() { return this.activity; }
}
