/*
 * Places a live bet through the PlayIddaaLiveAction base. On a response, it records the bet in
 * analytics, clears the activity's selection, shows the response's success message in a dialog,
 * stores the returned bakiye as the balance and updates the login view. Whenever the base hides
 * its progress dialog, the activity's data is reloaded.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$PlayIddaaActionResponse;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;

public final class LiveBettingPlayCallback extends PlayIddaaLiveAction {

    final ActLiveBetting activity;

    public LiveBettingPlayCallback(ActLiveBetting betting, Context context, String matchCode, String betType, String option, String betRate, int misli) {
        super(context, matchCode, betType, option, betRate, misli);
        this.activity = betting;
    }

    @Override
    public final void onResponse(final Aesop$BaseActionResponse baseResponse) {
        Aesop$PlayIddaaActionResponse playResponse = (Aesop$PlayIddaaActionResponse) baseResponse;
        // The stake is passed both as the bet count and the amount.
        AnalyticsTracker.trackBet(ActLiveBetting.getSessionHolder(activity), "Canli", ActLiveBetting.getCouponStake(activity), ActLiveBetting.getCouponStake(activity));
        activity.clearSelection();
        new ButtonListDialog(ActLiveBetting.getSessionContext(activity), playResponse.successMessage).show();
        // The balance is set before loginActionView updates, so the view reads the new value.
        SessionManager.setBalance(playResponse.bakiye);
        activity.loginActionView.updateState();
    }

    @Override
    public final void hideProgressDialog() {
        super.hideProgressDialog();
        // The base dialog is hidden first, then the reload starts.
        ActLiveBetting.callReloadData(activity);
    }
}
