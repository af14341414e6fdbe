/*
 * Page index 1 variant of the tribune feed: initViews calls the base first, then gives the coupon
 * view a FeedBestTask built from the activity.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;

public final class TribunePageOneFragment extends BaseFragTribuneMainPage<FeedBestTask> {
   public final String getScreenName() {
      return this.getString(2131231340);
   }

   protected final void initViews() {
      super.initViews();
      this.tribuneCoupon.setRequestObject(new FeedBestTask(this.getActivity()));
   }

   protected final void setupCoupon() {
      this.tribuneCoupon.setPageIndex(1);
   }
}
