/*
 * Holds a row of pinned coupons shown one at a time in a pager that cannot be swiped and is
 * stepped only with the left and right arrows. The pager's adapter gets this holder as its
 * FeedActionListener, so actions from a coupon page pass through here. They are forwarded to the
 * holder's own listener, with the pager's current page in place of the adapter position. The
 * indicator is updated after each arrow tap to match the pager.
 */
package com.renbefen.bilyoner.views.tribune;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.bilyoner.R;
import com.viewpagerindicator.CirclePageIndicator;

import unnamed.FeedActionListener;
import unnamed.ListViewHolder;
import unnamed.TouchAreaUtils;
import unnamed.TribuneCouponPagerAdapter;

public class TribunePinnedCouponHolder extends ListViewHolder implements FeedActionListener {

    @BindView(R.id.imageView_arrow_left) public ImageView imageViewArrowLeft;
    @BindView(R.id.imageView_arrow_right) public ImageView imageViewArrowRight;
    @BindView(R.id.viewPager) TribunePinnedCouponViewPager viewPager;
    @BindView(R.id.indicator) CirclePageIndicator indicator;
    public TribuneCouponPagerAdapter adapter;

    public TribunePinnedCouponHolder(View itemView, FeedActionListener listener) {
        super(itemView, listener);

        adapter = new TribuneCouponPagerAdapter(LayoutInflater.from(itemView.getContext()), this);
        viewPager.setAdapter(adapter);
        // With swiping off, the arrows are the only way to change pages; stepping past either end
        // wraps around in TribunePinnedCouponViewPager.setCurrentItem.
        viewPager.setSwipeEnabled(false);
        indicator.setViewPager(viewPager);

        TouchAreaUtils.expandTouchArea(imageViewArrowLeft, 2131296708);
        TouchAreaUtils.expandTouchArea(imageViewArrowRight, 2131296708);
    }

    @OnClick(R.id.imageView_arrow_left)
    public void onButtonLeftClick(View view) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        // The page is read back after setCurrentItem so the indicator gets the wrapped index; for
        // example, with 3 pages, going left from 0 lands on 2.
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    @OnClick(R.id.imageView_arrow_right)
    public void onButtonRightClick(View view) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    @Override
    public final void onFeedActionWithState(Aesop$TribunFeed feed, int adapterPosition, boolean isLike) {
        if (listener != null) {
            // After forwarding, the pager jumps back to the first page without animation.
            listener.onFeedActionWithState(feed, viewPager.getCurrentItem(), true);
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public final void onCouponIdAction(long couponId) {
        if (listener != null) {
            listener.onCouponIdAction(couponId);
        }
    }

    @Override
    public final void onFeedAction(Aesop$TribunFeed feed, int adapterPosition) {
        if (listener != null) {
            listener.onFeedAction(feed, viewPager.getCurrentItem());
        }
    }
}
