/*
 * Positive button of the wifi warning dialog. It resumes this time only and stores no preference,
 * so the next disconnect asks again.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

final class WifiWarnPositiveClickListener implements DialogInterface.OnClickListener {
    final NetworkStateReceiver receiver;

    WifiWarnPositiveClickListener(NetworkStateReceiver networkStateReceiver) {
        this.receiver = networkStateReceiver;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // A player whose state reads PAUSED resumes with PLAYING; otherwise the stream is started
        // again from outside.
        if (FragPlayer.getState(this.receiver.player) == PlayerErrorState.PAUSED) {
            FragPlayer.applyState(this.receiver.player, PlayerErrorState.PLAYING);
        } else {
            FragPlayer.startStreamFromOutside(this.receiver.player);
        }
    }
}
