/*
 * Holder for one coupon feed row: bindFeed puts a feed's counts, user, coupon figures, sport
 * icons, system label and status into the views. When the coupon part is missing, those views are
 * cleared or hidden instead. Feeds with status "hidden" get an overlay with its texts hidden, and
 * a ShowInfoRunnable that gets this holder is posted after 100 ms; onBitmapLoaded puts a bitmap
 * behind the overlay and shows the texts. The click handlers report the last bound feed and the
 * row position to the inherited listener.
 */
package com.renbefen.bilyoner.views.tribune;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$TribunCoupon;
import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.bilyoner.R;

import unnamed.BetOptionHelper;
import unnamed.BitmapReadyListener;
import unnamed.CouponStatus;
import unnamed.FeedActionListener;
import unnamed.ImageLoader;
import unnamed.ListViewHolder;
import unnamed.ShowInfoRunnable;
import unnamed.SportType2;
import unnamed.SystemCoupon;
import android.support.v4.content.ContextCompat;

public class TribuneCouponHolder extends ListViewHolder implements BitmapReadyListener {
    /**
     * The last feed passed to bindFeed, read by every click handler; null after a null feed was
     * bound.
     */
    private Aesop$TribunFeed feed;
    @BindView(R.id.image_basketball)
    ImageView imageBasketball;
    @BindView(R.id.image_football)
    ImageView imageFootball;
    @BindView(R.id.image_view_user)
    ImageView imageViewUser;
    @BindView(2131690363)
    public RelativeLayout parentLayout;
    @BindView(R.id.layout_star)
    LinearLayout layoutStar;
    @BindView(R.id.text_view_bet_times)
    TextView textViewBetTimes;
    @BindView(R.id.text_view_comment)
    TextView textViewComment;
    @BindView(R.id.text_view_coupon_cost)
    TextView textViewCouponCost;
    @BindView(R.id.text_view_description)
    TextView textViewDescription;
    @BindView(R.id.text_view_earning_desc)
    TextView textViewEarningInfo;
    @BindView(R.id.text_view_hide_info)
    TextView textViewHideInfo;
    @BindView(R.id.text_view_like)
    TextView textViewLike;
    @BindView(R.id.text_view_match_count)
    TextView textViewMatchCount;
    @BindView(R.id.text_view_max_earning)
    TextView textViewMaxEarning;
    @BindView(R.id.text_view_play_number)
    TextView textViewPlayNumber;
    @BindView(R.id.text_view_show_text)
    TextView textViewShowText;
    @BindView(R.id.text_view_status)
    TextView textViewStatus;
    @BindView(R.id.text_view_system)
    TextView textViewSystem;
    @BindView(R.id.text_view_total_odd)
    TextView textViewTotalOdd;
    @BindView(R.id.text_view_user_name)
    TextView textViewUserName;
    @BindView(R.id.transparent_overlay)
    RelativeLayout transparentOverlay;

    public TribuneCouponHolder(View v, FeedActionListener listener) {
        super(v, listener);
    }

