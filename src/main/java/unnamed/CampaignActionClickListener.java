package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

/**
 * Forwards the click to requestNewSmsCode. The clicked view is ignored.
 */
public final class CampaignActionClickListener
  implements View.OnClickListener
{
  final ActKampanyaDetay activity;
  
  public CampaignActionClickListener(ActKampanyaDetay activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    ActKampanyaDetay.requestNewSmsCode(activity);
  }
}
