/*
 * Feed statistics header choices, each holding a string resource that getLabel resolves through
 * the given Context into text.
 */
package unnamed;

import android.content.Context;
import com.renbefen.bilyoner.R;

public enum StatsPeriod {
  COUNT(R.string.profile_feedstats_header_count),
  ALL_TIME(R.string.profile_feedstats_header_alltime),
  LAST_WEEK(R.string.profile_feedstats_header_lastweek),
  LAST_MONTH(R.string.profile_feedstats_header_lastmonth),
  PRESS_BOX(R.string.profile_feedstats_header_pressbox);

  private final int labelRes;

  StatsPeriod(int labelRes) {
    this.labelRes = labelRes;
  }

  public final String getLabel(Context context) {
    return context.getString(labelRes);
  }
}
