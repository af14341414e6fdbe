/*
 * Lists predefined coupons from EventCache: it starts with a spinner and, each time refresh runs,
 * switches to the list or the empty view. initViews adds a spacer footer, sets the adapter and
 * subscribes to EventCache and CouponState, and onDestroyView unsubscribes from both.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.ListAdapterPredefinedCoupons;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.BaseProgressFragment;
import unnamed.CouponState;
import unnamed.EventCache;
import unnamed.Refreshable2;
import unnamed.UiUtils;
import unnamed.CouponChangeListener;

public class FragPredefinedCoupons extends BaseProgressFragment implements CouponChangeListener, Refreshable2 {
    ListAdapterPredefinedCoupons adapter;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.progressBar_list)
    ProgressBar progressBar;
    @BindView(R.id.text_emptyActivity)
    PZTTextView emptyView;

    @Override
    protected final int getLayoutResId() {
        return 2130903189;
    }

    @Override
    protected final void initViews() {
        // The list stays hidden and the spinner visible until refresh runs.
        listView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // A 96dp blank footer leaves room below the last coupon.
        View view = new View(activity);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPixels(activity, 96)));

        listView.addFooterView(view);
        // The adapter is given only the activity, not the coupons; refresh only calls
        // notifyDataSetChanged on it.
        adapter = new ListAdapterPredefinedCoupons(activity);
        listView.setAdapter(adapter);

        // refresh runs on cache changes and onCouponChanged on coupon changes. Both listeners
        // are removed in e().
        EventCache.addListener(this);
        CouponState.addListener(this);
    }

    @Override
    public final void refresh() {
        // A null or empty coupon list shows the empty view; either way the spinner is hidden
        // afterwards.
        if (EventCache.getPredefinedCoupons() == null || EventCache.getPredefinedCoupons().isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroyView() {
        // Both subscriptions from initViews are dropped here, before the superclass tears down the
        // view.
        EventCache.removeListener(this);
        CouponState.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onCouponChanged() { adapter.notifyDataSetChanged(); }
}
