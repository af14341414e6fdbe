/*
 * Lists the winners of a draw chosen from a spinner, grouped in an expandable list. Selecting a
 * draw calls loadWinners through WinnerListSpinnerListener, which starts a background load task
 * for that draw's id. The static setters let the task store the adapter, lottery types and group
 * count back on the fragment. The show-all button expands or collapses every group, and its label
 * follows the same half-expanded rule.
 */
package com.renbefen.bilyoner.fragments.milliPiyango;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$Draw;
import com.renbefen.aesop.Aesop$LotteryType;
import com.renbefen.bilyoner.views.PZTButton;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.DrawListAdapter;
import unnamed.LotteryTypeAdapter;
import unnamed.WinnerListLoadTask;
import unnamed.WinnerListSpinnerListener;

public class FragWinnerList extends BaseProgressFragment {
    private LotteryTypeAdapter expandAdapter;
    /**
     * Number of groups in winnerListContainer; the toggle loops visit indices 0 to groupCount - 1,
     * so this must match the adapter the load task sets.
     */
    private int groupCount;
    private ArrayList<Aesop$LotteryType> lotteryTypes;
    private ArrayList<Aesop$Draw> draws;
    @BindView(2131689995)
    Spinner drawSpinner;
    @BindView(2131689676)
    public ProgressBar progressBar;
    @BindView(2131690180)
    public PZTButton show_all;
    @BindView(2131690179)
    public ExpandableListView winnerListContainer;

    public static Activity getHostActivity(FragWinnerList fragment) {
        return fragment.activity;
    }

    public static LotteryTypeAdapter setExpandAdapter(FragWinnerList fragment, LotteryTypeAdapter expandAdapter) {
        fragment.expandAdapter = expandAdapter;
        return expandAdapter;
    }

    public static ArrayList setLotteryTypes(FragWinnerList fragment, ArrayList lotteryTypes) {
        fragment.lotteryTypes = lotteryTypes;
        return lotteryTypes;
    }

    // Loads the winners of the draw at the given spinner position
    public static void loadWinners(FragWinnerList fragment, int position) {
        // position indexes draws directly, so the spinner adapter's order must match the draws
        // list.
        new WinnerListLoadTask(fragment, fragment.activity, fragment.draws.get(position).drawId).start();
    }

    public static int setGroupCount(FragWinnerList fragment, int groupCount) {
        fragment.groupCount = groupCount;
        return groupCount;
    }

    public static ArrayList getLotteryTypes(FragWinnerList fragment) {
        return fragment.lotteryTypes;
    }

    public static LotteryTypeAdapter getExpandAdapter(FragWinnerList fragment) {
        return fragment.expandAdapter;
    }

    /**
     * Lets other classes refresh the label without reaching the private method.
     */
    public static void refreshShowAllLabel(FragWinnerList fragment) {
        fragment.updateShowAllLabel();
    }

    public static FragWinnerList newInstance(ArrayList<Aesop$Draw> draws) {
        Bundle args = new Bundle();
        FragWinnerList fragment = new FragWinnerList();
        args.putSerializable("draws", draws);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.draws = (ArrayList) getArguments().getSerializable("draws");
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903205;
    }

    @Override
    protected final void initViews() {
        this.drawSpinner.setAdapter(new DrawListAdapter(this.activity, this.draws));
        this.drawSpinner.setOnItemSelectedListener(new WinnerListSpinnerListener(this));
    }

    @OnClick({2131690180})
    public void buttonClicked(View v) {
        // groupCount >> 1 is half the groups, rounded down. With 5 groups the limit is 2, so 2
        // expanded groups lead to all five being expanded, while 3 lead to all being collapsed.
        // With no groups neither loop runs.
        if (v.getId() == 2131690180) {
            int i;
            if (countExpandedGroups() <= this.groupCount >> 1) {
                for (i = 0; i < this.groupCount; i++) {
                    if (!this.winnerListContainer.isGroupExpanded(i)) {
                        // The true argument animates the expansion.
                        this.winnerListContainer.expandGroup(i, true);
                    }
                }
            } else {
                for (i = 0; i < this.groupCount; i++) {
                    if (this.winnerListContainer.isGroupExpanded(i)) {
                        this.winnerListContainer.collapseGroup(i);
                    }
                }
            }
            // Runs after the loops so the label reflects the new state.
            updateShowAllLabel();
        }
    }

    private void updateShowAllLabel() {
        // Uses the same threshold as buttonClicked, so the label choice and the click action
        // always agree.
        if (countExpandedGroups() <= this.groupCount >> 1) {
            this.show_all.setText(getString(2131231300));
        } else {
            this.show_all.setText(getString(2131231072));
        }
    }

    private int countExpandedGroups() {
        int expanded = 0;
        for (int i = 0; i < this.groupCount; i++) {
            if (this.winnerListContainer.isGroupExpanded(i)) {
                expanded++;
            }
        }
        return expanded;
    }
}
