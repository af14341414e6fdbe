/*
 * List adapter for the bets of a shared coupon. It reads the activity's bets field on every call,
 * so it follows whatever list the activity holds. Rows are CouponIddaaEventView instances, reused
 * when the list passes one back.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$Bet;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;
import com.renbefen.bilyoner.views.CouponIddaaEventView;

public final class SharedCouponBetAdapter
  extends BaseAdapter
{
  final ActSharedCouponDetails activity;
  
  public SharedCouponBetAdapter(ActSharedCouponDetails activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final Object getItem(int position)
  {
    return getBet(position);
  }
  
  @Override
  public final int getCount()
  {
    // A null bets list counts as empty, so the list shows no rows until bets are set. getBet
    // itself does no such check.
    return activity.bets == null ? 0 : activity.bets.size();
  }
  
  public final Aesop$Bet getBet(int position)
  {
    return activity.bets.get(position);
  }
  
  @Override
  public final long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CouponIddaaEventView eventView;
    if (convertView == null)
    {
      eventView = new CouponIddaaEventView(ActSharedCouponDetails.getSharedHostF(activity));
      // selected is set only when a view is created; recycled views keep their earlier value.
      eventView.selected = true;
    }
    else
    {
      eventView = (CouponIddaaEventView)convertView;
    }
    // Recycled and new rows alike get the bet for this position.
    eventView.setBet(getBet(position));
    return eventView;
  }
}
