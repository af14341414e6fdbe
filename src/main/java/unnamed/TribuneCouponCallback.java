package unnamed;

import com.renbefen.aesop.Aesop$TribunCoupon;

/**
 * Host callbacks for a coupon feed: progress, empty state, polling interval and switches, refresh
 * switch and coupon selection.
 */
public interface TribuneCouponCallback {
     void showProgress();

     void hideProgress();

     void showEmptyState();

     void onPollingIntervalChanged(long interval);

     void onCouponSelected(Aesop$TribunCoupon coupon);

     void setPollingEnabled(boolean enabled);

     void setRefreshEnabled(boolean enabled);
}
