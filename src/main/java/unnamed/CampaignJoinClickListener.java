/*
 * Handles taps on the campaign join button and picks one server request by campaign type and by
 * which SMS step the screen is on. A user who is not logged in gets a toast and the session-ended
 * notification, and no request is made.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyaDetay;

public final class CampaignJoinClickListener
  implements View.OnClickListener
{
  final ActKampanyaDetay activity;
  
  public CampaignJoinClickListener(ActKampanyaDetay activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (SessionManager.loggedIn)
    {
      // blocks repeated taps for two seconds
      activity.joinCampaign.setClickable(false);
      // The no-argument Handler binds to the calling thread's looper, so the reset runnable comes
      // back on the UI thread that delivered the click.
      new Handler().postDelayed(new CampaignButtonResetRunnable(this), 2000L);
      // The special-information flag is checked before the SMS flag, so a campaign with both set
      // takes the subscription-state path.
      if (ActKampanyaDetay.getCampaign(activity).specialInformationUpdateCampaign)
      {
        new GetCampaignSubscriptionStateTask(activity, String.valueOf(ActKampanyaDetay.getCampaign(activity).campaignId)).start();
      }
      else if (!ActKampanyaDetay.getCampaign(activity).smsCampaign)
      {
        new CampaignJoinResponseCallback(this, activity, ActKampanyaDetay.getCampaign(activity).campaignId).start();
      }
      else if (activity.phoneNumber.isShown())
      {
        // A visible phone field means no code has been sent yet. A valid number goes to
        // requestJoin; an invalid one only shows an error dialog.
        if (!ValidationUtils.isValidMobilePhone(activity.phoneNumber.getText().toString())) {
          new ButtonListDialog(ActKampanyaDetay.getActivity(activity), ActKampanyaDetay.getActivity(activity).getString(2131231197)).show();
        } else {
          ActKampanyaDetay.requestJoin(activity);
        }
      }
      else if (activity.smsCode.getText().toString().isEmpty())
      {
        // The phone field is hidden once a code is sent, so this is the code step. An empty code
        // shows an error dialog and sends nothing.
        new ButtonListDialog(ActKampanyaDetay.getActivity(activity), ActKampanyaDetay.getActivity(activity).getString(2131231196)).show();
      }
      else
      {
        // Sends the message id stored when the code was sent, together with the typed code.
        new CampaignSmsCodeResponseCallback(this, activity, ActKampanyaDetay.getCampaign(activity).campaignId, ActKampanyaDetay.getSmsCodeInput(activity), activity.smsCode.getText().toString()).start();
      }
    }
    else
    {
      Toast.makeText(ActKampanyaDetay.getActivity(activity), 2131230998, Toast.LENGTH_LONG).show();
      SessionManager.notifySessionEnded();
    }
  }
}
