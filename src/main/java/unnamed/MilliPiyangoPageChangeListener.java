package unnamed;

import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;

public final class MilliPiyangoPageChangeListener implements pi {
  final ActMilliPiyango activity;
  
  public MilliPiyangoPageChangeListener(ActMilliPiyango piyangoActivity)
  {
    activity = piyangoActivity;
  }
  
  /**
   * Only page 0 has the presenter attached. It is created once on first need and is only detached,
   * not dropped, when another page shows.
   */
  public final void a_(int position)
  {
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
    // The tracked label is the title of the newly selected tab.
    AnalyticsTracker.trackEvent(ActMilliPiyango.getHostTracker(activity), "Milli Piyango", "Ekran", ActMilliPiyango.getTabTitles(activity)[position]);
  }

  public final void a(int position, float offset, int offsetPixels) {}

  public final void b(int state) {}
}
