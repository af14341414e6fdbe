/*
 * Tribune feed page with index 3; after the base initViews it installs a FeedFollowingTask for the
 * current activity as the coupon view's request object.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;

public final class TribunePageThreeFragment extends BaseFragTribuneMainPage<FeedFollowingTask> {
   public final String getScreenName() {
      return this.getString(2131231342);
   }

   protected final void initViews() {
      super.initViews();
      this.tribuneCoupon.setRequestObject(new FeedFollowingTask(this.getActivity()));
   }

   protected final void setupCoupon() {
      this.tribuneCoupon.setPageIndex(3);
   }
}
