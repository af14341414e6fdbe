/*
 * Shows one sport's filtered date groups as an expandable list with every group expanded. Data
 * arrives from the parent through setDateGroups, and the views are prepared in initViews; both
 * call refreshList. refreshList builds and binds the adapter only once data is present and the
 * attached and viewCreated flags allow it. The page listens to CouponState and CouponManager to
 * redraw its rows, and setSelectedBet and setExpandAll adjust the current adapter.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$DateGroup;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.BetGroup;
import unnamed.BultenItemGroupClickListener;
import unnamed.CouponManager;
import unnamed.CouponState;
import unnamed.ExpandableEventAdapter;
import unnamed.ItemListener;
import unnamed.UiUtils;
import unnamed.CouponChangeListener;

public class FragBultenItem extends BaseProgressFragment implements CouponChangeListener {

    @BindView(R.id.listView)
    ExpandableListView listView;

    @BindView(R.id.emptyView)
    PZTTextView emptyView;

    /**
     * Set by the parent when it creates the page; passed into each new adapter.
     */
    ItemListener listener;

    private ExpandableEventAdapter adapter;
    private ArrayList<Aesop$DateGroup> dateGroups;
    private boolean expandAll;

    @Override
    protected final int getLayoutResId() {
        return 2130903162;
    }

    @Override
    protected final void initViews() {
        // Empty 96dp footer as spacing below the last list item
        View footerView = new View(activity);
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                UiUtils.dipToPixels(activity, 96)));
        // The footer is not selectable, so taps on the spacing do nothing.
        listView.addFooterView(footerView, null, false);

        // Hides the default group arrow.
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new BultenItemGroupClickListener(this));

        CouponState.addListener(this);
        // Both registrations are undone in onDestroyView.
        CouponManager.addListener(this);

        refreshList();
    }

    @Override
    public final void onDestroyView() {
        CouponState.removeListener(this);
        CouponManager.removeListener(this);
        super.onDestroyView();
    }

    public final void setDateGroups(ArrayList<Aesop$DateGroup> dateGroups) {
        this.dateGroups = dateGroups;
        refreshList();
    }

    private void refreshList() {
        // Setup list adapter when both the date groups are received and the view is created
        if (dateGroups != null) {
            // A fresh adapter is built on each call and takes the current expandAll value.
            if (attached) {
                adapter = new ExpandableEventAdapter(activity, dateGroups, listener);
                adapter.setAllBets(expandAll);
            }

            if (viewCreated) {
                listView.setAdapter(adapter);
                // Keeps one touch stream from being split across two rows at once.
                listView.setMotionEventSplittingEnabled(false);

                // Before any group is expanded, the count is the number of groups plus the footer,
                // so subtracting one expands every group.
                int count = listView.getCount() - 1;
                for (int i = 0; i < count; i++) {
                    listView.expandGroup(i);
                }

                // An empty list here means filtering left nothing for this sport.
                if (dateGroups == null || dateGroups.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Changes the odds shown without rebuilding the list; does nothing before the first adapter
     * exists.
     */
    public final void setSelectedBet(BetGroup selectedBet) {
        if (adapter != null) {
            adapter.oddsFormat = selectedBet;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCouponChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stored so that adapters built later by refreshList start in the same state.
     */
    public final void setExpandAll(boolean expandAll) {
        this.expandAll = expandAll;

        if (adapter != null) {
            adapter.setAllBets(expandAll);
        }
    }
}
