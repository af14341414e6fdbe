/*
 * Recycler adapter for the feed list, optionally headed by one row that holds all pinned coupons.
 * getDataItemType and getDataCount tell the LoadingFooterAdapter base how many data rows exist and
 * which type each has. onCreateViewHolder builds a holder for each type, and onBindViewHolder
 * either maps the adapter position back into feeds or hands the whole pinnedFeeds list to the
 * pinned row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.bilyoner.views.tribune.TribuneCouponHolder;
import com.renbefen.bilyoner.views.tribune.TribunePinnedCouponHolder;

import java.util.ArrayList;
import java.util.List;
import com.renbefen.bilyoner.R;
import android.support.v7.widget.RecyclerView;

public final class TribuneFeedAdapter extends LoadingFooterAdapter<RecyclerView.ViewHolder> {
    public List<Aesop$TribunFeed> pinnedFeeds;
    public List<Aesop$TribunFeed> feeds;
    private LayoutInflater inflater;
    private FeedActionListener listener;

    public TribuneFeedAdapter(LayoutInflater inflater, FeedActionListener listener) {
        this.inflater = inflater;
        this.listener = listener;
        feeds = new ArrayList<>();
        pinnedFeeds = new ArrayList<>();
    }

    // View type 1 is a single coupon, 2 is the row of pinned coupons.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = new TribuneCouponHolder(inflater.inflate(R.layout.coupon_dragon, parent, false), listener);
                break;
            case 2:
                viewHolder = new TribunePinnedCouponHolder(inflater.inflate(R.layout.coupon_pinned, parent, false), listener);
                break;
            default:
                // Any other view type is created by the base class.
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TribuneCouponHolder) {
            // With a pinned row at position 0, each coupon row sits one place after its index in
            // feeds; for 2 pinned and 3 regular feeds, positions 1 to 3 map to feeds 0 to 2.
            if (hasItemViewType(2)) {
                position -= 1;
            }
            final Aesop$TribunFeed feed = feeds.get(position);
            ((TribuneCouponHolder) holder).bindFeed(feed);
        } else if (holder instanceof TribunePinnedCouponHolder) {
            final TribunePinnedCouponHolder pinnedCouponHolder = (TribunePinnedCouponHolder) holder;
            final List<Aesop$TribunFeed> feeds = this.pinnedFeeds;
            // The pinned row's inner adapter has its entries replaced with the current pinned
            // feeds and is told to redraw.
            pinnedCouponHolder.adapter.items.clear();
            pinnedCouponHolder.adapter.items.addAll(feeds);
            pinnedCouponHolder.adapter.notifyDataSetChanged();
            // With a single pinned coupon there is nothing to page to, so both arrows are hidden;
            // any other count shows them.
            if (feeds.size() == 1) {
                pinnedCouponHolder.imageViewArrowLeft.setVisibility(View.GONE);
                pinnedCouponHolder.imageViewArrowRight.setVisibility(View.GONE);
            } else {
                pinnedCouponHolder.imageViewArrowLeft.setVisibility(View.VISIBLE);
                pinnedCouponHolder.imageViewArrowRight.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getDataItemType(int position) {
        // Type 2 occurs only at position 0 and only when pinnedFeeds has entries; every other data
        // row is type 1.
        return (position == 0 && !CollectionUtils.isNullOrEmpty(pinnedFeeds)) ? 2 : 1;
    }

    @Override
    public int getDataCount() {
        // Adds one row for the pinned header; for 2 pinned and 3 regular feeds this gives 4.
        return CollectionUtils.isNullOrEmpty(pinnedFeeds) ? feeds.size() : feeds.size() + 1;
    }

    public boolean hasItemViewType(int viewType) {
        boolean found = false;
        // Scans every adapter position through getItemViewType and stops at the first match.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == viewType) {
                found = true;
                break;
            }
        }
        return found;
    }
}
