package unnamed;

import com.renbefen.bilyoner.activities.kuponlarim.ActCoupons;

public final class CouponsPageChangeListener
  implements pi
{
  final ActCoupons coupons;
  
  public CouponsPageChangeListener(ActCoupons coupons)
  {
    this.coupons = coupons;
  }
  
  @Override
  public final void b(int state) {}
  
  @Override
  public final void a(int position, float positionOffset, int positionOffsetPixels) {}
  
  /**
   * Logs a screen event for each newly selected page. The labels must follow the page order in
   * CouponsPagerAdapter; positions beyond 3 log nothing.
   */
  @Override
  public final void a_(int position)
  {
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
