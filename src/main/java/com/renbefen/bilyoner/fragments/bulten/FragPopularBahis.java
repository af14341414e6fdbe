/*
 * Shows a spinner while a PopularBetsResponseHandler request runs; the results then appear in
 * tabbed pages. initViews reads the tab titles, hides the pager, tabs and empty view, creates two
 * empty result lists and starts the request with this fragment. The static methods expose the two
 * lists, the host activity and setUpPager to outside code.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.PopularBetsPageChangeListener;
import unnamed.PopularBetsPagerAdapter;
import unnamed.PopularBetsResponseHandler;
import unnamed.Top50Model;

public class FragPopularBahis extends BaseProgressFragment {
    /**
     * Null until initViews creates them empty, just before it starts the request.
     */
    private ArrayList<Top50Model> popularBets;
    private ArrayList<Top50Model> secondaryBets;

    @BindView(R.id.viewPager_popularBets)
    public ViewPager viewPager;
    @BindView(R.id.tabs_popularBets)
    public PagerSlidingTabStrip tabStrip;
    @BindView(R.id.progressBar_list)
    public ProgressBar progressBar;
    @BindView(R.id.text_emptyActivity)
    public PZTTextView emptyView;

    /**
     * Filled from the popular_bets_tab_titles array in initViews; null before that.
     */
    public String[] tabTitles;

    public static ArrayList getPopularBets(FragPopularBahis fragment) {
        return fragment.popularBets;
    }

    public static ArrayList getSecondaryBets(FragPopularBahis fragment) {
        return fragment.secondaryBets;
    }

    /**
     * Builds the pager adapter on the child fragment manager, so its pages are nested fragments,
     * links the tab strip to the pager and shows the pager. It uses viewPager and tabStrip
     * directly, so the views must be bound.
     */
    public static void setUpPager(FragPopularBahis fragment) {
        PopularBetsPagerAdapter pagerAdapter = new PopularBetsPagerAdapter(fragment, fragment.getChildFragmentManager());
        fragment.viewPager.setAdapter(pagerAdapter);
        fragment.tabStrip.setViewPager(fragment.viewPager);
        fragment.viewPager.setVisibility(View.VISIBLE);
        fragment.tabStrip.setOnPageChangeListener(new PopularBetsPageChangeListener(fragment));
    }

    public static Activity getHostActivity(FragPopularBahis fragment) {
        return fragment.activity;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_popular_bahis;
    }

    @Override
    protected final void initViews() {
        tabTitles = getResources().getStringArray(R.array.popular_bets_tab_titles);

        progressBar.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabStrip.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        popularBets = new ArrayList<>();
        secondaryBets = new ArrayList<>();
        // The request starts only after the lists exist and the views show their loading state.
        new PopularBetsResponseHandler(this, activity).execute();
    }
}
