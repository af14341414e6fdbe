/*
 * Click handler that logs a share analytics event and then starts a share activity. The activity
 * is built by ShareBuilder from a string resource and AccountInfo.memberNumber. If no share target
 * exists, an error dialog is shown instead.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class ShareMemberNumberClick implements View.OnClickListener {
    final FragWithdraw withdraw;

    public ShareMemberNumberClick(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onClick(View view) {
        // The event is logged before the attempt, so shares that fail are counted too.
        AnalyticsTracker.trackEvent(FragWithdraw.getShareAnalyticsContext(this.withdraw), "Hesabim", "Paylas", "Uye No");
        try {
            this.withdraw.startActivity(new ShareBuilder(this.withdraw.getString(2131231292), AccountInfo.memberNumber).build().createIntent(FragWithdraw.getShareContext(this.withdraw)));
        } catch (NoShareTargetException e) {
            new ButtonListDialog(FragWithdraw.getShareErrorDialogContext(this.withdraw), 2131231002).show();
        }
    }
}
