/*
 * Builds each page from scratch. instantiateItem inflates a coupon layout, wraps it in a new
 * TribuneCouponHolder wired to the shared listener, binds the feed at that position and adds the
 * view, and destroyItem removes it. The public items list starts empty, and callers change it
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.bilyoner.views.tribune.TribuneCouponHolder;

import java.util.ArrayList;
import java.util.List;
import com.renbefen.bilyoner.R;
import android.support.v4.view.PagerAdapter;

/**
 * <p>Pager adapter that shows each feed item as a coupon view
 * bound by a {@link TribuneCouponHolder}.</p>
 */
public final class TribuneCouponPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    /**
     * Shared by every holder this adapter creates.
     */
    private FeedActionListener listener;

    public List<Aesop$TribunFeed> items;

    //<editor-fold desc="Constructor">
    public TribuneCouponPagerAdapter(LayoutInflater inflater, FeedActionListener listener) {
        this(inflater, new ArrayList<Aesop$TribunFeed>(), listener);
    }

    private TribuneCouponPagerAdapter(LayoutInflater inflater, ArrayList<Aesop$TribunFeed> items, FeedActionListener listener) {
        this.inflater = inflater;
        this.items = items;
        this.listener = listener;
    }
    //</editor-fold>

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.coupon_dragon, container, false);
        final TribuneCouponHolder holder = new TribuneCouponHolder(view, listener);
        // Position must be below items.size(), which is the count getCount reports.
        Aesop$TribunFeed item = items.get(position);
        holder.bindFeed(item);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The page key is the inflated view itself, so it is removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is made again on notifyDataSetChanged, so pages show the feeds now in items.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, final Object object) {
        // instantiateItem returns the view itself as the page key, so identity decides the match.
        return view == object;
    }
}
