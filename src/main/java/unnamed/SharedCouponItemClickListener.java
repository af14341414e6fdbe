/*
 * Opens the live score for the match of a tapped bet in the shared coupon list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;

public final class SharedCouponItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ActSharedCouponDetails activity;
  
  public SharedCouponItemClickListener(ActSharedCouponDetails activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The list position is used directly as the adapter index, so the list must have no header
    // rows shifting positions. The bet's puId is passed to the live score action.
    new LiveScoreOfMatchAction(ActSharedCouponDetails.getSharedHostD(activity), activity.adapter.getBet(position).puId, true).execute(new Void[0]);
  }
}
