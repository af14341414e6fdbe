/*
 * Submits a Spor Toto play through the inherited task and handles the success reply. On success it
 * shows the reply's message, updates the play screen and logs the bet. betCount and columnCount
 * are stored only for the tracking call at the end of onResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$PlaySporTotoActionResponse;
import com.renbefen.bilyoner.activities.sportoto.ActSporToto;

import java.util.ArrayList;

public final class SporTotoPlayTask extends PlaySporTotoTask {
  final ActSporToto toto;
  final int betCount;
  final int columnCount;
  
  public SporTotoPlayTask(ActSporToto totoActivity, Context context, int type, String code, int count, ArrayList items, int bets, int columns)
  {
    super(context, type, code, count, items);
    toto = totoActivity;
    betCount = bets;
    columnCount = columns;
  }
  
  /**
   * Shows the message, passes bakiye to updateBalance and clears the play grid before
   * tracking.
   */
  public final void onResponse(Aesop$BaseActionResponse response)
  {
    Aesop$PlaySporTotoActionResponse playResponse = ((Aesop$PlaySporTotoActionResponse) response);
    new ButtonListDialog(ActSporToto.getActivityContext(toto), playResponse.successMessage).show();
    ActSporToto.updateBalance(toto, playResponse.bakiye);
    ActSporToto.resetSelections(toto);
    // The logged amount is columnCount * betCount, computed as an int product, then multiplied by
    // the double 0.25. For example, 4 columns and 2 bets give 8 * 0.25 = 2.0.
    AnalyticsTracker.trackBet(ActSporToto.getActivityContext(toto), ActSporToto.getActivityContext(toto).getResources().getString(2131230903), betCount, columnCount * betCount * 0.25);
  }
}
