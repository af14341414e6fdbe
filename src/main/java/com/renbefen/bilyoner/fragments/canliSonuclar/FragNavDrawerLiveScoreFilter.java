/*
 * Drawer panel where the user unticks football or basketball leagues to hide them from live
 * scores. Each sport has its own list of unselected league codes. updateSelection points
 * currentLeagues and currentUnselected at the active sport's lists, so selectAll and anything
 * using the static accessors change that sport's list in place. updateViews relabels the
 * select-all button, reports both sports' unselected lists to filterListener and refreshes the
 * adapter, so initViews must run first to create the adapter and lists. The league lists,
 * unselected codes and active sport survive recreation through the saved-instance Bundle.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$ScoresLeagueGroup;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.LeagueFilterAdapter;
import unnamed.LeagueFilterCallback;
import unnamed.LeagueFilterItemClickListener;
import unnamed.UiUtils;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

public class FragNavDrawerLiveScoreFilter extends BaseProgressFragment {
    /**
     * Basketball league groups, assigned from outside through this public field or restored from
     * the Bundle; may be null until set.
     */
    public ArrayList<Aesop$ScoresLeagueGroup> basketballLeagues;
    @BindView(R.id.fragNavDrawerLiveScoreFilterList)
    ListView listView;
    private LeagueFilterAdapter adapter;
    @BindView(R.id.fragNavDrawerLiveScoreFilterBasketball)
    PZTButton btnBasketball;
    @BindView(R.id.fragNavDrawerLiveScoreFilterSelectAll)
    PZTButton btnSelectAll;
    /**
     * Alias of the active sport's unselected list, not a copy, so adding or clearing codes here
     * changes that sport's filter.
     */
    private ArrayList<String> currentUnselected;
    private ArrayList<Aesop$ScoresLeagueGroup> currentLeagues;
    @BindView(R.id.fragNavDrawerLiveScoreFilterBasketballImage)
    ImageView basketballImage;
    private boolean isBasketball;
    private LayoutInflater inflater;
    public PZTTextView emptyView;
    /**
     * Football league groups, filled the same way as basketballLeagues.
     */
    public ArrayList<Aesop$ScoresLeagueGroup> footballLeagues;
    public LeagueFilterCallback filterListener;
    @BindView(R.id.fragNavDrawerLiveScoreFilterFootball)
    PZTButton btnFootball;
    @BindView(R.id.fragNavDrawerLiveScoreFilterFootballImage)
    ImageView footballImage;
    /**
     * Codes of leagues the user has hidden, kept per sport so switching sports keeps each filter.
     */
    private ArrayList<String> unselectedFootballLeagues;
    private ArrayList<String> unselectedBasketballLeagues;

    /**
     * Gives currentUnselected a non-null list before updateSelection first picks a sport's list.
     */
    public FragNavDrawerLiveScoreFilter() {
        this.currentUnselected = new ArrayList();
    }

    /**
     * These public static accessors let other classes built with this fragment read its private
     * adapter, lists and inflater.
     */
    public static LeagueFilterAdapter getAdapter(FragNavDrawerLiveScoreFilter frag) {
        return frag.adapter;
    }

    public static ArrayList getCurrentUnselected(FragNavDrawerLiveScoreFilter frag) {
        return frag.currentUnselected;
    }

    /**
     * Refreshes the button label, listener and adapter without asking the pager to sync.
     */
    public static void refreshFilter(FragNavDrawerLiveScoreFilter frag) {
        frag.updateViews(false);
    }

    public static ArrayList getCurrentLeagues(FragNavDrawerLiveScoreFilter frag) {
        return frag.currentLeagues;
    }

    public static LayoutInflater getInflater(FragNavDrawerLiveScoreFilter frag) {
        return frag.inflater;
    }

    /**
     * Shared click handler for both sport buttons: the clicked id decides isBasketball, the lists
     * switch, and then an analytics event names the chosen sport.
     */
    @OnClick({R.id.fragNavDrawerLiveScoreFilterFootball, R.id.fragNavDrawerLiveScoreFilterBasketball})
    public void buttonClicked(View v) {
        boolean basketball = false;
        if (v.getId() == R.id.fragNavDrawerLiveScoreFilterBasketball) {
            basketball = true;
        }
        this.isBasketball = basketball;
        // Runs before the analytics call so the view switch happens even though every switch
        // branch returns.
        updateSelection(false);
        switch (v.getId()) {
            case R.id.fragNavDrawerLiveScoreFilterFootball:
                AnalyticsTracker.trackEvent(this.activity, "Canli Sonuclar", "Filtreleme", "Futbol");
                return;
            case R.id.fragNavDrawerLiveScoreFilterBasketball:
                AnalyticsTracker.trackEvent(this.activity, "Canli Sonuclar", "Filtreleme", "Basketbal");
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.fragNavDrawerLiveScoreFilterSelectAll})
    public void selectAll() {
        // Does nothing until a sport's league list and unselected list are both set.
        if (!(this.currentLeagues == null || this.currentUnselected == null)) {
            // More than half unselected: select every league, otherwise unselect them all.
            if (this.currentUnselected.size() > this.currentLeagues.size() / 2) {
                this.currentUnselected.clear();
                AnalyticsTracker.trackEvent(this.activity, "Canli Sonuclar", "Filtreleme", "Tumunu Sec");
            } else if (this.currentLeagues != null) {
                // Clearing first keeps codes from being added twice when some were already
                // unselected.
                this.currentUnselected.clear();
                Iterator it = this.currentLeagues.iterator();
                while (it.hasNext()) {
                    this.currentUnselected.add(((Aesop$ScoresLeagueGroup) it.next()).code);
                }
                AnalyticsTracker.trackEvent(this.activity, "Canli Sonuclar", "Filtreleme", "Tumunu Kaldir");
            }
            // Label, listener and list rows must reflect the new selection straight away.
            updateViews(false);
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_nav_drawer_live_score_filter;
    }

    @Override
    protected final void initViews() {
        // Kept for the adapter, which reads it through getInflater.
        this.inflater = LayoutInflater.from(this.activity);
        // Builds a 58dp header row above the leagues with a note that leagues may be filtered.
        PZTTextView view = new PZTTextView(this.activity);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_peel));
        view.setTextSize(15.0f);
        view.setText(R.string.lbl_leagues_may_be_filtered);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, UiUtils.dipToPixels(this.activity, 58)));
        // The header is added before setAdapter, which older Android versions require for ListView
        // headers.
        this.listView.addHeaderView(view);
        // Fresh empty per-sport lists, so nothing is hidden until the user unticks leagues.
        this.unselectedFootballLeagues = new ArrayList();
        this.unselectedBasketballLeagues = new ArrayList();
        this.adapter = new LeagueFilterAdapter(this, (byte) 0);
        this.listView.setAdapter(this.adapter);
        // Item clicks go to a listener built with this fragment, which can reach its state through
        // the static accessors.
        this.listView.setOnItemClickListener(new LeagueFilterItemClickListener(this));
    }

    /**
     * Switches the current lists to the active sport, marks its button selected and shows only its
     * image. Then it scrolls to the top and refreshes.
     */
    public final void updateSelection(boolean syncPager) {
        this.btnFootball.setSelected(!this.isBasketball);
        this.footballImage.setVisibility(this.isBasketball ? View.GONE : View.VISIBLE);
        this.btnBasketball.setSelected(this.isBasketball);
        this.basketballImage.setVisibility(this.isBasketball ? View.VISIBLE : View.GONE);
        // May be null if that sport's leagues were never supplied; selectAll and updateViews both
        // check for null.
        this.currentLeagues = this.isBasketball ? this.basketballLeagues : this.footballLeagues;
        this.currentUnselected = this.isBasketball ? this.unselectedBasketballLeagues : this.unselectedFootballLeagues;
        if (this.currentUnselected == null) {
            this.currentUnselected = new ArrayList();
        }
        // Returns the list to the top so the new sport's leagues start at the first row.
        this.listView.scrollTo(0, 0);
        updateViews(syncPager);
    }

    private void updateViews(boolean syncPager) {
        // Uses the same half threshold as selectAll, so the label names what the next tap does: 10
        // leagues with 5 unselected shows "unselect all", and a tap then unselects them all.
        if (this.currentUnselected == null || this.currentLeagues == null || this.currentUnselected.size() <= this.currentLeagues.size() / 2) {
            this.btnSelectAll.setText(R.string.lbl_unselect_all);
        } else {
            this.btnSelectAll.setText(R.string.lbl_select_all);
        }
        if (this.filterListener != null) {
            // Both sports' lists go to the listener whichever sport is shown, so the receiver can
            // filter football and basketball at once.
            this.filterListener.onFilterChanged(syncPager, this.unselectedFootballLeagues, this.unselectedBasketballLeagues);
        }
        // Needs the adapter from initViews; called earlier it would hit a null adapter.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            this.footballLeagues = (ArrayList) savedInstanceState.getSerializable("footballLeagues");
            this.basketballLeagues = (ArrayList) savedInstanceState.getSerializable("basketballLeagues");
            this.unselectedFootballLeagues = savedInstanceState.getStringArrayList("unselectedFootballLeagues");
            this.unselectedBasketballLeagues = savedInstanceState.getStringArrayList("unselectedBasketballLeagues");
            this.isBasketball = savedInstanceState.getBoolean("isBasketball");
            updateSelection(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onActivityCreated.
        outState.putSerializable("footballLeagues", this.footballLeagues);
        outState.putSerializable("basketballLeagues", this.basketballLeagues);
        outState.putStringArrayList("unselectedFootballLeagues", this.unselectedFootballLeagues);
        outState.putStringArrayList("unselectedBasketballLeagues", this.unselectedBasketballLeagues);
        outState.putBoolean("isBasketball", this.isBasketball);
    }
}
