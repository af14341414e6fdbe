/*
 * Callback contract for actions on a tribune feed item at a list position, with an optional
 * boolean state, or on a coupon id.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunFeed;

public interface FeedActionListener {
    void onFeedAction(Aesop$TribunFeed feed, int position);
    
    void onFeedActionWithState(Aesop$TribunFeed feed, int position, boolean state);

    void onCouponIdAction(long couponId);
}
