/*
 * Shows one page of popular bets as an expandable list taken from the "popularBets" argument. With
 * no bets only the empty view appears. Otherwise it adds a bottom spacer, sets up the adapter and
 * registers with CouponState so that coupon changes redraw the rows, and onDestroyView removes
 * that registration.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.ListAdapterPopulerBahis;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.CouponState;
import unnamed.SingleGroupExpander;
import unnamed.Top50Model;
import unnamed.UiUtils;
import unnamed.CouponChangeListener;

public class FragPopularBahisItem extends BaseProgressFragment implements CouponChangeListener {
    private ListAdapterPopulerBahis adapter;

    @BindView(R.id.listView)
    ExpandableListView listView;
    @BindView(R.id.progressBar_list)
    ProgressBar progressBar;
    @BindView(R.id.text_emptyActivity)
    PZTTextView emptyView;

    private ArrayList<Top50Model> popularBets;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments throw a NullPointerException here, while a missing key leaves
        // popularBets null, and the empty view is then shown.
        popularBets = (ArrayList<Top50Model>) getArguments().getSerializable("popularBets");
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903188;
    }

    @Override
    protected final void initViews() {
        // Nothing loads here, so the spinner is hidden at once.
        progressBar.setVisibility(View.GONE);

        // Null and empty lists are treated alike.
        if (popularBets == null || popularBets.isEmpty()) {
            this.listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            this.listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // A 96dp blank footer, added as not selectable, leaves space below the last group.
            View view = new View(activity);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPixels(activity, 96)));
            this.listView.addFooterView(view, null, false);
            adapter = new ListAdapterPopulerBahis(activity, popularBets);
            this.listView.setAdapter(adapter);
            // A null indicator hides the default expand arrows.
            this.listView.setGroupIndicator(null);
            ExpandableListView listView = this.listView;
            if (listView != null) {
                // Group expansion is handled by a SingleGroupExpander on this list.
                listView.setOnGroupExpandListener(new SingleGroupExpander(listView));
            }
            // With splitting off, one touch sequence goes to only one row.
            this.listView.setMotionEventSplittingEnabled(false);
            // Registered only when there are bets; in the empty case adapter stays null, which is
            // why onCouponChanged checks it.
            CouponState.addListener(this);
            // The adapter also receives the list's scroll events.
            this.listView.setOnScrollListener(adapter);
        }
    }

    @Override
    public final void onDestroyView() {
        // Runs in both cases, also when initViews took the empty branch and never registered.
        CouponState.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onCouponChanged() { if (adapter != null) { adapter.notifyDataSetChanged(); } }
}
