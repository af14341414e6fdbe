/*
 * Pages a Spor Toto coupon by column. The page count is the activity's column count. Each page is
 * a ListView created on demand, with a list adapter for that column index stored in the activity's
 * listAdapters array. Rows use SporTotoMatchItemClickListener to open live scores.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;
import android.support.v4.view.PagerAdapter;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa;

public final class SporTotoMatchPagerAdapter extends PagerAdapter {
  final ActSporTotoCouponDetails details;
  
  public SporTotoMatchPagerAdapter(ActSporTotoCouponDetails activity)
  {
    details = activity;
  }
  
  public final int getCount()
  {
    return ActSporTotoCouponDetails.getColumnCnt(details);
  }
  
  public final Object instantiateItem(ViewGroup container, int position)
  {
    ListView listView = new ListView(ActSporTotoCouponDetails.activityOf(details));
    // listAdapters is indexed by position, so it must hold at least getColumnCnt entries or this
    // throws ArrayIndexOutOfBoundsException. Re-creating a page overwrites its slot.
    details.listAdapters[position] = new ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa(details, position);
    listView.setAdapter(details.listAdapters[position]);
    listView.setOnItemClickListener(new SporTotoMatchItemClickListener(this));
    container.addView(listView);
    return listView;
  }
  
  /**
   * Removes the view that instantiateItem returned; the page object is that view itself.
   */
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView(((View) object));
  }
  
  public final boolean isViewFromObject(View view, Object object)
  {
    // Identity comparison works because instantiateItem returns the same ListView it added to the
    // container.
    return view == object;
  }
  
  public final CharSequence getPageTitle(int position)
  {
    // Titles are one-based: position 0 gives "1. " followed by the string resource, and position 2
    // gives "3. ".
    return ((position + 1) + ". " + details.getString(2131231116));
  }
}
