/*
 * Supplies the four tabs of the coupons screen, giving a fragment and an icon for each position.
 * Fragments are created lazily and cached in fields on the coupons activity, so repeated getItem
 * calls for a position return the same instance. Positions 0 and 3 both use FragCouponsIddaa and
 * differ only in the isLongTerm argument.
 */
package unnamed;

import android.os.Bundle;

import com.renbefen.bilyoner.activities.kuponlarim.ActCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class CouponsPagerAdapter
  extends BaseFragment
{
  final ActCoupons coupons;
  
  public CouponsPagerAdapter(ActCoupons coupons, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    this.coupons = coupons;
  }
  
  @Override
  public final Fragment getItem(int position)
  {
    // Stays null for positions outside 0 to 3, so getItem returns null there. getCount's 4 keeps
    // the pager inside that range.
    BaseProgressFragment fragment = null;
    switch (position)
    {
    case 0: 
      // Arguments are set only when the fragment is first created, so later calls for this
      // position reuse the cached instance unchanged.
      if (coupons.iddaaFragment == null)
      {
        coupons.iddaaFragment = new FragCouponsIddaa();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLongTerm", false);
        coupons.iddaaFragment.setArguments(bundle);
      }
      fragment = coupons.iddaaFragment;
      break;
    case 1: 
      if (coupons.sporTotoCouponsFragment == null) {
        coupons.sporTotoCouponsFragment = new FragSporTotoCoupons();
      }
      fragment = coupons.sporTotoCouponsFragment;
      break;
    case 2: 
      if (coupons.mpCouponsFragment == null) {
        coupons.mpCouponsFragment = new FragMPCoupons();
      }
      fragment = coupons.mpCouponsFragment;
      break;
    case 3: 
      if (coupons.iddaaSecondFragment == null)
      {
        coupons.iddaaSecondFragment = new FragCouponsIddaa();
        Bundle bundle = new Bundle();
        // True here and false at position 0; this flag is the only difference between the two
        // cached instances.
        bundle.putBoolean("isLongTerm", true);
        coupons.iddaaSecondFragment.setArguments(bundle);
      }
      fragment = coupons.iddaaSecondFragment;
      break;
    default: 
      break;
    }
    return fragment;
  }
  
  @Override
  public final int getPageIconResId(int position)
  {
    // Positions outside 0 to 3 return 0, a value Android never assigns as a resource id.
    int iconResId = 0;
    switch (position)
    {
    case 0: 
      iconResId = 2130838007;
      break;
    case 1: 
      iconResId = 2130838011;
      break;
    case 2: 
      iconResId = 2130838009;
      break;
    case 3: 
      iconResId = 2130838012;
      break;
    default: 
      break;
    }
    return iconResId;
  }
  
  @Override
  public final int getCount()
  {
    // Fixed at four to match the cases in getItem and getPageIconResId. Adding a tab means
    // changing all three.
    return 4;
  }
}
