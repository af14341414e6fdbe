package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;

public final class SporTotoMatchPagerAdapter extends no {
  final ActSporTotoCouponDetails details;
  
  public SporTotoMatchPagerAdapter(ActSporTotoCouponDetails activity)
  {
    details = activity;
  }
  
  /**
   * There is one page per column, so listAdapters needs a slot for every position below columnCnt.
   */
  public final int b()
  {
    return ActSporTotoCouponDetails.getColumnCnt(details);
  }
  
  /**
   * Each call builds a fresh ListView and overwrites the adapter stored at that position.
   */
  public final Object a(ViewGroup container, int position)
  {
    ListView listView = new ListView(ActSporTotoCouponDetails.getListContext(details));
    details.listAdapters[position] = new ActSporTotoCouponDetails.ListAdapterSporTotoCouponIddaa(details, position);
    listView.setAdapter(details.listAdapters[position]);
    listView.setOnItemClickListener(new SporTotoMatchItemClickListener(this));
    container.addView(listView);
    return listView;
  }
  
  /**
   * Removes the view that a(ViewGroup, int) returned; the page object is that view itself.
   */
  public final void a(ViewGroup container, int position, Object object)
  {
    container.removeView(((View) object));
  }
  
  public final boolean a(View view, Object object)
  {
    // Identity match, because the object returned for each page is the ListView.
    return view == object;
  }
  
  public final CharSequence b(int position)
  {
    return ((position + 1) + ". " + details.getString(2131231116));
  }
}
