/*
 * Logs an analytics screen event whenever the coupons pager selects a tab. The scroll callbacks do
 * nothing.
 */
package unnamed;

import com.renbefen.bilyoner.activities.kuponlarim.ActCoupons;
import android.support.v4.view.ViewPager;

public final class CouponsPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final ActCoupons coupons;
  
  public CouponsPageChangeListener(ActCoupons coupons)
  {
    this.coupons = coupons;
  }
  
  @Override
  public final void onPageScrollStateChanged(int state) {}
  
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public final void onPageSelected(int position)
  {
    // Positions 0 to 3 log the four labels below; any other position logs nothing. Each case takes
    // its context from a different host getter on the activity.
    switch (position)
    {
    case 0: 
      AnalyticsTracker.trackEvent(ActCoupons.getCouponHost(coupons), "Kuponlar", "Ekran", "Iddaa");
      break;
    case 1: 
      AnalyticsTracker.trackEvent(ActCoupons.getCouponHostB(coupons), "Kuponlar", "Ekran", "Spor Toto");
      break;
    case 2: 
      AnalyticsTracker.trackEvent(ActCoupons.getCouponHostC(coupons), "Kuponlar", "Ekran", "Milli Piyango");
      break;
    case 3: 
      AnalyticsTracker.trackEvent(ActCoupons.getCouponHostD(coupons), "Kuponlar", "Ekran", "Diger Oyunlar");
      break;
    default: 
      break;
    }
  }
}
