/*
 * Reacts to tab changes in the Milli Piyango pager. Selecting page 0 attaches a DrawPresenter,
 * which is created on the first visit and reused after that. Selecting any other page detaches an
 * existing presenter. Every selection is also logged under the tab's title.
 */
package unnamed;

import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;
import android.support.v4.view.ViewPager;

public final class MilliPiyangoPageChangeListener implements ViewPager.OnPageChangeListener {
  final ActMilliPiyango activity;
  
  public MilliPiyangoPageChangeListener(ActMilliPiyango piyangoActivity)
  {
    activity = piyangoActivity;
  }
  
  @Override
  public final void onPageSelected(int position)
  {
    // Leaving page 0 detaches the presenter but keeps it, so returning to the first tab reattaches
    // that same instance.
    if (position != 0) {
      if (ActMilliPiyango.getPresenter(activity) != null) {
        ActMilliPiyango.getPresenter(activity).detach(activity);
      }
    } else {
      if (ActMilliPiyango.getPresenter(activity) == null) {
        ActMilliPiyango.setPresenter(activity, new DrawPresenter(activity));
      }
      ActMilliPiyango.getPresenter(activity).attach(activity);
    }
    // The title is looked up by position in the same array that gives MilliPiyangoPagerAdapter its
    // page count, so every page position has a title.
    AnalyticsTracker.trackEvent(ActMilliPiyango.getActivityContext(activity), "Milli Piyango", "Ekran", ActMilliPiyango.getTabTitles(activity)[position]);
  }

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {}

  @Override
  public final void onPageScrollStateChanged(int state) {}
}
