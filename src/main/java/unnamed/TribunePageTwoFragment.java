/*
 * Feed page for index 2: once super.initViews completes it assigns a new FeedPopularTask as
 * request object; the screen name is a string resource lookup.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;

public final class TribunePageTwoFragment extends BaseFragTribuneMainPage<FeedPopularTask> {
   public final String getScreenName() {
      return this.getString(2131231341);
   }

   protected final void initViews() {
      super.initViews();
      this.tribuneCoupon.setRequestObject(new FeedPopularTask(this.getActivity()));
   }

   protected final void setupCoupon() {
      this.tribuneCoupon.setPageIndex(2);
   }
}
