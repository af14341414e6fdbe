/*
 * Feed page at index 4 that sets a FeedWonTask as request object after super.initViews runs, and
 * takes its screen name from a string resource.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;

public final class TribunePageFiveFragment extends BaseFragTribuneMainPage<FeedWonTask> {
   public final String getScreenName() {
      return this.getString(2131231344);
   }

   protected final void initViews() {
      super.initViews();
      this.tribuneCoupon.setRequestObject(new FeedWonTask(this.getActivity()));
   }

   protected final void setupCoupon() {
      this.tribuneCoupon.setPageIndex(4);
   }
}
