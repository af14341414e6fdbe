package unnamed;

import android.os.Bundle;

import com.renbefen.bilyoner.activities.kuponlarim.ActIddaaCouponDetailsNew;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

public final class CouponDetailsPagerAdapter
  extends fm
{
  final ActIddaaCouponDetailsNew details;
  
  public CouponDetailsPagerAdapter(ActIddaaCouponDetailsNew details, fb fragmentManager)
  {
    super(fragmentManager);
    this.details = details;
  }
  
  /**
   * Builds a new fragment on every call, with the coupon type and the coupon at that position as
   * arguments.
   */
  @Override
  public final er a(int position)
  {
    FragCouponsIddaaDetail fragment = new FragCouponsIddaaDetail();
    Bundle bundle = new Bundle();
    bundle.putString("type", ActIddaaCouponDetailsNew.getCouponType(details));
    bundle.putSerializable("coupon", ActIddaaCouponDetailsNew.getCoupons(details).coupons.get(position));
    fragment.f(bundle);
    return fragment;
  }
  
  /**
   * The page count follows the coupon list size, so a only gets positions below it.
   */
  @Override
  public final int b()
  {
    return ActIddaaCouponDetailsNew.getCoupons(details).coupons.size();
  }
}
