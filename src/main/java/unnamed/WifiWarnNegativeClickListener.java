/*
 * Negative button of the wifi warning dialog. It leaves playback stopped by moving the player to
 * IDLE, and saves no preference, so the warning appears again on the next disconnect.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

final class WifiWarnNegativeClickListener implements DialogInterface.OnClickListener {
    final NetworkStateReceiver receiver;

    WifiWarnNegativeClickListener(NetworkStateReceiver networkStateReceiver) {
        this.receiver = networkStateReceiver;
    }

    public final void onClick(DialogInterface dialog, int which) {
        FragPlayer.applyState(this.receiver.player, PlayerErrorState.IDLE);
    }
}