    public final void bindFeed(Aesop$TribunFeed f) {
        SportType2 sportType;
        CouponStatus couponStatus = null;
        this.feed = f;
        // A null feed hides the whole row and returns at once, so the other views keep whatever an
        // earlier feed left in them.
        if (this.feed == null) {
            this.parentLayout.setVisibility(View.GONE);
            return;
        }
        this.parentLayout.setVisibility(View.VISIBLE);
        this.textViewComment.setText(String.valueOf(this.feed.comments));
        this.textViewBetTimes.setText(this.parentLayout.getContext().getString(R.string.text_tribun_coupon_bet_times, new Object[]{Integer.valueOf(this.feed.betTimes)}));
        this.textViewLike.setText(String.valueOf(this.feed.likes));
        this.textViewMatchCount.setText(String.valueOf(this.feed.matchCount));
        String description = this.feed.description;
        if (TextUtils.isEmpty(description)) {
            this.textViewDescription.setText(null);
            this.textViewDescription.setVisibility(View.GONE);
        } else {
            this.textViewDescription.setText(description);
            this.textViewDescription.setVisibility(View.VISIBLE);
        }
        // A feed without a user shows an empty name, and the picture and rank views are then not
        // loaded either.
        this.textViewUserName.setText(this.feed.user != null ? this.feed.user.username : "");
        Aesop$TribunCoupon coupon = this.feed.coupon;
        if (coupon != null) {
            // The multiple count is written in every case but shown only above 1; for example
            // multiple 3 shows it and multiple 1 hides it.
            this.textViewPlayNumber.setVisibility(coupon.multiple > 1 ? View.VISIBLE : View.GONE);
            this.textViewPlayNumber.setText(this.parentLayout.getContext().getString(R.string.text_coupon_multiple_number_dynamic, new Object[]{Integer.valueOf(coupon.multiple)}));
            this.textViewTotalOdd.setText(coupon.totalOdd);
            this.textViewCouponCost.setText(this.textViewBetTimes.getContext().getString(R.string.text_tribun_coupon_coupon_cost, new Object[]{this.feed.coupon.couponCost}));
            // An empty category shows no sport icon, while a category that does not parse shows
            // both.
            if (TextUtils.isEmpty(coupon.category)) {
                this.imageBasketball.setVisibility(View.GONE);
                this.imageFootball.setVisibility(View.GONE);
            } else {
                // Unknown categories show both sport icons
                try {
                    // Example: "football" becomes FOOTBALL and shows only the football icon.
                    sportType = SportType2.valueOf(this.feed.coupon.category.toUpperCase());
                } catch (Exception e) {
                    sportType = SportType2.BOTH;
                }
                switch (sportType) {
                    case FOOTBALL:
                        this.imageBasketball.setVisibility(View.GONE);
                        this.imageFootball.setVisibility(View.VISIBLE);
                        break;
                    case BASKETBALL:
                        this.imageFootball.setVisibility(View.GONE);
                        this.imageBasketball.setVisibility(View.VISIBLE);
                        break;
                    case BOTH:
                        this.imageBasketball.setVisibility(View.VISIBLE);
                        this.imageFootball.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // The system label is shown only when SystemCoupon reports a system coupon, with its
            // system value filled into the text.
            SystemCoupon systemCoupon = new SystemCoupon(this.feed.coupon);
            if (systemCoupon.isSystem()) {
                this.textViewSystem.setVisibility(View.VISIBLE);
                this.textViewSystem.setText(this.imageBasketball.getContext().getString(R.string.text_tribun_coupon_system, new Object[]{systemCoupon.system}));
            } else {
                this.textViewSystem.setVisibility(View.GONE);
            }
            try {
                // A null or unknown status leaves couponStatus null, which hides the status badge
                // and clears both earning texts below.
                couponStatus = CouponStatus.valueOf(coupon.status.toUpperCase());
            } catch (Exception e2) {
            }
            if (couponStatus != null) {
                String maxEarning;
                // Example: status "won" shows the actual earning with the earning caption; any
                // other known status shows the maximum earning with the max-earning caption.
                if (couponStatus == CouponStatus.WON) {
                    maxEarning = this.feed.coupon.earning;
                    this.textViewEarningInfo.setText(this.textViewBetTimes.getContext().getString(R.string.text_tribun_coupon_earning));
                } else {
                    maxEarning = this.feed.coupon.maxEarning;
                    this.textViewEarningInfo.setText(this.textViewBetTimes.getContext().getString(R.string.text_tribun_coupon_max_earning));
                }
                // Reuses the coupon-cost format string so the earning is written the same way as
                // the cost.
                this.textViewMaxEarning.setText(this.textViewComment.getContext().getString(R.string.text_tribun_coupon_coupon_cost, new Object[]{maxEarning}));
                this.textViewStatus.setVisibility(View.VISIBLE);
                // The status's iconRes is used as a colour resource, for both the badge background
                // and the earning text.
                this.textViewStatus.setBackgroundColor(ContextCompat.getColor(this.textViewComment.getContext(), couponStatus.iconRes));
                this.textViewStatus.setText(this.textViewComment.getContext().getString(couponStatus.titleRes));
                this.textViewMaxEarning.setTextColor(ContextCompat.getColor(this.textViewComment.getContext(), couponStatus.iconRes));
            } else {
                this.textViewStatus.setVisibility(View.GONE);
                this.textViewMaxEarning.setText("");
                this.textViewEarningInfo.setText("");
            }
        } else {
            // Without a coupon all coupon figures are blanked and the sport, status and system
            // views are hidden.
            this.textViewTotalOdd.setText("");
            this.textViewCouponCost.setText("");
            this.textViewMaxEarning.setText("");
            this.imageBasketball.setVisibility(View.GONE);
            this.imageFootball.setVisibility(View.GONE);
            this.textViewStatus.setVisibility(View.GONE);
            this.textViewSystem.setVisibility(View.GONE);
        }
        // The default picture is set before the load is started, so a reused holder does not keep
        // an earlier user's picture.
        this.imageViewUser.setImageResource(R.drawable.ic_bilyoner);
        if (this.feed.user != null) {
            ImageLoader.with(this.imageViewUser.getContext()).load(this.feed.user.picture).fit().into(this.imageViewUser);
            BetOptionHelper.inflateRankViews(this.parentLayout.getContext(), this.layoutStar, this.feed.user.stats);
        }
        // Reads status without a null check, so every non-null feed must carry a status.
        if (f.status.equals("hidden")) {
            // Hidden coupons are covered by an overlay; its info texts appear once the background is ready
            this.transparentOverlay.setVisibility(View.VISIBLE);
            this.textViewHideInfo.setVisibility(View.GONE);
            this.textViewShowText.setVisibility(View.GONE);
            new Handler().postDelayed(new ShowInfoRunnable(this), 100);
            return;
        }
        // A feed that is not hidden resets all overlay views, since a reused holder may still show
        // an earlier hidden feed's overlay.
        this.transparentOverlay.setVisibility(View.GONE);
        this.textViewHideInfo.setVisibility(View.GONE);
        this.textViewShowText.setVisibility(View.GONE);
    }

    @OnClick({2131690363})
    public void onItemClick(View view) {
        if (this.listener != null) {
            this.listener.onFeedActionWithState(this.feed, getLayoutPosition(), false);
        }
    }

    @OnClick({2131690365, 2131690366, 2131690369})
    public void onUserProfileClick(View view) {
        if (this.listener != null && this.feed.user != null) {
            this.listener.onCouponIdAction(this.feed.user.userId);
        }
    }

    @OnClick({2131690382})
    public void onCouponShowClick(View view) {
        if (this.listener != null) {
            this.listener.onFeedAction(this.feed, getLayoutPosition());
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        this.transparentOverlay.setBackground(new BitmapDrawable(this.transparentOverlay.getResources(), bitmap));
        this.textViewHideInfo.setVisibility(View.VISIBLE);
        this.textViewShowText.setVisibility(View.VISIBLE);
    }
}
