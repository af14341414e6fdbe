/*
 * Shows one tab of long-term events, passed in the "longTermEvents" argument, as an expandable
 * list. When the list is null or empty, it shows an empty message instead. Only the non-empty path
 * builds the adapter and subscribes to CouponState, whose callbacks redraw the rows; onDestroyView
 * unsubscribes.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$LongTermEvent;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.CouponState;
import unnamed.LongTermBetAdapter;
import unnamed.UiUtils;
import unnamed.CouponChangeListener;

public class FragLongTermItem extends BaseProgressFragment implements CouponChangeListener {

    @BindView(R.id.emptyView)
    PZTTextView emptyView;

    @BindView(R.id.longTermBetList)
    ExpandableListView longTermBetList;

    private ArrayList<Aesop$LongTermEvent> longTermEvents;
    private LongTermBetAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; initViews decides between the list and the empty message from this
        // value.
        longTermEvents = (ArrayList<Aesop$LongTermEvent>) getArguments().getSerializable("longTermEvents");
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903178;
    }

    @Override
    protected final void initViews() {
        if (longTermEvents != null && !longTermEvents.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            longTermBetList.setVisibility(View.VISIBLE);

            // Empty 96dp footer as spacing below the last list item
            View footerView = new View(activity);
            footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    UiUtils.dipToPixels(activity, 96)));
            // Added before setAdapter and not selectable, so it acts only as bottom spacing.
            longTermBetList.addFooterView(footerView, null, false);

            adapter = new LongTermBetAdapter(activity, longTermEvents);
            longTermBetList.setAdapter(adapter);
            // Hides the default group arrow.
            longTermBetList.setGroupIndicator(null);

            // Registered only after the adapter is assigned, so onCouponChanged finds it set.
            CouponState.addListener(this);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            longTermBetList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroyView() {
        // Runs on both paths, including when initViews never registered.
        CouponState.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onCouponChanged() {
        adapter.notifyDataSetChanged();
    }
}
