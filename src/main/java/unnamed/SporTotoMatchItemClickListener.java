/*
 * Handles taps on a match row in a Spor Toto coupon page. If the tapped match has a puId, a live
 * score action for it is executed with the flag set to true. Otherwise a dialog with a fixed
 * string resource is shown.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.aesop.Aesop$SporTotoMatchDetail;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;

final class SporTotoMatchItemClickListener implements AdapterView.OnItemClickListener {
  final SporTotoMatchPagerAdapter adapterOwner;
  
  SporTotoMatchItemClickListener(SporTotoMatchPagerAdapter pagerAdapter)
  {
    adapterOwner = pagerAdapter;
  }
  
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The row position indexes the activity's full matches list directly, whichever column page
    // the row is on. The list element is cast to SporTotoMatchDetail and fetched again on the next
    // line.
    if (((Aesop$SporTotoMatchDetail) ActSporTotoCouponDetails.getMatches(adapterOwner.details).get(position)).puId != null) {
      new LiveScoreOfMatchAction(ActSporTotoCouponDetails.activityOf(adapterOwner.details), ((Aesop$SporTotoMatchDetail) ActSporTotoCouponDetails.getMatches(adapterOwner.details).get(position)).puId, true).execute(new Void[0]);
    } else {
      new ButtonListDialog(ActSporTotoCouponDetails.activityOf(adapterOwner.details), adapterOwner.details.getString(2131231004)).show();
    }
  }
}
