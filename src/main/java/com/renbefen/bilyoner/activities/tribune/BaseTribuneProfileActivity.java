/*
 * Shared base for Tribune profile screens. It lays out the profile header and its coupon feed, and
 * keeps the feed in step with changes made in the coupon detail screen. Opening a feed item
 * records its row in pendingPosition and starts the detail screen for a result. onActivityResult
 * keeps the returned feed, and the next onResume writes it into that row, resets both fields and
 * reloads the profile through the subclass's loadProfile. Hiding a feed item goes straight to
 * TribuneHideFeedCallback.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

import unnamed.BaseTribuneActivity;
import unnamed.TribuneFeedListener;
import unnamed.TribuneHideFeedCallback;

public abstract class BaseTribuneProfileActivity extends BaseTribuneActivity implements TribuneFeedListener {

    /**
     * -1 unless a coupon detail has been opened and not yet returned. Then it holds that coupon's row.
     */
    private int pendingPosition = -1;
    /**
     * Feed returned by the coupon detail screen, held only until the next onResume.
     */
    private Aesop$TribunFeed tribuneFeed;

    @BindView(R.id.tribuneCoupon) public TribuneListCouponView tribuneCoupon;
    @BindView(R.id.imageViewProfileImage) ImageView imageViewProfileImage;
    @BindView(R.id.textViewUserName) PZTTextView textViewUserName;
    @BindView(R.id.linearLayoutStars) LinearLayout linearLayoutStars;
    @BindView(R.id.textViewCouponCount) PZTTextView textViewCouponCount;
    @BindView(R.id.textViewFollowing) PZTTextView textViewFollowing;
    @BindView(R.id.textViewUserFollower) PZTTextView textViewUserFollower;
    @BindView(R.id.imageViewSettings) ImageView imageViewSettings;
    @BindView(R.id.imageViewNotifications) ImageView imageViewNotifications;

    @Override protected final int getBottomLayoutResId() {
        return R.layout.act_tribune_profile;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; any other result leaves
        // tribuneFeed unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == getResInteger(R.integer.requestCodeCouponDetail)) {
            tribuneFeed = (Aesop$TribunFeed) data.getExtras().getSerializable("tribuneFeed");
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // On return, onActivityResult runs before onResume, so the returned feed is ready here.
        // Both the row and the feed must be present for the update to happen.
        if (pendingPosition != -1 && tribuneFeed != null) {
            tribuneCoupon.updateFeed(tribuneFeed, pendingPosition, false);
        }
        // Reset on every resume so that a later resume without a new result does not reapply an
        // old feed.
        pendingPosition = -1;
        tribuneFeed = null;
        loadProfile();
        couponLayout.scheduleRefresh();
    }

    /**
     * Called on every onResume, after any pending feed row has been updated.
     */
    protected abstract void loadProfile();

    @Override public final void onRecyclerAttached(RecyclerView recyclerViewCoupons) {
    }

    @Override public final void onFeedActionWithState(Aesop$TribunFeed f, int position, boolean isOwnUserFeed) {
        pendingPosition = position;
        startActivityForResult(ActTribuneCouponDetail.createIntent(this, f), getResInteger(R.integer.requestCodeCouponDetail));
    }

    @Override public final void onFeedIdAction(long feedId) {

    }

    @Override public final void onFeedAction(Aesop$TribunFeed f, int position) {
        new TribuneHideFeedCallback(this, this, f.feedId, f, position).execute();
    }
}
