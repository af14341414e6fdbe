/*
 * Timer task for the campaign detail screen that lowers the remaining time by one each time it
 * runs and cancels the activity's countdown timer once that value is exactly zero.
 */
package unnamed;

import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

import java.util.TimerTask;

public final class CampaignCountdownTask
  extends TimerTask
{
  final ActKampanyaDetay activity;
  
  public CampaignCountdownTask(ActKampanyaDetay activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    ActKampanyaDetay.decrementRemainingTime(activity);
    if (ActKampanyaDetay.getRemainingTime(activity) == 0) {
      ActKampanyaDetay.getCountdownTimer(activity).cancel();
    }
  }
}
