/*
 * Switches between a play fragment and a results fragment from the action bar's list navigation.
 * Each fragment is created on first selection and afterwards only hidden or shown, so it keeps its
 * state. On each selection the navigation spinner is also resized to fit the selected item. Match
 * data arrives through onMatchesLoaded and is stored so that onCouponPlayed can run
 * SporTotoPlayTask again with the same values. Static helpers let other classes reach the context,
 * update the balance and reset the play selections.
 */
package com.renbefen.bilyoner.activities.sportoto;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$MatchList;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoResults;
import com.renbefen.bilyoner.views.BilyonerLoginAction;

import java.lang.reflect.Array;
import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BasePlayCouponActivity;
import unnamed.MatchListCallback;
import unnamed.SporTotoPlayTask;
import unnamed.ResourceSpinnerAdapter;
import unnamed.SessionManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import unnamed.BaseToolbarActivity;

public class ActSporToto extends BasePlayCouponActivity implements ActionBar.OnNavigationListener, MatchListCallback {
    /**
     * -1 ensures the first measured spinner width is recorded. After that the value only grows.
     */
    int maxSpinnerWidth = -1;
    /**
     * An AT_MOST spec built from maxSpinnerWidth, so an item may measure narrower than the widest
     * spinner seen but never wider.
     */
    private int measureSpecWidth;
    /**
     * -1 until the first item is measured; that first value is then reused on every later resize.
     */
    private int measuredHeight = -1;
    private FragSporTotoPlay playFragment;
    private FragSporTotoResults resultsFragment;
    private ResourceSpinnerAdapter navigationAdapter;
    /**
     * The fragment hidden on the next navigation change.
     */
    private Fragment currentFragment;
    private BilyonerLoginAction loginAction;
    private int programId;
    private String programName;
    private int weekNumber;
    private ArrayList<Aesop$MatchList> matches;

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_spor_toto;
    }

    @Override
    protected final String getScreenName() {
        return "SporToto";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        // 1 is ActionBar.NAVIGATION_MODE_LIST, which shows navigationAdapter as a drop-down and
        // reports picks to onNavigationItemSelected.
        actionBar.setNavigationMode(1);
        actionBar.setDisplayUseLogoEnabled(false);
        Context themedContext = actionBar.getThemedContext();

        this.navigationAdapter = new ResourceSpinnerAdapter(themedContext);
        actionBar.setListNavigationCallbacks(this.navigationAdapter, this);

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default_spinner, menu);

        super.onCreateOptionsMenu(menu);

        MenuItem loginItem = menu.findItem(R.id.loginner);
        this.loginAction = (BilyonerLoginAction) loginItem.getActionView();

        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Setting the selected item triggers onNavigationItemSelected, which shows the matching
        // fragment.
        if (savedInstanceState.containsKey("selected_navigation_item")) {
            getActionBar().setSelectedNavigationItem(savedInstanceState.getInt("selected_navigation_item"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onRestoreInstanceState reads.
        outState.putInt("selected_navigation_item", getActionBar().getSelectedNavigationIndex());
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Looks up the platform's own action bar spinner by name in the android package. When it
        // is not found, resizing is skipped but the fragment switch still happens.
        Spinner spinner = (Spinner) findViewById(getResources().getIdentifier("action_bar_spinner", "id", "android"));
        if (spinner != null) {
            int spinnerWidth = spinner.getMeasuredWidth();
            // Example: widths of 300 and then 250 keep the maximum at 300, so the spec stays
            // AT_MOST 300.
            if (this.maxSpinnerWidth < spinnerWidth) {
                this.maxSpinnerWidth = spinnerWidth;
                this.measureSpecWidth = View.MeasureSpec.makeMeasureSpec(this.maxSpinnerWidth, View.MeasureSpec.AT_MOST);
            }

            TextView itemView = (TextView) spinner.getChildAt(0);
            if (itemView != null) {
                if (this.measuredHeight == -1) {
                    this.measuredHeight = itemView.getMeasuredHeightAndState();
                }
                itemView.measure(this.measureSpecWidth, this.measuredHeight);

                LinearLayout.LayoutParams spinnerParams = (LinearLayout.LayoutParams) spinner.getLayoutParams();
                // New width is the item width plus horizontal padding, e.g. 180 + 16 + 16 = 212.
                spinnerParams.width = itemView.getMeasuredWidth() + spinner.getPaddingLeft() + spinner.getPaddingRight();
                spinner.setLayoutParams(spinnerParams);
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (this.currentFragment != null) {
            // The previous fragment is hidden first, so only the selected one is visible after
            // commit.
            transaction.hide(this.currentFragment);
        }
        // Only positions 0 and 1 are handled. Any other position just hides the current fragment.
        switch (itemPosition) {
            case 0:
                if (this.playFragment != null) {
                    transaction.show(playFragment);
                } else {
                    this.playFragment = new FragSporTotoPlay();
                    transaction.add(R.id.content_frame, this.playFragment);
                }

                AnalyticsTracker.trackEvent(activity, "SporToto", "Ekran", "Bahis Yap");
                this.currentFragment = this.playFragment;
                break;
            case 1:
                if (this.resultsFragment != null) {
                    transaction.show(resultsFragment);
                } else {
                    this.resultsFragment = new FragSporTotoResults();
                    transaction.add(R.id.content_frame, this.resultsFragment);
                }

                AnalyticsTracker.trackEvent(activity, "SporToto", "Ekran", "Sonuclar");
                this.currentFragment = this.resultsFragment;
                break;
        }
        // Tells the adapter which entry is selected.
        this.navigationAdapter.selectedPosition = itemPosition;
        transaction.commit();
        return true;
    }

    @Override
    public final void onMatchesLoaded(int programId, String programName, int weekNumber, ArrayList<Aesop$MatchList> matches) {
        // Stored so that onCouponPlayed can run the task again with the same program, week and
        // matches.
        this.programId = programId;
        this.programName = programName;
        this.weekNumber = weekNumber;
        this.matches = matches;

        loadMatches(programId, programName, weekNumber, matches);
    }

    private void loadMatches(int programId, String programName, int weekNumber, ArrayList<Aesop$MatchList> matches) {
        SporTotoPlayTask task = new SporTotoPlayTask(this, activity, programId, programName, weekNumber, matches, weekNumber, programId);
        task.execute();
    }

    @Override
    public final void onCouponPlayed() {
        // Reloads with the last values from onMatchesLoaded. Before any load these are zero or
        // null.
        loadMatches(programId, programName, weekNumber, matches);
    }

    @Override
    public final void onClose() {
        // loginAction is set only once the options menu has been created.
        loginAction.onSessionEnded();
    }

    /**
     * These three static methods all return the same inherited activity field.
     */
    public static BaseToolbarActivity getActivityContext(ActSporToto sporToto) {
        return sporToto.activity;
    }

    public static BaseToolbarActivity activityContextOf(ActSporToto sporToto) {
        return sporToto.activity;
    }

    public static BaseToolbarActivity accessActivityContext(ActSporToto sporToto) {
        return sporToto.activity;
    }

    public static void updateBalance(ActSporToto sporToto, String balance) {
        // The balance is stored first so that updateState can reflect the new value.
        SessionManager.setBalance(balance);
        sporToto.loginAction.updateState();
    }

    // Clears the selections of the play screen
    public static void resetSelections(ActSporToto sporToto) {
        if (sporToto.playFragment != null) {
            FragSporTotoPlay fragPlay = sporToto.playFragment;
            // Replaces the selections with a fresh zero-filled int[4][n] array, where n is the
            // match count; 15 matches give 4 x 15. The adapter is then told to redraw.
            fragPlay.selections = (int[][]) Array.newInstance(Integer.TYPE, new int[]{4, fragPlay.matches.size()});
            fragPlay.listAdapter.notifyDataSetChanged();
        }
    }
}
