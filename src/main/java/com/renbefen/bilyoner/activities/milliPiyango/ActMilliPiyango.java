/*
 * Shows a tabbed list of draws. A progress bar stays up until a draw list is available. The list
 * is split into its first entry, the active draw, and the remaining entries, the past draws. The
 * list comes from saved state, from the static cache AppBilyoner.draws, or from an ActiveDrawTask
 * started when that cache is null. A DrawPresenter and the balance listener are attached on resume
 * and released on pause. The presenter is also attached once the pager is built and detached
 * before leaving to buy a ticket. Session clear and reset send the user back to ActMain.
 */
package com.renbefen.bilyoner.activities.milliPiyango;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$Draw;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.views.BilyonerLoginAction;

import java.util.ArrayList;

import unnamed.ActiveDrawTask;
import unnamed.AnalyticsTracker;
import unnamed.BalanceListener;
import unnamed.DrawPresenter;
import unnamed.LoadingListener;
import unnamed.MilliPiyangoPageChangeListener;
import unnamed.MilliPiyangoPagerAdapter;
import unnamed.SessionManager;
import unnamed.StringPairListener;
import unnamed.ThemedActivity;
import unnamed.BaseToolbarActivity;

public class ActMilliPiyango extends ThemedActivity implements StringPairListener, LoadingListener, BalanceListener {
    @BindView(R.id.pager) ViewPager viewPager;
    @BindView(R.id.tabStrip) PagerSlidingTabStrip tabStrip;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    /**
     * Created lazily in both onCreate and onResume, so it is non-null by the time setupPager calls
     * attach.
     */
    private DrawPresenter presenter;
    /**
     * First entry of the draw list. It stays null until loaded, and while it is null onShake does
     * nothing. Its name is passed to ActBuyTicket.
     */
    private Aesop$Draw activeDraw;
    private String[] tabTitles;
    /**
     * Draws after index 0, in list order; empty when the list holds a single draw.
     */
    private ArrayList<Aesop$Draw> pastDraws;

    // Accessors for the helper classes of this screen
    public static DrawPresenter setPresenter(ActMilliPiyango activity, DrawPresenter presenter) {
        activity.presenter = presenter;
        return presenter;
    }

    /**
     * Static route into the private loadDraws, which needs AppBilyoner.draws to be non-null and
     * non-empty.
     */
    public static void accessLoadDraws(ActMilliPiyango activity) {
        activity.loadDraws();
    }

    public static Aesop$Draw getActiveDraw(ActMilliPiyango activity) {
        return activity.activeDraw;
    }

    public static ArrayList getPastDraws(ActMilliPiyango activity) {
        return activity.pastDraws;
    }

    public static String[] getTabTitles(ActMilliPiyango activity) {
        return activity.tabTitles;
    }

    public static DrawPresenter getPresenter(ActMilliPiyango activity) {
        return activity.presenter;
    }

    /**
     * Returns the activity field inherited from the base class.
     */
    public static BaseToolbarActivity getActivityContext(ActMilliPiyango activity) {
        return activity.activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before any pager setup, because setupPager logs tabTitles[0].
        tabTitles = getResources().getStringArray(R.array.lys_milli_piyango);

        if (presenter == null) {
            presenter = new DrawPresenter(this);
        }

        tabStrip.setShouldExpand(true);
        // Fresh start, or a saved bundle without an active draw: hide the pager and tabs behind
        // the progress bar until the draws are ready.
        if (savedInstanceState == null || savedInstanceState.getSerializable("activeDraw") == null) {
            progressBar.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabStrip.setVisibility(View.GONE);

            // With no cached list, the draws are fetched by ActiveDrawTask. Otherwise the pager is
            // built at once from the cache.
            if (AppBilyoner.draws == null) {
                new ActiveDrawTask(this, this).execute();
            } else {
                loadDraws();
            }
        } else {
            progressBar.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabStrip.setVisibility(View.VISIBLE);

            // A non-null saved active draw means loadDraws had run, so pastDraws was saved
            // alongside it. The casts are unchecked.
            activeDraw = (Aesop$Draw) savedInstanceState.getSerializable("activeDraw");
            pastDraws = (ArrayList<Aesop$Draw>) savedInstanceState.getSerializable("pastDraws");

            setupPager();
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_milli_piyango;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The active draw is the key onCreate checks to decide whether loading can be skipped on
        // recreation.
        outState.putSerializable("activeDraw", activeDraw);
        outState.putSerializable("pastDraws", pastDraws);
    }

    @Override
    public final void onShake() {
        // Nothing to buy until the draws are loaded.
        if (activeDraw == null) {
            return;
        }
        if (presenter != null) {
            presenter.detach(this);
        }

        AnalyticsTracker.trackEvent(this, "Milli Piyango", "Salla", null);

        startActivity(ActBuyTicket.createIntent(this, activeDraw.name));
    }

    @Override
    protected void onPause() {
        // Mirrors onResume: listener and presenter are released here and registered again on
        // resume.
        SessionManager.removeBalanceListener(this);

        if (presenter != null) {
            presenter.detach(this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new DrawPresenter(this);
        }
        presenter.attach(this);

        SessionManager.addBalanceListener(this);
    }

    @Override
    protected final String getScreenName() {
        return "Milli Piyango";
    }

    private void loadDraws() {
        // Index 0 is the active draw. For a list of 4 draws, activeDraw is draws[0] and pastDraws
        // holds draws[1..3]. get(0) needs at least one element.
        activeDraw = AppBilyoner.draws.get(0);

        pastDraws = new ArrayList<>();
        for (int index = 1; index < AppBilyoner.draws.size(); index++) {
            pastDraws.add(AppBilyoner.draws.get(index));
        }

        setupPager();
    }

    private void setupPager() {
        // A new adapter is built on every call, whether the data came from the cache, the task or
        // saved state.
        MilliPiyangoPagerAdapter milliPiyangoPagerAdapter = new MilliPiyangoPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(milliPiyangoPagerAdapter);

        tabStrip.setOnPageChangeListener(new MilliPiyangoPageChangeListener(this));
        tabStrip.setViewPager(viewPager);

        viewPager.setVisibility(View.VISIBLE);
        tabStrip.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.GONE);

        // Attached here as well as in onResume, because the draws may arrive after onResume has
        // already run.
        presenter.attach(this);

        // Logs the first tab's title, since the pager starts on page 0.
        AnalyticsTracker.trackEvent(activity, "Milli Piyango", "Ekran", tabTitles[0]);
    }

    /**
     * Assigned in onCreateOptionsMenu, so it stays null until the menu is created.
     */
    BilyonerLoginAction loginAction;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_default, menu);

        MenuItem loginItem = menu.findItem(R.id.loginner);
        // The loginner menu item's action view must be a BilyonerLoginAction or this cast throws.
        loginAction = (BilyonerLoginAction) loginItem.getActionView();

        return true;
    }

    @Override
    public final void onPairSelected(String first, String second) {
        // Combines the two selected strings with the active draw's name into the ticket-buying
        // intent.
        startActivity(ActBuyTicket.buildIntent(this, activeDraw.name, first, second));
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onSessionCleared() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing ActMain and finishes every activity above
        // it.
        startActivity((new Intent(this, ActMain.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onReset() {
        startActivity((new Intent(this, ActMain.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onBalanceChanged(String balance) {

    }

}
