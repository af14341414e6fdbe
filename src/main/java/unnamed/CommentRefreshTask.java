/*
 * Runnable that sets the selected coupon comments adapter to loading, fetching the adapter through
 * the fragment's static accessor when it runs rather than at construction.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;

public final class CommentRefreshTask implements Runnable {
   final FragSelectedCouponComment comment;

   public CommentRefreshTask(FragSelectedCouponComment comment) {
      this.comment = comment;
   }

   public final void run() {
      FragSelectedCouponComment.getCommentsAdapter(this.comment).setLoading(true);
   }
}
