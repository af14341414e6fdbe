/*
 * Pages through the coupons held by the coupon details activity, creating one detail fragment per
 * page.
 */
package unnamed;

import android.os.Bundle;

import com.renbefen.bilyoner.activities.kuponlarim.ActIddaaCouponDetailsNew;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class CouponDetailsPagerAdapter
  extends FragmentPagerAdapter
{
  final ActIddaaCouponDetailsNew details;
  
  public CouponDetailsPagerAdapter(ActIddaaCouponDetailsNew details, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    this.details = details;
  }
  
  @Override
  public final Fragment getItem(int position)
  {
    // A new fragment on each call. FragmentPagerAdapter only calls getItem when it has no fragment
    // yet for that position.
    FragCouponsIddaaDetail fragment = new FragCouponsIddaaDetail();
    Bundle bundle = new Bundle();
    bundle.putString("type", ActIddaaCouponDetailsNew.getCouponType(details));
    // The position indexes the same list that getCount sizes, so pages 0 to size-1 map to coupons.
    // Each coupon travels as a Serializable argument, together with the activity's coupon type.
    bundle.putSerializable("coupon", ActIddaaCouponDetailsNew.getCoupons(details).coupons.get(position));
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public final int getCount()
  {
    return ActIddaaCouponDetailsNew.getCoupons(details).coupons.size();
  }
}
