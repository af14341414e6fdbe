/*
 * Makes the campaign join button clickable again; CampaignJoinClickListener posts it two seconds
 * after disabling the button.
 */
package unnamed;

final class CampaignButtonResetRunnable
  implements Runnable
{
  final CampaignJoinClickListener listener;
  
  CampaignButtonResetRunnable(CampaignJoinClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    listener.activity.joinCampaign.setClickable(true);
  }
}
