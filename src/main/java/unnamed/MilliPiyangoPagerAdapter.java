/*
 * Supplies the Milli Piyango tab fragments and their titles from the held activity. Position 0
 * builds a ticket-buying fragment from the active draw's digit. Positions 1 and 2 build query and
 * winner-list fragments from the past draws. Page count and titles both come from the activity's
 * tab titles array.
 */
package unnamed;

import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;
import com.renbefen.bilyoner.fragments.milliPiyango.FragBiletAl;
import com.renbefen.bilyoner.fragments.milliPiyango.FragSorgulaMilliPiyango;
import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class MilliPiyangoPagerAdapter extends FragmentPagerAdapter {
  final ActMilliPiyango activity;
  
  public MilliPiyangoPagerAdapter(ActMilliPiyango piyangoActivity, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    activity = piyangoActivity;
  }
  
  @Override
  public final Fragment getItem(int position)
  {
    // A position outside 0 to 2 leaves this null and returns it, so only three positions ever get
    // a fragment, whatever the title array's length.
    Fragment fragment = null;
    switch (position) {
      case 2:
        fragment = FragWinnerList.newInstance(ActMilliPiyango.getPastDraws(activity));
        break;
      case 0:
        // The active draw's digit field is read directly, so getActiveDraw must be non-null when
        // the first page is created.
        fragment = FragBiletAl.newInstance(ActMilliPiyango.getActiveDraw(activity).digit);
        break;
      case 1:
        fragment = FragSorgulaMilliPiyango.newInstance(ActMilliPiyango.getPastDraws(activity));
    }
    return fragment;
  }
  
  @Override
  public final CharSequence getPageTitle(int position)
  {
    return ActMilliPiyango.getTabTitles(activity)[position];
  }
  
  @Override
  public final int getCount()
  {
    return ActMilliPiyango.getTabTitles(activity).length;
  }
}
