/*
 * Neutral button of the wifi warning dialog. It resumes like the positive button and also stores
 * dontwarnagainwifi, so later disconnects resume without asking.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

final class WifiWarnNeutralClickListener implements DialogInterface.OnClickListener {
    final NetworkStateReceiver receiver;

    WifiWarnNeutralClickListener(NetworkStateReceiver networkStateReceiver) {
        this.receiver = networkStateReceiver;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // A paused player is set back to PLAYING; any other state restarts the stream from
        // outside.
        if (FragPlayer.getState(this.receiver.player) == PlayerErrorState.PAUSED) {
            FragPlayer.applyState(this.receiver.player, PlayerErrorState.PLAYING);
        } else {
            FragPlayer.startStreamFromOutside(this.receiver.player);
        }
        FragPlayer.activityForAlert(this.receiver.player).getSharedPreferences("bilyonerPreferences", 0).edit().putBoolean("dontwarnagainwifi", true).commit();
    }
}
