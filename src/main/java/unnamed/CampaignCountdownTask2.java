/*
 * One countdown tick for the campaign screen. It advances the counter, and while the fragment is
 * resumed it redraws the remaining time. It then either reposts the fragment's timer runnable
 * after 1000 ms or, once the count reaches zero, opens the cancel dialog.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;

public final class CampaignCountdownTask2 implements Runnable {
    final FragOnYilKampanya campaign;

    public CampaignCountdownTask2(FragOnYilKampanya fragOnYilKampanya) {
        this.campaign = fragOnYilKampanya;
    }

    @Override
    public final void run() {
        FragOnYilKampanya.tickSeconds(this.campaign);
        // When the fragment is not resumed, nothing is reposted and the ticking stops.
        if (FragOnYilKampanya.isResumed(this.campaign)) {
            this.campaign.timerSeconds.setText(UiUtils.formatDuration(FragOnYilKampanya.getRemainingSeconds(this.campaign), this.campaign.getString(2131231170), this.campaign.getString(2131231265)));
            if (FragOnYilKampanya.getRemainingSeconds(this.campaign) == 0) {
                FragOnYilKampanya.showCancelDialog(this.campaign);
            } else {
                FragOnYilKampanya.getTimerHandler(this.campaign).postDelayed(FragOnYilKampanya.getTimerRunnable(this.campaign), 1000L);
            }
        }
    }
}
